/*
 * Single-method supplier returning a T without arguments, lambda-friendly.
 */
package com.evterio.mvvmlibs.binding.impl;

public interface IBindingFunction<T> {

    /**
     * 调用
     */
    T call();

}
