/*
 * Builds a non-cancelable popup that shows an ad image loaded by Glide from the given ad object.
 * Tapping the image reports Constant.REQUEST_APP_AD to the listener and then closes the popup,
 * while the close icon only closes it.
 */
package com.sx.flyfish.ui.dialog;

import android.content.Context;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.evterio.mvvmlibs.base.dialog.BaseDialog;
import com.evterio.mvvmlibs.rx.RxViewUntil;
import com.sx.flyfish.R;
import com.sx.flyfish.arouter.Constant;
import com.sx.flyfish.databinding.DialogAdBinding;
import com.sx.flyfish.repos.data.vo.AdVO;

public class DialogAd {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private UpdateListener updateListener;

        /**
         * The click handlers read this field when a tap happens. It may be set after construction,
         * but it must be set before the image is tapped.
         */
        public Builder setUpdateListener(UpdateListener updateListener) {
            this.updateListener = updateListener;
            return this;
        }

        public Builder(Context context, AdVO  adVO) {
            super(context);
            setContentView(R.layout.dialog_ad);
            setCanceledOnTouchOutside(true);
            setCancelable(false);
            //绑定
            DialogAdBinding dialogAdBinding = DataBindingUtil.bind(getContentView());

            Glide.with(context).load(adVO.getImage()).into(dialogAdBinding.ivAd);

            RxViewUntil.setClickShake(dialogAdBinding.ivClose, v -> {
                dismiss();
            });

            RxViewUntil.setClickShake(dialogAdBinding.ivAd, v -> {
                updateListener.onReportClick(Constant.REQUEST_APP_AD);
                dismiss();
            });
        }

        public interface UpdateListener {
            void onReportClick(Integer requestCode);
        }

    }
}
