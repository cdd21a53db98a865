/*
 * Shows a dialog whose layout holds one text view, filled with the string passed to the
 * constructor. The text is set once in onCreate, so changing the content field after the dialog
 * has been created does not change what is shown.
 */
package com.bigdata.disck.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.view.View;
import android.widget.TextView;

import com.bigdata.disck.R;

/**
 *  富内容dialog
 */

public class RichContentDialog extends Dialog {
    TextView tvContent;
    String content;

    Context context;
    android.app.Activity activity;

    public RichContentDialog(@NonNull Context context, Activity activity, String content) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.content = content;
    }


    public RichContentDialog(@NonNull Context context, Activity activity, String content,
                             @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.activity = activity;
        this.content = content;
    }

    protected RichContentDialog(@NonNull Context context, boolean cancelable, @Nullable
            DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates with the context stored by the constructor and with no parent view. Without a
        // parent, the layout parameters of the layout's root are not applied before
        // setContentView.
        View view=View.inflate(context, R.layout.dialog_richcontent,null );
        setContentView(view);
        tvContent=(TextView)view.findViewById(R.id.tv_content_richContentDialog );
        tvContent.setText(content);
    }

}
