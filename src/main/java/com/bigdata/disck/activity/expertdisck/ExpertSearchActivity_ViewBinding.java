/*
 * Looks up the views of an ExpertSearchActivity's layout, stores each in the matching activity
 * field, and sends clicks on the back, search and clear-history views to the activity's single
 * onViewClicked handler. The two-argument constructor does all the binding; the one-argument form
 * only supplies the window's decor view as the search root. unbind undoes the binding by nulling
 * the activity's view fields and detaching the three listeners, and a second call throws.
 */
package com.bigdata.disck.activity.expertdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;
import com.bigdata.disck.fragment.appreciationdictionarydisck.searchdisck.EditText_Clear;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ExpertSearchActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value here marks the binding as already
     * released.
     */
    private ExpertSearchActivity target;

    /**
     * These three views are kept only so unbind can remove their click listeners; views that get
     * no listener need no field here.
     */
    private View view2131755455;
    private View view2131755494;
    private View view2131755499;

    /**
     * Lookups search the whole window, so the activity's content view must already be set or the
     * required lookups fail.
     */
    @UiThread
    public ExpertSearchActivity_ViewBinding(ExpertSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired call throws if the id is absent, and each cast throws if the view has
     * another class, so a layout edit that drops or retypes a view fails here instead of leaving a
     * null field.
     */
    @UiThread
    public ExpertSearchActivity_ViewBinding(final ExpertSearchActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the handler, so a failed lookup reports
        // everything that depends on this view.
        view = Utils.findRequiredView(source, R.id.rl_toolBar_back, "field 'rlToolbarBack' and method 'onViewClicked'");
        target.rlToolbarBack = Utils.castView(view, R.id.rl_toolBar_back, "field 'rlToolbarBack'", RelativeLayout.class);
        view2131755455 = view;
        // The debouncing listener ignores clicks in quick succession. All three listeners pass the
        // clicked view to the same onViewClicked, which must tell them apart by that view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain lookups like this one only store the view and attach nothing.
        target.etToolbarInput = Utils.findRequiredViewAsType(source, R.id.et_toolbar_input, "field 'etToolbarInput'", EditText_Clear.class);
        view = Utils.findRequiredView(source, R.id.tv_toolbar_search, "field 'tvToolbarSearch' and method 'onViewClicked'");
        target.tvToolbarSearch = Utils.castView(view, R.id.tv_toolbar_search, "field 'tvToolbarSearch'", TextView.class);
        view2131755494 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tflHotSearch = Utils.findRequiredViewAsType(source, R.id.tfl_hotSearch, "field 'tflHotSearch'", TagFlowLayout.class);
        target.llHotSearch = Utils.findRequiredViewAsType(source, R.id.ll_hotSearch, "field 'llHotSearch'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_searchHistory_clean, "field 'tvSearchHistoryClean' and method 'onViewClicked'");
        target.tvSearchHistoryClean = Utils.castView(view, R.id.tv_searchHistory_clean, "field 'tvSearchHistoryClean'", TextView.class);
        view2131755499 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvSearchHistory = Utils.findRequiredViewAsType(source, R.id.rv_searchHistory, "field 'rvSearchHistory'", RecyclerView.class);
        target.llSearchHistory = Utils.findRequiredViewAsType(source, R.id.ll_searchHistory, "field 'llSearchHistory'", RelativeLayout.class);
        target.llSearchBodyHome = Utils.findRequiredViewAsType(source, R.id.ll_searchBody_home, "field 'llSearchBodyHome'", LinearLayout.class);
        target.rvSearchMatchList = Utils.findRequiredViewAsType(source, R.id.rv_search_matchList, "field 'rvSearchMatchList'", RecyclerView.class);
        target.llSearchBodyMatchList = Utils.findRequiredViewAsType(source, R.id.ll_searchBody_matchList, "field 'llSearchBodyMatchList'", LinearLayout.class);
        target.llSearchBodyNothingMatched = Utils.findRequiredViewAsType(source, R.id.ll_searchBody_nothingMatched, "field 'llSearchBodyNothingMatched'", LinearLayout.class);
        target.tlSearchResult = Utils.findRequiredViewAsType(source, R.id.tl_searchResult, "field 'tlSearchResult'", TabLayout.class);
        target.vpSearchResult = Utils.findRequiredViewAsType(source, R.id.vp_searchResult, "field 'vpSearchResult'", ViewPager.class);
        target.llSearchBodyResult = Utils.findRequiredViewAsType(source, R.id.ll_searchBody_result, "field 'llSearchBodyResult'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and nulling the field first makes a repeated unbind fail at
        // the check with a clear message.
        ExpertSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields drops the activity's references to its layout views.
        target.rlToolbarBack = null;
        target.etToolbarInput = null;
        target.tvToolbarSearch = null;
        target.toolbar = null;
        target.tflHotSearch = null;
        target.llHotSearch = null;
        target.tvSearchHistoryClean = null;
        target.rvSearchHistory = null;
        target.llSearchHistory = null;
        target.llSearchBodyHome = null;
        target.rvSearchMatchList = null;
        target.llSearchBodyMatchList = null;
        target.llSearchBodyNothingMatched = null;
        target.tlSearchResult = null;
        target.vpSearchResult = null;
        target.llSearchBodyResult = null;

        // Each anonymous listener captures the activity, so removing it breaks the link from the
        // view back to the activity.
        view2131755455.setOnClickListener(null);
        view2131755455 = null;
        view2131755494.setOnClickListener(null);
        view2131755494 = null;
        view2131755499.setOnClickListener(null);
        view2131755499 = null;
    }
}
