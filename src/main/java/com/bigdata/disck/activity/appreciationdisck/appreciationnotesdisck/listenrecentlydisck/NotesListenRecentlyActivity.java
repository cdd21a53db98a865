/*
 * Shows the recently listened articles that ListenRecentlyUtils returns and lets the user play
 * them all, clear them or act on a single entry. poemsList is the shared state: the inner adapter
 * reads it on every bind, and it is also what the clear, delete and play-all actions work on.
 * Clearing and deleting change poemsList, write the result back through ListenRecentlyUtils, then
 * call notifyDataSetChanged. Play events from EventBus trigger the same full rebind, so the
 * highlighted row follows the player. EventBus registration in onCreate is paired with
 * unregistration in onDestroy.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.listenrecentlydisck;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.base.BaseActivity;
import com.bigdata.disck.dialog.CollectionPomesToMenuDialog;
import com.bigdata.disck.dialog.LoginPromptDialog;
import com.bigdata.disck.model.DetailsArticleEntry;
import com.bigdata.disck.model.UserInfo;
import com.bigdata.disck.service.PlayEvent;
import com.bigdata.disck.utils.JumpUtils;
import com.bigdata.disck.utils.ListenRecentlyUtils;
import com.bigdata.disck.utils.ToastUtils;
import com.example.zhouwei.library.CustomPopWindow;

import java.util.ArrayList;
import java.util.List;

import net.lemonsoft.lemonhello.LemonHelloAction;
import net.lemonsoft.lemonhello.LemonHelloInfo;
import net.lemonsoft.lemonhello.LemonHelloView;
import net.lemonsoft.lemonhello.interfaces.LemonHelloActionDelegate;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 听析笔记-最近收听
 */

public class NotesListenRecentlyActivity extends BaseActivity {

    @BindView(R.id.rv_listen_recently)
    RecyclerView rvListenRecently;

