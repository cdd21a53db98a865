/*
 * Connects MoreThemeActivity's toolbar views, radio group and fragment container to its fields by
 * looking each id up under the decor view. Taps on the back and collect views go to onViewClicked
 * through debouncing listeners. Both views are kept so unbind can detach their listeners. unbind
 * nulls all bound fields and can run only once.
 */
package com.bigdata.disck.activity.appreciationdisck.moredisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class MoreThemeActivity_ViewBinding implements Unbinder {
    private MoreThemeActivity target;

    @UiThread
    public MoreThemeActivity_ViewBinding(MoreThemeActivity target) {
        // Uses the window's decor view as the search root for every id below.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreThemeActivity_ViewBinding(MoreThemeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.moreTheme_toolbar_back, "field 'tv_back' and method 'onViewClicked'");
        target.tv_back = Utils.castView(view, R.id.moreTheme_toolbar_back, "field 'tv_back'", TextView.class);
        // Kept so unbind can remove the listener; the collect view is handled the same way.
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Title, radio group and container have no click binding, so they are only looked up and
        // cast.
        target.tv_toolbarTitle = Utils.findRequiredViewAsType(source, R.id.moreTheme_toolbar_title, "field 'tv_toolbarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.moreTheme_toolbar_collection, "field 'tv_toolbarCollection' and method 'onViewClicked'");
        target.tv_toolbarCollection = Utils.castView(view, R.id.moreTheme_toolbar_collection, "field 'tv_toolbarCollection'", TextView.class);
        collectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRadiogroup = Utils.findRequiredViewAsType(source, R.id.moretheme_radiogroup, "field 'mRadiogroup'", RadioGroup.class);
        target.framelayout_fragment = Utils.findRequiredViewAsType(source, R.id.moreTheme_framelayout_fragment, "field 'framelayout_fragment'", FrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MoreThemeActivity target = this.target;
        // Calling unbind a second time throws, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_back = null;
        target.tv_toolbarTitle = null;
        target.tv_toolbarCollection = null;
        target.mRadiogroup = null;
        target.framelayout_fragment = null;

        // Detaching both listeners stops the views from keeping references to the activity.
        backView.setOnClickListener(null);
        backView = null;
        collectionView.setOnClickListener(null);
        collectionView = null;
    }

    private View backView;
    private View collectionView;
}
