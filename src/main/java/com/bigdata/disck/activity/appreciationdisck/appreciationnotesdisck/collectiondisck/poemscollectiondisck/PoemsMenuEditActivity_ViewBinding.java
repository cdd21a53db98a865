/*
 * Connects a PoemsMenuEditActivity to its layout: the cover image and the name field are looked up
 * and stored in the activity, and the back, submit and upload-cover views all route their clicks
 * to onViewClicked(View). Since the three views share one handler, the activity tells them apart
 * by the View it receives. Lookups use the decor view unless a source view is given, and any
 * missing required id throws during construction. unbind clears the fields and removes the
 * listeners, and a repeated call is rejected.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.collectiondisck.poemscollectiondisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class PoemsMenuEditActivity_ViewBinding implements Unbinder {
  private PoemsMenuEditActivity target;

  /**
   * This field and the two below hold the clickable views so unbind can take their listeners off
   * again.
   */
  private View viewTvBasetoolbarBack;

  private View viewTvSubmit;

  private View viewRlUploadCover;

  @UiThread
  public PoemsMenuEditActivity_ViewBinding(PoemsMenuEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PoemsMenuEditActivity_ViewBinding(final PoemsMenuEditActivity target, View source) {
    this.target = target;

    View view;
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_basetoolbar_back, "method 'onViewClicked'");
    viewTvBasetoolbarBack = view;
    // DebouncingOnClickListener passes the tapped view on as p0, which is how the shared handler
    // learns which of the three views was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_upload_cover, "method 'onViewClicked'");
    viewRlUploadCover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PoemsMenuEditActivity target = this.target;
    // After the first unbind, target is null, so a second call throws here rather than failing on
    // the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.etName = null;

    viewTvBasetoolbarBack.setOnClickListener(null);
    viewTvBasetoolbarBack = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewRlUploadCover.setOnClickListener(null);
    viewRlUploadCover = null;
  }
}
