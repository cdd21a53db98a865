/*
 * Builds a popup window that shows one string in the layout used by the rich content dialog. The
 * popup sizes itself to its content, and the text is filled in once at construction time.
 */
package com.bigdata.disck.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigdata.disck.R;

public class RichPopupWindow extends PopupWindow {
    String content;
    Context context;
    TextView tvContent;

    public RichPopupWindow(Context context, String content) {
        super(context);
        this.context = context;
        this.content = content;
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // Setting a background drawable, here a fully transparent one, lets outside taps dismiss
        // the popup on older platform versions, in addition to setOutsideTouchable.
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_richcontent, null,
                false);
        setContentView(view);
        tvContent = view.findViewById(R.id.tv_content_richContentDialog);
        tvContent.setText(content);

    }

}
