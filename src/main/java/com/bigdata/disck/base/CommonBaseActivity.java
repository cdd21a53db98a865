/*
 * Base activity that keeps the parent's setup, then locks portrait orientation and applies an
 * immersive status bar in the primary color.
 */
package com.bigdata.disck.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.bigdata.disck.R;

public class CommonBaseActivity extends BaseNoPlayerActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setImmersiveStatusBar(false,getResources().getColor(R.color.colorPrimary));
    }
}
