/*
 * Binds a PoemsMenuDetailsActivity's cover, name, owner avatar and name, list, empty-state and
 * data layouts, and several icons into its fields. Taps on five views (more, share, the second
 * more icon, back and play-all) all go to the activity's single onViewClicked, which must tell
 * them apart by view id. unbind nulls every bound field, detaches all five listeners and may run
 * only once. Every lookup is required, so the layout must contain every id when the constructor
 * runs.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.collectiondisck.poemscollectiondisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;
import com.bigdata.disck.widget.CircleView;

public class PoemsMenuDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a later unbind sees the null and throws instead of touching released
   * views.
   */
  private PoemsMenuDetailsActivity target;

  /**
   * Each click view is held here so unbind can remove its listener even after the matching
   * activity field is gone.
   */
  private View viewIvPoemsMenuMore;

  private View viewIvPoemsMenuShare;

  private View viewIvSheredMenuMore;

  /**
   * The back view and the play-all view have no activity field, so these references are the only
   * handle unbind has on them.
   */
  private View viewTvBasetoolbarBack;

  private View viewTvAllPlayer;

  @UiThread
  public PoemsMenuDetailsActivity_ViewBinding(PoemsMenuDetailsActivity target) {
    // Uses the decor view as the search root so ids anywhere in the window's content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PoemsMenuDetailsActivity_ViewBinding(final PoemsMenuDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The description string only goes into the error raised when the id is missing or of the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.iv_poems_menu_more, "field 'ivPoemsMenuMore' and method 'onViewClicked'");
    target.ivPoemsMenuMore = Utils.castView(view, R.id.iv_poems_menu_more, "field 'ivPoemsMenuMore'", ImageView.class);
    viewIvPoemsMenuMore = view;
    // The debouncing listener drops a tap that arrives while one is already being handled, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPoemsCover = Utils.findRequiredViewAsType(source, R.id.iv_poems_cover, "field 'ivPoemsCover'", ImageView.class);
    target.tvPoemsName = Utils.findRequiredViewAsType(source, R.id.tv_poems_name, "field 'tvPoemsName'", TextView.class);
    // The avatar is bound as the project's CircleView, so the layout must declare that exact
    // widget type for the cast check to pass.
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'ivUserAvatar'", CircleView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.rvPoemsMenu = Utils.findRequiredViewAsType(source, R.id.rv_poems_menu, "field 'rvPoemsMenu'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_poems_menu_share, "field 'ivPoemsMenuShare' and method 'onViewClicked'");
    target.ivPoemsMenuShare = Utils.castView(view, R.id.iv_poems_menu_share, "field 'ivPoemsMenuShare'", ImageView.class);
    viewIvPoemsMenuShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shered_menu_more, "field 'ivSheredMenuMore' and method 'onViewClicked'");
    target.ivSheredMenuMore = Utils.castView(view, R.id.iv_shered_menu_more, "field 'ivSheredMenuMore'", ImageView.class);
    viewIvSheredMenuMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlNotData = Utils.findRequiredViewAsType(source, R.id.rl_not_data, "field 'rlNotData'", RelativeLayout.class);
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rlData'", RelativeLayout.class);
    // Bound for the click only; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_basetoolbar_back, "method 'onViewClicked'");
    viewTvBasetoolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Play-all is likewise bound only for its click, through the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_all_player, "method 'onViewClicked'");
    viewTvAllPlayer = view;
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
    PoemsMenuDetailsActivity target = this.target;
    // The check comes before nulling target, so a double unbind leaves state unchanged and fails
    // fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPoemsMenuMore = null;
    target.ivPoemsCover = null;
    target.tvPoemsName = null;
    target.ivUserAvatar = null;
    target.tvUserName = null;
    target.rvPoemsMenu = null;
    target.ivPoemsMenuShare = null;
    target.ivSheredMenuMore = null;
    target.rlNotData = null;
    target.rlData = null;

    // Detaching listeners stops each view keeping its anonymous listener, and through it the
    // activity.
    viewIvPoemsMenuMore.setOnClickListener(null);
    viewIvPoemsMenuMore = null;
    viewIvPoemsMenuShare.setOnClickListener(null);
    viewIvPoemsMenuShare = null;
    viewIvSheredMenuMore.setOnClickListener(null);
    viewIvSheredMenuMore = null;
    viewTvBasetoolbarBack.setOnClickListener(null);
    viewTvBasetoolbarBack = null;
    viewTvAllPlayer.setOnClickListener(null);
    viewTvAllPlayer = null;
  }
}
