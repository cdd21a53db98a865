/*
 * Shows the host activity's author text, parsed as HTML, in one TextView. The view is inflated and
 * bound first, then the author item is read from the host once, while the view is built.
 * onDestroyView releases the binding, which nulls tv_author.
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
import com.bigdata.disck.model.DetailsMenuAuthorSubitem;

/**
 * 诗文详情“作者”页：显示宿主 getAuthor() 的内容
 */
public class AppreciateDetailAuthorFragment extends BaseFragment {

    @BindView(R.id.tv_author_appreciateDetailAuthorFragment)
    TextView tv_author;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_appreciate_detail_author, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Any host that is not a StudyDetailActivity is cast to AppreciateDetailActivity, so a
        // third host type throws ClassCastException.
        DetailsMenuAuthorSubitem author = getActivity() instanceof StudyDetailActivity ? ((StudyDetailActivity) getActivity()).getAuthor() : ((AppreciateDetailActivity) getActivity()).getAuthor();
        // With a null item or null data the TextView keeps the text from its layout.
        if (author != null && author.getData() != null) {
            tv_author.setText(Html.fromHtml(author.getData()));
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
