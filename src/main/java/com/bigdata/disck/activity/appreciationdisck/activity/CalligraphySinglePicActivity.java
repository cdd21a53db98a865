/*
 * Shows one image full screen from the "path" string in the launching intent. Glide loads it
 * whether it is a web address or a local path. Tapping either the back view or the image closes
 * the screen.
 */
package com.bigdata.disck.activity.appreciationdisck.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bumptech.glide.Glide;

public class CalligraphySinglePicActivity extends CommonBaseActivity {
    @BindView(R.id.basetoolbar_white_back)
    TextView basetoolbarWhiteBack;
    @BindView(R.id.basetoolbar_white_title)
    TextView basetoolbarWhiteTitle;
    @BindView(R.id.basetoolbar_white_action)
    TextView basetoolbarWhiteAction;
    @BindView(R.id.imgBig)
    ImageView imgBig;

    private String path;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appreciate_calligraphy_single_pic);
        ButterKnife.bind(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.color_white));
        basetoolbarWhiteTitle.setText("查看大图");
        // The publish screen passes a picked photo's path under this key.
        path = getIntent().getStringExtra("path");
        initData();
    }

    private void initData() {
        if (!TextUtils.isEmpty(path)) {
            // Both branches make the same Glide call, because Glide accepts web addresses and
            // local paths alike.
            if (path.startsWith("http")) {//网络图片
                Glide.with(CalligraphySinglePicActivity.this).load(path).into(imgBig);
            } else {//本地图片
                Glide.with(CalligraphySinglePicActivity.this).load(path).into(imgBig);
            }
        } else {
            // An empty or missing path is still handed to Glide. The error drawable set here is
            // what the view shows when that load fails.
            Glide.with(CalligraphySinglePicActivity.this).load(path).error(R.drawable.collection_icon_add_def).into(imgBig);
        }
    }

    @OnClick({R.id.basetoolbar_white_back, R.id.imgBig})
    public void onViewClicked(View view) {
        // The back view and the image both finish the activity, so tapping the picture returns to
        // the previous screen.
        switch (view.getId()) {
            case R.id.basetoolbar_white_back:
                finish();
                break;
            case R.id.imgBig:
                finish();
                break;
        }
    }
}
