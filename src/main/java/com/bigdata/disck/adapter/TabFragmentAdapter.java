/*
 * Keeps an ordered list of tab descriptions and creates the fragment for a page only when the
 * pager asks for it, instantiating the stored class with its stored arguments. Titles come from
 * the same list, so page index, fragment and tab text always line up.
 */
package com.bigdata.disck.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter for a TabLayout + ViewPager pair. Each page is a fragment class with its arguments
 * and a title; the titles become the tab texts through TabLayout.setupWithViewPager.
 * clearFragments followed by addFragment and notifyDataSetChanged rebuilds every page with new
 * fragment instances.
 */
public class TabFragmentAdapter extends FragmentStatePagerAdapter {

    private Context mContext;
    /**
     * The order of addFragment calls is the page order.
     */
    private final List<TabInfo> mTabs = new ArrayList<>();

    public TabFragmentAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.mContext = context;
    }

    public void addFragment(String title, Class<? extends Fragment> clss, Bundle args) {
        mTabs.add(new TabInfo(title, clss, args));
    }

    /**
     * Clearing does not redraw by itself; the pager needs notifyDataSetChanged after the new tabs
     * are added.
     */
    public void clearFragments() {
        mTabs.clear();
    }

    @Override
    public Fragment getItem(int position) {
        TabInfo info = mTabs.get(position);
        // Fragment.instantiate needs a public no-argument constructor on the class, and it hands
        // args to the fragment as its arguments.
        return Fragment.instantiate(mContext, info.clss.getName(), info.args);
    }

    @Override
    public int getCount() {
        return mTabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabs.get(position).title;
    }

    /**
     * Pages are never reused after notifyDataSetChanged, so a rebuilt list gets fresh fragments.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    private static final class TabInfo {
        private final String title;
        private final Class<? extends Fragment> clss;
        private final Bundle args;

        TabInfo(String title, Class<? extends Fragment> clss, Bundle args) {
            this.title = title;
            this.clss = clss;
            this.args = args;
        }
    }
}
