/*
 * Shows the play queue as a bottom dialog holding an expandable list: each group is a stored
 * article and each child is one of its voices, all read from PreferenceUtils. Taps on groups,
 * children and row buttons move the MusicNewPlayer singleton to a queue index worked out by
 * MusicPresentPlay, while delete and clear-all rewrite both the stored lists and the in-memory
 * list the adapter reads. Collected flags come from a two-step server chain ("getBoolean", then
 * "getCollectDetails") handled in onSuccess, and EventBus play events trigger redraws. onCreate
 * must run before onCreateView, which finds the views before initData wires the listeners and
 * builds the adapter.
 */
package com.bigdata.disck.fragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.dialog.CollectionPomesToMenuDialog;
import com.bigdata.disck.dialog.LoginPromptDialog;
import com.bigdata.disck.handler.HandlerUtil;
import com.bigdata.disck.manager.PlaySettingManager;
import com.bigdata.disck.model.DetailsArticleEntry;
import com.bigdata.disck.model.DetailsVoices;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.PoemsMenuEntry;
import com.bigdata.disck.model.ResultStatus;
import com.bigdata.disck.service.MusicNewPlayer;
import com.bigdata.disck.service.MusicPresentPlay;
import com.bigdata.disck.service.PlayEvent;
import com.bigdata.disck.service.PlayRefreshEvent;
import com.bigdata.disck.utils.ACache;
import com.bigdata.disck.utils.JumpUtils;
import com.bigdata.disck.utils.PreferenceUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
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
 * 播放列表新的
 */

public class PlayQueueNewFragment extends AttachDialogFragment {
    /**
     * The list the adapter reads on every call. Several paths swap in a new list object (initData,
     * clear-all, STOP, delete), so after a swap the code only needs notifyDataSetChanged for the
     * screen to follow.
     */
    private List<DetailsArticleEntry> detailsArticleEntrieslist = new ArrayList<>();
    /**
     * Scratch copy re-read from preferences while a row is deleted; once that row is removed it
     * becomes the displayed list.
     */
    private List<DetailsArticleEntry> list_temp = new ArrayList<>();//记录当前删掉的集合
    private Map map = new HashMap<>();
    private LinearLayoutManager layoutManager;
    private TextView playlistNumber, addToPlaylist, playlistClose;
    private RecyclerView recyclerView;
    private RecyclerView.ItemDecoration itemDecoration;
    private ImageView clearAll, playlist_sort, playlist_share, play_list_playmodel;
    private Handler mHandler;//主线程handler，使用Toast时不用担心线程间通信的问题了
    private MusicPresentPlay musicPresentPlay;
    private ACache aCache;
    /**
     * Row-control flag from newInstance or the fragment arguments; "1" hides the delete controls,
     * any other value shows them.
     */
    private String isShowListView;
    private ExpandableListView expandableListView;
    private MyExpandableListViewAdapter myExpandableListViewAdapter;
    /**
     * Scratch holder shared by getGroupView, getChildView and the delete task for the
     * last-listened voice; each of them overwrites it before reading it.
     */
    private DetailsVoices detailsVoices;
    private PlayQuueuListener mQueueListener;
    /**
     * Voices loaded from preferences whenever the player's queue is empty, so that queue and index
     * can be set together.
     */
    private List<DetailsVoices> detailsVoicesList = new ArrayList<>();
    /**
     * User id read once in onCreateView and used by the like button's createPoem request; the
     * other requests read the id fresh each time.
     */
    String userId;

    /**
     * Stores the listener, replacing any earlier one.
     */
    public void setQueueListener(PlayQuueuListener queueListener) {
        this.mQueueListener = queueListener;
    }


    /**
     * Holds the instance most recently built by newInstance; tapping a single-voice group
     * dismisses that instance rather than this.
     */
    static PlayQueueNewFragment nowFragment;

    /**
     * The argument is stored in a field and in the fragment arguments. "1" hides the clear-all
     * and per-row delete controls; any other value shows them. It must not be null, since
     * onCreateView and getGroupView call equals on it.
     */
    public static PlayQueueNewFragment newInstance(String bundle) {
        PlayQueueNewFragment instance = new PlayQueueNewFragment();
        instance.isShowListView = bundle;
        Bundle args = new Bundle();
        args.putString("isShowListView", bundle);
        instance.setArguments(args);
        nowFragment = instance;
        return instance;
    }

    /**
     * Sets up state that must exist before any view or event arrives: the flag, the dialog style,
     * the handler, the cache, the EventBus subscription and the progress dialog.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is read back from the arguments because a fragment the system re-creates loses
        // the field that newInstance set.
        if (getArguments() != null) {
            isShowListView = getArguments().getString("isShowListView");
        }
        setStyle(STYLE_NO_FRAME, R.style.CustomDatePickerDialog);
        mHandler = HandlerUtil.getInstance(mContext);
        aCache = ACache.get(mContext);
        // Registration is paired with unregister in onDestroy; from here on, onEvent and
        // receiveRefresh can be called.
        EventBus.getDefault().register(this);
        // Built here so that onFailure always has a dialog to dismiss.
        progDialog = new ProgressDialog(mContext);
        progDialog.setMessage("加载中...");
    }

    @Override
    public void onDestroy() {
        // Unregistering before super stops events from reaching a fragment that is being torn
        // down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    /**
     * Index of the row whose heart was tapped, recorded before createPoem is sent; onSuccess
     * toggles the entry at this index when the reply arrives.
     */
    int selectGroupPosition;

