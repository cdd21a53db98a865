/*
 * Lists the audio works of the column whose id comes from the hosting SpecialColumnActivity, 20
 * per page, with a play-all action. It also provides the buy dialog and the row holder that the
 * other works lists use. refresh and loadMore set pageStart and send tagged requests; onSuccess
 * replaces or appends audioList, which the adapter reads directly, and switches between the list
 * and the placeholder. Tapping a playable audio gives the whole list to the player at a computed
 * index and then asks the host to open the audio details. A locked audio opens the buy dialog,
 * whose buttons click the host's own buy controls.
 */
package com.bigdata.disck.fragment.expertdisck;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigdata.disck.R;
import com.bigdata.disck.activity.expertdisck.SpecialColumnActivity;
import com.bigdata.disck.base.BaseFragment;
import com.bigdata.disck.dialog.SCAudioBuyDialog;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.SpecialColumnAudio;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.widget.DividerItemDecoration;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 专栏 - 音频作品列表（宿主为 SpecialColumnActivity）
 */
public class SpecialColumnWorksFragment extends BaseFragment {

    @BindView(R.id.tv_player_all)
    TextView tvPlayerAll;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_body_nothing)
    LinearLayout llBodyNothing;
    @BindView(R.id.rl_play_all)
    RelativeLayout rlPlayAll;
    @BindView(R.id.ll_body)
    LinearLayout llBody;

    private Unbinder unbinder;
    private List<SpecialColumnAudio> audioList = new ArrayList<>();
    private WorksAdapter adapter;
    private int pageStart = 1;
    private final int pageSize = 20;
    /**
     * Starts true so loadMore is allowed before the first reply arrives.
     */
    private Boolean hasMore = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_expert_specialcolumn_works, container, false);
        unbinder = ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new WorksAdapter();
        recyclerView.setAdapter(adapter);
        refresh();
        return view;
    }

    private String getScId() {
        return ((SpecialColumnActivity) mActivity).getId();
    }

    public void refresh() {
        pageStart = 1;
        // The page number is read here, so refresh sets it to 1 first; the user id goes with every
        // request.
        executeTask(mService.getSpecialColumnVoicesList(getScId(), pageStart, pageSize, getUserInfo().getUserId()), "refresh");
    }

    public void loadMore() {
        if (hasMore) {
            pageStart++;
            executeTask(mService.getSpecialColumnVoicesList(getScId(), pageStart, pageSize, getUserInfo().getUserId()), "loadMore");
        } else {
            ToastUtils.showToast("没有更多了");
        }
    }

    @Override
    public void onSuccess(String taskName, HttpResult result) {
        if (result.isSucceeded()) {
            // Updated on every successful reply, including refresh, so a refresh makes loadMore
            // possible again.
            hasMore = result.getResult().isHasMore();
            List<SpecialColumnAudio> list = (List<SpecialColumnAudio>) result.getResult().getData();
            if ("refresh".equals(taskName)) {
                // A null result becomes an empty list, so the placeholder replaces the list.
                audioList = list != null ? list : new ArrayList<SpecialColumnAudio>();
            } else if ("loadMore".equals(taskName) && list != null) {
                // Appending keeps earlier pages, so the indexOf lookup in onItemClicked still
                // finds rows that were loaded before.
                audioList.addAll(list);
            }
            adapter.notifyDataSetChanged();
            if (audioList.size() == 0) {
                llBody.setVisibility(View.GONE);
                llBodyNothing.setVisibility(View.VISIBLE);
            } else {
                llBody.setVisibility(View.VISIBLE);
                llBodyNothing.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.tv_player_all, R.id.recyclerView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_player_all:
                // 播放全部：只放入可播放的音频
                musicPresentPlay.setSpecialMusicPlayDataSources(mActivity, audioList, 0, true);
                break;
        }
    }

    private void onItemClicked(SpecialColumnAudio audio) {
        // A null playEnable counts as locked and leads to the buy dialog.
        if (audio.getPlayEnable() != null && audio.getPlayEnable()) {
            // 音频详情页播放的是播放器中的列表：先交给播放器（从本作品起播），再进入
            int index = 0;
            // Example: for A, B and C where only A's voice info is playable, tapping C gives index
            // 1, which is C's position when entries without playable voice info are skipped.
            // indexOf uses equals, so an equal entry earlier in the list would be matched instead.
            for (SpecialColumnAudio before : audioList.subList(0, audioList.indexOf(audio))) {
                index += before.getVoiceInfo() != null && before.getVoiceInfo().getPlayEnable() != null
                        && before.getVoiceInfo().getPlayEnable() ? 1 : 0;
            }
            musicPresentPlay.setSpecialMusicPlayDataSources(mActivity, audioList, index, true);
            ((SpecialColumnActivity) mActivity).jumpToAudioDetails(audio.getId());
        } else {
            showBuyDialog(mActivity);
        }
    }

    /**
     * 未购买的作品：提示购买专栏或开通 VIP（转给宿主页的购买按钮）
     */
    static void showBuyDialog(final android.app.Activity host) {
        // isVip is true only when the host's column type is exactly "VIP".
        boolean isVip = "VIP".equals(((SpecialColumnActivity) host).getScType());
        SCAudioBuyDialog.start(host, "该作品需要购买后才可浏览", isVip, new SCAudioBuyDialog.onClickedListener() {
            @Override
            public void onCancelClicked() {
            }

            @Override
            public void onBuyScClicked() {
                // Buying goes through a simulated click on the host's ll_buy view; if the host
                // layout lacks that id, findViewById returns null and this line throws.
                host.findViewById(R.id.ll_buy).performClick();
            }

            @Override
            public void onBuyVipClicked() {
                // Same delegation for VIP, through the host's tv_buyVip view.
                host.findViewById(R.id.tv_buyVip).performClick();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    class WorksAdapter extends RecyclerView.Adapter<WorksHolder> {
        @Override
        public WorksHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new WorksHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_fragment_specialcolumn_works, parent, false));
        }

        @Override
        public void onBindViewHolder(WorksHolder holder, int position) {
            final SpecialColumnAudio audio = audioList.get(position);
            holder.tvTitle.setText(audio.getTitle());
            holder.tvInfo.setText(audio.getDuration() + "  " + audio.getPlayCount() + "播放");
            // The badge shows only when trialReading is true; null hides it.
            holder.tvTrial.setVisibility(audio.getTrialReading() != null && audio.getTrialReading() ? View.VISIBLE : View.GONE);
            if (audio.getImage() != null && !"".equals(audio.getImage())) {
                Glide.with(SpecialColumnWorksFragment.this).load(audio.getImage()).into(holder.ivImage);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the audio captured at bind time, which onItemClicked then finds in
                    // audioList by indexOf.
                    onItemClicked(audio);
                }
            });
        }

        @Override
        public int getItemCount() {
            return audioList != null ? audioList.size() : 0;
        }
    }

    /**
     * 作品行（音频、视频、图文三个列表共用）
     */
    static class WorksHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvTitle;
        TextView tvInfo;
        TextView tvTrial;

        /**
         * The four views are found once per holder and reused on every rebind; the constructor is
         * package-private, so only classes in this package create holders.
         */
        WorksHolder(View itemView) {
            super(itemView);
            ivImage = (ImageView) itemView.findViewById(R.id.iv_image);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvInfo = (TextView) itemView.findViewById(R.id.tv_info);
            tvTrial = (TextView) itemView.findViewById(R.id.tv_trial);
        }
    }
}
