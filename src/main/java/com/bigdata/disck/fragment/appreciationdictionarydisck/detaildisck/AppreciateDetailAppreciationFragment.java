/*
 * Shows an article's appreciation text either in full or as a one-paragraph preview, depending on
 * a server check. onCreateView reads the text and the article from the host, splits the text into
 * lines, draws the preview through showContent(false) and fires the checkIsVip request; onSuccess
 * then calls showContent again with the answer. Play and open-membership clicks go through
 * onViewClicked, and the host can stop playback with pauseSpeaking.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck.detaildisck;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigdata.disck.R;
import com.bigdata.disck.activity.appreciationdisck.AppreciateDetailActivity;
import com.bigdata.disck.activity.studydisck.studydetail.StudyDetailActivity;
import com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.timelengthdisck.MyTimeLengthActivity;
import com.bigdata.disck.base.BaseFragment;
import com.bigdata.disck.model.ApprCont;
import com.bigdata.disck.dialog.LoginPromptDialog;
import com.bigdata.disck.model.DetailsArticleEntry;
import com.bigdata.disck.model.HttpResult;

import java.util.List;

/**
 * 诗文详情“赏析”页（宿主 getApprCont()）。会员（app.vip.getApprDisplay 答 true，
 * 与 StudyDetailActivity 的 checkIsVip 同一调用）看全文，
 * 非会员只看第一段和“开通会员”。播放按钮播放本诗文。
 */
public class AppreciateDetailAppreciationFragment extends BaseFragment {

    @BindView(R.id.recyclerview_appreciateDetailAppreciationFragment)
    RecyclerView recyclerviewAppreciation;
    @BindView(R.id.scrollView_vip_appreciateDetailAppreciationFragment)
    ScrollView scrollViewVipContainer;
    @BindView(R.id.tv_play_appreciateDetailAppreciationFragment)
    ImageView tvPlay;
    @BindView(R.id.tv_title_appreciateDetailAppreciationFragment)
    TextView tvTitle;
    @BindView(R.id.tv_content_appreciateDetailAppreciationFragment)
    TextView tvContent;
    @BindView(R.id.tvOpenVip_appreciateDetailAppreciationFragment)
    TextView tvOpenVip;
    @BindView(R.id.llNotVip_container_appreciateDetailAppreciationFragment)
    LinearLayout llNotVipContainer;
    private Unbinder unbinder;
    private DetailsArticleEntry detailsArticleEntry;
    /**
     * Split once in onCreateView and reused by both branches of showContent.
     */
    private List<String> lines;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_appreciate_detail_appreciation, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Hosts other than StudyDetailActivity are cast to AppreciateDetailActivity, for both the
        // text and the article.
        ApprCont apprCont = getActivity() instanceof StudyDetailActivity ? ((StudyDetailActivity) getActivity()).getApprCont() : ((AppreciateDetailActivity) getActivity()).getApprCont();
        detailsArticleEntry = getActivity() instanceof StudyDetailActivity ? ((StudyDetailActivity) getActivity()).getDetailsArticleEntry() : ((AppreciateDetailActivity) getActivity()).getDetailsArticleEntry();
        String data = apprCont != null ? apprCont.getData() : null;
        lines = DetailTextAdapter.lines(data);
        tvTitle.setText(apprCont != null ? apprCont.getName() : "");
        // The play icon is hidden when there is no article or the article has no voices.
        if (detailsArticleEntry == null || !detailsArticleEntry.isHasVoices()) {
            tvPlay.setVisibility(View.GONE);
        }
        // The preview stays up until the server answers, so a failed or missing check leaves the
        // user on the preview.
        showContent(false);
        if (detailsArticleEntry != null) {
            // The request is isCanRecording with the article and user ids, stored under the name
            // checkIsVip; without an article no request is made.
            executeTask(mService.isCanRecording(detailsArticleEntry.getArticleId(), getUserInfo().getUserId()), "checkIsVip");
        }
        return view;
    }

    @Override
    public void onSuccess(String taskName, HttpResult result) {
        // The null check on a bound view skips a response that arrives after onDestroyView, when
        // unbind has nulled the fields.
        if ("checkIsVip".equals(taskName) && result.isSucceeded() && scrollViewVipContainer != null) {
            // Only a Boolean true shows the full text; false, null or any other data keeps the
            // preview.
            showContent(Boolean.TRUE.equals(result.getResult().getData()));
        }
    }

    private void showContent(boolean isVip) {
        if (isVip) {
            scrollViewVipContainer.setVisibility(View.VISIBLE);
            llNotVipContainer.setVisibility(View.GONE);
            // The preview paragraph is hidden in full mode because the list begins with that same
            // first line.
            tvContent.setVisibility(View.GONE);
            recyclerviewAppreciation.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerviewAppreciation.setNestedScrollingEnabled(false);
            recyclerviewAppreciation.setAdapter(new DetailTextAdapter(lines));
        } else {
            scrollViewVipContainer.setVisibility(View.GONE);
            llNotVipContainer.setVisibility(View.VISIBLE);
            // Only the first line is shown, rendered as HTML; for example three lines show just
            // the first, and zero lines show empty text.
            tvContent.setText(lines.size() > 0 ? Html.fromHtml(lines.get(0)) : "");
        }
    }

    @OnClick({R.id.tv_play_appreciateDetailAppreciationFragment, R.id.tvOpenVip_appreciateDetailAppreciationFragment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_play_appreciateDetailAppreciationFragment:
                // Without an article the play click does nothing.
                if (detailsArticleEntry != null) {
                    musicPresentPlay.playPresentArticle(getContext(), detailsArticleEntry);
                }
                break;
            case R.id.tvOpenVip_appreciateDetailAppreciationFragment:
                // Logged-in users go to MyTimeLengthActivity to open membership; others get the
                // login prompt instead.
                if (getUserInfo().getHasLogin()) {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), MyTimeLengthActivity.class);
                    startActivity(intent);
                } else {
                    LoginPromptDialog.loginPrompt(getContext());
                }
                break;
        }
    }

    /**
     * 暂停本页播放按钮开始的朗读（宿主录音、播放录音或离开页面时调用）
     */
    public void pauseSpeaking() {
        // Pauses only while something is playing, so calling it when idle does nothing.
        if (musicPlayer.isPlaying()) {
            musicPlayer.pause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view field, which the null check in onSuccess relies on.
        unbinder.unbind();
    }
}
