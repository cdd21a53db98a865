/*
 * Shows a special column's introduction in a WebView, loading an address read from the host
 * SpecialColumnActivity rather than fetched by a request. onCreateView binds the views, sets up
 * the WebView and then loads the address. refresh repeats the load, reading the address from the
 * activity again. onDestroy detaches and destroys the WebView before the base teardown.
 */
package com.bigdata.disck.fragment.expertdisck;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigdata.disck.R;
import com.bigdata.disck.activity.expertdisck.SpecialColumnActivity;
import com.bigdata.disck.base.BaseFragment;

public class SpecialColumnIntroductionFragment extends BaseFragment {

    private Unbinder unbinder;

    @BindView(R.id.wv_works)
    WebView wvWorks;

    private String profileUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_expert_specialcolumn_introduction, container, false);
        unbinder = ButterKnife.bind(this,view);

        // initWebView must come first, so the clients and settings are in place before loadUrl
        // runs in initData.
        initWebView();
        initData();
        return view;
    }


    private void initData() {
        // mActivity must be a SpecialColumnActivity. Its current URL is read on every call, so a
        // later refresh picks up a changed address.
        profileUrl = ((SpecialColumnActivity)mActivity).getProfileUrl();
        wvWorks.loadUrl(profileUrl);
    }

    /**
     * This only works after onCreateView has bound and configured wvWorks, and before onDestroy
     * sets it to null.
     */
    public void refresh(){
        initData();
    }

    /**
     * Unlike the sibling introduction screens, this only configures the view. The page itself is
     * loaded by initData.
     */
    private void initWebView() {
        WebSettings webSettings = wvWorks.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setDefaultFontSize(14);
        wvWorks.setWebViewClient(new DefaultWebViewClient());
        wvWorks.setWebChromeClient(new DefaultWebChromeClient());
    }

    private class DefaultWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }

    private class DefaultWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the link here and returning true keeps navigation inside this WebView.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    }

    @Override
    public void onDestroy() {
        if (wvWorks != null) {
            // Blanking the page and clearing history come first. Then the view is removed from its
            // parent, so it is detached before destroy() frees it.
            wvWorks.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            wvWorks.clearHistory();
            ((ViewGroup) wvWorks.getParent()).removeView(wvWorks);
            wvWorks.destroy();
            // Setting the field to null makes a repeated call skip the teardown.
            wvWorks = null;

        }

        super.onDestroy();
    }


}
