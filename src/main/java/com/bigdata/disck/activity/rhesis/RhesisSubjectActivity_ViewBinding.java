/*
 * Binds the activity's toolbar, refresh, scroll, layout, grid and button fields by id and sends
 * clicks on the location button to onViewClicked. unbind clears all of it, and only once. The
 * one-argument constructor searches the activity's window decor view, while the two-argument one
 * searches any given root view.
 */
package com.bigdata.disck.activity.rhesis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.bigdata.disck.R;

public class RhesisSubjectActivity_ViewBinding implements Unbinder {
    private RhesisSubjectActivity target;

    /**
     * Holds the location button so unbind can remove its click listener after the field is
     * cleared.
     */
    private View view2131755602;

    @UiThread
    public RhesisSubjectActivity_ViewBinding(RhesisSubjectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RhesisSubjectActivity_ViewBinding(final RhesisSubjectActivity target, View source) {
        this.target = target;

        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_back, "field 'toolbarBack'", TextView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarAction = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_action, "field 'toolbarAction'", TextView.class);
        target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xRefreshView_cardFragment, "field 'xRefreshView'", XRefreshView.class);
        target.xScrollView = Utils.findRequiredViewAsType(source, R.id.xScrollView_cardFragment, "field 'xScrollView'", XScrollView.class);
        target.cardLayout = Utils.findRequiredViewAsType(source, R.id.rhesis_card_layout, "field 'cardLayout'", RelativeLayout.class);
        target.cardNothing = Utils.findRequiredViewAsType(source, R.id.rhesis_card_nothing, "field 'cardNothing'", RelativeLayout.class);
        target.recyclerview_card = Utils.findRequiredViewAsType(source, R.id.recyclerview_rhesis_card, "field 'recyclerview_card'", RecyclerView.class);
        View view;
        // Looked up first as a plain View, so one reference serves both the field, cast to Button,
        // and the click listener.
        view = Utils.findRequiredView(source, R.id.btn_location, "field 'btnLocation' and method 'onViewClicked'");
        target.btnLocation = Utils.castView(view, R.id.btn_location, "field 'btnLocation'", Button.class);
        view2131755602 = view;
        // DebouncingOnClickListener drops rapid repeat clicks and passes the rest on to
        // onViewClicked.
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
        RhesisSubjectActivity target = this.target;
        // Throws on a second call; target is cleared before the fields, so a repeated call is
        // detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbarAction = null;
        target.xRefreshView = null;
        target.xScrollView = null;
        target.cardLayout = null;
        target.cardNothing = null;
        target.recyclerview_card = null;
        target.btnLocation = null;

        // Removing the listener cuts the link from the button back to the activity.
        view2131755602.setOnClickListener(null);
        view2131755602 = null;
    }
}
