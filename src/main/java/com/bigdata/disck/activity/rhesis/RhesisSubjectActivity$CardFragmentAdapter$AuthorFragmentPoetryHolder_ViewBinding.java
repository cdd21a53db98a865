/*
 * Looks up the three views of one card item inside the given item view and assigns them to the
 * holder's fields, failing if any view is missing or has another type. unbind later clears those
 * fields and the stored holder, and it may run only once.
 */
package com.bigdata.disck.activity.rhesis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;
import com.bigdata.disck.widget.StrokeTextView;

public class RhesisSubjectActivity$CardFragmentAdapter$AuthorFragmentPoetryHolder_ViewBinding implements Unbinder {
    private RhesisSubjectActivity.CardFragmentAdapter.AuthorFragmentPoetryHolder target;

    @UiThread
    public RhesisSubjectActivity$CardFragmentAdapter$AuthorFragmentPoetryHolder_ViewBinding(RhesisSubjectActivity.CardFragmentAdapter.AuthorFragmentPoetryHolder target, View source) {
        this.target = target;

        target.cardBg = Utils.findRequiredViewAsType(source, R.id.card_bg, "field 'cardBg'", ImageView.class);
        target.likeNumber = Utils.findRequiredViewAsType(source, R.id.like_number, "field 'likeNumber'", StrokeTextView.class);
        target.viewNumber = Utils.findRequiredViewAsType(source, R.id.view_number, "field 'viewNumber'", StrokeTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RhesisSubjectActivity.CardFragmentAdapter.AuthorFragmentPoetryHolder target = this.target;
        // A second call finds target already null and throws, so the bindings are released exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardBg = null;
        target.likeNumber = null;
        target.viewNumber = null;
    }
}
