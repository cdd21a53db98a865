/*
 * Shows one expert album: cover, title and expert name come from a "topInfo" request, and two
 * tabs, works and introduction, are fragments switched inside fl_content. The tab bar is drawn
 * twice, in place and as a floating copy that onScroll shows once the in-place bar scrolls away.
 * Both bars are backed by one NavigationAdapter taken from ExpertMainActivity. currentIndex,
 * currentFragment and the parallel menuHelpList and fragments lists tie tab clicks, showFragment
 * and the pull-up loader together, so loading more is possible only on the works tab and is passed
 * to that fragment.
 */
package com.bigdata.disck.activity.expertdisck;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.fragment.expertdisck.CollectionIntroductionFragment;
import com.bigdata.disck.fragment.expertdisck.ProficientAudioFragment;
import com.bigdata.disck.model.ExpertCollectionInfo;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.MenuHelp;
import com.bigdata.disck.utils.ShareUtils;
import com.bigdata.disck.widget.CircleView;
import com.bigdata.disck.widget.CustomGifHeader;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 鉴赏大家的专辑：封面、标题、专家，分类栏为 作品 / 简介
 */
public class CollectionActivity extends CommonBaseActivity implements XScrollView.OnScrollListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_browsingVolume)
    TextView tvBrowsingVolume;
    @BindView(R.id.rv_navigation)
    RecyclerView rvNavigation;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.rl_toolBar_back)
    RelativeLayout rlToolbarBack;
    @BindView(R.id.tx_toolbar_title)
    TextView txToolbarTitle;
    @BindView(R.id.tx_toolbar_more)
    TextView txToolbarMore;
    @BindView(R.id.cv_image)
    CircleView cvImage;
    @BindView(R.id.tv_player_count)
    TextView tvPlayerCount;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.ll_browsingVolume)
    LinearLayout llBrowsingVolume;
    @BindView(R.id.tv_EBook)
    TextView tvEBook;
    @BindView(R.id.tv_classify)
    TextView tvClassify;
    @BindView(R.id.ll_classify)
    LinearLayout llClassify;
    @BindView(R.id.xScrollView)
    XScrollView xScrollView;
    @BindView(R.id.xRefreshView)
    XRefreshView xRefreshView;
    @BindView(R.id.btn_backToTop)
    Button btnBackToTop;
    @BindView(R.id.rv_drawer_navigation)
    RecyclerView rvDrawerNavigation;
    @BindView(R.id.ll_drawer)
    LinearLayout llDrawer;
    @BindView(R.id.view_judge_flattingBar)
    View viewJudgeFlattingBar;
    @BindView(R.id.rl_toolbar_more)
    RelativeLayout rlToolbarMore;
    @BindView(R.id.tv_expert)
    TextView tvExpert;
    @BindView(R.id.ll_expert)
    LinearLayout llExpert;

    /**
     * The album id from the "id" extra; child fragments read it through getCollectionId.
     */
    private String id;
    private ExpertCollectionInfo collectionInfo;
    /**
     * menuHelpList and fragments are parallel: entry i of one names the tab whose page is entry i
     * of the other, and currentIndex points into both.
     */
    private List<MenuHelp> menuHelpList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Starts as a bare Fragment that is never added, so the first showFragment has something to
     * hide before any real page is shown.
     */
    private Fragment currentFragment = new Fragment();
    private int currentIndex = 0;
    /**
     * On recreation onCreate swaps in the instance the fragment manager restored, so this field
     * and the page on screen stay the same object.
     */
    private ProficientAudioFragment worksFragment = new ProficientAudioFragment();
    private CollectionIntroductionFragment introductionFragment = new CollectionIntroductionFragment();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 子页面在 onAttach 时读取 id（恢复的子页面在 super.onCreate 中 attach）
        id = getIntent().getStringExtra("id");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_collection);
        setImmersiveStatusBar(true, getResources().getColor(R.color.color_white));
        ButterKnife.bind(this);
        txToolbarTitle.setText("专辑");
        // 专辑信息中没有浏览量、分类和电子书
        llBrowsingVolume.setVisibility(View.GONE);
        llClassify.setVisibility(View.GONE);
        tvEBook.setVisibility(View.GONE);
        xScrollView.setOnScrollListener(this);
        initRefresh();
        // After recreation the fragment manager has already re-added the pages under tags "0" and
        // "1" (the tab index as text, set in showFragment); reusing them keeps showFragment from
        // adding a second copy.
        if (savedInstanceState != null) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag("0");
            if (restored instanceof ProficientAudioFragment) {
                worksFragment = (ProficientAudioFragment) restored;
            }
            restored = getSupportFragmentManager().findFragmentByTag("1");
            if (restored instanceof CollectionIntroductionFragment) {
                introductionFragment = (CollectionIntroductionFragment) restored;
                // A restored introduction page is marked current so the next showFragment hides
                // it; that call then shows the works page because currentIndex is back at 0.
                currentFragment = introductionFragment;
            }
        }
        initNavigation();
        // flag: the album's current collect state, as the app's other collect calls send it (not yet collected: collect it)
        executeTask(mService.getExpertSpecialTopInfo(id, "false", getUserInfo().getUserId()), "topInfo");
    }

    /**
     * Returns the album id captured before super.onCreate, so pages restored during that call can
     * already read it.
     */
    public String getCollectionId() {
        return id;
    }

    private void initRefresh() {
        CustomGifHeader customGifHeader = new CustomGifHeader(this);
        xRefreshView.setCustomHeaderView(customGifHeader);
        xRefreshView.setPinnedTime(1000);
        xRefreshView.setMoveForHorizontal(true);
        // Pull-down refresh is off and only the pull-up gesture is used; it loads more on release
        // rather than automatically at the bottom.
        xRefreshView.setPullRefreshEnable(false);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onLoadMore(boolean isSilence) {
                // Only the works page can load more; on the introduction tab this just ends the
                // gesture.
                if ("works".equals(menuHelpList.get(currentIndex).getKey())) {
                    worksFragment.loadMore();
                }
                // The footer closes at once and does not wait for the works page to finish
                // loading.
                xRefreshView.stopLoadMore();
            }
        });
    }

    private void initNavigation() {
        menuHelpList.add(new MenuHelp("works", "作品"));
        fragments.add(worksFragment);
        menuHelpList.add(new MenuHelp("introduction", "简介"));
        fragments.add(introductionFragment);
        // One adapter instance feeds both bars, so a click in either one moves the selection in
        // both.
        ExpertMainActivity.NavigationAdapter navigationAdapter = new ExpertMainActivity.NavigationAdapter(menuHelpList, new ExpertMainActivity.NavigationAdapter.OnNavigationClickListener() {
            @Override
            public void onNavigationClick(int position) {
                currentIndex = position;
                showFragment();
            }
        });
        // One column per tab, so the two tabs split the width in half.
        rvNavigation.setLayoutManager(new StaggeredGridLayoutManager(menuHelpList.size(), StaggeredGridLayoutManager.VERTICAL));
        rvNavigation.setAdapter(navigationAdapter);
        rvDrawerNavigation.setLayoutManager(new StaggeredGridLayoutManager(menuHelpList.size(), StaggeredGridLayoutManager.VERTICAL));
        rvDrawerNavigation.setAdapter(navigationAdapter);
        // Shows tab 0 at creation, matching the adapter's initial selection.
        showFragment();
    }

    private void showFragment() {
        // Pull-up loading is allowed only while the works tab is showing.
        xRefreshView.setPullLoadEnable("works".equals(menuHelpList.get(currentIndex).getKey()));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!fragments.get(currentIndex).isAdded()) {
            // A page's first visit adds it with its index as tag, e.g. "1" for introduction, which
            // is the tag onCreate looks for after recreation; later visits only hide and show.
            transaction.hide(currentFragment).add(R.id.fl_content, fragments.get(currentIndex), currentIndex + "");
        } else {
            transaction.hide(currentFragment).show(fragments.get(currentIndex));
        }
        // Set before commit so the next switch hides this page.
        currentFragment = fragments.get(currentIndex);
        transaction.commit();
    }

    @Override
    public void onSuccess(String taskName, HttpResult result) {
        if (result.isSucceeded()) {
            if ("topInfo".equals(taskName)) {
                // The reply is a list and only its first entry is used; a null or empty list
                // leaves the header as the layout drew it.
                List<ExpertCollectionInfo> list = (List<ExpertCollectionInfo>) result.getResult().getData();
                if (list != null && list.size() > 0) {
                    collectionInfo = list.get(0);
                    tvTitle.setText(collectionInfo.getTitle());
                    tvExpert.setText(collectionInfo.getExpert());
                    // The cover is loaded only for a non-empty URL.
                    if (collectionInfo.getImage() != null && !"".equals(collectionInfo.getImage())) {
                        Glide.with(this).load(collectionInfo.getImage()).into(cvImage);
                    }
                }
            }
        }
    }

    @OnClick({R.id.rl_toolBar_back, R.id.tv_EBook, R.id.btn_backToTop, R.id.rl_toolbar_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_toolBar_back:
                finish();
                break;
            case R.id.btn_backToTop:
                // The scroll to top runs 100 ms after the click.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        xScrollView.fullScroll(ScrollView.FOCUS_UP);
                    }
                }, 100);
                break;
            case R.id.rl_toolbar_more:
                // Sharing runs only once the album has loaded with a non-empty share URL.
                if (collectionInfo != null && collectionInfo.getSharedUrl() != null && !"".equals(collectionInfo.getSharedUrl())) {
                    ShareUtils.shareCollection(collectionInfo, this);
                }
                break;
        }
    }

    @Override
    public void onScrollStateChanged(ScrollView view, int scrollState, boolean arriveBottom) {
    }

    @Override
    public void onScroll(int x, int y, int oldX, int oldY) {
        // The back-to-top button appears as soon as the view has scrolled at all.
        btnBackToTop.setVisibility(xScrollView.getScrollY() == 0 ? View.GONE : View.VISIBLE);
        // viewJudgeFlattingBar marks where the in-place tab bar sits; once
        // SpecialColumnActivity.checkIsVisible reports it off screen, the floating copy is shown.
        if (!SpecialColumnActivity.checkIsVisible(this, viewJudgeFlattingBar)) {
            llDrawer.setVisibility(View.VISIBLE);
        } else {
            llDrawer.setVisibility(View.GONE);
        }
        // This check runs last, so a content frame out of view hides the floating copy whatever
        // the check above decided.
        if (!SpecialColumnActivity.checkIsVisible(this, flContent)) {
            llDrawer.setVisibility(View.GONE);
        }
    }
}
