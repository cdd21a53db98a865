/*
 * Stand-in for hongyang's FlowLayout library (com.zhy.view.flowlayout, not served by any
 * registry here): the items a TagFlowLayout shows, and the view of each.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class TagAdapter<T> {

    private final List<T> datas;

    public TagAdapter(List<T> datas) {
        this.datas = datas == null ? new ArrayList<T>() : datas;
    }

    public TagAdapter(T[] datas) {
        this.datas = new ArrayList<>(Arrays.asList(datas));
    }

    int getCount() {
        return datas.size();
    }

    T getItem(int position) {
        return datas.get(position);
    }

    /** The view of the tag at position, for item t. */
    public abstract View getView(FlowLayout parent, int position, T t);
}
