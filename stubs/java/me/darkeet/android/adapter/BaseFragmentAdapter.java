/*
 * Stand-in for the darkeet Android library (me.darkeet.android, not served by any registry
 * here): a pager adapter whose pages are fragments added by class and arguments; each fragment
 * is made when its page is first needed.
 */
package me.darkeet.android.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BaseFragmentAdapter extends FragmentPagerAdapter {

    private final Activity activity;
    private final List<Class<? extends Fragment>> classes = new ArrayList<>();
    private final List<Bundle> args = new ArrayList<>();

    public BaseFragmentAdapter(Activity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    /** Adds a page at the end showing a fragment of class clazz with arguments args (may be null). */
    public void addFragment(Class<? extends Fragment> clazz, Bundle args) {
        classes.add(clazz);
        this.args.add(args);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return Fragment.instantiate(activity, classes.get(position).getName(), args.get(position));
    }

    @Override
    public int getCount() {
        return classes.size();
    }
}
