package com.evterio.mvvmlibs.base

/**
 * UI 变化观察对象（预留，暂无成员）
 */
class UIChangeObservable
