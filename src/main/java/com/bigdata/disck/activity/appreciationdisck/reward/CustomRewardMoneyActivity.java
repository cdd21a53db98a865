/*
 * Lets the user type a custom reward amount for an entry and forwards it to the payment screen.
 * onCreate binds the views, reads rewardMoneyId and entryId from the launching intent, disables
 * the confirm button and only then attaches a text watcher to the amount field. The watcher works
 * in two steps: onTextChanged trims a leading zero and stores the resulting text in temp, and
 * afterTextChanged reads temp to enable or disable the confirm button. On confirm, the trimmed
 * field text and both ids go to PayPageActivity.
 */
package com.bigdata.disck.activity.appreciationdisck.reward;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.R;
import com.bigdata.disck.activity.ebookdisck.PayPageActivity;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.model.HttpResult;

/**
 * 自定义打赏金额界面
 */

public class CustomRewardMoneyActivity extends CommonBaseActivity {

    @BindView(R.id.basetoolbar_white_back)
    TextView basetoolbarWhiteBack;
    @BindView(R.id.basetoolbar_white_title)
    TextView basetoolbarWhiteTitle;
    @BindView(R.id.basetoolbar_white_action)
    TextView basetoolbarWhiteAction;
    @BindView(R.id.toolbar_main)
    Toolbar toolbarMain;
    @BindView(R.id.etMoney_CustomRewardMoneyActivity)
    EditText etMoney;
    @BindView(R.id.tvSure_CustomRewardMoneyActivity)
    TextView tvSure;

    /**
     * Both ids come from the launching intent and are passed on to the payment screen unchanged;
     * either may be null if the caller left the extra out.
     */
    String rewardMoneyId;
    String entryId;
    CharSequence temp;//记录"etMoney"当前处理后的内容

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_reward_money_activity);
        ButterKnife.bind(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));
        getDataFromPrevious();
        initData();
        // Runs before setListener, so the confirm button starts disabled while the field is still
        // empty.
        setClickedFalse();
        setListener();
    }

    /**
     * Both callbacks only delegate to the base class, because this screen sends no request of its
     * own.
     */
    @Override
    public void onSuccess(String call, HttpResult result) {
        super.onSuccess(call, result);
    }

    @Override
    public void onFailure(String call, Throwable e) {
        super.onFailure(call, e);
    }

    @OnClick({R.id.tvSure_CustomRewardMoneyActivity, R.id.basetoolbar_white_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSure_CustomRewardMoneyActivity:
                Intent intent1 = new Intent();
                intent1.putExtra("switchPage","AppreciateDetailActivity");
                intent1.setClass(mContext,PayPageActivity.class);
                intent1.putExtra("rewardMoneyId",rewardMoneyId);
                // The price is the trimmed field text. The button is clickable only after
                // afterTextChanged has seen a non-empty value other than "0".
                intent1.putExtra("price",etMoney.getText().toString().trim());
                intent1.putExtra("entryId",entryId);
                startActivity(intent1);
                break;
            case R.id.basetoolbar_white_back:
                this.finish();
                break;
            default:
                break;
        }
    }

    /**
     * Must run before the confirm click, since onViewClicked forwards these two fields.
     */
    private void getDataFromPrevious() {
        Intent intent = getIntent();
        rewardMoneyId = intent.getStringExtra("rewardMoneyId");
        entryId = intent.getStringExtra("entryId");
    }

    private void initData() {
        basetoolbarWhiteTitle.setText("打赏");
    }

    private void setListener(){
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //第一个字符为0时，只保留一个字符
                if((s.toString().trim().startsWith("0")) && s.toString().trim().length()>1){
                    // If the character after the leading zero is the NUL character, only the "0"
                    // is kept. Otherwise only the second character is kept, so "05" becomes "5".
                    if(s.toString().trim().charAt(1)=='\0'){
                        temp = s.subSequence(0,1);
                        // setText fires this watcher again. The new one-character text has no
                        // leading zero followed by more text, so it falls to the else branch and
                        // is stored in temp as is.
                        etMoney.setText(temp);
                        // Puts the cursor after the single remaining character.
                        etMoney.setSelection(1);
                    }else{
                        temp = s.subSequence(1,2);
                        etMoney.setText(temp);
                        etMoney.setSelection(1);
                    }
                }else{
                    temp = s;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text and a lone "0" both disable confirm. For example, "0" leaves the
                // button grey, while "5" enables it.
                if(TextUtils.isEmpty(temp)){
                    setClickedFalse();
                }else{
                    if(temp.toString().trim().equals("0")){
                        setClickedFalse();
                    }else{
                        setClickedTrue();
                    }
                }
            }
        });
    }

    /**
     * 设置是否可以点击的UI显示。
     */
    private void setClickedTrue() {
        // Clickable is set together with the colours, so the look always matches whether taps
        // reach onViewClicked.
        tvSure.setClickable(true);
        tvSure.setTextColor(getResources().getColor(R.color.white));
        tvSure.setBackground(getResources().getDrawable(R.drawable.tv_two_small_cornor_fill_deepcolor));
    }

    /**
     * Also used for the initial state in onCreate.
     */
    private void setClickedFalse() {
        tvSure.setClickable(false);
        tvSure.setTextColor(getResources().getColor(R.color.colorClickable));
        tvSure.setBackground(getResources().getDrawable(R.drawable.tv_two_small_cornor_fill_lightcolor));
    }
}
