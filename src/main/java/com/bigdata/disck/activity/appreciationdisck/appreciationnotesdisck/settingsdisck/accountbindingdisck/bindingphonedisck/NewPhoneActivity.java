/*
 * Collects a new phone number, asks the server whether it is already in use, and opens
 * NewPhoneVertificationActivity with the trimmed number in the "phone" extra when it is free. The
 * Next button starts unclickable, and a text watcher switches its state and style as the field
 * empties or fills. A click checks the input locally first, then shows a progress dialog and runs
 * the check as the task "CheckNewMobileNoByChangeMobileNo". CommonBaseActivity delivers the result
 * to onSuccess or onFailure, and both close the dialog. The task name passed to executeTask must
 * match the one onSuccess compares, or the response is ignored.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.settingsdisck.accountbindingdisck.bindingphonedisck;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.dialog.MyProgressDialog;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.UsedEntry;
import com.bigdata.disck.utils.ValidatorsUtils;

/**
 * 作用:更换手机号  验证新手机号是否可用
 */


public class NewPhoneActivity extends CommonBaseActivity {

    @BindView(R.id.tv_back_NewPhoneActivity)
    TextView tvBack;
    @BindView(R.id.et_userName_NewPhoneActivity)
    EditText etUserName;
    @BindView(R.id.tv_userName_hint_NewPhoneActivity)
    TextView tvUserNameHint;
    @BindView(R.id.btn_next_NewPhoneActivity)
    Button btnNext;

    private MyProgressDialog mMyProgressDialog;
    /**
     * Last text seen by onTextChanged. afterTextChanged reads it to pick the button state, relying
     * on TextWatcher calling onTextChanged before afterTextChanged for the same edit.
     */
    private CharSequence temp;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_phone);
        ButterKnife.bind(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.bg_color));
        // The watcher fires only on edits, so the button is disabled here to keep it unclickable
        // while the field is still untouched.
        btnNext.setClickable(false);
        setTextChangeListener();

    }

    @OnClick({R.id.tv_back_NewPhoneActivity, R.id.btn_next_NewPhoneActivity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back_NewPhoneActivity:
                finish();
                break;
            case R.id.btn_next_NewPhoneActivity:
                // Empty input and a badly shaped number each get their own toast. is11Numbers sees
                // the trimmed text, so eleven digits followed by a space are judged on the digits
                // alone.
                if (!TextUtils.isEmpty(etUserName.getText())) {
                    if (ValidatorsUtils.is11Numbers(etUserName.getText().toString().trim())) {
                        showDialog("正在校验");

                        // The second argument is the task name that onSuccess compares against.
                        executeTask(mService.getCheckNewMobileNoByChangeMobileNo(etUserName.getText().toString().trim()), "CheckNewMobileNoByChangeMobileNo");
                    } else {
                        Toast.makeText(this, "你输入的手机号码有误", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(this, "手机号码不能为空", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onSuccess(String taskName, HttpResult response) {
        super.onSuccess(taskName, response);
        // Closes the progress dialog before any branch, so it closes whichever outcome follows.
        closeDialog();
        if (response.isSucceeded()) {
            if (taskName.equals("CheckNewMobileNoByChangeMobileNo")) {
                // The cast expects UsedEntry as the data type for this task. A null entry falls
                // through with no toast and no navigation.
                UsedEntry entry = (UsedEntry) response.getResult().getData();
                if (entry != null) {
                    if (entry.isUsed()) {
                        Toast.makeText(NewPhoneActivity.this, "手机号码已被使用", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(NewPhoneActivity.this, "手机号可用", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        intent.setClass(NewPhoneActivity.this, NewPhoneVertificationActivity.class);
                        // The number is read from the field again at response time, so an edit
                        // made while the request ran changes what is passed on.
                        intent.putExtra("phone", etUserName.getText().toString().trim());
                        startActivity(intent);
                    }
                }
            }
        } else {
            Toast.makeText(this, "访问失败", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onFailure(String taskName, Throwable ex) {
        // Only the dialog close and a generic toast follow, so the user can tap Next again to
        // retry.
        super.onFailure(taskName, ex);
        closeDialog();
        Toast.makeText(this, "请求失败", Toast.LENGTH_SHORT).show();
    }

    /*当输入的文本有变化时,拿到文本,根据文本内容改变下个按钮的颜色*/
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
                // Uses temp, which holds the same current text as s. Deleting the last digit
                // disables the button and applies the light style. Any character, even a lone
                // space, enables it and applies the deep style.
                if (TextUtils.isEmpty(temp)) {
                    btnNext.setClickable(false);
                    btnNext.setTextColor(getResources().getColor(R.color.color_homepagelist_text));
                    btnNext.setBackground(getResources().getDrawable(R.drawable.tv_two_big_cornor_fill_lightcolor));
                } else {
                    btnNext.setClickable(true);
                    btnNext.setTextColor(getResources().getColor(R.color.color_white));
                    btnNext.setBackground(getResources().getDrawable(R.drawable.tv_two_big_cornor_fill_deepcolor));
                }
            }
        });
    }
}
