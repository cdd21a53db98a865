/*
 * Binds fifteen views of the home page fragment's layout to its fields. It wires click handlers on
 * two of them: test_read calls onViewClicked and test_fangyao calls fangyao_tiao. The binding also
 * keeps those two clickable views so that unbind can detach their listeners after clearing every
 * field. unbind may run only once.
 */
package com.bigdata.disck.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;
import com.bigdata.disck.widget.LoopViewPager;

import me.relex.circleindicator.CircleIndicator;

public class HomePageFragment_ViewBinding implements Unbinder {
  private HomePageFragment target;

  /**
   * Kept apart from the target's field, so unbind can detach the listener from the exact view it
   * was set on, even after that field has been nulled.
   */
  private View testReadView;

  private View testFangyaoView;

  @UiThread
  public HomePageFragment_ViewBinding(HomePageFragment target, View source) {
    this.target = target;

    View view;
    target.homeJscdBtn = Utils.findRequiredViewAsType(source, R.id.home_jscd_btn, "field 'homeJscdBtn'", TextView.class);
    target.lunbotuviewpage = Utils.findRequiredViewAsType(source, R.id.lunbotuviewpage, "field 'lunbotuviewpage'", LoopViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.homeMediaBtn = Utils.findRequiredViewAsType(source, R.id.home_media_btn, "field 'homeMediaBtn'", TextView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_loginPage, "field 'btnLogin'", Button.class);
    target.btnExpert = Utils.findRequiredViewAsType(source, R.id.home_expert_btn, "field 'btnExpert'", TextView.class);
    target.homeWebBtn = Utils.findRequiredViewAsType(source, R.id.home_web_btn, "field 'homeWebBtn'", TextView.class);
    target.homeWebScBtn = Utils.findRequiredViewAsType(source, R.id.home_web_sc_btn, "field 'homeWebScBtn'", TextView.class);
    // Uses findRequiredView plus castView instead of one typed lookup. This keeps the untyped view
    // for listener wiring and storage, while the field gets the typed cast.
    view = Utils.findRequiredView(source, R.id.test_read, "field 'testRead' and method 'onViewClicked'");
    target.testRead = Utils.castView(view, R.id.test_read, "field 'testRead'", TextView.class);
    testReadView = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable post has run on the
    // main thread. A fast double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler captures target from the constructor parameter, not this.target, so it keeps
        // pointing at the fragment even after unbind clears the field. The listener itself is
        // removed in unbind.
        target.onViewClicked();
      }
    });
    target.btnRichContent = Utils.findRequiredViewAsType(source, R.id.btn_richContent, "field 'btnRichContent'", Button.class);
    target.btnEbook = Utils.findRequiredViewAsType(source, R.id.btn_Ebook, "field 'btnEbook'", Button.class);
    target.btnUser = Utils.findRequiredViewAsType(source, R.id.btn_user, "field 'btnUser'", Button.class);
    target.btnOutLogin = Utils.findRequiredViewAsType(source, R.id.btn_outLogin, "field 'btnOutLogin'", Button.class);
    target.btnStudyDeteil = Utils.findRequiredViewAsType(source, R.id.btn_enter_studyDetail, "field 'btnStudyDeteil'", Button.class);
    view = Utils.findRequiredView(source, R.id.test_fangyao, "field 'testFangyao' and method 'fangyao_tiao'");
    target.testFangyao = Utils.castView(view, R.id.test_fangyao, "field 'testFangyao'", TextView.class);
    testFangyaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fangyao_tiao();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.homeJscdBtn = null;
    target.lunbotuviewpage = null;
    target.indicator = null;
    target.homeMediaBtn = null;
    target.btnLogin = null;
    target.btnExpert = null;
    target.homeWebBtn = null;
    target.homeWebScBtn = null;
    target.testRead = null;
    target.btnRichContent = null;
    target.btnEbook = null;
    target.btnUser = null;
    target.btnOutLogin = null;
    target.btnStudyDeteil = null;
    target.testFangyao = null;

    // Both stored views are non-null here, because the constructor would have thrown on a missing
    // id. Their listeners are removed before the references are dropped.
    testReadView.setOnClickListener(null);
    testReadView = null;
    testFangyaoView.setOnClickListener(null);
    testFangyaoView = null;
  }
}
