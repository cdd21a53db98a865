/*
 * Connects a PersonalDataActivity to its profile-editing layout. The constructor stores twelve
 * views in the activity: a toolbar and its title, the avatar image, two edit fields with their row
 * layouts, and five text views for gender, birth date, diploma, industry and region. It then
 * attaches debounced click listeners to ten views, and all of them call onViewClicked(View), so
 * the activity tells them apart by the View it receives. The source view defaults to the window
 * decor view, and any missing or wrongly typed view throws during construction. unbind reverses
 * both steps exactly once.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.personaldatadisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.widget.CircleView;
import com.bigdata.disck.R;

public class PersonalDataActivity_ViewBinding implements Unbinder {
  private PersonalDataActivity target;

  /**
   * The ten View fields from here on belong to clickable views that have no field on the activity,
   * and they are kept so unbind can remove their listeners.
   */
  private View viewTvBasetoolbarBack;

  private View viewLlReplaceAvatar;

  private View viewRlUserName;

  private View viewRlAutograph;

  private View viewLlGender;

  private View viewLlBirthDate;

  private View viewLlDiploma;

  private View viewLlIndustry;

  private View viewLlRegion;

  private View viewTvSubmitPersonalData;

  @UiThread
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar ids carry the allAuthorActivity prefix, yet they are looked up in this
    // activity's layout and must exist there.
    target.allAuthorActivityToolbar = Utils.findRequiredViewAsType(source, R.id.allAuthorActivity_toolbar, "field 'allAuthorActivityToolbar'", Toolbar.class);
    target.allAuthorActivityToolbarTitle = Utils.findRequiredViewAsType(source, R.id.allAuthorActivity_toolbar_title, "field 'allAuthorActivityToolbarTitle'", TextView.class);
    // The found view is cast to the app's CircleView, so a layout that puts another widget type
    // under this id throws instead of binding.
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", CircleView.class);
    // Each edit field is stored together with the LinearLayout that holds it; the clickable row
    // for the same item is a separate id, bound further down.
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    target.llUserName = Utils.findRequiredViewAsType(source, R.id.ll_user_name, "field 'llUserName'", LinearLayout.class);
    target.etAutograph = Utils.findRequiredViewAsType(source, R.id.et_autograph, "field 'etAutograph'", EditText.class);
    target.llAutograph = Utils.findRequiredViewAsType(source, R.id.ll_autograph, "field 'llAutograph'", LinearLayout.class);
    // These five text views are only stored here; no click behaviour is attached to them in this
    // binding.
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvBirthData = Utils.findRequiredViewAsType(source, R.id.tv_birth_data, "field 'tvBirthData'", TextView.class);
    target.tvDiploma = Utils.findRequiredViewAsType(source, R.id.tv_diploma, "field 'tvDiploma'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    // The back view is the first of ten clickable views that all share onViewClicked(View), with
    // p0 passed on so the handler can branch on the view.
    view = Utils.findRequiredView(source, R.id.tv_basetoolbar_back, "method 'onViewClicked'");
    viewTvBasetoolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_replace_avatar, "method 'onViewClicked'");
    viewLlReplaceAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The clickable user-name and autograph rows have rl ids, separate from the ll layouts stored
    // as fields above, so both ids must exist in the layout.
    view = Utils.findRequiredView(source, R.id.rl_user_name, "method 'onViewClicked'");
    viewRlUserName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_autograph, "method 'onViewClicked'");
    viewRlAutograph = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gender, "method 'onViewClicked'");
    viewLlGender = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_birth_date, "method 'onViewClicked'");
    viewLlBirthDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_diploma, "method 'onViewClicked'");
    viewLlDiploma = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_industry, "method 'onViewClicked'");
    viewLlIndustry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_region, "method 'onViewClicked'");
    viewLlRegion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit view uses the same handler as the back and editing rows, so the handler has to
    // tell it apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_submit_personal_data, "method 'onViewClicked'");
    viewTvSubmitPersonalData = view;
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
    // The first unbind clears target, so any later call throws at the check below.
    PersonalDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the twelve fields keeps the activity from holding views after unbinding.
    target.allAuthorActivityToolbar = null;
    target.allAuthorActivityToolbarTitle = null;
    target.ivHeadPortrait = null;
    target.etUserName = null;
    target.llUserName = null;
    target.etAutograph = null;
    target.llAutograph = null;
    target.tvGender = null;
    target.tvBirthData = null;
    target.tvDiploma = null;
    target.tvIndustry = null;
    target.tvRegion = null;

    // The listeners capture target, so each is detached before its view reference is dropped.
    viewTvBasetoolbarBack.setOnClickListener(null);
    viewTvBasetoolbarBack = null;
    viewLlReplaceAvatar.setOnClickListener(null);
    viewLlReplaceAvatar = null;
    viewRlUserName.setOnClickListener(null);
    viewRlUserName = null;
    viewRlAutograph.setOnClickListener(null);
    viewRlAutograph = null;
    viewLlGender.setOnClickListener(null);
    viewLlGender = null;
    viewLlBirthDate.setOnClickListener(null);
    viewLlBirthDate = null;
    viewLlDiploma.setOnClickListener(null);
    viewLlDiploma = null;
    viewLlIndustry.setOnClickListener(null);
    viewLlIndustry = null;
    viewLlRegion.setOnClickListener(null);
    viewLlRegion = null;
    viewTvSubmitPersonalData.setOnClickListener(null);
    viewTvSubmitPersonalData = null;
  }
}
