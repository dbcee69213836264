/*
 * Binding adapters for any View: onClickCommand wires a click listener that runs a BindingCommand,
 * optionally throttled, and isVisible maps a Boolean to VISIBLE or GONE. The throttle window is
 * kept in static state, so every throttled view bound through this class shares one last-click
 * time.
 */
package com.evterio.mvvmlibs.binding.adapter.view;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.evterio.mvvmlibs.binding.BindingCommand;

import java.util.Calendar;

public class viewAdapter {

    /**
     * Throttle window in milliseconds; a throttled click passes only when strictly more than this
     * has elapsed since the last accepted one.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;//防止重点击
    /**
     * Static, so it is shared by every view using this adapter: an accepted throttled click on one
     * view suppresses throttled clicks on the others for the window.
     */
    private static long lastClickTime = 0;//上次点击时间

    /**
     * 点击事件
     * @param view
     * @param bindingCommand
     * @param isThrottleFirst
     */
    @BindingAdapter(value = {"onClickCommand","isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, BindingCommand bindingCommand, boolean isThrottleFirst) {
        // isThrottleFirst is false when the attribute is absent, since requireAll is false, so
        // clicks then run unthrottled.
        view.setOnClickListener(v -> {
            if(isThrottleFirst){
                long currentTime = Calendar.getInstance().getTimeInMillis();
                // For example, with a click accepted at 10,000 ms, a click at 10,800 (gap 800) is
                // dropped, one at 11,000 (gap exactly 1000) is dropped, and one at 11,001 passes.
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {//判断两次点击的时间间隔（默认1秒）
                    // The time is recorded even when bindingCommand is null, so the window still
                    // starts.
                    lastClickTime = currentTime;
                    if (bindingCommand != null) {
                        bindingCommand.executeAction();
                    }
                }
            }else{
                if (bindingCommand != null) {
                    bindingCommand.executeAction();
                }
            }

        });
    }

    /**
     * 显示与隐藏
     * @param view
     * @param isVis
     */
    @BindingAdapter(value = "isVisible", requireAll = false)
    public static void isVisible(View view, Boolean isVis) {
        // A null isVis counts as false, so the view becomes GONE rather than INVISIBLE.
        if (Boolean.TRUE.equals(isVis)) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }


}
