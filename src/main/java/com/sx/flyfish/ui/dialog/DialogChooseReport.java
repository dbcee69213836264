/*
 * Builds a dialog listing four report reasons. The chosen entry passes its fixed reason text to
 * the listener and closes the dialog, and cancel closes it with no callback.
 */
package com.sx.flyfish.ui.dialog;

import android.content.Context;

import androidx.databinding.DataBindingUtil;

import com.evterio.mvvmlibs.base.dialog.BaseDialog;
import com.evterio.mvvmlibs.rx.RxViewUntil;
import com.sx.flyfish.R;
import com.sx.flyfish.databinding.DialogReportReasonBinding;

public class DialogChooseReport {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private ReportChooseListener reportChooseListener;

        /**
         * Returns the builder for chaining. The handlers read this field at click time, so it must
         * be set before a reason is tapped.
         */
        public Builder setReportChooseListener(ReportChooseListener reportChooseListener) {
            this.reportChooseListener = reportChooseListener;
            return this;
        }

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_report_reason);
            setCanceledOnTouchOutside(true);
            setCancelable(false);
            //绑定
            DialogReportReasonBinding dialogReportReasonBinding = DataBindingUtil.bind(getContentView());

            RxViewUntil.setClickShake(dialogReportReasonBinding.tvCancel, v -> {
                dismiss();
            });

            // tvReason1 to tvReason4 map in order onto 不当言论, 色情涉黄, 欺诈 and 其他. The listener gets
            // the literal strings written here, whatever the layout displays, so editing a layout
            // label does not change the reported reason.
            RxViewUntil.setClickShake(dialogReportReasonBinding.tvReason1, v -> {
                reportChooseListener.onReportClick("不当言论");
                dismiss();
            });
            RxViewUntil.setClickShake(dialogReportReasonBinding.tvReason2, v -> {
                reportChooseListener.onReportClick("色情涉黄");
                dismiss();
            });
            RxViewUntil.setClickShake(dialogReportReasonBinding.tvReason3, v -> {
                reportChooseListener.onReportClick("欺诈");
                dismiss();
            });
            RxViewUntil.setClickShake(dialogReportReasonBinding.tvReason4, v -> {
                reportChooseListener.onReportClick("其他");
                dismiss();
            });
        }

        public interface ReportChooseListener {
            void onReportClick(String reason);
        }

    }
}
