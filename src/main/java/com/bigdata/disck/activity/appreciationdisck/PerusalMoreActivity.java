/*
 * Shows a paged grid for one section of the reading area, chosen by the type extra, with an id
 * extra for a single column. onCreate picks a layout manager and adapter for the type in initList,
 * sets up pull-to-refresh and pull-up loading in initRefresh, then requests page 1 through
 * loadPage. Every response reaches onSuccess, which chooses the list that belongs to the adapter
 * in use, clears it on page 1, appends the new items and refreshes the grid. pageStart is the
 * shared cursor: raised before a load-more request and lowered again when that request fails. The
 * adapters read the three lists owned by the activity directly.
 */
package com.bigdata.disck.activity.appreciationdisck;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.bigdata.disck.R;
import com.bigdata.disck.activity.expertdisck.SpecialColumnWebViewActivity;
import com.bigdata.disck.adapter.HomeSpecialColumnAdapter;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.model.AppreciatePerusalItem;
import com.bigdata.disck.model.DetailsArticleEntry;
import com.bigdata.disck.model.ExpertSpecialColumn;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.SpecialColumnInfo;
import com.bigdata.disck.utils.JumpUtils;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.widget.CustomGifHeader;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 精读“更多”：按 type 列出一个分区的全部内容，分页加载
 * moreHot 人气推荐作品 / hot_specialColumn 热点精选专栏 / specialColumn 某专栏(id)的作品 / FREE、VIP、PAID 专栏
 */
public class PerusalMoreActivity extends CommonBaseActivity {

    @BindView(R.id.basetoolbar_white_back)
    TextView basetoolbarWhiteBack;
    @BindView(R.id.basetoolbar_white_title)
    TextView basetoolbarWhiteTitle;
    @BindView(R.id.recyclerview_perusalMore)
    RecyclerView recyclerView;
    @BindView(R.id.xRefreshView_perusalMore)
    XRefreshView xRefreshView;

    private String type;
    private String id;
    /**
     * One-based page number sent to the server; onRefresh resets it to 1 and onLoadMore raises it
     * before loading.
     */
    private int pageStart = 1;
    private final String pageSize = "20";

