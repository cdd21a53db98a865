/*
 * Shows an expert's introduction page in a WebView whose address comes from the server. onAttach
 * takes the expert id from the host ProficientActivity, and onCreateView binds the views and
 * starts a "profile" request through the base class under a loading dialog. onSuccess takes the
 * profile string from the first ProficientInfo in the result, and initWebView configures the
 * WebView and loads that string as a URL. onDestroy detaches and destroys the WebView before the
 * base teardown.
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
import com.bigdata.disck.activity.expertdisck.ProficientActivity;
import com.bigdata.disck.base.BaseFragment;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.ProficientInfo;

import java.util.List;

public class ProficientIntroductionFragment extends BaseFragment {

    private Unbinder unbinder;
    private String profile;        //简介

    @BindView(R.id.wv_works)
    WebView wvWorks;

    private String id;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a ProficientActivity. The id has to be set here, before onCreateView
        // uses it in the request.
        id = ((ProficientActivity)activity).getProficientId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_expert_proficient_introduction, container, false);
        unbinder = ButterKnife.bind(this,view);

        // Called after ButterKnife.bind, so wvWorks exists by the time a response calls
        // initWebView.
        initData();
        return view;
    }


    private void initData() {
        showDialog("加载中...");
        // onSuccess matches on the "profile" tag to pick out this response.
        executeTask(mService.getExpertProfileInfo(id),"profile");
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
        // The profile value is treated as an address to load, not as page content.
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
            // Returning true after loading the URL here keeps every followed link inside this
            // WebView.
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
            // Here any successful result closes the dialog, before the tag is checked.
            closeDialog();
            if("profile".equals(task)){
                List<ProficientInfo> list = (List<ProficientInfo>) result.getResult().getData();
                // A null or empty list, or a first item with a null profile, leaves the WebView
                // blank. Only the first item is read.
                if(list!=null && list.size()>0){
                    ProficientInfo pf = list.get(0);
                    if(pf.getProfile()!=null){
                        profile = pf.getProfile();
                        initWebView();
                    }
                }

            }
        }
    }

    @Override
    public void onDestroy() {
        if (wvWorks != null) {

            // An empty page replaces the current one and history is cleared. The view is then
            // removed from its parent, so it is out of the view tree when destroy() releases it.
            wvWorks.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            wvWorks.clearHistory();
            ((ViewGroup) wvWorks.getParent()).removeView(wvWorks);
            wvWorks.destroy();
            // Nulling the field stops a repeated call from touching a destroyed view.
            wvWorks = null;

        }

        super.onDestroy();
    }

}
