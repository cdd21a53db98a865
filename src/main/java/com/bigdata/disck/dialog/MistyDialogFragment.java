/*
 * Dialog on the study detail screen that offers recitation modes for the current article. onAttach
 * reads the article id, plan id and study type from the host StudyDetailActivity, and
 * onViewClicked forwards them to StudyRecordActivity with a position from 0 to 3 for the chosen
 * mode. The read-and-appreciate mode opens only when the cached isVip flag is "true"; otherwise a
 * confirm dialog offers the membership screen instead. Tapping the background view or the bottom
 * voice item just closes the dialog.
 */
package com.bigdata.disck.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigdata.disck.R;
import com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.timelengthdisck.MyTimeLengthActivity;
import com.bigdata.disck.activity.studydisck.studydetail.StudyDetailActivity;
import com.bigdata.disck.activity.studydisck.studydetail.StudyRecordActivity;
import com.bigdata.disck.utils.ACache;

/**
 * Describe: 详情页弹框选择朗诵/吟诵...
 */

public class MistyDialogFragment extends DialogFragment {

    /**
     * Filled from the host in onAttach, so they are set before any click passes them on as extras.
     */
    String id;
    String planId;
    String studyType;
    private ACache aCache;

    public static MistyDialogFragment newInstance() {
        MistyDialogFragment mistyDialogFragment = new MistyDialogFragment();
        // The style is set before the fragment is shown, so the dialog window is created with the
        // blur theme.
        mistyDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.EtsyBlurDialogTheme);
        return mistyDialogFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a StudyDetailActivity; any other activity makes these casts throw
        // ClassCastException.
        id = ((StudyDetailActivity) activity).getArticleId();
        planId = ((StudyDetailActivity) activity).getPlanId();
        studyType = ((StudyDetailActivity) activity).getStudyType();
    }

    @BindView(R.id.tvBottomVoice_fragmentStudyDetailDialog)
    TextView tvBottomVoice;
    @BindView(R.id.tvReadAppreciate_fragmentStudyDetailDialog)
    TextView tvReadAppreciate;
    @BindView(R.id.tvLangSong_fragmentStudyDetailDialog)
    TextView tvLangSong;
    @BindView(R.id.tvYinSong_fragmentStudyDetailDialog)
    TextView tvYinSong;
    @BindView(R.id.tvBeiSong_fragmentStudyDetailDialog)
    TextView tvBeiSong;
    @BindView(R.id.ll_container_fragmentStudyDetailDialog)
    LinearLayout llContainer;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_studydetail, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Fetched each time the view is created; onViewClicked reads the isVip entry from it.
        aCache = ACache.get(getContext());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The height follows the content while the width fills the screen.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //触摸dialog外部时取消
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife view bindings made in onCreateView.
        unbinder.unbind();
    }

    /**
     * 朗诵
     * 吟诵
     * 朗读欣赏
     * 背诵
     *
     * @param view
     */
    @OnClick({R.id.view_dialogBg, R.id.tvBottomVoice_fragmentStudyDetailDialog, R.id.tvLangSong_fragmentStudyDetailDialog, R.id.tvYinSong_fragmentStudyDetailDialog, R.id.tvReadAppreciate_fragmentStudyDetailDialog, R.id.tvBeiSong_fragmentStudyDetailDialog})
    public void onViewClicked(View view) {
        Intent intent;
        // Positions 0 to 3 follow the order 朗诵, 吟诵, 朗读欣赏, 背诵 across the four launching cases, and
        // each launch closes this dialog right after startActivity.
        switch (view.getId()) {
            // Both the background view and the bottom voice item only dismiss the dialog.
            case R.id.view_dialogBg:
                getDialog().dismiss();
                break;
            case R.id.tvBottomVoice_fragmentStudyDetailDialog:
                getDialog().dismiss();
                break;
            case R.id.tvLangSong_fragmentStudyDetailDialog:
                intent = new Intent();
                // Each launch names the target class explicitly and passes the same three host
                // values plus the mode position.
                intent.setClass(getContext(), StudyRecordActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("position", 0);
                intent.putExtra("planId", planId);
                intent.putExtra("studyType", studyType);
                startActivity(intent);
                getDialog().dismiss();
                break;
            case R.id.tvYinSong_fragmentStudyDetailDialog:
                intent = new Intent();
                intent.setClass(getContext(), StudyRecordActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("position", 1);
                intent.putExtra("planId", planId);
                intent.putExtra("studyType", studyType);
                startActivity(intent);
                getDialog().dismiss();
                break;
            case R.id.tvReadAppreciate_fragmentStudyDetailDialog:
                // Only the exact string "true" passes; any other stored value fails the check, and
                // so does null.
                if ("true".equals(aCache.getAsString("isVip"))) {
                    intent = new Intent();
                    intent.setClass(getContext(), StudyRecordActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("position", 2);
                    intent.putExtra("planId", planId);
                    intent.putExtra("studyType", studyType);
                    startActivity(intent);
                    getDialog().dismiss();
                } else {
                    // On this path the study dialog stays open; cancelling the confirm dialog does
                    // nothing, and confirming opens MyTimeLengthActivity.
                    SharedConfirmDialog.start(getContext(), null, "去开通", "您还不是会员，是否需要开通会员？", new SharedConfirmDialog.onClickedListener() {
                        @Override
                        public void onCancelClicked() {

                        }

                        @Override
                        public void onConfirmClicked() {
                            Intent intent = new Intent();
                            intent.setClass(getContext(), MyTimeLengthActivity.class);
                            startActivity(intent);

                        }
                    });
                }
                break;
            case R.id.tvBeiSong_fragmentStudyDetailDialog:
                intent = new Intent();
                intent.setClass(getContext(), StudyRecordActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("position", 3);
                intent.putExtra("planId", planId);
                intent.putExtra("studyType", studyType);
                startActivity(intent);
                getDialog().dismiss();
                break;
        }
    }
}
