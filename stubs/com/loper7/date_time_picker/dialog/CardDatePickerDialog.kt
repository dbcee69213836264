// 替身：DateTimePicker（com.github.loper7:DateTimePicker，Maven 仓库未提供）的 CardDatePickerDialog：
// 一个承载系统 DatePicker 的普通对话框，选择后把所选日期（当天 0 点）的毫秒数交给 setOnChoose 的回调。
// 标签、滚轮循环、背景样式等外观选项没有对应的系统控件设置，只接收不处理。
package com.loper7.date_time_picker.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.Window
import android.widget.Button
import android.widget.DatePicker
import android.widget.LinearLayout
import java.util.Calendar

class CardDatePickerDialog private constructor(context: Context, private val builder: Builder) : Dialog(context) {

    companion object {
        fun builder(context: Context): Builder = Builder(context)
    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(builder.touchHideable)
        val picker = DatePicker(context)
        val now = System.currentTimeMillis()
        if (builder.maxTime > 0) picker.maxDate = builder.maxTime
        val calendar = Calendar.getInstance().apply {
            timeInMillis = if (builder.maxTime in 1 until now) builder.maxTime else now
        }
        picker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))

        val cancel = Button(context).apply {
            text = builder.cancelText
            setOnClickListener {
                builder.onCancel?.invoke()
                dismiss()
            }
        }
        val choose = Button(context).apply {
            text = builder.chooseText
            setOnClickListener {
                val chosen = Calendar.getInstance().apply {
                    clear()
                    set(picker.year, picker.month, picker.dayOfMonth)
                }
                builder.onChoose?.invoke(chosen.timeInMillis)
                dismiss()
            }
        }
        val buttons = LinearLayout(context).apply {
            gravity = Gravity.END
            addView(cancel)
            addView(choose)
        }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            addView(picker)
            addView(buttons)
        })
    }

    class Builder(private val context: Context) {
        internal var touchHideable = true
        internal var maxTime = 0L
        internal var chooseText = "确定"
        internal var cancelText = "取消"
        internal var onChoose: ((Long) -> Unit)? = null
        internal var onCancel: (() -> Unit)? = null

        fun setTouchHideable(touchHideable: Boolean): Builder = apply { this.touchHideable = touchHideable }

        /**
         * The library's back-to-today button never appears, because the flag is dropped.
         */
        fun showBackNow(b: Boolean): Builder = this

        fun setMaxTime(millis: Long): Builder = apply { maxTime = millis }

        fun showFocusDateInfo(b: Boolean): Builder = this

        fun setWrapSelectorWheel(wrapSelector: Boolean): Builder = this

        fun showDateLabel(b: Boolean): Builder = this

        fun setBackGroundModel(model: Int): Builder = this

        /**
         * Display types are dropped here, so only year, month and day can be picked and the chosen
         * millis never carry an hour or minute. The library's picker instead shows exactly the
         * columns listed.
         */
        fun setDisplayType(vararg types: Int): Builder = this

        fun setLabelText(
            year: String = "年", month: String = "月", day: String = "日",
            hour: String = "时", min: String = "分", second: String = "秒",
        ): Builder = this

        fun setOnChoose(text: String = "确定", listener: ((Long) -> Unit)? = null): Builder = apply {
            chooseText = text
            onChoose = listener
        }

        fun setOnCancel(text: String = "取消", listener: (() -> Unit)? = null): Builder = apply {
            cancelText = text
            onCancel = listener
        }

        fun build(): CardDatePickerDialog = CardDatePickerDialog(context, this)
    }
}
