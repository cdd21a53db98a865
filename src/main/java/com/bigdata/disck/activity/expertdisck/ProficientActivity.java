/*
 * Shows one expert's page: a header filled from a top-info request, and a content area that
 * switches between a works fragment and an introduction fragment. One navigation adapter drives
 * both an inline bar and a floating drawer copy of it. The expert id comes from the launching
 * intent, and the child fragments read it through getProficientId(). Scrolling controls the
 * toolbar fade, the back-to-top button and the drawer, and pull-up load-more goes only to the
 * works fragment. Each fragment's tag is its list index, so onCreate can find it again after a
 * restore.
 */
package com.bigdata.disck.activity.expertdisck;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.bigdata.disck.R;
import com.bigdata.disck.base.BaseActivity;
import com.bigdata.disck.fragment.expertdisck.ProficientAudioFragment;
import com.bigdata.disck.fragment.expertdisck.ProficientIntroductionFragment;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.MenuHelp;
import com.bigdata.disck.model.ProficientInfo;
import com.bigdata.disck.utils.ShareUtils;
import com.bigdata.disck.widget.CustomGifHeader;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 鉴赏大家（专家）主页：头像背景、姓名，分类栏为 作品 / 简介；上滑时标题栏渐显
 */
public class ProficientActivity extends BaseActivity implements XScrollView.OnScrollListener {

