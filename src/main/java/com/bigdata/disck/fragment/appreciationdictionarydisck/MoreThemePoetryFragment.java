/*
 * Shows a list of poems for the category picked in the hosting MoreThemeActivity and loads it from
 * the server. onAttach reads the category flag and its id or type from the host, and onCreateView
 * binds the views, builds the adapter and calls praseInterface, which picks the request by flag
 * and sets up the XRefreshView with or without paging. Results come back through onSuccess and
 * onFailure, keyed by the task names firstEnter, refresh and loadMore, which adjust the shared
 * page counter pageNum. The first result is also handed to the host through CallBackValue, and
 * PlayEvent messages from EventBus redraw the list while the view exists.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.andview.refreshview.XRefreshView;
import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.activity.appreciationdisck.moredisck.MoreThemeActivity;
import com.bigdata.disck.adapter.PoetryAdapter;
import com.bigdata.disck.base.BaseFragment;
import com.bigdata.disck.model.DetailsArticleEntry;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.UserInfo;
import com.bigdata.disck.service.PlayEvent;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.widget.CustomGifHeader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoreThemePoetryFragment extends BaseFragment {
    /**
     * Its visibility doubles as the play-all switch: praseInterface shows it only for the topic
     * flags, and onViewClicked starts playback only while it is visible.
     */
    @BindView(R.id.moreThemePoetry_tv_playAll)
    TextView tv_playAll;
    @BindView(R.id.ll_playAll_MoreThemePoetryFragment)LinearLayout llPlayAll;
    @BindView(R.id.moreThemePoetry_tv_collection)
    TextView tv_collection;
    @BindView(R.id.moreThemePoetry_tv_share)
    TextView tv_share;
    @BindView(R.id.moreThemePoetry_recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.moreThemePoetry_tv_showPlayList)
    TextView tvShowPlayList;
    @BindView(R.id.xrefreshview_moreTheme_poetryFragment)
    XRefreshView xRefreshView;
    /**
     * Hidden while an empty-view retry reloads and shown again on any server response; also the
     * tap target for playing the whole list.
     */
    @BindView(R.id.llContainer_MoreThemePoetryFragment)LinearLayout llContainer;
    /**
     * The host activity, cast in onAttach; receives the list from the first load.
     */
    CallBackValue callBackValue;
    private Unbinder unbinder;
    private PoetryAdapter mPoetryAdapter;
    /**
     * Request key for formSort only; stays null for every other flag.
     */
    private String type;
    private String userIdentifier;
    /**
     * Page last asked for by load-more; reset to 1 on refresh and paged retry, and stepped back
     * when a load-more fails so the same page is asked for again.
     */
    private int pageNum = 1;
    /**
     * Set only by the firstEnter result; refresh and load-more results go to the adapter but not
     * here, so play-all and the host always see the first result.
     */
    private List<DetailsArticleEntry> poetryList;
    private String flag;
    /**
     * Request key for the topic flags and dynastySort; stays null for formSort and unknown flags.
     */
    private String id;
    private String poetryId = "";
    /**
     * Implemented by the host activity; onAttach casts the activity to it, so a host without it
     * fails with ClassCastException.
     */
    public interface CallBackValue {
        public void SendMessageValue(List<DetailsArticleEntry> poetryList);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a MoreThemeActivity; the flag decides whether id or type is read, and
        // the other stays null.
        flag = ((MoreThemeActivity) activity).getFlag();
        if ("dynastySort".equals(flag) || "moreSort".equals(flag) || "hotThemeSort".equals(flag)
                || "voiceSort".equals(flag) || "themeSort".equals(flag)) {
            id = ((MoreThemeActivity) activity).getThemeId();
        } else if ("formSort".equals(flag)) {
            type = ((MoreThemeActivity) activity).getType();
        }
        // super.onAttach has run, so getActivity returns the activity just attached.
        callBackValue = (CallBackValue) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_moretheme_poetry, container, false);
        // Binding must come first because initData and praseInterface touch the bound views.
        unbinder = ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView; EventBus rejects a second register of the
        // same object, so each new view needs the old one gone.
        EventBus.getDefault().register(this);
        UserInfo userInfo = MainApplication.getInstance().getUserInfo();
        // Sent with every request below.
        userIdentifier = userInfo.getUserIdentifier();
        // The adapter must exist before the request starts, since onSuccess updates it; on first
        // creation the list passed in is still null.
        initData(poetryList);
        praseInterface();
        return view;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayEvent event) {
        // The four playback actions only redraw the rows so each shows the current play state; any
        // other action is ignored.
        switch (event.getmAction()) {
            case PLAY:
            case PAUSE:
            case START:
            case STOP:
                mPoetryAdapter.notifyDataSetChanged();//更新视图等
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @OnClick({R.id.moreThemePoetry_tv_collection, R.id.moreThemePoetry_tv_share,R.id.llContainer_MoreThemePoetryFragment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llContainer_MoreThemePoetryFragment:
                if (tv_playAll.getVisibility() == View.VISIBLE){
                    // Playback gets the whole list from index 0, but only if the first poem has at
                    // least one voice; if it has none a toast is shown even when later poems have
                    // audio.
                    if (poetryList != null && poetryList.size()>0 && (poetryList.get(0)).getVoices()!=null && poetryList.get(0).getVoices().size()>0){
                        musicPresentPlay.setMusicPlayDataSources(getContext(), poetryList, 0, true);
                    }else {
                        ToastUtils.showToast("该列表无有音频的诗文");
                    }
                }
                break;
            case R.id.moreThemePoetry_tv_collection:
                // Collection and share only show a toast.
                Toast.makeText(mActivity, "收藏", Toast.LENGTH_SHORT).show();
                break;
            case R.id.moreThemePoetry_tv_share:
                Toast.makeText(mActivity, "分享", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onSuccess(String taskName, HttpResult result) {
        super.onSuccess(taskName, result);
        // Any response, good or bad, brings back the container that an empty-view retry hid.
        llContainer.setVisibility(View.VISIBLE);
        closeDialog();
        if (result.isSucceeded()) {
            if (taskName.equals("firstEnter")){
                poetryList = (List<DetailsArticleEntry>) result.getResult().getData();
                mPoetryAdapter.update(poetryList);
                // Null data shows the empty view; an empty but non-null list does not.
                setEmptyViewVisible(poetryList);
                callBackValue.SendMessageValue(poetryList);
            }else if (taskName.equals("refresh")){
                List<DetailsArticleEntry> poetryList_R = new ArrayList<>();
                poetryList_R = (List<DetailsArticleEntry>) result.getResult().getData();
                mPoetryAdapter.update(poetryList_R);
                setEmptyViewVisible(poetryList_R);
            } else if (taskName.equals("loadMore")){
                // When the server reports no further pages, later pull-ups show the completed
                // state; the page just received is still appended.
                if (!result.getResult().isHasMore()){
                    xRefreshView.setLoadComplete(true);
                }
                List<DetailsArticleEntry> poetryList_M = new ArrayList<>();
                poetryList_M = (List<DetailsArticleEntry>) result.getResult().getData();
                if (poetryList_M != null) {
                    mPoetryAdapter.addDataList(poetryList_M);
                    mPoetryAdapter.notifyDataSetChanged();
                }
            }
        } else {
            if (taskName.equals("loadMore")) {
                // Undoes the increment from onLoadMore: a pull from page 2 asks for 3, fails,
                // falls back to 2, so the next pull asks for 3 again.
                pageNum -= 1;
            }
            ToastUtils.showToast("请求失败");
        }
    }
    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
        closeDialog();
        if (taskName.equals("loadMore")) {
            pageNum -= 1;
        }
        // Any failed task shows the clickable empty view so the user can retry.
        xRefreshView.enableEmptyView(true);
    }
    /**
     * Paging setup for dynastySort and formSort: pull-down is off and each pull-up asks for the
     * next page of 20.
     */
    private void setXRefreshTrue(){
        CustomGifHeader customGifHeader = new CustomGifHeader(getContext());
        xRefreshView.setCustomHeaderView(customGifHeader);
        xRefreshView.setPinnedTime(500);                            //设置刷新完成以后，headerview固定的时间
        xRefreshView.setMoveForHorizontal(true);                    //设置支持横向滑动
        xRefreshView.setPullRefreshEnable(false);                   //设置对下拉刷新的支持
        xRefreshView.setPullLoadEnable(true);                             //设置对上拉加载的支持
        xRefreshView.setAutoLoadMore(false);                             //设置是否在加载更多的时候自动回到底部
        xRefreshView.enableReleaseToLoadMore(true);               //设置是否开启:释放自动加载
        xRefreshView.enableRecyclerViewPullUp(true);              //设置是否支持在RecyclerView中使用上拉加载。
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        xRefreshView.setEmptyView(R.layout.layout_empty_view_clickable);
        // Retry starts over from page 1 with the first-load request.
        setEmptyViewClickListener(xRefreshView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llContainer.setVisibility(View.GONE);
                xRefreshView.enableEmptyView(false);
                pageNum = 1;
                praseInterface();
            }
        });
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Only dynastySort and formSort have a refresh request; for other flags this
                // resets state and sends nothing.
                pageNum = 1;
                // The header is closed at once, before the response arrives.
                xRefreshView.stopRefresh();
                // Clears a previous no-more-pages state so load-more works again after refresh.
                xRefreshView.setLoadComplete(false);
                switch (flag) {
                    case "dynastySort":
                        if (id != null) {
                            executeTask(mService.getArticleByDynasty(id, "20", "1", userIdentifier), "refresh");
                        }
                        break;
                    case "formSort":
                        if (type != null) {
                            executeTask(mService.getAllArticleByClassify(type, "20", "1", userIdentifier), "refresh");
                        }
                        break;
                }
            }
            @Override
            public void onLoadMore(boolean isSilence) {
                // Incremented before the request; onSuccess and onFailure roll it back if the
                // request fails.
                pageNum++;
                xRefreshView.stopLoadMore();
                switch (flag) {
                    case "dynastySort":
                        if (id != null) {
                            executeTask(mService.getArticleByDynasty(id, "20", pageNum+"", userIdentifier), "loadMore");
                        }
                        break;
                    case "formSort":
                        if (type != null) {
                            executeTask(mService.getAllArticleByClassify(type, "20", pageNum+"", userIdentifier), "loadMore");
                        }
                        break;
                }
            }
        });
    }
    /**
     * The listener is attached only if the XRefreshView currently has an empty view.
     */
    private void setEmptyViewClickListener(XRefreshView xRefreshView, View.OnClickListener listener) {
        View emptyView = xRefreshView.getEmptyView();
        if (emptyView != null) {
            emptyView.setOnClickListener(listener);
        }
    }
    /**
     * Setup for the topic flags, which load the whole list at once: all paging is off, and retry
     * reloads without touching pageNum, which these flags never use.
     */
    private void setXRefreshFalse() {
        xRefreshView.setPullRefreshEnable(false);                   //设置对下拉刷新的支持
        xRefreshView.setPullLoadEnable(false);                             //设置对上拉加载的支持
        xRefreshView.enableReleaseToLoadMore(false);               //设置是否开启:释放自动加载
        xRefreshView.enableRecyclerViewPullUp(false);              //设置是否支持在RecyclerView中使用上拉加载。
        xRefreshView.enablePullUpWhenLoadCompleted(false);
        xRefreshView.setEmptyView(R.layout.layout_empty_view_clickable);
        setEmptyViewClickListener(xRefreshView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llContainer.setVisibility(View.GONE);
                xRefreshView.enableEmptyView(false);
                praseInterface();
            }
        });
    }
    private void initData(List<DetailsArticleEntry> poetryList) {
        // Vertical list sized to its content, with nested scrolling off.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(manager);
        mPoetryAdapter = new PoetryAdapter(poetryList, getContext(), getFragmentManager());
        mRecyclerview.setAdapter(mPoetryAdapter);
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setNestedScrollingEnabled(false);
    }
    //请求接口
    private void praseInterface() {
        // Each first load uses the task name firstEnter, which onSuccess handles by filling the
        // list and informing the host.
        showDialog("正在加载...");
        switch (flag) {
            // Topic flags fetch every poem in one request, turn paging off and show the play-all
            // control.
            case "themeSort":
            case "hotThemeSort":
            case "moreSort":
            case "voiceSort":
                setXRefreshFalse();
                tvShowPlayList.setText("播放全部");
                tv_playAll.setVisibility(View.VISIBLE);
                // With a null id no request is sent.
                if (id != null) {
                    executeTask(mService.getAllArticleByTopics(id, userIdentifier), "firstEnter");
                }
                break;
            // Dynasty and form lists start at page 1 of 20 with paging on and play-all hidden.
            case "dynastySort":
                setXRefreshTrue();
                tvShowPlayList.setText("全部诗文");
                tv_playAll.setVisibility(View.GONE);
                if (id != null) {
                    executeTask(mService.getArticleByDynasty(id, "20", "1", userIdentifier), "firstEnter");
                }
                break;
            case "formSort":
                setXRefreshTrue();
                tvShowPlayList.setText("全部诗文");
                tv_playAll.setVisibility(View.GONE);
                if (type != null) {
                    executeTask(mService.getAllArticleByClassify(type, "20", "1", userIdentifier), "firstEnter");
                }
                break;
            // Unknown flag: nothing is requested, so the dialog is closed at once.
            default:closeDialog();
                break;
        }
    }
    /**
     * Shows the empty view only when the data is null.
     */
    private void setEmptyViewVisible(List<DetailsArticleEntry> poetryList){
        if (poetryList != null) {
            xRefreshView.enableEmptyView(false);
        }else {
            xRefreshView.enableEmptyView(true);
        }
    }
}
