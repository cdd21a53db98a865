/*
 * Connects one poem row's view holder to the views inside its item layout, and later clears those
 * links. The constructor looks up each of the thirteen ids under the row's root view and stores
 * the cast view in the matching holder field. unbind nulls the same fields. ItemViewHolder's
 * constructor reaches this class through ButterKnife.bind(this, itemView).
 */
package com.bigdata.disck.activity.studydisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class ThemePoemsSelectorActivity$PoetryAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set to null once unbind has run, which is how a second unbind is
   * detected.
   */
  private ThemePoemsSelectorActivity.PoetryAdapter.ItemViewHolder target;

  @UiThread
  public ThemePoemsSelectorActivity$PoetryAdapter$ItemViewHolder_ViewBinding(ThemePoemsSelectorActivity.PoetryAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted field name goes into that error message, so a layout change that
    // drops or retypes one of these views fails here, when the holder is created.
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rlSelected = Utils.findRequiredViewAsType(source, R.id.rl_selected, "field 'rlSelected'", RelativeLayout.class);
    target.tvSelectNone = Utils.findRequiredViewAsType(source, R.id.tv_selectNone, "field 'tvSelectNone'", TextView.class);
    target.rlSelectNone = Utils.findRequiredViewAsType(source, R.id.rl_selectNone, "field 'rlSelectNone'", RelativeLayout.class);
    target.tvAlreadySelected = Utils.findRequiredViewAsType(source, R.id.tv_alreadySelected, "field 'tvAlreadySelected'", TextView.class);
    target.rlAlreadySelected = Utils.findRequiredViewAsType(source, R.id.rl_alreadySelected, "field 'rlAlreadySelected'", RelativeLayout.class);
    target.rlSelect = Utils.findRequiredViewAsType(source, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAuthorDynasty = Utils.findRequiredViewAsType(source, R.id.tv_authorDynasty, "field 'tvAuthorDynasty'", TextView.class);
    target.llAuthorPre = Utils.findRequiredViewAsType(source, R.id.ll_authorPre, "field 'llAuthorPre'", LinearLayout.class);
    target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_authorName, "field 'tvAuthorName'", TextView.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThemePoemsSelectorActivity.PoetryAdapter.ItemViewHolder target = this.target;
    // Unbinding twice is treated as a state error, not as a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references means the holder no longer keeps the row's views reachable.
    target.tvSelected = null;
    target.tvContent = null;
    target.rlSelected = null;
    target.tvSelectNone = null;
    target.rlSelectNone = null;
    target.tvAlreadySelected = null;
    target.rlAlreadySelected = null;
    target.rlSelect = null;
    target.tvTitle = null;
    target.tvAuthorDynasty = null;
    target.llAuthorPre = null;
    target.tvAuthorName = null;
    target.llAdd = null;
  }
}
