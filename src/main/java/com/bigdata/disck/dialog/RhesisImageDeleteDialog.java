/*
 * Confirm-or-cancel dialog whose two buttons only forward taps to a listener set by the caller;
 * neither button dismisses the dialog, so the listener has to do that.
 */
package com.bigdata.disck.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;

import com.bigdata.disck.R;

public class RhesisImageDeleteDialog extends Dialog {
    Button cancelButton;
    Button confirmButton;

    private OnDialogClickListener onDialogClickListener;

    public RhesisImageDeleteDialog(@NonNull Context context) {
        super(context);
    }

    public RhesisImageDeleteDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The buttons exist only after setContentView, which runs here in onCreate when the dialog
        // is first created or shown, so initView must follow it.
        setContentView(R.layout.dialog_rhesis_image_delete);
        // Outside taps do not close it, but the back key still can, since cancelable is left at
        // its default.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        cancelButton = (Button) findViewById(R.id.close_dialog);
        confirmButton = (Button) findViewById(R.id.confirm_dialog);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, taps do nothing; the field is read at click time, so a
                // listener set after show still takes effect.
                if(onDialogClickListener!=null){
                    onDialogClickListener.onConfirmClickListener();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onDialogClickListener!=null){
                    onDialogClickListener.onCancelClickListener();
                }
            }
        });

    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    public interface OnDialogClickListener{
        void onCancelClickListener();
        void onConfirmClickListener();
    }
}
