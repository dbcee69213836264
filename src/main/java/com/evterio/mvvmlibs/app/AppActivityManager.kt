/*
 * Keeps one process-wide stack of Activities, so callers can look one up by class, finish the top
 * one or the first one of a class, or finish all of them on exit. Callers must push and pop
 * entries themselves with addActivity and removeActivity. The finish helpers only call finish()
 * and leave the entry on the stack, except exit, which clears it.
 */
package com.evterio.mvvmlibs.app

import android.app.Activity

import java.util.Stack

/**
 * 应用程序Activity管理类：用于Activity管理和应用程序退出
 */

object AppActivityManager {

    /**
     * Activity栈
     */
    private val activityStack = Stack<Activity>()

    /**
     * 将当前Activity推入栈
     */
    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    /**
     * 将当前Activity推出栈
     */
    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    /**
     * 判断当前栈是否为空  true 为空 false 不为空
     */
    fun isActivity(): Boolean {
        // Returns true when the stack is empty, whatever the method name suggests.
        return activityStack.isEmpty()
    }

    /**
     * 获取指定的Activity
     */
    fun getActivity(cls: Class<*>): Activity? {
        for (activity in activityStack) {
            // The class must match exactly, so a subclass of cls does not match. The search starts
            // at the bottom of the stack, so the oldest match wins.
            if (activity::class.java == cls) {
                return activity
            }
        }
        return null
    }

    /**
     * 关闭栈中Activity，获取栈顶元素 后 finish
     */
    fun finishActivity() {
        // lastElement throws NoSuchElementException when the stack is empty.
        finishActivity(activityStack.lastElement())
    }

    /**
     * 获取栈中的 指定Activity 后 finish
     */
    fun finishActivity(cls: Class<*>) {
        for (activity in activityStack) {
            if (activity::class.java == cls) {
                finishActivity(activity)
                // Only the first matching Activity is finished, even if more of that class are on
                // the stack.
                break
            }
        }
    }

    /**
     * 应用程序退出
     */
    fun AppExit() {
        try {
            finishAllActivity()
        } catch (e: Exception) {
            // The stack is still cleared when finishing fails, so no Activity references stay
            // behind.
            activityStack.clear()
            e.printStackTrace()
        }
    }

    /**
     * 关闭栈中的所有Activity
     */
    private fun finishAllActivity() {
        var i = 0
        // The size is read once. This works because finishing an Activity here does not change the
        // stack.
        val size = activityStack.size
        while (i < size) {
            finishActivity(activityStack[i])
            i++
        }
        activityStack.clear()
    }

    private fun finishActivity(activity: Activity) {
        if (!activity.isFinishing) {
            activity.finish()
        }
    }
}
