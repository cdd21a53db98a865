/*
 * Shows the title, a dynasty-and-author line and an empty content area for a DetailsArticleEntry
 * supplied by the hosting StudyRecordActivity, all in the MainApplication KaiXin typeface. The
 * entry is read in onAttach, the views are bound and filled in onCreateView, and onDestroyView
 * releases the bindings.
 */
package com.bigdata.disck.fragment.studydetail;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.activity.studydisck.studydetail.StudyRecordActivity;
import com.bigdata.disck.base.BaseFragment;
import com.bigdata.disck.model.DetailsArticleEntry;

public class RecitationFragment extends BaseFragment {
    @BindView(R.id.tvProgressTime_ElocnteFramnet)
    TextView tvProgressTime ;
    @BindView(R.id.seekbar_ElocnteFramnet)
    SeekBar seekbar ;
    @BindView(R.id.tvTotalTime_ElocnteFramnet)
    TextView tvTotalTime ;
    @BindView(R.id.ll_seekbar_container_ElocnteFramnet)
    LinearLayout llSeekbarContainer ;
    @BindView(R.id.tvTitle_ElocnteFramnet)
    TextView tvTitle ;
    @BindView(R.id.tvAuthor_ElocnteFramnet)
    TextView tvAuthor ;
    @BindView(R.id.tvContent_ElocnteFramnet)
    TextView tvContent ;

    private DetailsArticleEntry detailsArticleEntry;
    Unbinder unbinder ;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host is any other activity; reading the entry
        // here, before onCreateView, is what lets that method fill the views.
        detailsArticleEntry = ((StudyRecordActivity)activity).getDetailsArticleEntry();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_elocnte_studyrecordactivity, container, false) ;
        unbinder = ButterKnife.bind(this,view) ;
        // Without an entry the views keep their layout text.
        if (detailsArticleEntry != null) {
            tvTitle.setText(detailsArticleEntry.getTitle());
            // For example, a dynasty short name D and a name N give D·N.
            tvAuthor.setText(detailsArticleEntry.getDynastySimple()+"·"+detailsArticleEntry.getName());
            // Content is left empty here even when an entry exists.
            tvContent.setText("");
            tvTitle.setTypeface(MainApplication.typefaceKaiXin) ;
            tvAuthor.setTypeface(MainApplication.typefaceKaiXin) ;
            tvContent.setTypeface(MainApplication.typefaceKaiXin) ;
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; calling it twice throws IllegalStateException.
        unbinder.unbind() ;
    }
}
