/*
 * Shows the host's knowledge text as HTML and opens an expand list when the expand label is
 * tapped. onCreateView copies the knowledge name and data into typeTitle and forms. The click
 * handler later reads those two fields to choose the target activity and fill its extras, so the
 * data read at view creation decides where a tap leads.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck.detaildisck;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigdata.disck.R;
import com.bigdata.disck.activity.appreciationdisck.AppreciateDetailActivity;
import com.bigdata.disck.activity.studydisck.studydetail.StudyDetailActivity;
import com.bigdata.disck.activity.appreciationdisck.ExpandActivity;
import com.bigdata.disck.activity.appreciationdisck.QupaiExpandActivity;
import com.bigdata.disck.base.BaseFragment;
import com.bigdata.disck.model.Knowledge;

/**
 * 诗文详情“知识/曲牌”页：显示宿主 getKnowledge() 的内容，“拓展”进入曲牌拓展列表（词），
 * 其余体裁进入知识拓展列表（typeCode 1）
 */
public class AppreciateDetailTuneNamesFragment extends BaseFragment {

    @BindView(R.id.tv_knowledge_appreciateDetailTuneNamesFragment)
    TextView tv_knowledge;
    @BindView(R.id.tv_expand_appreciateDetailTuneNamesFragment)
    TextView tv_expand;
    private Unbinder unbinder;
    /**
     * Set only when the knowledge item and its data are non-null, and sent as the typeTitle extra,
     * so it can be null.
     */
    private String typeTitle;
    private String forms;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_appreciate_detail_tunenames, container, false);
        unbinder = ButterKnife.bind(this, view);
        Knowledge knowledge = getActivity() instanceof StudyDetailActivity ? ((StudyDetailActivity) getActivity()).getKnowledge() : ((AppreciateDetailActivity) getActivity()).getKnowledge();
        if (knowledge != null && knowledge.getData() != null) {
            // typeTitle and forms are set together, so either both come from this knowledge item
            // or both stay null.
            typeTitle = knowledge.getName();
            forms = knowledge.getData();
            tv_knowledge.setText(Html.fromHtml(knowledge.getData()));
        }
        return view;
    }

    @OnClick(R.id.tv_expand_appreciateDetailTuneNamesFragment)
    public void onViewClicked() {
        Intent intent = new Intent();
        // contains is a plain substring test on the raw HTML, so markup counts as well as text. A
        // null forms, left when no knowledge data came, always falls to ExpandActivity.
        intent.setClass(getContext(), forms != null && forms.contains("词") ? QupaiExpandActivity.class : ExpandActivity.class);
        intent.putExtra("typeCode", 1);
        intent.putExtra("typeTitle", typeTitle);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
