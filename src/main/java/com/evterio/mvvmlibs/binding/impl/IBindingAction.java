/*
 * Single-method callback with no argument and no result, usable as lambda.
 */
package com.evterio.mvvmlibs.binding.impl;

public interface IBindingAction {

    /**
     * 调用
     */
    void call();

}
