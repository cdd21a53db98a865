/*
 * Connects the views of a RhesisSlidePageFragmentView to its fields and sends clicks on nine of
 * them to the fragment's onViewClicked, acting as a ButterKnife Unbinder. The constructor finds
 * each view in the given source view and casts it to the field's type. For clickable views it also
 * keeps the view in a field so that unbind can detach the listener later. unbind reverses this: it
 * drops the target, nulls all sixteen view fields and clears the nine listeners, and it may run
 * only once per binding.
 */
package com.bigdata.disck.activity.rhesis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class RhesisSlidePageFragmentView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the binding has already been released.
   */
  private RhesisSlidePageFragmentView target;

  /**
   * The views that get click listeners, held only so unbind can remove those listeners. There is
   * one field for each of the nine setOnClickListener calls below.
   */
  private View view2131756532;

  private View view2131756533;

  private View view2131756534;

  private View view2131756535;

  private View view2131756536;

  private View view2131756085;

  private View view2131756537;

  private View view2131756539;

  private View view2131756540;

  @UiThread
  public RhesisSlidePageFragmentView_ViewBinding(final RhesisSlidePageFragmentView target,
      View source) {
    // Must run on the UI thread. The find and cast helpers throw if an id is missing from source
    // or has the wrong type, and they use the quoted description in the error, so a layout lacking
    // any of these views fails here rather than at first use.
    this.target = target;

    target.rhesisDetailBackground = Utils.findRequiredViewAsType(source, R.id.rhesis_detail_background, "field 'rhesisDetailBackground'", ImageView.class);
    target.mjDesc = Utils.findRequiredViewAsType(source, R.id.mj_description, "field 'mjDesc'", TextView.class);
    View view;
    // For clickable views, the lookup and the cast are separate steps so that the untyped View can
    // be kept for unbind while the field gets the typed one.
    view = Utils.findRequiredView(source, R.id.mj_icon_write, "field 'mjIconWrite' and method 'onViewClicked'");
    target.mjIconWrite = Utils.castView(view, R.id.mj_icon_write, "field 'mjIconWrite'", ImageView.class);
    view2131756532 = view;
    // Every listener calls the same onViewClicked with the clicked view, so the fragment must tell
    // the views apart by the argument it receives. DebouncingOnClickListener drops a click that
    // arrives while an earlier one is still being debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mj_icon_ss, "field 'mjIconSs' and method 'onViewClicked'");
    target.mjIconSs = Utils.castView(view, R.id.mj_icon_ss, "field 'mjIconSs'", ImageView.class);
    view2131756533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mj_icon_me, "field 'mjIconMe' and method 'onViewClicked'");
    target.mjIconMe = Utils.castView(view, R.id.mj_icon_me, "field 'mjIconMe'", ImageView.class);
    view2131756534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mj_icon_back_box, "field 'mjIconBackBox' and method 'onViewClicked'");
    target.mjIconBackBox = Utils.castView(view, R.id.mj_icon_back_box, "field 'mjIconBackBox'", ImageView.class);
    view2131756535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mj_icon_more, "field 'mjIconMore' and method 'onViewClicked'");
    target.mjIconMore = Utils.castView(view, R.id.mj_icon_more, "field 'mjIconMore'", ImageView.class);
    view2131756536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_icon_layout, "field 'userIconLayout' and method 'onViewClicked'");
    target.userIconLayout = Utils.castView(view, R.id.user_icon_layout, "field 'userIconLayout'", RelativeLayout.class);
    view2131756085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // userAvatar and dzIcon are bound without listeners, so unbind has nothing of theirs to
    // remember beyond nulling the fields.
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", ImageView.class);
    target.dzIcon = Utils.findRequiredViewAsType(source, R.id.dz_icon, "field 'dzIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.dz_layout, "field 'dzLayout' and method 'onViewClicked'");
    target.dzLayout = Utils.castView(view, R.id.dz_layout, "field 'dzLayout'", LinearLayout.class);
    view2131756537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.download_layout, "field 'downLoadLayout' and method 'onViewClicked'");
    target.downLoadLayout = Utils.castView(view, R.id.download_layout, "field 'downLoadLayout'", LinearLayout.class);
    view2131756539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_layout, "field 'shareLayout' and method 'onViewClicked'");
    target.shareLayout = Utils.castView(view, R.id.share_layout, "field 'shareLayout'", LinearLayout.class);
    view2131756540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three text views are bound last. They have no listeners and need no extra field for
    // unbind.
    target.dzText = Utils.findRequiredViewAsType(source, R.id.dz_text, "field 'dzText'", TextView.class);
    target.downloadText = Utils.findRequiredViewAsType(source, R.id.download_text, "field 'downloadText'", TextView.class);
    target.shareText = Utils.findRequiredViewAsType(source, R.id.share_text, "field 'shareText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and nulls the field first, so a second call throws
    // IllegalStateException instead of clearing everything twice.
    RhesisSlidePageFragmentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so it holds no views after unbinding.
    target.rhesisDetailBackground = null;
    target.mjDesc = null;
    target.mjIconWrite = null;
    target.mjIconSs = null;
    target.mjIconMe = null;
    target.mjIconBackBox = null;
    target.mjIconMore = null;
    target.userIconLayout = null;
    target.userAvatar = null;
    target.dzIcon = null;
    target.dzLayout = null;
    target.downLoadLayout = null;
    target.shareLayout = null;
    target.dzText = null;
    target.downloadText = null;
    target.shareText = null;

    // Each listener is removed before its view reference is dropped. The anonymous listeners
    // capture target, so a view that outlives the binding would otherwise keep the fragment
    // reachable.
    view2131756532.setOnClickListener(null);
    view2131756532 = null;
    view2131756533.setOnClickListener(null);
    view2131756533 = null;
    view2131756534.setOnClickListener(null);
    view2131756534 = null;
    view2131756535.setOnClickListener(null);
    view2131756535 = null;
    view2131756536.setOnClickListener(null);
    view2131756536 = null;
    view2131756085.setOnClickListener(null);
    view2131756085 = null;
    view2131756537.setOnClickListener(null);
    view2131756537 = null;
    view2131756539.setOnClickListener(null);
    view2131756539 = null;
    view2131756540.setOnClickListener(null);
    view2131756540 = null;
  }
}
