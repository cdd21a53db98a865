/*
 * Shows the host activity's comment and appreciation text, parsed as HTML, in one TextView. The
 * content is fetched from whichever detail activity hosts the fragment, only once while the view
 * is built. The ButterKnife binding made at that point is released in onDestroyView.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck.detaildisck;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigdata.disck.R;
import com.bigdata.disck.activity.appreciationdisck.AppreciateDetailActivity;
import com.bigdata.disck.activity.studydisck.studydetail.StudyDetailActivity;
import com.bigdata.disck.base.BaseFragment;
import com.bigdata.disck.model.CommentAppreciation;

/**
 * 诗文详情“点评/赏析”页：显示宿主 getCommentAppreciation() 的内容
 */
public class AppreciateDetailCommentFragment extends BaseFragment {

    @BindView(R.id.tv_commentAppreciation_AppreciateDetailCommentFragment)
    TextView tv_comment;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_appreciate_detail_comment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Only two hosts are handled: a StudyDetailActivity, or else the activity is cast to
        // AppreciateDetailActivity, and any other type throws ClassCastException.
        CommentAppreciation commentAppreciation = getActivity() instanceof StudyDetailActivity ? ((StudyDetailActivity) getActivity()).getCommentAppreciation() : ((AppreciateDetailActivity) getActivity()).getCommentAppreciation();
        // Nothing is set when the item or its data is null, so the layout's default text stays.
        if (commentAppreciation != null && commentAppreciation.getData() != null) {
            tv_comment.setText(Html.fromHtml(commentAppreciation.getData()));
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls tv_comment, so nothing may touch that field after the view is destroyed.
        unbinder.unbind();
    }
}
