/*
 * Connects AuthorDetailActivity's author page views to its fields and routes clicks on five of
 * them to its single onViewClicked handler. The constructor looks up every view under the source,
 * keeping the five clickable ones in private fields; unbind later nulls the activity's fields and
 * detaches those listeners, and may be called only once after binding.
 */
package com.bigdata.disck.activity.appreciationdisck.moredisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;
import com.bigdata.disck.widget.CustomScrollView;

public class AuthorDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private AuthorDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View basetoolbarWhiteBackView;

  private View basetoolbarWhiteActionView;

  private View tvPlayView;

  private View tvChooseWorksView;

  private View tvPlayAllView;

  @UiThread
  public AuthorDetailActivity_ViewBinding(AuthorDetailActivity target) {
    // Binding against the window's decor view lets lookups find any view placed by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can call it.
   */
  @UiThread
  public AuthorDetailActivity_ViewBinding(final AuthorDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before storing it.
    target.basetoolbarWhiteBack = Utils.castView(view, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack'", TextView.class);
    basetoolbarWhiteBackView = view;
    // DebouncingOnClickListener ignores clicks that follow a handled click too closely, so rapid
    // taps call onViewClicked once; the handler must branch on the view id since all five views
    // share it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.basetoolbarWhiteTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_title, "field 'basetoolbarWhiteTitle'", TextView.class);
    // Same lookup, cast, store and listen steps as the back button, for the toolbar action view.
    view = Utils.findRequiredView(source, R.id.basetoolbar_white_action, "field 'basetoolbarWhiteAction' and method 'onViewClicked'");
    target.basetoolbarWhiteAction = Utils.castView(view, R.id.basetoolbar_white_action, "field 'basetoolbarWhiteAction'", TextView.class);
    basetoolbarWhiteActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_authorName = Utils.findRequiredViewAsType(source, R.id.tv_authorName_authorDetail, "field 'tv_authorName'", TextView.class);
    target.tv_authorDynasty = Utils.findRequiredViewAsType(source, R.id.tv_authorDynasty_authorDetail, "field 'tv_authorDynasty'", TextView.class);
    target.tv_authorBirth = Utils.findRequiredViewAsType(source, R.id.tv_authorBirth_authorDetail, "field 'tv_authorBirth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_play_authorDetail, "field 'tv_play' and method 'onViewClicked'");
    target.tv_play = Utils.castView(view, R.id.tv_play_authorDetail, "field 'tv_play'", TextView.class);
    tvPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_authorIntroductionl = Utils.findRequiredViewAsType(source, R.id.tv_authorIntroduction_authorDetail, "field 'tv_authorIntroductionl'", TextView.class);
    target.tv_life = Utils.findRequiredViewAsType(source, R.id.tv_life_authorDetail, "field 'tv_life'", TextView.class);
    target.tv_style = Utils.findRequiredViewAsType(source, R.id.tv_style_authorDetail, "field 'tv_style'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_chooseWorks_authorDetail, "field 'tv_chooseWorks' and method 'onViewClicked'");
    target.tv_chooseWorks = Utils.castView(view, R.id.tv_chooseWorks_authorDetail, "field 'tv_chooseWorks'", TextView.class);
    tvChooseWorksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview_works = Utils.findRequiredViewAsType(source, R.id.recyclerview_works_authorDetail, "field 'recyclerview_works'", RecyclerView.class);
    target.ll_authorName = Utils.findRequiredViewAsType(source, R.id.ll_authorName_authorDetail, "field 'll_authorName'", LinearLayout.class);
    target.customScrollView = Utils.findRequiredViewAsType(source, R.id.customScrollView_authorDetail, "field 'customScrollView'", CustomScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_works_authorDetail_playImage, "field 'tvPlayAll' and method 'onViewClicked'");
    target.tvPlayAll = Utils.castView(view, R.id.tv_works_authorDetail_playImage, "field 'tvPlayAll'", TextView.class);
    tvPlayAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both seek bars are required, so the layout must contain them even though no listener is
    // attached here.
    target.testSeekOne = Utils.findRequiredViewAsType(source, R.id.test_seek_one, "field 'testSeekOne'", SeekBar.class);
    target.testSeekTwo = Utils.findRequiredViewAsType(source, R.id.test_seek_two, "field 'testSeekTwo'", SeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorDetailActivity target = this.target;
    // Throws on a second unbind instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.basetoolbarWhiteBack = null;
    target.basetoolbarWhiteTitle = null;
    target.basetoolbarWhiteAction = null;
    target.tv_authorName = null;
    target.tv_authorDynasty = null;
    target.tv_authorBirth = null;
    target.tv_play = null;
    target.tv_authorIntroductionl = null;
    target.tv_life = null;
    target.tv_style = null;
    target.tv_chooseWorks = null;
    target.recyclerview_works = null;
    target.ll_authorName = null;
    target.customScrollView = null;
    target.tvPlayAll = null;
    target.testSeekOne = null;
    target.testSeekTwo = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners.
    basetoolbarWhiteBackView.setOnClickListener(null);
    basetoolbarWhiteBackView = null;
    basetoolbarWhiteActionView.setOnClickListener(null);
    basetoolbarWhiteActionView = null;
    tvPlayView.setOnClickListener(null);
    tvPlayView = null;
    tvChooseWorksView.setOnClickListener(null);
    tvChooseWorksView = null;
    tvPlayAllView.setOnClickListener(null);
    tvPlayAllView = null;
  }
}
