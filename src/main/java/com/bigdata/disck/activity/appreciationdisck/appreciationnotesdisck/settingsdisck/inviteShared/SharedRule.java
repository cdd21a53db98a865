/*
 * Displays the invitation rules passed in by InviteSharedActivity. onCreate binds the views and
 * calls initData, which wires the back text to finish. It also renders the "inviterRule" intent
 * extra as HTML into the notice text view; the tv_go button also just finishes.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.settingsdisck.inviteShared;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;

/**
 * Describe：分享规则界面
 */
public class SharedRule extends CommonBaseActivity {

    @BindView(R.id.tv_basetoolbar_back)
    TextView tvBasetoolbarBack;
    @BindView(R.id.tv_myCollection_basetoolbar_title)
    TextView tvMyCollectionBasetoolbarTitle;

    @BindView(R.id.tv_go)
    TextView tvGo;

    @BindView(R.id.tv_purchase_notice)
    TextView tvPurchaseNotice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shared_rule);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        tvBasetoolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String inviterRule = getIntent().getStringExtra("inviterRule");
        // The rule text is treated as HTML markup, so its tags become formatting rather than
        // visible text.
        tvPurchaseNotice.setText(Html.fromHtml(inviterRule));

    }

    @OnClick(R.id.tv_go)
    public void onViewClicked() {
        finish();
    }
}
