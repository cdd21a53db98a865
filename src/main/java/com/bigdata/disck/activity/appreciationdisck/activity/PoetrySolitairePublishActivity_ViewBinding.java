/*
 * Connects PoetrySolitairePublishActivity's toolbar, back and submit text views, scroll view and
 * edit text to its fields. It wires both text views to the same onViewClicked(View) method, each
 * through its own listener. The constructor fails if any required id is missing or has the wrong
 * type. unbind nulls every field, detaches both listeners, and throws if it is called a second
 * time.
 */
package com.bigdata.disck.activity.appreciationdisck.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class PoetrySolitairePublishActivity_ViewBinding implements Unbinder {
  private PoetrySolitairePublishActivity target;

  private View viewTvBackIdiomPublishActivity;

  private View viewTvSubmitIdiomPublishActivity;

  @UiThread
  public PoetrySolitairePublishActivity_ViewBinding(PoetrySolitairePublishActivity target) {
    // The window decor view is the lookup root, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PoetrySolitairePublishActivity_ViewBinding(final PoetrySolitairePublishActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarMain = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbarMain'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_back_idiomPublishActivity, "field 'tvBackIdiomPublishActivity' and method 'onViewClicked'");
    target.tvBackIdiomPublishActivity = Utils.castView(view, R.id.tv_back_idiomPublishActivity, "field 'tvBackIdiomPublishActivity'", TextView.class);
    viewTvBackIdiomPublishActivity = view;
    // The clicked view is passed to the handler, which receives both back and submit through the
    // same method and can tell them apart only by the view it gets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same local variable is reused for the submit view; its listener reference is stored
    // separately so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.tv_submit_idiomPublishActivity, "field 'tvSubmitIdiomPublishActivity' and method 'onViewClicked'");
    target.tvSubmitIdiomPublishActivity = Utils.castView(view, R.id.tv_submit_idiomPublishActivity, "field 'tvSubmitIdiomPublishActivity'", TextView.class);
    viewTvSubmitIdiomPublishActivity = view;
    // Debounced like the back view, so a quick double tap on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scroll view and edit text are only bound as fields; no listener is set on them here.
    target.recommendScrollView = Utils.findRequiredViewAsType(source, R.id.recommend_scrollView, "field 'recommendScrollView'", ScrollView.class);
    target.appreciateIdiomPublishEdittext = Utils.findRequiredViewAsType(source, R.id.appreciate_idiom_publish_edittext, "field 'appreciateIdiomPublishEdittext'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoetrySolitairePublishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind throws at the check above.
    this.target = null;

    target.toolbarMain = null;
    target.tvBackIdiomPublishActivity = null;
    target.tvSubmitIdiomPublishActivity = null;
    target.recommendScrollView = null;
    target.appreciateIdiomPublishEdittext = null;

    // Both listeners are removed through the saved views, since the matching target fields were
    // nulled just above.
    viewTvBackIdiomPublishActivity.setOnClickListener(null);
    viewTvBackIdiomPublishActivity = null;
    viewTvSubmitIdiomPublishActivity.setOnClickListener(null);
    viewTvSubmitIdiomPublishActivity = null;
  }
}
