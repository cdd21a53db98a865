/*
 * Shows a column's image-and-text works as a vertical list, fetched page by page from mService
 * using the column id read from the host SpecialColumnActivity. onCreateView binds the views,
 * attaches ImageTextAdapter and calls refresh. refresh and loadMore send requests tagged "refresh"
 * or "loadMore". onSuccess uses that tag to either replace or extend worksList, which is the list
 * the adapter reads. Tapping a row opens the work when it is playable and otherwise shows
 * SpecialColumnWorksFragment's buy dialog. The host must be a SpecialColumnActivity, because
 * getScId casts mActivity to it.
 */
package com.bigdata.disck.fragment.expertdisck;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigdata.disck.R;
import com.bigdata.disck.activity.expertdisck.SpecialColumnActivity;
import com.bigdata.disck.base.BaseFragment;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.SpecialColumnImageTextInfo;
import com.bigdata.disck.utils.JumpUtils;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.widget.DividerItemDecoration;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 专栏 - 图文作品列表（宿主为 SpecialColumnActivity）
 */
public class SpecialColumnWorksImageTextFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_body_nothing)
    LinearLayout llBodyNothing;
    @BindView(R.id.ll_body)
    LinearLayout llBody;

    private Unbinder unbinder;
    /**
     * Shared by onSuccess and ImageTextAdapter: a refresh swaps in a new list reference, while
     * loadMore appends to the current one.
     */
    private List<SpecialColumnImageTextInfo> worksList = new ArrayList<>();
    private ImageTextAdapter adapter;
    /**
     * One-based page number: refresh resets it to 1 and loadMore raises it before sending, so one
     * refresh followed by two loadMore calls requests pages 1, 2 and 3.
     */
    private int pageStart = 1;
    private final int pageSize = 20;
    /**
     * Copied from each successful response's isHasMore; it starts true so the first loadMore
     * always sends a request.
     */
    private Boolean hasMore = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_expert_specialcolumn_imagetext_works, container, false);
        unbinder = ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // With nested scrolling off, the list does not dispatch nested scroll events to a
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new ImageTextAdapter();
        recyclerView.setAdapter(adapter);
        // The first page is requested here, so every time the view is recreated the list reloads
        // from page 1.
        refresh();
        return view;
    }

    private String getScId() {
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        return ((SpecialColumnActivity) mActivity).getId();
    }

    public void refresh() {
        pageStart = 1;
        executeTask(mService.getSpecialColumnWorksList(getScId(), pageStart, pageSize), "refresh");
    }

    public void loadMore() {
        // When the last response reported no more data, no request is sent and only a toast is
        // shown.
        if (hasMore) {
            pageStart++;
            executeTask(mService.getSpecialColumnWorksList(getScId(), pageStart, pageSize), "loadMore");
        } else {
            ToastUtils.showToast("没有更多了");
        }
    }

    @Override
    public void onSuccess(String taskName, HttpResult result) {
        // A failed result leaves worksList, hasMore and the empty-state views as they were.
        if (result.isSucceeded()) {
            hasMore = result.getResult().isHasMore();
            List<SpecialColumnImageTextInfo> list = (List<SpecialColumnImageTextInfo>) result.getResult().getData();
            if ("refresh".equals(taskName)) {
                // A null page on refresh becomes an empty list, so the size check below switches
                // to the empty-state layout.
                worksList = list != null ? list : new ArrayList<SpecialColumnImageTextInfo>();
            } else if ("loadMore".equals(taskName) && list != null) {
                // A loadMore with null data appends nothing but has still updated hasMore above.
                worksList.addAll(list);
            }
            adapter.notifyDataSetChanged();
            // Exactly one of llBody and llBodyNothing is visible: the empty-state layout appears
            // only when no works are loaded.
            if (worksList.size() == 0) {
                llBody.setVisibility(View.GONE);
                llBodyNothing.setVisibility(View.VISIBLE);
            } else {
                llBody.setVisibility(View.VISIBLE);
                llBodyNothing.setVisibility(View.GONE);
            }
        }
    }

    private void onItemClicked(SpecialColumnImageTextInfo info) {
        // getPlayEnable is a Boolean; null counts as not playable and leads to the buy dialog.
        if (info.getPlayEnable() != null && info.getPlayEnable()) {
            JumpUtils.privateStartSCImageText(mActivity, info.getTitle(), info.getWorksUrl(), true);
        } else {
            SpecialColumnWorksFragment.showBuyDialog(mActivity);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; they stay null until the next onCreateView binds a new
        // view.
        unbinder.unbind();
    }

    /**
     * Reuses the WorksHolder and row layout of SpecialColumnWorksFragment and reads the outer
     * worksList directly, so it always reflects the latest replacement or append.
     */
    class ImageTextAdapter extends RecyclerView.Adapter<SpecialColumnWorksFragment.WorksHolder> {
        @Override
        public SpecialColumnWorksFragment.WorksHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SpecialColumnWorksFragment.WorksHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_fragment_specialcolumn_works, parent, false));
        }

        @Override
        public void onBindViewHolder(SpecialColumnWorksFragment.WorksHolder holder, int position) {
            final SpecialColumnImageTextInfo info = worksList.get(position);
            holder.tvTitle.setText(info.getTitle());
            holder.tvInfo.setText(info.getProfile());
            // The trial badge shows only when getTrialReading is true; false or null hides it.
            holder.tvTrial.setVisibility(info.getTrialReading() != null && info.getTrialReading() ? View.VISIBLE : View.GONE);
            // Glide is tied to this fragment's lifecycle, and no load is started for a null or
            // empty image URL.
            if (info.getImage() != null && !"".equals(info.getImage())) {
                Glide.with(SpecialColumnWorksImageTextFragment.this).load(info.getImage()).into(holder.ivImage);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClicked(info);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Returns 0 if worksList is null, although refresh never stores null.
            return worksList != null ? worksList.size() : 0;
        }
    }
}