    private List<DetailsArticleEntry> worksList = new ArrayList<>();
    private List<ExpertSpecialColumn> hotSCList = new ArrayList<>();
    /**
     * Handed to HomeSpecialColumnAdapter in initList; onSuccess fills this list and then notifies
     * that adapter.
     */
    private List<SpecialColumnInfo> scList = new ArrayList<>();
    private WorksAdapter worksAdapter;
    private SpecialColumnAdapter scAdapter;
    private HomeSpecialColumnAdapter columnAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perusal_more);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        String title = getIntent().getStringExtra("title");
        // Without a title extra, the default only tells hot_specialColumn apart from every other
        // type.
        if (title == null) {
            title = "hot_specialColumn".equals(type) ? "热点精选" : "人气推荐";
        }
        basetoolbarWhiteTitle.setText(title);
        initList();
        initRefresh();
        // The dialog is closed in onSuccess or onFailure whatever the outcome; later page loads
        // also call closeDialog without having opened one.
        showDialog("正在加载...");
        loadPage();
    }

    private void initList() {
        // Exactly one adapter field ends up non-null, and onSuccess depends on that to choose its
        // target list.
        if ("moreHot".equals(type) || "specialColumn".equals(type)) {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            worksAdapter = new WorksAdapter();
            recyclerView.setAdapter(worksAdapter);
        } else if ("hot_specialColumn".equals(type)) {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            scAdapter = new SpecialColumnAdapter();
            recyclerView.setAdapter(scAdapter);
        } else if ("PAID".equals(type)) {
            // PAID alone gets two columns and the larger item layout.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            columnAdapter = new HomeSpecialColumnAdapter(this, scList, R.layout.item_special_column_home_154, true, true);
            recyclerView.setAdapter(columnAdapter);
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            columnAdapter = new HomeSpecialColumnAdapter(this, scList, R.layout.item_special_column_home_104, false, true);
            recyclerView.setAdapter(columnAdapter);
        }
    }

    private void initRefresh() {
        xRefreshView.setCustomHeaderView(new CustomGifHeader(this));
        xRefreshView.setPinnedTime(1000);
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        xRefreshView.setEmptyView(R.layout.layout_empty_view);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Resetting the load-complete state lets the user pull up again after an earlier
                // last page.
                xRefreshView.setLoadComplete(false);
                pageStart = 1;
                loadPage();
                // The header is stopped as soon as loadPage returns, whenever the response
                // arrives.
                xRefreshView.stopRefresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Raised before the request; both failure paths lower it again, so a retry asks
                // for the same page.
                pageStart++;
                loadPage();
                xRefreshView.stopLoadMore();
            }
        });
    }

    private void loadPage() {
        // Example: after two load-mores pageStart is 3, so the request carries page "3" and size
        // "20".
        String page = "" + pageStart;
        if ("moreHot".equals(type)) {
            // The task name tells onSuccess how to cast the result, so each name must match a
            // branch there.
            executeTask(mService.getTopicWorks(page, pageSize), "works");
        } else if ("specialColumn".equals(type)) {
            // Only this branch sends the id extra.
            executeTask(mService.getTopicAndWorksById(id, page, pageSize), "topicWorks");
        } else if ("hot_specialColumn".equals(type)) {
            executeTask(mService.getExpertPopTopicInfo(page, pageSize), "hotSC");
        } else {
            executeTask(mService.getSpecialColumnList(type, page, pageSize), "specialColumnList");
        }
    }

    @Override
    public void onSuccess(String taskName, HttpResult response) {
        super.onSuccess(taskName, response);
        closeDialog();
        if (response.isSucceeded()) {
            // A raw List lets any of the three element types be appended to the matching target;
            // the casts below are unchecked.
            List list = null;
            if ("works".equals(taskName)) {
                list = (List<DetailsArticleEntry>) response.getResult().getData();
            } else if ("topicWorks".equals(taskName)) {
                AppreciatePerusalItem item = (AppreciatePerusalItem) response.getResult().getData();
                // This task returns a wrapper rather than a list; its works list is taken out, and
                // a null wrapper leaves list null.
                list = item != null ? item.getExpertTopicWorks() : null;
            } else if ("hotSC".equals(taskName)) {
                list = (List<ExpertSpecialColumn>) response.getResult().getData();
            } else if ("specialColumnList".equals(taskName)) {
                list = (List<SpecialColumnInfo>) response.getResult().getData();
            }
            // The target follows the adapter chosen in initList, not the task name: worksAdapter
            // means worksList, scAdapter means hotSCList, otherwise scList.
            List target = worksAdapter != null ? worksList : scAdapter != null ? hotSCList : scList;
            // Page 1 replaces the content so a pull-to-refresh shows fresh data instead of
            // appending to it; later pages append.
            if (pageStart == 1) {
                target.clear();
            }
            // A null page adds nothing but still goes through the has-more and empty checks below.
            if (list != null) {
                target.addAll(list);
            }
            // When the server reports no further pages, pull-up is marked complete. The toast
            // appears only after page 1, so a short single page shows nothing.
            if (!response.getResult().isHasMore()) {
                xRefreshView.setLoadComplete(true);
                if (pageStart > 1) {
                    Toast.makeText(this, "已加载完所有数据", Toast.LENGTH_SHORT).show();
                }
            }
            // The empty view depends on the whole accumulated list. Example: page 1 returning no
            // items shows it, while an empty page 3 after 40 items does not.
            xRefreshView.enableEmptyView(target.size() == 0);
            // Notifies whichever of the three adapters is attached to the grid.
            recyclerView.getAdapter().notifyDataSetChanged();
        } else {
            // Undoes the increment made in onLoadMore so the next pull asks for the same page;
            // page 1 never drops to 0.
            if (pageStart > 1) {
                pageStart--;
            }
            ToastUtils.showToast("请求失败");
        }
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        closeDialog();
        // The same rollback as for an unsuccessful response, here for a request that never got an
        // answer.
        if (pageStart > 1) {
            pageStart--;
        }
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
    }

    @OnClick(R.id.basetoolbar_white_back)
    public void onViewClicked() {
        finish();
    }

    //作品适配器（人气推荐、专栏作品）
    class WorksAdapter extends RecyclerView.Adapter<WorksAdapter.ItemViewHolder> {

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_fragment_appreciate_perusal_works, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            // Reads worksList directly; position stays in range because getItemCount returns its
            // size.
            final DetailsArticleEntry works = worksList.get(position);
            holder.tvTitle.setText(works.getTitle());
            // Glide is asked to load only when the picture address is non-null and non-empty.
            if (works.getPic() != null && !"".equals(works.getPic())) {
                Glide.with(PerusalMoreActivity.this).load(works.getPic()).into(holder.ivBackground);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The web page opens with the topic title rather than the work's own title,
                    // and isBlackBar is set to true.
                    Intent intent = new Intent(PerusalMoreActivity.this, SpecialColumnWebViewActivity.class);
                    intent.putExtra("url", works.getWorksUrl());
                    intent.putExtra("title", works.getTopicTitle());
                    intent.putExtra("isBlackBar", true);
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return worksList.size();
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.iv_background)
            ImageView ivBackground;
            @BindView(R.id.tv_title)
            TextView tvTitle;

            public ItemViewHolder(View itemView) {
                super(itemView);
                // Runs the generated PerusalMoreActivity$WorksAdapter$ItemViewHolder_ViewBinding
                // on this row.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    //热点精选专栏适配器
    class SpecialColumnAdapter extends RecyclerView.Adapter<SpecialColumnAdapter.ItemViewHolder> {

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_fragment_appreciate_perusal_specialcolumn, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            // Reads hotSCList, which onSuccess fills when scAdapter is the adapter in use.
            final ExpertSpecialColumn info = hotSCList.get(position);
            holder.tvTitle.setText(info.getTitle());
            if (info.getImage() != null && !"".equals(info.getImage())) {
                Glide.with(PerusalMoreActivity.this).load(info.getImage()).into(holder.ivBackground);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the column id is passed; JumpUtils opens the details screen from it.
                    JumpUtils.startSpecialColumnDetailsActivity(PerusalMoreActivity.this, info.getId());
                }
            });
        }

        @Override
        public int getItemCount() {
            return hotSCList.size();
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.iv_background)
            ImageView ivBackground;
            @BindView(R.id.tv_title)
            TextView tvTitle;

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
