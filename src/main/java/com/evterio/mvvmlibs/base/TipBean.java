/*
 * Message text paired with a Tips status code, which stays FINISH when only a message is given.
 */
package com.evterio.mvvmlibs.base;

public class TipBean {
    public String msg;
    public int status = Tips.FINISH;

    public TipBean(String msg, int status) {
        this.status = status;
        this.msg = msg;
    }

    public TipBean(String msg) {
        this.msg = msg;
    }
}
