/*
 * Builds a non-cancelable update prompt that shows the version string and description from the
 * given version result. The update button reports Constant.REQUEST_APP_UPDATE to the listener and
 * closes the prompt, and cancel only closes it.
 */
package com.sx.flyfish.ui.dialog;

import android.content.Context;

import androidx.databinding.DataBindingUtil;

import com.evterio.mvvmlibs.base.dialog.BaseDialog;
import com.evterio.mvvmlibs.rx.RxViewUntil;
import com.sx.flyfish.R;
import com.sx.flyfish.arouter.Constant;
import com.sx.flyfish.databinding.DialogUpdateBinding;
import com.sx.flyfish.repos.data.vo.AppVersionRes;

public class DialogUpdate {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private UpdateListener updateListener;

        public Builder setUpdateListener(UpdateListener updateListener) {
            this.updateListener = updateListener;
            return this;
        }

        public Builder(Context context, AppVersionRes appVersionRes) {
            super(context);
            setContentView(R.layout.dialog_update);
            setCanceledOnTouchOutside(true);
            setCancelable(false);
            //绑定
            DialogUpdateBinding dialogUpdateBinding = DataBindingUtil.bind(getContentView());

            // Both texts are set once at construction, so the prompt shows whatever the passed
            // object held at that moment.
            dialogUpdateBinding.tvVersion.setText(appVersionRes.getVersion());
            dialogUpdateBinding.tvMessage.setText(appVersionRes.getDescription());

            RxViewUntil.setClickShake(dialogUpdateBinding.tvCancel, v -> {
                dismiss();
            });

            // The listener must be set before update is tapped. Dismissal follows the callback, so
            // the prompt is still open while the listener runs.
            RxViewUntil.setClickShake(dialogUpdateBinding.tvUpdate, v -> {
                updateListener.onReportClick(Constant.REQUEST_APP_UPDATE);
                dismiss();
            });
        }

        public interface UpdateListener {
            void onReportClick(Integer requestCode);
        }

    }
}
