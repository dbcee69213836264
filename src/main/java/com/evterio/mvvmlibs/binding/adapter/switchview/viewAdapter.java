/*
 * Binds a ToggleButton's checked-state changes, through the onCheckedChanged XML attribute, to a
 * BindingCommand that receives the new checked value.
 */
package com.evterio.mvvmlibs.binding.adapter.switchview;

import android.widget.ToggleButton;

import androidx.databinding.BindingAdapter;

import com.evterio.mvvmlibs.binding.BindingCommand;

public class viewAdapter {

    /**
     * 开关选择
     * **/
    @BindingAdapter(value = "onCheckedChanged", requireAll = false)
    public static void setCheckedChanged(ToggleButton toggleButton , final BindingCommand<Boolean> bindingCommand) {
        // This replaces any earlier listener on the button, and bindingCommand must be non-null
        // because the lambda calls it unchecked.
        toggleButton.setOnCheckedChangeListener((buttonView, isChecked) -> bindingCommand.executeConsumer(isChecked));
    }

}
