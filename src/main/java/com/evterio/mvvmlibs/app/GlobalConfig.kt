/*
 * Holds mutable, process-wide defaults that the library's base classes read: a log switch, toast
 * position, click debounce, image placeholders, the title bar layout and loading dialog options.
 * Set them before the screens that use them are built. For example, AppBarBaseActivity takes
 * gAppBarLayoutId as a constructor default.
 */
package com.evterio.mvvmlibs.app

import android.view.Gravity

import com.evterio.mvvmlibs.R

object GlobalConfig {

    var gIsSaveLog=true  // 全局开关 - 日志

    var gToastGravity = Gravity.CENTER
    var gToastXOffset = 0
    var gToastYOffset = 0

    /**
     * 页面按钮防抖时间 毫秒
     */
    object Click{
        /**
         * 页面按钮防抖时间 毫秒
         */
        var gClickIntervalMilliseconds = 800

        /**
         * 是否开启页面按钮防抖
         */
        var gIsClickInterval = false
    }

    /**
     * 图片配置
     */
    object ImageView{
        /**
         * 图片加载 路径为空或网络异常时占位
         */
        var errorRes: Int? = null
        /**
         * Both image resources are nullable, and null means none has been configured.
         */
        var placeholderRes: Int? = null
    }

    /**
     * 页面顶部标题
     */
    object AppTitleBar{
        /**
         * 默认标题栏 - 布局id
         */
        var gAppBarLayoutId: Int? = R.layout.layout_app_bar
    }

    /**
     * 加载框
     */
    object LoadingDialog{

        /**
         * 是否需要弹窗加载框 ture表示需要 false表示不需要
         */
        var gIsNeedLoadingDialog = true

        /**
         * 弹窗加载框
         */
        var gLoadingDialogLayout = R.layout.dialog_loading //布局资源Id

        /**
         * 弹窗加载框 如果自定义，此项请设置成你资源的文案控件id，不需要可以不理会
         */
        var gLoadingDialogMsgId = R.id.tipTextView

        /**
         * 框外部是否可以点击取消
         */
        var gDialogCancelOutside = false
        /**
         * 设置弹框是否可以消失 true可以 false不可以(点击返回键不能取消)
         */
        var gDialogCancelable = false

    }
}
