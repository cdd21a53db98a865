/*
 * Shows the update library's prompt as a scrollable alert dialog. The dialog lists the new
 * version, its size and the update notes. A forced update offers only a confirm button. An
 * optional update also offers a later button, and a neutral ignore button when the update allows
 * it.
 */
package com.bigdata.disck.listener;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.format.Formatter;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import ezy.boost.update.DefaultPromptClickListener;
import ezy.boost.update.IUpdateAgent;
import ezy.boost.update.IUpdatePrompter;
import ezy.boost.update.UpdateInfo;

public class CustomUpdatePrompter implements IUpdatePrompter {
    private Context mContext;

    public CustomUpdatePrompter(Context context) {
        this.mContext = context;
    }

    @Override
    public void prompt(IUpdateAgent agent) {
        // Returns early for an Activity that is finishing, so no dialog is attached to a window
        // that is being torn down.
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) return;

        final UpdateInfo info = agent.getInfo();
        // info.size is in bytes, and formatShortFileSize turns it into a short, locale-formatted
        // size for the message.
        String size = Formatter.formatShortFileSize(mContext, info.size);

        StringBuilder sb = new StringBuilder();
        sb.append(String.format("最新版本：%1$s\n", info.versionName));
        sb.append(String.format("新版本大小：%1$s\n", size));
        sb.append("\n");
        sb.append(String.format("更新内容\n%s", info.updateContent));

        final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        dialog.setTitle("应用更新");
        // The dialog cannot be dismissed by back or by tapping outside, so a button is the only
        // way to close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // Sizes below are in dp and are converted to pixels. At density 2.0, for example, the
        // maximum height of 250 becomes 500 px, the side padding of 25 becomes 50 px and the top
        // padding of 15 becomes 30 px.
        float density = mContext.getResources().getDisplayMetrics().density;

        TextView tv = new TextView(mContext);
        tv.setMovementMethod(new ScrollingMovementMethod());
        tv.setVerticalScrollBarEnabled(true);
        tv.setTextSize(14);
        tv.setMaxHeight((int) (250 * density));
        dialog.setView(tv, (int) (25 * density), (int) (15 * density), (int) (25 * density), 0);

        // One listener instance handles every button the dialog shows.
        DialogInterface.OnClickListener listener = new DefaultPromptClickListener(agent, true);
        if (info.isForce) {
            tv.setText("您需要更新应用才能继续使用\n\n" + sb.toString());
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", listener);
        } else {
            tv.setText(sb.toString());
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, "立即更新", listener);
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "以后再说", listener);
            if (info.isIgnorable) {
                dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "忽略该版", listener);
            }
        }
        dialog.show();
    }
}
