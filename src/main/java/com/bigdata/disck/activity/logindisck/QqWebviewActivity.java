/*
 * Shows a web view that loads one fixed remote page with JavaScript enabled, after binding its
 * layout and registering itself with MainApplication.
 */
package com.bigdata.disck.activity.logindisck;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;

public class QqWebviewActivity extends CommonBaseActivity {

    @BindView(R.id.webview_QqWebviewActivity)
    WebView webviewQq;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qqwebviewactivity);
        // Binding must follow setContentView, because the lookups search the inflated layout.
        ButterKnife.bind(this);

        MainApplication.getInstance().addActivity(this);

        webviewQq.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to an
        // external browser.
        webviewQq.setWebViewClient(new WebViewClient());
        webviewQq.loadUrl("http://qzs.qq.com/open/mobile/login/qzsjump.html");
    }
}
