/*
 * Lists the audio works of either an expert or a collection, depending on which activity hosts the
 * fragment, and pages through them 20 at a time. onAttach reads the id from the host, and request
 * picks the matching service call. refresh and loadMore set pageStart and send requests tagged
 * "refresh" or "loadMore". onSuccess replaces or appends worksList, which the adapter reads
 * directly, then switches between the list and the empty placeholder. The host must be a
 * CollectionActivity or a ProficientActivity; any other host fails the cast in onAttach.
 */
package com.bigdata.disck.fragment.expertdisck;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigdata.disck.R;
import com.bigdata.disck.activity.expertdisck.CollectionActivity;
import com.bigdata.disck.activity.expertdisck.ProficientActivity;
import com.bigdata.disck.base.BaseFragment;
import com.bigdata.disck.model.DetailsArticleEntry;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.utils.JumpUtils;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.widget.DividerItemDecoration;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 鉴赏大家的音频作品列表（宿主为 ProficientActivity；放在 CollectionActivity 中时显示专辑的作品）
 */
public class ProficientAudioFragment extends BaseFragment {

    @BindView(R.id.tv_player_all)
    TextView tvPlayerAll;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.ll_body)
    LinearLayout llBody;
    @BindView(R.id.ll_body_nothing)
    LinearLayout llBodyNothing;

    private Unbinder unbinder;
    private String id;
    /**
     * Set once in onAttach; it decides both where id comes from and which endpoint request calls.
     */
    private boolean isCollection;
    private List<DetailsArticleEntry> worksList = new ArrayList<>();
    private WorksAdapter adapter;
    private int pageStart = 1;
    private final String pageSize = "20";
    /**
     * Starts true so loadMore is allowed before any response; after that it follows the last
     * successful response.
     */
    private Boolean hasMore = true;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // onAttach runs before onCreateView, so id is set before refresh sends the first request.
        isCollection = activity instanceof CollectionActivity;
        if (isCollection) {
            id = ((CollectionActivity) activity).getCollectionId();
        } else {
            id = ((ProficientActivity) activity).getProficientId();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_expert_proficient_audio, container, false);
        unbinder = ButterKnife.bind(this, view);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvContent.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        rvContent.setNestedScrollingEnabled(false);
        adapter = new WorksAdapter();
        rvContent.setAdapter(adapter);
        refresh();
        return view;
    }

    /**
     * Reads pageStart at send time, so callers must set it first.
     */
    private void request(String taskName) {
        if (isCollection) {
            executeTask(mService.getExpertSpecialWorksInfo(id, pageStart + "", pageSize), taskName);
        } else {
            executeTask(mService.getExpertAudioInfo(id, pageStart + "", pageSize), taskName);
        }
    }

    public void refresh() {
        pageStart = 1;
        request("refresh");
    }

    public void loadMore() {
        if (hasMore) {
            // Example: after refresh loads page 1 with hasMore true, this sends page 2; if that
            // reply says hasMore false, the next call only shows the toast.
            pageStart++;
            request("loadMore");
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
            List<DetailsArticleEntry> list = (List<DetailsArticleEntry>) result.getResult().getData();
            if ("refresh".equals(taskName)) {
                // A null result becomes an empty list, so the placeholder is shown rather than a
                // stale list.
                worksList = list != null ? list : new ArrayList<DetailsArticleEntry>();
            } else if ("loadMore".equals(taskName) && list != null) {
                // Appending keeps the earlier pages, so rows that are already shown keep their
                // positions.
                worksList.addAll(list);
            }
            adapter.notifyDataSetChanged();
            if (worksList.size() == 0) {
                llBody.setVisibility(View.GONE);
                llBodyNothing.setVisibility(View.VISIBLE);
            } else {
                llBody.setVisibility(View.VISIBLE);
                llBodyNothing.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.tv_player_all, R.id.rv_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_player_all:
                //播放全部
                musicPresentPlay.setMusicPlayDataSources(mActivity, worksList, 0, true);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Reuses the works row holder from SpecialColumnWorksFragment and reads the worksList field
     * directly, so a list swapped in onSuccess is picked up at the next notifyDataSetChanged.
     */
    class WorksAdapter extends RecyclerView.Adapter<SpecialColumnWorksFragment.WorksHolder> {
        @Override
        public SpecialColumnWorksFragment.WorksHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SpecialColumnWorksFragment.WorksHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_fragment_specialcolumn_works, parent, false));
        }

        @Override
        public void onBindViewHolder(SpecialColumnWorksFragment.WorksHolder holder, int position) {
            final DetailsArticleEntry entry = worksList.get(position);
            holder.tvTitle.setText(entry.getTitle());
            holder.tvInfo.setText(entry.getPlayAmount() + "播放");
            // The trial badge is always hidden in this list.
            holder.tvTrial.setVisibility(View.GONE);
            if (entry.getPic() != null && !"".equals(entry.getPic())) {
                Glide.with(ProficientAudioFragment.this).load(entry.getPic()).into(holder.ivImage);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Entries with voices start playing first; every tap then opens the poem
                    // details, whether or not audio started.
                    if (entry.isHasVoices()) {
                        musicPresentPlay.playPresentArticle(mActivity, entry);
                    }
                    JumpUtils.startPoetryDetailsActivity(getContext(), entry.getArticleId());
                }
            });
        }

        @Override
        public int getItemCount() {
            return worksList != null ? worksList.size() : 0;
        }
    }
}
