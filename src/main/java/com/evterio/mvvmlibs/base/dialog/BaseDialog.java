/*
 * Builds and shows an AppCompatDialog from a content view through a fluent Builder. The setters
 * store values while no dialog exists and, once create() has made one, apply changes to it
 * directly. create() copies the stored size, gravity and cancel settings into a new dialog and its
 * window. show() creates the dialog on its first call, and both show() and dismiss() do nothing
 * when the context is a finishing or destroyed activity.
 */
package com.evterio.mvvmlibs.base.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;

import com.evterio.mvvmlibs.R;

/**
 * Dialog 基类，通过 {@link Builder} 构建：设置布局、是否可取消，show() 时创建并显示
 */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        // BaseDialogStyle is the default theme.
        this(context, R.style.BaseDialogStyle);
    }

    public BaseDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements ResourcesAction, ClickAction {

        /** 上下文 */
        private final Context mContext;
        /** Dialog 对象 */
        private BaseDialog mDialog;
        /** Dialog 布局 */
        private View mContentView;

        /** 主题样式 */
        private final int mThemeId = R.style.BaseDialogStyle;
        /** 重心位置 */
        private int mGravity = Gravity.NO_GRAVITY;
        /** 宽度和高度 */
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        /**
         * Both stay WRAP_CONTENT unless the content view's layout params replace them.
         */
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

        /** 是否能够被取消 */
        private boolean mCancelable = true;
        /** 点击空白是否能够取消，前提是这个对话框可以被取消 */
        private boolean mCanceledOnTouchOutside = true;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * 设置布局
         */
        public B setContentView(@LayoutRes int id) {
            // 这里解释一下，为什么要传 new FrameLayout，因为如果不传的话，XML 的根布局获取到的 LayoutParams 对象会为空，也就会导致宽高参数解析不出来
            return setContentView(LayoutInflater.from(mContext).inflate(id, new FrameLayout(mContext), false));
        }

        public B setContentView(View view) {
            mContentView = view;
            // Once the dialog exists, only the view is swapped. Width, height and gravity are read
            // from the layout only before creation.
            if (isCreated()) {
                mDialog.setContentView(view);
                return (B) this;
            }
            // For example, a root with layout_width match_parent and layout_gravity bottom sets
            // mWidth to MATCH_PARENT and mGravity to BOTTOM. create() later applies both to the
            // window.
            ViewGroup.LayoutParams layoutParams = mContentView.getLayoutParams();
            if (layoutParams != null) {
                // 使用布局中的宽高
                mWidth = layoutParams.width;
                mHeight = layoutParams.height;
            }
            // 如果当前没有设置重心，就自动获取布局重心
            if (mGravity == Gravity.NO_GRAVITY && layoutParams instanceof FrameLayout.LayoutParams) {
                int gravity = ((FrameLayout.LayoutParams) layoutParams).gravity;
                if (gravity != FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
                    mGravity = gravity;
                }
            }
            return (B) this;
        }

        /**
         * 是否可以取消
         */
        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            if (isCreated()) {
                mDialog.setCancelable(cancelable);
            }
            return (B) this;
        }

        /**
         * 是否可以通过点击空白区域取消
         */
        public B setCanceledOnTouchOutside(boolean cancel) {
            mCanceledOnTouchOutside = cancel;
            // Touch-outside matters only for a cancelable dialog. The value is still stored, and
            // create() applies it if the dialog is cancelable by then.
            if (isCreated() && mCancelable) {
                mDialog.setCanceledOnTouchOutside(cancel);
            }
            return (B) this;
        }

        /**
         * 创建
         */
        public BaseDialog create() {
            // Without a content view nothing can be built, so this throws.
            if (mContentView == null) {
                throw new IllegalArgumentException("are you ok?");
            }
            // A showing dialog is dismissed first because a new instance replaces it below.
            if (isShowing()) {
                dismiss();
            }
            // CENTER is used when neither the layout nor a setter supplied a gravity.
            if (mGravity == Gravity.NO_GRAVITY) {
                mGravity = Gravity.CENTER;
            }
            mDialog = new BaseDialog(mContext, mThemeId);
            mDialog.setContentView(mContentView);
            mDialog.setCancelable(mCancelable);
            if (mCancelable) {
                mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            }
            Window window = mDialog.getWindow();
            // getWindow can return null, and then the stored size and gravity are not applied.
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = mWidth;
                params.height = mHeight;
                params.gravity = mGravity;
                window.setAttributes(params);
            }
            return mDialog;
        }

        /**
         * 显示
         */
        public BaseDialog show() {
            // Returns mDialog unchanged, which is null if create() never ran.
            if (isActivityGone()) {
                return mDialog;
            }
            if (!isCreated()) {
                create();
            }
            if (!mDialog.isShowing()) {
                mDialog.show();
            }
            return mDialog;
        }

        /**
         * 销毁当前 Dialog
         */
        public void dismiss() {
            if (isActivityGone()) {
                return;
            }
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }

        /**
         * 当前 Dialog 是否创建了
         */
        public boolean isCreated() {
            return mDialog != null;
        }

        /**
         * 当前 Dialog 是否显示了
         */
        public boolean isShowing() {
            return isCreated() && mDialog.isShowing();
        }

        private boolean isActivityGone() {
            // A context that is not an activity never counts as gone.
            return mContext instanceof Activity
                    && (((Activity) mContext).isFinishing() || ((Activity) mContext).isDestroyed());
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        /**
         * 获取 Dialog 的根布局
         */
        public View getContentView() {
            return mContentView;
        }

        /**
         * 获取当前 Dialog 对象
         */
        public BaseDialog getDialog() {
            return mDialog;
        }

        @Override
        public <V extends View> V findViewById(@IdRes int id) {
            // The lookup searches the content view, so it works before the dialog is created.
            if (mContentView == null) {
                // 没有 setContentView 就想 findViewById ?
                throw new IllegalStateException("are you ok?");
            }
            return mContentView.findViewById(id);
        }
    }
}
