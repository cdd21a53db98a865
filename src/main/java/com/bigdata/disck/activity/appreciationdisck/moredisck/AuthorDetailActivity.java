/*
 * Shows one author's profile and that author's works, lets the user filter the works by literary
 * form, and queues every work that has audio for playback. onCreate fires three requests tagged
 * "authorInfo", "works" and "forms", and onSuccess routes each reply by that tag into the header
 * views, the works adapter or the form list. worksList, formList and selectForm are shared by
 * onSuccess, playAll and the pop-up adapter. A form picked in the pop-up sends a new "works" or
 * "worksByType" request whose reply replaces worksList, so a later play-all uses the filtered
 * list.
 */
package com.bigdata.disck.activity.appreciationdisck.moredisck;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.R;
import com.bigdata.disck.adapter.WorksAdapter;
import com.bigdata.disck.base.BaseActivity;
import com.bigdata.disck.dialog.PopAuthorFragment;
import com.bigdata.disck.model.DetailsArticleEntry;
import com.bigdata.disck.model.DetailsAuthorEntry;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.SortOrderEntry;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.widget.CustomScrollView;
import com.bigdata.disck.widget.DividerItemDecoration;
import com.example.zhouwei.library.CustomPopWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 作者详情：简介、生平、风格，以及作品列表（可按体裁筛选、播放全部）。extra：author_id
 */
public class AuthorDetailActivity extends BaseActivity {

    @BindView(R.id.basetoolbar_white_back)
    TextView basetoolbarWhiteBack;
    @BindView(R.id.basetoolbar_white_title)
    TextView basetoolbarWhiteTitle;
    @BindView(R.id.basetoolbar_white_action)
    TextView basetoolbarWhiteAction;
    @BindView(R.id.tv_authorName_authorDetail)
    TextView tv_authorName;
    @BindView(R.id.tv_authorDynasty_authorDetail)
    TextView tv_authorDynasty;
    @BindView(R.id.tv_authorBirth_authorDetail)
    TextView tv_authorBirth;
    @BindView(R.id.tv_play_authorDetail)
    TextView tv_play;
    @BindView(R.id.tv_authorIntroduction_authorDetail)
    TextView tv_authorIntroductionl;
    @BindView(R.id.tv_life_authorDetail)
    TextView tv_life;
    @BindView(R.id.tv_style_authorDetail)
    TextView tv_style;
    @BindView(R.id.tv_chooseWorks_authorDetail)
    TextView tv_chooseWorks;
    @BindView(R.id.recyclerview_works_authorDetail)
    RecyclerView recyclerview_works;
    @BindView(R.id.ll_authorName_authorDetail)
    LinearLayout ll_authorName;
    @BindView(R.id.customScrollView_authorDetail)
    CustomScrollView customScrollView;
    @BindView(R.id.tv_works_authorDetail_playImage)
    TextView tvPlayAll;
    @BindView(R.id.test_seek_one)
    SeekBar testSeekOne;
    @BindView(R.id.test_seek_two)
    SeekBar testSeekTwo;

