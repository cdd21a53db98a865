/*
 * Hosts five fixed tabs in a ViewPager linked to a TabLayout, and each tab shows its own child
 * fragment class with an empty argument bundle. The adapter is created in onCreate and views are
 * bound in onCreateView. onViewCreated then attaches the adapter, links the tabs and fills the
 * pages, so the adapter must exist before the view is built. The classify-choice callback jumps
 * straight to the fourth tab.
 */
package com.bigdata.disck.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigdata.disck.R;
import com.bigdata.disck.adapter.TabFragmentAdapter;
import com.bigdata.disck.base.BaseFragment;
import com.bigdata.disck.callback.ChooseClassifyCallBack;
import com.bigdata.disck.fragment.appreciationdictionarydisck.AppreciateHomeAuthorFragment;
import com.bigdata.disck.fragment.appreciationdictionarydisck.AppreciateHomeClassifyFragment;
import com.bigdata.disck.fragment.appreciationdictionarydisck.AppreciateHomePerusalFragment;
import com.bigdata.disck.fragment.appreciationdictionarydisck.AppreciateHomePoetryFragment;
import com.bigdata.disck.fragment.appreciationdictionarydisck.AppreciateHomeRecommendFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 鉴赏辞典首页
 */

public class AppreciateHomePageFragment extends BaseFragment implements ChooseClassifyCallBack {

    @BindView(R.id.id_main_navigation_view)
    TabLayout mTabLayout;
    @BindView(R.id.id_viewPager)
    ViewPager mViewPager;

    private TabFragmentAdapter mListAdapter;

    @Override
    public void onCreate( Bundle savedInstanceState) {
        // Uses the child fragment manager, so the page fragments belong to this fragment rather
        // than to the activity.
        mListAdapter = new TabFragmentAdapter( mActivity, getChildFragmentManager());
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_appreciate_homepage, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(final View view,  final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewPager.setAdapter(mListAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Keeping up to five pages on each side of the current one means all five tab fragments
        // stay alive once created, so switching tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(5);
        updateTabView();
    }

    private void updateTabView() {
        List<String> category= new ArrayList<>();
        category.add("推荐");
        category.add("精读");
        category.add("诗文");
        category.add("分类");
        category.add("作者");

        // Clearing the adapter and all tabs first lets this method run again without doubling the
        // pages or tabs.
        mListAdapter.clearFragments();
        mTabLayout.removeAllTabs();
        // The loop index picks the fragment class, so the order of the category list must match
        // the order of the branches. Index 3 is the classify page that onChooseCallBack selects.
        for (int i = 0; i < category.size(); i++) {
            if (i == 0) {
                Bundle bundle=new Bundle();
                mListAdapter.addFragment(category.get(i), AppreciateHomeRecommendFragment.class, bundle);
            }else if (i==1){
                Bundle bundle=new Bundle();
                mListAdapter.addFragment(category.get(i), AppreciateHomePerusalFragment.class, bundle);
            }else if (i==2){
                Bundle bundle=new Bundle();
                mListAdapter.addFragment(category.get(i), AppreciateHomePoetryFragment.class, bundle);
            }else if (i==3){
                Bundle bundle=new Bundle();
                mListAdapter.addFragment(category.get(i), AppreciateHomeClassifyFragment.class, bundle);
            }else if (i==4){
                Bundle bundle=new Bundle();
                mListAdapter.addFragment(category.get(i), AppreciateHomeAuthorFragment.class, bundle);
            }
        }
        // setupWithViewPager registered an observer on the adapter, so this notification rebuilds
        // the tabs from the page titles. That is why tab 0 exists for the select call that
        // follows.
        mListAdapter.notifyDataSetChanged();
        mTabLayout.getTabAt(0).select();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onChooseCallBack() {
        // Index 3 is the fourth category, 分类. The tab exists only after updateTabView has run in
        // onViewCreated.
        mTabLayout.getTabAt(3).select();

    }
}
