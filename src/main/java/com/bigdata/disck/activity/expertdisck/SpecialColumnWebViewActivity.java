/*
 * Shows a web page whose URL and title come from the launching Intent, inside a WebView with a
 * progress bar. The toolbar and status bar are styled light or dark by an Intent flag. While open,
 * it saves the cached "isLoop" value under a separate key and sets it to "3"; onDestroy puts the
 * saved value back and deletes the key. Page script can reach two bridge methods named "android":
 * one shows a login prompt and one pauses the app's player. The reverse also holds: when the app
 * posts a PLAY or START event, the activity calls the page's stopAllAudio, so app audio and page
 * audio do not overlap.
 */
package com.bigdata.disck.activity.expertdisck;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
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

import com.bigdata.disck.R;
import com.bigdata.disck.base.BaseActivity;
import com.bigdata.disck.dialog.LoginPromptDialog;
import com.bigdata.disck.service.PlayEvent;
import com.bigdata.disck.utils.ACache;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 特别专栏详情界面
 *
 */

public class SpecialColumnWebViewActivity extends BaseActivity {

    /**
     * Cache key holding the "isLoop" value that was in effect before this screen replaced it.
     */
    private static final String LOOP_STATUS="special_column_image_text_loop_status";//a缓存的key
    @BindView(R.id.tv_toolbar_back)
    TextView tvToolbarBack;
    @BindView(R.id.rl_toolbar_back)
    RelativeLayout rlToolbarBack;
    @BindView(R.id.basetoolbar_white_title)
    TextView basetoolbarWhiteTitle;
    @BindView(R.id.basetoolbar_white_action)
    TextView basetoolbarWhiteAction;
    @BindView(R.id.toolbar_main)
    Toolbar toolbar;

    @BindView(R.id.id_progressBar)
    ProgressBar idProgressBar;

    @BindView(R.id.webView)
    WebView webView;

    private Boolean isBlackBar = false;//标识状态栏颜色
    private String title;//网页标题
    private String url;//网页地址
    PlayEvent playEvent;
    private ACache aCache;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_specialcolumn_webview);
        ButterKnife.bind(this);
        // Registered before the page loads, so a PlayEvent posted during loading still reaches
        // onEvent. It is unregistered in onDestroy.
        EventBus.getDefault().register(this);

        initialize();
    }

    private void initialize(){
        aCache=ACache.get(this);
        //存储循环状态到缓存
        storageLoopStatusCache();
        //得到传递过来的参数
        getParams_2();
        //初始化ToolBar
        initToolBar();
        //初始化WebView
        initWebView();
    }

    private void storageLoopStatusCache(){
        //缓存中还没有保存的循环状态时，保存当前的isLoop
        if(aCache.getAsString(LOOP_STATUS)==null||"".equals(aCache.getAsString(LOOP_STATUS))){
            aCache.put(LOOP_STATUS,aCache.getAsString("isLoop"));
        }
        //将isLoop状态设为3
        aCache.put("isLoop","3");
    }

    /**
     * 得到传递过来的参数
     */
    private void getParams_2(){
        Intent intent=getIntent();
        url=intent.getStringExtra("url");
        title=intent.getStringExtra("title");
        isBlackBar=intent.getBooleanExtra("isBlackBar",false);

        //未成功得到地址
        if(url==null || "".equals(url)){
            // finish() only schedules the close. initialize still goes on to initToolBar and
            // initWebView with the same null or empty url.
            finish();
        }
    }

    /**
     * 初始化ToolBar
     */
    private void initToolBar(){
        if(title!=null && !"".equals(title)){
            basetoolbarWhiteTitle.setText(title);
        }
        //设置状态栏(沉浸式状态栏)
        if(isBlackBar){
            // isBlackBar picks one of two themes: a dark toolbar with white text and a white back
            // icon, or a white toolbar with black text and a black back icon.
            toolbar.setBackgroundColor(getResources().getColor(R.color.webView_black_toolbar));

            setImmersiveStatusBar(false,getResources().getColor(R.color.webView_black_statusBar));
            basetoolbarWhiteTitle.setTextColor(getResources().getColor(R.color.white));
            tvToolbarBack.setBackgroundResource(R.drawable.all_icon_back_white);
        }else{
            toolbar.setBackgroundColor(getResources().getColor(R.color.white));

            setImmersiveStatusBar(true,getResources().getColor(R.color.white));
            basetoolbarWhiteTitle.setTextColor(getResources().getColor(R.color.black));
            tvToolbarBack.setBackgroundResource(R.drawable.all_icon_back_black);
        }
    }

    /**
     * 初始化WebView
     */

    private void initWebView(){
        WebSettings webSettings=webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false);//不能缩放
        webSettings.setDefaultFontSize(14);//默认字体大小14

        webView.setWebViewClient(new DefaultWebViewClient());
        webView.setWebChromeClient(new DefaultWebChromeClient());
        idProgressBar.setVisibility(View.VISIBLE);

        // The same name must be used by page script, for example window.android.confirmLogin().
        // That is why JavaScript is enabled above.
        webView.addJavascriptInterface(this, "android");
        webView.loadUrl(url);

    }

    private class DefaultWebViewClient extends WebViewClient{

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {//判断链接地址跳转
            // Loading the link here and returning true keeps every navigation inside this WebView
            // instead of passing it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {//页面加载完成的方法
            super.onPageFinished(view, url);

            // The bar shown in initWebView is hidden on either a finished page or a load error, so
            // it does not stay visible after a failure.
            idProgressBar.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);

            idProgressBar.setVisibility(View.GONE);
        }
    }

    private class DefaultWebChromeClient extends WebChromeClient{
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // newProgress runs from 0 to 100 and is passed straight to the bar.
            idProgressBar.setProgress(newProgress);
        }
    }

    /**
     * 确定要登陆
     */
    @JavascriptInterface
    public void confirmLogin(){
        // Bridge methods run on a WebView background thread, so work with the dialog and the views
        // is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoginPromptDialog.loginPrompt(SpecialColumnWebViewActivity.this);
            }
        });
    }

    /**
     * 停止app的音频播放
     */
    @JavascriptInterface
    public void stopAppPlay(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // musicPlayer comes from BaseActivity. A PAUSE event is posted only while it is
                // playing, so the call does nothing when the app is silent.
                if(musicPlayer.isPlaying()){
                    playEvent=new PlayEvent();
                    playEvent.setmAction(PlayEvent.Action.PAUSE);
                    EventBus.getDefault().post(playEvent);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayEvent playEvent){
        switch (playEvent.getmAction()){
            case PLAY:
            case START:
                // Runs the page's own stopAllAudio function. A PAUSE event, such as the one
                // stopAppPlay posts, falls through to default and causes no callback loop.
                webView.loadUrl("javascript:stopAllAudio()");
                break;
            default:
                break;
        }
    }




    @OnClick(R.id.rl_toolbar_back)
    public void onViewClicked() {
        finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is released before unregistering from EventBus and restoring the cache.
        webView.destroy();
        EventBus.getDefault().unregister(this);

        //退出播放循环模式状态恢复
        aCache.put("isLoop",aCache.getAsString(LOOP_STATUS));
        // Removing the saved entry lets the next launch snapshot "isLoop" again instead of reusing
        // an old copy.
        aCache.remove(LOOP_STATUS);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                onBackPressed();
            }
            // Both the down and up events of the back key are consumed, and only the up event
            // triggers onBackPressed, so one press closes the screen exactly once.
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the screen straight away rather than stepping back through the WebView's page
        // history.
        finish();
    }

}
