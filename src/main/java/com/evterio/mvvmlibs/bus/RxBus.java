/*
 * Event bus. post pushes any object into one serialized PublishSubject. toObservable filters that
 * stream by class, so subscribers get only events of their type posted after they subscribe.
 * getDefault lazily builds one shared instance; new RxBus() gives a separate bus.
 */
package com.evterio.mvvmlibs.bus;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * 基于 RxJava3 PublishSubject 的事件总线
 */
public class RxBus {

    /**
     * volatile makes the double-checked lazy init in getDefault publish a fully built instance.
     */
    private static volatile RxBus mDefaultInstance;

    private final Subject<Object> mBus;

    public RxBus() {
        // toSerialized lets post be called from several threads at once.
        mBus = PublishSubject.create().toSerialized();
    }

    public static RxBus getDefault() {
        if (mDefaultInstance == null) {
            synchronized (RxBus.class) {
                if (mDefaultInstance == null) {
                    mDefaultInstance = new RxBus();
                }
            }
        }
        return mDefaultInstance;
    }

    /**
     * 发送事件
     */
    public void post(Object event) {
        mBus.onNext(event);
    }

    /**
     * 根据传递的 eventType 类型返回特定类型(eventType)的 被观察者
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return mBus.ofType(eventType);
    }
}
