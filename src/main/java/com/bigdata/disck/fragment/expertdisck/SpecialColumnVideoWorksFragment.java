/*
 * Lists the videos of the column whose id comes from the hosting SpecialColumnActivity, 20 per
 * page. A playable video opens the video page, and any other video offers a purchase. refresh and
 * loadMore set pageStart and send requests tagged "refresh" and "loadMore"; onSuccess replaces or
 * appends videoList, updates hasMore and switches to the placeholder when the list is empty. On a
 * tap, the playable videos loaded so far are written to the shared cache under "VIDEO_LIST" before
 * the video page starts, so that list covers only the pages fetched up to then.
 */
package com.bigdata.disck.fragment.expertdisck;

import android.content.Intent;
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
import com.bigdata.disck.activity.expertdisck.SpecialColumnVideoActivity;
import com.bigdata.disck.base.BaseFragment;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.SpecialColumnVideo;
import com.bigdata.disck.model.VideoInfo;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.widget.DividerItemDecoration;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 专栏 - 视频作品列表（宿主为 SpecialColumnActivity）
 */
public class SpecialColumnVideoWorksFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_body_nothing)
    LinearLayout llBodyNothing;
    @BindView(R.id.ll_body)
    LinearLayout llBody;

    private Unbinder unbinder;
    private List<SpecialColumnVideo> videoList = new ArrayList<>();
    private VideoAdapter adapter;
    private int pageStart = 1;
    private final int pageSize = 20;
    /**
     * Starts true so loadMore is allowed before the first reply arrives.
     */
    private Boolean hasMore = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_expert_specialcolumn_video_works, container, false);
        unbinder = ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new VideoAdapter();
        recyclerView.setAdapter(adapter);
        refresh();
        return view;
    }

    private String getScId() {
        // Read from the host at each request instead of being stored, so the host must be a
        // SpecialColumnActivity.
        return ((SpecialColumnActivity) mActivity).getId();
    }

    public void refresh() {
        pageStart = 1;
        // The user id is sent with the column id and page on every request.
        executeTask(mService.getScVideoList(getScId(), pageStart, pageSize, getUserInfo().getUserId()), "refresh");
    }

    public void loadMore() {
        if (hasMore) {
            pageStart++;
            // The page advances before the reply arrives; the reply's hasMore decides whether a
            // further call is allowed.
            executeTask(mService.getScVideoList(getScId(), pageStart, pageSize, getUserInfo().getUserId()), "loadMore");
        } else {
            ToastUtils.showToast("没有更多了");
        }
    }

    @Override
    public void onSuccess(String taskName, HttpResult result) {
        if (result.isSucceeded()) {
            hasMore = result.getResult().isHasMore();
            List<SpecialColumnVideo> list = (List<SpecialColumnVideo>) result.getResult().getData();
            if ("refresh".equals(taskName)) {
                // A null result becomes an empty list, which shows the placeholder.
                videoList = list != null ? list : new ArrayList<SpecialColumnVideo>();
            } else if ("loadMore".equals(taskName) && list != null) {
                videoList.addAll(list);
            }
            adapter.notifyDataSetChanged();
            if (videoList.size() == 0) {
                llBody.setVisibility(View.GONE);
                llBodyNothing.setVisibility(View.VISIBLE);
            } else {
                llBody.setVisibility(View.VISIBLE);
                llBodyNothing.setVisibility(View.GONE);
            }
        }
    }

    private void onItemClicked(SpecialColumnVideo video) {
        // A null playEnable counts as not playable and leads to the buy dialog.
        if (video.getPlayEnable() != null && video.getPlayEnable()) {
            // 视频页的播放列表从缓存 VIDEO_LIST 读取（可播放的视频）
            ArrayList<VideoInfo> playList = new ArrayList<>();
            // Example: if the loaded videos are A playable, B locked and C playable, the cache
            // holds the video info of A and C; a playable video with null video info is left out.
            for (SpecialColumnVideo v : videoList) {
                if (v.getPlayEnable() != null && v.getPlayEnable() && v.getVideoInfo() != null) {
                    playList.add(v.getVideoInfo());
                }
            }
            mCache.put("VIDEO_LIST", playList);
            Intent intent = new Intent();
            intent.putExtra("id", video.getId());
            intent.setClass(mActivity, SpecialColumnVideoActivity.class);
            // 结果（图文、相关专栏）由 SpecialColumnActivity.onActivityResult 处理
            mActivity.startActivityForResult(intent, 1);
        } else {
            SpecialColumnWorksFragment.showBuyDialog(mActivity);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    class VideoAdapter extends RecyclerView.Adapter<SpecialColumnWorksFragment.WorksHolder> {
        @Override
        public SpecialColumnWorksFragment.WorksHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SpecialColumnWorksFragment.WorksHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_fragment_specialcolumn_works, parent, false));
        }

        @Override
        public void onBindViewHolder(SpecialColumnWorksFragment.WorksHolder holder, int position) {
            final SpecialColumnVideo video = videoList.get(position);
            holder.tvTitle.setText(video.getTitle());
            holder.tvInfo.setText(video.getDuration() + "  " + video.getPlayCount() + "播放");
            // The badge shows only when trialReading is true; null hides it.
            holder.tvTrial.setVisibility(video.getTrialReading() != null && video.getTrialReading() ? View.VISIBLE : View.GONE);
            if (video.getImage() != null && !"".equals(video.getImage())) {
                Glide.with(SpecialColumnVideoWorksFragment.this).load(video.getImage()).into(holder.ivImage);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClicked(video);
                }
            });
        }

        @Override
        public int getItemCount() {
            return videoList != null ? videoList.size() : 0;
        }
    }
}
