/*
 * Binds the activity's three toolbar views, the add-background layout and the title, author and
 * content fields. Clicks on the layout are routed to onViewClicked through a debouncing listener.
 * unbind nulls every field and detaches that listener.
 */
package com.bigdata.disck.activity.rhesis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class UserCreationDetailActivity_ViewBinding implements Unbinder {
  private UserCreationDetailActivity target;

  private View addCardBgView;

  @UiThread
  public UserCreationDetailActivity_ViewBinding(UserCreationDetailActivity target) {
    // Uses the window's decor view as the search root, so setContentView must run before binding,
    // as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCreationDetailActivity_ViewBinding(final UserCreationDetailActivity target,
      View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarAction = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_action, "field 'toolbarAction'", TextView.class);
    View view;
    // Found as a plain View first, because the same view is both cast into the field and kept for
    // its click listener.
    view = Utils.findRequiredView(source, R.id.add_card_bg, "field 'addCardBg' and method 'onViewClicked'");
    target.addCardBg = Utils.castView(view, R.id.add_card_bg, "field 'addCardBg'", LinearLayout.class);
    // Kept so unbind can remove the listener later.
    addCardBgView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been handled, so a quick double tap does not start two template screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", EditText.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", EditText.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCreationDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarAction = null;
    target.addCardBg = null;
    target.title = null;
    target.author = null;
    target.content = null;

    // Removing the listener drops its reference to the activity.
    addCardBgView.setOnClickListener(null);
    addCardBgView = null;
  }
}
