/*
 * Single-method callback that takes one value of type T, returns nothing.
 */
package com.evterio.mvvmlibs.binding.impl;

public interface IBindingConsumer<T> {

    /**
     * 调用
     */
    void call(T t);

}
