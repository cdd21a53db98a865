/*
 * Shows a vertical list of poetry entries read from an ACache under one of two keys, chosen by the
 * "who" intent extra. From the list the user can play everything, add all entries to a collection
 * menu, or jump to search. The activity registers with EventBus in onCreate and unregisters in
 * onDestroy. Each play-state event rebuilds the adapter so the rows reflect current playback. The
 * list field is shared by initData, the event handler, playAll and collect, and a null cache
 * result is swapped for an empty list so those methods always get a list.
 */
package com.bigdata.disck.activity.appreciationdisck.moredisck;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.adapter.PoetryAdapter;
import com.bigdata.disck.base.BaseActivity;
import com.bigdata.disck.dialog.CollectionPomesToMenuDialog;
import com.bigdata.disck.dialog.LoginPromptDialog;
import com.bigdata.disck.model.DetailsArticleEntry;
import com.bigdata.disck.model.UserInfo;
import com.bigdata.disck.service.PlayEvent;
import com.bigdata.disck.utils.ACache;
import com.bigdata.disck.utils.JumpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MorePoetryActivity extends BaseActivity {

    @BindView(R.id.morePoetry_tv_playAll)
    TextView tv_playAll;
    @BindView(R.id.morePoetry_tv_collection)
    TextView tv_collection;
    @BindView(R.id.morePoetry_tv_share)
    TextView tv_share;

    @BindView(R.id.morePoetry_recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.basetoolbar_white_back)
    TextView basetoolbarWhiteBack;
    @BindView(R.id.basetoolbar_white_title)
    TextView basetoolbarWhiteTitle;
    @BindView(R.id.basetoolbar_white_action)
    TextView basetoolbarWhiteAction;

    //详情Bean类
    ArrayList<DetailsArticleEntry> detailsArticleEntries = new ArrayList<DetailsArticleEntry>();

    /**
     * Disk cache from which the list stored elsewhere under "everydayHear" or "hotList" is read.
     */
    private ACache mCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appreciate_morepoetry);
        // Binding must follow setContentView so the views exist; setToolBar and initData below
        // dereference the bound fields.
        ButterKnife.bind(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));//Set the status bar
        // Paired with unregister in onDestroy; between the two calls this activity receives
        // PlayEvent posts.
        EventBus.getDefault().register(this);

        setToolBar();

        mCache = ACache.get(this);
        Intent intent = getIntent();
        if (null != intent) {
            String who = intent.getStringExtra("who");
            detailsArticleEntries = new ArrayList<DetailsArticleEntry>();

            // Only the exact value "every" selects the daily list; any other value, such as "hot",
            // reads the "hotList" entry.
            if (who.equals("every")) {
                detailsArticleEntries = (ArrayList<DetailsArticleEntry>) mCache.getAsObject("everydayHear");
            } else {
                detailsArticleEntries = (ArrayList<DetailsArticleEntry>) mCache.getAsObject("hotList");
            }
            // A null from the cache becomes an empty list, so the adapter and the loop in collect
            // get a non-null list.
            if (detailsArticleEntries == null) {
                detailsArticleEntries = new ArrayList<DetailsArticleEntry>();
            }
        }

        // Runs after the list is chosen, so the first adapter is built with the cached entries.
        initData();
    }

    private void setToolBar() {
        basetoolbarWhiteTitle.setText("更多诗词");
        Drawable drawableRight = getResources().getDrawable(R.drawable.all_icon_search_black);
        // setCompoundDrawables draws with the drawable's bounds as given, so they are set to its
        // minimum size first or the icon would not show.
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        basetoolbarWhiteAction.setCompoundDrawables(null, null, drawableRight, null);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this the bus no longer delivers events to, or holds a reference to, the finished
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN mode delivers on the UI thread, so the adapter swap below is legal whatever thread
     * posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayEvent playEvent) {
        // PLAY, PAUSE, START and STOP all rebuild the adapter; any other action leaves the list as
        // it is.
        switch (playEvent.getmAction()) {
            case PLAY:
            case PAUSE:
            case START:
            case STOP:
                mRecyclerView.setAdapter(new PoetryAdapter(detailsArticleEntries, MorePoetryActivity.this, getSupportFragmentManager()));
                break;
        }
    }

    //click monitor
    @OnClick({R.id.basetoolbar_white_back, R.id.basetoolbar_white_action})
    public void onViewClicked(View view) {
        // Both toolbar views share this handler: back closes the screen, the action icon opens
        // search.
        switch (view.getId()) {
            case R.id.basetoolbar_white_back:
                finish();
                break;
            case R.id.basetoolbar_white_action:
                JumpUtils.startSearchViewActivity(this);
                break;
        }
    }

    /**
     * 播放全部
     **/
    @OnClick(R.id.morePoetry_tv_playAll)
    public void playAll() {
        // Passes the whole current list, with 0 and true, to the player field that this class
        // inherits rather than declares.
        musicPresentPlay.setMusicPlayDataSources(mContext, detailsArticleEntries, 0, true);
    }

    /**
     * 收藏
     **/
    @OnClick(R.id.morePoetry_tv_collection)
    public void collect() {
        MainApplication mainApplication = MainApplication.getInstance();
        UserInfo userInfo = mainApplication.getUserInfo();
        // Only logged-in users reach the collection dialog; others get the login prompt instead.
        if (userInfo.getHasLogin()) {
            List<String> acticleIdList = new ArrayList<>();
            // Ids keep list order; an empty list gives the dialog an empty id list.
            for (DetailsArticleEntry article : detailsArticleEntries) {
                acticleIdList.add(article.getArticleId());
            }
            CollectionPomesToMenuDialog.newInstance(acticleIdList, null).show(getSupportFragmentManager(), "add");
        } else {
            LoginPromptDialog.loginPrompt(mContext);
        }
    }

    /**
     * 分享
     **/
    @OnClick(R.id.morePoetry_tv_share)
    public void share() {
    }

    /**
     * 初始化数据
     **/
    public void initData() {
        // A RecyclerView shows nothing until it has a layout manager, so it is set before the
        // adapter.
        LinearLayoutManager mLineaLayoutManager = new LinearLayoutManager(this);
        mLineaLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLineaLayoutManager);
        mRecyclerView.setAdapter(new PoetryAdapter(detailsArticleEntries, MorePoetryActivity.this, getSupportFragmentManager()));
    }

}
