/*
 * Shows the phone number already bound to the account and lets the user start replacing it.
 * onCreate inflates the layout, binds views, then reads two intent extras: the full number kept in
 * phone for the next step, and filterPhone, which is only displayed. The replace button forwards
 * phone to CurrentPhoneVertificationActivity; the back label just finishes.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.settingsdisck.accountbindingdisck.bindingphonedisck;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;

public class BindingPhoneActivity extends CommonBaseActivity {


    @BindView(R.id.tv_basetoolbar_back)
    TextView tvBasetoolbarBack;
    @BindView(R.id.tv_myCollection_basetoolbar_title)
    TextView tvMyCollectionBasetoolbarTitle;
    @BindView(R.id.iv_phone_success)
    ImageView ivPhoneSuccess;
    @BindView(R.id.tv_binding_phone)
    TextView tvBindingPhone;
    @BindView(R.id.btn_replace_phone)
    TextView btnReplacePhone;

    Context mContext;
    private String phone;
    private String filterPhone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_phone);

        setImmersiveStatusBar(true, getResources().getColor(R.color.color_white));

        // Binding must run before getDataFromPriviousActivity, which writes into tvBindingPhone;
        // called earlier, that field would still be null.
        ButterKnife.bind(this);
        mContext = this;

        //1.获取上个页面传递过来的数据
        getDataFromPriviousActivity();


    }

    @OnClick({R.id.tv_basetoolbar_back, R.id.btn_replace_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_basetoolbar_back:
                finish();
                break;
            case R.id.btn_replace_phone:
                //  1.替换手机号
                if(phone == null){
                    // A missing "phone" extra stops the flow here with a toast, so the
                    // verification screen is never started without a number.
                    Toast.makeText(mContext, "数据异常", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent();
                // The key "phone" must match the one
                // CurrentPhoneVertificationActivity.getDataFromPrevious reads back.
                intent.putExtra("phone",phone);
                intent.setClass(mContext,CurrentPhoneVertificationActivity.class);
                startActivity(intent);
                break;
        }
    }
    private void getDataFromPriviousActivity(){
        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        filterPhone = intent.getStringExtra("filterPhone");
        tvBindingPhone.setText("绑定的手机号:" + filterPhone);
    }
}
