/*
 * Shows one HTML document in a WebView with a progress bar and a toolbar title, normally a
 * downloaded e-book on local storage. onCreate reads the url and title extras and finishes at once
 * when the url is empty. It then configures the WebView and loads either a file URI built from an
 * absolute path or the string as given. Links tapped in the page open in the same WebView, and the
 * back key walks the WebView history before it leaves the screen.
 */
package com.bigdata.disck.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;

import java.io.File;

/**
 * 电子书阅读页：显示已下载到本地的电子书 HTML 文件（extra "url" 为本地文件路径，"title" 为书名）
 */
public class EBookWebViewActivity extends CommonBaseActivity {

    @BindView(R.id.id_progressBar)
    ProgressBar idProgressBar;
    @BindView(R.id.id_webview)
    WebView idWebview;
    @BindView(R.id.tv_toolbar_back)
    TextView tvToolbarBack;
    @BindView(R.id.toolbar_main)
    Toolbar toolbar;
    @BindView(R.id.basetoolbar_white_title)
    TextView basetoolbarWhiteTitle;

    private String url;
    private String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        int color = getResources().getColor(R.color.color_white);
        toolbar.setBackgroundColor(color);
        setImmersiveStatusBar(true, color);
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        // A missing title becomes an empty string, so the toolbar never receives null.
        if (title == null) {
            title = "";
        }
        // Returns right after finish so that no WebView setup or loading happens without a url;
        // onDestroy still runs later and destroys the unused WebView.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        basetoolbarWhiteTitle.setText(title);
        WebSettings webSettings = idWebview.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setDefaultFontSize(14);
        //本地文件
        webSettings.setAllowFileAccess(true);
        idWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps navigation inside this WebView
                // rather than handing it to another app, which is also what gives onBackPressed a
                // history to walk.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The bar is hidden only when a page finishes; onProgressChanged below moves it
                // while loading.
                idProgressBar.setVisibility(View.GONE);
            }
        });
        idWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                idProgressBar.setProgress(newProgress);
            }
        });
        idProgressBar.setVisibility(View.VISIBLE);
        // 下载的书是本地文件路径，按 file:// 打开
        if (url.startsWith("/")) {
            idWebview.loadUrl(Uri.fromFile(new File(url)).toString());
        } else {
            idWebview.loadUrl(url);
        }
    }

    @OnClick(R.id.tv_toolbar_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onBackPressed() {
        if (idWebview.canGoBack()) {
            idWebview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroying the WebView releases its resources once the screen is gone.
        idWebview.destroy();
    }
}
