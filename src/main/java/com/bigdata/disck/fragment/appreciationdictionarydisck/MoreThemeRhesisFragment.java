/*
 * Shows a paged, vertically scrolling list of sentence entries inside MoreThemeActivity, choosing
 * the server query from the host's flag. onAttach reads the flag and either a theme id or a type
 * from the activity. onCreateView then binds the views, builds the adapter, sends the first page
 * tagged "firstEnter" and sets up pull-up loading. Refresh and load-more send the same query
 * tagged "refresh" or "loadMore", and onSuccess and onFailure branch on that tag. pageNum is
 * shared state: it is reset to 1 on refresh or retry, raised before each load-more and lowered
 * again when that load-more fails.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.andview.refreshview.XRefreshView;
import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.activity.appreciationdisck.moredisck.MoreThemeActivity;
import com.bigdata.disck.adapter.RhesisAdapter;
import com.bigdata.disck.base.BaseFragment;
import com.bigdata.disck.model.DetailsRhesisEntry;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.UserInfo;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.widget.CustomGifHeader;
import com.bigdata.disck.widget.DividerItemDecoration;
import com.bigdata.disck.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 在更多主题的Fragment中，显示句子
 */
public class MoreThemeRhesisFragment extends BaseFragment {

    /**
     * Filled in by the generated binding during ButterKnife.bind and set back to null by unbind in
     * onDestroyView.
     */
    @BindView(R.id.moreThemeRhesis_recyclerview)
    EmptyRecyclerView mRecyclerview;
    /*诗句适配器*/
    private RhesisAdapter mRhesisAdapter;
    /**
     * Host activity's flag, matched in three switches to pick the endpoint; a flag outside the
     * listed strings sends no request, and it must be non-null because a switch on a null String
     * throws NullPointerException.
     */
    private String flag;
    /**
     * Empty list handed to the adapter in initData; the response handlers pass new lists to the
     * adapter instead of filling this one.
     */
    private ArrayList<DetailsRhesisEntry> rhesisList = new ArrayList<>();
    /**
     * 1-based page sent as a string with page size "20"; after the first page and two successful
     * load-mores it is 3.
     */
    private int pageNum = 1;
    private Unbinder unbinder;
    /**
     * Set only when the flag is "formSort".
     */
    private String type;
    /**
     * Set only for the five topic-style flags checked in onAttach.
     */
    private String id;
    @BindView(R.id.xrefreshview_moreTheme_rhesisFragment)
    XRefreshView xRefreshView;
    private String rhesisId = "";
    /**
     * Read from the application's UserInfo in onCreateView and sent with every request.
     */
    private String userIdentifier;

