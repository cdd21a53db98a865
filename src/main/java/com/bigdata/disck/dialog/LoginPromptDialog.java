/*
 * Shows a two-button login prompt with the LemonHello dialog library: a cancel action that only
 * hides it, and a login action that hides it and starts LoginActivity from the given context. The
 * second overload drops the font-size and title-colour settings and also reports cancellation to
 * an optional listener.
 */
package com.bigdata.disck.dialog;

import android.content.Context;
import android.content.Intent;

import com.bigdata.disck.R;
import com.bigdata.disck.activity.logindisck.LoginActivity;

import net.lemonsoft.lemonhello.LemonHelloAction;
import net.lemonsoft.lemonhello.LemonHelloInfo;
import net.lemonsoft.lemonhello.LemonHelloView;
import net.lemonsoft.lemonhello.interfaces.LemonHelloActionDelegate;

public class LoginPromptDialog {

    /**
     * Both actions hide the prompt before doing anything else; the button colours come from the
     * context's resources.
     */
    public static void loginPrompt(final Context context) {
        LemonHelloInfo info = new LemonHelloInfo()
                .setTitle("只有登录后才能操作")
                .setTitleFontSize(16)
                .setButtonFontSize(14)
                .setContent(null)
                .setTitleColor(context.getResources().getColor(R.color.color_appreciate_homepage_title))
                .addAction(new LemonHelloAction("取消", context.getResources().getColor(R.color.color_appreciate_homepage_title), new LemonHelloActionDelegate() {
                    @Override
                    public void onClick(LemonHelloView helloView, LemonHelloInfo helloInfo, LemonHelloAction helloAction) {
                        helloView.hide();
                    }
                })).addAction(new LemonHelloAction("去登录", context.getResources().getColor(R.color.colorPrimary), new LemonHelloActionDelegate() {
                    @Override
                    public void onClick(LemonHelloView helloView, LemonHelloInfo helloInfo, LemonHelloAction helloAction) {
                        helloView.hide();
                        Intent intent = new Intent(context, LoginActivity.class);
                        // Only a plain Intent to LoginActivity is sent, with no extras or flags.
                        context.startActivity(intent);
                    }
                }));
        info.show(context);
    }

    /**
     * Same prompt, with a title ending in an exclamation mark; only the cancel action calls the
     * listener, so choosing to log in never reaches it.
     */
    public static void loginPrompt(final Context context, final OnHideListener listener) {
        LemonHelloInfo info = new LemonHelloInfo()
                .setTitle("只有登录后才能操作！")
                .setContent(null)
                .addAction(new LemonHelloAction("取消", context.getResources().getColor(R.color.color_appreciate_homepage_title), new LemonHelloActionDelegate() {
                    @Override
                    public void onClick(LemonHelloView helloView, LemonHelloInfo helloInfo, LemonHelloAction helloAction) {
                        helloView.hide();
                        // A null listener is allowed and is simply skipped.
                        if (listener != null) {
                            listener.OnHideClicked();
                        }
                    }
                })).addAction(new LemonHelloAction("去登录", context.getResources().getColor(R.color.colorPrimary), new LemonHelloActionDelegate() {
                    @Override
                    public void onClick(LemonHelloView helloView, LemonHelloInfo helloInfo, LemonHelloAction helloAction) {
                        helloView.hide();
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    }
                }));
        info.show(context);
    }

    /**
     * Callback for the second loginPrompt overload, fired after its cancel action has hidden the
     * prompt.
     */
    public interface OnHideListener{
        void OnHideClicked();
    }

}
