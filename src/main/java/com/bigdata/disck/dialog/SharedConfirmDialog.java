/*
 * Builds and shows a confirm dialog from the dialog_shared_confirm layout and reports the user's
 * choice through onClickedListener. Both buttons only cancel the dialog. The choice is carried in
 * the static dismissType: start resets it to cancel, the confirm button sets it to confirm, and
 * the dismiss listener reads it to pick onConfirmClicked or onCancelClicked. Closing by the back
 * key or any other route counts as cancel.
 */
package com.bigdata.disck.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.bigdata.disck.R;

/**
 * 通用确认弹框（标题可为空、消息、取消 / 确认按钮）。和 SCAudioBuyDialog 一样，选择在 dismiss 时回调，
 * 每次关闭恰好回调一次。
 */
public class SharedConfirmDialog {

    public interface onClickedListener {
        void onCancelClicked();

        void onConfirmClicked();
    }

    /**
     * Static, so it is shared by every dialog built by start; start resets it to cancel each time.
     */
    private static String dismissType;
    private static final String dismissType_Cancel = "dismissType_Cancel";
    private static final String dismissType_Confirm = "dismissType_Confirm";

    /**
     * context must be an Activity, because the width step casts it to one.
     */
    public static AlertDialog start(Context context, String title, String confirmText, String msg, final SharedConfirmDialog.onClickedListener listener) {
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        dismissType = dismissType_Cancel;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_shared_confirm, null, false);
        TextView tvTitle = view.findViewById(R.id.tv_title_sharedConfirm);
        // A null title hides the title view; an empty title still shows it.
        if (title != null) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        TextView tvMessage = view.findViewById(R.id.tv_message_sharedConfirm);
        tvMessage.setText(msg);

        view.findViewById(R.id.tv_cancel_sharedConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();
            }
        });
        TextView tvConfirm = view.findViewById(R.id.tv_confirm_sharedConfirm);
        // A null confirmText keeps the layout's default button text.
        if (confirmText != null) {
            tvConfirm.setText(confirmText);
        }
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();
                dismissType = dismissType_Confirm;
            }
        });

        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.background_dialog_sharedconfirm);
        }
        // Outside taps do not close it; only the buttons or the back key do.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // A null listener is allowed; the dialog then closes without a callback.
                if (listener != null) {
                    if (dismissType_Confirm.equals(dismissType)) {
                        listener.onConfirmClicked();
                    } else {
                        listener.onCancelClicked();
                    }
                }
            }
        });
        alertDialog.setView(view);
        alertDialog.show();
        WindowManager windowManager = ((Activity) context).getWindowManager();
        Display d = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();
        // For example, a 1080 px wide display gives (int)(1080 * 0.75) = 810 px.
        p.width = (int) (d.getWidth() * 0.75);    //宽度设置为屏幕的0.75
        alertDialog.getWindow().setAttributes(p);
        return alertDialog;
    }
}
