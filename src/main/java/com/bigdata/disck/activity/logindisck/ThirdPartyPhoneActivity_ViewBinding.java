/*
 * Connects ThirdPartyPhoneActivity's views to its fields by id and sends clicks on the back text
 * and the Next button to onViewClicked through DebouncingOnClickListener. The one-argument
 * constructor searches the activity's decor view. Every lookup is required, so an id missing from
 * the layout fails during binding. unbind undoes this: it nulls the activity's view fields,
 * detaches both click listeners, and can run only once.
 */
package com.bigdata.disck.activity.logindisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class ThirdPartyPhoneActivity_ViewBinding implements Unbinder {
    private ThirdPartyPhoneActivity target;

    /**
     * Kept only so unbind can remove the click listeners set on these views.
     */
    private View tvBackView;
    private View btnNextView;

    @UiThread
    public ThirdPartyPhoneActivity_ViewBinding(ThirdPartyPhoneActivity target) {
        // Uses the window's decor view as the root for all id lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ThirdPartyPhoneActivity_ViewBinding(final ThirdPartyPhoneActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_back_ThirdPartPhoneActivity, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = Utils.castView(view, R.id.tv_back_ThirdPartPhoneActivity, "field 'tvBack'", TextView.class);
        tvBackView = view;
        // Both clickable views route to the same onViewClicked, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvThirdPartyName = Utils.findRequiredViewAsType(source, R.id.textView_ThirdPartPhoneActivity, "field 'tvThirdPartyName'", TextView.class);
        target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_userName_ThirdPartPhoneActivity, "field 'etUserName'", EditText.class);
        target.tvUserNameHint = Utils.findRequiredViewAsType(source, R.id.tv_userName_hint_ThirdPartPhoneActivity, "field 'tvUserNameHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_next_ThirdPartPhoneActivity, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next_ThirdPartPhoneActivity, "field 'btnNext'", TextView.class);
        btnNextView = view;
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
        ThirdPartyPhoneActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBack = null;
        target.tvThirdPartyName = null;
        target.etUserName = null;
        target.tvUserNameHint = null;
        target.btnNext = null;

        // Listeners are cleared so the views no longer reference the activity after unbinding.
        tvBackView.setOnClickListener(null);
        tvBackView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}
