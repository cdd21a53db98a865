/*
 * Shows two grids of expert columns, recommended and popular, with two columns per row. Each
 * section can page through batches of 4 or expand to one list of 20. Every request carries a task
 * name ("recommend", "recommend_more", "hot" or "hot_more"), and onSuccess uses it to pick which
 * adapter and page counter to update. The two page counters are the shared state: refresh and the
 * "more" buttons reset them to 1, the change buttons advance them, and a response with no further
 * pages sets them to 0 so the next advance wraps to page 1. After each response the fragment
 * switches between the scroll view and the empty placeholder.
 */
package com.bigdata.disck.fragment.expertdisck;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigdata.disck.R;
import com.bigdata.disck.base.BaseFragment;
import com.bigdata.disck.model.ExpertSpecialColumn;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.utils.JumpUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 专家点睛 - 赏析：推荐专栏和热门专栏，各自可"换一批"或"更多"
 */
public class ExpertMainAppreciateFragment extends BaseFragment {

    @BindView(R.id.view_recommend_useless)
    View viewRecommendUseless;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_recommend_more)
    TextView tvRecommendMore;
    @BindView(R.id.view_hot_useless)
    View viewHotUseless;
    @BindView(R.id.tv_hot)
    TextView tvHot;
    @BindView(R.id.tv_hot_more)
    TextView tvHotMore;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.rv_hot)
    RecyclerView rvHot;
    @BindView(R.id.tv_recommend_reset)
    TextView tvRecommendReset;
    @BindView(R.id.tv_hot_reset)
    TextView tvHotReset;
    @BindView(R.id.sv_body)
    ScrollView svBody;
    @BindView(R.id.rl_none)
    LinearLayout rlNone;
    @BindView(R.id.rl_recommend_change)
    RelativeLayout rlRecommendChange;
    @BindView(R.id.rl_hot_change)
    RelativeLayout rlHotChange;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.ll_hot)
    LinearLayout llHot;

    private Unbinder unbinder;
    //首页每组显示条数，"更多"时一次取的条数
    private static final String PAGE_SIZE_HOME = "4";
    private static final String PAGE_SIZE_MORE = "20";
    /**
     * Page counters are 1-based and sent as strings; 0 only marks a wrap, and it is never sent
     * because the change click increments before requesting.
     */
    private int recommendPage = 1;
    private int hotPage = 1;
    private ColumnAdapter recommendAdapter;
    private ColumnAdapter hotAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_expert_main_appreciate, container, false);
        unbinder = ButterKnife.bind(this, view);
        tvRecommend.setText("推荐专栏");
        tvHot.setText("热门专栏");
        recommendAdapter = new ColumnAdapter();
        hotAdapter = new ColumnAdapter();
        // Nested scrolling is off so the outer ScrollView scrolls both grids as one page.
        rvRecommend.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvRecommend.setNestedScrollingEnabled(false);
        rvRecommend.setAdapter(recommendAdapter);
        rvHot.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvHot.setNestedScrollingEnabled(false);
        rvHot.setAdapter(hotAdapter);
        refresh();
        return view;
    }

    /**
     * 两组都回到第一页
     */
    public void refresh() {
        recommendPage = 1;
        hotPage = 1;
        // Shows the change bars again, since a "more" click hides them.
        rlRecommendChange.setVisibility(View.VISIBLE);
        rlHotChange.setVisibility(View.VISIBLE);
        // The two requests are independent; each section fills when its own response arrives, and
        // the empty check runs after each one.
        executeTask(mService.getExpertRecommendTopicInfo(recommendPage + "", PAGE_SIZE_HOME), "recommend");
        executeTask(mService.getExpertPopTopicInfo(hotPage + "", PAGE_SIZE_HOME), "hot");
    }

    @Override
    public void onSuccess(String taskName, HttpResult result) {
        if (result.isSucceeded()) {
            // A null list is turned into an empty one by the adapter's update, so the section then
            // hides.
            List<ExpertSpecialColumn> list = (List<ExpertSpecialColumn>) result.getResult().getData();
            boolean hasMore = result.getResult().isHasMore();
            // The "_more" tags share this branch, so an expanded result of up to 20 replaces the
            // grid content just as a batch does.
            if ("recommend".equals(taskName) || "recommend_more".equals(taskName)) {
                // 换一批到最后一页后从第一页重新开始
                if (!hasMore) {
                    // Example: on page 3 with hasMore false the counter becomes 0, so the next
                    // change click makes it 1 and fetches the first batch again.
                    recommendPage = 0;
                }
                recommendAdapter.update(list);
                llRecommend.setVisibility(recommendAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
            } else if ("hot".equals(taskName) || "hot_more".equals(taskName)) {
                if (!hasMore) {
                    hotPage = 0;
                }
                hotAdapter.update(list);
                llHot.setVisibility(hotAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
            }
            // Runs after either section updates, so the placeholder shows only when both adapters
            // are empty.
            showNothing();
        }
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        // A failed request leaves the adapters as they were; the placeholder state is just
        // recomputed from them.
        showNothing();
    }

    private void showNothing() {
        // Example: on first open, if both requests fail, both adapters still hold their initial
        // empty lists, so the placeholder replaces the scroll view; tapping it (rl_none) calls
        // refresh.
        if (recommendAdapter.getItemCount() == 0 && hotAdapter.getItemCount() == 0) {
            svBody.setVisibility(View.GONE);
            rlNone.setVisibility(View.VISIBLE);
        } else {
            svBody.setVisibility(View.VISIBLE);
            rlNone.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_recommend_more, R.id.tv_hot_more, R.id.tv_recommend_reset, R.id.tv_hot_reset, R.id.rl_none})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_recommend_more:
                // With the change bar hidden, the expanded list cannot be paged further until
                // refresh shows the bar again.
                rlRecommendChange.setVisibility(View.GONE);
                recommendPage = 1;
                executeTask(mService.getExpertRecommendTopicInfo(recommendPage + "", PAGE_SIZE_MORE), "recommend_more");
                break;
            case R.id.tv_hot_more:
                rlHotChange.setVisibility(View.GONE);
                hotPage = 1;
                executeTask(mService.getExpertPopTopicInfo(hotPage + "", PAGE_SIZE_MORE), "hot_more");
                break;
            case R.id.tv_recommend_reset:
                // Advances from whatever onSuccess left, so the 0 set after the last page becomes
                // page 1 here.
                recommendPage++;
                executeTask(mService.getExpertRecommendTopicInfo(recommendPage + "", PAGE_SIZE_HOME), "recommend");
                break;
            case R.id.tv_hot_reset:
                hotPage++;
                executeTask(mService.getExpertPopTopicInfo(hotPage + "", PAGE_SIZE_HOME), "hot");
                break;
            case R.id.rl_none:
                refresh();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    class ColumnAdapter extends RecyclerView.Adapter<ColumnAdapter.ColumnHolder> {
        private List<ExpertSpecialColumn> list = new ArrayList<>();

        public void update(List<ExpertSpecialColumn> list) {
            // Replaces rather than appends, so each batch fully takes the place of the shown
            // columns.
            this.list = list != null ? list : new ArrayList<ExpertSpecialColumn>();
            notifyDataSetChanged();
        }

        @Override
        public ColumnHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ColumnHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_expert_main_appreciate, parent, false));
        }

        @Override
        public void onBindViewHolder(ColumnHolder holder, int position) {
            final ExpertSpecialColumn column = list.get(position);
            holder.tvTitle.setText(column.getTitle());
            // A null or empty image URL skips the Glide load.
            if (column.getImage() != null && !"".equals(column.getImage())) {
                Glide.with(ExpertMainAppreciateFragment.this).load(column.getImage()).into(holder.ivImage);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the column captured when this row was bound.
                    JumpUtils.startSpecialColumnDetailsActivity(getContext(), column.getId());
                }
            });
        }

        @Override
        public int getItemCount() {
            return list != null ? list.size() : 0;
        }

        class ColumnHolder extends RecyclerView.ViewHolder {
            ImageView ivImage;
            TextView tvTitle;

            ColumnHolder(View itemView) {
                super(itemView);
                ivImage = (ImageView) itemView.findViewById(R.id.iv_image);
                tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            }
        }
    }
}