    @BindView(R.id.bottom_container)
    FrameLayout bottomContainer;
    @BindView(R.id.view_judge_flattingBar)
    View viewJudgeFlattingBar;
    @BindView(R.id.rv_navigation)
    RecyclerView rvNavigation;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.xScrollView)
    XScrollView xScrollView;
    @BindView(R.id.xRefreshView)
    XRefreshView xRefreshView;
    @BindView(R.id.rv_drawer_navigation)
    RecyclerView rvDrawerNavigation;
    @BindView(R.id.ll_drawer)
    LinearLayout llDrawer;
    @BindView(R.id.btn_backToTop)
    Button btnBackToTop;
    @BindView(R.id.tv_alpha)
    TextView tvAlpha;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_background)
    ImageView ivBackground;
    @BindView(R.id.tv_authorName)
    TextView tvAuthorName;
    @BindView(R.id.iv_toolbar_back)
    ImageView ivToolbarBack;
    @BindView(R.id.tv_alpha_authorName)
    TextView tvAlphaAuthorName;
    @BindView(R.id.iv_toolbar_share)
    ImageView ivToolbarShare;
    @BindView(R.id.iv_toolbar_back_0)
    ImageView ivToolbarBack0;
    @BindView(R.id.rl_toolbar_back_0)
    RelativeLayout rlToolbarBack0;
    @BindView(R.id.iv_toolbar_share_0)
    ImageView ivToolbarShare0;
    @BindView(R.id.rl_toolbar_share_0)
    RelativeLayout rlToolbarShare0;
    @BindView(R.id.iv_body_back)
    ImageView ivBodyBack;
    @BindView(R.id.iv_body_share)
    ImageView ivBodyShare;
    @BindView(R.id.rl_body_top)
    RelativeLayout rlBodyTop;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;

    /**
     * Taken from the intent before super.onCreate so that restored child fragments can read it
     * when they attach; null if the extra is absent.
     */
    private String id;
    private ProficientInfo proficientInfo;
    /**
     * Filled together by initNavigation: entry i here matches fragment i in the fragments list and
     * becomes that fragment's tag string.
     */
    private List<MenuHelp> menuHelpList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * The fragment that the next transaction hides. It starts as a placeholder that was never
     * added, and becomes the introduction fragment when that one is restored.
     */
    private Fragment currentFragment = new Fragment();
    /**
     * Index into both lists; it starts at 0, the works entry, also after a restore, because it is
     * not saved.
     */
    private int currentIndex = 0;
    /**
     * Fresh instances here are replaced in onCreate by the restored fragments found by tag, so the
     * list and the fragment manager hold the same objects.
     */
    private ProficientAudioFragment audioFragment = new ProficientAudioFragment();
    private ProficientIntroductionFragment introductionFragment = new ProficientIntroductionFragment();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 子页面在 onAttach 时读取 id（恢复的子页面在 super.onCreate 中 attach）
        id = getIntent().getStringExtra("id");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_proficient);
        setImmersiveStatusBar(true, getResources().getColor(R.color.color_white));
        ButterKnife.bind(this);
        xScrollView.setOnScrollListener(this);
        // Scroll position starts at 0, which matches a fully transparent toolbar.
        setToolbarAlpha(0);
        initRefresh();
        // After a restore the manager already holds fragments tagged "0" and "1". Reusing them
        // stops showFragment from adding a second copy. A restored introduction page becomes
        // currentFragment, so the first showFragment hides it and shows works.
        if (savedInstanceState != null) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag("0");
            if (restored instanceof ProficientAudioFragment) {
                audioFragment = (ProficientAudioFragment) restored;
            }
            restored = getSupportFragmentManager().findFragmentByTag("1");
            if (restored instanceof ProficientIntroductionFragment) {
                introductionFragment = (ProficientIntroductionFragment) restored;
                currentFragment = introductionFragment;
            }
        }
        initNavigation();
        // The reply fills the header in onSuccess; sharing stays inactive until it arrives.
        executeTask(mService.getExpertTopInfo(id), "topInfo");
    }

    public String getProficientId() {
        return id;
    }

    /**
     * Pull-down refresh is turned off and only pull-up load-more is used; it fires on release and
     * does not load automatically.
     */
    private void initRefresh() {
        CustomGifHeader customGifHeader = new CustomGifHeader(this);
        xRefreshView.setCustomHeaderView(customGifHeader);
        xRefreshView.setPinnedTime(1000);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPullRefreshEnable(false);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onLoadMore(boolean isSilence) {
                // Only the works entry forwards load-more to the audio fragment. stopLoadMore runs
                // at once in every case, so the footer closes without waiting for the fragment.
                if ("works".equals(menuHelpList.get(currentIndex).getKey())) {
                    audioFragment.loadMore();
                }
                xRefreshView.stopLoadMore();
            }
        });
    }

    private void initNavigation() {
        menuHelpList.add(new MenuHelp("works", "作品"));
        fragments.add(audioFragment);
        menuHelpList.add(new MenuHelp("introduction", "简介"));
        fragments.add(introductionFragment);
        // One adapter instance feeds both the inline bar and the drawer bar, so a tap on either
        // goes through the same listener and updates currentIndex.
        ExpertMainActivity.NavigationAdapter navigationAdapter = new ExpertMainActivity.NavigationAdapter(menuHelpList, new ExpertMainActivity.NavigationAdapter.OnNavigationClickListener() {
            @Override
            public void onNavigationClick(int position) {
                currentIndex = position;
                showFragment();
            }
        });
        // The span count equals the number of entries, so with two entries each item takes half
        // the width in one row.
        rvNavigation.setLayoutManager(new StaggeredGridLayoutManager(menuHelpList.size(), StaggeredGridLayoutManager.VERTICAL));
        rvNavigation.setAdapter(navigationAdapter);
        rvDrawerNavigation.setLayoutManager(new StaggeredGridLayoutManager(menuHelpList.size(), StaggeredGridLayoutManager.VERTICAL));
        rvDrawerNavigation.setAdapter(navigationAdapter);
        showFragment();
    }

    /**
     * Hides currentFragment, then either adds the target with its index as tag on the first visit
     * or shows it if it is already added. Example: at start, index 0 adds works as "0"; tapping 1
     * hides works and adds introduction as "1"; tapping 0 again only shows works.
     */
    private void showFragment() {
        // 简介页没有更多可加载
        xRefreshView.setPullLoadEnable("works".equals(menuHelpList.get(currentIndex).getKey()));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!fragments.get(currentIndex).isAdded()) {
            transaction.hide(currentFragment).add(R.id.fl_content, fragments.get(currentIndex), currentIndex + "");
        } else {
            transaction.hide(currentFragment).show(fragments.get(currentIndex));
        }
        // Updated before commit so that the next call hides the page that is visible now.
        currentFragment = fragments.get(currentIndex);
        transaction.commit();
    }

    @Override
    public void onSuccess(String taskName, HttpResult result) {
        if (result.isSucceeded()) {
            if ("topInfo".equals(taskName)) {
                // Only the first entry of the list is used. An empty list leaves proficientInfo
                // null, so the header stays blank and share does nothing.
                List<ProficientInfo> list = (List<ProficientInfo>) result.getResult().getData();
                if (list != null && list.size() > 0) {
                    proficientInfo = list.get(0);
                    tvAuthorName.setText(proficientInfo.getName());
                    tvAlphaAuthorName.setText(proficientInfo.getName());
                    // The avatar is loaded into the background image only when its URL is
                    // non-empty.
                    if (proficientInfo.getAvatar() != null && !"".equals(proficientInfo.getAvatar())) {
                        Glide.with(this).load(proficientInfo.getAvatar()).into(ivBackground);
                    }
                }
            }
        }
    }

    @OnClick({R.id.btn_backToTop, R.id.iv_toolbar_back, R.id.iv_toolbar_share, R.id.rl_toolbar_back_0, R.id.rl_toolbar_share_0, R.id.iv_body_back, R.id.iv_body_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_backToTop:
                // The Handler is created on the main thread, and the scroll to the top runs 100 ms
                // after the tap.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        xScrollView.fullScroll(ScrollView.FOCUS_UP);
                    }
                }, 100);
                break;
            case R.id.iv_toolbar_back:
            case R.id.rl_toolbar_back_0:
            case R.id.iv_body_back:
                finish();
                break;
            case R.id.iv_toolbar_share:
            case R.id.rl_toolbar_share_0:
            case R.id.iv_body_share:
                // Share does nothing until top info has loaded with a non-empty shared URL.
                if (proficientInfo != null && proficientInfo.getSharedUrl() != null && !"".equals(proficientInfo.getSharedUrl())) {
                    ShareUtils.shareProficient(proficientInfo, this);
                }
                break;
        }
    }

    /**
     * 标题栏背景和标题的透明度，0 为完全透明（只显示白色的返回、分享按钮）
     */
    private void setToolbarAlpha(float alpha) {
        tvAlpha.setAlpha(alpha);
        tvAlphaAuthorName.setAlpha(alpha);
        ivToolbarBack.setAlpha(alpha);
        ivToolbarShare.setAlpha(alpha);
        // The overlay button copies stay visible while alpha is below 1 and disappear once the
        // toolbar is fully opaque.
        rlToolbarBack0.setVisibility(alpha < 1 ? View.VISIBLE : View.GONE);
        rlToolbarShare0.setVisibility(alpha < 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onScrollStateChanged(ScrollView view, int scrollState, boolean arriveBottom) {
    }

    @Override
    public void onScroll(int x, int y, int oldX, int oldY) {
        // The fade distance is the header height minus the toolbar height. Example: a 600 px
        // header and a 150 px toolbar give 450, so scrollY 225 gives alpha 0.5 and scrollY 900
        // clamps to 1. With a distance of zero or less, any scroll jumps straight to 1.
        int height = rlBodyTop.getHeight() - rlToolbar.getHeight();
        float alpha = height > 0 ? Math.min(1f, Math.max(0f, (float) xScrollView.getScrollY() / height)) : (xScrollView.getScrollY() > 0 ? 1f : 0f);
        setToolbarAlpha(alpha);
        // The back-to-top button shows whenever the view is scrolled away from the very top.
        btnBackToTop.setVisibility(xScrollView.getScrollY() == 0 ? View.GONE : View.VISIBLE);
        //判断悬浮的tab是否可见
        if (!SpecialColumnActivity.checkIsVisible(this, viewJudgeFlattingBar)) {
            // The drawer copy of the navigation bar appears once the inline marker view has
            // scrolled out of sight.
            llDrawer.setVisibility(View.VISIBLE);
        } else {
            llDrawer.setVisibility(View.GONE);
        }
        // This check runs last and overrides the first one: once the content frame itself is out
        // of view, the drawer is hidden whatever the marker's state.
        if (!SpecialColumnActivity.checkIsVisible(this, flContent)) {
            llDrawer.setVisibility(View.GONE);
        }
    }
}
