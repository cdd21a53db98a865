/*
 * Connects a PoetryHoder's five view fields to the views of one inflated poetry row, and later
 * releases them, as a ButterKnife Unbinder. The constructor looks each view up by id and expected
 * type, and unbind sets every field back to null.
 */
package com.bigdata.disck.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class PoetryAdapter$PoetryHoder_ViewBinding implements Unbinder {
  private PoetryAdapter.PoetryHoder target;

  @UiThread
  public PoetryAdapter$PoetryHoder_ViewBinding(PoetryAdapter.PoetryHoder target, View source) {
    this.target = target;

    // The play control is an ImageView despite its tv_ prefix; the lookup fails if the view found
    // is not an ImageView.
    target.tv_play = Utils.findRequiredViewAsType(source, R.id.tv_play_morepoetryactivity_recyclerview_item, "field 'tv_play'", ImageView.class);
    target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more_morepoetryactivity_recyclerview_item, "field 'll_more'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_morepoetryactivity_recyclerview_item, "field 'tv_title'", TextView.class);
    target.tv_dynastyAndAuthor = Utils.findRequiredViewAsType(source, R.id.tv_dynastyAndAuthor_morepoetryactivity_recyclerview_item, "field 'tv_dynastyAndAuthor'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content_morepoetryactivity_recyclerview_item, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoetryAdapter.PoetryHoder target = this.target;
    // Guards against unbinding twice: after the first call target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_play = null;
    target.ll_more = null;
    target.tv_title = null;
    target.tv_dynastyAndAuthor = null;
    target.tv_content = null;
  }
}
