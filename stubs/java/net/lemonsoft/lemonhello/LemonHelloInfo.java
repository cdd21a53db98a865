/*
 * Stand-in for the LemonHello dialog library (net.lemonsoft.lemonhello, not served by any
 * registry here): what a LemonHello dialog shows (title, optional content, a row of action
 * buttons, font sizes and title colour); show(Context) opens it.
 */
package net.lemonsoft.lemonhello;

import android.content.Context;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class LemonHelloInfo {

    String title;
    String content;
    int titleColor = Color.BLACK;
    int titleFontSize = 15;
    int contentFontSize = 13;
    int buttonFontSize = 15;
    final List<LemonHelloAction> actions = new ArrayList<>();

    public LemonHelloInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    /** null shows no content line. */
    public LemonHelloInfo setContent(String content) {
        this.content = content;
        return this;
    }

    public LemonHelloInfo setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    /** In sp. */
    public LemonHelloInfo setTitleFontSize(int titleFontSize) {
        this.titleFontSize = titleFontSize;
        return this;
    }

    /** In sp. */
    public LemonHelloInfo setContentFontSize(int contentFontSize) {
        this.contentFontSize = contentFontSize;
        return this;
    }

    /** In sp. */
    public LemonHelloInfo setButtonFontSize(int buttonFontSize) {
        this.buttonFontSize = buttonFontSize;
        return this;
    }

    /** Buttons appear left to right in the order added. */
    public LemonHelloInfo addAction(LemonHelloAction action) {
        actions.add(action);
        return this;
    }

    public void show(Context context) {
        new LemonHelloView(context, this).show();
    }
}
