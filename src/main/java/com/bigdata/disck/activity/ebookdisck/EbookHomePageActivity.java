/*
 * Sets up the ebook home screen as two tabs over a ViewPager: a HotRecommendFragment tab first and
 * a MyBookrackFragment tab second. It opens on the second tab only when the intent's switchPage
 * extra is "PayPageActivity". Call order matters: the intent is read before the tabs are built,
 * and the adapter is notified before a tab is selected. On entry, music that is playing is paused
 * by posting a PlayEvent on the default EventBus. setIndicator uses reflection on TabLayout to
 * give every tab an equal width and the given side margins.
 */
package com.bigdata.disck.activity.ebookdisck;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.R;
import com.bigdata.disck.adapter.TabFragmentAdapter;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.fragment.ebookdisck.HotRecommendFragment;
import com.bigdata.disck.fragment.ebookdisck.MyBookrackFragment;
import com.bigdata.disck.service.PlayEvent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EbookHomePageActivity extends CommonBaseActivity {
    @BindView(R.id.basetoolbar_back)
    TextView basetoolbarBack;
    @BindView(R.id.basetoolbar_title)
    TextView basetoolbarTitle;
    @BindView(R.id.basetoolbar_action)
    TextView basetoolbarAction;
    @BindView(R.id.tablayout_EbookHomePageActivity)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager_EbookHomePageActivity)
    ViewPager mViewPager;
    @BindView(R.id.toolbar_main)
    Toolbar toolbarMain;

    private TabFragmentAdapter mListAdapter;
    /**
     * Null when the extra is absent, which leads to the first tab being selected.
     */
    private String switchPage;
    private PlayEvent playEvent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ebook_homepage);
        ButterKnife.bind(this);
        // Must come before initTableView, which reads switchPage.
        getDataFromPrevious();
        basetoolbarTitle.setText("电子书");
        toolbarMain.setBackground(getResources().getDrawable(R.color.ebook_tool_bar));
        setToolBarBack();
        mListAdapter = new TabFragmentAdapter(this, getSupportFragmentManager());
        mViewPager.setAdapter(mListAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // A limit of one keeps the neighbouring page alive, so with two tabs both fragments stay
        // created.
        mViewPager.setOffscreenPageLimit(1);
        //设置菜单分割线样式
        LinearLayout linearLayout = (LinearLayout) mTabLayout.getChildAt(0);
        // With two tabs this draws a single divider between them, inset 30 pixels at each end by
        // the padding set below.
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
        linearLayout.setDividerPadding(30);
        initTableView();
        playEvent = new PlayEvent();
        //如果当前音乐正处于播放状态
        if (musicPlayer.isPlaying()) {
            // musicPlayer comes from the base activity; the pause is requested by posting this
            // event, so it takes effect only where a subscriber handles PAUSE.
            playEvent.setmAction(PlayEvent.Action.PAUSE);
            EventBus.getDefault().post(playEvent);
        }
    }

    private void getDataFromPrevious() {
        switchPage = getIntent().getStringExtra("switchPage");
    }

    private void setToolBarBack() {
        Drawable rightDrawable = getResources().getDrawable(R.drawable.index_icon_home_white);
        // setCompoundDrawables draws each drawable with its current bounds, so the bounds are set
        // to the minimum size first; otherwise the icons would have empty bounds.
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        Drawable leftDrawable = getResources().getDrawable(R.drawable.all_icon_back_white);
        leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
        // The back arrow sits to the left of the back text and the home icon to its right.
        basetoolbarBack.setCompoundDrawables(leftDrawable, null, rightDrawable, null);
    }

    /**
     * 初始化tablayout
     */
    private void initTableView(){
        List<String> category = new ArrayList<>();
        category.add("全部书籍");
        category.add("我的书架");
        // Clearing the adapter and the tabs first lets this method rebuild the tabs from scratch
        // if it is called again.
        mListAdapter.clearFragments();
        mTabLayout.removeAllTabs();
        for (int i = 0 ; i < category.size() ; i++){
            // The position in category decides the fragment: 0 gets HotRecommendFragment and 1
            // gets MyBookrackFragment, each with an empty Bundle.
            if (i == 0 ){
                Bundle bundle = new Bundle();
                mListAdapter.addFragment(category.get(i).toString(), HotRecommendFragment.class, bundle);
            }else if (i == 1){
                Bundle bundle = new Bundle();
                mListAdapter.addFragment(category.get(i).toString(), MyBookrackFragment.class, bundle);
            }
        }
        // TabLayout rebuilds its tabs from the adapter on this notification, so it must precede
        // getTabAt, which would otherwise find no tab to select.
        mListAdapter.notifyDataSetChanged();
        // The constant comes first so that a null switchPage selects the first tab instead of
        // throwing.
        if ("PayPageActivity".equals(switchPage)){
            mTabLayout.getTabAt(1).select();
        }else{
            mTabLayout.getTabAt(0).select();
        }
        // Zero dip on both sides leaves the tabs touching, each taking an equal share of the
        // width.
        setIndicator(mTabLayout, 0, 0);
    }

    /**
     * Only R.id.basetoolbar_back has a case, so a click on the other bound id falls through the
     * switch and does nothing.
     */
    @OnClick({2131755256, 2131756111})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.basetoolbar_back:
                finish();
                break;
        }
    }

    /**
     * 设置导航栏各标签的左右间距
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // getDeclaredField only searches the exact runtime class, so tabs must be a plain
        // TabLayout that declares slidingTabIndicator itself.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            // The rest of the method relies on TabLayout having a private field with exactly this
            // name that holds the tab strip.
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        // The field is private, so access checks must be turned off before it is read.
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Converts dip to whole pixels with the system display metrics; for example, 8 dip at
        // density 2.0 gives 16.0, which the cast turns into 16. The call in initTableView passes
        // 0, giving 0.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 makes every tab share the strip's width equally, half each for
            // two tabs, whatever the length of its text.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