    /**
     * Filled by the add-to-playlist button with the stored articles, whose ids go to the
     * collection dialog.
     */
    List<DetailsArticleEntry> detailsArticleEntries = new ArrayList<>();

    /**
     * Handles replies by action tag. "createPoem" flips one row's collected flag. "getBoolean"
     * returns a menu entry whose id starts the "getCollectDetails" request. "getCollectDetails"
     * marks playlist entries that are in the collection. Each branch returns early when the result
     * data is null.
     */
    @Override
    public void onSuccess(String action, HttpResult result) {
        // Failed results are dropped with no message and no redraw.
        if (!result.isSucceeded()) return;
        if ("createPoem".equals(action)) {
            if (result.getResult().getData() != null) {
                ResultStatus resultStatus = (ResultStatus) result.getResult().getData();
                if (resultStatus.isStatus()) {
                    // Flips the flag: true becomes false and false becomes true, matching the
                    // state the request was sent with.
                    detailsArticleEntrieslist.get(selectGroupPosition).setCollected(detailsArticleEntrieslist.get(selectGroupPosition).isCollected() ? false : true);
                    // The stored list is cleared and then written from the in-memory list, so the
                    // stored copy carries the new flag.
                    PreferenceUtils.clearArticle(mContext);
                    PreferenceUtils.setArticleList(mContext, detailsArticleEntrieslist);
                    myExpandableListViewAdapter.notifyDataSetChanged();

                }
            }
        } else if ("getBoolean".equals(action)) {
            if (result.getResult().getData() != null) {
                PoemsMenuEntry menuEntry = (PoemsMenuEntry) result.getResult().getData();
                // Second step of the chain: the menu id, the user id and "0" are sent, and the
                // reply comes back under "getCollectDetails".
                executeTask(mService.getCollectDetails(MainApplication.getInstance().getUserInfo().getUserId(), menuEntry.getId(), "0"), "getCollectDetails");
            }
        } else if ("getCollectDetails".equals(action)) {
            if (result.getResult().getData() != null) {
                PoemsMenuEntry menuEntry = (PoemsMenuEntry) result.getResult().getData();
                isCollectionList = menuEntry.getArticle();
                // For each collected article, the first playlist entry with the same article id is
                // set to collected and the inner loop stops. This loop only sets flags to true;
                // entries not in the collection keep whatever flag they had.
                for (DetailsArticleEntry collectionData : isCollectionList) {
                    for (DetailsArticleEntry listEntry : detailsArticleEntrieslist) {
                        if (collectionData.getArticleId().equals(listEntry.getArticleId())) {
                            listEntry.setCollected(true);
                            break;
                        }
                    }
                }
                myExpandableListViewAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Articles in the user's collection, taken from the last getCollectDetails reply.
     */
    List<DetailsArticleEntry> isCollectionList = new ArrayList<>();

    /**
     * Lets the base class handle the failure, then dismisses the progress dialog in case it was
     * showing.
     */
    @Override
    public void onFailure(String action, Throwable error) {
        super.onFailure(action, error);
        progDialog.dismiss();
    }


    /**
     * Turns the dialog into a titleless sheet pinned to the bottom centre, inflates the layout and
     * finds the views. initData then runs last, because it uses every view found here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setAttributes(params);
        View view = inflater.inflate(R.layout.fragment_queuenew, container);
        playlistNumber = (TextView) view.findViewById(R.id.play_list_number);
        addToPlaylist = (TextView) view.findViewById(R.id.playlist_addto);
        clearAll = (ImageView) view.findViewById(R.id.playlist_clear_all);
        playlistClose = (TextView) view.findViewById(R.id.playlist_close);
        recyclerView = (RecyclerView) view.findViewById(R.id.play_list);
        playlist_sort = (ImageView) view.findViewById(R.id.playlist_sort);
        playlist_share = (ImageView) view.findViewById(R.id.playlist_share);
        play_list_playmodel = (ImageView) view.findViewById(R.id.play_list_playmodel);
        // INVISIBLE hides clear-all but keeps its space in the layout; "2" and every other value
        // both show it.
        if (isShowListView.equals("1")) {
            clearAll.setVisibility(View.INVISIBLE);
        } else if (isShowListView.equals("2")) {
            clearAll.setVisibility(View.VISIBLE);
        } else {
            clearAll.setVisibility(View.VISIBLE);
        }
        layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);//有利于RecyclerView的优化
        // Captured here, so a login that happens while the dialog is open does not change it.
        userId = MainApplication.getInstance().getUserInfo().getUserId();

        expandableListView = (ExpandableListView) view.findViewById(R.id.fragment_queue_expendlist);

        initData();

        return view;
    }

    /**
     * Loads the stored articles, shows their count, starts the collected-flag chain when a user id
     * exists, sets the play-mode icon, then registers every listener and the adapter.
     */
    private void initData() {
        musicPresentPlay = new MusicPresentPlay();
        // May return null; the adapter reports zero groups in that case, and the count label keeps
        // its layout text.
        detailsArticleEntrieslist = PreferenceUtils.getDetailsArticle(mContext);
        if (detailsArticleEntrieslist != null) {
            playlistNumber.setText("播放列表(" + detailsArticleEntrieslist.size() + ")");
            if (MainApplication.getInstance().getUserInfo().getUserId() != null) {
                executeTask(mService.getPoemcollect(MainApplication.getInstance().getUserInfo().getUserId()), "getBoolean");
            }
        }
        MusicNewPlayer.PlayMode playMode = MusicNewPlayer.getInstance().getPlayMode();
        // false sets the icon without a toast when the dialog opens.
        updatePlayMode(playMode, false);
        expandableListView.setGroupIndicator(null);
        // The return value decides whether ExpandableListView runs its own expand or collapse:
        // true consumes the tap, false lets the default toggle happen.
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @SuppressLint("NewApi")
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {

                // A group with no voices has nothing to play, so the tap is consumed and nothing
                // changes.
                if(detailsArticleEntrieslist.get(groupPosition).getVoices().size()==0){
                    return true;
                }else if(detailsArticleEntrieslist.get(groupPosition).getVoices().size()==1){
                    // With a single voice, the play index comes from the article id; the details
                    // screen then opens and the dialog closes.
                    int FristPlay = musicPresentPlay.getFristPlayParentIndexInPlayList(mContext,detailsArticleEntrieslist.get(groupPosition).getArticleId());
                    // When the player already has a queue, only its index moves. Otherwise the
                    // stored current-play voices are loaded and the queue and index are set
                    // together.
                    if (MusicNewPlayer.getInstance().getQueue().size() != 0 && MusicNewPlayer.getInstance().getQueue() != null) {
                        MusicNewPlayer.getInstance().setPlayQueue(FristPlay);
                    } else {
                        detailsVoicesList = new ArrayList<>();
                        detailsVoicesList = PreferenceUtils.getPresentPlayArticle(mContext);
                        MusicNewPlayer.getInstance().setPlayQueueAndIndex(detailsVoicesList, FristPlay);
                    }
                    JumpUtils.startPoetryDetailsActivity(getContext(),detailsArticleEntrieslist.get(groupPosition).getArticleId());
                    // Dismisses the instance held in the static field, the one newInstance built
                    // most recently.
                    nowFragment.dismiss();
                    myExpandableListViewAdapter.notifyDataSetChanged();
                    return false;
                }else if (expandableListView.isGroupExpanded(groupPosition)) {
                    int FristPlay = musicPresentPlay.getFristPlayParentIndexInPlayList(mContext,detailsArticleEntrieslist.get(groupPosition).getArticleId());
                    if (MusicNewPlayer.getInstance().getQueue().size() != 0 && MusicNewPlayer.getInstance().getQueue() != null) {
                        MusicNewPlayer.getInstance().setPlayQueue(FristPlay);
                    } else {
                        detailsVoicesList = new ArrayList<>();
                        detailsVoicesList = PreferenceUtils.getPresentPlayArticle(mContext);
                        MusicNewPlayer.getInstance().setPlayQueueAndIndex(detailsVoicesList, FristPlay);
                    }
                    myExpandableListViewAdapter.notifyDataSetChanged();
                    // false here lets ExpandableListView collapse the group after playback starts.
                    return false;
                } else {
                    // A collapsed multi-voice group starts playing from its first voice and
                    // returns true, so the tap itself does not expand it; getGroupView may still
                    // expand it when it redraws the row.
                    int FristPlay = musicPresentPlay.getFristPlayParentIndexInPlayList(mContext,detailsArticleEntrieslist.get(groupPosition).getArticleId());
                    if (MusicNewPlayer.getInstance().getQueue().size() != 0 && MusicNewPlayer.getInstance().getQueue() != null) {
                        MusicNewPlayer.getInstance().setPlayQueue(FristPlay);
                    } else {
                        detailsVoicesList = new ArrayList<>();
                        detailsVoicesList = PreferenceUtils.getPresentPlayArticle(mContext);
                        MusicNewPlayer.getInstance().setPlayQueueAndIndex(detailsVoicesList, FristPlay);
                    }
                    myExpandableListViewAdapter.notifyDataSetChanged();
                    return true;
                }

            }
        });
        expandableListView
                .setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

                    @Override
                    public boolean onChildClick(ExpandableListView parent, View v,
                                                int groupPosition, int childPosition, long id) {
                        // A child tap plays that exact voice; its queue index is looked up by
                        // voice id, and the same queue-or-load rule as the group taps applies.
                        int FristPlay = musicPresentPlay.getPlayIndexInPlayList(mContext,detailsArticleEntrieslist.get(groupPosition).getVoices().get(childPosition).getVoiceId());
                        if (MusicNewPlayer.getInstance().getQueue().size() != 0 && MusicNewPlayer.getInstance().getQueue() != null) {
                            MusicNewPlayer.getInstance().setPlayQueue(FristPlay);
                        } else {
                            detailsVoicesList = new ArrayList<>();
                            detailsVoicesList = PreferenceUtils.getPresentPlayArticle(mContext);
                            MusicNewPlayer.getInstance().setPlayQueueAndIndex(detailsVoicesList, FristPlay);
                        }
                        myExpandableListViewAdapter.notifyDataSetChanged();
                        return false;
                    }
                });
        expandableListView
                .setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                    @Override
                    public void onGroupExpand(int groupPosition) {
                    }
                });
        // Built after the listeners; it reads the outer list field directly rather than a copy.
        myExpandableListViewAdapter = new MyExpandableListViewAdapter(mContext);
        expandableListView.setAdapter(myExpandableListViewAdapter);
        playlistClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
        // A view holds one click listener, so the listener set further down on this same icon
        // replaces this empty one.
        play_list_playmodel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Tapping the count label cycles the play mode just as the icon does: the mode that
        // switchNextMode picks is stored on the player, and the icon and a toast follow.
        playlistNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MusicNewPlayer.getInstance() != null) {
                    final MusicNewPlayer.PlayMode playMode = MusicNewPlayer.getInstance().getPlayMode();
                    final MusicNewPlayer.PlayMode playNextMode = MusicNewPlayer.switchNextMode(playMode);
                    MusicNewPlayer.getInstance().setmPlayMode(playNextMode);
                    updatePlayMode(playNextMode, true);
                }
            }

        });
        play_list_playmodel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MusicNewPlayer.getInstance() != null) {
                    final MusicNewPlayer.PlayMode playMode = MusicNewPlayer.getInstance().getPlayMode();
                    final MusicNewPlayer.PlayMode playNextMode = MusicNewPlayer.switchNextMode(playMode);
                    MusicNewPlayer.getInstance().setmPlayMode(playNextMode);
                    updatePlayMode(playNextMode, true);
                }
            }
        });

        // Logged-in users get a dialog that adds every stored article id to a collection; nothing
        // opens when there is no stored list. Other users see the login prompt.
        addToPlaylist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MainApplication.getInstance().getUserInfo().getHasLogin()){
                    detailsArticleEntries = PreferenceUtils.getDetailsArticle(getActivity());
                    List<String> acticleIdList = new ArrayList<>();
                    if (detailsArticleEntries != null) {
                        for (DetailsArticleEntry article : detailsArticleEntries) {
                            acticleIdList.add(article.getArticleId());
                        }
                        CollectionPomesToMenuDialog.newInstance(acticleIdList, null).show(getFragmentManager(), "add");

                    }
                }else {
                    LoginPromptDialog.loginPrompt(getContext());
                }
            }
        });
        playlist_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the ShareSDK share sheet with a fixed title and title link.
                OnekeyShare oks = new OnekeyShare();
                //关闭sso授权
                oks.disableSSOWhenAuthorize();
                // title标题，印象笔记、邮箱、信息、微信、人人网和QQ空间使用
                oks.setTitle("诗词接龙");
                // titleUrl是标题的网络链接，仅在人人网和QQ空间使用
                oks.setTitleUrl("http://share.example:99/creationShare.html");
                oks.setSilent(true);
                // 启动分享GUI
                oks.show(mContext);
            }
        });

        // Clear-all asks for confirmation only when a stored list exists; otherwise it shows a
        // short toast saying the list is empty.
        clearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<DetailsArticleEntry> list = PreferenceUtils.getDetailsArticle(mContext);
                if (list != null) {
                    LemonHelloInfo info = new LemonHelloInfo()
                            .setTitle("您确定清空列表吗？")
                            .setContent(null)
                            .addAction(new LemonHelloAction("取消", getResources().getColor(R.color.color_appreciate_homepage_title), new LemonHelloActionDelegate() {
                                @Override
                                public void onClick(LemonHelloView helloView, LemonHelloInfo helloInfo, LemonHelloAction helloAction) {
                                    helloView.hide();
                                }
                            }))
                            .addAction(new LemonHelloAction("确定", getResources().getColor(R.color.colorPrimary), new LemonHelloActionDelegate() {
                                @Override
                                public void onClick(LemonHelloView helloView, LemonHelloInfo helloInfo, LemonHelloAction helloAction) {
                                    // Clears the stored articles, the in-memory list and the
                                    // stored current-play voices, drops the "endListen" cache
                                    // entry, then redraws, resets the label and releases the
                                    // player.
                                    PreferenceUtils.clearArticle(mContext);
                                    detailsArticleEntrieslist.clear();
                                    // Re-reading after the clear leaves the field holding whatever
                                    // storage now returns; if that is null, the adapter shows zero
                                    // groups.
                                    detailsArticleEntrieslist = PreferenceUtils.getDetailsArticle(mContext);
                                    PreferenceUtils.clearPresentPlayArticle(mContext);
                                    aCache.remove("endListen");
                                    myExpandableListViewAdapter.notifyDataSetChanged();
                                    playlistNumber.setText("播放列表（0）");
                                    MusicNewPlayer.getInstance().release();
                                    helloView.hide();
                                }
                            }));
                    info.show(mContext);

                } else {
                    Toast.makeText(mContext, "当前播放列表为空！", Toast.LENGTH_SHORT).show();
                }
            }

        });

        playlist_sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    /**
     * Sizing runs here because the dialog's window exists by onStart. Width fills the screen and
     * height is 60% of the screen height, e.g. 1920 px gives (int) 1152.0 = 1152 px. A touch
     * outside the sheet closes it.
     */
    @Override
    public void onStart() {
        super.onStart();
        int dialogHeight = (int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.6);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, dialogHeight);
        getDialog().setCanceledOnTouchOutside(true);
    }

    /**
     * Linear search by article id in the displayed list. It returns -1 for a null list or when no
     * row matches, which lets the delayed delete notice that its row has gone.
     */
    private int indexOfArticle(String articleId) {
        if (detailsArticleEntrieslist == null) return -1;
        for (int i = 0; i < detailsArticleEntrieslist.size(); i++) {
            if (detailsArticleEntrieslist.get(i).getArticleId().equals(articleId)) return i;
        }
        return -1;
    }

    /**
     * Reads every line and appends "\n" after each one, so input "a\nb" returns "a\nb\n". The
     * reader is not closed here, so the stream remains the caller's to close.
     */
    private String readTextFromSDcard(InputStream is) throws Exception {
        InputStreamReader reader = new InputStreamReader(is);
        BufferedReader bufferedReader = new BufferedReader(reader);
        StringBuffer buffer = new StringBuffer("");
        String str;
        while ((str = bufferedReader.readLine()) != null) {
            buffer.append(str);
            buffer.append("\n");
        }
        return buffer.toString();
    }


    /**
     * Delivered on the main thread, so the adapter can be refreshed directly. Play, next, previous
     * and pause only redraw, which updates the highlight and play icons; any other action is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayEvent event) {
        switch (event.getmAction()) {
            case PLAY:
                myExpandableListViewAdapter.notifyDataSetChanged();
                break;
            case NEXT:
                myExpandableListViewAdapter.notifyDataSetChanged();
                break;
            case PREVIOED:
                myExpandableListViewAdapter.notifyDataSetChanged();
                break;
            case PAUSE:
                myExpandableListViewAdapter.notifyDataSetChanged();
                break;
            case STOP:
                // STOP empties only the displayed list; the stored articles stay as they are.
                detailsArticleEntrieslist = new ArrayList<>();
                myExpandableListViewAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Only an "updateCache" refresh, and only for a user with an id, runs the collected-flag chain
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveRefresh(PlayRefreshEvent event) {
        if (event.getAfresh().equals("updateCache")) {
            if (MainApplication.getInstance().getUserInfo().getUserId() != null) {
                executeTask(mService.getPoemcollect(MainApplication.getInstance().getUserInfo().getUserId()), "getBoolean");
            }
        }
    }

    /**
     * null falls back to MusicNewPlayer's default mode. Each of the four modes has its own icon,
     * and isToast adds a short toast naming it.
     */
    public void updatePlayMode(MusicNewPlayer.PlayMode playMode, boolean isToast) {
        playMode = playMode == null ? MusicNewPlayer.getDefault() : playMode;
        switch (playMode) {
            case LOOP:
                play_list_playmodel.setImageResource(R.drawable.list_icon_pattern_lo);
                if (isToast)
                    Toast.makeText(mContext, "循环播放", Toast.LENGTH_SHORT).show();
                break;
            case RANDOM:
                play_list_playmodel.setImageResource(R.drawable.list_icon_pattern_randow);
                if (isToast)
                    Toast.makeText(mContext, "随机播放", Toast.LENGTH_SHORT).show();
                break;
            case LIST:
                play_list_playmodel.setImageResource(R.drawable.list_icon_pattern_reverse);
                if (isToast)
                    Toast.makeText(mContext, "列表循环", Toast.LENGTH_SHORT).show();
                break;
            case REPEAT:
                play_list_playmodel.setImageResource(R.drawable.list_icon_pattern_single);
                if (isToast)
                    Toast.makeText(mContext, "单曲播放", Toast.LENGTH_SHORT).show();
                break;
        }

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Adapter over the outer list field: one group per article and one child per voice. Ids are
     * simply the positions.
     */
    class MyExpandableListViewAdapter extends BaseExpandableListAdapter {
        private Context context;

        public MyExpandableListViewAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getGroupCount() {
            // A null list reports zero groups, so the list can render before any data is loaded.
            return detailsArticleEntrieslist == null ? 0 : detailsArticleEntrieslist.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return detailsArticleEntrieslist == null ? 0 : detailsArticleEntrieslist.get(groupPosition).getVoices().size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return detailsArticleEntrieslist.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return detailsArticleEntrieslist.get(groupPosition).getVoices().get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        /**
         * Binds one article row in one of three states. If the last-listened voice belongs to this
         * article, the row is highlighted, a single voice gets a play or pause button and the
         * group is collapsed, and several voices force the group open. Other rows use normal
         * colours, and a single voice gets a play button. When nothing has been listened to yet, a
         * single voice hides its icon. The heart, delete visibility and delete listener are then
         * bound for every row.
         */
        @Override
        public View getGroupView(final int groupPosition, boolean isExpanded, View convertView,
                                 ViewGroup parent) {
            GroupHolder groupHolder;
            // The holder is kept in the view tag, so recycled rows skip findViewById.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.fragment_queue_group, null);
                groupHolder = new GroupHolder();
                groupHolder.title = (TextView) convertView.findViewById(R.id.title);
                groupHolder.img = (ImageView) convertView.findViewById(R.id.image);
                groupHolder.author = (TextView) convertView.findViewById(R.id.author);
                groupHolder.delete = (TextView) convertView.findViewById(R.id.delete);
                groupHolder.like = (ImageView) convertView.findViewById(R.id.like);
                groupHolder.playBtn = (RelativeLayout) convertView.findViewById(R.id.play_btn);
                convertView.setTag(groupHolder);
            } else {
                groupHolder = (GroupHolder) convertView.getTag();
            }
            // 设置数据
            groupHolder.title.setText(detailsArticleEntrieslist.get(groupPosition).getTitle());
            groupHolder.author.setText(" - " + detailsArticleEntrieslist.get(groupPosition).getName());
            if (PlaySettingManager.getInstance().getLastListen() != null) {
                detailsVoices = new DetailsVoices();
                detailsVoices = PlaySettingManager.getInstance().getLastListen();
                // Matches the last-listened voice's parent id against this article's id.
                if (detailsVoices.getParentId().equals(detailsArticleEntrieslist.get(groupPosition).getArticleId())) {

                    groupHolder.title.setTextColor(getResources().getColor(R.color.colorPrimary));
                    groupHolder.author.setTextColor(getResources().getColor(R.color.colorPrimary));
                    if (detailsArticleEntrieslist.get(groupPosition).getVoices().size() > 0) {
                        if (detailsArticleEntrieslist.get(groupPosition).getVoices().size() == 1) {
                            groupHolder.img.setVisibility(View.VISIBLE);
                            // The icon shows the player's state at bind time; PLAY and PAUSE
                            // events redraw the row when that state changes.
                            if (MusicNewPlayer.getInstance().isPlaying()) {
                                groupHolder.img.setImageResource(R.drawable.play_list_stop_btn);
                            } else {
                                groupHolder.img.setImageResource(R.drawable.play_list_start_btn);
                            }
                            groupHolder.playBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // While playing, the button posts a PAUSE event instead of
                                    // calling the player directly; this fragment's onEvent also
                                    // receives it and redraws.
                                    if (MusicNewPlayer.getInstance().isPlaying()) {
                                        PlayEvent mEvent = new PlayEvent();
                                        mEvent.setmAction(PlayEvent.Action.PAUSE);
                                        EventBus.getDefault().post(mEvent);
                                    } else {
                                        int FristPlay = musicPresentPlay.getFristPlayParentIndexInPlayList(mContext,detailsArticleEntrieslist.get(groupPosition).getArticleId());
                                        if (MusicNewPlayer.getInstance().getQueue().size() != 0 && MusicNewPlayer.getInstance().getQueue() != null) {
                                            MusicNewPlayer.getInstance().setPlayQueue(FristPlay);
                                        } else {
                                            detailsVoicesList = new ArrayList<>();
                                            detailsVoicesList = PreferenceUtils.getPresentPlayArticle(mContext);
                                            MusicNewPlayer.getInstance().setPlayQueueAndIndex(detailsVoicesList, FristPlay);
                                        }
                                    }
                                }
                            });
                            // A single-voice row is kept collapsed, since it has no child list
                            // worth showing.
                            expandableListView.collapseGroup(groupPosition);
                        } else {
                            // The current multi-voice article is opened on every bind; the arrow
                            // icon still follows the isExpanded value passed in for this bind.
                            expandableListView.expandGroup(groupPosition);
                            groupHolder.img.setVisibility(View.VISIBLE);
                            if (!isExpanded) {
                                groupHolder.img.setImageResource(R.drawable.list_icon_arrow_down);
                            } else {
                                groupHolder.img.setImageResource(R.drawable.list_icon_more_up);
                            }
                        }
                    }
                } else {
                    groupHolder.title.setTextColor(getResources().getColor(R.color.color_homepagelist_text));
                    groupHolder.author.setTextColor(getResources().getColor(R.color.color_homepagelist_content));
                    if (detailsArticleEntrieslist.get(groupPosition).getVoices() != null && detailsArticleEntrieslist.get(groupPosition).getVoices().size() > 0) {
                        if (detailsArticleEntrieslist.get(groupPosition).getVoices().size() == 1) {
                            groupHolder.img.setVisibility(View.VISIBLE);
                            groupHolder.img.setImageResource(R.drawable.play_list_start_btn);
                            groupHolder.playBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    int FristPlay = musicPresentPlay.getFristPlayParentIndexInPlayList(mContext,detailsArticleEntrieslist.get(groupPosition).getArticleId());
                                    if (MusicNewPlayer.getInstance().getQueue().size() != 0 && MusicNewPlayer.getInstance().getQueue() != null) {
                                        MusicNewPlayer.getInstance().setPlayQueue(FristPlay);
                                    } else {
                                        detailsVoicesList = new ArrayList<>();
                                        detailsVoicesList = PreferenceUtils.getPresentPlayArticle(mContext);
                                        MusicNewPlayer.getInstance().setPlayQueueAndIndex(detailsVoicesList, FristPlay);
                                    }
                                }
                            });

                        } else {
                            groupHolder.img.setVisibility(View.VISIBLE);
                            if (!isExpanded) {
                                groupHolder.img.setImageResource(R.drawable.list_icon_arrow_down);
                            } else {
                                groupHolder.img.setImageResource(R.drawable.list_icon_more_up);
                            }
                        }
                    }
                }
            } else {
                groupHolder.title.setTextColor(getResources().getColor(R.color.color_homepagelist_text));
                groupHolder.author.setTextColor(getResources().getColor(R.color.color_homepagelist_content));
                if (detailsArticleEntrieslist.get(groupPosition).getVoices() != null && detailsArticleEntrieslist.get(groupPosition).getVoices().size() > 0) {
                    if (detailsArticleEntrieslist.get(groupPosition).getVoices().size() == 1) {
                        // With no last-listened voice, a single-voice row shows no icon, and this
                        // branch sets no play listener.
                        groupHolder.img.setVisibility(View.GONE);

                    } else {
                        groupHolder.img.setVisibility(View.VISIBLE);
                        if (!isExpanded) {
                            groupHolder.img.setImageResource(R.drawable.list_icon_arrow_down);
                        } else {
                            groupHolder.img.setImageResource(R.drawable.list_icon_more_up);
                        }
                    }
                }
            }
            // The red heart needs both a user id and a collected flag; otherwise the plain heart
            // is shown.
            if (MainApplication.getInstance().getUserInfo().getUserId() != null) {
                if (detailsArticleEntrieslist.get(groupPosition).isCollected()) {
                    groupHolder.like.setImageResource(R.drawable.list_icon_heart_red);
                } else {
                    groupHolder.like.setImageResource(R.drawable.list_icon_heart_bd);
                }
            } else {
                groupHolder.like.setImageResource(R.drawable.list_icon_heart_bd);
            }
            // Sends the row's current collected flag with createPoem, and onSuccess flips it once
            // the server confirms. Guests get the login prompt instead.
            groupHolder.like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (MainApplication.getInstance().getUserInfo().getHasLogin()) {
                        //记录点击收藏的位置
                        selectGroupPosition = groupPosition;
                        String articesId = detailsArticleEntrieslist.get(groupPosition).getArticleId();
                        boolean collected = detailsArticleEntrieslist.get(groupPosition).isCollected();
                        executeTask(mService.createPoem(userId, articesId, collected), "createPoem");
                    } else {
                        LoginPromptDialog.loginPrompt(getActivity());
                    }
                }
            });
            // Same rule as clear-all: "1" hides the delete control but keeps its space.
            if (isShowListView.equals("1")) {
                groupHolder.delete.setVisibility(View.INVISIBLE);
            } else if (isShowListView.equals("2")) {
                groupHolder.delete.setVisibility(View.VISIBLE);
            } else {
                groupHolder.delete.setVisibility(View.VISIBLE);
            }
            groupHolder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Deletion runs 500 ms later on a Handler created here, so it runs on the
                    // looper of the thread that handled the click. The row's article id is
                    // captured now, and its position in the in-memory list is looked up again
                    // when the delete runs.
                    final String clickedArticleId = detailsArticleEntrieslist.get(groupPosition).getArticleId();
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            // The row is found again by id, since the list may have changed or
                            // been emptied during the 500 ms delay.
                            int groupPosition = indexOfArticle(clickedArticleId);
                            if (groupPosition < 0) {
                                return;
                            }
                            // The stored list is re-read, and the first entry with the deleted
                            // article id is removed from it.
                            list_temp = PreferenceUtils.getDetailsArticle(mContext);
                            for (int i = 0; i < list_temp.size(); i++) {
                                if (list_temp.get(i).getArticleId().equals(detailsArticleEntrieslist.get(groupPosition).getArticleId())) {
                                    list_temp.remove(i);
                                    break;
                                }
                            }
                            // A non-empty remainder updates the queue; an empty one tears
                            // everything down in the else branch.
                            if (list_temp.size() != 0 && list_temp != null) {
                                playlistNumber.setText("播放列表( " + list_temp.size() + " )");

                                // While playing, the play data sources are rebuilt from the
                                // remaining articles, and the index to continue from is looked up
                                // in that rebuilt list.
                                if (MusicNewPlayer.getInstance().isPlaying()) {//当前是否正在播放
                                    String id = MusicNewPlayer.getInstance().getPresentPlayArticle().getVoiceId();
                                    String p_id = MusicNewPlayer.getInstance().getPresentPlayArticle().getParentId();
                                    musicPresentPlay = new MusicPresentPlay();
                                    musicPresentPlay.setMusicPlayDataSources(mContext, list_temp, 0, false);
                                    // Deleting the article that is playing moves on to the first
                                    // voice of the next row in the old list, wrapping to row 0
                                    // after the last. With rows 0, 1 and 2, deleting row 1 picks
                                    // row 2, while deleting row 2 picks row 0.
                                    if (p_id.equals(detailsArticleEntrieslist.get(groupPosition).getArticleId())) {//是否为当前播放的集合,是的话继续播放下一首
                                        String next_id;
                                        if (groupPosition < detailsArticleEntrieslist.size() - 1) {
                                            next_id = detailsArticleEntrieslist.get(groupPosition + 1).getVoices().get(0).getVoiceId();
                                        } else {
                                            next_id = detailsArticleEntrieslist.get(0).getVoices().get(0).getVoiceId();
                                        }
                                        int nowPlay_Index = musicPresentPlay.getPlayIndexInPlayList(mContext,next_id);
                                        MusicNewPlayer.getInstance().nextDelete(nowPlay_Index);

                                    } else {//直接设置当前播放的音频正常播放下一首
                                        // Any other deletion keeps the current voice, whose index
                                        // is looked up again because positions have shifted.
                                        int nowPlay_Index = musicPresentPlay.getPlayIndexInPlayList(mContext,id);
                                        MusicNewPlayer.getInstance().setPlayIndex(nowPlay_Index);
                                    }

                                } else {
                                    // While not playing, the sources are rebuilt, and if a
                                    // last-listen entry is cached the position is set again.
                                    // Deleting that entry's own article uses its stored next
                                    // index; any other deletion uses its voice's new index.
                                    musicPresentPlay = new MusicPresentPlay();
                                    musicPresentPlay.setMusicPlayDataSources(mContext, list_temp, 0, false);
                                    if (aCache.getAsObject("endListen") != null) {
                                        detailsVoices = new DetailsVoices();
                                        detailsVoices = (DetailsVoices) aCache.getAsObject("endListen");
                                        int play_index = musicPresentPlay.getPlayIndexInPlayList(mContext,detailsVoices.getVoiceId());
                                        if (detailsArticleEntrieslist.get(groupPosition).getArticleId().equals(detailsVoices.getParentId())) {
                                            musicPresentPlay.setMusicPlayDataSources(mContext, list_temp, detailsVoices.getNext_p_index(), true);
                                        } else {
                                            musicPresentPlay.setMusicPlayDataSources(mContext, list_temp, play_index, false);
                                        }
                                    }
                                }

                            } else {
                                // The last article is gone: stored lists, the cache entry and the
                                // player are all cleared, and the label drops its count.
                                PreferenceUtils.clearArticle(mContext);
                                PreferenceUtils.clearPresentPlayArticle(mContext);
                                aCache.remove("endListen");
                                MusicNewPlayer.getInstance().release();
                                playlistNumber.setText("播放列表");
                            }
                            detailsArticleEntrieslist = list_temp;
                            myExpandableListViewAdapter.notifyDataSetChanged();
                            // The list is redrawn here. For a user with an id, collected flags are
                            // then refreshed through the getBoolean chain, which redraws again when
                            // it succeeds.
                            if (MainApplication.getInstance().getUserInfo().getUserId() != null) {
                                executeTask(mService.getPoemcollect(MainApplication.getInstance().getUserInfo().getUserId()), "getBoolean");
                            } else {
                                myExpandableListViewAdapter.notifyDataSetChanged();
                            }
                        }

                    }, 500);

                }

            });
            return convertView;
        }

        /**
         * Binds one voice row: its name, its author (a fixed placeholder name when the author is
         * null), and a highlight with a different icon when its voice id equals the last-listened
         * voice's id.
         */
        @Override
        public View getChildView(final int groupPosition, final int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {
            ItemHolder itemHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.fragment_queue_item, null);
                // The background is set only when the row is inflated; recycled rows keep it.
                convertView.setBackgroundColor(context.getResources().getColor(
                        R.color.background));
                itemHolder = new ItemHolder();
                itemHolder.voiceName = (TextView) convertView
                        .findViewById(R.id.voiceName);
                itemHolder.voiceAuthor = (TextView) convertView
                        .findViewById(R.id.voiceAuthor);
                itemHolder.voiceImage = (ImageView) convertView.findViewById(R.id.voiceImage);
                convertView.setTag(itemHolder);
            } else {
                itemHolder = (ItemHolder) convertView.getTag();
            }
            // 赋值
            itemHolder.voiceName.setText(detailsArticleEntrieslist.get(groupPosition).getVoices().get(childPosition).getVoiceName());
            String name = detailsArticleEntrieslist.get(groupPosition).getVoices().get(childPosition).getVoiceAuthor() != null ? detailsArticleEntrieslist.get(groupPosition).getVoices().get(childPosition).getVoiceAuthor() : "无名氏";
            itemHolder.voiceAuthor.setText("  -  " + name);
            if (PlaySettingManager.getInstance().getLastListen() != null) {
                detailsVoices = new DetailsVoices();
                detailsVoices = PlaySettingManager.getInstance().getLastListen();
                if (detailsVoices.getVoiceId().equals(detailsArticleEntrieslist.get(groupPosition).getVoices().get(childPosition).getVoiceId())) {
                    itemHolder.voiceImage.setImageResource(R.drawable.list_icon_voice_yel);
                    itemHolder.voiceName.setTextColor(getResources().getColor(R.color.colorPrimary));
                    itemHolder.voiceAuthor.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    itemHolder.voiceImage.setImageResource(R.drawable.list_icon_voice_def);
                    itemHolder.voiceName.setTextColor(getResources().getColor(R.color.color_homepagelist_text));
                    itemHolder.voiceAuthor.setTextColor(getResources().getColor(R.color.color_homepagelist_content));
                }
            } else {
                itemHolder.voiceImage.setImageResource(R.drawable.list_icon_voice_def);
                itemHolder.voiceName.setTextColor(getResources().getColor(R.color.color_homepagelist_text));
                itemHolder.voiceAuthor.setTextColor(getResources().getColor(R.color.color_homepagelist_content));
            }

            return convertView;
        }

        /**
         * Children report as selectable, so taps on them reach onChildClick.
         */
        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }


    }

    /**
     * Cached views of one article row, stored in the row's tag.
     */
    class GroupHolder {
        public TextView title;
        public TextView delete;
        public TextView author;
        public ImageView like;
        public ImageView img;
        public RelativeLayout playBtn;
    }

    /**
     * Cached views of one voice row, stored in the row's tag.
     */
    class ItemHolder {
        public TextView voiceName;
        public TextView voiceAuthor;
        public ImageView voiceImage;
    }

    //无用
    private class loadSongs extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPostExecute(Void result) {

        }

        @Override
        protected Void doInBackground(Void... params) {
            if (mContext != null) {
            }
            return null;
        }
    }

    //无用
    public interface PlayQuueuListener {
        void onPlay(int position);
    }
}
