/*
 * Builds a dialog of chat actions. Each action passes a fixed integer code to the listener and
 * then dismisses, and cancel dismisses with no callback.
 */
package com.sx.flyfish.ui.dialog;

import android.content.Context;

import androidx.databinding.DataBindingUtil;

import com.evterio.mvvmlibs.base.dialog.BaseDialog;
import com.evterio.mvvmlibs.rx.RxViewUntil;
import com.sx.flyfish.R;
import com.sx.flyfish.databinding.DialogChatMoreBinding;

public class DialogChatMore {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private ChatTypeClickListener chatTypeClickListener;

        /**
         * Returns the builder for chaining. The handlers read this field at click time, so it can
         * be set after the constructor runs, as long as it is set before any action is tapped.
         */
        public Builder setChatTypeClickListener(ChatTypeClickListener chatTypeClickListener) {
            this.chatTypeClickListener = chatTypeClickListener;
            return this;
        }

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_chat_more);
            setCanceledOnTouchOutside(true);
            setCancelable(false);
            //绑定
            DialogChatMoreBinding dialogChatMoreBinding = DataBindingUtil.bind(getContentView());

            RxViewUntil.setClickShake(dialogChatMoreBinding.tvCancel, v -> {
                dismiss();
            });

            // The codes follow the view each handler is bound to: 1 is home page, 2 is block
            // messages, 3 is report user and 4 is clear record. The callback runs before dismiss,
            // so the dialog is still showing while the listener works.
            RxViewUntil.setClickShake(dialogChatMoreBinding.tvHomePage, v -> {
                chatTypeClickListener.onTypeClick(1);
                dismiss();
            });
            RxViewUntil.setClickShake(dialogChatMoreBinding.tvBlockMessages, v -> {
                chatTypeClickListener.onTypeClick(2);
                dismiss();
            });
            RxViewUntil.setClickShake(dialogChatMoreBinding.tvReportUser, v -> {
                chatTypeClickListener.onTypeClick(3);
                dismiss();
            });

            RxViewUntil.setClickShake(dialogChatMoreBinding.tvClearRecord, v -> {
                chatTypeClickListener.onTypeClick(4);
                dismiss();
            });
        }

        public interface ChatTypeClickListener {
            void onTypeClick(Integer type);
        }

    }
}
