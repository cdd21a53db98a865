/*
 * Shows the annotation text of the hosting StudyDetailActivity as a list, one row per line that
 * DetailTextAdapter.lines produces. The text is read once, when the view is created, so a later
 * change in the host shows only after the view is recreated.
 */
package com.bigdata.disck.fragment.studydetail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigdata.disck.R;
import com.bigdata.disck.activity.studydisck.studydetail.StudyDetailActivity;
import com.bigdata.disck.base.BaseFragment;
import com.bigdata.disck.fragment.appreciationdictionarydisck.detaildisck.DetailTextAdapter;

/**
 * 学习详情“注释”页：宿主 getComments() 的内容每行一条注释
 */
public class StudyDetailAnnotationFragment extends BaseFragment {

    @BindView(R.id.recyclerview_annotation)
    RecyclerView recyclerviewAnnotation;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_appreciate_detail_annotation, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The cast ties this fragment to StudyDetailActivity; any other host makes it throw
        // ClassCastException.
        StudyDetailActivity host = (StudyDetailActivity) getActivity();
        // A missing Comments section gives null data, which is passed to DetailTextAdapter.lines
        // unchanged.
        String data = host.getComments() != null ? host.getComments().getData() : null;
        recyclerviewAnnotation.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is turned off, so an enclosing scroll container moves the list together
        // with the rest of the page.
        recyclerviewAnnotation.setNestedScrollingEnabled(false);
        recyclerviewAnnotation.setAdapter(new DetailTextAdapter(DetailTextAdapter.lines(data)));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
