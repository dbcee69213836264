/*
 * Builds a dialog for picking a gender. Tapping the man or woman entry passes the label 男 or 女 as
 * a string to the listener and closes the dialog, and cancel closes it with no callback.
 */
package com.sx.flyfish.ui.dialog;

import android.content.Context;

import androidx.databinding.DataBindingUtil;

import com.evterio.mvvmlibs.base.dialog.BaseDialog;
import com.evterio.mvvmlibs.rx.RxViewUntil;
import com.sx.flyfish.R;
import com.sx.flyfish.databinding.DialogChooseGenderBinding;

public class DialogChooseGender {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private GenderChooseListener genderChooseListener;

        public Builder setGenderChooseListener(GenderChooseListener genderChooseListener) {
            this.genderChooseListener = genderChooseListener;
            return this;
        }

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_choose_gender);
            setCanceledOnTouchOutside(true);
            setCancelable(false);
            //绑定
            DialogChooseGenderBinding dialogChooseGenderBinding = DataBindingUtil.bind(getContentView());

            RxViewUntil.setClickShake(dialogChooseGenderBinding.tvCancel, v -> {
                dismiss();
            });

            // The listener receives the display label itself rather than a code, so callers
            // comparing the result must match these exact strings. The listener must be set before
            // either entry is tapped.
            RxViewUntil.setClickShake(dialogChooseGenderBinding.tvMan, v -> {
                genderChooseListener.onGenderClick("男");
                dismiss();
            });
            RxViewUntil.setClickShake(dialogChooseGenderBinding.tvWomen, v -> {
                genderChooseListener.onGenderClick("女");
                dismiss();
            });
        }

        public interface GenderChooseListener {
            void onGenderClick(String gender);
        }

    }
}
