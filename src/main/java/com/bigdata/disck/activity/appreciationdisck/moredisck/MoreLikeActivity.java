/*
 * Shows a four-column grid of topic names fetched from the server: either all topics, or the
 * topics under one category chosen by the caller. initData reads the "type" extra, sets the
 * toolbar and starts one request tagged with a task name. onSuccess matches on that name, stores
 * the returned list in list_more and builds the grid through initAllTopics. Tapping a grid cell
 * opens MoreThemeActivity with that topic's name and id. closeDialog runs in both onSuccess and
 * onFailure.
 */
package com.bigdata.disck.activity.appreciationdisck.moredisck;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.R;
import com.bigdata.disck.base.BaseActivity;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.SortEntry;
import com.bigdata.disck.model.ThemeClassifyEntry;
import com.bigdata.disck.utils.JumpUtils;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.widget.DividerGridItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MoreLikeActivity extends BaseActivity {

    @BindView(R.id.basetoolbar_white_back)
    TextView basetoolbarWhiteBack;
    @BindView(R.id.basetoolbar_white_title)
    TextView basetoolbarWhiteTitle;
    @BindView(R.id.basetoolbar_white_action)
    TextView basetoolbarWhiteAction;
    @BindView(R.id.moreLike_content_title)
    TextView tv_contentTitle;
    @BindView(R.id.moreLike_recyclerview)
    RecyclerView mRecyclerview;

    /**
     * Holds the list the grid shows; each successful response replaces it rather than refilling
     * it.
     */
    private List<SortEntry> list_more = new ArrayList<>();
    /**
     * These start as empty strings and are overwritten from the intent in initData; type becomes
     * null if the extra is absent.
     */
    private String type = "";
    private String code = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appreciate_morelike);
        ButterKnife.bind(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));
        initData();
    }

    public void initData() {
        type = getIntent().getStringExtra("type");
        // The null check comes first, so a missing extra falls through to the all-topics branch
        // instead of throwing.
        if (null != type && type.equals("classifyTheme")) {
            //专题页的分类  展示更多
            code = getIntent().getStringExtra("code");
            setToolbar("更多");
            // The second argument is the task name that onSuccess compares against, so the two
            // strings must stay identical.
            executeTask(mService.getClassifyThemeInfo(code), "getClassifyThemeInfo");
        } else {//展示全部主题
            setToolbar("更多主题");
            showDialog("正在加载...");
            executeTask(mService.getAllTopics(), "AllTopics");
        }
    }

    @OnClick({R.id.basetoolbar_white_back, R.id.basetoolbar_white_action})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.basetoolbar_white_back:
                finish();
                break;
            case R.id.basetoolbar_white_action://搜索
                JumpUtils.startSearchViewActivity(this);
                break;
            default:
                break;
        }
    }

    /**
     * Results are told apart only by task name. When isSucceeded is false, a failure toast is
     * shown and the grid is left untouched.
     */
    @Override
    public void onSuccess(String taskName, HttpResult response) {
        super.onSuccess(taskName, response);
        closeDialog();
        if (response.isSucceeded()) {
            if (taskName.equals("AllTopics")) {//全部主题
                list_more.clear();
                // The response data is cast to the list type this task is expected to return, and
                // the grid is built only when that list is non-null.
                list_more = (List<SortEntry>) response.getResult().getData();
                if (null != list_more) {
                    initAllTopics();
                }
            } else if (taskName.equals("getClassifyThemeInfo")) {//分类下的主题
                ThemeClassifyEntry themeClassifyEntry = (ThemeClassifyEntry) response.getResult().getData();
                list_more.clear();
                // The category's name fills the content heading above the grid; the all-topics
                // branch never sets this heading.
                tv_contentTitle.setText(themeClassifyEntry.getName());
                list_more = themeClassifyEntry.getThemeList();
                if (null != list_more) {
                    initAllTopics();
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

    private void setToolbar(String title) {
        basetoolbarWhiteTitle.setText(title);
        Drawable drawable = getResources().getDrawable(R.drawable.all_icon_search_black);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; without this step the search icon would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        basetoolbarWhiteAction.setCompoundDrawables(null, null, drawable, null);
    }

    private void initAllTopics() {
        // Each call installs a fresh layout manager and adapter, built over the current list_more
        // reference.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(layoutManager);

        MoreAdapter mormAdapter = new MoreAdapter(list_more);
        mRecyclerview.addItemDecoration(new DividerGridItemDecoration(this));
        mRecyclerview.setAdapter(mormAdapter);
    }

    class MoreAdapter extends RecyclerView.Adapter<MoreAdapter.MoreHolder> {
        /**
         * Keeps its own reference to the list passed in, so a later reassignment of the activity's
         * list_more does not change what this adapter shows.
         */
        List<SortEntry> list_more;

        public MoreAdapter(List<SortEntry> list_more) {
            this.list_more = list_more;
        }

        @Override
        public MoreHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_more_appreciatehomeclassifyfragment, parent, false);
            return new MoreHolder(view);
        }

        @Override
        public void onBindViewHolder(MoreHolder holder, final int position) {
            holder.tv_name.setText(list_more.get(position).getName());

            // Sends flag "moreSort", the topic's name as title and its id as themeId. The entry is
            // read at tap time, using the position captured at bind time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(MoreLikeActivity.this, MoreThemeActivity.class);
                    intent.putExtra("flag","moreSort");
                    intent.putExtra("title", list_more.get(position).getName());
                    intent.putExtra("themeId", list_more.get(position).getId());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return null != list_more ? list_more.size() : 0;
        }

        class MoreHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tv_more_item_recyclerview_more_appreciatehomeclassifyfragment)
            TextView tv_name;

            public MoreHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
