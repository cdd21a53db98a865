/*
 * Shows the signed-in user's profile summary and membership state, and routes taps on menu entries
 * to their screens. Every onResume calls initData. For a signed-out user it fills in placeholder
 * text; for a signed-in user it starts two tasks named getUserInfo and getVipEndTime, and
 * onSuccess picks its branch by those same names to update the bound views. onFailure, and any
 * unsuccessful result, only show a toast. The views are bound in onCreateView, and initData and
 * onSuccess rely on that having happened.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.collectiondisck.MyCollectionActivity;
import com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.helpandfeedbackdisck.HelpAndFeedbackActivity;
import com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.listenrecentlydisck.NotesListenRecentlyActivity;
import com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.personaldatadisck.NotesMessageActivity;
import com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.personaldatadisck.PersonalDataActivity;
import com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.settingsdisck.SettingActivity;
import com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.settingsdisck.inviteShared.InviteSharedActivity;
import com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.study.MyStudyActivity;
import com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.subscribe.MySubscribeActivity;
import com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.timelengthdisck.MyTimeLengthActivity;
import com.bigdata.disck.activity.discount.BindDiscountActivity;
import com.bigdata.disck.activity.discount.MyDiscountListActivity;
import com.bigdata.disck.activity.logindisck.LoginActivity;
import com.bigdata.disck.base.BaseFragment;
import com.bigdata.disck.dialog.LoginPromptDialog;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.PersonalDataEntry;
import com.bigdata.disck.model.UserInfo;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.utils.Utils;
import com.bigdata.disck.widget.CircleView;
import com.bumptech.glide.Glide;

import java.util.Date;

public class AppreciateMineFragment extends BaseFragment {

    /**
     * Filled by the ButterKnife.bind call in onCreateView, then written by initData and onSuccess.
     */
    @BindView(R.id.iv_avatar)
    CircleView ivAvatar;
    @BindView(R.id.tv_nickName)
    TextView tvNickName;
    @BindView(R.id.vip_prompt)
    TextView vipPrompt;
    @BindView(R.id.tv_signature)
    TextView tvSignature;

    /**
     * Starts as an empty entry. The data from each successful getUserInfo response replaces it.
     */
    PersonalDataEntry personalDataEntry = new PersonalDataEntry();
    /**
     * Set only when initData sees a logged-in user, and passed as the key to both requests.
     */
    String userId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_appreciate_mine, container, false);
        // Binding assigns the annotated fields and registers the OnClick handler below. This must
        // happen before onResume runs initData, which writes to those fields.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Chooses by login state. A null UserInfo leaves the views unchanged. A logged-in user starts
     * two requests. A logged-out user gets sign-in placeholders set at once, because nothing needs
     * fetching.
     */
    private void initData() {
        UserInfo userInfo = MainApplication.getInstance().getUserInfo();
        if(userInfo!=null){
            if(userInfo.getHasLogin()){
                userId = userInfo.getUserId();
                // These task names are the exact strings onSuccess compares against, so a change
                // to either name must be made in both places.
                executeTask(mService.getUserInfo(userId),"getUserInfo");
                executeTask(mService.getVipEndTime(userId),"getVipEndTime");
            }else{
                // Resets all four views that a logged-in load writes, so a user who has signed out
                // sees no leftover avatar, name, signature or membership text.
                ivAvatar.setImageDrawable(null);
                tvNickName.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
                tvNickName.setTextSize(16);
                tvNickName.setText("点击登录");
                tvSignature.setText("欢迎来到问道国学！");
                vipPrompt.setText("加入VIP");
                vipPrompt.setTextColor(getResources().getColor(R.color.vip_prompt));
            }
        }
    }

    @Override
    public void onSuccess(String taskName, HttpResult result) {
        super.onSuccess(taskName, result);
        // An unsuccessful result shows one generic toast whichever task it was, and no view
        // changes.
        if(result.isSucceeded()){
            if("getUserInfo".equals(taskName)){
                if(result.getResult().getData()!=null){
                    personalDataEntry = (PersonalDataEntry) result.getResult().getData();
                    // An avatar string that is null or contains the text null anywhere counts as
                    // missing. For example, a URL ending in /null clears the image instead of
                    // being loaded.
                    if(personalDataEntry.getAvatar()==null||personalDataEntry.getAvatar().contains("null")){
                        ivAvatar.setImageDrawable(null);
                    }else{
                        Glide.with(getActivity()).load(personalDataEntry.getAvatar()).into(ivAvatar);
                    }
                    tvNickName.setText(personalDataEntry.getNickName());
                    tvNickName.setTextColor(getResources().getColor(R.color.color_homepagelist_text));
                    // A null or empty signature is replaced by a prompt inviting the user to write
                    // one.
                    if(personalDataEntry.getSignature()==null||personalDataEntry.getSignature().isEmpty()){
                        tvSignature.setText("写点什么，让大家更好的认识你");
                    }else{
                        tvSignature.setText(personalDataEntry.getSignature());
                    }
                }
            }else if("getVipEndTime".equals(taskName)){
                if(result.getResult().getData()!=null) {
                    // The data string becomes a Date using the year-month-day pattern. If its
                    // millisecond time is later than now, the raw string is shown after the
                    // membership prefix; otherwise the expired text is shown.
                    Date vipEndTime = Utils.stringToDate(result.getResult().getData().toString(), "yyyy-MM-dd");
                    if(vipEndTime.getTime()>new Date().getTime()){
                        vipPrompt.setText("会员期"+ result.getResult().getData().toString());
                    }else{
                        vipPrompt.setText("VIP已过期");
                    }
                    vipPrompt.setTextColor(getResources().getColor(R.color.black));
                }else{
                    // A null end date gets the same join prompt and colour as a signed-out user.
                    vipPrompt.setText("加入VIP");
                    vipPrompt.setTextColor(getResources().getColor(R.color.vip_prompt));
                }
            }
        }else{
            ToastUtils.showToast("请求失败");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * One handler serves all twelve entries and switches on the id of the clicked view.
     */
    @OnClick({R.id.ll_personal_data, R.id.tv_vipCenter, R.id.tv_messageCenter, R.id.tv_listenRecently,
              R.id.tv_myCollection, R.id.tv_my_subscribe, R.id.tv_my_study,R.id.tv_my_discount,R.id.tv_my_cdkey,
            R.id.tv_invite_shared,R.id.tv_setting,R.id.tv_helpAndFeedback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_personal_data:
                // Unlike the other gated entries, a logged-out tap here opens the login screen
                // directly instead of the prompt dialog.
                if(MainApplication.getInstance().getUserInfo().getHasLogin()){
                    startActivity(new Intent(getActivity(),PersonalDataActivity.class));
                }else{
                    startActivity(new Intent(getActivity(),LoginActivity.class));
                }
                break;
            case R.id.tv_vipCenter:
                // Gated entries open their screen only when the user is logged in. Otherwise they
                // show the login prompt dialog and stay on this screen.
                if(MainApplication.getInstance().getUserInfo().getHasLogin()){
                    startActivity(new Intent(getActivity(), MyTimeLengthActivity.class));
                }else{
                    LoginPromptDialog.loginPrompt(getActivity());
                }
                break;
            case R.id.tv_messageCenter:
                if(MainApplication.getInstance().getUserInfo().getHasLogin()){
                    startActivity(new Intent(getActivity(),NotesMessageActivity.class));
                }else{
                    LoginPromptDialog.loginPrompt(getActivity());
                }
                break;
            case R.id.tv_listenRecently:
                // Recent listening, settings and help and feedback open whatever the login state.
                startActivity(new Intent(getActivity(),NotesListenRecentlyActivity.class));
                break;
            case R.id.tv_myCollection:
                if(MainApplication.getInstance().getUserInfo().getHasLogin()){
                    startActivity(new Intent(getActivity(),MyCollectionActivity.class));
                }else{
                    LoginPromptDialog.loginPrompt(getActivity());
                }
                break;
            case R.id.tv_my_subscribe:
                if(MainApplication.getInstance().getUserInfo().getHasLogin()){
                    startActivity(new Intent(getActivity(),MySubscribeActivity.class));
                }else{
                    LoginPromptDialog.loginPrompt(getActivity());
                }
                break;
            case R.id.tv_my_study:
                if(MainApplication.getInstance().getUserInfo().getHasLogin()) {
                    // The shared player is paused before the study screen opens, but only if it is
                    // playing at that moment.
                    if (musicPlayer.isPlaying()) {
                        musicPlayer.pause();
                    }
                    startActivity(new Intent(getActivity(), MyStudyActivity.class));
                }else{
                    LoginPromptDialog.loginPrompt(getActivity());
                }
                break;
            case R.id.tv_my_discount:
                if(MainApplication.getInstance().getUserInfo().getHasLogin()){
                    startActivity(new Intent(getActivity(), MyDiscountListActivity.class));
                }else{
                    LoginPromptDialog.loginPrompt(getActivity());
                }
                break;
            case R.id.tv_my_cdkey:
                if(MainApplication.getInstance().getUserInfo().getHasLogin()){
                    startActivity(new Intent(getActivity(), BindDiscountActivity.class));
                }else{
                    LoginPromptDialog.loginPrompt(getActivity());
                }
                break;
            case R.id.tv_invite_shared:
                if(MainApplication.getInstance().getUserInfo().getHasLogin()){
                    startActivity(new Intent(getActivity(), InviteSharedActivity.class));
                }else{
                    LoginPromptDialog.loginPrompt(getActivity());
                }
                break;
            case R.id.tv_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.tv_helpAndFeedback:
                startActivity(new Intent(getActivity(), HelpAndFeedbackActivity.class));

            default:
                break;
        }
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        // Any task failure, whatever its name, shows the same connection message and leaves the
        // views as they were.
        super.onFailure(taskName, ex);
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
    }

    @Override
    public void onResume() {
        // Because this runs on every resume, changes made on screens opened from here, such as
        // logging in or editing personal data, show up when the user returns.
        initData();
        super.onResume();
    }

}
