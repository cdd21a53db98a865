/*
 * Looks up every view the ebook detail screen needs from a root view and stores each one in the
 * matching field of an EbookDetailActivity. Construction fails if any required id is absent or has
 * the wrong type. Seven of those views also get a debounced click listener that forwards to the
 * activity's single onViewClicked(View). The constructor and unbind work as a pair: unbind clears
 * every field the constructor set, detaches those seven listeners and may run only once.
 */
package com.bigdata.disck.activity.ebookdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;
import com.ms.square.android.expandabletextview.ExpandableTextView;

public class EbookDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null here to detect a second call.
   */
  private EbookDetailActivity target;

  /**
   * Keeps the clickable back view so unbind can detach its listener; the six fields below do the
   * same for the other clickable views.
   */
  private View view2131755766;

  private View view2131755768;

  private View view2131755434;

  private View view2131755439;

  private View view2131755441;

  private View view2131755442;

  private View view2131755443;

  @UiThread
  public EbookDetailActivity_ViewBinding(EbookDetailActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EbookDetailActivity_ViewBinding(final EbookDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws with the quoted description if the id is missing from source,
    // so a layout change that drops one of these ids breaks the screen at bind time.
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container_EbookDetailActivity, "field 'rlContainer'", RelativeLayout.class);
    // Clickable views are found as plain View and cast separately, because the same instance is
    // needed both for the typed field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack' and method 'onViewClicked'");
    target.basetoolbarWhiteBack = Utils.castView(view, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack'", TextView.class);
    view2131755766 = view;
    // The debouncing listener ignores any further click, on this or another debounced view, until
    // the main thread runs its posted re-enable, so a fast double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views share this one handler, so onViewClicked has to branch on the
        // view's id to tell them apart.
        target.onViewClicked(p0);
      }
    });
    target.basetoolbarWhiteTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_title, "field 'basetoolbarWhiteTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.basetoolbar_white_action, "field 'basetoolbarWhiteAction' and method 'onViewClicked'");
    target.basetoolbarWhiteAction = Utils.castView(view, R.id.basetoolbar_white_action, "field 'basetoolbarWhiteAction'", TextView.class);
    view2131755768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.image = Utils.findRequiredViewAsType(source, R.id.image_EbookDetailActivity, "field 'image'", ImageView.class);
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tvBookName_EbookDetailActivity, "field 'tvBookName'", TextView.class);
    target.llAppreciateAuthors = Utils.findRequiredViewAsType(source, R.id.ll_AppreciateAuthors_EbookDetailActivity, "field 'llAppreciateAuthors'", LinearLayout.class);
    target.tvAppreciateAuthors = Utils.findRequiredViewAsType(source, R.id.tvAppreciateAuthors_EbookDetailActivity, "field 'tvAppreciateAuthors'", TextView.class);
    target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tvPublish_EbookDetailActivity, "field 'tvPublish'", TextView.class);
    target.tvWordsNum = Utils.findRequiredViewAsType(source, R.id.tvWordsNum_EbookDetailActivity, "field 'tvWordsNum'", TextView.class);
    target.tvBookMoney = Utils.findRequiredViewAsType(source, R.id.tvBookMoney_EbookDetailActivity, "field 'tvBookMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvMonthsPlans_EbookDetailActivity, "field 'tvMonthsPlans' and method 'onViewClicked'");
    target.tvMonthsPlans = Utils.castView(view, R.id.tvMonthsPlans_EbookDetailActivity, "field 'tvMonthsPlans'", TextView.class);
    view2131755434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tvCollectNum_EbookDetailActivity, "field 'tvCollectNum'", TextView.class);
    target.tvReadNum = Utils.findRequiredViewAsType(source, R.id.tvReadNum_EbookDetailActivity, "field 'tvReadNum'", TextView.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tvBuyNum_EbookDetailActivity, "field 'tvBuyNum'", TextView.class);
    target.expandableTextView = Utils.findRequiredViewAsType(source, R.id.expand_text_view_EbookDetailActivity, "field 'expandableTextView'", ExpandableTextView.class);
    // These two ids lack the activity suffix, so if the window holds more than one view with
    // either id, the search from source returns the first match it finds.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.expandable_text, "field 'tvContent'", TextView.class);
    target.imageButton = Utils.findRequiredViewAsType(source, R.id.expand_collapse, "field 'imageButton'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.tvLookDirectory_EbookDetailActivity, "field 'tvLookDirectory' and method 'onViewClicked'");
    target.tvLookDirectory = Utils.castView(view, R.id.tvLookDirectory_EbookDetailActivity, "field 'tvLookDirectory'", TextView.class);
    view2131755439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView_EbookDetailActivity, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.tvCollect_EbookDetailActivity, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, R.id.tvCollect_EbookDetailActivity, "field 'tvCollect'", TextView.class);
    view2131755441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPreRead_EbookDetailActivity, "field 'tvPreRead' and method 'onViewClicked'");
    target.tvPreRead = Utils.castView(view, R.id.tvPreRead_EbookDetailActivity, "field 'tvPreRead'", TextView.class);
    view2131755442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBookMoneyBottom = Utils.findRequiredViewAsType(source, R.id.tvBookMoneyBottom_EbookDetailActivity, "field 'tvBookMoneyBottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llBuy_EbookDetailActivity, "field 'llBuy' and method 'onViewClicked'");
    target.llBuy = Utils.castView(view, R.id.llBuy_EbookDetailActivity, "field 'llBuy'", LinearLayout.class);
    view2131755443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bootomContainer = Utils.findRequiredViewAsType(source, R.id.bootomContainer_EbookDetailActivity, "field 'bootomContainer'", LinearLayout.class);
    target.toolbarMain = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbarMain'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_EbookDetailActivity, "field 'mRecyclerView'", RecyclerView.class);
    target.tvUndiscountMoney = Utils.findRequiredViewAsType(source, R.id.tvBookUndiscountMoney_EbookDetailActivity, "field 'tvUndiscountMoney'", TextView.class);
    target.tvToBuy = Utils.findRequiredViewAsType(source, R.id.tvBuyBottom__EbookDetailActivity, "field 'tvToBuy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local so the field can be cleared before the views are released.
    EbookDetailActivity target = this.target;
    // A repeated unbind throws here instead of running on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views of this layout, so they are
    // not reached through the activity after unbind.
    target.rlContainer = null;
    target.basetoolbarWhiteBack = null;
    target.basetoolbarWhiteTitle = null;
    target.basetoolbarWhiteAction = null;
    target.image = null;
    target.tvBookName = null;
    target.llAppreciateAuthors = null;
    target.tvAppreciateAuthors = null;
    target.tvPublish = null;
    target.tvWordsNum = null;
    target.tvBookMoney = null;
    target.tvMonthsPlans = null;
    target.tvCollectNum = null;
    target.tvReadNum = null;
    target.tvBuyNum = null;
    target.expandableTextView = null;
    target.tvContent = null;
    target.imageButton = null;
    target.tvLookDirectory = null;
    target.scrollView = null;
    target.tvCollect = null;
    target.tvPreRead = null;
    target.tvBookMoneyBottom = null;
    target.llBuy = null;
    target.bootomContainer = null;
    target.toolbarMain = null;
    target.mRecyclerView = null;
    target.tvUndiscountMoney = null;
    target.tvToBuy = null;

    // Each anonymous listener captured target, so it is removed first; the stored view is nulled
    // only afterwards, since swapping the two lines would call setOnClickListener on null.
    view2131755766.setOnClickListener(null);
    view2131755766 = null;
    view2131755768.setOnClickListener(null);
    view2131755768 = null;
    view2131755434.setOnClickListener(null);
    view2131755434 = null;
    view2131755439.setOnClickListener(null);
    view2131755439 = null;
    view2131755441.setOnClickListener(null);
    view2131755441 = null;
    view2131755442.setOnClickListener(null);
    view2131755442 = null;
    view2131755443.setOnClickListener(null);
    view2131755443 = null;
  }
}
