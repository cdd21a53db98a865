/*
 * Wires RhesisDetailNewActivity's fields to the views of its layout and undoes that wiring. The
 * constructor resolves 45 ids under the root view, casting each to its field's type. Five of them,
 * the back, share, collection, more-theme and more-theme-unfold views, also get a debouncing
 * listener that forwards to the activity's onViewClicked, and are kept in fields. The bound set
 * includes seven template RelativeLayouts with their text and author views, six PlumbTextView
 * instances, a recycler view and a bottom container. unbind nulls all 45 fields, detaches the five
 * listeners, and can run only once.
 */
package com.bigdata.disck.activity.appreciationdisck.moredisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.sayaki.widget.PlumbTextView;

import com.bigdata.disck.R;
import com.bigdata.disck.widget.VerTextView;

public class RhesisDetailNewActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private RhesisDetailNewActivity target;

  /**
   * The five clickable views, held separately so unbind can remove their listeners after target's
   * fields are nulled.
   */
  private View view2131755806;

  private View view2131755804;

  private View view2131755805;

  private View view2131755841;

  private View view2131755842;

  @UiThread
  public RhesisDetailNewActivity_ViewBinding(RhesisDetailNewActivity target) {
    // Uses the decor view as root, so setContentView must have run before this constructor, or
    // every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The two-argument form lets a caller pass any root, such as an inflated view, instead of the
   * decor view.
   */
  @UiThread
  public RhesisDetailNewActivity_ViewBinding(final RhesisDetailNewActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the requested class,
    // so the layout must contain every id below.
    target.rhesisDetailBackground = Utils.findRequiredViewAsType(source, R.id.rhesis_detail_background, "field 'rhesisDetailBackground'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rhesis_detail_back, "field 'rhesisDetailBack' and method 'onViewClicked'");
    // castView is used here instead of a typed lookup because the same View is also kept in
    // view2131755806 for later listener removal.
    target.rhesisDetailBack = Utils.castView(view, R.id.rhesis_detail_back, "field 'rhesisDetailBack'", TextView.class);
    view2131755806 = view;
    // Debounced: rapid repeat taps are dropped, and the clicked view p0 is passed to onViewClicked
    // unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rhesisDetailVerTextView = Utils.findRequiredViewAsType(source, R.id.rhesis_detail_verTextView, "field 'rhesisDetailVerTextView'", VerTextView.class);
    // These ids are the same R constants RhesisDetailActivity binds, so this activity's layout
    // must define them too; share and collection below reuse that activity's ids as well.
    target.tvStampRhesisDetailActivity = Utils.findRequiredViewAsType(source, R.id.tv_stamp_rhesisDetailActivity, "field 'tvStampRhesisDetailActivity'", TextView.class);
    target.tvAuthorRhesisDetailActivity = Utils.findRequiredViewAsType(source, R.id.tv_author_rhesisDetailActivity, "field 'tvAuthorRhesisDetailActivity'", TextView.class);
    // rhesisDetailAuthor and rhesisDetailFrom are LinearLayout containers; the text views beside
    // them are bound separately.
    target.rhesisDetailAuthor = Utils.findRequiredViewAsType(source, R.id.rhesis_detail_author, "field 'rhesisDetailAuthor'", LinearLayout.class);
    target.rhesisDetailTvFrom = Utils.findRequiredViewAsType(source, R.id.rhesis_detail_tv_from, "field 'rhesisDetailTvFrom'", TextView.class);
    target.rhesisDetailFromText = Utils.findRequiredViewAsType(source, R.id.rhesis_detail_fromText, "field 'rhesisDetailFromText'", TextView.class);
    target.rhesisDetailFrom = Utils.findRequiredViewAsType(source, R.id.rhesis_detail_from, "field 'rhesisDetailFrom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_share_rhesisDetailActivity, "field 'btnShareRhesisDetailActivity' and method 'onViewClicked'");
    target.btnShareRhesisDetailActivity = Utils.castView(view, R.id.btn_share_rhesisDetailActivity, "field 'btnShareRhesisDetailActivity'", Button.class);
    view2131755804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_collection_rhesisDetailActivity, "field 'btnCollectionRhesisDetailActivity' and method 'onViewClicked'");
    target.btnCollectionRhesisDetailActivity = Utils.castView(view, R.id.btn_collection_rhesisDetailActivity, "field 'btnCollectionRhesisDetailActivity'", Button.class);
    view2131755805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bottom container is bound but gets no listener.
    target.rhesisDetailBottomContainerRhesisDetailActivity = Utils.findRequiredViewAsType(source, R.id.rhesis_detail_bottom_container_rhesisDetailActivity, "field 'rhesisDetailBottomContainerRhesisDetailActivity'", LinearLayout.class);
    // An ImageView whose clicks go through the same forwarding as the buttons: the clicked view
    // itself is passed on.
    view = Utils.findRequiredView(source, R.id.rhesis_detail_moreTheme, "field 'rhesisDetailMoreTheme' and method 'onViewClicked'");
    target.rhesisDetailMoreTheme = Utils.castView(view, R.id.rhesis_detail_moreTheme, "field 'rhesisDetailMoreTheme'", ImageView.class);
    view2131755841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field and id names differ: the field is found through recommend_like_recyclerView, so
    // renaming that id in the layout needs the change here too.
    target.rhesisDetailRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommend_like_recyclerView, "field 'rhesisDetailRecyclerView'", RecyclerView.class);
    // Paired with rhesis_detail_moreTheme above; both are debounced and forward to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rhesis_detail_moreTheme_unfold, "field 'rhesisDetailMoreThemeUnfold' and method 'onViewClicked'");
    target.rhesisDetailMoreThemeUnfold = Utils.castView(view, R.id.rhesis_detail_moreTheme_unfold, "field 'rhesisDetailMoreThemeUnfold'", ImageView.class);
    view2131755842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here the seven template blocks are bound: each has a RelativeLayout container and an
    // author TextView, templates two through six also bind a text view of their own, and templates
    // one and seven bind none here.
    target.rhesisDetailVerTextViewTwo = Utils.findRequiredViewAsType(source, R.id.rhesis_detail_verTextViewTwo, "field 'rhesisDetailVerTextViewTwo'", VerTextView.class);
    target.rhesisDetailVerTextViewThree = Utils.findRequiredViewAsType(source, R.id.rhesis_detail_verTextViewThree, "field 'rhesisDetailVerTextViewThree'", VerTextView.class);
    target.tvAuthorOne = Utils.findRequiredViewAsType(source, R.id.tv_author_one, "field 'tvAuthorOne'", TextView.class);
    target.rhesisDetailTemplateOne = Utils.findRequiredViewAsType(source, R.id.rhesis_detail_template_one, "field 'rhesisDetailTemplateOne'", RelativeLayout.class);
    target.tvAuthorTwo = Utils.findRequiredViewAsType(source, R.id.tv_author_two, "field 'tvAuthorTwo'", TextView.class);
    target.rhesisDetailTemplateTwo = Utils.findRequiredViewAsType(source, R.id.rhesis_detail_template_two, "field 'rhesisDetailTemplateTwo'", RelativeLayout.class);
    target.tvAuthorThree = Utils.findRequiredViewAsType(source, R.id.tv_author_three, "field 'tvAuthorThree'", TextView.class);
    target.rhesisDetailTemplateThree = Utils.findRequiredViewAsType(source, R.id.rhesis_detail_template_three, "field 'rhesisDetailTemplateThree'", RelativeLayout.class);
    // Bound as a plain TextView, unlike its VerTextView siblings, so the field's declared type
    // must accept a TextView.
    target.rhesisDetailVerTextViewFour = Utils.findRequiredViewAsType(source, R.id.rhesis_detail_verTextViewFour, "field 'rhesisDetailVerTextViewFour'", TextView.class);
    target.rhesisDetailVerTextViewFourAuthor = Utils.findRequiredViewAsType(source, R.id.rhesis_detail_verTextViewFour_author, "field 'rhesisDetailVerTextViewFourAuthor'", TextView.class);
    target.rhesisDetailTemplateFour = Utils.findRequiredViewAsType(source, R.id.rhesis_detail_template_four, "field 'rhesisDetailTemplateFour'", RelativeLayout.class);
    target.rhesisDetailVerTextViewFive = Utils.findRequiredViewAsType(source, R.id.rhesis_detail_verTextViewFive, "field 'rhesisDetailVerTextViewFive'", VerTextView.class);
    target.tvAuthorFive = Utils.findRequiredViewAsType(source, R.id.tv_author_five, "field 'tvAuthorFive'", TextView.class);
    target.rhesisDetailTemplateFive = Utils.findRequiredViewAsType(source, R.id.rhesis_detail_template_five, "field 'rhesisDetailTemplateFive'", RelativeLayout.class);
    target.rhesisDetailVerTextViewSix = Utils.findRequiredViewAsType(source, R.id.rhesis_detail_verTextViewSix, "field 'rhesisDetailVerTextViewSix'", VerTextView.class);
    target.tvAuthorSix = Utils.findRequiredViewAsType(source, R.id.tv_author_six, "field 'tvAuthorSix'", TextView.class);
    target.rhesisDetailTemplateSix = Utils.findRequiredViewAsType(source, R.id.rhesis_detail_template_six, "field 'rhesisDetailTemplateSix'", RelativeLayout.class);
    target.tvAuthorSeven = Utils.findRequiredViewAsType(source, R.id.tv_author_seven, "field 'tvAuthorSeven'", TextView.class);
    target.rhesisDetailTemplateSeven = Utils.findRequiredViewAsType(source, R.id.rhesis_detail_template_seven, "field 'rhesisDetailTemplateSeven'", RelativeLayout.class);
    // PlumbTextView comes from an external widget library; six are bound, numbered 1, 2, 3, 5, 6
    // and 7.
    target.mPlumbTextView1 = Utils.findRequiredViewAsType(source, R.id.plumbTextView_rhesis_rhesisDetailNewActivity, "field 'mPlumbTextView1'", PlumbTextView.class);
    target.mPlumbTextView2 = Utils.findRequiredViewAsType(source, R.id.plumbTextView2_rhesis_rhesisDetailNewActivity, "field 'mPlumbTextView2'", PlumbTextView.class);
    target.mPlumbTextView3 = Utils.findRequiredViewAsType(source, R.id.plumbTextView3_rhesis_rhesisDetailNewActivity, "field 'mPlumbTextView3'", PlumbTextView.class);
    target.mPlumbTextView5 = Utils.findRequiredViewAsType(source, R.id.plumbTextView5_rhesis_rhesisDetailNewActivity, "field 'mPlumbTextView5'", PlumbTextView.class);
    target.mPlumbTextView6 = Utils.findRequiredViewAsType(source, R.id.plumbTextView6_rhesis_rhesisDetailNewActivity, "field 'mPlumbTextView6'", PlumbTextView.class);
    target.mPlumbTextView7 = Utils.findRequiredViewAsType(source, R.id.plumbTextView7_rhesis_rhesisDetailNewActivity, "field 'mPlumbTextView7'", PlumbTextView.class);
    // Looked up by the rl_cotainer_shadows id, whose name differs from the field's.
    target.rlShadows = Utils.findRequiredViewAsType(source, R.id.rl_cotainer_shadows, "field 'rlShadows'", RelativeLayout.class);
    // An ImageView, looked up by the imageview_rhesis_detail_QRCodeUrl id.
    target.mQRCodeUrl = Utils.findRequiredViewAsType(source, R.id.imageview_rhesis_detail_QRCodeUrl, "field 'mQRCodeUrl'", ImageView.class);
    // tvChuzi and tvComeFrom are plain TextViews with no listener; rlContent is the last
    // RelativeLayout bound.
    target.tvChuzi = Utils.findRequiredViewAsType(source, R.id.tv_chuzi, "field 'tvChuzi'", TextView.class);
    target.tvComeFrom = Utils.findRequiredViewAsType(source, R.id.tv_come_from, "field 'tvComeFrom'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so this.target can be cleared early while the local still reaches the
    // activity's fields.
    RhesisDetailNewActivity target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each of the 45 fields in the order the constructor set them, so none of these fields
    // still points at a view.
    target.rhesisDetailBackground = null;
    target.rhesisDetailBack = null;
    target.rhesisDetailVerTextView = null;
    target.tvStampRhesisDetailActivity = null;
    target.tvAuthorRhesisDetailActivity = null;
    target.rhesisDetailAuthor = null;
    target.rhesisDetailTvFrom = null;
    target.rhesisDetailFromText = null;
    target.rhesisDetailFrom = null;
    target.btnShareRhesisDetailActivity = null;
    target.btnCollectionRhesisDetailActivity = null;
    target.rhesisDetailBottomContainerRhesisDetailActivity = null;
    target.rhesisDetailMoreTheme = null;
    target.rhesisDetailRecyclerView = null;
    target.rhesisDetailMoreThemeUnfold = null;
    target.rhesisDetailVerTextViewTwo = null;
    target.rhesisDetailVerTextViewThree = null;
    target.tvAuthorOne = null;
    target.rhesisDetailTemplateOne = null;
    target.tvAuthorTwo = null;
    target.rhesisDetailTemplateTwo = null;
    target.tvAuthorThree = null;
    target.rhesisDetailTemplateThree = null;
    target.rhesisDetailVerTextViewFour = null;
    target.rhesisDetailVerTextViewFourAuthor = null;
    target.rhesisDetailTemplateFour = null;
    target.rhesisDetailVerTextViewFive = null;
    target.tvAuthorFive = null;
    target.rhesisDetailTemplateFive = null;
    target.rhesisDetailVerTextViewSix = null;
    target.tvAuthorSix = null;
    target.rhesisDetailTemplateSix = null;
    target.tvAuthorSeven = null;
    target.rhesisDetailTemplateSeven = null;
    target.mPlumbTextView1 = null;
    target.mPlumbTextView2 = null;
    target.mPlumbTextView3 = null;
    target.mPlumbTextView5 = null;
    target.mPlumbTextView6 = null;
    target.mPlumbTextView7 = null;
    target.rlShadows = null;
    target.mQRCodeUrl = null;
    target.tvChuzi = null;
    target.tvComeFrom = null;
    target.rlContent = null;

    // Detaching the five listeners drops the anonymous classes that capture target, and nulling
    // the fields drops the views themselves.
    view2131755806.setOnClickListener(null);
    view2131755806 = null;
    view2131755804.setOnClickListener(null);
    view2131755804 = null;
    view2131755805.setOnClickListener(null);
    view2131755805 = null;
    view2131755841.setOnClickListener(null);
    view2131755841 = null;
    view2131755842.setOnClickListener(null);
    view2131755842 = null;
  }
}
