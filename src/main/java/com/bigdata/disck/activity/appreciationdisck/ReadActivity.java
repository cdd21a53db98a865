/*
 * Shows a screen with only a toolbar, titled from the title extra, whose back text closes it.
 */
package com.bigdata.disck.activity.appreciationdisck;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;

/**
 * 阅读页（JumpUtils.startReadActivity：extra id、title）。树中没有调用者；章节内容的模型
 * model.book.EBookRead 没有字段，所以这里只显示标题。
 */
public class ReadActivity extends CommonBaseActivity {

    @BindView(R.id.basetoolbar_white_back)
    TextView basetoolbarWhiteBack;
    @BindView(R.id.basetoolbar_white_title)
    TextView basetoolbarWhiteTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read);
        ButterKnife.bind(this);
        // A missing title extra passes null, which TextView shows as empty text.
        basetoolbarWhiteTitle.setText(getIntent().getStringExtra("title"));
    }

    @OnClick(R.id.basetoolbar_white_back)
    public void onViewClicked() {
        finish();
    }
}
