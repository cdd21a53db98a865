/*
 * Shows a two-tab screen whose tabs page through a ViewPager. onCreate binds the views, attaches a
 * TabFragmentAdapter to the pager and links the TabLayout to it. updateTabView then fills the
 * adapter with one fragment class per tab title and selects the first tab. The toolbar's back
 * button closes the screen.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.personaldatadisck;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.R;
import com.bigdata.disck.adapter.TabFragmentAdapter;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.fragment.appreciationdictionarydisck.appreciationnotesdisck.message.NotesInformFragment;
import com.bigdata.disck.fragment.appreciationdictionarydisck.appreciationnotesdisck.message.NotesMessageFragment;

import java.util.ArrayList;
import java.util.List;

public class NotesMessageActivity extends CommonBaseActivity {

    @BindView(R.id.tl_message_type)
    TabLayout mTabLayout;

    @BindView(R.id.vp_message_type)
    ViewPager mViewPager;

    private TabFragmentAdapter mListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appreciation_notes_message);
        ButterKnife.bind(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.color_white));
        mListAdapter = new TabFragmentAdapter(this, getSupportFragmentManager());
        mViewPager.setAdapter(mListAdapter);
        // Linking the tab layout to the pager lets it build its tabs from the adapter's page
        // titles, so the tabs follow whatever updateTabView adds later.
        mTabLayout.setupWithViewPager(mViewPager);
        // With a limit of 1, one page on each side stays alive, so with two tabs both fragments
        // stay loaded.
        mViewPager.setOffscreenPageLimit(1);
        updateTabView();
    }

    private void updateTabView() {
        List category = new ArrayList();
        category.add("消息");
        category.add("通知");

        //切换标签
        mListAdapter.clearFragments();
        // Clearing the adapter and removing the tabs first means a repeated call replaces the
        // pages instead of duplicating them.
        mTabLayout.removeAllTabs();
        for (int i = 0; i < category.size(); i++) {
            // Index 0 gets NotesMessageFragment and index 1 gets NotesInformFragment, each with an
            // empty Bundle as arguments.
            if (i == 0) {
                Bundle bundle = new Bundle();

                mListAdapter.addFragment(category.get(i).toString(), NotesMessageFragment.class, bundle);
            } else if (i == 1) {
                Bundle bundle = new Bundle();
                mListAdapter.addFragment(category.get(i).toString(), NotesInformFragment.class, bundle);
            }
        }
        // Notifying makes the pager, and through it the linked tabs, rebuild from the new fragment
        // list.
        mListAdapter.notifyDataSetChanged();

        // The two titles above always give a tab at index 0, so getTabAt(0) has a tab to select.
        mTabLayout.getTabAt(0).select();
    }

    @OnClick(R.id.tv_basetoolbar_back)
    public void onViewClicked() {
        NotesMessageActivity.this.finish();
    }
}
