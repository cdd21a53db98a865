/*
 * Shows a collection's introduction page in a WebView whose address comes from the server.
 * onAttach reads the collection id from the host CollectionActivity, and onCreateView binds the
 * views and starts a "profile" request through the base class while a loading dialog is shown.
 * When onSuccess gets that result, the first ExpertCollectionInfo's profile string becomes the URL
 * that initWebView configures the WebView for and loads. onDestroy tears the WebView down before
 * the base class's own teardown.
 */
package com.bigdata.disck.fragment.expertdisck;

import android.app.Activity;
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
import com.bigdata.disck.activity.expertdisck.CollectionActivity;
import com.bigdata.disck.base.BaseFragment;
import com.bigdata.disck.model.ExpertCollectionInfo;
import com.bigdata.disck.model.HttpResult;

import java.util.ArrayList;
import java.util.List;

public class CollectionIntroductionFragment extends BaseFragment {

    private Unbinder unbinder;
    private String profile;        //简介

    @BindView(R.id.wv_works)
    WebView wvWorks;

    List<String> testList = new ArrayList<>();
    private String id;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a CollectionActivity. The id is read here, which is before onCreateView
        // sends the request that uses it.
        id = ((CollectionActivity)activity).getCollectionId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_expert_collection_introduction, container, false);
        unbinder = ButterKnife.bind(this,view);

        // Runs after binding, so wvWorks is already set when the response later reaches
        // initWebView.
        initData();
        return view;
    }


    private void initData() {
        showDialog("加载中...");
        // The "profile" tag is the key onSuccess compares against to recognise this response.
        executeTask(mService.getExpertSpecialProfileInfo(id),"profile");
    }

    private void initWebView() {
        WebSettings webSettings = wvWorks.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setDefaultFontSize(14);
        wvWorks.setWebViewClient(new DefaultWebViewClient());
        wvWorks.setWebChromeClient(new DefaultWebChromeClient());
        // profile is passed to loadUrl, so it is loaded as an address, not rendered as HTML
        // markup.
        wvWorks.loadUrl(profile);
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
            // Loading the link in this same view and returning true keeps navigation inside the
            // fragment instead of handing the URL to another app.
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
    public void onSuccess(String task, HttpResult result) {
        if(result.isSucceeded()){
            if("profile".equals(task)){
                // Only a successful result tagged "profile" closes the dialog here.
                closeDialog();
                List<ExpertCollectionInfo> list = (List<ExpertCollectionInfo>) result.getResult().getData();
                // A null or empty list, or a null profile on the first item, leaves the WebView
                // unconfigured and blank. Any items after the first are ignored.
                if(list!=null && list.size()>0){
                    ExpertCollectionInfo eci = list.get(0);
                    if(eci.getProfile()!=null){
                        profile = eci.getProfile();
                        initWebView();
                    }
                }

            }
        }
    }

    @Override
    public void onDestroy() {
        if (wvWorks != null) {
            // Loading an empty page stops the current content, and then history is cleared. The
            // view is removed from its parent so it has left the view tree before destroy() frees
            // it.
            wvWorks.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            wvWorks.clearHistory();
            ((ViewGroup) wvWorks.getParent()).removeView(wvWorks);
            wvWorks.destroy();
            // With the field null, a second call skips this block.
            wvWorks = null;

        }

        super.onDestroy();
    }


}
