/*
 * Inflates the empty_test_view layout and adds it, visible, to an activity's content frame, then
 * returns the view so the caller can hide or remove it later.
 */
package com.bigdata.disck.test;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigdata.disck.R;

public class EmptyViewTest {

    Context mContext;

    public EmptyViewTest(Context mContext) {
        this.mContext = mContext;
    }

    public View createV(Activity activity){
        FrameLayout decor = (FrameLayout) activity.findViewById(android.R.id.content);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        View view = View.inflate(mContext, R.layout.empty_test_view, null);
        view.setVisibility(View.VISIBLE);
        // The content frame is a FrameLayout, so the added view stacks over the layout already set
        // in it.
        decor.addView(view);
        return  view;
    }


}
