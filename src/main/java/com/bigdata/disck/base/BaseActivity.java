/*
 * Adds the shared bottom playback bar to every activity whose layout contains bottom_container, by
 * attaching a QuickControlsFragment there. Activities without that container behave like
 * BaseNoPlayerActivity. It also offers tap-to-look-up word binding for text views.
 */
package com.bigdata.disck.base;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.bigdata.disck.R;
import com.bigdata.disck.fragment.QuickControlsFragment;
import com.torrenix.wordsearchlib.search.WordSearchManager;

/**
 * BaseNoPlayerActivity 加底部播放条：布局中有 bottom_container 时放入 QuickControlsFragment
 */
public class BaseActivity extends BaseNoPlayerActivity {

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after the subclass's onCreate, so its layout is set. A recreated activity gets the
        // bar back from the fragment manager.
        if (savedInstanceState == null && findViewById(R.id.bottom_container) != null) {
            // commitAllowingStateLoss lets the add go through even after the activity state has
            // been saved.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.bottom_container, QuickControlsFragment.newInstance())
                    .commitAllowingStateLoss();
        }
    }

    /**
     * 文本划词查词
     */
    protected void sdkCiShuTextViewBinding(Activity activity, TextView textView) {
        WordSearchManager.getInstance().sdkTextViewBinding(activity, textView);
    }
}