    /**
     * Runs before onCreateView, so flag, id and type are ready before the first request; the casts
     * throw ClassCastException if the host is not a MoreThemeActivity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        flag = ((MoreThemeActivity) activity).getFlag();
        if ("dynastySort".equals(flag) || "moreSort".equals(flag) || "hotThemeSort".equals(flag)
                || "voiceSort".equals(flag) || "themeSort".equals(flag)) {
            id = ((MoreThemeActivity) activity).getThemeId();
        } else if ("formSort".equals(flag)) {
            type = ((MoreThemeActivity) activity).getType();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_moretheme_rhesis, container, false);
        unbinder = ButterKnife.bind(this, view);

        // getUserInfo must return non-null here, or the next line throws.
        UserInfo userInfo = MainApplication.getInstance().getUserInfo();
        userIdentifier = userInfo.getUserIdentifier();
        // The adapter must exist before any response reaches onSuccess, which writes to
        // mRhesisAdapter.
        initData(rhesisList);
        praseInterface();
        setXRefresh();

        return view;
    }

    private void setXRefresh() {
        CustomGifHeader customGifHeader = new CustomGifHeader(getContext());
        xRefreshView.setCustomHeaderView(customGifHeader);
        xRefreshView.setPinnedTime(1000);
        xRefreshView.setMoveForHorizontal(true);
        // Pull-down is off and pull-up is on, so new pages come only from dragging up and
        // releasing, never automatically.
        xRefreshView.setPullRefreshEnable(false);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        // Must run before setEmptyViewClickListener, which looks up this empty view and attaches
        // nothing if it is absent.
        xRefreshView.setEmptyView(R.layout.layout_empty_view_clickable);
        //设置错误界面中的“点击重试按钮的监听”
        setEmptyViewClickListener(xRefreshView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry hides the empty view and resends page 1 tagged "firstEnter", so the result
                // replaces the list.
                emptyViewVisible(false);
                pageNum = 1;
                praseInterface();

            }
        });

        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {


                // Restarts at page 1 and clears the load-complete state so pull-up works again
                // after a refresh.
                pageNum = 1;
                xRefreshView.setLoadComplete(false);
                xRefreshView.stopRefresh();

                // Same dispatch as praseInterface, but tagged "refresh" and without the loading
                // dialog.
                switch (flag) {
                    case "formSort":
                        if (type != null) {
                            executeTask(mService.getAllRhesisByClassify(type, "20", "" + pageNum, userIdentifier), "refresh");
                        }
                        break;
                    case "dynastySort":

                        if (id != null) {
                            executeTask(mService.getRhesisByDynasty(id, null, "20", "" + pageNum, userIdentifier), "refresh");
                        }
                        break;
                    case "moreSort":
                    case "hotThemeSort":
                    case "voiceSort":
                    case "themeSort":

                        if (id != null) {
                            executeTask(mService.getAllRhesisByTopics(id, "20", "" + pageNum, userIdentifier), "refresh");
                        }
                        break;
                }

            }

            @Override
            public void onLoadMore(boolean isSilence) {

                // Raised before the request and lowered on failure: if page 2 fails, pageNum
                // returns to 1 and the next pull-up asks for page 2 again.
                pageNum += 1;
                // The pull-up indicator is stopped at once, before any response arrives.
                xRefreshView.stopLoadMore();

                switch (flag) {
                    case "formSort":
                        if (type != null) {
                            executeTask(mService.getAllRhesisByClassify(type, "20", "" + pageNum, userIdentifier), "loadMore");
                        }
                        break;
                    case "dynastySort":

                        if (id != null) {
                            executeTask(mService.getRhesisByDynasty(id, null, "20", "" + pageNum, userIdentifier), "loadMore");
                        }
                        break;
                    case "moreSort":
                    case "hotThemeSort":
                    case "voiceSort":
                    case "themeSort":

                        if (id != null) {
                            executeTask(mService.getAllRhesisByTopics(id, "20", "" + pageNum, userIdentifier), "loadMore");
                        }
                        break;
                }

            }
        });
    }

    private void setEmptyViewClickListener(XRefreshView xRefreshView, View.OnClickListener listener) {
        View v = xRefreshView.getEmptyView();
        if (v != null) {
            v.setOnClickListener(listener);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; calling unbind a second time throws.
        unbinder.unbind();
    }

    @Override
    public void onSuccess(String taskName, HttpResult result) {
        super.onSuccess(taskName, result);
        // Closes the loading dialog for every tag, including tags that never opened one.
        closeDialog();
        if (result.isSucceeded()) {
            if (taskName.equals("firstEnter")) {
                ArrayList<DetailsRhesisEntry> rhesisList = new ArrayList<>();
                rhesisList = (ArrayList) result.getResult().getData();
                // With no more pages after the first, pull-up is disabled entirely as well as
                // marked complete.
                if (result.getResult().isHasMore() == false) {
                    xRefreshView.setPullLoadEnable(false);
                    xRefreshView.setLoadComplete(true);
                }
                mRhesisAdapter.setRhesis_list(rhesisList);
                // The empty view appears only when the data is null; an empty but non-null list
                // keeps it hidden.
                setEmptyViewVisible(rhesisList);
                //显示或隐藏空界面
                if (rhesisList != null) {
                    xRefreshView.enableEmptyView(false);
                } else {
                    xRefreshView.enableEmptyView(true);
                }
            } else if (taskName.equals("refresh")) {
                ArrayList<DetailsRhesisEntry> rhesisList = new ArrayList<>();
                rhesisList = (ArrayList) result.getResult().getData();

                // Refresh replaces the adapter's contents with the first page.
                mRhesisAdapter.setRhesis_list(rhesisList);
                setEmptyViewVisible(rhesisList);

            } else if (taskName.equals("loadMore")) {
                // Marks loading complete but leaves pull-up enabled, because
                // enablePullUpWhenLoadCompleted was set.
                if (result.getResult().isHasMore() == false) {
                    xRefreshView.setLoadComplete(true);
                }
                ArrayList<DetailsRhesisEntry> rhesisList = new ArrayList<>();
                rhesisList = (ArrayList) result.getResult().getData();

                if (rhesisList != null) {
                    // Appends the new page; null data leaves the list as it was.
                    mRhesisAdapter.addDataList(rhesisList);

                }

            }


        } else {
            // The server answered but reported failure: only a load-more page is rolled back, and
            // the empty view is left as it is.
            if (taskName.equals("loadMore")) {
                pageNum -= 1;
            }
            ToastUtils.showToast("请求失败");
        }
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        closeDialog();
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
        // Network failure rolls back a load-more page, and the empty view is shown whatever the
        // tag.
        if (taskName.equals("loadMore")) {
            pageNum -= 1;
        }

        emptyViewVisible(true);//显示空界面

    }

    /**
     * Receives the field list, so the adapter starts out empty.
     */
    private void initData(ArrayList<DetailsRhesisEntry> rhesisList) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(layoutManager);
        mRhesisAdapter = new RhesisAdapter(rhesisList, getContext());

