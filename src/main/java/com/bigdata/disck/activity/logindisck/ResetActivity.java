/*
 * First step of a password reset. The user types a phone number, and the Next button becomes
 * clickable only while the field is non-empty. Tapping Next checks the trimmed number for eleven
 * digits, shows a progress dialog and sends the number to the server under the task name
 * ResetCheckUserNameJob. The reply arrives in onSuccess or onFailure, and both close the dialog.
 * When the server reports that the user exists, the trimmed number and the returned id go to
 * ResetPasswordActivity as the "phone" and "id" extras, and this screen finishes.
 */
package com.bigdata.disck.activity.logindisck;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.dialog.MyProgressDialog;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.ResetCheckUserName;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.utils.ValidatorsUtils;

import java.util.HashMap;
import java.util.Map;

public class ResetActivity extends CommonBaseActivity {
    @BindView(R.id.tv_back_ResetPhoneActivity)
    TextView tvBack;
    @BindView(R.id.et_userName_ResetPhoneActivity)
    EditText etUserName;
    @BindView(R.id.btn_next_ResetPhoneActivity)
    TextView btnNext;
    @BindView(R.id.tv_userName_hint_ResetPhoneActivity)
    TextView tvUserNameHintResetPhoneActivity;

    /**
     * Shared by the two watcher callbacks: onTextChanged stores the field's full new text, and
     * afterTextChanged reads it to choose the button style.
     */
    private CharSequence temp;//最近一次变化后的文本
    private MyProgressDialog mMyProgressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_phone);
        ButterKnife.bind(this);
        MainApplication.getInstance().addActivity(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.bg_color));

        setTextChangeListener();
        // The button starts unclickable and turns clickable only once afterTextChanged sees
        // non-empty text; its colours are left as the layout sets them until the first edit.
        btnNext.setClickable(false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onSuccess(String taskName, HttpResult response) {
        super.onSuccess(taskName, response);
        // The dialog is closed on every reply, before any branch runs.
        closeDialog();

        if (response.isSucceeded()) {
            // This name must match the string passed to executeTask in onViewClicked; replies
            // under other names are ignored.
            if (taskName.equals("ResetCheckUserNameJob")) {
                ResetCheckUserName resetCheckUserName = (ResetCheckUserName) response.getResult().getData();
                // A null payload on a successful response shows nothing and leaves the user on
                // this screen.
                if (resetCheckUserName != null) {
                    if (resetCheckUserName.isUserExistent()) {//校验成功，跳转到修改密码页面
                        Intent intent = new Intent();
                        // The number is trimmed again, so the next screen gets the same value that
                        // was validated and sent.
                        intent.putExtra("phone", etUserName.getText().toString().trim());
                        intent.putExtra("id", resetCheckUserName.getId());
                        intent.setClass(this, ResetPasswordActivity.class);
                        startActivity(intent);
                        // Finishing removes this step from the back stack, so Back on the password
                        // screen does not return here.
                        finish();
                    } else {//提示“该手机号尚未注册”
                        Toast.makeText(this, "该手机号尚未注册", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } else {
            ToastUtils.showToast("请求失败");
        }
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        closeDialog();
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
    }

    @OnClick({R.id.tv_back_ResetPhoneActivity, R.id.btn_next_ResetPhoneActivity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back_ResetPhoneActivity:
                finish();
                break;
            case R.id.btn_next_ResetPhoneActivity:
                // Leading and trailing spaces are stripped before the eleven-digit check, so
                // surrounding blanks do not fail an otherwise valid number.
                if (ValidatorsUtils.is11Numbers(etUserName.getText().toString().trim())) {
                    showDialog("正在校验...");
                    Map<String, String> body = new HashMap<>();
                    body.put("phone", etUserName.getText().toString().trim());
                    // The reply comes back asynchronously through onSuccess or onFailure, carrying
                    // this task name.
                    executeTask(mService.getResetCheckUserNameJob(body), "ResetCheckUserNameJob");
                } else {
                    Toast.makeText(this, "你输入的手机号码有误", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    //设置输入框的文本变化监听
    private void setTextChangeListener() {
        etUserName.addTextChangedListener(new TextWatcher() {
            //这里的s表示修改之前整个文本内容
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            //s表示修改之后的整个文本内容，before表示被替换文本的长度
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                temp = s;
            }

            //s表示修改之后的整个文本内容
            @Override
            public void afterTextChanged(Editable s) {
                // temp holds the text that onTextChanged stored just before, so this tests whether
                // the field is now empty; deleting the last character switches the button back to
                // its disabled style.
                if (!TextUtils.isEmpty(temp)) {
                    setClickableTrue();
                } else {
                    setClickableFalse();
                }
            }
        });
    }

    /**
     * Clickability and colours change together, so the deep-filled white-text look appears only
     * when taps reach onViewClicked.
     */
    private void setClickableTrue() {
        btnNext.setClickable(true);
        btnNext.setTextColor(getResources().getColor(R.color.color_white));
        btnNext.setBackground(getResources().getDrawable(R.drawable.tv_two_big_cornor_fill_deepcolor));
    }

    private void setClickableFalse() {
        btnNext.setClickable(false);
        btnNext.setTextColor(getResources().getColor(R.color.color_homepagelist_text));
        btnNext.setBackground(getResources().getDrawable(R.drawable.tv_two_big_cornor_fill_lightcolor));
    }
}
