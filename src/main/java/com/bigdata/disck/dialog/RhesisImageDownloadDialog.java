/*
 * Dialog that shows a fixed save-to-album message with a button that dismisses it. The layout and
 * views are set up in onCreate, which runs when the dialog is first shown.
 */
package com.bigdata.disck.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bigdata.disck.R;

/**
 * Tells the user that the rhesis card was saved to the album; the button closes it.
 */
public class RhesisImageDownloadDialog extends Dialog {
    /**
     * Null until onCreate runs initView.
     */
    TextView messageText;
    Button closeButton;

    public RhesisImageDownloadDialog(@NonNull Context context) {
        super(context);
    }

    public RhesisImageDownloadDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rhesis_image_download);
        // Taps outside also close it.
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        // Both ids must exist in dialog_rhesis_image_download, or the calls below fail on a null
        // view.
        messageText = (TextView) findViewById(R.id.download_dialog_message);
        closeButton = (Button) findViewById(R.id.close_dialog);
        messageText.setText("图片已保存到相册");
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