    /**
     * The initial empty list is replaced in initData with whatever ListenRecentlyUtils stores for
     * this context.
     */
    private List<DetailsArticleEntry> poemsList = new ArrayList<>();
    private PoemsMenuAdapter poemsMenuAdapter;
    private UserInfo userInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notes_listen_recently);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; onEvent dereferences poemsMenuAdapter,
        // which initData sets a few lines later.
        EventBus.getDefault().register(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.color_white));
        // The user is read once at creation, and the popup's share and collection actions check
        // its login state when clicked.
        userInfo = MainApplication.getInstance().getUserInfo();
        initData();
    }

    private void initData() {
        poemsList = ListenRecentlyUtils.getDetailsArticle(mContext);
        initPoemsData();
    }

    private void initPoemsData() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvListenRecently.setLayoutManager(manager);
        poemsMenuAdapter = new PoemsMenuAdapter(mContext);
        rvListenRecently.setAdapter(poemsMenuAdapter);
        // A fixed size lets RecyclerView skip re-measuring itself when only item contents change.
        rvListenRecently.setHasFixedSize(true);
        // With nested scrolling off, the list does not pass its scroll events on to a scrolling
        // parent.
        rvListenRecently.setNestedScrollingEnabled(false);
    }

    @OnClick({R.id.tv_basetoolbar_back, R.id.tv_cleaning, R.id.tv_all_player})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_basetoolbar_back:
                finish();
                break;
            case R.id.tv_cleaning:
                LemonHelloInfo info = new LemonHelloInfo()
                        .setTitle("确定要清空收听记录吗？")
                        .setContent(null)
                        .addAction(new LemonHelloAction("取消", getResources().getColor(R.color.color_appreciate_homepage_title), new LemonHelloActionDelegate() {
                            @Override
                            public void onClick(LemonHelloView lemonHelloView, LemonHelloInfo lemonHelloInfo, LemonHelloAction lemonHelloAction) {
                                lemonHelloView.hide();
                            }
                        }))
                        .addAction(new LemonHelloAction("确定", getResources().getColor(R.color.colorPrimary), new LemonHelloActionDelegate() {
                            @Override
                            public void onClick(LemonHelloView lemonHelloView, LemonHelloInfo lemonHelloInfo, LemonHelloAction lemonHelloAction) {
                                // The field gets a fresh empty list instead of the list being
                                // cleared in place; this works because the adapter reads poemsList
                                // through the outer field on every call.
                                poemsList = new ArrayList<>();
                                ListenRecentlyUtils.clearArticle(mContext);
                                poemsMenuAdapter.notifyDataSetChanged();
                                lemonHelloView.hide();
                            }
                        }));
                info.show(this);
                break;
            case R.id.tv_all_player:
                // Starts playing the whole recent list from index 0.
                musicPresentPlay.setMusicPlayDataSources(mContext, poemsList, 0, true);
                break;
        }
    }

    @OnClick(R.id.fr_base_view)
    public void onViewClicked() {
    }

    /**
     * An inner class, so getItemCount and onBindViewHolder always see the activity's current
     * poemsList, including after it has been reassigned.
     */
    class PoemsMenuAdapter extends RecyclerView.Adapter<PoemsMenuAdapter.PoemsMenuHolder> {

        Context context;

        public PoemsMenuAdapter(Context context) {
            this.context = context;
        }

        @Override
        public PoemsMenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_poems_menu_details,
                    parent,
                    false
            );

            return new PoemsMenuHolder(view);
        }

        @Override
        public void onBindViewHolder(PoemsMenuHolder holder, final int position) {
            holder.tvPoemsTitle.setText(poemsList.get(position).getTitle());
            holder.tvDynastyAndAuthor.setText(poemsList.get(position).getDynastySimple() + "·" + poemsList.get(position).getName());
            holder.tvPoemsContent.setText(poemsList.get(position).getCont());

            // The voice count decides visibility: 0 voices hides both the play icon and the expand
            // row, 1 shows only the play icon, and 2 or more also shows the expand row.
            if (poemsList.get(position).getVoices().size() > 0) {
                holder.ivPlayState.setVisibility(View.VISIBLE);
                if (poemsList.get(position).getVoices().size() > 1) {
                    holder.llOpenChild.setVisibility(View.VISIBLE);
                } else {
                    holder.llOpenChild.setVisibility(View.GONE);
                }
            } else {
                holder.llOpenChild.setVisibility(View.GONE);
                holder.ivPlayState.setVisibility(View.GONE);
            }

            // A row is highlighted when the player's current article has a parent id equal to this
            // row's article id. isPlaying is not checked, so a paused article stays highlighted.
            // With no player or an empty queue, every row shows the default icon and colour.
            if (musicPlayer == null || musicPlayer.getQueue().size() == 0) {
                holder.ivPlayState.setImageResource(R.drawable.bfan_more_poem_start);
                holder.tvPoemsTitle.setTextColor(context.getResources().getColor(R.color.color_homepagelist_text));
            } else if (musicPlayer.getPresentPlayArticle().getParentId().equals(poemsList.get(position).getArticleId())) {
                holder.ivPlayState.setImageResource(R.drawable.bfan_more_poem_ing);
                holder.tvPoemsTitle.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            } else {
                holder.ivPlayState.setImageResource(R.drawable.bfan_more_poem_start);
                holder.tvPoemsTitle.setTextColor(context.getResources().getColor(R.color.color_homepagelist_text));
            }

            holder.llPoemsInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpUtils.startPoetryDetailsActivity(NotesListenRecentlyActivity.this, poemsList.get(position).getArticleId());
                }
            });

            holder.ivPlayState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If something is playing, playback restarts only when it is a different
                    // article, so tapping the article already playing does nothing. If nothing is
                    // playing, or there is no player, the tapped article always starts.
                    if (musicPlayer != null && musicPlayer.isPlaying()) {
                        if (!musicPlayer.getPresentPlayArticle().getParentId().equals(poemsList.get(position).getArticleId())) {
                            musicPresentPlay.playPresentArticle(context, poemsList.get(position));
                        }
                    } else {
                        musicPresentPlay.playPresentArticle(context, poemsList.get(position));
                    }
                }
            });

            holder.llPoemsMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showListenRecentlyPopView(position);
                }
            });
        }

        /**
         * Holds the most recently shown popup; the popup's listeners dismiss through this field
         * when clicked, not through a reference captured when they were built.
         */
        CustomPopWindow cpw;

        /**
         * Inflates the bottom sheet for the entry at groupPosition and wires its five buttons
         * before building the popup. Each button first dismisses the popup and then runs its
         * action.
         */
        public void showListenRecentlyPopView(final int groupPosition) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_listen_recently_more, null);

            view.findViewById(R.id.rl_next_play).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cpw.dissmiss();
                    // Queues the entry to play next, then confirms with a toast.
                    musicPresentPlay.nextPlayArticle(mContext, poemsList.get(groupPosition));
                    Toast.makeText(context, "添加到下一首成功", Toast.LENGTH_SHORT).show();
                }
            });

            view.findViewById(R.id.rl_share).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cpw.dissmiss();
                    // Sharing needs a logged-in user. The share count is sent to the server
                    // through executeTask, tagged "articleShareAmount", before the share screen
                    // opens. Without a login, only the login prompt appears.
                    if (userInfo.getHasLogin()) {
                        executeTask(mService.articleShareAmount(poemsList.get(groupPosition).getArticleId(), userInfo.getUserIdentifier()), "articleShareAmount");
                        JumpUtils.poemShare(poemsList.get(groupPosition), mContext);
                    } else {
                        LoginPromptDialog.loginPrompt(mContext);
                    }
                }
            });

            view.findViewById(R.id.rl_listen_recently_collection).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cpw.dissmiss();
                    if (!userInfo.getHasLogin()) {
                        LoginPromptDialog.loginPrompt(mContext);
                    } else {
                        // The collection dialog takes a list of ids, so this single entry is
                        // wrapped in a one-element list.
                        List<String> acticleIdList = new ArrayList<>();
                        acticleIdList.add(poemsList.get(groupPosition).getArticleId());
                        CollectionPomesToMenuDialog.newInstance(acticleIdList, null)
                                .show(getSupportFragmentManager(), "add");
                    }
                }
            });

            view.findViewById(R.id.rl_delete_listen_recently).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cpw.dissmiss();
                    LemonHelloInfo info = new LemonHelloInfo()
                            .setTitle("你确定要删除该历史记录吗？")
                            .setContent(null)
                            .addAction(new LemonHelloAction("取消", getResources().getColor(R.color.color_appreciate_homepage_title), new LemonHelloActionDelegate() {
                                @Override
                                public void onClick(LemonHelloView lemonHelloView, LemonHelloInfo lemonHelloInfo, LemonHelloAction lemonHelloAction) {
                                    lemonHelloView.hide();
                                }
                            }))
                            .addAction(new LemonHelloAction("确定", getResources().getColor(R.color.colorPrimary), new LemonHelloActionDelegate() {
                                @Override
                                public void onClick(LemonHelloView lemonHelloView, LemonHelloInfo lemonHelloInfo, LemonHelloAction lemonHelloAction) {
                                    // The entry is removed from memory, the stored history is
                                    // wiped, and the whole remaining list is written back, so the
                                    // stored copy matches poemsList. For example, deleting index 1
                                    // of [A, B, C] stores [A, C].
                                    poemsList.remove(groupPosition);
                                    ListenRecentlyUtils.clearArticle(mContext);
                                    ListenRecentlyUtils.setArticleList(mContext, poemsList);
                                    poemsMenuAdapter.notifyDataSetChanged();
                                    ToastUtils.showToast("删除成功");
                                    lemonHelloView.hide();
                                }
                            }));
                    // The confirmation dialog is shown on the adapter's context, the same activity
                    // context passed in at construction.
                    info.show(context);
                }
            });

            view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(context, "取消", Toast.LENGTH_SHORT).show();
                    cpw.dissmiss();
                }
            });

            // The popup is built after the listeners are attached, which is fine because they read
            // cpw only at click time. It spans the full width with wrap-content height, is
            // anchored to the bottom of the list view, and dims the background to alpha 0.7.
            cpw = new CustomPopWindow.PopupWindowBuilder(context)
                    .setView(view)
                    .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                    .setBgDarkAlpha(0.7f) // 控制亮度
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .create()
                    .showAtLocation(rvListenRecently, Gravity.BOTTOM, 0, 0);

        }


        @Override
        public int getItemCount() {
            // A null list counts as empty, so the adapter shows no rows instead of throwing.
            return poemsList == null ? 0 : poemsList.size();
        }

        class PoemsMenuHolder extends RecyclerView.ViewHolder {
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
            @BindView(R.id.line_ee)
            View lineEe;
            @BindView(R.id.ll_line_container)
            LinearLayout llLineContainer;

            public PoemsMenuHolder(View itemView) {
                super(itemView);
                // The holder binds its own fields from the row view at creation, so every bind can
                // use them directly.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayEvent playEvent) {
        // PLAY, PAUSE, STOP and START all cause the same full rebind so the icons and title
        // colours update; any other action is ignored.
        switch (playEvent.getmAction()) {
            case PLAY:
                poemsMenuAdapter.notifyDataSetChanged();
                break;
            case PAUSE:
                poemsMenuAdapter.notifyDataSetChanged();
                break;
            case STOP:
                poemsMenuAdapter.notifyDataSetChanged();
                break;
            case START:
                poemsMenuAdapter.notifyDataSetChanged();
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
