/*
 * Renders the host activity's translation text as HTML in a single TextView. onCreateView inflates
 * the layout, binds the view, reads the translation from the host once and fills in the text.
 * onDestroyView releases the binding.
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
import com.bigdata.disck.model.Translation;

/**
 * 诗文详情“译文”页：显示宿主 getTranslation() 的内容
 */
public class AppreciateDetailTranslationFragment extends BaseFragment {

    @BindView(R.id.tv_translation_appreciateDetailTranslationFragment)
    TextView tv_translation;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_appreciate_detail_translation, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The host is tested for StudyDetailActivity first, and every other host is cast to
        // AppreciateDetailActivity, which throws ClassCastException for a third type.
        Translation translation = getActivity() instanceof StudyDetailActivity ? ((StudyDetailActivity) getActivity()).getTranslation() : ((AppreciateDetailActivity) getActivity()).getTranslation();
        // A null translation or null data leaves the layout's default text in place.
        if (translation != null && translation.getData() != null) {
            tv_translation.setText(Html.fromHtml(translation.getData()));
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears tv_translation and throws if the binding was already released.
        unbinder.unbind();
    }
}
