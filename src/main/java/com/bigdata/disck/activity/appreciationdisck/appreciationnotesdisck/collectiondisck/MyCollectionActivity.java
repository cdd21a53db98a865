/*
 * Shows the user's collections as three tabbed pages for poems, authors and albums, in a ViewPager
 * tied to a TabLayout. onCreate binds the views, attaches an empty TabFragmentAdapter and links
 * the tabs to the pager before updateTabView fills the adapter. The tabs are therefore rebuilt
 * from the adapter's page titles when notifyDataSetChanged fires. The back button just finishes
 * the activity.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.collectiondisck;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.R;
import com.bigdata.disck.adapter.TabFragmentAdapter;
import com.bigdata.disck.base.BaseActivity;
import com.bigdata.disck.callback.ChooseClassifyCallBack;
import com.bigdata.disck.fragment.appreciationdictionarydisck.appreciationnotesdisck.mycollectiondisck.MyCollectionAlbumFargment;
import com.bigdata.disck.fragment.appreciationdictionarydisck.appreciationnotesdisck.mycollectiondisck.MyCollectionAuthorFragment;
import com.bigdata.disck.fragment.appreciationdictionarydisck.appreciationnotesdisck.mycollectiondisck.MyCollectionPoemsFragment;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends BaseActivity implements ChooseClassifyCallBack {

    @BindView(R.id.tl_myCollection)
    TabLayout mTabLayout;
    @BindView(R.id.vp_myCollection)
    ViewPager mViewPager;
    /**
     * Owns the page list; updateTabView is the only place pages are added.
     */
    private TabFragmentAdapter mListAdapter;
    @BindView(R.id.basetoolbar_white_title)
    TextView tv_toolber_title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        ButterKnife.bind(this);
        tv_toolber_title.setText(R.string.string_my_collection_text);
        mListAdapter = new TabFragmentAdapter(this, getSupportFragmentManager());
        setImmersiveStatusBar(true, getResources().getColor(R.color.color_white));
        mViewPager.setAdapter(mListAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // A limit of 4 is more than the 3 pages, so once created every page stays alive and keeps
        // its state while the user switches tabs.
        mViewPager.setOffscreenPageLimit(4);
        updateTabView();
    }

    /**
     * Rebuilds the pages from the title list by index: 0 gives the poems fragment, 1 the authors
     * fragment and 2 the albums fragment. Each gets its own empty Bundle.
     */
    private void updateTabView() {
        List<String> mParentsList = new ArrayList<>();
        mParentsList.add("诗文");
        mParentsList.add("作者");
        mParentsList.add("专辑");

        // Clearing first means a repeat call replaces the three pages instead of adding three
        // more.
        mListAdapter.clearFragments();
        mTabLayout.removeAllTabs();
        for (int i = 0; i < mParentsList.size(); i++) {
            if (i == 0) {
                Bundle bundle = new Bundle();
                mListAdapter
                        .addFragment(
                                mParentsList.get(i).toString(),
                                MyCollectionPoemsFragment.class,
                                bundle);
            } else if (i == 1) {
                Bundle bundle = new Bundle();
                mListAdapter.addFragment(
                        mParentsList.get(i).toString(),
                        MyCollectionAuthorFragment.class, bundle);
            } else if (i == 2) {
                Bundle bundle = new Bundle();
                mListAdapter.addFragment(
                        mParentsList.get(i).toString(),
                        MyCollectionAlbumFargment.class, bundle);
            }
        }
        mListAdapter.notifyDataSetChanged();
        // Relies on the tabs regenerated from the adapter by the notify call above, so at least
        // one page must exist by now.
        mTabLayout.getTabAt(0).select(); // 初始显示第一个Tab的内容
    }


    @Override
    public void onChooseCallBack() {

    }

    @OnClick(R.id.basetoolbar_white_back)
    public void onViewClicked() {
        finish();
    }
}
