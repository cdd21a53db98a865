/*
 * Shows a titled screen with three tabs (poetry, creation and rhesis fragments), switched through
 * a radio group. The "flag" extra decides which intent extra is stored as id or type and whether
 * the collect button is visible; the fragments can read these values through getFlag, getThemeId
 * and getType. For a logged-in user, the collect button sends userId and themeId as the
 * createThemePoemCollect task through executeTask. The result comes back by task name in onSuccess
 * or onFailure and is shown as a toast. The poetry fragment hands its list back through
 * SendMessageValue.
 */
package com.bigdata.disck.activity.appreciationdisck.moredisck;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.base.BaseActivity;
import com.bigdata.disck.dialog.LoginPromptDialog;
import com.bigdata.disck.fragment.appreciationdictionarydisck.MoreThemeCreationFragment;
import com.bigdata.disck.fragment.appreciationdictionarydisck.MoreThemePoetryFragment;
import com.bigdata.disck.fragment.appreciationdictionarydisck.MoreThemeRhesisFragment;
import com.bigdata.disck.model.DetailsArticleEntry;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.ResultStatus;
import com.bigdata.disck.model.UserInfo;
import com.bigdata.disck.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementing CallBackValue lets the poetry fragment pass its loaded entries to this activity.
 */
public class MoreThemeActivity extends BaseActivity implements MoreThemePoetryFragment.CallBackValue {

    @BindView(R.id.moreTheme_toolbar_back)
    TextView tv_back;
    @BindView(R.id.moreTheme_toolbar_title)
    TextView tv_toolbarTitle;
    @BindView(R.id.moreTheme_toolbar_collection)
    TextView tv_toolbarCollection;
    @BindView(R.id.moretheme_radiogroup)
    RadioGroup mRadiogroup;
    @BindView(R.id.moreTheme_framelayout_fragment)
    FrameLayout framelayout_fragment;

    /**
     * Created once in initData and reused; switching hides and shows them instead of creating new
     * ones.
     */
    private MoreThemePoetryFragment mMoreThemePoetryFragment;
    private MoreThemeRhesisFragment mMoreThemeRhesisFragment;
    private MoreThemeCreationFragment mMoreThemeCreationFragment;
    /**
     * Fragment now visible; switchContent compares the requested tab against it and hides it when
     * switching away.
     */
    private Fragment currentFragment;