    /**
     * Read from the "author_id" extra and sent with every request for info, works and forms,
     * including the filtered re-fetches from the pop-up.
     */
    private String authorId;
    /**
     * Null until the "authorInfo" reply arrives; the more menu does nothing while it is null.
     */
    private DetailsAuthorEntry authorInfo;
    /**
     * Each works reply replaces this list rather than appending to it, and it becomes null if a
     * reply carries no data; playAll checks for that.
     */
    private List<DetailsArticleEntry> worksList = new ArrayList<>();
    private WorksAdapter worksAdapter;
    private List<SortOrderEntry> formList;           //作者作品的体裁，第一项为“全部”
    /**
     * Index into formList of the current filter; 0 means all works, and the pop-up highlights this
     * index and ignores a repeat pick of it.
     */
    private int selectForm = 0;
    /**
     * Kept so an item click in the pop-up can close the window that showed it; each opening of the
     * list replaces it with a new window.
     */
    private CustomPopWindow mListPopWindow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_author_detail);
        ButterKnife.bind(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));
        authorId = getIntent().getStringExtra("author_id");
        basetoolbarWhiteTitle.setText("作者详情");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview_works.setLayoutManager(manager);
        recyclerview_works.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        worksAdapter = new WorksAdapter(worksList, this, getSupportFragmentManager());
        recyclerview_works.setAdapter(worksAdapter);
        // Nested scrolling is off so the list moves with the enclosing CustomScrollView instead of
        // scrolling on its own.
        recyclerview_works.setNestedScrollingEnabled(false);

        // One loading dialog covers all three requests; onSuccess and onFailure each close it.
        showDialog("正在加载...");
        // Only the author request carries the user identifier; works and forms are fetched by
        // author id alone.
        executeTask(mService.getAuthorInfo(authorId, getUserInfo().getUserIdentifier()), "authorInfo");
        executeTask(mService.getArticleByAuthor(authorId), "works");
        executeTask(mService.getAllFormByAuthor(authorId), "forms");
    }

    /**
     * Returns the author from the last successful "authorInfo" reply, or null before it arrives or
     * when that reply had no data.
     */
    public DetailsAuthorEntry getAuthorInfo() {
        return authorInfo;
    }

    /**
     * Only swaps the stored entry; the header views keep showing what onSuccess last wrote.
     */
    public void setAuthorInfo(DetailsAuthorEntry authorInfo) {
        this.authorInfo = authorInfo;
    }

    @Override
    public void onSuccess(String taskName, HttpResult response) {
        super.onSuccess(taskName, response);
        closeDialog();
        // A reply that is not marked succeeded gets one generic toast, whichever task it belongs
        // to.
        if (response.isSucceeded()) {
            if ("authorInfo".equals(taskName)) {
                authorInfo = (DetailsAuthorEntry) response.getResult().getData();
                if (authorInfo != null) {
                    tv_authorName.setText(authorInfo.getName());
                    tv_authorDynasty.setText("[" + authorInfo.getDynastySimple() + "]");
                    // Birth and death years are joined as a range, e.g. 701 and 762 give "701年 -
                    // 762年".
                    tv_authorBirth.setText(authorInfo.getBirthday() + "年 - " + authorInfo.getDeathdate() + "年");
                    // Only the profile has a fallback text; a null life story or style leaves
                    // those views empty.
                    tv_authorIntroductionl.setText(authorInfo.getProfile() == null ? "暂无简介" : authorInfo.getProfile());
                    tv_life.setText(authorInfo.getLifeStory());
                    tv_style.setText(authorInfo.getStyle());
                }
            } else if ("works".equals(taskName) || "worksByType".equals(taskName)) {
                // The unfiltered and the filtered fetch both land here, so the adapter shows the
                // list from whichever reply arrived last.
                worksList = (List<DetailsArticleEntry>) response.getResult().getData();
                worksAdapter.setList_works(worksList);
            } else if ("forms".equals(taskName)) {
                // The list is rebuilt on each "forms" reply with a synthetic "全部" entry at index 0
                // whose code is null. Server forms follow from index 1, so pop-up position 2 maps
                // to the second form the server returned.
                formList = new ArrayList<>();
                formList.add(new SortOrderEntry(null, "全部"));
                List<SortOrderEntry> list = (List<SortOrderEntry>) response.getResult().getData();
                if (list != null) {
                    formList.addAll(list);
                }
                // selectForm is still 0 on the first load, so the label starts as "全部".
                tv_chooseWorks.setText(formList.get(selectForm).getName());
            }
        } else {
            ToastUtils.showToast("请求失败");
        }
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        // A network failure in any of the three tasks closes the dialog and shows the connection
        // toast.
        closeDialog();
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
    }

    @OnClick({R.id.basetoolbar_white_back, R.id.basetoolbar_white_action, R.id.tv_play_authorDetail, R.id.tv_chooseWorks_authorDetail, R.id.tv_works_authorDetail_playImage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.basetoolbar_white_back:
                finish();
                break;
            case R.id.basetoolbar_white_action:          //更多：收藏、分享
                // The more menu opens only after author info has loaded.
                if (authorInfo != null) {
                    PopAuthorFragment popAuthorFragment = new PopAuthorFragment();
                    popAuthorFragment.show(getSupportFragmentManager(), "PopAuthorFragment");
                }
                break;
            case R.id.tv_chooseWorks_authorDetail:        //按体裁筛选作品
                // formList stays null until the "forms" reply, so the filter pop-up cannot open
                // before then.
                if (formList != null) {
                    showPopListView();
                }
                break;
            // The play button in the header and the play-all icon above the list do the same
            // thing.
            case R.id.tv_play_authorDetail:
            case R.id.tv_works_authorDetail_playImage:    //播放全部
                playAll();
                break;
        }
    }

    /**
     * 播放作品列表中有音频的诗文
     */
    private void playAll() {
        // Keeps only entries whose isHasVoices is true, in list order. For example, five works
        // where only the 2nd and 4th have audio yield a two-item list.
        List<DetailsArticleEntry> voiceList = new ArrayList<>();
        if (worksList != null) {
            for (DetailsArticleEntry entry : worksList) {
                if (entry.isHasVoices()) {
                    voiceList.add(entry);
                }
            }
        }
        if (voiceList.size() > 0) {
            // Hands the filtered list to the inherited musicPresentPlay, starting at index 0.
            musicPresentPlay.setMusicPlayDataSources(mContext, voiceList, 0, true);
        } else {
            ToastUtils.showToast("该列表无有音频的诗文");
        }
    }

    /**
     * Builds a new pop-up on each opening, as wide as the filter label and dropped directly below
     * it; PopAdapter draws its rows from formList.
     */
    private void showPopListView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.test_recyclerview, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new PopAdapter());
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(false)
                .setBgDarkAlpha(0.7f)
                .size(tv_chooseWorks.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAsDropDown(tv_chooseWorks, 0, 0);
    }

    //体裁选择的adapter
    class PopAdapter extends RecyclerView.Adapter<PopAdapter.PopHolder> {

        /**
         * Rows of the filter pop-up; PopAdapter reads the activity's formList and selectForm
         * directly instead of holding copies.
         */
        @Override
        public PopHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PopHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.test_recyclerview_item, parent, false));
        }

        @Override
        public void onBindViewHolder(PopHolder holder, final int position) {
            holder.tvName.setText(formList.get(position).getName());
            // The current filter is drawn in the primary color.
            if (position == selectForm)
                holder.tvName.setTextColor(getResources().getColor(R.color.colorPrimary));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The window closes on every pick, including a pick of the filter that is
                    // already active.
                    if (mListPopWindow != null) {
                        mListPopWindow.dissmiss();
                    }
                    // Re-picking the current filter sends no request.
                    if (position != selectForm) {
                        selectForm = position;
                        tv_chooseWorks.setText(formList.get(position).getName());
                        showDialog("正在加载...");
                        // Position 0 is the synthetic "全部" entry with no code, so it re-fetches
                        // the full list under the "works" tag instead of asking by type.
                        if (position == 0) {
                            executeTask(mService.getArticleByAuthor(authorId), "works");
                        } else {
                            // Other positions filter by the chosen form's code; this request also
                            // carries the user identifier.
                            executeTask(mService.getArticleByType(authorId, formList.get(position).getCode(), getUserInfo().getUserIdentifier()), "worksByType");
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Zero rows while formList is null.
            return formList != null ? formList.size() : 0;
        }

        class PopHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_name)
            TextView tvName;

            public PopHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