        //设置线条
        mRecyclerview.addItemDecoration(new DividerItemDecoration(getContext(), 1));

        mRecyclerview.setAdapter(mRhesisAdapter);

        mRecyclerview.setHasFixedSize(true);

        mRecyclerview.setNestedScrollingEnabled(false);

    }

    /**
     * Sends the current page, which is 1 on entry and after a retry, tagged "firstEnter", and
     * shows a loading dialog that onSuccess or onFailure closes.
     */
    private void praseInterface() {
        switch (flag) {
            case "formSort":
                if (type != null) {
                    executeTask(mService.getAllRhesisByClassify(type, "20", "" + pageNum, userIdentifier), "firstEnter");
                }
                showDialog("正在加载...");
                break;
            case "dynastySort":

                if (id != null) {
                    executeTask(mService.getRhesisByDynasty(id, null, "20", "" + pageNum, userIdentifier), "firstEnter");
                }
                showDialog("正在加载...");
                break;
            case "moreSort":
            case "hotThemeSort":
            case "voiceSort":
            case "themeSort":

                if (id != null) {
                    executeTask(mService.getAllRhesisByTopics(id, "20", "" + pageNum, userIdentifier), "firstEnter");
                }
                showDialog("正在加载...");
                break;
        }
    }

    /**
     * 描述：当数据为空时，显示的界面。
     */
    private void setEmptyViewVisible(List<DetailsRhesisEntry> rhesisList) {
        // Shows the empty view only for null data, not for an empty list.
        if (rhesisList != null) {
            xRefreshView.enableEmptyView(false);
        } else {
            xRefreshView.enableEmptyView(true);
        }
    }

    /**
     * 显示或隐藏空界面
     */
    private void emptyViewVisible(boolean visible) {
        if (visible) {
            xRefreshView.enableEmptyView(true);
        } else {
            xRefreshView.enableEmptyView(false);
        }
    }


}
