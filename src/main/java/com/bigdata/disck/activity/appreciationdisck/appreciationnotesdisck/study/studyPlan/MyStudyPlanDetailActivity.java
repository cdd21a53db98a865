/*
 * Shows the articles of one study plan as a paged, pull-to-refresh list in which each article can
 * expand into a nested list of its voice recordings, played through a music player obtained from
 * MyStudyMusicNewPlayer.getInstance. Page requests go out through executeTask tagged onRefresh or
 * onLoadMore, and onSuccess uses that tag to either replace mList or append to it before handing
 * it to the article adapter. Both the article adapter and its inner voice adapter read the
 * player's queue and playing state to pick icons and colors. The list is redrawn whenever a
 * MyStudyPlayEvent arrives on the main thread, between EventBus registration in onCreate and
 * unregistration in onDestroy.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.study.studyPlan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.activity.studydisck.MyVoicesActivity;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.event.MyStudyPlayEvent;
import com.bigdata.disck.model.DetailsArticleEntry;
import com.bigdata.disck.model.DetailsVoices;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.service.MyStudyMusicNewPlayer;
import com.bigdata.disck.utils.JumpUtils;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.widget.CustomGifHeader;
import com.bigdata.disck.widget.DividerItemDecoration;
import com.example.zhouwei.library.CustomPopWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyStudyPlanDetailActivity extends CommonBaseActivity implements XScrollView.OnScrollListener {

    @BindView(R.id.basetoolbar_white_back)
    TextView basetoolbarWhiteBack;
    @BindView(R.id.basetoolbar_white_title)
    TextView basetoolbarWhiteTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.xScrollView)
    XScrollView xScrollView;
    @BindView(R.id.xRefreshView)
    XRefreshView xRefreshView;

    /**
     * Taken from the plan_id extra of the launching intent; sent with every page request and
     * passed on to the detail and voice screens.
     */
    String planId = "";
    String userId = "";
    /**
     * Page number starting at 1; every refresh resets it to 1, and each load-more pull adds one to
     * it.
     */
    private int pageStart = 1;
    private int pageSize = 20;
    /**
     * Articles loaded so far. A refresh replaces this reference with the list from the reply, a
     * load-more appends to it, and every update call on the adapter passes this same field.
     */
    List<DetailsArticleEntry> mList = new ArrayList<>();
    MyStudyMusicNewPlayer musicPlayer;
    StudyArticleAdapter studyArticleAdapter;
    /**
     * hasMore flag from the last reply that carried data; load-more sends a request only while it
     * is true.
     */
    boolean hasMore = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_study_plan_deteil);

        // Binding has to come before the @BindView fields are used below for the title and the
        // scroll listener.
        ButterKnife.bind(this);
        // Registration lets onEvent receive play events; onDestroy undoes it.
        EventBus.getDefault().register(this);

        setImmersiveStatusBar(true, getResources().getColor(R.color.color_white));
        Intent intent = getIntent();
        planId = intent.getStringExtra("plan_id");
        basetoolbarWhiteTitle.setText(intent.getStringExtra("title"));
        xScrollView.setOnScrollListener(this);
        musicPlayer = MyStudyMusicNewPlayer.getInstance();
        // Sent with every page request together with planId.
        userId = MainApplication.getInstance().getUserInfo().getUserId();

        // The adapter is created here over the still-empty mList so onSuccess can call update on
        // it; onResume requests the first page.
        initWorks();
        initRefresh();
        // The loading dialog stays up until closeDialog runs in onSuccess for the first reply.
        showDialog("正在加载...");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the first. It is tagged "onRefresh", so it starts
        // again from the first page and the reply replaces mList instead of appending to it.
        xRefreshView.setLoadComplete(false);
        pageStart = 1;
        executeTask(mService.getMyStudyPlanInfo(userId, planId, "" + pageStart, "" + pageSize), "onRefresh");
    }

    //设置刷新加载
    private void initRefresh() {
        CustomGifHeader customGifHeader = new CustomGifHeader(this);
        xRefreshView.setCustomHeaderView(customGifHeader);
        xRefreshView.setPinnedTime(1000);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(true);
        // With auto load-more off and release-to-load on, a new page is requested only after the
        // user pulls up and releases.
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {

                // Clearing the load-complete state lets pull-up work again after an earlier
                // no-more result.
                xRefreshView.setLoadComplete(false);
                pageStart = 1;
                showDialog("正在加载...");
                executeTask(mService.getMyStudyPlanInfo(userId, planId, "" + pageStart, "" + pageSize), "onRefresh");
                // The header is closed right after the request is issued, not from onSuccess; the
                // loading dialog shows progress instead.
                xRefreshView.stopRefresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // pageStart grows before hasMore is checked, so it moves on every pull-up even
                // when nothing is requested. Example: after page 2 came back with hasMore false,
                // the next pull-up sets pageStart to 3 and only shows a toast saying there is no
                // more; a refresh puts it back to 1.
                pageStart++;
                if (hasMore) {
                    showDialog("正在加载...");
                    executeTask(mService.getMyStudyPlanInfo(userId, planId, "" + pageStart, "" + pageSize), "onLoadMore");
                } else {
                    ToastUtils.showToast("没有更多了");
                    // Marks the list as fully loaded; both refresh paths clear this again.
                    xRefreshView.setLoadComplete(true);
                }
                xRefreshView.stopLoadMore();
            }
        });
    }

    @Override
    public void onSuccess(String taskName, HttpResult response) {
        super.onSuccess(taskName, response);
        // The dialog closes for every reply, including failed ones and tags that are not handled
        // below.
        closeDialog();
        if (response.isSucceeded()) {
            // The tag given to executeTask decides whether the page replaces the list or extends
            // it.
            if ("onRefresh".equals(taskName)) {
                // A reply without data leaves mList, hasMore and the shown rows unchanged.
                if (response.getResult().getData() != null) {
                    hasMore = response.getResult().isHasMore();
                    // The reference is replaced rather than cleared, so the adapter has to be
                    // given the new list through update to see it.
                    mList = (List) response.getResult().getData();
                    studyArticleAdapter.update(mList);
                }
            } else if ("onLoadMore".equals(taskName)) {
                if (response.getResult().getData() != null) {
                    hasMore = response.getResult().isHasMore();
                    // Appending relies on mList already holding the earlier pages in order; the
                    // raw List cast does not check the element type.
                    mList.addAll((List) response.getResult().getData());
                    studyArticleAdapter.update(mList);
                }
            }
        }
    }

    @OnClick(R.id.basetoolbar_white_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.basetoolbar_white_back:
                finish();
                break;
        }
    }

    /**
     * Runs on the main thread because it touches the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MyStudyPlayEvent playEvent) {
        // Each of the four listed actions redraws all rows so play icons, title colors and
        // expanded voice lists follow the player; any other action changes nothing.
        switch (playEvent.getmAction()) {
            case PLAY:
            case PAUSE:
            case START:
            case STOP:
                studyArticleAdapter.update(mList);
                break;
        }
    }

    /**
     * Both scroll callbacks are required by XScrollView.OnScrollListener and do nothing here.
     */
    @Override
    public void onScrollStateChanged(ScrollView view, int scrollState, boolean arriveBottom) {

    }

    @Override
    public void onScroll(int l, int t, int oldl, int oldt) {

    }

    private void initWorks() {
        // The outer list sits inside the XScrollView, so its own nested scrolling is turned off
        // below and the scroll view moves the whole page.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayout.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        studyArticleAdapter = new StudyArticleAdapter(mContext, mList);
        recyclerView.setAdapter(studyArticleAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

    }

    /**
     * Renders each article row and, for the row being bound, builds a new voice adapter in that
     * row's nested list. voicesRecyclerView and articleVoicesAdapter therefore point at whichever
     * row was bound last, and the voice row click handler notifies that last-created voice
     * adapter.
     */
    class StudyArticleAdapter extends RecyclerView.Adapter<StudyArticleAdapter.StudyArticleHolder> {
        RecyclerView voicesRecyclerView;
        /**
         * One event object is reused; its action is set to PAUSE before each pause, but only the
         * play-button path posts it.
         */
        private MyStudyPlayEvent playEvent = new MyStudyPlayEvent();
        List<DetailsArticleEntry> atrivleList = new ArrayList<>();
        Context context;
        ArticleVoicesAdapter articleVoicesAdapter;
        CustomPopWindow cpw;

        public StudyArticleAdapter(Context context, List<DetailsArticleEntry> list) {
            this.context = context;
            atrivleList = list;
        }

        /**
         * notifyDataSetChanged does not say which rows changed, so every visible row is bound
         * again.
         */
        public void update(List<DetailsArticleEntry> list) {
            atrivleList = list;
            notifyDataSetChanged();
        }

        @Override
        public StudyArticleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_my_study_plan_artivle_details, parent, false);
            StudyArticleHolder articleHolder = new StudyArticleHolder(view);
            // Added once per holder at creation; adding it during binding would stack another
            // divider on every rebind.
            articleHolder.rvArtivleVoices.addItemDecoration(new DividerItemDecoration(context, 1));
            return articleHolder;
        }

        @Override
        public void onBindViewHolder(StudyArticleHolder holder, int position) {
            // Kept in the adapter field so initArtivleVoicesData, which takes no holder, can set
            // up this row's nested list.
            voicesRecyclerView = holder.rvArtivleVoices;
            holder.tvPoemsTitle.setText(atrivleList.get(position).getTitle());
            // Dynasty and name are joined with a middle dot, e.g. values A and B give A·B.
            holder.tvDynastyAndAuthor.setText(atrivleList.get(position).getDynastySimple() + "·" + atrivleList.get(position).getName());
            holder.tvPoemsContent.setText(atrivleList.get(position).getCont());
            holder.llPoemsMore.setVisibility(View.GONE);
            // The play button and the expand control appear only when the article has at least one
            // voice; a null list and an empty list both hide them.
            if (atrivleList.get(position).getVoices() != null && atrivleList.get(position).getVoices().size() > 0) {
                holder.ivPlayState.setVisibility(View.VISIBLE);
                holder.llOpenChild.setVisibility(View.VISIBLE);

            } else {
                holder.ivPlayState.setVisibility(View.GONE);
                holder.llOpenChild.setVisibility(View.GONE);
            }
            //设置显示当前播放音乐
            if (musicPlayer != null && musicPlayer.isPlaying()) {
                if (musicPlayer.getPresentPlayArticle().getParentId().equals(atrivleList.get(position).getArticleId())) {
                    voicesRecyclerView.setVisibility(View.VISIBLE);
                    holder.ivIsOpenChild.setImageResource(R.drawable.list_icon_more_up);
                } else {
                    voicesRecyclerView.setVisibility(View.GONE);
                    holder.ivIsOpenChild.setImageResource(R.drawable.index_icon_arrow_right);
                }
            } else {
                voicesRecyclerView.setVisibility(View.GONE);
                holder.ivIsOpenChild.setImageResource(R.drawable.index_icon_arrow_right);
            }
            //设置音乐播放状态
            if (atrivleList.get(position).getVoices() != null && atrivleList.get(position).getVoices().size() > 0) {
                // The queue is checked for entries before getPresentPlayArticle is read.
                if (musicPlayer != null && musicPlayer.getQueue().size() != 0) {
                    if (musicPlayer.getPresentPlayArticle().getParentId().equals(atrivleList.get(position).getArticleId())) {
                        if (musicPlayer.isPlaying()) {
                            holder.ivPlayState.setImageResource(R.drawable.bfan_more_poem_stop);
                            holder.tvPoemsTitle.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                        } else {
                            holder.ivPlayState.setImageResource(R.drawable.bfan_more_poem_start);
                            holder.tvPoemsTitle.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                        }
                    } else {
                        holder.ivPlayState.setImageResource(R.drawable.bfan_more_poem_start);
                        holder.tvPoemsTitle.setTextColor(context.getResources().getColor(R.color.color_homepagelist_text));
                    }
                } else {
                    holder.ivPlayState.setImageResource(R.drawable.bfan_more_poem_start);
                    holder.tvPoemsTitle.setTextColor(context.getResources().getColor(R.color.color_homepagelist_text));
                }
            }
            //设置点击事件
            holder.llPoemsInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opening the article detail pauses a playing track first; the event action is
                    // set but not posted here, so onEvent does not run from this click.
                    if (musicPlayer.isPlaying()) {
                        playEvent.setmAction(MyStudyPlayEvent.Action.PAUSE);
                        musicPlayer.pause();
                    }
                    // position is the one this listener captured when the row was bound;
                    // PERSONAL_STUDY is passed as the study type.
                    JumpUtils.startStudyDetailsActivity(context, planId, atrivleList.get(position).getArticleId(), "PERSONAL_STUDY");
                }
            });
            holder.ivPlayState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the play button pauses when this article is the one playing;
                    // otherwise this article's voices become the player queue starting at index 0,
                    // and this branch posts no event itself.
                    if (musicPlayer != null && musicPlayer.isPlaying()) {
                        if (musicPlayer.getPresentPlayArticle().getParentId().equals(atrivleList.get(position).getArticleId())) {
                            playEvent.setmAction(MyStudyPlayEvent.Action.PAUSE);
                            // Posting makes onEvent redraw the list; the pause call follows in the
                            // same click.
                            EventBus.getDefault().post(playEvent);
                            musicPlayer.pause();
                        } else {
                            musicPlayer.setPlayQueueAndIndex(atrivleList.get(position).getVoices(), 0);
                        }
                    } else {
                        musicPlayer.setPlayQueueAndIndex(atrivleList.get(position).getVoices(), 0);
                    }
                }
            });
            // Reads the voices from mList rather than atrivleList; they are the same list because
            // every update call passes mList.
            initArtivleVoicesData(mList.get(position).getVoices());
            //加载子RecyclerView收放按钮
            final StudyArticleHolder finalHolder = holder;
            // The toggle flips this row's nested list between shown and hidden and swaps the arrow
            // icon to match.
            holder.ivIsOpenChild.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (finalHolder.rvArtivleVoices.getVisibility() == View.VISIBLE) {
                        holder.ivIsOpenChild.setImageResource(R.drawable.index_icon_arrow_right);
                        finalHolder.rvArtivleVoices.setVisibility(View.GONE);
                    } else {
                        finalHolder.rvArtivleVoices.setVisibility(View.VISIBLE);
                        holder.ivIsOpenChild.setImageResource(R.drawable.list_icon_more_up);
                    }
                }
            });

        }

        /**
         * Gives the nested list of the row being bound a new vertical layout manager and a new
         * ArticleVoicesAdapter over list on every bind, replacing whatever adapter an earlier bind
         * left there.
         */
        private void initArtivleVoicesData(List<DetailsVoices> list) {
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(OrientationHelper.VERTICAL);
            voicesRecyclerView.setLayoutManager(manager);
            articleVoicesAdapter = new ArticleVoicesAdapter(context, list);
            voicesRecyclerView.setAdapter(articleVoicesAdapter);
            voicesRecyclerView.setHasFixedSize(true);
            voicesRecyclerView.setNestedScrollingEnabled(false);
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return atrivleList == null ? 0 : atrivleList.size();
        }

        class StudyArticleHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.iv_play_state)
            ImageView ivPlayState;
            @BindView(R.id.tv_poems_title)
            TextView tvPoemsTitle;
            @BindView(R.id.tv_dynasty_and_author)
            TextView tvDynastyAndAuthor;
            @BindView(R.id.tv_poems_content)
            TextView tvPoemsContent;
            @BindView(R.id.ll_poems_info)
            LinearLayout llPoemsInfo;
            @BindView(R.id.ll_poems_more)
            LinearLayout llPoemsMore;
            @BindView(R.id.iv_is_open_child)
            ImageView ivIsOpenChild;
            @BindView(R.id.ll_open_child)
            LinearLayout llOpenChild;
            @BindView(R.id.rv_artivle_voices)
            RecyclerView rvArtivleVoices;

            public StudyArticleHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        //音频
        class ArticleVoicesAdapter extends RecyclerView.Adapter<ArticleVoicesAdapter.AtrivleVoicesHolder> {
            List<DetailsVoices> voicesList = new ArrayList<>();
            Context context;

            public ArticleVoicesAdapter(Context context, List<DetailsVoices> list) {
                this.context = context;
                voicesList = list;
            }

            @Override
            public AtrivleVoicesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(context).inflate(R.layout.fragment_queue_item, parent, false);
                return new AtrivleVoicesHolder(view);
            }

            @Override
            public void onBindViewHolder(AtrivleVoicesHolder holder, int position) {
                holder.voiceName.setText(voicesList.get(position).getVoiceName());
                // Shows the voice's time after three leading spaces.
                holder.voiceAuthor.setText("   " + voicesList.get(position).getTime());
                holder.rlMore.setVisibility(View.VISIBLE);


                // The highlight follows the current track whether it is playing or paused, since
                // only the queue size is checked, not isPlaying.
                if (MyStudyMusicNewPlayer.getInstance().getQueue().size() != 0) {
                    if (MyStudyMusicNewPlayer.getInstance().getPresentPlayArticle().getVoiceId().equals(voicesList.get(position).getVoiceId())) {
                        holder.voiceImage.setImageResource(R.drawable.list_icon_voice_yel);
                        holder.voiceName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                        holder.voiceAuthor.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    } else {
                        holder.voiceImage.setImageResource(R.drawable.list_icon_voice_def);
                        holder.voiceName.setTextColor(context.getResources().getColor(R.color.color_homepagelist_text));
                        holder.voiceAuthor.setTextColor(context.getResources().getColor(R.color.color_homepagelist_text));
                    }
                } else {
                    holder.voiceImage.setImageResource(R.drawable.list_icon_voice_def);
                    holder.voiceName.setTextColor(context.getResources().getColor(R.color.color_homepagelist_text));
                    holder.voiceAuthor.setTextColor(context.getResources().getColor(R.color.color_homepagelist_text));
                }

                // The more button opens MyVoicesActivity for this voice's parent article and voice
                // type, pausing playback first; here too the pause event is only set, not posted.
                holder.rlMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.putExtra("planId", planId);
                        intent.putExtra("articleId", voicesList.get(position).getParentId());
                        intent.putExtra("studyType", "STUDY_PLAN");
                        intent.putExtra("voiceType", voicesList.get(position).getVoiceType());

                        intent.setClass(context, MyVoicesActivity.class);
                        if (musicPlayer.isPlaying()) {
                            playEvent.setmAction(MyStudyPlayEvent.Action.PAUSE);
                            musicPlayer.pause();
                        }
                        startActivity(intent);
                    }
                });

                // If a track from the same article is playing, only the index in the queue moves
                // and the nested adapter is refreshed; otherwise this voice list becomes the queue
                // at the tapped position and the whole article list is redrawn. Example: tapping
                // the third voice while another article plays calls
                // setPlayQueueAndIndex(voicesList, 2).
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (musicPlayer != null && musicPlayer.isPlaying()) {
                            // 同一篇文章内切换音频，否则替换整个播放队列
                            if (musicPlayer.getPresentPlayArticle().getParentId().equals(voicesList.get(position).getParentId())) {
                                musicPlayer.setPlayQueue(position);
                                // This refreshes the voice adapter held in the field, which is the
                                // one created by the last bound row.
                                studyArticleAdapter.articleVoicesAdapter.notifyDataSetChanged();
                            } else {
                                musicPlayer.setPlayQueueAndIndex(voicesList, position);
                                studyArticleAdapter.notifyDataSetChanged();
                            }
                        } else {
                            musicPlayer.setPlayQueueAndIndex(voicesList, position);
                            studyArticleAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return voicesList.size();
            }

            class AtrivleVoicesHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.voiceImage)
                ImageView voiceImage;
                @BindView(R.id.voiceName)
                TextView voiceName;
                @BindView(R.id.voiceAuthor)
                TextView voiceAuthor;
                @BindView(R.id.rl_more)
                RelativeLayout rlMore;

                public AtrivleVoicesHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the screen pauses a playing track, and unregistering stops play events from
        // reaching this activity after it is destroyed.
        if (musicPlayer.isPlaying()) musicPlayer.pause();
        EventBus.getDefault().unregister(this);
    }
}
