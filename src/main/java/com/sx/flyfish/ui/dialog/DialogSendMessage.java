/*
 * Builds a cancelable dialog with a text box and a send button. 200 ms after construction, it
 * toggles the soft keyboard from a timer thread. Tapping send hands the trimmed text to the
 * listener and closes the dialog.
 */
package com.sx.flyfish.ui.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.evterio.mvvmlibs.base.dialog.BaseDialog;
import com.evterio.mvvmlibs.rx.RxViewUntil;
import com.sx.flyfish.R;
import com.sx.flyfish.databinding.DialogSendChatBinding;

import java.util.Timer;
import java.util.TimerTask;

public class DialogSendMessage {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private MessageSendListener messageSendListeners;

        public Builder setMessageSendListener(MessageSendListener messageSendListener) {
            this.messageSendListeners = messageSendListener;
            return this;
        }

        /**
         * Bound in the constructor before any setter can run, so setContentHint always finds it
         * set.
         */
        public DialogSendChatBinding binding;

        public Builder setContentHint(String content){

            SpannableString s = new SpannableString(content);
            binding.etInfo.setHint(s);
            return this;
        }

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_send_chat);
            setCanceledOnTouchOutside(true);
            setCancelable(true);
            //绑定
            binding = DataBindingUtil.bind(getContentView());
            //弹出软键盘
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                public void run() {
                    InputMethodManager inputManager  = (InputMethodManager)binding.etInfo.getContext().
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    // toggleSoftInput flips the keyboard state rather than forcing it open. If the
                    // keyboard is already showing when the timer fires, this call hides it.
                    inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS );
                    timer.cancel(); //只执行一次，执行完结束计时线程
                }
            }, 200);//200毫秒后执行TimeTask的run方法
            RxViewUntil.setClickShake(binding.btSend, v -> {

                // The text is trimmed but not checked, so an empty or all-space box sends an empty
                // string. The listener must be set before send is tapped.
                messageSendListeners.onMessageSend(binding.etInfo.getText().toString().trim());
                dismiss();
            });
        }

        public interface MessageSendListener {
            void onMessageSend(String text);
        }

    }
}
