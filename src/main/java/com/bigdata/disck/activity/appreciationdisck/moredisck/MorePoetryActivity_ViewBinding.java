/*
 * Connects MorePoetryActivity's annotated fields and click methods to its views. Each required
 * view is looked up by id under the activity's decor view and cast to TextView or RecyclerView.
 * Debouncing click listeners then forward taps to playAll, collect, share or onViewClicked. Every
 * view with a listener is also kept in a private field so unbind can detach it. unbind nulls the
 * activity's fields and these references and can run only once.
 */
package com.bigdata.disck.activity.appreciationdisck.moredisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class MorePoetryActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this null marks the bindings as released.
     */
    private MorePoetryActivity target;

    @UiThread
    public MorePoetryActivity_ViewBinding(MorePoetryActivity target) {
        // The decor view is the root of the whole window, so every id in the content layout can be
        // found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MorePoetryActivity_ViewBinding(MorePoetryActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method that Utils reports if the id is absent
        // or the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.morePoetry_tv_playAll, "field 'tv_playAll' and method 'playAll'");
        target.tv_playAll = Utils.castView(view, R.id.morePoetry_tv_playAll, "field 'tv_playAll'", TextView.class);
        // Kept only so unbind can remove this view's listener.
        playAllView = view;
        // The debouncing listener suppresses rapid repeated taps, so one burst of taps triggers
        // playAll once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.playAll();
            }
        });
        view = Utils.findRequiredView(source, R.id.morePoetry_tv_collection, "field 'tv_collection' and method 'collect'");
        target.tv_collection = Utils.castView(view, R.id.morePoetry_tv_collection, "field 'tv_collection'", TextView.class);
        collectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.collect();
            }
        });
        view = Utils.findRequiredView(source, R.id.morePoetry_tv_share, "field 'tv_share' and method 'share'");
        target.tv_share = Utils.castView(view, R.id.morePoetry_tv_share, "field 'tv_share'", TextView.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.share();
            }
        });
        // The list view takes no click, so it is only looked up and cast and no separate view
        // reference is kept.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.morePoetry_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack' and method 'onViewClicked'");
        target.basetoolbarWhiteBack = Utils.castView(view, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack'", TextView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so onViewClicked can switch on its id; the action
                // view below uses the same method.
                target.onViewClicked(p0);
            }
        });
        target.basetoolbarWhiteTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_title, "field 'basetoolbarWhiteTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.basetoolbar_white_action, "field 'basetoolbarWhiteAction' and method 'onViewClicked'");
        target.basetoolbarWhiteAction = Utils.castView(view, R.id.basetoolbar_white_action, "field 'basetoolbarWhiteAction'", TextView.class);
        actionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MorePoetryActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so any later call fails even though the fields below are still being
        // reset.
        this.target = null;

        target.tv_playAll = null;
        target.tv_collection = null;
        target.tv_share = null;
        target.mRecyclerView = null;
        target.basetoolbarWhiteBack = null;
        target.basetoolbarWhiteTitle = null;
        target.basetoolbarWhiteAction = null;

        // Removing listeners stops the views from holding anonymous listeners that reference the
        // activity.
        playAllView.setOnClickListener(null);
        playAllView = null;
        collectionView.setOnClickListener(null);
        collectionView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        backView.setOnClickListener(null);
        backView = null;
        actionView.setOnClickListener(null);
        actionView = null;
    }

    /**
     * View references set in the constructor and released in unbind.
     */
    private View playAllView;
    private View collectionView;
    private View shareView;
    private View backView;
    private View actionView;
}
