/*
 * Attaches seven views of the appreciation fragment: the list, the VIP scroll container, the title
 * and content text, the not-VIP container, and two clickable views. The two clickable views are
 * the play image and the open-VIP text. Both clickable views send their clicks to the fragment's
 * onViewClicked. Their View references are kept in fields so that unbind can remove the listeners,
 * and unbind can succeed only once after the constructor has run.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck.detaildisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class AppreciateDetailAppreciationFragment_ViewBinding implements Unbinder {
  private AppreciateDetailAppreciationFragment target;

  /**
   * Play view, kept only so unbind can take its listener off; the other view field below does the
   * same for the open-VIP text.
   */
  private View view2131756192;

  private View view2131756195;

  @UiThread
  public AppreciateDetailAppreciationFragment_ViewBinding(
      final AppreciateDetailAppreciationFragment target, View source) {
    this.target = target;

    target.recyclerviewAppreciation = Utils
        .findRequiredViewAsType(source, R.id.recyclerview_appreciateDetailAppreciationFragment, "field 'recyclerviewAppreciation'", RecyclerView.class);
    target.scrollViewVipContainer = Utils
        .findRequiredViewAsType(source, R.id.scrollView_vip_appreciateDetailAppreciationFragment, "field 'scrollViewVipContainer'", ScrollView.class);
    View view;
    // The lookup and the cast are separate steps because the same View is needed both as the typed
    // field and as the listener holder. The description names both the field and the method so
    // that a failure message identifies each binding that needs this id.
    view = Utils.findRequiredView(source, R.id.tv_play_appreciateDetailAppreciationFragment, "field 'tvPlay' and method 'onViewClicked'");
    target.tvPlay = Utils.castView(view, R.id.tv_play_appreciateDetailAppreciationFragment, "field 'tvPlay'", ImageView.class);
    view2131756192 = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before calling doClick, which
    // passes the clicked view on to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils
        .findRequiredViewAsType(source, R.id.tv_title_appreciateDetailAppreciationFragment, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils
        .findRequiredViewAsType(source, R.id.tv_content_appreciateDetailAppreciationFragment, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvOpenVip_appreciateDetailAppreciationFragment, "field 'tvOpenVip' and method 'onViewClicked'");
    target.tvOpenVip = Utils.castView(view, R.id.tvOpenVip_appreciateDetailAppreciationFragment, "field 'tvOpenVip'", TextView.class);
    view2131756195 = view;
    // This view shares onViewClicked with the play view, so the passed view is the only way the
    // fragment can tell the two clicks apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNotVipContainer = Utils
        .findRequiredViewAsType(source, R.id.llNotVip_container_appreciateDetailAppreciationFragment, "field 'llNotVipContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppreciateDetailAppreciationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewAppreciation = null;
    target.scrollViewVipContainer = null;
    target.tvPlay = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvOpenVip = null;
    target.llNotVipContainer = null;

    // Clearing the listeners drops the anonymous listener objects, which capture the final target
    // reference; merely nulling the fields would leave them attached to the views.
    view2131756192.setOnClickListener(null);
    view2131756192 = null;
    view2131756195.setOnClickListener(null);
    view2131756195 = null;
  }
}
