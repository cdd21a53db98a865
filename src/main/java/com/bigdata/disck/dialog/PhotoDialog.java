/*
 * Shows a bottom-anchored, full-width photo sheet with camera, album and cancel entries as soon as
 * it is constructed. The camera and album TextViews are public so callers attach their own click
 * listeners, while cancel and dismiss() both close the same dialog.
 */
package com.bigdata.disck.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bigdata.disck.R;

public class PhotoDialog {
    Context context;
    public TextView txtCamera;
    public TextView txtAlbum;
    public TextView tv_cancel;
    Dialog ad;
    public PhotoDialog(Context context) {
        this.context = context;
        ad = new AlertDialog.Builder(context).create();
        // The dialog is shown before its window content is set, so the custom layout replaces what
        // AlertDialog installs on show, and the three TextViews are then found in that window.
        ad.show();
        Window window = ad.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        window.setContentView(R.layout.dialog_photo);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setBackgroundDrawableResource(R.color.transparence);
        // The new width and height take effect only once the changed attributes are written back
        // here.
        window.setAttributes(lp);
        ad.setCancelable(true);
        ad.setCanceledOnTouchOutside(true);// 点击外部取消

        tv_cancel = (TextView) window.findViewById(R.id.bt_cancel);
        txtCamera = (TextView) window.findViewById(R.id.bt_take_photo);
        txtAlbum = (TextView) window.findViewById(R.id.bt_select_album);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad.dismiss();
            }
        });

    }

    public void dismiss(){
        ad.dismiss();
    }

}
