/*
 * Stand-in for the LemonHello dialog library (net.lemonsoft.lemonhello, not served by any
 * registry here): the dialog LemonHelloInfo.show opens. A tapped button calls its action's
 * delegate, which closes the dialog with hide() when it wants to.
 */
package net.lemonsoft.lemonhello;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LemonHelloView {

    private final Dialog dialog;

    LemonHelloView(Context context, final LemonHelloInfo info) {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setMinimumWidth((int) (260 * density));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(10 * density);
        root.setBackground(bg);

        TextView title = new TextView(context);
        title.setText(info.title);
        title.setTextColor(info.titleColor);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, info.titleFontSize);
        title.setGravity(Gravity.CENTER);
        title.setPadding(pad, pad, pad, info.content == null ? pad : pad / 2);
        root.addView(title);

        if (info.content != null) {
            TextView content = new TextView(context);
            content.setText(info.content);
            content.setTextColor(Color.DKGRAY);
            content.setTextSize(TypedValue.COMPLEX_UNIT_SP, info.contentFontSize);
            content.setGravity(Gravity.CENTER);
            content.setPadding(pad, 0, pad, pad);
            root.addView(content);
        }

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        for (final LemonHelloAction action : info.actions) {
            TextView button = new TextView(context);
            button.setText(action.getTitle());
            button.setTextColor(action.getTitleColor());
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, info.buttonFontSize);
            button.setGravity(Gravity.CENTER);
            button.setPadding(0, pad * 3 / 4, 0, pad * 3 / 4);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (action.getDelegate() != null) {
                        action.getDelegate().onClick(LemonHelloView.this, info, action);
                    }
                }
            });
            buttons.addView(button, new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        View line = new View(context);
        line.setBackgroundColor(Color.LTGRAY);
        root.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                Math.max(1, (int) (0.5f * density))));
        root.addView(buttons);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    void show() {
        dialog.show();
    }

    /** Closes the dialog. */
    public void hide() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
