/*
 * Lets an implementer, which supplies findViewById and overrides onClick, wire several views to
 * that one onClick at once.
 */
package com.evterio.mvvmlibs.base.dialog;

import android.view.View;

import androidx.annotation.IdRes;

import com.jakewharton.rxbinding4.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * 点击接口，添加防抖
 */
public interface ClickAction extends View.OnClickListener {

    /**
     * 点击监听
     */
    @Override
    default void onClick(View view) {
    }

    /**
     * 设置点击
     */
    default void setOnClickListener(@IdRes int... ids) {
        for (int id : ids) {//添加点击事件
            // Clicks within 500 ms of the last accepted one are dropped, so a fast double tap runs
            // onClick once; the view is looked up again on each click.
            RxView.clicks(findViewById(id))
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(unit -> onClick(findViewById(id)));
        }
    }

    default void setOnClickListener(View... views) {
        for (View view : views) {//添加点击事件
            view.setOnClickListener(this);
        }
    }

    /**
     * 查找 View
     */
    <V extends View> V findViewById(@IdRes int id);
}
