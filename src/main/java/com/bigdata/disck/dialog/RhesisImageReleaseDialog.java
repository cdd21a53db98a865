/*
 * Shows a fixed-layout notice dialog with a confirm button and a cancel button, and forwards each
 * tap to one optional listener set through setOnDialogClickListener. Neither tap closes the dialog
 * here, so closing it is left to the listener. Touching outside the dialog does not close it. The
 * listener may be set before or after the dialog is shown, because each click handler reads the
 * field only when the tap happens.
 */
package com.bigdata.disck.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;

import com.bigdata.disck.R;

/**
 * @描述 格言生成图片放开通知弹窗
 */

public class RhesisImageReleaseDialog extends Dialog {

    private OnDialogClickListener onDialogClickListener;

    public interface OnDialogClickListener {
        void onCancelClickListener();

        void onConfirmClickListener();

    }

    Button confirmButton;
    Button cancelButton;

    public RhesisImageReleaseDialog(@NonNull Context context) {
        super(context);
    }

    public RhesisImageReleaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rhesis_image_release);
        setCanceledOnTouchOutside(false);
        initView();
    }

    /**
     * Runs from onCreate after setContentView, so both button ids resolve in the inflated layout.
     * If the listener is still null when a tap arrives, the tap does nothing.
     */
    private void initView() {
        cancelButton = findViewById(R.id.close_dialog);
        confirmButton = findViewById(R.id.confirm_dialog);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onConfirmClickListener();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onCancelClickListener();
                }
            }
        });
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }
}
