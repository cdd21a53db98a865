/*
 * Renders an HTML string into a TextView and makes each link in it show its href in a toast when
 * tapped. The constructor stores the context, view and markup, then calls show. show passes the
 * markup to getClickableHtml, which parses it and, for every URLSpan found, calls setLinkClickable
 * to lay a StyleClickSpan over the same range. The context field is read later, inside the click
 * listener.
 */
package com.bigdata.disck.test;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class TestHtml {

       Context context;
       TextView textView;
      String html;

    /**
     * Fields are assigned before show() because show reads textView and html. The sample strings
     * below are field initializers, so they are already set when this body runs.
     */
    public TestHtml(Context context,TextView textView,String html) {
        this.context = context;
        this.textView = textView;
        this.html = html;
        show();
    }


    String originText = "<p text-indent:2em>重磅消息1</p><p><font size='10'>#重磅消息2</font></p><strong>重磅消息3</strong>" +
            "近日谷歌放出Android N的<i>第二个开发者预览版(Developer Preview)111</i>";

    String effect1 = "<p>"
            + "<font color=" + "'" + "#FF0000" + "'" + " size='6'>" + "&nbsp;&nbsp;&nbsp;&nbsp;#重磅消息#" + "</font> <br> "
            + "近日谷歌放出Android N的第二个开发者预览版" + "<a href='我是注释1111'>(Developer Preview)</a>" + "222"
            + "</p>";

    String effect2 = "<font color=" + "'" + "#303F9F" + "'" + ">"
            + "&nbsp;&nbsp;&nbsp;&nbsp;#重磅消息#" + "</font>"
            + " 近日谷歌放出Android N的第二个开发者预览版" + "<a href='我是注释2222'>(Developer Preview)</a>"
            + "33355";

    String effect4 = "<p>"
            + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;先帝创业未半而中道崩殂，今天下三分，益州疲弊，"
            + "<strong>此诚危急存亡之秋也。</strong>然侍卫之臣不懈于内，忠志之士忘身于外者，盖追先帝之殊遇欲报之于陛下也。"
            + "诚宜开张圣听，以光先帝遗德，恢弘志士之气，不宜妄自菲薄，引喻失义，以塞忠谏之路也</p>"
            + "&nbsp;&nbsp;&nbsp;&nbsp;将军向宠，性行淑均，晓畅军事，试用于昔日，先帝称之曰“能”，"
            + "是以众议举宠为督：愚以为营中之事，悉以咨之，必能使行阵和穆，优劣得所。"
            + "<p>"
            + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<strong>亲贤臣，远小人，此先汉所以兴隆也；亲小人，远贤臣，"
            + "此后汉所以倾颓也。</strong>先帝在时，每与臣论此事，未尝不叹息痛恨于桓、灵也。"
            + "侍中、尚书、长史、参军，此悉贞良死节之臣，愿陛下亲之、信之，则汉室之隆，可计日而待也。"
            + "</p>"
            + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;亲贤臣，远小人，此先汉所以兴隆也；"
            + "亲小人，远贤臣，此后汉所以倾颓也。<br><br>"
            + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;亲贤臣，远小人，此先汉所以兴隆也；"
            + "亲小人，远贤臣，此后汉所以倾颓也。";

    String effect3 = "<p>白日依山尽，<a>黄河</a>入海流；</p>"
            + "<p>欲穷千里目，更上一层楼。</p>";


    private void show() {
        textView.setText(getClickableHtml(html));
    }


    /**
     * Html.fromHtml returns an immutable Spanned, so it is copied into a SpannableStringBuilder
     * before spans are added. The copy has the same length, so spannedHtml.length() bounds the
     * span search. Empty markup yields no URLSpans and an empty result.
     */
    private CharSequence getClickableHtml(String html) {
        Spanned spannedHtml = Html.fromHtml(html);
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spannedHtml);
        URLSpan[] urls = clickableHtmlBuilder.getSpans(0, spannedHtml.length(), URLSpan.class);
        for(final URLSpan span : urls) {
            setLinkClickable(clickableHtmlBuilder, span);
        }
        return clickableHtmlBuilder;
    }

    private void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder,
                                  final URLSpan urlSpan) {
        // The new span reuses the link's start, end and flags, so it covers exactly the anchor
        // text. For effect2, the text "(Developer Preview)" gives end - start = 19.
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        StyleClickSpan clickableSpan = new StyleClickSpan(new StyleClickSpan.OnLinkClickListener() {
            @Override
            public void onLinkClick(View widget) {
                // Appending "" makes a null URL show as the text "null" rather than passing null
                // to makeText.
                Toast.makeText(context,urlSpan.getURL()+"",Toast.LENGTH_SHORT).show();
            }
        });
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
    }


}
