/*
 * Binds a ProficientActivity's layout: it finds each required view, assigns it to the matching
 * activity field, and wires seven clickable views to the activity's one onViewClicked method.
 * Those seven are a back-to-top button, four toolbar back or share controls and a body back and
 * share icon. The toolbar has two back/share pairs. In the first pair the icons themselves listen;
 * in the second only their RelativeLayout containers do. The one-argument constructor delegates
 * with the window's decor view as the lookup root, and unbind nulls every bound field, removes the
 * seven listeners and throws if called again.
 */
package com.bigdata.disck.activity.expertdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.bigdata.disck.R;

public class ProficientActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which treats a null here as proof the binding was
     * already cleared.
     */
    private ProficientActivity target;

    /**
     * The seven fields below exist only so unbind can detach listeners, and are declared in the
     * order the constructor wires them.
     */
    private View view2131755346;
    private View view2131755487;
    private View view2131755491;
    private View view2131755488;
    private View view2131755492;
    private View view2131755482;
    private View view2131755483;

    /**
     * Uses the decor view so lookups cover the whole window; call only after the activity's
     * content view has been set.
     */
    @UiThread
    public ProficientActivity_ViewBinding(ProficientActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a view missing from the layout or of another class throws during
     * binding. Layout ids and types must therefore stay in step with the activity's fields.
     */
    @UiThread
    public ProficientActivity_ViewBinding(final ProficientActivity target, View source) {
        this.target = target;

        View view;
        target.bottomContainer = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'bottomContainer'", FrameLayout.class);
        // Stored as a plain View with no cast, so a view of any class may carry this id.
        target.viewJudgeFlattingBar = Utils.findRequiredView(source, R.id.view_judge_flattingBar, "field 'viewJudgeFlattingBar'");
        target.rvNavigation = Utils.findRequiredViewAsType(source, R.id.rv_navigation, "field 'rvNavigation'", RecyclerView.class);
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
        target.xScrollView = Utils.findRequiredViewAsType(source, R.id.xScrollView, "field 'xScrollView'", XScrollView.class);
        target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xRefreshView, "field 'xRefreshView'", XRefreshView.class);
        target.rvDrawerNavigation = Utils.findRequiredViewAsType(source, R.id.rv_drawer_navigation, "field 'rvDrawerNavigation'", RecyclerView.class);
        target.llDrawer = Utils.findRequiredViewAsType(source, R.id.ll_drawer, "field 'llDrawer'", LinearLayout.class);
        // The description passed to the lookup names both the field and the handler, so a failure
        // shows what needs the view.
        view = Utils.findRequiredView(source, R.id.btn_backToTop, "field 'btnBackToTop' and method 'onViewClicked'");
        target.btnBackToTop = Utils.castView(view, R.id.btn_backToTop, "field 'btnBackToTop'", Button.class);
        view2131755346 = view;
        // The debouncing listener drops rapid repeat clicks. All seven listeners forward the
        // clicked view to the same onViewClicked, which must branch on it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAlpha = Utils.findRequiredViewAsType(source, R.id.tv_alpha, "field 'tvAlpha'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
        target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_authorName, "field 'tvAuthorName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "field 'ivToolbarBack' and method 'onViewClicked'");
        target.ivToolbarBack = Utils.castView(view, R.id.iv_toolbar_back, "field 'ivToolbarBack'", ImageView.class);
        view2131755487 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAlphaAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_alpha_authorName, "field 'tvAlphaAuthorName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_toolbar_share, "field 'ivToolbarShare' and method 'onViewClicked'");
        target.ivToolbarShare = Utils.castView(view, R.id.iv_toolbar_share, "field 'ivToolbarShare'", ImageView.class);
        view2131755491 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This icon is only stored; clicks for it are taken by the container bound next, unlike
        // the first toolbar pair where the icon itself listens.
        target.ivToolbarBack0 = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_back_0, "field 'ivToolbarBack0'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_toolbar_back_0, "field 'rlToolbarBack0' and method 'onViewClicked'");
        target.rlToolbarBack0 = Utils.castView(view, R.id.rl_toolbar_back_0, "field 'rlToolbarBack0'", RelativeLayout.class);
        view2131755488 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same split as the back pair: the share icon is stored, and its container receives the
        // click.
        target.ivToolbarShare0 = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_share_0, "field 'ivToolbarShare0'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_toolbar_share_0, "field 'rlToolbarShare0' and method 'onViewClicked'");
        target.rlToolbarShare0 = Utils.castView(view, R.id.rl_toolbar_share_0, "field 'rlToolbarShare0'", RelativeLayout.class);
        view2131755492 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The body has its own back and share icons, wired to the same handler as the toolbar
        // controls.
        view = Utils.findRequiredView(source, R.id.iv_body_back, "field 'ivBodyBack' and method 'onViewClicked'");
        target.ivBodyBack = Utils.castView(view, R.id.iv_body_back, "field 'ivBodyBack'", ImageView.class);
        view2131755482 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_body_share, "field 'ivBodyShare' and method 'onViewClicked'");
        target.ivBodyShare = Utils.castView(view, R.id.iv_body_share, "field 'ivBodyShare'", ImageView.class);
        view2131755483 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last two lookups only store layout containers and attach no listener.
        target.rlBodyTop = Utils.findRequiredViewAsType(source, R.id.rl_body_top, "field 'rlBodyTop'", RelativeLayout.class);
        target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and nulling the field before anything else makes a repeated
        // call stop at the check with a clear message.
        ProficientActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling all 24 view fields releases the activity's references to its layout.
        target.bottomContainer = null;
        target.viewJudgeFlattingBar = null;
        target.rvNavigation = null;
        target.flContent = null;
        target.xScrollView = null;
        target.xRefreshView = null;
        target.rvDrawerNavigation = null;
        target.llDrawer = null;
        target.btnBackToTop = null;
        target.tvAlpha = null;
        target.toolbar = null;
        target.ivBackground = null;
        target.tvAuthorName = null;
        target.ivToolbarBack = null;
        target.tvAlphaAuthorName = null;
        target.ivToolbarShare = null;
        target.ivToolbarBack0 = null;
        target.rlToolbarBack0 = null;
        target.ivToolbarShare0 = null;
        target.rlToolbarShare0 = null;
        target.ivBodyBack = null;
        target.ivBodyShare = null;
        target.rlBodyTop = null;
        target.rlToolbar = null;

        // Each anonymous listener captures the activity. Detaching it and nulling the stored view
        // removes the last link this binding keeps between the views and the activity.
        view2131755346.setOnClickListener(null);
        view2131755346 = null;
        view2131755487.setOnClickListener(null);
        view2131755487 = null;
        view2131755491.setOnClickListener(null);
        view2131755491 = null;
        view2131755488.setOnClickListener(null);
        view2131755488 = null;
        view2131755492.setOnClickListener(null);
        view2131755492 = null;
        view2131755482.setOnClickListener(null);
        view2131755482 = null;
        view2131755483.setOnClickListener(null);
        view2131755483 = null;
    }
}
