/*
 * Connects the correction screen's fields to views found in its layout and sends clicks on the
 * back and submit views to onViewClicked, which tells them apart by view id. The one-argument
 * constructor searches from the window's decor view. Both clicked views are kept in fields so that
 * unbind can remove their listeners after nulling the activity's fields, and unbind may run only
 * once.
 */
package com.bigdata.disck.activity.appreciationdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class CorrectPoemDetailActivity_ViewBinding implements Unbinder {
  private CorrectPoemDetailActivity target;

  private View view2131755766;

  private View view2131755419;

  @UiThread
  public CorrectPoemDetailActivity_ViewBinding(CorrectPoemDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CorrectPoemDetailActivity_ViewBinding(final CorrectPoemDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source, and the message names both
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack' and method 'onViewClicked'");
    target.basetoolbarWhiteBack = Utils.castView(view, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack'", TextView.class);
    // The view is kept so that unbind can detach the listener from this exact view.
    view2131755766 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // runs the re-enable it posts, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.basetoolbarWhiteTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_title, "field 'basetoolbarWhiteTitle'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview_CorrectPoemDetailActivity, "field 'mRecyclerview'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent_CorrectPoemDetailActivity, "field 'etContent'", EditText.class);
    target.tvWordsNum = Utils.findRequiredViewAsType(source, R.id.tvWordsNum_CorrectPoemDetailActivity, "field 'tvWordsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSave_CorrectPoemDetailActivity, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tvSave_CorrectPoemDetailActivity, "field 'tvSave'", TextView.class);
    view2131755419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView_CorrectPoemDetailActivity, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CorrectPoemDetailActivity target = this.target;
    // Calling unbind twice throws here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.basetoolbarWhiteBack = null;
    target.basetoolbarWhiteTitle = null;
    target.mRecyclerview = null;
    target.etContent = null;
    target.tvWordsNum = null;
    target.tvSave = null;
    target.scrollView = null;

    // Removing the listeners drops their references to the activity.
    view2131755766.setOnClickListener(null);
    view2131755766 = null;
    view2131755419.setOnClickListener(null);
    view2131755419 = null;
  }
}
