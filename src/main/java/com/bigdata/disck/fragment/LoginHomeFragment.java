/*
 * Fragment page that shows one image, loaded with Glide from the imgUrl argument into the bound
 * ImageView.
 */
package com.bigdata.disck.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigdata.disck.R;
import com.bigdata.disck.base.BaseFragment;
import com.bumptech.glide.Glide;

/**
 * 引导页轮播的一页：显示 LoginHomeActivity 传入的图片 imgUrl
 */
public class LoginHomeFragment extends BaseFragment {

    @BindView(R.id.image_LoginHomeFragment)
    ImageView imageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_loginhome, container, false);
        ButterKnife.bind(this, rootView);
        Bundle bundle = getArguments();
        // Without arguments nothing is loaded, and the ImageView keeps whatever the layout gives
        // it.
        if (bundle != null) {
            // A missing imgUrl key yields null, which is passed to Glide as is.
            Glide.with(this).load(bundle.getString("imgUrl")).into(imageView);
        }
        return rootView;
    }
}
