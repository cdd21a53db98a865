/*
 * Shows the current user's redemption records. onCreate requests them once under the tag
 * "BindedInfo", and onSuccess stores the returned list in bindList. initData then either fills a
 * vertical RecyclerView through BindCdkeyAdapter or shows the empty-state layout with a prompt. A
 * failed request or a non-success reply only shows a toast, so neither the list nor the
 * empty-state layout appears.
 */
package com.bigdata.disck.activity.discount;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.adapter.BindCdkeyAdapter;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.utils.ToastUtils;

import java.util.List;
import java.util.Map;

public class BindedInfoActivity extends CommonBaseActivity {
    @BindView(R.id.basetoolbar_white_back)
    TextView basetoolbarWhiteBack;
    @BindView(R.id.basetoolbar_white_title)
    TextView basetoolbarWhiteTitle;
    @BindView(R.id.cdkey_bind_view)
    RecyclerView cdkeyBindView;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.rl_not_data)
    RelativeLayout rlNotData;
    private CharSequence temp;
    /**
     * Holds the records as string maps exactly as the response delivered them; the adapter is
     * given this same list reference.
     */
    List<Map<String, String>> bindList;
    BindCdkeyAdapter bindDetailAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_cdkey_info);
        ButterKnife.bind(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));
        basetoolbarWhiteTitle.setText("兑换记录");
        // Sent on every creation, so the records reload each time the screen opens.
        executeTask(mService.getBindedCdkey(MainApplication.getInstance().getUserInfo().getUserIdentifier()), "BindedInfo");
    }

    @OnClick(R.id.basetoolbar_white_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.basetoolbar_white_back:
                this.finish();
                break;
        }
    }


    @Override
    public void onSuccess(String tag, HttpResult result) {
        super.onSuccess(tag, result);
        closeDialog();
        if (result.isSucceeded()) {
            if ("BindedInfo".equals(tag)) {
                // The cast checks only that the data is a List; map key and value types are not
                // checked here and surface only when entries are read.
                bindList = (List<Map<String, String>>) result.getResult().getData();
                initData();
            }
        } else {
            ToastUtils.showToast("请求失败");
        }
    }

    @Override
    public void onFailure(String tag, Throwable error) {
        super.onFailure(tag, error);
        closeDialog();
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
    }

    private void initData() {
        // A null list and an empty list both lead to the empty-state layout.
        if (bindList != null && bindList.size() > 0) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            cdkeyBindView.setLayoutManager(linearLayoutManager);
            bindDetailAdapter = new BindCdkeyAdapter(this, bindList);
            cdkeyBindView.setAdapter(bindDetailAdapter);
            // Item changes will not resize the RecyclerView, and nested scrolling is off so it
            // does not scroll apart from any scrolling parent.
            cdkeyBindView.setHasFixedSize(true);
            cdkeyBindView.setNestedScrollingEnabled(false);

        } else {
            rlNotData.setVisibility(View.VISIBLE);
            tvPrompt.setText(R.string.string_not_data_bind_cdkey_text);
        }
    }



}
