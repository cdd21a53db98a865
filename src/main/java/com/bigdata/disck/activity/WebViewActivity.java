/*
 * Shows a web page whose address and title come from the launching intent, and lets the page's
 * JavaScript call back into the app through the name "android". The page can open the calligraphy,
 * learning-helper or poetry-solitaire screens, share content, swap in a rules page, or show a
 * login prompt. Callbacks that need login read the user snapshot taken in onCreate and run their
 * work on the UI thread. The field i records whether the rules page has replaced the start page,
 * so the back key and the toolbar back button either restore the start page or close the screen.
 * When a launched screen returns result 10, 20 or 30, the web view is cleared and reloaded.
 */
package com.bigdata.disck.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.activity.appreciationdisck.activity.CalligraphyPublishActivity;
import com.bigdata.disck.activity.appreciationdisck.activity.PoetrySolitairePublishActivity;
import com.bigdata.disck.activity.studydisck.LearningHelperActivity;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.dialog.LoginPromptDialog;
import com.bigdata.disck.model.UserInfo;
import com.bigdata.disck.utils.ShareUtils;

public class WebViewActivity extends CommonBaseActivity {

    @BindView(R.id.id_progressBar)
    ProgressBar idProgressBar;
    @BindView(R.id.id_webview)
    WebView idWebview;
    @BindView(R.id.tv_toolbar_back)
    TextView tvToolbarBack;
    @BindView(R.id.rl_toolbar_back)
    RelativeLayout rlToolbarBack;
    @BindView(R.id.toolbar_main)
    Toolbar toolbar;
    @BindView(R.id.basetoolbar_white_action)
    TextView basetoolbarWhiteAction;
    @BindView(R.id.basetoolbar_white_title)
    TextView basetoolbarWhiteTitle;


