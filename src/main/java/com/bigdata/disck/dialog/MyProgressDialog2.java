/*
 * Builds a loading dialog that shows a caller-supplied message. The constructor only stores the
 * context, message and theme, and each creatDialog call inflates the loading layout, sets the text
 * and wraps it in a new themed Dialog.
 */
package com.bigdata.disck.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigdata.disck.R;

public class MyProgressDialog2 {
    Context context;
    String message;
    int theme;
    public MyProgressDialog2(Context context,String message,int theme )
    {
        this.context = context;
        this.message = message;
        this.theme = theme;
    }
    public Dialog creatDialog()
    {
        View v = LayoutInflater.from(context).inflate(R.layout.loading, null);//得到加载view
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);//加载布局

        TextView tipText = (TextView)v.findViewById(R.id.tv_load_dialog); //提示文字

        tipText.setText(message);// 设置加载信息

        Dialog loadingDialog = new Dialog(context, theme);// 创建自定义样式dialog

        loadingDialog.setCancelable(true);// 可以用“返回键”取消
        loadingDialog.setCanceledOnTouchOutside(false);//点击外部不消失
        // The dialog_view found in the inflated tree becomes the content at full width and height;
        // creatDialog neither shows nor dismisses the dialog, so the caller does both.
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));// 设置布局
        return loadingDialog;

    }
}
