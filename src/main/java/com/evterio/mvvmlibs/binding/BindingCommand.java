/*
 * Wraps a callback for data binding, either a no-argument action or a one-argument consumer,
 * behind an optional boolean gate. executeAction and executeConsumer each run their callback only
 * when it was set and the gate, if any, returns true.
 */
package com.evterio.mvvmlibs.binding;

import com.evterio.mvvmlibs.binding.impl.IBindingAction;
import com.evterio.mvvmlibs.binding.impl.IBindingConsumer;
import com.evterio.mvvmlibs.binding.impl.IBindingFunction;

public class BindingCommand<T> {
    /**
     * 无返回，无参数
     */
    private IBindingAction bindingAction;
    /**
     * 无返回，有参数
     */
    private IBindingConsumer<T> bindingConsumer;
    /**
     * bol返回，无参数
     */
    private IBindingFunction<Boolean> bindingFunction;

    public BindingCommand(IBindingAction bindingAction) {
        this.bindingAction = bindingAction;
    }

    public BindingCommand(IBindingConsumer<T> bindingConsumer) {
        this.bindingConsumer = bindingConsumer;
    }

    public BindingCommand(IBindingAction bindingAction, IBindingFunction<Boolean> bindingFunction) {
        this.bindingAction = bindingAction;
        this.bindingFunction = bindingFunction;
    }

    public BindingCommand(IBindingConsumer<T> bindingConsumer, IBindingFunction<Boolean> bindingFunction) {
        this.bindingConsumer = bindingConsumer;
        this.bindingFunction = bindingFunction;
    }

    /**
     * Does nothing when built with a consumer, since bindingAction is then null.
     */
    public void executeAction() {
        if (bindingAction != null && isExecuteFunction()) {
            bindingAction.call();
        }
    }

    public void executeConsumer(T parameter) {
        if (bindingConsumer != null && isExecuteFunction()) {
            bindingConsumer.call(parameter);
        }
    }

    /**
     * No gate means always run; a gate is asked again on every call, so its answer can change
     * between calls.
     */
    private boolean isExecuteFunction() {
        return bindingFunction == null ? true : bindingFunction.call();
    }
}
