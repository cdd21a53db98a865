/*
 * Dialog fragment that shows a coupon image loaded with Glide from a URL passed through
 * newInstance. The URL travels in the fragment arguments, is read back in onCreate, and is loaded
 * into the bound ImageView in onCreateView. onStart makes the window transparent, full width and
 * closable only by its own buttons. Tapping the image opens MyDiscountListActivity and then closes
 * the dialog; tapping close just closes it.
 */
package com.bigdata.disck.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigdata.disck.R;
import com.bigdata.disck.activity.discount.MyDiscountListActivity;
import com.bumptech.glide.Glide;

/**
 * 新用户优惠券弹框：显示服务器给的邀请图片，点图片查看我的优惠券，点关闭只关掉弹框
 */
public class CouponFragment extends DialogFragment {

    @BindView(R.id.iv_coupon_CouponFragment)
    ImageView ivCoupon;
    @BindView(R.id.iv_close_CouponFragment)
    ImageView ivClose;
    Unbinder unbinder;

    private String imageUrl;

    /**
     * The URL goes through the arguments rather than a field, so it is kept when the system
     * recreates the fragment.
     */
    public static CouponFragment newInstance(String imageUrl) {
        CouponFragment couponFragment = new CouponFragment();
        Bundle bundle = new Bundle();
        bundle.putString("imageUrl", imageUrl);
        couponFragment.setArguments(bundle);
        return couponFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, imageUrl stays null.
        if (getArguments() != null) {
            imageUrl = getArguments().getString("imageUrl");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_coupon, container, false);
        unbinder = ButterKnife.bind(this, view);
        Glide.with(this).load(imageUrl).into(ivCoupon);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog().getWindow() != null) {
            // The background is transparent so only the layout's own drawing shows; the width
            // fills the screen and the height wraps the content.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Taps outside the image do not close the dialog.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView; the view fields are null
        // afterwards.
        unbinder.unbind();
    }

    @OnClick({R.id.iv_coupon_CouponFragment, R.id.iv_close_CouponFragment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_coupon_CouponFragment:
                startActivity(new Intent(getContext(), MyDiscountListActivity.class));
                dismiss();
                break;
            case R.id.iv_close_CouponFragment:
                dismiss();
                break;
        }
    }
}
