/*
 * Shows one poem list: it reads an id, a list type and a view mode from the launching intent, asks
 * the server for the list's details, then fills a header (cover, name, owner) and a RecyclerView
 * of poems. Per-list and per-poem actions are offered through bottom pop-up menus. Every server
 * call goes through executeTask with a string tag, and onSuccess or onFailure branch on that same
 * tag, so the tag passed in and the one compared must stay identical. A successful details
 * response sets poemsList and poemsMenuEntry, which the click handlers, the play-event handler and
 * the inner adapter then read. Play-state events arrive over EventBus between registration in
 * onCreate and unregistration in onDestroy, and redraw the rows so the playing poem is
 * highlighted.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.collectiondisck.poemscollectiondisck;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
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

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.base.BaseActivity;
import com.bigdata.disck.dialog.CollectionPomesToMenuDialog;
import com.bigdata.disck.model.DetailsArticleEntry;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.PoemsMenuEntry;
import com.bigdata.disck.model.ResultStatus;
import com.bigdata.disck.model.UserInfo;
import com.bigdata.disck.service.PlayEvent;
import com.bigdata.disck.utils.JumpUtils;
import com.bigdata.disck.utils.ShareUtils;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.widget.CircleView;
import com.bumptech.glide.Glide;
import com.example.zhouwei.library.CustomPopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lemonsoft.lemonhello.LemonHelloAction;
import net.lemonsoft.lemonhello.LemonHelloInfo;
import net.lemonsoft.lemonhello.LemonHelloView;
import net.lemonsoft.lemonhello.interfaces.LemonHelloActionDelegate;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 诗单详情
 */
