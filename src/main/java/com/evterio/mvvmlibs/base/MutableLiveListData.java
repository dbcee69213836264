/*
 * Wraps a List in LiveData so callers can add, replace, remove and clear elements in place and
 * then re-publish the same list to observers. Each mutator reads through getValue, which never
 * returns null, changes that list, then calls setValue, so observers are notified and a freshly
 * created list gets stored. setValue must run on the main thread; callValue uses postValue
 * instead. Builder collects items in its own list, then hands them to set, post or addData.
 */
package com.evterio.mvvmlibs.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * 多线程下注意使用必须使用Main时机
 */
public class MutableLiveListData<T> extends MutableLiveData<List<T>> {

    public void addData(T entity) {
        List<T> value = getValue();
        if (value == null) {
            value = new ArrayList<>();
        }
        value.add(entity);
        setValue(value);
    }

    /**
     * Null or empty input is ignored and no notification is sent.
     */
    public void addData(List<T> entity) {
        if (entity != null && entity.size() > 0) {
            List<T> value = getValue();
            value.addAll(entity);
            setValue(value);
        }
    }

    public void addData(T... entity) {
        List<T> value = getValue();
        if (value == null) {
            value = new ArrayList<>();
        }
        for (T entity1 : entity) {
            value.add(entity1);
        }
        setValue(value);
    }

    /**
     * Throws IndexOutOfBoundsException when index is outside the current list, including when the
     * list is empty.
     */
    public void setData(int index, T entity) {
        List<T> value = getValue();
        if (value != null) {
            value.set(index,entity);
            setValue(value);
        }
    }

    /**
     * 已有则替换，没有则添加
     */
    public void indexOf(T entity) {
        // Replaces the first element equal to entity by equals, otherwise appends; e.g. for [a, b]
        // and b2 equal to b the result is [a, b2].
        List<T> value = getValue();
        if (value != null) {
            if (value.contains(entity)) {//有
                value.set(value.indexOf(entity), entity);
            } else {
                value.add(entity);
            }
        } else {//没有
            addData(entity);
        }
        setValue(value);
    }

    public void deleteList(T entity) {
        if (entity != null) {
            List<T> value = getValue();
            if (value != null) {
                value.remove(entity);
                setValue(value);
            }
        }
    }

    public T getData(T entity) {
        List<T> value = getValue();
        if (value != null) {
            int index = value.indexOf(entity);
            return index >= 0 ? value.get(index) : null;
        }
        return null;
    }

    public void clean() {
        List<T> value = getValue();
        if (value != null) {
            value.clear();
            setValue(value);
        }
    }

    /**
     * The empty list created here is not stored, so changes made to it persist only once a mutator
     * passes it to setValue.
     */
    @NonNull
    @Override
    public List<T> getValue() {
        List<T> activeList = super.getValue();
        if (activeList == null) {
            activeList = new ArrayList<>();
        }
        return activeList;
    }

    /**
     * 通知刷新，会导致列表重绘
     * 如果是属性变了，就不需要
     */
    public void callValue() {
        // Reposts the same list instance so observers redraw; postValue can be called off the main
        // thread.
        postValue(getValue());
    }


    /**
     * 做兼容备用
     */
    public static class Builder<T> {

        public List<T> entity;
        public MutableLiveListData<T> mutableLiveListData;

        public Builder(MutableLiveListData<T> mutableLiveListData) {
            this.mutableLiveListData = mutableLiveListData;
        }

        public Builder add(T t) {
            if (entity == null) {
                entity = new ArrayList<>();
            }
            entity.add(t);
            return this;
        }

        public void buildPost() {
            mutableLiveListData.postValue(entity);
        }

        public void buildSet() {
            mutableLiveListData.setValue(entity);
        }

        public void buildAdd() {
            mutableLiveListData.addData(entity);
        }
    }
}
