/*
 * Shows a web page whose address comes from the launching Intent's "url" extra. After each page
 * finishes loading, it calls the page's JavaScript function getExpertTopicWorksInfo with the "id"
 * extra. onCreate binds the views, sets up the WebView and its clients, then loads the URL. A tap
 * on the bitchYang text view repeats the JavaScript call after a 100 ms delay. url and id are read
 * once in onCreate and reach the callbacks through fields.
 */
package com.bigdata.disck.activity.expertdisck;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;

public class ExpertCollectionWebViewActivity extends CommonBaseActivity {

    @BindView(R.id.wv_works)
    WebView wvWorks;
    @BindView(R.id.bitchYang)
    TextView bitchYang;
    /**
     * Taken from the "id" extra and pasted directly into the javascript: URL text. If the extra is
     * absent, the string null is inserted in its place.
     */
    String id;
    WebSettings mWebSettings;

    String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_collectionworks_webview);
        ButterKnife.bind(this);
        int mStatusColor = getResources().getColor(R.color.color_white);
        setImmersiveStatusBar(true, mStatusColor);
        // Both extras are read before the WebView is set up, because the page-finished callback
        // and the click handler read id from the field.
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        id = intent.getStringExtra("id");
        WebSettings webSettings = wvWorks.getSettings();
        /*如果访问的页面中有Javascript，则webview必须设置支持Javascript*/
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setDefaultFontSize(14);
        wvWorks.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                /*当加载的网页需要重定向的时候就会回调这个函数告知我们应用程序是否需要接管控制网页加载，如果应用程序接管，
                则返回true,意味着主程序接管网页加载，如果返回false,让webview自己处理。*/
                view.loadUrl(url);
                return true;
            }
        });
        wvWorks.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                System.out.println("标题在这里");
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });

        wvWorks.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                System.out.println("开始加载了");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every finished load, including pages reached by navigation inside the
                // WebView, so the JavaScript function is called again for each one.
                view.loadUrl("javascript:getExpertTopicWorksInfo(" + id + ")");
            }
        });

        // Loading starts only after the clients are attached, so the first page's finish callback
        // is delivered and the initial call is made.
        wvWorks.loadUrl(url);
    }

    @OnClick(R.id.bitchYang)
    public void onViewClicked() {

        // The Handler is created on the main thread here, so the delayed Runnable also runs on the
        // main thread, where WebView calls have to be made.
        Handler handler=new Handler();
        handler.postDelayed(new Runnable(){
            @Override
            public void run() {
                //延迟100ms后调用页面中的JS函数，传入id
                wvWorks.loadUrl("javascript:getExpertTopicWorksInfo(" + id + ")");
            }
        }, 100);
    }
}