    /**
     * Start address from the intent, possibly with userId appended; reloaded when leaving the
     * rules page, and its host decides which links stay inside the web view.
     */
    private String url;
    /**
     * Made non-null in onCreate so the toolbar can be reset to it later.
     */
    private String title;
    /**
     * Read once in onCreate and not refreshed elsewhere in this class; every login check in the
     * JavaScript callbacks uses this object.
     */
    private UserInfo userInfo;
    /**
     * 1 while the rules page loaded by poetrySolitaireExplain is showing, otherwise 0.
     */
    private int i=0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web);

        ButterKnife.bind(this);
        // White toolbar and status bar by default; the isBlackBar extra overrides both below.
        int color = getResources().getColor(R.color.color_white);
        toolbar.setBackgroundColor(color);
        setImmersiveStatusBar(true,color);
        userInfo =  MainApplication.getInstance().getUserInfo();
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        if (userInfo!=null&&userInfo.getHasLogin()&&!TextUtils.isEmpty(url)&&!url.contains("userId")){
            url=url+"&userId="+userInfo.getUserId();
        }
        // Page debugging is turned on only from API 19, where this method exists, and only in
        // debuggable builds.
        if (Build.VERSION.SDK_INT >= 19 && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        if(title==null){
            title ="";
        }
        if(TextUtils.isEmpty(url)){
            finish();
        }
        // A dark bar also needs a white title and a white back icon to stay readable.
        Boolean isBlackBar = intent.getBooleanExtra("isBlackBar",false);
        if (isBlackBar){
            toolbar.setBackgroundColor(getResources().getColor(R.color.webView_black_toolbar));
            setImmersiveStatusBar(false,getResources().getColor(R.color.webView_black_statusBar));
            basetoolbarWhiteTitle.setTextColor(getResources().getColor(R.color.white));
            tvToolbarBack.setBackgroundResource(R.drawable.all_icon_back_white);
        }
        basetoolbarWhiteTitle.setText(title);
        WebSettings webSettings = idWebview.getSettings();
        //根据HTML中设置的宽度自适应
        webSettings.setUseWideViewPort(true);

        //设置可以使用javascript
        webSettings.setJavaScriptEnabled(true);
        //启用DOM存储
        webSettings.setDomStorageEnabled(true);
        //设置不支持缩放
        webSettings.setSupportZoom(false);
        //设置默认字体大小
        webSettings.setDefaultFontSize(14);
        //设置WebViewClient
        idWebview.setWebViewClient(new DefaultWebViewClient());
        //设置WebChromeClient，用于更新加载进度
        idWebview.setWebChromeClient(new DefaultWebChromeClient());
        // Hidden again by onPageFinished or onReceivedError.
        idProgressBar.setVisibility(View.VISIBLE);    //显示正在加载进度
        // Exposes this activity's @JavascriptInterface methods to page script as window.android,
        // so the page can call, for example, android.startFunction("5").
        idWebview.addJavascriptInterface(this, "android");// 添加javascript接口
        idWebview.loadUrl(url);    // 载入网页
    }

    /**
     * Invoked by page script off the UI thread, so the work is posted to the UI thread. A
     * logged-in user gets the calligraphy publish screen with activityId under request code 1;
     * anyone else gets the login prompt.
     */
    @JavascriptInterface
    public  void startFunction(final String activityId) {
             runOnUiThread(new Runnable() {
                  @Override
                  public void run() {
                      if (userInfo.getHasLogin()) {
                          Intent intent = new Intent();
                          intent.putExtra("activityId",activityId);
                          intent.setClass(WebViewActivity.this, CalligraphyPublishActivity.class);
                          startActivityForResult(intent, 1);
                      }else {
                          LoginPromptDialog.loginPrompt(WebViewActivity.this);
                      }
                 }
             });
         }

    @JavascriptInterface
    public  void chant(final String activityId, final String activityTitle) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (userInfo.getHasLogin()) {
                    Intent intent = new Intent();
                    intent.putExtra("activityId",activityId);
                    intent.putExtra("activityTitle",activityTitle);
                    intent.setClass(WebViewActivity.this, LearningHelperActivity.class);
                   startActivityForResult(intent, 1);
                }else {
                    LoginPromptDialog.loginPrompt(WebViewActivity.this);
                }
            }
        });
    }
    /**
     * 诗词接龙
     * @param activityId
     */
    @JavascriptInterface
    public  void poetrySolitaire(final String activityId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (userInfo.getHasLogin()) {
                    Intent intent = new Intent();
                    intent.putExtra("activityId",activityId);
                    intent.setClass(WebViewActivity.this, PoetrySolitairePublishActivity.class);
                    startActivityForResult(intent, 2);
                }else {
                    LoginPromptDialog.loginPrompt(WebViewActivity.this);
                }
            }
        });
    }
    /**
     * 诗词接龙分享
     * @param url
     * @param content
     * @param  title
     * @param imgUrl
     */
    @JavascriptInterface
    public void poetrySolitaireShare(final String url, final String content,final String title,final String imgUrl) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (userInfo.getHasLogin()) {
                    ShareUtils.activityShare(url, content,title,imgUrl, WebViewActivity.this);
                }else {
                    LoginPromptDialog.loginPrompt(WebViewActivity.this);
                }
            }
        });
    }
    /**
     * 诗词年味书法分享
     * @param url
     * @param content
     * @param  title
     * @param imgUrl
     */
    @JavascriptInterface
    public void poetryCalligraphyShare(final String url, final String content,final String title,final String imgUrl) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (userInfo.getHasLogin()) {
                    ShareUtils.activityShare(url, content,title,imgUrl, WebViewActivity.this);
                }else {
                    LoginPromptDialog.loginPrompt(WebViewActivity.this);
                }
            }
        });
    }
    /**
     * 规则说明
     * @param url
     */
    @JavascriptInterface
    public void poetrySolitaireExplain(final String url,final String title) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                basetoolbarWhiteTitle.setText(title);
                idWebview.loadUrl(url);
                i=1;
            }
        });
    }
    /**
     * 确认登录
     *
     */
    @JavascriptInterface
    public void confirmLogin() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoginPromptDialog.loginPrompt(WebViewActivity.this);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks only the result code, not the request code. Clearing cache and history makes the
        // reload fetch fresh content and stops back navigation into the old pages.
        if (resultCode == 10||resultCode == 20||resultCode == 30){
            idWebview.clearCache(true);
            idWebview.clearHistory();
                idWebview.reload();
            showToast("参与成功");
        }
    }

    @Override
    public void onBackPressed() {
        //返回上个页面
        if (idWebview.canGoBack()) {
            idWebview.goBack();
        } else {
            // 退出页面
            super.onBackPressed();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    //设置回退 进入这个页面关闭按钮的事件
    @OnClick(R.id.tv_toolbar_back)
    public void onViewClicked() {
        // Leaving the rules page reloads the start url and title and resets the flag; otherwise
        // the screen closes.
        if(i==1){
            i=0;
            basetoolbarWhiteTitle.setText(title);
            idWebview.loadUrl(url);
        }else{
            finish();
        }
    }

    //销毁
    @Override
    protected void onDestroy() {
        //释放占用的内存
        super.onDestroy();
        // Called after super, so the web view's resources are freed when the activity goes away.
        idWebview.destroy();
    }
    //处理返回的webview事件
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // 返回键由此处理，告诉系统按键已处理
        boolean ret = true;
        int keyCode = event.getKeyCode();
        // Back events return true without reaching super, so the default back handling never runs
        // here. Only key-up acts, so one press triggers once; every other key goes to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if(i==1){
                    i=0;
                    basetoolbarWhiteTitle.setText(title);
                    idWebview.loadUrl(url);
                }else{
                    finish();
                }
            }
        } else {
            ret = super.dispatchKeyEvent(event);
        }
        return ret;
    }
    private class DefaultWebViewClient extends WebViewClient {
    //点击跳转下一个网页
    @Override
    //返回值是：true，表示在webview上打开网页 表示Url重写；其他网站的网页交给浏览器，不带 javascript 接口
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Links on the start page's host load in this web view and keep the "android" interface.
        // Any other host is sent out as an ACTION_VIEW intent. Returning true in both cases stops
        // the web view from loading the link on its own.
        if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(WebViewActivity.this.url).getHost())) {
            view.loadUrl(url);
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
        return true;
    }
    //加载完页面配置
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Loading is done, so the progress bar is no longer needed.
        idProgressBar.setVisibility(View.GONE);
    }
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Hides the bar on a load error too, so it does not stay on screen; this overload is only
        // called on API 23 and later.
        idProgressBar.setVisibility(View.GONE);
    }
    }
    //实时更新进度条，判断加载进度条
    private class DefaultWebChromeClient extends WebChromeClient {
    //加载进度状态改变方法
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // The web view reports progress from 0 to 100, and the value is passed straight to the
        // bar.
        idProgressBar.setProgress(newProgress);
    }
    }
}
