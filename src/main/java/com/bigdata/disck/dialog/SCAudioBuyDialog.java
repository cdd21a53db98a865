/*
 * Builds and shows a purchase prompt as an AlertDialog with a message, a cancel action, a buy
 * action and, when isShowBuyVip is true, a second buy action. Each button only records which
 * choice was made and cancels the dialog. The dismiss listener then reads that record and calls
 * exactly one listener method. The record is a static field that is reset at the start of each
 * call, so dialogs open at the same time share it. The context must be an Activity, because it is
 * cast to one to read the display width.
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

public class SCAudioBuyDialog {

    public interface onClickedListener {
        void onCancelClicked();

        void onBuyScClicked();

        void onBuyVipClicked();
    }

    /**
     * Set by the button handlers and read in onDismiss. Any value other than the two buy markers
     * leads to onCancelClicked, so a back-key cancel, which keeps the cancel default, does too.
     */
    private static String dismissType;
    private static final String dismissType_Cancel = "dismissType_Cancel";
    private static String dismissType_buySc = "dismissType_buySc";
    private static String dismissType_buyVip = "dismissType_buyVip";

    public static AlertDialog start(Context context, String msg, Boolean isShowBuyVip, SCAudioBuyDialog.onClickedListener listener) {
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        dismissType = dismissType_Cancel;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_special_column_audio_buy, null, false);
        TextView tvMessage = view.findViewById(R.id.tv_message);
        tvMessage.setText(msg);

        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();
            }
        });

        view.findViewById(R.id.tv_buySc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel posts the dismiss callback through the dialog's handler instead of
                // calling it directly. Setting the marker right after cancel therefore still takes
                // effect before onDismiss reads it.
                alertDialog.cancel();
                dismissType = dismissType_buySc;
            }
        });

        // A null flag counts as false. When the flag is false, the second buy action and its
        // view_buySc companion are set to GONE, so they take up no space.
        if (isShowBuyVip != null && isShowBuyVip) {
            view.findViewById(R.id.tv_buyVip).setVisibility(View.VISIBLE);
            view.findViewById(R.id.view_buySc).setVisibility(View.VISIBLE);
            view.findViewById(R.id.tv_buyVip).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.cancel();
                    dismissType = dismissType_buyVip;
                }
            });
        } else {
            view.findViewById(R.id.tv_buyVip).setVisibility(View.GONE);
            view.findViewById(R.id.view_buySc).setVisibility(View.GONE);
        }

        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.background_dialog_sharedconfirm);
        }
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dismissType_buySc.equals(dismissType)) {
                    if (listener != null) {
                        listener.onBuyScClicked();
                    }
                } else if (dismissType_buyVip.equals(dismissType)) {
                    if (listener != null) {
                        listener.onBuyVipClicked();
                    }
                }else{
                    if (listener != null){
                        listener.onCancelClicked();
                    }
                }
            }
        });
        alertDialog.setView(view);
        // The width is changed after show, so the dialog's own window setup during show does not
        // replace it.
        alertDialog.show();
        /*
            获得屏幕和dialog分辨率
         */
        WindowManager windowManager = ((Activity)context).getWindowManager();
        Display d = windowManager.getDefaultDisplay();   //为获取屏幕宽、高
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();   //获取对话框当前的参数值
        // On a display 1080 pixels wide, the dialog becomes (int)(1080 * 0.75) = 810 pixels wide.
        // The height is left as the dialog sets it.
        p.width = (int) (d.getWidth() * 0.75);    //宽度设置为屏幕的0.75
        alertDialog.getWindow().setAttributes(p);

        return alertDialog;
    }
}
