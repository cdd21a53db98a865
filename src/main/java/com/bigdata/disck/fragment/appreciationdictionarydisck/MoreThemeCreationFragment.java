/*
 * Shows only the static fragment_moretheme_creation layout; it makes no requests and binds no
 * views.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigdata.disck.R;
import com.bigdata.disck.base.BaseFragment;

/**
 * 在更多主题的Fragment中，显示创作。接口（APIService）中没有按主题/朝代/体裁取创作的服务，
 * 所以这一页只显示“暂无创作”。
 */
public class MoreThemeCreationFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment manager, which adds it to
        // container.
        return inflater.inflate(R.layout.fragment_moretheme_creation, container, false);
    }
}