public class PoemsMenuDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_poems_cover)
    ImageView ivPoemsCover;
    @BindView(R.id.tv_poems_name)
    TextView tvPoemsName;
    @BindView(R.id.iv_user_avatar)
    CircleView ivUserAvatar;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.rv_poems_menu)
    RecyclerView rvPoemsMenu;
    /**
     * Poems of the loaded list. Each details response replaces this list rather than filling it,
     * and it is handed to the adapter and to the play-all button.
     */
    List<DetailsArticleEntry> poemsList = new ArrayList<>();
    /**
     * List id from the intent extra poems_id; sent with the details, poem-delete, theme-cancel and
     * collect calls.
     */
    private String id;
    private int pageNum = 0;
    private PoemsMenuAdapter poemsMenuAdapter;
    /**
     * List type from poems_type, default 0. It picks the details endpoint in initData, the header
     * menu in onViewClicked and the row menu in onBindViewHolder. Types 1, 2 and 3 have header
     * menus; type 0 has none.
     */
    private int poemsType;
    String userId;
    /**
     * From see_type, default true. False hides the share and more buttons, shows the shared-list
     * menu button instead, and hides the more button on every row.
     */
    boolean seeType;
    @BindView(R.id.iv_poems_menu_share)
    ImageView ivPoemsMenuShare;
    @BindView(R.id.iv_poems_menu_more)
    ImageView ivPoemsMenuMore;
    /**
     * Last loaded details; null until the first successful response, yet the share button and both
     * menu kinds read it.
     */
    private PoemsMenuEntry poemsMenuEntry;
    @BindView(R.id.rl_data)
    RelativeLayout rlData;
    @BindView(R.id.rl_not_data)
    RelativeLayout rlNotData;
    @BindView(R.id.iv_shered_menu_more)
    ImageView ivSheredMenuMore;
    /**
     * Kept so the buttons inside the create menu can dismiss the window that holds them.
     */
    private CustomPopWindow createCPW;
    private UserInfo userInfo;
    /**
     * Used by both showCollectionMorePopView and showSharePomeMorePopView; it refers to whichever
     * of the two was opened last.
     */
    private CustomPopWindow collectionPoemsCPW;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poems_menu);
        ButterKnife.bind(this);
        // Registered before the request goes out, so play events that arrive during loading
        // already reach onEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);
        final Intent intent = getIntent();
        id = intent.getStringExtra("poems_id");
        poemsType = intent.getIntExtra("poems_type", 0);
        seeType = intent.getBooleanExtra("see_type", true);
        setImmersiveStatusBar(true, getResources().getColor(R.color.color_white));
        // The user info must be present here: its user id is read at once and sent with every list
        // request.
        userInfo = MainApplication.getInstance().getUserInfo();
        userId = userInfo.getUserId();
        // Runs only after the intent extras and user id are set, since initData reads all of them.
        initData();

    }

    private void initData() {
        // The dialog opened here is closed in onSuccess or onFailure.
        showDialog("正在加载...");
        if (!seeType) {
            ivPoemsMenuMore.setVisibility(View.GONE);
            ivPoemsMenuShare.setVisibility(View.GONE);
            ivSheredMenuMore.setVisibility(View.VISIBLE);
        }
        // Type 3 uses the theme endpoint with the id alone. Every other type goes to
        // getCollectDetails with the type as text, for example 1 becomes "1". Type 0 also hides
        // the more button, since onViewClicked offers no menu for it.
        if (poemsType == 0) {
            ivPoemsMenuMore.setVisibility(View.GONE);
            executeTask(mService.getCollectDetails(userId, id, poemsType + ""), "getCollectDetails");
        } else if (poemsType == 3) {
            executeTask(mService.getThemePoemDetails(id), "getThemePoemDetails");
        } else {
            executeTask(mService.getCollectDetails(userId, id, poemsType + ""), "getCollectDetails");

        }

    }

    @Override
    public void onSuccess(String taskName, HttpResult response) {
        super.onSuccess(taskName, response);
        // Closed first, for every tag, so the dialog of any request is dismissed even when the
        // response reports no success.
        closeDialog();
        // Each branch matches one tag given to executeTask. Tags with no branch here, such as the
        // two share-count tags, get no handling beyond the base class.
        if (response.isSucceeded()) {
            if ("getCollectDetails".equals(taskName)) {//诗单详情
                // The payload is cast to PoemsMenuEntry; a null payload switches the screen to the
                // empty state below.
                poemsMenuEntry = (PoemsMenuEntry) response.getResult().getData();
                if (poemsMenuEntry != null) {
                    if (poemsList != null) {
                        // Clearing empties the list the current adapter still holds, and the
                        // reference is then swapped for the new article list. initPoemsData below
                        // builds a fresh adapter over it.
                        poemsList.clear();
                    }
                    poemsList = poemsMenuEntry.getArticle();
                    if (poemsMenuEntry.getUserInfo() != null) {
                        // The avatar loads only for a non-empty URL; otherwise the view keeps the
                        // image it already had.
                        if (!"".equals(poemsMenuEntry.getUserInfo().getPicUrl()) && poemsMenuEntry.getUserInfo().getPicUrl() != null) {
                            Glide.with(this)
                                    .load(poemsMenuEntry.getUserInfo().getPicUrl())
                                    .into(ivUserAvatar);
                        }
                        tvUserName.setText(poemsMenuEntry.getUserInfo().getName());
                    }

                    if (!"".equals(poemsMenuEntry.getPicUrl()) && poemsMenuEntry.getPicUrl() != null) {
                        // For type 0 viewed with seeType true, the cover is a bundled drawable
                        // instead of the server image, and only when a picture URL is present.
                        // Type 0 with seeType false, or any other type, loads the server URL.
                        if (poemsType == 0 && seeType) {
                            Glide.with(this)
                                    .load(R.drawable.mine_list_img)
                                    .into(ivPoemsCover);
                        } else {
                            Glide.with(this)
                                    .load(poemsMenuEntry.getPicUrl())
                                    .into(ivPoemsCover);
                        }
                    }
                    tvPoemsName.setText(poemsMenuEntry.getName());
                    // Must follow the reassignment of poemsList, because the adapter keeps the
                    // list reference it receives when built.
                    initPoemsData();
                } else {
                    // Empty state: all three header action buttons go away and the no-data layout
                    // replaces the list.
                    ivSheredMenuMore.setVisibility(View.GONE);
                    ivPoemsMenuMore.setVisibility(View.GONE);
                    ivPoemsMenuShare.setVisibility(View.GONE);
                    rlData.setVisibility(View.GONE);
                    rlNotData.setVisibility(View.VISIBLE);
                }

            } else if ("getThemePoemDetails".equals(taskName)) {//主题诗单详情
                poemsMenuEntry = (PoemsMenuEntry) response.getResult().getData();
                if (poemsMenuEntry != null) {
                    if (poemsList != null) {
                        poemsList.clear();
                    }
                    poemsList = poemsMenuEntry.getArticle();
                    // Theme lists show a fixed avatar and label instead of an owner taken from the
                    // response.
                    ivUserAvatar.setImageResource(R.drawable.mine_notice_header_dxwd);
                    tvUserName.setText("官方出品");
                    if (!"".equals(poemsMenuEntry.getPicUrl()) && poemsMenuEntry.getPicUrl() != null) {
                        Glide.with(this)
                                .load(poemsMenuEntry.getPicUrl())
                                .into(ivPoemsCover);
                    }
                    tvPoemsName.setText(poemsMenuEntry.getName());
                    initPoemsData();
                } else {
                    ivSheredMenuMore.setVisibility(View.GONE);
                    ivPoemsMenuMore.setVisibility(View.GONE);
                    ivPoemsMenuShare.setVisibility(View.GONE);
                    rlData.setVisibility(View.GONE);
                    rlNotData.setVisibility(View.VISIBLE);
                }

            } else if ("deletPoem".equals(taskName)) {//删除诗文
                // A successful poem delete reloads the whole list with the same getCollectDetails
                // parameters that initData uses, and that reload rebuilds the adapter.
                if (response.getResult().getData() != null) {
                    ResultStatus resultStatus = (ResultStatus) response.getResult().getData();
                    if (resultStatus.isStatus()) {
                        // A new dialog is needed because the one from the delete request was
                        // closed at the top of this method.
                        showDialog("正在加载...");
                        executeTask(mService.getCollectDetails(userId, id, poemsType + ""), "getCollectDetails");
                    } else {
                        ToastUtils.showToast("删除失败！");
                    }
                } else {
                    ToastUtils.showToast("数据异常！");
                }

            } else if ("deleteCollect".equals(taskName)) {//删除创建的诗单
                if (response.getResult().getData() != null) {
                    ResultStatus resultStatus = (ResultStatus) response.getResult().getData();
                    // After the user's own list is deleted the screen closes; a false status
                    // leaves it open and shows no message.
                    if (resultStatus.isStatus()) {
                        ToastUtils.showToast("删除成功！");
                        finish();
                    }
                } else {
                    ToastUtils.showToast("数据异常！");
                }

            } else if ("deletShare".equals(taskName)) {//删除分享的诗单
                if (response.getResult().getData() != null) {
                    ResultStatus resultStatus = (ResultStatus) response.getResult().getData();
                    if (resultStatus.isStatus()) {
                        ToastUtils.showToast("删除成功！");
                        finish();
                    }
                } else {
                    ToastUtils.showToast("数据异常！");
                }

            } else if ("cancelThemePoemCollection".equals(taskName)) {//取消主题诗单收藏
                // Unlike the two delete branches above, a false status here shows the data-error
                // toast.
                if (response.getResult().getData() != null) {
                    ResultStatus resultStatus = (ResultStatus) response.getResult().getData();
                    if (resultStatus.isStatus()) {
                        ToastUtils.showToast("删除成功！");
                        finish();
                    } else {
                        ToastUtils.showToast("数据异常！");
                    }
                } else {
                    ToastUtils.showToast("数据异常！");
                }

            } else if ("collectionSharePome".equals(taskName)) {//收藏
                // Collecting a shared list keeps the screen open; a null payload shows nothing.
                if (response.getResult().getData() != null) {
                    ResultStatus resultStatus = (ResultStatus) response.getResult().getData();
                    if (resultStatus.isStatus()) {
                        ToastUtils.showToast("收藏成功");
                    }else {
                        ToastUtils.showToast("数据异常");
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        // Any failed task, whatever its tag, shows the same connection message and closes the
        // loading dialog.
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
        closeDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tv_basetoolbar_back, R.id.tv_all_player, R.id.iv_poems_menu_share, R.id.iv_poems_menu_more, R.id.iv_shered_menu_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_basetoolbar_back:
                finish();
                break;
            case R.id.tv_all_player:
                // Hands the whole current list to the player, starting at index 0. Before the
                // first load, poemsList is still the initial empty list.
                musicPresentPlay.setMusicPlayDataSources(mContext, poemsList, 0, true);
                break;
            case R.id.iv_poems_menu_share:
                // poemsMenuEntry is null until a details response arrives.
                ShareUtils.poemsMenuShare(poemsMenuEntry, poemsType, this);
                break;
            case R.id.iv_poems_menu_more:
                // Type 1 gets the edit/delete menu and types 2 and 3 get the cancel-collection
                // menu. Type 0 does nothing here, and initData already hides the button for it.
                if (poemsType == 1) {
                    showCreateMorePopView();
                } else if (poemsType == 2 || poemsType == 3) {
                    showCollectionMorePopView();
                }
                break;
            case R.id.iv_shered_menu_more:
                // This button is visible only when seeType is false, as set in initData.
                showSharePomeMorePopView();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayEvent playEvent) {
        // Each of the four listed actions redraws all rows from poemsList, so row icons and title
        // colours follow the player; other actions are ignored.
        switch (playEvent.getmAction()) {
            case PLAY:
            case PAUSE:
            case START:
            case STOP:
                // the adapter exists only after the details have loaded
                if (poemsMenuAdapter != null) {
                    poemsMenuAdapter.update(poemsList);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Called after every successful details load, so it replaces the layout manager and adapter
     * each time rather than updating the old adapter.
     */
    private void initPoemsData() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPoemsMenu.setLayoutManager(manager);
        poemsMenuAdapter = new PoemsMenuAdapter(mContext, poemsList);
        rvPoemsMenu.setAdapter(poemsMenuAdapter);
        rvPoemsMenu.setHasFixedSize(true);
        rvPoemsMenu.setNestedScrollingEnabled(false);
    }


    /**
     * 创建的诗单详情更多操作
     */
    private void showCreateMorePopView() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_create_poems_menu_details_more, null);
        // The listeners read createCPW when clicked, after it has been assigned at the end of this
        // method.
        view.findViewById(R.id.rl_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createCPW.dissmiss();
                Intent intent = new Intent();
                // Passes the loaded list's id, name and picture URL to the editor.
                intent.putExtra("poems_id", poemsMenuEntry.getId());
                intent.putExtra("poems_name", poemsMenuEntry.getName());
                intent.putExtra("poems_pic_url", poemsMenuEntry.getPicUrl());
                intent.setClass(mContext, PoemsMenuEditActivity.class);
                startActivity(intent);
            }
        });
        view.findViewById(R.id.rl_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createCPW.dissmiss();
                LemonHelloInfo info = new LemonHelloInfo()
                        .setTitle("你确定要删除该诗单吗？")
                        .setContent(null)
                        .addAction(new LemonHelloAction("取消", getResources().getColor(R.color.color_appreciate_homepage_title), new LemonHelloActionDelegate() {
                            @Override
                            public void onClick(LemonHelloView lemonHelloView, LemonHelloInfo lemonHelloInfo, LemonHelloAction lemonHelloAction) {
                                lemonHelloView.hide();
                            }
                        }))
                        .addAction(new LemonHelloAction("确认", getResources().getColor(R.color.colorPrimary), new LemonHelloActionDelegate() {
                            @Override
                            public void onClick(LemonHelloView lemonHelloView, LemonHelloInfo lemonHelloInfo, LemonHelloAction lemonHelloAction) {
                                lemonHelloView.hide();
                                showDialog("正在加载...");
                                // Deletes by the loaded entry's id, not the intent id; the
                                // deleteCollect branch of onSuccess closes the screen on success.
                                executeTask(mService.deletCollect(userId, poemsMenuEntry.getId()), "deleteCollect");
                            }
                        }));
                info.show(PoemsMenuDetailsActivity.this);
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createCPW.dissmiss();
            }
        });
        // Full width and content height, shown at the bottom over the poem list, with the
        // background dimmed by the given alpha.
        createCPW = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(rvPoemsMenu, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 收藏的诗单详情更多操作
     */
    private void showCollectionMorePopView() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_collection_poems_menu_details_more, null);
        view.findViewById(R.id.rl_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collectionPoemsCPW.dissmiss();
                LemonHelloInfo info = new LemonHelloInfo()
                        .setTitle("你确定要取消收藏该诗单吗？")
                        .setContent(null)
                        .addAction(new LemonHelloAction("取消", getResources().getColor(R.color.color_appreciate_homepage_title), new LemonHelloActionDelegate() {
                            @Override
                            public void onClick(LemonHelloView lemonHelloView, LemonHelloInfo lemonHelloInfo, LemonHelloAction lemonHelloAction) {
                                lemonHelloView.hide();
                            }
                        }))
                        .addAction(new LemonHelloAction("确认", getResources().getColor(R.color.colorPrimary), new LemonHelloActionDelegate() {
                            @Override
                            public void onClick(LemonHelloView lemonHelloView, LemonHelloInfo lemonHelloInfo, LemonHelloAction lemonHelloAction) {
                                lemonHelloView.hide();
                                showDialog("正在加载...");
                                // This menu opens only for types 2 and 3, as decided in
                                // onViewClicked. Type 2 deletes the share by the entry id. Type 3
                                // posts a map naming the user, with the intent id as themeId.
                                if (poemsType == 2) {//删除分享诗单
                                    executeTask(mService.deletShare(userId, poemsMenuEntry.getId()), "deletShare");
                                } else if (poemsType == 3) {//取消主题诗单收藏
                                    Map<String, Object> body = new HashMap<>();
                                    body.put("userId", userId);
                                    body.put("themeId", id);
                                    executeTask(mService.cancelThemePoemCollection(body), "cancelThemePoemCollection");

                                }
                            }
                        }));
                info.show(PoemsMenuDetailsActivity.this);
            }
        });
        // The report entry is hidden in this menu.
        view.findViewById(R.id.rl_report).setVisibility(View.GONE);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collectionPoemsCPW.dissmiss();
            }
        });
        collectionPoemsCPW = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(rvPoemsMenu, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 分享的诗单详情更多操作
     */
    private void showSharePomeMorePopView() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_share_poems_menu_details_more, null);
        // The collect listener and the cancel listener read collectionPoemsCPW when clicked. They
        // dismiss this window as long as it is the last one assigned to that field.
        view.findViewById(R.id.tv_collection_poem).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collectionPoemsCPW.dissmiss();
                LemonHelloInfo info = new LemonHelloInfo()
                        .setTitle("你确定要收藏该诗单吗？")
                        .setContent(null)
                        .addAction(new LemonHelloAction("取消", getResources().getColor(R.color.color_appreciate_homepage_title), new LemonHelloActionDelegate() {
                            @Override
                            public void onClick(LemonHelloView lemonHelloView, LemonHelloInfo lemonHelloInfo, LemonHelloAction lemonHelloAction) {
                                lemonHelloView.hide();
                            }
                        }))
                        .addAction(new LemonHelloAction("确认", getResources().getColor(R.color.colorPrimary), new LemonHelloActionDelegate() {
                            @Override
                            public void onClick(LemonHelloView lemonHelloView, LemonHelloInfo lemonHelloInfo, LemonHelloAction lemonHelloAction) {
                                lemonHelloView.hide();
                                showDialog("正在加载...");
                                // Collects by the intent id and the current type as text, for
                                // example type 0 is sent as "0"; onSuccess then shows a toast and
                                // keeps the screen open.
                                executeTask(mService.collectionSharePome(userId,id, poemsType+""),"collectionSharePome");
                            }
                        }));
                info.show(PoemsMenuDetailsActivity.this);
            }
        });
        view.findViewById(R.id.rl_report).setVisibility(View.GONE);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collectionPoemsCPW.dissmiss();
            }
        });
        collectionPoemsCPW = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(rvPoemsMenu, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Binds DetailsArticleEntry items to rows. It relies on the activity's player, service, user,
     * list type and seeType fields, and calls the activity's executeTask, so its row actions
     * report back through the activity's onSuccess.
     */
    class PoemsMenuAdapter extends RecyclerView.Adapter<PoemsMenuAdapter.PoemsMenuHolder> {
        /**
         * The constructor replaces this with its argument, so the initial empty list is discarded.
         */
        List<DetailsArticleEntry> list = new ArrayList<>();
        Context context;
        /**
         * Keep the open row menus so their buttons can dismiss them; each menu kind has its own
         * field.
         */
        private CustomPopWindow collectionCPW;
        private CustomPopWindow dufaultAndCreateCPW;
        private PlayEvent playEvent;

        public PoemsMenuAdapter(Context context, List<DetailsArticleEntry> list) {
            this.context = context;
            this.list = list;
        }

        /**
         * Swaps the reference and redraws every row. It is called with poemsList on play events,
         * which recolours rows without fetching again.
         */
        public void update(List<DetailsArticleEntry> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public PoemsMenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_poems_menu_details, null, false);
            return new PoemsMenuHolder(view);
        }

        @Override
        public void onBindViewHolder(final PoemsMenuHolder holder, final int position) {
            final DetailsArticleEntry articleEntry = list.get(position);
            holder.tvPoemsTitle.setText(articleEntry.getTitle());
            holder.tvDynastyAndAuthor.setText(articleEntry.getDynastySimple() + "·" + articleEntry.getName());
            holder.tvPoemsContent.setText(articleEntry.getCont());
            // The play icon shows only for poems with at least one voice entry.
            if (articleEntry.getVoices().size() > 0) {
                holder.ivPlayState.setVisibility(View.VISIBLE);
            } else {
                holder.ivPlayState.setVisibility(View.GONE);
            }
            // 设置播放状态
            if (musicPlayer == null || musicPlayer.getQueue().size() == 0) {
                holder.ivPlayState.setImageResource(R.drawable.bfan_more_poem_start);
                holder.tvPoemsTitle.setTextColor(context.getResources().getColor(R.color.color_homepagelist_text));
            } else {
                if (musicPlayer.getPresentPlayArticle().getParentId().equals(articleEntry.getArticleId())) {
                    holder.ivPlayState.setImageResource(R.drawable.bfan_more_poem_ing);
                    holder.tvPoemsTitle.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                } else {
                    holder.ivPlayState.setImageResource(R.drawable.bfan_more_poem_start);
                    holder.tvPoemsTitle.setTextColor(context.getResources().getColor(R.color.color_homepagelist_text));
                }

            }

            // Tapping the text starts audio when the poem has voices, and in every case opens the
            // poem's detail screen.
            holder.llPoemsInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (articleEntry.getVoices().size() > 0) {
                        musicPresentPlay.playPresentArticle(mContext, articleEntry);
                    }
                    JumpUtils.startPoetryDetailsActivity(PoemsMenuDetailsActivity.this, articleEntry.getArticleId());
                }
            });
            holder.ivPlayState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While something plays, a tap replaces it only with a different poem, and a
                    // tap on the playing row does nothing. When nothing plays, the tapped poem
                    // starts.
                    if (musicPlayer != null && musicPlayer.isPlaying()) {
                        if (!musicPlayer.getPresentPlayArticle().getParentId().equals(articleEntry.getArticleId())) {
                            musicPresentPlay.playPresentArticle(context, articleEntry);
                        }
                    } else {
                        musicPresentPlay.playPresentArticle(context, articleEntry);
                    }
                }
            });
            // Row menus are hidden when seeType is false.
            if (seeType == false) {
                holder.llPoemsMore.setVisibility(View.GONE);
            }
            // The position captured at bind time is what the menu later uses for
            // list.get(position) when one of its buttons is tapped.
            holder.llPoemsMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Types 2 and 3 get the menu without a delete entry; every other type gets the
                    // one with delete.
                    if (poemsType == 2 || poemsType == 3) {
                        showCollectionPopView(position);
                    } else {
                        showDefaultAndCreateMorePopView(position);
                    }
                }
            });

        }

        /**
         * 分享收藏的诗单和主题诗单的具体诗文操作列表
         */
        private void showCollectionPopView(final int position) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_collection_poems_more, null);
            view.findViewById(R.id.rl_next_play).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    collectionCPW.dissmiss();
                    musicPresentPlay.nextPlayArticle(mContext, list.get(position));
                }
            });
            view.findViewById(R.id.rl_share).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    collectionCPW.dissmiss();
                    // Reports a share count for the poem under the tag articleShareAmount, and
                    // opens the share flow without waiting for the reply.
                    executeTask(mService.articleShareAmount(list.get(position).getArticleId(),userInfo.getUserIdentifier()),"articleShareAmount");
                    JumpUtils.poemShare(list.get(position), mContext);
                }
            });
            view.findViewById(R.id.rl_collection).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    collectionCPW.dissmiss();
                    List<String> acticleIdList = new ArrayList<>();
                    acticleIdList.add(list.get(position).getArticleId());
                    // Opens the add-to-list dialog with this one poem id and the current list's
                    // id.
                    CollectionPomesToMenuDialog.newInstance(acticleIdList,poemsMenuEntry.getId()).show(getSupportFragmentManager(), "add");
                }
            });
            view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    collectionCPW.dissmiss();
                }
            });
            // Built last; the listeners above read collectionCPW only when clicked.
            collectionCPW = new CustomPopWindow.PopupWindowBuilder(context)
                    .setView(view)
                    .enableBackgroundDark(true)
                    .setBgDarkAlpha(0.7f)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .create()
                    .showAtLocation(rvPoemsMenu, Gravity.BOTTOM, 0, 0);
        }

        /**
         * 默认和创建的诗单详情的更多列表
         */
        private void showDefaultAndCreateMorePopView(final int position) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_default_and_create_poems_more, null);
            view.findViewById(R.id.rl_next_play).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dufaultAndCreateCPW.dissmiss();
                    musicPresentPlay.nextPlayArticle(mContext, list.get(position));

                }
            });
            view.findViewById(R.id.rl_share).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dufaultAndCreateCPW.dissmiss();
                    // Same share count as the other row menu, but tagged articleShareAmountPoem.
                    executeTask(mService.articleShareAmount(list.get(position).getArticleId(),userInfo.getUserIdentifier()),"articleShareAmountPoem");
                    JumpUtils.poemShare(list.get(position), mContext);
                }
            });
            view.findViewById(R.id.rl_collection).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dufaultAndCreateCPW.dissmiss();
                    List<String> acticleIdList = new ArrayList<>();
                    acticleIdList.add(list.get(position).getArticleId());
                    CollectionPomesToMenuDialog.newInstance(acticleIdList,poemsMenuEntry.getId()).show(getSupportFragmentManager(), "add");
                }
            });
            view.findViewById(R.id.rl_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dufaultAndCreateCPW.dissmiss();
                    LemonHelloInfo info = new LemonHelloInfo()
                            .setTitle("你确定要删除这首诗文吗？")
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
                                    lemonHelloView.hide();
                                    showDialog("正在加载...");
                                    // Deletes by the list id from the intent and the row's article
                                    // id; onSuccess reloads the list when the status is true.
                                    executeTask(mService.deletPoem(userId, id, list.get(position).getArticleId()), "deletPoem");
                                }
                            }));
                    info.show(context);
                }
            });
            view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dufaultAndCreateCPW.dissmiss();
                }
            });
            dufaultAndCreateCPW = new CustomPopWindow.PopupWindowBuilder(context)
                    .setView(view)
                    .enableBackgroundDark(true)
                    .setBgDarkAlpha(0.7f)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .create()
                    .showAtLocation(rvPoemsMenu, Gravity.BOTTOM, 0, 0);
        }

        @Override
        public int getItemCount() {
            return list.size() > 0 ? list.size() : 0;
        }

        /**
         * Views of one poem row. ButterKnife fills the fields in the constructor through the
         * matching binding class, and each id must exist in the row layout or binding throws.
         */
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

            public PoemsMenuHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }

}
