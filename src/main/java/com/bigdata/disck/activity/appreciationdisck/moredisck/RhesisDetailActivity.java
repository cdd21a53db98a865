/*
 * Shows one quoted line of verse in a vertical text view inside a horizontal scroller. onCreate
 * binds the views, has initData style the vertical view and show a placeholder line, then shows
 * the progress dialog and starts the "rhesis" request with the intent's rhesis_id and the current
 * user's identifier. onSuccess fills the verse, title and author from that response and dismisses
 * the dialog, and onFailure dismisses it as well. The vertical view is given the handler, and a
 * message with what 1 scrolls the scroller sideways by the view's text width.
 */
package com.bigdata.disck.activity.appreciationdisck.moredisck;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.model.DetailsRhesisEntry;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.UserInfo;
import com.bigdata.disck.widget.TextViewVertical;

public class RhesisDetailActivity extends CommonBaseActivity {


    @BindView(R.id.rhesisDetail_toolbar_back)
    TextView tv_back;
    @BindView(R.id.rhesisDetail_toolbar_title)
    TextView tv_toolbarTitle;
    @BindView(R.id.rhesisDetail_toolbar_search)
    TextView tv_toolbarSearch;
    @BindView(R.id.tv_rhesis_rhesisDetailActivity)
    TextViewVertical tv_rhesis;
    @BindView(R.id.horizontalscrollView_rhesisDetailActivity)
    HorizontalScrollView horizontalscrollView;


    @BindView(R.id.tv_author_rhesisDetailActivity)
    TextView tv_author;
    @BindView(R.id.tv_stamp_rhesisDetailActivity)
    TextView tv_stamp;
    @BindView(R.id.tv_title_rhesisDetailActivity)
    TextView tv_title;
    @BindView(R.id.btn_share_rhesisDetailActivity)
    Button btn_share;
    @BindView(R.id.btn_collection_rhesisDetailActivity)
    Button btn_collection;


    private Context mContext;

    private String id;


    /**
     * Created with the no-argument constructor while the activity object is built, so it handles
     * messages on the main thread's looper; only what == 1 acts, and any other code falls through
     * with no effect.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    horizontalscrollView.scrollBy(tv_rhesis.getTextWidth(), 0);
                    break;
            }
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rhesisdetail);
        // Must run before initData, which dereferences tv_rhesis; every bound field is null until
        // this call.
        ButterKnife.bind(this);
        mContext = this;
        initData();

        //初始化进度条
        progDialog = new ProgressDialog(this);
        progDialog.setMessage("加载中...");

        id = getIntent().getStringExtra("rhesis_id");
        UserInfo userInfo = MainApplication.getInstance().getUserInfo();
        // Shown before the request starts. onFailure dismisses it, and onSuccess dismisses it for
        // any "rhesis" response.
        progDialog.show();
        executeTask(mService.getRhesis(id, userInfo.getUserIdentifier()), "rhesis");
    }

    @Override
    public void onSuccess(String taskName, HttpResult response) {
        // Three cases: a succeeded "rhesis" response fills the views, an unsucceeded "rhesis"
        // response shows a load-failure toast, and any other task name leaves both the views and
        // the dialog alone.
        if (response.isSucceeded() && taskName.equals("rhesis")) {
            DetailsRhesisEntry list = (DetailsRhesisEntry) response.getResult().getData();
            String cont = list.getCont();
            String author = list.getName();
            String title = list.getTitle();

            // Replaces the placeholder set in initData; the break added after each full-width mark
            // gives each clause its own line.
            tv_rhesis.setText(repalceText(cont));
            tv_title.setText(title);
            tv_author.setText(author);
            progDialog.dismiss();
        } else if (taskName.equals("rhesis")) {
            progDialog.dismiss();
            Toast.makeText(mContext, "加载失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);

        // Dismissed whatever the task name, after the base class has handled the failure.
        progDialog.dismiss();
    }

    @OnClick({R.id.rhesisDetail_toolbar_back, R.id.rhesisDetail_toolbar_search, R.id.btn_share_rhesisDetailActivity, R.id.btn_collection_rhesisDetailActivity})
    public void onViewClicked(View view) {
        // Only back does real work, by finishing the activity; the other three views just show a
        // toast.
        switch (view.getId()) {
            case R.id.rhesisDetail_toolbar_back:
                finish();
                break;
            case R.id.rhesisDetail_toolbar_search:
                Toast.makeText(mContext, "search", Toast.LENGTH_SHORT).show();
                break;
            case R.id.btn_share_rhesisDetailActivity:
                Toast.makeText(mContext, "share", Toast.LENGTH_SHORT).show();
                break;
            case R.id.btn_collection_rhesisDetailActivity:
                Toast.makeText(mContext, "collection", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    public void initData() {
        tv_rhesis.setHandler(handler);
        tv_rhesis.setLineWidth(63); //自定义TextView列宽
        tv_rhesis.setTextSize(27); //自定义TextView文本的大小
        tv_rhesis.setTextColor(getResources().getColor(R.color.color_rhesis_detail_rhesisContent));
        String text = "欲穷千里目，更上一层楼。";
        // Placeholder shown until onSuccess replaces it with the fetched verse.
        tv_rhesis.setText(repalceText(text));
    }

    //在全角标点后换行
    public String repalceText(String text) {
        // Example: "欲穷千里目，更上一层楼。" becomes "欲穷千里目，\n更上一层楼。\n"; null and "" come back unchanged, and
        // ASCII punctuation is not matched.
        if (text != null && text.length() > 0) {
            return text.replace("，", "，\n").replace("；", "；\n").replace("。", "。\n").replace("？", "？\n").replace("！", "！\n");
        } else {
            return text;
        }
    }


}
