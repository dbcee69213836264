/*
 * Builds a non-cancelable share sheet. Its entries are friend, friend circle, copy link, private
 * letter, report and delete, and each passes a Constant code to the listener and then closes the
 * sheet. Which entries are shown depends on whether the post is the viewer's own.
 */
package com.sx.flyfish.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.evterio.mvvmlibs.base.dialog.BaseDialog;
import com.evterio.mvvmlibs.rx.RxViewUntil;
import com.sx.flyfish.R;
import com.sx.flyfish.arouter.Constant;
import com.sx.flyfish.databinding.DialogShareBinding;

public class DialogShare {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private ShareListener shareListener;

        public Builder setShareListener(ShareListener shareListener) {
            this.shareListener = shareListener;
            return this;
        }

        public Builder(Context context, Boolean isOwnPost) {
            super(context);
            setContentView(R.layout.dialog_share);
            setCanceledOnTouchOutside(true);
            setCancelable(false);
            //绑定
            DialogShareBinding dialogShareBinding = DataBindingUtil.bind(getContentView());

            // isOwnPost is unboxed here, so it must not be null. For the viewer's own post the
            // private-letter entry is hidden; for anyone else's post the tvToDetail entry, which
            // sends SHARE_DETELE, is hidden instead. Either way, five of the six entries show.
            if(isOwnPost){
                dialogShareBinding.privateLetter.setVisibility(View.GONE);
            }else{
                dialogShareBinding.tvToDetail.setVisibility(View.GONE); //只有自己的帖子可以删除
            }

            // The title bar's right-side view acts as the close button and sends no code.
            RxViewUntil.setClickShake(dialogShareBinding.titleBack.getRightView(), v -> {
                dismiss();
            });

            // The listener is read when an entry is tapped, so it must be set by then. Every entry
            // reports its code before it dismisses.
            RxViewUntil.setClickShake(dialogShareBinding.layFriend, v -> {
                shareListener.onReportClick(Constant.SHARE_WX_FRI);
                dismiss();
            });
            RxViewUntil.setClickShake(dialogShareBinding.layFriendCircle, v -> {
                shareListener.onReportClick(Constant.SHARE_WX_CRICLE);
                dismiss();
            });
            RxViewUntil.setClickShake(dialogShareBinding.copyLine, v -> {
                shareListener.onReportClick(Constant.SHARE_COPY_LINE);
                dismiss();
            });
            RxViewUntil.setClickShake(dialogShareBinding.privateLetter, v -> {
                shareListener.onReportClick(Constant.SHARE_PRI_LETTER);
                dismiss();
            });
            RxViewUntil.setClickShake(dialogShareBinding.tvToReport, v -> {
                shareListener.onReportClick(Constant.SHARE_REPORT);
                dismiss();
            });
            RxViewUntil.setClickShake(dialogShareBinding.tvToDetail, v -> {
                shareListener.onReportClick(Constant.SHARE_DETELE);
                dismiss();
            });
        }

        public interface ShareListener {
            void onReportClick(Integer type);
        }

    }
}
