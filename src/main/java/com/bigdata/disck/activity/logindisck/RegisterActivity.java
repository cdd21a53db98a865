/*
 * Collects a phone number as the first registration step. The Next button is styled active only
 * while the number field is non-empty and the policy box is checked. A tap checks the trimmed
 * number locally, then asks the server whether it is already registered. The reply arrives in
 * onSuccess or onFailure under the tag "registerUserNameJob", and both close the progress dialog
 * opened before the request. An unregistered number moves on to RegisterPasswordActivity with the
 * phone as an extra; two agreement links open fixed documents in a web screen.
 */
package com.bigdata.disck.activity.logindisck;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.RegisterUserNameEntry;
import com.bigdata.disck.utils.JumpUtils;
import com.bigdata.disck.utils.ValidatorsUtils;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends CommonBaseActivity {

    @BindView(R.id.tv_back_RegisterActivity)
    TextView tvBack;
    @BindView(R.id.et_userName_RegisterActivity)
    EditText etUserName;
    @BindView(R.id.btn_next_RegisterActivity)
    TextView btnNext;
    @BindView(R.id.tv_userName_hint_RegisterActivity)
    TextView tvUserNameHint;
    @BindView(R.id.check_Policy)
    CheckBox checkPolicy;

    /**
     * Latest text seen by onTextChanged; afterTextChanged reads it to decide whether the field is
     * empty.
     */
    private CharSequence temp;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_phone);
        ButterKnife.bind(this);
        MainApplication.getInstance().addActivity(this);

        setImmersiveStatusBar(true, getResources().getColor(R.color.bg_color));
        // The button starts unclickable; only the two listeners set up below make it clickable
        // again.
        btnNext.setClickable(false);
        setTextChangeListener();
    }

    @OnClick({R.id.tv_back_RegisterActivity, R.id.btn_next_RegisterActivity,
            R.id.tv_agreement_RegisterActivity, R.id.tv_agreement_RegisterActivity2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back_RegisterActivity:
                finish();
                break;
            case R.id.btn_next_RegisterActivity://下一步
                // Empty input and input failing is11Numbers each get their own toast and send no
                // request; the value is trimmed first, so "  13800138000 " is checked as its 11
                // inner characters.
                if (!TextUtils.isEmpty(etUserName.getText())) {
                    if (ValidatorsUtils.is11Numbers(etUserName.getText().toString().trim())) {
                        // Both onSuccess and onFailure close this dialog, so it is dismissed
                        // whichever way the request ends.
                        showDialog("正在校验...");
                        Map<String, String> map = new HashMap<>();
                        map.put("phone", etUserName.getText().toString().trim());
                        // The tag must match the one tested in onSuccess, otherwise the reply only
                        // closes the dialog and is otherwise ignored.
                        executeTask(mService.getRegisterUserNameJob(map), "registerUserNameJob");
                    } else {
                        Toast.makeText(this, "你输入的手机号码有误", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "手机号码不能为空", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_agreement_RegisterActivity:
                JumpUtils.startWebActivity(mContext, "https://docs.example/mobilityUser/docAndFeedBack.html?type=3", "用户协议");
                break;
            case R.id.tv_agreement_RegisterActivity2:
                JumpUtils.startWebActivity(mContext, "https://docs.example/mobilityUser/docAndFeedBack.html?type=14", "隐私政策");
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onSuccess(String method, HttpResult result) {
        super.onSuccess(method, result);
        closeDialog();
        // A request that did not succeed gets a generic toast; otherwise only replies tagged
        // registerUserNameJob are acted on.
        if (result.isSucceeded()) {
            if (method.equals("registerUserNameJob")) {
                RegisterUserNameEntry entry = (RegisterUserNameEntry) result.getResult().getData();
                if (entry != null) {
                    if (entry.isSuccess()) {//注册用户名校验成功
                        // Only LOGIN_NAME_NON_EXISTENT leads onward; any other message on a
                        // successful check leaves the screen unchanged.
                        switch (entry.getMessage()) {
                            case "LOGIN_NAME_NON_EXISTENT"://登陆名不存在
                                Intent intent = new Intent();
                                intent.setClass(this, RegisterPasswordActivity.class);
                                // The phone extra is read from the field at reply time, trimmed
                                // the same way as the value sent in the request.
                                intent.putExtra("phone", etUserName.getText().toString().trim());
                                startActivity(intent);
                                break;
                        }
                    } else {//注册用户名校验失败
                        // Only LOGIN_NAME_EXISTENT produces feedback; other failure messages show
                        // nothing.
                        if (entry.getMessage().equals("LOGIN_NAME_EXISTENT")) {
                            Toast.makeText(this, "手机号码已注册", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(this, "注册失败", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Toast.makeText(this, "请求失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(String method, Throwable error) {
        super.onFailure(method, error);
        closeDialog();
        // Every transport error, whatever the method, maps to this one connection toast.
        Toast.makeText(this, "无法连接到服务器，请检查网络连接或重新访问", Toast.LENGTH_SHORT).show();
    }

    /**
     * 监听输入框变化
     */
    private void setTextChangeListener() {
        etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both listeners apply the same rule from opposite sides: this one reacts to text
                // and reads the checkbox, the one below reacts to the checkbox and reads the text.
                // The button therefore follows whichever changed last; for example, typing "1"
                // with the box unchecked keeps the light style, and checking the box then enables
                // it.
                if (!TextUtils.isEmpty(temp) && checkPolicy.isChecked()) {
                    btnNext.setClickable(true);
                    btnNext.setTextColor(getResources().getColor(R.color.color_white));
                    btnNext.setBackground(getResources().getDrawable(R.drawable.tv_two_big_cornor_fill_deepcolor));
                } else {
                    btnNext.setClickable(false);
                    btnNext.setTextColor(getResources().getColor(R.color.color_homepagelist_text));
                    btnNext.setBackground(getResources().getDrawable(R.drawable.tv_two_big_cornor_fill_lightcolor));
                }
            }
        });

        checkPolicy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The isChecked argument is used because it carries the new checkbox state
                // directly.
                if (!TextUtils.isEmpty(etUserName.getText()) && isChecked) {
                    btnNext.setClickable(true);
                    btnNext.setTextColor(getResources().getColor(R.color.color_white));
                    btnNext.setBackground(getResources().getDrawable(R.drawable.tv_two_big_cornor_fill_deepcolor));
                } else {
                    btnNext.setClickable(false);
                    btnNext.setTextColor(getResources().getColor(R.color.color_homepagelist_text));
                    btnNext.setBackground(getResources().getDrawable(R.drawable.tv_two_big_cornor_fill_lightcolor));
                }
            }

        });
    }

}
