/*
 * Lets the user write a custom card's title, author and content, then move on to choosing a
 * background. Tapping the add-background area checks that the content has non-blank text. If it
 * does, the activity registers itself with the application and starts RhesisTemplateActivity with
 * the three texts as extras. Otherwise it shows a toast.
 */
package com.bigdata.disck.activity.rhesis;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;

//自定义卡片编辑
public class UserCreationDetailActivity extends CommonBaseActivity {

    @BindView(R.id.basetoolbar_white_back)
    TextView toolbarBack;
    @BindView(R.id.basetoolbar_white_title)
    TextView toolbarTitle;
    @BindView(R.id.basetoolbar_white_action)
    TextView toolbarAction;

    @BindView(R.id.add_card_bg)
    LinearLayout addCardBg;

    @BindView(R.id.title)
    EditText title;

    @BindView(R.id.author)
    EditText author;

    @BindView(R.id.content)
    EditText content;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_creation_detail);
        ButterKnife.bind(this);
        // setToolBar touches bound views, so it must run after ButterKnife.bind.
        setToolBar();

    }

    private void setToolBar() {
        toolbarTitle.setText("创作卡片");
        // INVISIBLE still reserves the action's space in the toolbar, unlike GONE.
        toolbarAction.setVisibility(View.INVISIBLE);
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick(R.id.add_card_bg)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_card_bg:
                //判断是否为空
                if(!(content.getText().toString().trim().isEmpty())){
                    // Registered with the application before the template screen starts.
                    MainApplication.getInstance().addRhesisCreateActivity(this);
                    Intent intent = new Intent();
                    // Title and author are sent untrimmed and may be empty. Only content is
                    // checked.
                    intent.putExtra("title", title.getText().toString());
                    intent.putExtra("author", author.getText().toString());
                    intent.putExtra("content", content.getText().toString());
                    intent.setClass(this, RhesisTemplateActivity.class);
                    startActivity(intent);
                }else{
                    showToast("请填写内容");
                }
                break;
        }
    }
}
