/*
 * Binds the views of a SpecialColumnAudioActivity's layout to the activity's fields and sends
 * clicks on thirteen of them to the activity's single onViewClicked method. The constructor finds
 * each id under a root view, checks its type and stores it on the target. For each clickable view
 * it also keeps the plain View in a private field here, so unbind can detach the listener after
 * the activity's fields have been cleared. The layout carries two parallel control sets, smaller
 * and bigger, each with a toolbar back button, play, image-text and play-list rows, duration
 * labels, a seek bar and page labels. The binding is built on the UI thread once the views exist,
 * and unbind may run only once.
 */
package com.bigdata.disck.activity.expertdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;
import com.bigdata.disck.widget.CustomScrollView;

/**
 * Holds a reference to the bound activity until unbind, plus one plain View for every view that
 * got a click listener.
 */
public class SpecialColumnAudioActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a second call.
   */
  private SpecialColumnAudioActivity target;

  /**
   * Each of these View fields holds the same object as the matching target field, typed as plain
   * View, so unbind can still reach it after nulling the target's field.
   */
  private View rlToolBarSmallerBackView;

  private View tvToBiggerView;

  private View rlSmallerPlayView;

  private View rlSmallerImageTextView;

  private View rlSmallerPlayListView;

  private View ivSmallerView;

  private View ivBiggerView;

  private View rlToolBarBiggerBackView;

  private View ivToSmallerView;

  private View rlBiggerPlayView;

  private View rlBiggerImageTextView;

  private View rlBiggerPlayListView;

  private View tvScTitleView;

  @UiThread
  public SpecialColumnAudioActivity_ViewBinding(SpecialColumnAudioActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window; the content view must already be inflated or the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialColumnAudioActivity_ViewBinding(final SpecialColumnAudioActivity target,
      View source) {
    // Stored before any lookup so unbind can later find the activity.
    this.target = target;

    View view;
    // The description names both the field and the click method; Butter Knife puts it in the
    // IllegalStateException message thrown when the id is not found under source.
    view = Utils.findRequiredView(source, R.id.rl_toolBar_smaller_back, "field 'rlToolBarSmallerBack' and method 'onViewClicked'");
    // castView checks the found view against RelativeLayout and throws with the field description
    // on a type mismatch, so a layout change that swaps the widget class fails here rather than
    // later.
    target.rlToolBarSmallerBack = Utils.castView(view, R.id.rl_toolBar_smaller_back, "field 'rlToolBarSmallerBack'", RelativeLayout.class);
    rlToolBarSmallerBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before its posted re-enable has run
    // on the main thread, so a fast double tap calls onViewClicked once. The flag is shared by all
    // such listeners, so a click on another bound view in the same window is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here calls the same method with the clicked view, so onViewClicked
        // must tell them apart, for example by p0.getId().
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler go through findRequiredViewAsType, which does the lookup and
    // type check in one call and keeps no extra View reference here.
    target.rlToolBarSmallerMore = Utils.findRequiredViewAsType(source, R.id.rl_toolBar_smaller_more, "field 'rlToolBarSmallerMore'", RelativeLayout.class);
    target.tvSmallerTitle = Utils.findRequiredViewAsType(source, R.id.tv_smaller_title, "field 'tvSmallerTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Same pattern as the back button: look up, type check, remember the plain View, attach the
    // shared click handler.
    view = Utils.findRequiredView(source, R.id.tv_toBigger, "field 'tvToBigger' and method 'onViewClicked'");
    target.tvToBigger = Utils.castView(view, R.id.tv_toBigger, "field 'tvToBigger'", TextView.class);
    tvToBiggerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSmallerPlay = Utils.findRequiredViewAsType(source, R.id.tv_smaller_play, "field 'tvSmallerPlay'", TextView.class);
    // The smaller play row is clickable; its label tvSmallerPlay above is bound only as a field.
    view = Utils.findRequiredView(source, R.id.rl_smaller_play, "field 'rlSmallerPlay' and method 'onViewClicked'");
    target.rlSmallerPlay = Utils.castView(view, R.id.rl_smaller_play, "field 'rlSmallerPlay'", RelativeLayout.class);
    rlSmallerPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSmallerCurrentDuration = Utils.findRequiredViewAsType(source, R.id.tv_smaller_currentDuration, "field 'tvSmallerCurrentDuration'", TextView.class);
    target.tvSmallerDuration = Utils.findRequiredViewAsType(source, R.id.tv_smaller_duration, "field 'tvSmallerDuration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_smaller_imageText, "field 'rlSmallerImageText' and method 'onViewClicked'");
    target.rlSmallerImageText = Utils.castView(view, R.id.rl_smaller_imageText, "field 'rlSmallerImageText'", RelativeLayout.class);
    rlSmallerImageTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_smaller_playList, "field 'rlSmallerPlayList' and method 'onViewClicked'");
    target.rlSmallerPlayList = Utils.castView(view, R.id.rl_smaller_playList, "field 'rlSmallerPlayList'", RelativeLayout.class);
    rlSmallerPlayListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to the bigger image the smaller set's container, lists, page labels and scroll
    // view are bound as fields only.
    target.llSmallerPlayer = Utils.findRequiredViewAsType(source, R.id.ll_smaller_player, "field 'llSmallerPlayer'", LinearLayout.class);
    target.rvSmaller = Utils.findRequiredViewAsType(source, R.id.rv_smaller, "field 'rvSmaller'", RecyclerView.class);
    target.tvSmallerCurrentPage = Utils.findRequiredViewAsType(source, R.id.tv_smaller_currentPage, "field 'tvSmallerCurrentPage'", TextView.class);
    target.tvSmallerTotalPage = Utils.findRequiredViewAsType(source, R.id.tv_smaller_totalPage, "field 'tvSmallerTotalPage'", TextView.class);
    // The smaller image is clickable, unlike the surrounding containers.
    view = Utils.findRequiredView(source, R.id.iv_smaller, "field 'ivSmaller' and method 'onViewClicked'");
    target.ivSmaller = Utils.castView(view, R.id.iv_smaller, "field 'ivSmaller'", ImageView.class);
    ivSmallerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvSmallerMore = Utils.findRequiredViewAsType(source, R.id.rv_smaller_more, "field 'rvSmallerMore'", RecyclerView.class);
    // CustomScrollView is this app's own widget, so the type check needs that exact class in the
    // layout.
    target.csvSmaller = Utils.findRequiredViewAsType(source, R.id.csv_smaller, "field 'csvSmaller'", CustomScrollView.class);
    target.llSmaller = Utils.findRequiredViewAsType(source, R.id.ll_smaller, "field 'llSmaller'", LinearLayout.class);
    // From here the bigger set repeats the smaller set's clickable views: image, back button,
    // play, image-text and play-list rows.
    view = Utils.findRequiredView(source, R.id.iv_bigger, "field 'ivBigger' and method 'onViewClicked'");
    target.ivBigger = Utils.castView(view, R.id.iv_bigger, "field 'ivBigger'", ImageView.class);
    ivBiggerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_toolBar_bigger_back, "field 'rlToolBarBiggerBack' and method 'onViewClicked'");
    target.rlToolBarBiggerBack = Utils.castView(view, R.id.rl_toolBar_bigger_back, "field 'rlToolBarBiggerBack'", RelativeLayout.class);
    rlToolBarBiggerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlToolBarBiggerMore = Utils.findRequiredViewAsType(source, R.id.rl_toolBar_bigger_more, "field 'rlToolBarBiggerMore'", RelativeLayout.class);
    target.tvBiggerTitle = Utils.findRequiredViewAsType(source, R.id.tv_bigger_title, "field 'tvBiggerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_toSmaller, "field 'ivToSmaller' and method 'onViewClicked'");
    target.ivToSmaller = Utils.castView(view, R.id.iv_toSmaller, "field 'ivToSmaller'", ImageView.class);
    ivToSmallerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Header, play label and durations of the bigger set are field-only bindings.
    target.rlBiggerHeader = Utils.findRequiredViewAsType(source, R.id.rl_bigger_header, "field 'rlBiggerHeader'", RelativeLayout.class);
    target.tvBiggerPlay = Utils.findRequiredViewAsType(source, R.id.tv_bigger_play, "field 'tvBiggerPlay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bigger_play, "field 'rlBiggerPlay' and method 'onViewClicked'");
    target.rlBiggerPlay = Utils.castView(view, R.id.rl_bigger_play, "field 'rlBiggerPlay'", RelativeLayout.class);
    rlBiggerPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBiggerCurrentDuration = Utils.findRequiredViewAsType(source, R.id.tv_bigger_currentDuration, "field 'tvBiggerCurrentDuration'", TextView.class);
    target.tvBiggerDuration = Utils.findRequiredViewAsType(source, R.id.tv_bigger_duration, "field 'tvBiggerDuration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bigger_imageText, "field 'rlBiggerImageText' and method 'onViewClicked'");
    target.rlBiggerImageText = Utils.castView(view, R.id.rl_bigger_imageText, "field 'rlBiggerImageText'", RelativeLayout.class);
    rlBiggerImageTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bigger_playList, "field 'rlBiggerPlayList' and method 'onViewClicked'");
    target.rlBiggerPlayList = Utils.castView(view, R.id.rl_bigger_playList, "field 'rlBiggerPlayList'", RelativeLayout.class);
    rlBiggerPlayListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rest of the bigger set plus the pager rows, seek bars, headers and footers of both sets
    // are field-only bindings.
    target.llBiggerPlayer = Utils.findRequiredViewAsType(source, R.id.ll_bigger_player, "field 'llBiggerPlayer'", LinearLayout.class);
    target.rvBigger = Utils.findRequiredViewAsType(source, R.id.rv_Bigger, "field 'rvBigger'", RecyclerView.class);
    target.tvBiggerCurrentPage = Utils.findRequiredViewAsType(source, R.id.tv_bigger_currentPage, "field 'tvBiggerCurrentPage'", TextView.class);
    target.tvBiggerTotalPage = Utils.findRequiredViewAsType(source, R.id.tv_bigger_totalPage, "field 'tvBiggerTotalPage'", TextView.class);
    target.rlBiggerFooter = Utils.findRequiredViewAsType(source, R.id.rl_bigger_footer, "field 'rlBiggerFooter'", RelativeLayout.class);
    target.rlBigger = Utils.findRequiredViewAsType(source, R.id.rl_bigger, "field 'rlBigger'", RelativeLayout.class);
    target.llSmallerPager = Utils.findRequiredViewAsType(source, R.id.ll_smaller_pager, "field 'llSmallerPager'", LinearLayout.class);
    target.llBiggerPager = Utils.findRequiredViewAsType(source, R.id.ll_bigger_pager, "field 'llBiggerPager'", LinearLayout.class);
    target.sbSmaller = Utils.findRequiredViewAsType(source, R.id.sb_smaller, "field 'sbSmaller'", SeekBar.class);
    target.sbBigger = Utils.findRequiredViewAsType(source, R.id.sb_bigger, "field 'sbBigger'", SeekBar.class);
    target.llSmallerFooter = Utils.findRequiredViewAsType(source, R.id.ll_smaller_footer, "field 'llSmallerFooter'", LinearLayout.class);
    target.rlSmallerHeader = Utils.findRequiredViewAsType(source, R.id.rl_smaller_header, "field 'rlSmallerHeader'", RelativeLayout.class);
    target.rlSmallerFooter = Utils.findRequiredViewAsType(source, R.id.rl_smaller_footer, "field 'rlSmallerFooter'", RelativeLayout.class);
    target.tvWorkTitlePre = Utils.findRequiredViewAsType(source, R.id.tv_work_titlePre, "field 'tvWorkTitlePre'", TextView.class);
    target.tvWorkTitle = Utils.findRequiredViewAsType(source, R.id.tv_work_title, "field 'tvWorkTitle'", TextView.class);
    target.tvScTitlePre = Utils.findRequiredViewAsType(source, R.id.tv_sc_titlePre, "field 'tvScTitlePre'", TextView.class);
    // The last clickable view; it shares onViewClicked with the twelve above.
    view = Utils.findRequiredView(source, R.id.tv_sc_title, "field 'tvScTitle' and method 'onViewClicked'");
    target.tvScTitle = Utils.castView(view, R.id.tv_sc_title, "field 'tvScTitle'", TextView.class);
    tvScTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last field-only binding, and the last view unbind clears on the target.
    target.ivSmallerShade = Utils.findRequiredViewAsType(source, R.id.iv_smaller_shade, "field 'ivSmallerShade'", ImageView.class);
  }

  /**
   * Annotated CallSuper, so any subclass overriding unbind must call this one or its bindings stay
   * in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so this.target can be cleared at once while the rest of the method still
    // reaches the activity.
    SpecialColumnAudioActivity target = this.target;
    // A second unbind finds target null and throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that any later call sees the bindings as gone.
    this.target = null;

    // After these resets every bound view field on the activity is null, so activity code touching
    // them after unbind gets a NullPointerException.
    target.rlToolBarSmallerBack = null;
    target.rlToolBarSmallerMore = null;
    target.tvSmallerTitle = null;
    target.toolbar = null;
    target.tvToBigger = null;
    target.tvSmallerPlay = null;
    target.rlSmallerPlay = null;
    target.tvSmallerCurrentDuration = null;
    target.tvSmallerDuration = null;
    target.rlSmallerImageText = null;
    target.rlSmallerPlayList = null;
    target.llSmallerPlayer = null;
    target.rvSmaller = null;
    target.tvSmallerCurrentPage = null;
    target.tvSmallerTotalPage = null;
    target.ivSmaller = null;
    target.rvSmallerMore = null;
    target.csvSmaller = null;
    target.llSmaller = null;
    target.ivBigger = null;
    target.rlToolBarBiggerBack = null;
    target.rlToolBarBiggerMore = null;
    target.tvBiggerTitle = null;
    target.ivToSmaller = null;
    target.rlBiggerHeader = null;
    target.tvBiggerPlay = null;
    target.rlBiggerPlay = null;
    target.tvBiggerCurrentDuration = null;
    target.tvBiggerDuration = null;
    target.rlBiggerImageText = null;
    target.rlBiggerPlayList = null;
    target.llBiggerPlayer = null;
    target.rvBigger = null;
    target.tvBiggerCurrentPage = null;
    target.tvBiggerTotalPage = null;
    target.rlBiggerFooter = null;
    target.rlBigger = null;
    target.llSmallerPager = null;
    target.llBiggerPager = null;
    target.sbSmaller = null;
    target.sbBigger = null;
    target.llSmallerFooter = null;
    target.rlSmallerHeader = null;
    target.rlSmallerFooter = null;
    target.tvWorkTitlePre = null;
    target.tvWorkTitle = null;
    target.tvScTitlePre = null;
    target.tvScTitle = null;
    target.ivSmallerShade = null;

    // Listeners are removed through this class's own View copies, since the target's matching
    // fields were nulled above; each removal drops the view's hold on a listener that captures the
    // activity.
    rlToolBarSmallerBackView.setOnClickListener(null);
    rlToolBarSmallerBackView = null;
    tvToBiggerView.setOnClickListener(null);
    tvToBiggerView = null;
    rlSmallerPlayView.setOnClickListener(null);
    rlSmallerPlayView = null;
    rlSmallerImageTextView.setOnClickListener(null);
    rlSmallerImageTextView = null;
    rlSmallerPlayListView.setOnClickListener(null);
    rlSmallerPlayListView = null;
    ivSmallerView.setOnClickListener(null);
    ivSmallerView = null;
    ivBiggerView.setOnClickListener(null);
    ivBiggerView = null;
    rlToolBarBiggerBackView.setOnClickListener(null);
    rlToolBarBiggerBackView = null;
    ivToSmallerView.setOnClickListener(null);
    ivToSmallerView = null;
    rlBiggerPlayView.setOnClickListener(null);
    rlBiggerPlayView = null;
    rlBiggerImageTextView.setOnClickListener(null);
    rlBiggerImageTextView = null;
    rlBiggerPlayListView.setOnClickListener(null);
    rlBiggerPlayListView = null;
    // Thirteen listeners were attached in the constructor and thirteen are removed here, one for
    // each View field of this class.
    tvScTitleView.setOnClickListener(null);
    tvScTitleView = null;
  }
}
