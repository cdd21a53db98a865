/*
 * Builds a SpannableStringBuilder over the whole text with a ForegroundColorSpan on every
 * occurrence of the keyword. fillColor does the work and getResult hands back the result.
 * fillColor returns null when either string is empty or the keyword never occurs. getResult stays
 * null until a fillColor call has colored at least one match.
 */
package com.bigdata.disck.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * 把文字中所有的关键字标成指定颜色
 */
public class StringFormatUtil {

    private final Context mContext;
    private final String wholeStr;
    private final String highlightStr;
    private final int color;
    private SpannableStringBuilder spBuilder;

    /**
     * @param context      上下文
     * @param wholeStr     全部文字
     * @param highlightStr 要高亮的关键字
     * @param color        高亮颜色的资源id
     */
    public StringFormatUtil(Context context, String wholeStr, String highlightStr, int color) {
        this.mContext = context;
        this.wholeStr = wholeStr;
        this.highlightStr = highlightStr;
        this.color = color;
    }

    /**
     * 标色
     *
     * @return 有关键字被标色时返回自身，否则返回null
     */
    public StringFormatUtil fillColor() {
        if (TextUtils.isEmpty(wholeStr) || TextUtils.isEmpty(highlightStr)) {
            return null;
        }
        int start = wholeStr.indexOf(highlightStr);
        if (start < 0) {
            return null;
        }
        spBuilder = new SpannableStringBuilder(wholeStr);
        // color is a resource id, resolved once to a color int that every span shares.
        int textColor = mContext.getResources().getColor(color);
        while (start >= 0) {
            int end = start + highlightStr.length();
            spBuilder.setSpan(new ForegroundColorSpan(textColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Searching resumes at the end of the previous match, so matches never overlap. "ab
            // ab" with key "ab" colors 0–2 and 3–5; "aaa" with "aa" colors only 0–2.
            start = wholeStr.indexOf(highlightStr, end);
        }
        return this;
    }

    public SpannableStringBuilder getResult() {
        return spBuilder;
    }
}
