/*
 * Home page of the expert section: an image banner on top and a tab bar with a single appreciation
 * tab whose fragment fills fl_content. The banner starts empty and is filled when the "Slideshow"
 * request returns. Pull-down refresh sends that request again and refreshes the appreciation
 * fragment. As on the album page, onScroll shows a floating copy of the tab bar when the in-place
 * bar scrolls off screen. NavigationAdapter, at the end, is also used by CollectionActivity and
 * keeps the selected tab for both bars it serves.
 */
package com.bigdata.disck.activity.expertdisck;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.bigdata.disck.R;
import com.bigdata.disck.base.BaseActivity;
import com.bigdata.disck.fragment.expertdisck.ExpertMainAppreciateFragment;
import com.bigdata.disck.model.BannerEntry;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.MenuHelp;
import com.bigdata.disck.utils.JumpUtils;
import com.bigdata.disck.widget.CustomGifHeader;
import com.bigdata.disck.widget.GlideImageLoaderBanner;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 专家点睛首页：轮播图 + 分类栏（赏析），分类栏滑出屏幕时显示悬浮的副本
 */
public class ExpertMainActivity extends BaseActivity implements XScrollView.OnScrollListener, OnBannerListener {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tx_toolbar_back)
    TextView txToolbarBack;
    @BindView(R.id.tx_toolbar_title)
    TextView txToolbarTitle;
    @BindView(R.id.tx_toolbar_search)
    TextView txToolbarSearch;
    @BindView(R.id.view_judge_flatingBar)
    View viewJudgeFlatingBar;
    @BindView(R.id.rv_navigation)
    RecyclerView rvNavigation;
    @BindView(R.id.rv_drawer_navigation)
    RecyclerView rvDrawerNavigation;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.ll_drawer)
    LinearLayout llDrawer;
    @BindView(R.id.bottom_container)
    FrameLayout bottomContainer;
    @BindView(R.id.xScrollView)
    XScrollView xScrollView;
    @BindView(R.id.xRefreshView)
    XRefreshView xRefreshView;

    /**
     * Holds the last banner reply in the same order as the images shown, so a click position
     * indexes it directly; null until the first reply.
     */
    private List<BannerEntry> bannerEntryList;
    private List<MenuHelp> menuHelpList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * A bare Fragment that is never added, so the first showFragment has something to hide.
     */
    private Fragment currentFragment = new Fragment();
    private int currentIndex = 0;
    /**
     * Replaced by the restored instance on recreation, so refresh reaches the fragment actually on
     * screen.
     */
    private ExpertMainAppreciateFragment appreciateFragment = new ExpertMainAppreciateFragment();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_main);
        setImmersiveStatusBar(true, getResources().getColor(R.color.color_white));
        ButterKnife.bind(this);
        txToolbarTitle.setText("专家点睛");
        xScrollView.setOnScrollListener(this);
        setBanner();
        initRefresh();
        if (savedInstanceState != null) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag("0");
            if (restored instanceof ExpertMainAppreciateFragment) {
                appreciateFragment = (ExpertMainAppreciateFragment) restored;
            }
        }
        initNavigation();
        // First banner load; pull-down refresh repeats the same call.
        executeTask(mService.getSlideshow("3"), "Slideshow");
    }

    private void setBanner() {
        banner.setOnBannerListener(this);
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlideImageLoaderBanner());
        // Starts with no images; onSuccess supplies them later through update.
        banner.setImages(new ArrayList<>());
        banner.setBannerAnimation(Transformer.DepthPage);
        banner.setBannerTitles(new ArrayList<String>());
        banner.isAutoPlay(true);
        // While autoplay is on, pages advance every 3000 ms.
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(6);
        banner.start();
    }

    @Override
    public void OnBannerClick(int position) {
        // Clicks before the first banner reply are ignored.
        if (bannerEntryList != null) {
            JumpUtils.bannerJump(this, bannerEntryList.get(position));
        }
    }

    private void initRefresh() {
        CustomGifHeader customGifHeader = new CustomGifHeader(this);
        xRefreshView.setCustomHeaderView(customGifHeader);
        xRefreshView.setPinnedTime(1000);
        xRefreshView.setMoveForHorizontal(true);
        // Pull-down refresh is on and pull-up loading off, the reverse of the album page.
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(false);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                executeTask(mService.getSlideshow("3"), "Slideshow");
                // The fragment refresh is tied to the tab key, so it runs only while the
                // appreciation tab is current.
                if ("appreciate".equals(menuHelpList.get(currentIndex).getKey())) {
                    appreciateFragment.refresh();
                }
                // stopRefresh runs at once, so the header closes before the banner and fragment
                // replies arrive.
                xRefreshView.stopRefresh();
            }
        });
    }

    private void initNavigation() {
        // Clearing first keeps the two parallel lists from doubling if this runs again.
        menuHelpList.clear();
        fragments.clear();
        menuHelpList.add(new MenuHelp("appreciate", "赏析"));
        fragments.add(appreciateFragment);
        NavigationAdapter navigationAdapter = new NavigationAdapter(menuHelpList, new NavigationAdapter.OnNavigationClickListener() {
            @Override
            public void onNavigationClick(int position) {
                currentIndex = position;
                showFragment();
            }
        });
        // With one tab there is one column, which spans the full width.
        rvNavigation.setLayoutManager(new StaggeredGridLayoutManager(menuHelpList.size(), StaggeredGridLayoutManager.VERTICAL));
        rvNavigation.setAdapter(navigationAdapter);
        rvDrawerNavigation.setLayoutManager(new StaggeredGridLayoutManager(menuHelpList.size(), StaggeredGridLayoutManager.VERTICAL));
        rvDrawerNavigation.setAdapter(navigationAdapter);
        showFragment();
    }

    private void showFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A page's first visit adds it tagged with its index ("0"), the tag onCreate looks up
        // after recreation; later visits only hide and show.
        if (!fragments.get(currentIndex).isAdded()) {
            transaction.hide(currentFragment).add(R.id.fl_content, fragments.get(currentIndex), currentIndex + "");
        } else {
            transaction.hide(currentFragment).show(fragments.get(currentIndex));
        }
        currentFragment = fragments.get(currentIndex);
        transaction.commit();
    }

    @Override
    public void onSuccess(String taskName, HttpResult result) {
        if (result.isSucceeded()) {
            if ("Slideshow".equals(taskName)) {
                bannerEntryList = (List<BannerEntry>) result.getResult().getData();
                // An empty or missing list hides the banner. Otherwise image URLs and titles are
                // collected in one pass, so they stay index-aligned with bannerEntryList; e.g.
                // entry 2's title labels entry 2's image.
                if (bannerEntryList != null && bannerEntryList.size() > 0) {
                    List<String> titles = new ArrayList<>();
                    List images = new ArrayList();
                    for (int i = 0; i < bannerEntryList.size(); i++) {
                        images.add(bannerEntryList.get(i).getImageUrl());
                        titles.add(bannerEntryList.get(i).getTitle());
                    }
                    // update replaces the empty placeholder list given in setBanner.
                    banner.update(images, titles);
                    banner.setVisibility(View.VISIBLE);
                } else {
                    banner.setVisibility(View.GONE);
                }
            }
        }
    }

    @OnClick({R.id.tx_toolbar_back, R.id.tx_toolbar_title, R.id.tx_toolbar_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tx_toolbar_back:
                finish();
                break;
            case R.id.tx_toolbar_title:
                // 点击标题回到顶部
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        xScrollView.fullScroll(ScrollView.FOCUS_UP);
                    }
                }, 100);
                break;
            case R.id.tx_toolbar_search:
                startActivity(new Intent(this, ExpertSearchActivity.class));
                break;
        }
    }

    @Override
    public void onScrollStateChanged(ScrollView view, int scrollState, boolean arriveBottom) {
    }

    @Override
    public void onScroll(int x, int y, int oldX, int oldY) {
        //判断悬浮的tab是否可见
        if (!SpecialColumnActivity.checkIsVisible(this, viewJudgeFlatingBar)) {
            llDrawer.setVisibility(View.VISIBLE);
        } else {
            llDrawer.setVisibility(View.GONE);
        }
        // This check runs last and overrides the one above when the content frame is out of view.
        if (!SpecialColumnActivity.checkIsVisible(this, flContent)) {
            llDrawer.setVisibility(View.GONE);
        }
    }

    /**
     * 分类栏（专家页面共用）：选中项蓝色并显示下划线；同一个 adapter 供分类栏和悬浮副本使用
     */
    static class NavigationAdapter extends RecyclerView.Adapter<NavigationAdapter.BarHolder> {

        /**
         * One adapter serves both the in-place and the floating bar. selected is stored here and
         * not in the views, so both bars draw the same choice after each rebind. A click updates
         * selected, redraws, then reports the position through OnNavigationClickListener, which
         * must not be null.
         */
        interface OnNavigationClickListener {
            void onNavigationClick(int position);
        }

        private List<MenuHelp> barName;
        /**
         * Starts at 0, matching each page's initial currentIndex.
         */
        private int selected = 0;
        private OnNavigationClickListener listener;

        /**
         * Keeps a reference to the page's list, so adds made after construction appear after the
         * next notify.
         */
        NavigationAdapter(List<MenuHelp> barName, OnNavigationClickListener listener) {
            this.barName = barName;
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            return barName != null ? barName.size() : 0;
        }

        @Override
        public BarHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_activity_expert_specialcolumn, parent, false);
            return new BarHolder(view);
        }

        @Override
        public void onBindViewHolder(BarHolder holder, final int position) {
            holder.textView.setText(barName.get(position).getValue());
            // The divider is hidden on the first tab, so separators appear only between tabs; e.g.
            // with two tabs only the second draws one.
            holder.tvCutLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            if (position == selected) {
                holder.textView.setTextColor(holder.itemView.getResources().getColor(R.color.expert_blue));
                holder.txBottom.setVisibility(View.VISIBLE);
            } else {
                holder.textView.setTextColor(holder.itemView.getResources().getColor(R.color.color_drak_gray));
                // INVISIBLE rather than GONE keeps the underline's space, so selected and
                // unselected tabs stay the same height.
                holder.txBottom.setVisibility(View.INVISIBLE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each row's listener captures its own position; notifyDataSetChanged then
                    // rebinds every row in both bars, so the old selection loses its color and
                    // underline.
                    selected = position;
                    notifyDataSetChanged();
                    // The page is told after the redraw; e.g. tapping tab 1 in the floating bar
                    // sets selected to 1 and the page's currentIndex to 1.
                    listener.onNavigationClick(position);
                }
            });
        }

        static class BarHolder extends RecyclerView.ViewHolder {
            TextView textView;
            TextView txBottom;
            TextView tvCutLine;

            BarHolder(View itemView) {
                super(itemView);
                // Views are looked up by id in the item layout; an id missing from it leaves the
                // field null.
                textView = (TextView) itemView.findViewById(R.id.textView);
                txBottom = (TextView) itemView.findViewById(R.id.tx_bottom);
                tvCutLine = (TextView) itemView.findViewById(R.id.tv_cutLine);
            }
        }
    }
}
