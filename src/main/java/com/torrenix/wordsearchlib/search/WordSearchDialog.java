/*
 * Shows a word-search result as a transparent dialog pinned to the top of the window and placed
 * beside a touch point: above it when the point is in the lower half of the screen, below it
 * otherwise. Callers build it with a context, word and plain content, and may call one of the two
 * mode setters before it is shown. Once the view exists, the content can be replaced with plain
 * text, or with XML that a bundled WebView page formats through JavaScript. The returned markup is
 * rendered with Html.fromHtml, drawing circled numbers and superscript/subscript pairs into
 * bitmaps on the fly. A layout listener moves the window whenever its height changes, and the
 * width is reset on start and on configuration change.
 */
package com.torrenix.wordsearchlib.search;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torrenix.wordsearchlib.MaxHeightScrollView;
import com.torrenix.wordsearchlib.R;
import com.torrenix.wordsearchlib.TextRegexUtils;
import com.torrenix.wordsearchlib.UIUtils;

/**
 * Description : 搜索结果弹窗
 */
@SuppressLint("ValidFragment")
public class WordSearchDialog extends DialogFragment {

    /**
     * Used for screen height, status-bar height and sp conversion; stays null with the no-argument
     * constructor until onCreate falls back to the hosting activity.
     */
    private Context mContext;
    private String mTitle;
    private String mContent;
    //当前对话框的根布局
    private FrameLayout mRootView;
    //标题标签
    private TextView mTvTitle;
    //内容标签
    private TextView mTvContent;
    //来源标签
    private TextView mTvSource;
    //web标签
    private WebView mWebView;

    //触摸点y轴坐标
    private int mOffsetY;
    //文字选中模式标志
    private static int TYPE_SELECT_TEXT = 100;
    //普通文字模式标志
    private static int TYPE_TEXT = 101;
    //高度调整参数
    private static int OFFSET_Y_ADJUST = 10;
    //当前为哪种模式
    private int mType;
    //选中文字的高度
    private int mLineHeight;
    //普通文字模式最大高度
    private int mMaxHeight;
    //dialog旧高度
    private int mOldDialogHeight;
    //对话框消失监听器
    private DialogInterface.OnDismissListener onDismissListener;

    /**
     * Leaves context, title and content null: onCreate supplies the activity as context and
     * onCreateView shows empty strings.
     */
    public WordSearchDialog() {
    }

    public WordSearchDialog(Context context, String word, String content) {

        mContext = context;
        mTitle = word;
        mContent = content;
    }

    /**
     * Selects selected-text placement; the fields are read by the layout listener, so new values
     * apply at the next layout in which the dialog height changes.
     */
    public void setTypeSelectTextParams(int offsetY, int lineHeight) {

        mType = TYPE_SELECT_TEXT;
        mOffsetY = offsetY;
        mLineHeight = lineHeight;
    }

