/*
 * Loading dialog built from the loading layout that shows a message. The back key can cancel it,
 * and outside taps close it only when requested.
 */
package com.bigdata.disck.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.bigdata.disck.R;

/**
 * 加载中对话框(布局 loading)：返回键可取消
 */
public class MyProgressDialog extends Dialog {

    public MyProgressDialog(Context context, int theme, String message) {
        // Outside taps do not close it by default.
        this(context, false, theme, message);
    }

    public MyProgressDialog(Context context, boolean canceledOnTouchOutside, int theme, String message) {
        super(context, theme);
        setContentView(R.layout.loading);
        TextView tipText = (TextView) findViewById(R.id.tv_load_dialog); //提示文字
        tipText.setText(message);
        setCancelable(true);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
    }
}
