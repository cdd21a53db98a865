/*
 * Regex helpers for text shown in a TextView: a digits-only check, and a rewrite of HTML sup/sub
 * markup into img tags whose src carries the superscript and subscript text.
 */
package com.torrenix.wordsearchlib;

import android.text.TextUtils;
import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextRegexUtils {
    /** 上标、下标正则表达式 */
    private static String REGEX_SUP_SUB = "((<sup>)([\\s\\S]*?)(</sup>)){1}((<sub>)([\\s\\S]*?)(</sub>)){0,1}|"
            + "((<sup>)([\\s\\S]*?)(</sup>)){0,1}((<sub>)([\\s\\S]*?)(</sub>)){1}";

    /**
     * 判断是否为数字格式
     * @param str 需要被判断的文本
     * @return 是否符合正则
     */
    public static boolean isNumberStr(String str) {
        // The anchors make find() require the whole string to be ASCII digits: "123" passes, "12a"
        // and "" fail; str must not be null.
        String regEx = "^[0-9]+$";
        Pattern pattern = Pattern.compile(regEx);
        Matcher m = pattern.matcher(str);
        return m.find();
    }

    /**
     * 将上标或者下标的标记转换为Android TextView可识别的ImageSpan的标记的特殊标记
     *
     * @param text 需要转换的文本
     * @return 转换后的文本
     */
    public static String replaceSupSub2Img(String text) {
        Log.i("replaceSubSub2Img", "替换前文本：" + text);

        if (TextUtils.isEmpty(text)) {
            return null;
        }
        // 去除空的"<sup></sup>"
        text = text.replaceAll("<sup></sup>", "");

        // Groups 1-8 are a required sup then optional sub, groups 9-16 an optional sup then
        // required sub. The second branch runs only when no sup pair starts there, so group 3
        // alone carries the superscript.
        Pattern p = Pattern.compile(REGEX_SUP_SUB);
        Matcher m = p.matcher(text);
        // m scans the text as it was before the loop while replaceFirst edits the current text;
        // they stay in step because inserted img tags hold no sup/sub markup.
        while (m.find()) {
            int groupCount = m.groupCount();
            for (int i = 0; i < groupCount; i++) {
                Log.i("replaceSubSub2Img", "i=" + i + "==>" + m.group(i));
            }
            StringBuilder stringBuilder = new StringBuilder();

            // 上标内容，没有上标时为"null"
            if (m.group(3) == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(m.group(3));
            }

            // 下标内容，取两个分支中匹配到的一个，都没有时为"null"
            if (m.group(7) == null && m.group(15) == null) {
                stringBuilder.append(",null");
            } else if (m.group(7) != null) {
                stringBuilder.append("," + m.group(7));
            } else if (m.group(15) != null) {
                stringBuilder.append("," + m.group(15));
            }

            // Example: "<sup>2</sup><sub>1</sub>" becomes <img src="supsub2,1"/>, and a lone
            // "<sub>1</sub>" becomes <img src="supsubnull,1"/>.
            text =
                    text.replaceFirst(
                            REGEX_SUP_SUB,
                            "<img src=\"supsub" + stringBuilder.toString() + "\"/>");
        }

        // 将"<sup[Ff]ront><img src=([\\s\\S]*?)/></sup[Ff]ront>"替换为
        // "<img src=[supFront]$1/>"
        // 最后再将前缀移到引号内
        text =
                text.replaceAll(
                                "<sup[Ff]ront><img src=([\\s\\S]*?)/></sup[Ff]ront>",
                                "<img src=[supFront]$1/>")
                        .replace("<img src=[supFront]\"", "<img src=\"[supFront]");

        // 同样处理<supBack>包裹的图片标记
        text =
                text.replaceAll(
                                "<sup[Bb]ack><img src=([\\s\\S]*?)/></sup[Bb]ack>",
                                "<img src=[supBack]$1/>")
                        .replace("<img src=[supBack]\"", "<img src=\"[supBack]");
        // Wrappers are gone here, e.g. <supFront><img src="a"/></supFront> became <img
        // src="[supFront]a"/>.
        Log.i("replaceSubSub2Img", "替换后文本：" + text);
        return text;
    }
}
