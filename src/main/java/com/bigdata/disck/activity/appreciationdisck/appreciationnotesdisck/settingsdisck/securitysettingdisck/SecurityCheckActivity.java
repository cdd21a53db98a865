/*
 * Security-check page: it reads "phone" and "id" from the Intent that started it and shows the
 * phone masked, with a +86 prefix. Tapping the send control passes both values on to
 * SecurityPasswordActivity and finishes this page. If no phone number was shown, a toast asks the
 * user to retry instead.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.settingsdisck.securitysettingdisck;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.utils.ToastUtils;

/**
 * Description: 安全验证页面
 */
public class SecurityCheckActivity extends CommonBaseActivity {
    @BindView(R.id.basetoolbar_white_back)
    TextView basetoolbarWhiteBack;
    @BindView(R.id.tvPhone_SecurityCheckActivity)
    TextView tvPhone;      // 安全验证中的验证手机号码
    @BindView(R.id.basetoolbar_white_title)
    TextView basetoolbarWhiteTitle;
    @BindView(R.id.tvHint_SecurityCheckActivity)
    TextView tvHint;       // 提示消息
    @BindView(R.id.tvSendVertification_SecurityCheckActivity)
    TextView tvSendVertification; // 发送验证码

    private String id;       // 获取用户的id
    private String phone;    // 获取用户的手机号码

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_check);
        ButterKnife.bind(this);
        //修改状态栏颜色
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));
        //获取从上个页面传来的数据
        getDataFromPrevious();

        basetoolbarWhiteTitle.setText("安全验证");
    }

    @OnClick({R.id.basetoolbar_white_back, R.id.tvSendVertification_SecurityCheckActivity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.basetoolbar_white_back:
                finish();
                break;
            case R.id.tvSendVertification_SecurityCheckActivity:  // 跳转到安全密码页面
                // tvPhone is filled only when the Intent carried a phone, so an empty view means
                // that extra was missing.
                if (!TextUtils.isEmpty(tvPhone.getText())) {
                    Intent intent = new Intent();
                    intent.putExtra("phone", phone);
                    intent.putExtra("id", id);
                    intent.setClass(mContext, SecurityPasswordActivity.class);
                    startActivity(intent);
                    // Finishing here takes this page off the back stack, so going back from the
                    // password page skips it.
                    finish();
                } else {
                    ToastUtils.showToast("数据异常，请重试");
                }
                break;
        }
    }

    /**
     * 获取从别的页面过来的数据，比如手机号
     */
    private void getDataFromPrevious() {
        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        id = intent.getStringExtra("id");
        if (phone != null) { // 拿到手机号码
            tvPhone.setText("+86" + replacePhone(phone));
        }
    }

    /**
     * 替换手机号的一部分
     */
    private String replacePhone(String phone) {
        // Only 11-character numbers are masked, keeping the first three and last four characters:
        // "12345678901" becomes "123****8901".
        if (phone != null && phone.length() == 11) {
            return phone.substring(0, 3) + "****" + phone.substring(7, 11);
        }
        // A number of any other length comes back unchanged.
        return phone;
    }

}
