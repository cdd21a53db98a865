/*
 * Lets the current user redeem a discount code. Typing in the code field enables or disables the
 * confirm button, and tapping it sends the user's identifier and the trimmed code through
 * executeTask under the tag "BindDiscount". onSuccess or onFailure then closes the progress dialog
 * and reports the outcome with a toast. The toolbar action opens BindedInfoActivity to list past
 * redemptions, and the text watcher keeps the latest typed text in the shared field temp.
 */
package com.bigdata.disck.activity.discount;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.discount.CovertEntry;
import com.bigdata.disck.utils.ToastUtils;

/**
 * This class is used for:绑定的码以及绑定相关的信息接口，绑定只能为当前的用户绑定
 */

public class BindDiscountActivity extends CommonBaseActivity {

    @BindView(R.id.basetoolbar_white_back)
    TextView basetoolbarWhiteBack;
    @BindView(R.id.basetoolbar_white_action)
    TextView basetoolbarWhiteRight;
    @BindView(R.id.basetoolbar_white_title)
    TextView basetoolbarWhiteTitle;
    @BindView(R.id.et_redeemCode_BindDiscountActivity)
    EditText etRedeemCode;
    @BindView(R.id.tv_sure_BindDiscountActivity)
    TextView tvSure;
    /**
     * Latest text of the code field, written in onTextChanged and read in afterTextChanged; it
     * stays null until the first edit, and TextUtils.isEmpty treats null as empty.
     */
    private CharSequence temp;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_discount_activity);
        ButterKnife.bind(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));
        basetoolbarWhiteTitle.setText("兑换码");
        basetoolbarWhiteRight.setText("兑换记录");
        // Must come after ButterKnife.bind, because setting a click listener makes a view
        // clickable; this line starts the confirm button disabled while the field is still empty.
        tvSure.setClickable(false);
        setListener();
    }


    @OnClick({R.id.basetoolbar_white_back, R.id.basetoolbar_white_action, R.id.tv_sure_BindDiscountActivity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure_BindDiscountActivity:
                // The tag passed to executeTask is the one onSuccess compares against, so the two
                // strings must stay equal or the reply is ignored.
                showDialog("正在加载...");
                executeTask(mService.getBindDiscount(MainApplication.getInstance().getUserInfo()
                        .getUserIdentifier(), etRedeemCode.getText().toString().trim()), "BindDiscount");
                break;
            case R.id.basetoolbar_white_back:
                this.finish();
                break;
            case R.id.basetoolbar_white_action:
                startActivity(new Intent(this, BindedInfoActivity.class));
                break;

        }
    }


    @Override
    public void onSuccess(String tag, HttpResult result) {
        super.onSuccess(tag, result);
        closeDialog();
        // A successful reply whose entry has a false status keeps the screen open so the user can
        // edit the code and retry; a null entry shows nothing beyond closing the dialog.
        if (result.isSucceeded()) {
            if ("BindDiscount".equals(tag)) {
                CovertEntry covertEntry = (CovertEntry) result.getResult().getData();
                if (covertEntry != null) {
                    if (covertEntry.isStatus()) {
                        ToastUtils.showToast(covertEntry.getMessage());
                        finish();
                    } else {
                        ToastUtils.showToast(covertEntry.getMessage());
                    }
                }
            }
        } else {
            ToastUtils.showToast("请求失败");
        }
    }

    @Override
    public void onFailure(String tag, Throwable error) {
        super.onFailure(tag, error);
        // Closes the dialog opened on confirm so a network error does not leave it showing.
        closeDialog();
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
    }


    private void setListener() {
        etRedeemCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text makes the button unclickable with the light background; any
                // character, including a space, enables it with the deep background.
                if (TextUtils.isEmpty(temp)) {
                    tvSure.setClickable(false);
                    tvSure.setTextColor(getResources().getColor(R.color.color_homepagelist_text));
                    tvSure.setBackground(getResources().getDrawable(R.drawable.tv_two_big_cornor_fill_lightcolor));
                } else {
                    tvSure.setClickable(true);
                    tvSure.setTextColor(getResources().getColor(R.color.color_white));
                    tvSure.setBackground(getResources().getDrawable(R.drawable.tv_two_big_cornor_fill_deepcolor));
                }
            }
        });
    }


}