    // 通过上一界面跳转之后的一些信息
    String flag;
    /**
     * Shown in the toolbar and reused in the success toast.
     */
    private String title;
    /**
     * Set from a different extra for each flag and sent as themeId when collecting.
     */
    private String id;
    /**
     * Set only for the "formSort" flag.
     */
    private String type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appreciate_moretheme);
        ButterKnife.bind(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));

        // Runs first, so flag, id and type are stored before initData creates the fragments.
        getDataFromPre();
        initData();
    }

    @Override
    public void onSuccess(String taskName, HttpResult response) {
        super.onSuccess(taskName, response);
        if (response.isSucceeded()) {
            // Only this task name gets a status toast; any other task with a successful response
            // is left to the base handling.
            if ("createThemePoemCollect".equals(taskName)) {
                // For this task the data is cast to ResultStatus, whose status chooses the success
                // or error toast.
                ResultStatus status = (ResultStatus) response.getResult().getData();
                if (status.isStatus()) {
                    ToastUtils.showToast("主题 " + title + " 诗单收藏成功");
                } else {
                    ToastUtils.showToast("数据异常，请稍后再试...");
                }
            }
        } else {
            // Reached for any task whose response is not succeeded, not only the collect request.
            ToastUtils.showToast("请求失败");
        }
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        // Every failure, whatever its task name, shows the same connection message.
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
    }


    @OnClick({R.id.moreTheme_toolbar_back, R.id.moreTheme_toolbar_collection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.moreTheme_toolbar_back:
                finish();
                break;
            case R.id.moreTheme_toolbar_collection:
                UserInfo userInfo = MainApplication.getInstance().getUserInfo();
                if (userInfo.getHasLogin()) {
                    Map<String, Object> body = new HashMap<>();
                    body.put("userId", userInfo.getUserId());
                    // id holds whatever the flag chose in getDataFromPre, e.g. the "themeId" extra
                    // for "moreSort".
                    body.put("themeId", id);
                    List<String> articleIds = new ArrayList<>();
                    // This task name must match the string compared in onSuccess, or the reply
                    // gets no status toast.
                    executeTask(mService.createThemePoemCollect(body), "createThemePoemCollect");
                } else {
                    LoginPromptDialog.loginPrompt(mContext);
                }
                break;
        }
    }

    // 获取上一界面跳过来所带的数据
    private void getDataFromPre() {
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        tv_toolbarTitle.setText(title);
        flag = intent.getStringExtra("flag");

        // Visible by default; only the "dynastySort" and "formSort" cases hide it again.
        tv_toolbarCollection.setVisibility(View.VISIBLE);
        //判断从哪个跳转过来的
        switch (flag) {
            case "dynastySort":
                tv_toolbarCollection.setVisibility(View.GONE);
                id = intent.getStringExtra("dynastyId");
                break;
            case "formSort":
                tv_toolbarCollection.setVisibility(View.GONE);
                type = intent.getStringExtra("type");
                break;
            case "moreSort":
                id = intent.getStringExtra("themeId");
                break;
            case "hotThemeSort":
                id = intent.getStringExtra("hotThemeId");
                break;
            case "voiceSort":
                id = intent.getStringExtra("voiceId");
                break;
            case "themeSort":
                id = intent.getStringExtra("id");
                break;
        }

    }

    /**
     * 初始化数据
     **/
    public void initData() {
        mMoreThemePoetryFragment = new MoreThemePoetryFragment();
        mMoreThemeRhesisFragment = new MoreThemeRhesisFragment();
        mMoreThemeCreationFragment = new MoreThemeCreationFragment();

        // replace shows the poetry tab first, and currentFragment is set so the first tab change
        // hides it.
        changeFragment(mMoreThemePoetryFragment);
        currentFragment = mMoreThemePoetryFragment;

        //RadioGroup点击切换Fragment
        mRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Each checked radio id maps to one fragment; the currently visible one is passed
                // as the fragment to hide.
                switch (checkedId) {
                    case R.id.moretheme_radiogroup_poetry:
                        switchContent(currentFragment, mMoreThemePoetryFragment);
                        break;

                    case R.id.moretheme_radiogroup_creation:
                        switchContent(currentFragment, mMoreThemeCreationFragment);
                        break;

                    case R.id.moretheme_radiogroup_rhesis:
                        switchContent(currentFragment, mMoreThemeRhesisFragment);
                        break;
                }
            }
        });

    }


    /**
     * 切换fragment显示
     **/
    private void changeFragment(Fragment targetFragment) {
        // replace removes whatever occupies the container and adds the target under the tag
        // "fragment".
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.moreTheme_framelayout_fragment, targetFragment, "fragment")
                .setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commit();
    }

    /**
     * 切换到targetFragment
     **/
    private void switchContent(Fragment from, Fragment to) {
        // Selecting the tab already shown, e.g. poetry at start, does nothing.
        if (currentFragment != to) {
            currentFragment = to;
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // The first visit to a tab adds its fragment; later visits only show it, so hidden
            // fragments keep their state.
            if (!to.isAdded()) { // 先判断是否被add过
                ft.hide(from).add(R.id.moreTheme_framelayout_fragment, to).commit(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                ft.hide(from).show(to).commit(); // 隐藏当前的fragment，显示下一个
            }

        }
    }

    /**
     * Getters for the values read from the intent in getDataFromPre.
     */
    public String getFlag() {
        return flag;
    }

    public String getThemeId() {
        return id;
    }

    public String getType() {
        return type;
    }

    /**
     * Starts empty and is replaced by whatever list the poetry fragment sends.
     */
    private List<DetailsArticleEntry> detailsArticleEntryList = new ArrayList<>();

    //执行接口回调，将诗词Fragment中的诗词再传给Activity
    @Override
    public void SendMessageValue(List<DetailsArticleEntry> strValue) {
        // The received list is stored as given, so later changes to that same list object show
        // here too.
        detailsArticleEntryList = strValue;
    }

}
