/*
 * Inflates a fixed layout and holds no state, data or listeners, so it only fills its pager slot.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigdata.disck.R;
import com.bigdata.disck.base.BaseFragment;

/**
 * 主页第二页（学习）：底部“学习”按钮直接打开 StudyMainActivity，这一页只占住 pager 的位置 1
 */
public class AppreciateTerraceFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        return inflater.inflate(R.layout.fragment_appreciate_terrace, container, false);
    }
}