    /**
     * Selects plain-text placement; a non-zero maxHeight replaces the scroll view's default limit,
     * which happens only in onCreateView, so it must be set before the view is created.
     */
    public void setTypeTextParams(int offsetY, int maxHeight) {

        mType = TYPE_TEXT;
        mOffsetY = offsetY;
        mMaxHeight = maxHeight;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the no-argument constructor no context was given, so the activity stands in.
        if (mContext == null) {
            mContext = getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Clears the window background so that only the inflated layout draws anything.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mRootView = (FrameLayout) View.inflate(getActivity(), R.layout.dialog_word_search, null);
        mTvTitle = mRootView.findViewById(R.id.tv_title);
        // Null or empty titles both display as an empty string.
        mTvTitle.setText(TextUtils.isEmpty(mTitle) ? "" : mTitle);
        mTvContent = mRootView.findViewById(R.id.tv_content);
        mTvContent.setText(TextUtils.isEmpty(mContent) ? "" : mContent);
        mTvSource = mRootView.findViewById(R.id.tv_source);

        //设置字体
        Typeface typeface = WordSearchManager.getInstance().getTextTypeface();
        if (typeface != null) {
            setTextTypeface(typeface);
        }

        mWebView = (WebView) mRootView.findViewById(R.id.web_view);
        initWebSettings();
        // Loads the bundled page in which setHtmlContent later calls formatXml.
        mWebView.loadUrl("file:///android_asset/doc_xml_format.html");

        //设置Content的最大高度
        MaxHeightScrollView scrollView = mRootView.findViewById(R.id.scroll_view);
        // Zero means no limit was supplied, which is always the case in selected-text mode because
        // only setTypeTextParams sets mMaxHeight.
        if (mMaxHeight == 0) {
            //默认
            scrollView.setMaxHeightDensity(160);
        } else {
            //通过外部提供参数
            scrollView.setMaxHeight(mMaxHeight);
        }

        //屏幕中心高度
        final int screenCenterY = UIUtils.getScreenHeight(mContext) / 2;
        //刷新位置
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                //对话框改变的高度
                int dialogHeight = mRootView.getHeight();
                // Repositions only when the height differs from the last applied one, so layout
                // passes that leave the height unchanged do not re-apply the position;
                // mOldDialogHeight starts at 0, so the first measured height is always applied.
                if (mOldDialogHeight != dialogHeight) {
                    Window window = getDialog().getWindow();
                    WindowManager.LayoutParams params = window.getAttributes();
                    // Example: screen height 1920 gives a centre of 960; a touch at 1200 with
                    // status bar 60, dialog height 400 and line height 50 in selected-text mode
                    // gives y = 1200-60-400-50-10 = 680. A touch at 500 gives 500-60+10 = 450. If
                    // neither mode was set, mType is 0: above the centre y is left unchanged,
                    // below it the plain formula is used.
                    if (mOffsetY > screenCenterY) {
                        //屏幕偏低，将对话框显示在点击位置的上方
                        if (mType == TYPE_SELECT_TEXT) {
                            //选中文字模式，则从选中文字上方开始显示，此时dialog的底部在点击位置的上方
                            params.y = mOffsetY - UIUtils.getStatusBarHeight(mContext) - dialogHeight - mLineHeight - OFFSET_Y_ADJUST;
                        } else if (mType == TYPE_TEXT){
                            //普通模式，则从点击位置的上方开始显示，此时dialog的底部对齐点击位置
                            params.y = mOffsetY - UIUtils.getStatusBarHeight(mContext) - dialogHeight;
                        }
                    } else {
                        //屏幕偏高，将对话框显示在点击位置的下方
                        if (mType == TYPE_SELECT_TEXT) {
                            //选中文字模式，则从选中文字下方开始显示
                            params.y = mOffsetY - UIUtils.getStatusBarHeight(mContext) + OFFSET_Y_ADJUST;
                        } else {
                            //普通模式，则从点击位置的下方开始显示
                            params.y = mOffsetY - UIUtils.getStatusBarHeight(mContext);
                        }
                    }
                    window.setAttributes(params);
                    // With top gravity, params.y is an offset from the top edge, which is what the
                    // formulas above compute.
                    window.setGravity(Gravity.TOP);

                    // Records the height so the next layout pass can tell whether the dialog was
                    // resized.
                    mOldDialogHeight = dialogHeight;
                }
            }
        });

        return mRootView;
    }

    private void initWebSettings() {
        // Remote debugging of the page is turned on only for debuggable builds on API 19 or later.
        if (Build.VERSION.SDK_INT >= 19
                && (mWebView.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // JavaScript must run for evaluateJavascript to call formatXml on the loaded page.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // A plain WebViewClient keeps any navigation inside this WebView instead of handing it to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
    }

    /**
     * Uses the views created in onCreateView, so it must not be called before the view exists;
     * hides the source label because plain content has no source.
     */
    public void setContent(String content) {

        mTvContent.setText(content);
        mTvSource.setVisibility(View.GONE);
    }

    /**
     * The formatted content arrives later through the JavaScript callback, while the source label
     * is shown or hidden at once.
     */
    public void setHtmlContent(WordSearchContentBean contentBean) {

        //content
        callEvaluateJavascriptFormatXml(mWebView, contentBean.docXml);

        //source
        if (TextUtils.isEmpty(contentBean.docSource)) {
            mTvSource.setVisibility(View.GONE);
        } else {
            mTvSource.setVisibility(View.VISIBLE);
            mTvSource.setText(contentBean.docSource);
        }
    }

    @SuppressLint("NewApi")
    private void callEvaluateJavascriptFormatXml(WebView webView, String docXml) {

        //转义后放入JS单引号字符串中
        String escapedXml = docXml.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "");
        // Backslashes are doubled before quotes are escaped, so the backslashes added for quotes
        // are not doubled again; newlines are dropped because a raw newline would end the
        // single-quoted literal. Example: a'b\c becomes a\'b\\c.
        webView.evaluateJavascript("javascript:formatXml('" + escapedXml + "')", new ValueCallback<String>() {

            @Override
            public void onReceiveValue(String s) {
                // The callback receives the result as a JSON value; an empty result leaves the
                // current content untouched.
                if (!TextUtils.isEmpty(s)) {
                    // Turns the escaped '<' in the JSON string back into a real '<' so
                    // Html.fromHtml sees the tags.
                    String contentStr =  s.replace("\\u003C", "<");
                    StringBuilder contentSB = new StringBuilder(contentStr);
                    // Drops the opening and closing double quotes of the JSON string literal.
                    contentSB.deleteCharAt(0);
                    contentSB.deleteCharAt(contentSB.length() - 1);
                    contentStr = contentSB.toString();

                    //图片结果
                    //替换上标和下标
                    contentStr = TextRegexUtils.replaceSupSub2Img(contentStr);
                    //显示
                    mTvContent.setText(Html.fromHtml(contentStr, new Html.ImageGetter() {

                        @Override
                        public Drawable getDrawable(String source) {

                            Drawable drawable = null;

                            if (!TextUtils.isEmpty(source)) {
                                if (source.contains("circle")) {

                                    //获取每个item的number
                                    String number = source.replace("\\\"", "").replace("circle", "");

                                    // Draws a white disc of radius 25 with the number in black on
                                    // a 55x55 transparent bitmap.
                                    Canvas canvas = new Canvas();
                                    Paint paint = new Paint();

                                    //新建一个新的空位图，给画布提供画板（bitmap）创建一个55x55的图片
                                    Bitmap bitmap = Bitmap.createBitmap(55, 55, Bitmap.Config.ARGB_8888);
                                    //将画布和画板绑定起来
                                    canvas.setBitmap(bitmap);

                                    //Style.FILL以填充内部为主的；Style.FILL_OR_STROKE内部和外框都填充；Style.STROKE以绘制线为主的。
                                    paint.setStyle(Paint.Style.FILL);
                                    //设置画笔的颜色
                                    paint.setColor(Color.WHITE);
                                    //绘制一个实心圆
                                    canvas.drawCircle(25f, 25f, 25f, paint);
                                    //绘制数字
                                    paint.setColor(Color.BLACK);
                                    //两位或者一位数
                                    if (Integer.parseInt(number) < 10) {
                                        paint.setTextSize(UIUtils.sp2Px(mContext, 16));
                                        // One digit uses the larger size and a right-shifted
                                        // origin to sit near the centre; two or more digits use a
                                        // smaller size starting further left.
                                        canvas.drawText(number, 11f, 42f, paint);
                                    } else {
                                        paint.setTextSize(UIUtils.sp2Px(mContext, 13));
                                        canvas.drawText(number, 3f, 40f, paint);
                                    }
                                    //绘制到画布
                                    canvas.drawBitmap(bitmap, 0, 0, paint);

                                    drawable = new BitmapDrawable(bitmap);
                                    // The image span takes its size from these bounds, so without
                                    // them the image would have no size.
                                    drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());

                                } else if (source.contains("supsub")) {

                                    // 0 and 2 draw both strings left-aligned; 1 right-aligns them
                                    // against the wider one.
                                    int posType = 0;

                                    //获取每个item的number
                                    String number = source.replace("supsub", "");

                                    // replace removes every occurrence of the marker, not only the
                                    // leading one.
                                    if (number.startsWith("[supFront]")) {
                                        posType = 1;
                                        number = number.replace("[supFront]", "");
                                    } else if (number.startsWith("[supBack]")) {
                                        posType = 2;
                                        number = number.replace("[supBack]", "");
                                    }

                                    // String.split drops trailing empty parts, so "2," yields one
                                    // element and returns no image, while "2,null" yields two.
                                    String[] tmpStr = number.split(",");
                                    //必须由两个[sup sub]组成
                                    if(tmpStr.length != 2) {
                                        return null;
                                    }

                                    // The literal word null marks an absent side; removing it
                                    // leaves an empty string that is then not drawn.
                                    String supStr = tmpStr[0].replace("null", "");
                                    String subStr = tmpStr[1].replace("null", "");

                                    //每个字符占用的宽度
                                    final int charSize = 18;
                                    Canvas canvas = new Canvas();
                                    Paint paint = new Paint();

                                    //新建一个新的空位图，给画布提供画板（bitmap）创建的图片
                                    int maxTextLen = supStr.length() > subStr.length() ? supStr.length() : subStr.length();
                                    // Width is 18 px per character of the longer string, e.g. sup
                                    // "12" and sub "3" give 36x55; if both are empty the width is
                                    // 0 and createBitmap throws IllegalArgumentException.
                                    Bitmap bitmap = Bitmap.createBitmap(charSize * maxTextLen,
                                            55, Bitmap.Config.ARGB_8888);

                                    //将画布和画板绑定起来
                                    canvas.setBitmap(bitmap);

                                    //Style.FILL以填充内部为主的；Style.FILL_OR_STROKE内部和外框都填充；Style.STROKE以绘制线为主的。
                                    paint.setStyle(Paint.Style.FILL);
                                    //设置画笔的颜色
                                    paint.setColor(Color.WHITE);
                                    // Both strings are drawn in white at 10 sp on the transparent
                                    // bitmap.
                                    paint.setTextSize(UIUtils.sp2Px(mContext, 10));
                                    if (!TextUtils.isEmpty(supStr)) {
                                        if (posType == 1) {
                                            // Right-aligns by skipping the missing characters,
                                            // e.g. maxTextLen 2 and sup "5" start at x = 18.
                                            canvas.drawText(supStr, (maxTextLen - supStr.length()) * charSize, 25, paint);
                                        } else {
                                            canvas.drawText(supStr, 0, 25, paint);
                                        }
                                    }

                                    if (!TextUtils.isEmpty(subStr)) {
                                        if (posType == 1) {
                                            // The subscript baseline is 55 in front mode and 45
                                            // otherwise, so the two layouts place it at different
                                            // heights.
                                            canvas.drawText(subStr, (maxTextLen - subStr.length()) * charSize, 55, paint);
                                        } else {
                                            canvas.drawText(subStr, 0, 45, paint);
                                        }
                                    }

                                    //绘制到画布
                                    canvas.drawBitmap(bitmap, 0, 0, paint);

                                    drawable = new BitmapDrawable(bitmap);
                                    drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                                }
                            }

                            return drawable;
                        }
                    },null));
                }
            }
        });
    }

    /**
     * Applies one typeface to all three labels; onCreateView calls it only after the labels have
     * been found.
     */
    private void setTextTypeface(Typeface item) {

        if (item != null) {
            mTvTitle.setTypeface(item);
            mTvContent.setTypeface(item);
            mTvSource.setTypeface(item);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sets the width each time the dialog starts, because the window does not keep it across
        // restarts.
        setDialogLayout();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Screen width changes on rotation, so the width is recomputed.
        setDialogLayout();
    }

    private void setDialogLayout() {

        Window window = getDialog().getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width is screen width minus 120 px (1080 gives 960) while the current height is kept, so
        // the layout listener's sizing is not overridden.
        window.setLayout(dm.widthPixels-120, getDialog().getWindow().getAttributes().height);
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {

        onDismissListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Forwards the dismissal after the fragment's own handling; the listener is optional.
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }
}
