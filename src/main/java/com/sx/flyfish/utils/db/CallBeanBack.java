/*
 * Generic single-method callback that hands one value of type T back.
 */
package com.sx.flyfish.utils.db;

public interface CallBeanBack<T> {
    void getCallBack(T t);
}
