/*
 * Acts as the launch screen: each onResume checks the consent flag and version code stored in
 * AppInfo, shows a non-cancelable privacy dialog until the user agrees for the installed version,
 * and only then initializes the SDK and calls gotoPage. gotoPage either shows an image carousel
 * with guest, register and login buttons (initData, the LoginHomeImages request, updateList,
 * addDots, moveDots) or hides the layout and asks the server whether the stored user exists.
 * Replies reach onSuccess and onFailure keyed by the task-name strings given to executeTask, so
 * those strings must match. A confirmed user is routed by the launching link's pid parameter, or
 * to AppreciateMainActivity.
 */
package com.bigdata.disck.activity.logindisck;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.activity.AppreciateMainActivity;
import com.bigdata.disck.activity.WebViewActivity;
import com.bigdata.disck.activity.ebookdisck.EbookDetailActivity;
import com.bigdata.disck.activity.expertdisck.CollectionActivity;
import com.bigdata.disck.activity.expertdisck.ProficientActivity;
import com.bigdata.disck.activity.studydisck.studydetail.StudyDetailActivity;
import com.bigdata.disck.adapter.TabFragmentAdapter;
import com.bigdata.disck.base.CommonBaseHideStatusBarActivity;
import com.bigdata.disck.dialog.LoginPromptDialog;
import com.bigdata.disck.fragment.LoginHomeFragment;
import com.bigdata.disck.model.AppInfo;
import com.bigdata.disck.model.BooleanEntry;
import com.bigdata.disck.model.DetailsArticleEntry;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.ImageEntry;
import com.bigdata.disck.model.UserInfo;
import com.bigdata.disck.utils.APKVersionCodeUtils;
import com.bigdata.disck.utils.CommonUtils;
import com.bigdata.disck.utils.JumpUtils;
import com.bigdata.disck.utils.SPUtils;
import com.bigdata.disck.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class LoginHomeActivity extends CommonBaseHideStatusBarActivity {
    @BindView(R.id.viewPager_LoginHomeActivity)
    ViewPager viewPager;//图片轮播
    @BindView(R.id.iv_light_dots_LoginHomeActivity)
    ImageView ivLightDots;//选择圆点儿
    @BindView(R.id.in_ll_LoginHomeActivity)
    LinearLayout llDotsContainer;//点儿容器
    @BindView(R.id.tvNoAccountEnter_LoginHomeActivity)
    TextView tvNoAccountEnter;//暂无进入按钮
    @BindView(R.id.tvRegisterEnter_LoginHomeActivity)
    TextView tvRegisterEnter;//注册进入按钮
    @BindView(R.id.tvLoginEnter_LoginHomeActivity)
    TextView tvLoginEnter;//登录按钮
    @BindView(R.id.rl_dots_LoginHomeActivity)
    RelativeLayout rlDots;//小圆点
    @BindView(R.id.ll_loginContainer_LoginHomeActivity)
    LinearLayout llLoginContainer;//登录按钮表框
    @BindView(R.id.rl_container_all_LoginHomeActivity)
    RelativeLayout rlContainerAll;//根布局
    /**
     * Filled from the LoginHomeImages reply; its size also decides whether moveDots can measure
     * the dot spacing.
     */
    private List<String> imageUrlList = new ArrayList<>();//装载图片地址
    /**
     * Pixel gap between the left edges of two neighbouring dots, measured once after layout; stays
     * 0 until at least two dots exist.
     */
    private int mDistance;//小白点移动距离
    /**
     * Used both as each dot's left and right margin and as the highlight dot's base left margin,
     * so the highlight starts over the first dot.
     */
    private final int DISTANCE = 20;
    private Context mContext;
    private TabFragmentAdapter mListAdapter;
    /**
     * Loaded in onCreate and read on every onResume, so it must be set before the first onResume.
     */
    private AppInfo appInfo;
    /**
     * Kept so startDialog can tell whether a consent dialog is already on screen.
     */
    private AlertDialog alertDialog;
    /**
     * Lets a launching link be routed only once per activity instance; later successful user
     * checks go straight to the main screen.
     */
    private boolean isShareOpen = true;
    /**
     * Set by gotoPage and read by the link routing in onSuccess, so gotoPage must run before a
     * checkUserIsExis reply is handled.
     */
    UserInfo userInfo;
    private List<ImageEntry> mListImageEntry = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen is applied here and again in onResume.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_loginhome);
        // Registers this activity with the application object, whose exit() is called when the
        // user declines the privacy terms.
        MainApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        mContext = this;
        appInfo = SPUtils.getAppInfo(this);
    }
    //隐私政策弹窗
    private void startDialog() {
        // Prevents a second dialog from stacking over a visible one when onResume runs again
        // before the user answers.
        if (alertDialog == null || !alertDialog.isShowing()) {
            alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.isShowing();
            alertDialog.show();
            // Back and outside taps cannot dismiss the dialog, so the user must pick agree or
            // cancel.
            alertDialog.setCancelable(false);
            Window window = alertDialog.getWindow();
            if (window != null) {
                // The custom layout is put into the dialog's window after show(), and the three
                // text views are then looked up from that layout.
                window.setContentView(R.layout.dialog_initmate);
                window.setGravity(Gravity.CENTER);
                TextView tvContent = (TextView) window.findViewById(R.id.tv_content);
                TextView tvCancel = (TextView) window.findViewById(R.id.tv_cancel);
                TextView tvAgree = (TextView) window.findViewById(R.id.tv_agree);
                String str = "感谢您对 问道国学App 的支持！我们非常重视您的个人保护和隐私保护。在您使用 问道国学App 服务前，请务必认真阅读《隐私政策》和《用户协议》内的所有条款。您同意并接受全部条款后，再开始使用我们的服务。";
                // 创建一个 SpannableString对象
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                ssb.append(str);
                // Index of the first book-title mark; the span of 6 characters covers the whole
                // bracketed privacy-policy title, marks included (one mark, four characters, one
                // mark).
                int start = str.indexOf("《");
                //点击的文字
                ssb.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        //跳转到隐私政策
                        JumpUtils.startWebActivity(mContext, "https://app.example/mobilityUser/docAndFeedBack.html?type=14", "隐私政策");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        //设置字体颜色
                        ds.setColor(getResources().getColor(R.color.colorPrimary));
                        //设置下划线
                        ds.setUnderlineText(false);
                    }
                }, start, start + 6, 0);
                // lastIndexOf finds the second bracketed title, the user agreement, which is also
                // 6 characters long; if either title's wording changes length, the span ends must
                // change with it.
                int end = str.lastIndexOf("《");
                //点击的文字
                ssb.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        //跳转到用户协议
                        JumpUtils.startWebActivity(mContext, "https://app.example/mobilityUser/docAndFeedBack.html?type=3", "用户协议");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        //设置字体颜色
                        ds.setColor(getResources().getColor(R.color.colorPrimary));
                        //设置下划线
                        ds.setUnderlineText(false);
                    }
                }, end, end + 6, 0);
                tvContent.setMovementMethod(LinkMovementMethod.getInstance());//这一行必须得加，否则无法正常弹出该网页
                tvContent.setText(ssb, TextView.BufferType.SPANNABLE);
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Declining still stores the current version code with the flag false, so
                        // the next launch shows the dialog again, then the whole app exits.
                        appInfo.setPrivacyChecked(false);
                        appInfo.setVersionCode(APKVersionCodeUtils.getVersionCode(mContext));
                        SPUtils.storeAppInfo(mContext, appInfo);
                        alertDialog.cancel();
                        MainApplication.getInstance().exit();
                    }
                });
                tvAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Storing true together with the installed version code makes onResume
                        // skip the dialog until the version code changes.
                        appInfo.setPrivacyChecked(true);
                        appInfo.setVersionCode(APKVersionCodeUtils.getVersionCode(mContext));
                        SPUtils.storeAppInfo(mContext, appInfo);
                        alertDialog.cancel();
                        // The SDK is initialized only after consent, here or in onResume's
                        // already-consented branch.
                        MainApplication.getInstance().initSdk();
                        gotoPage();
                    }
                });
            }
        }
    }

    private void gotoPage() {
        userInfo = MainApplication.getInstance().getUserInfo();
        // A missing user id or login name counts as not logged in; the guest button leaves both
        // null, so guests see this screen again on the next launch.
        if (userInfo.getUserId() == null || userInfo.getLoginName() == null) {
            MainApplication.getInstance().userLoginOut();
            // A link that carries a pid cannot be followed without a login, so the user is told to
            // log in before the carousel appears.
            if (getIntent().getData() != null && getIntent().getData().getQueryParameter("pid") != null) {
                ToastUtils.showToast("请先登录");
            }
            initData();
        } else {
            // Hides the carousel and buttons while the server check runs; onSuccess or onFailure
            // makes them visible again when the user is not confirmed.
            if (rlContainerAll.getVisibility() == View.VISIBLE) {
                rlContainerAll.setVisibility(View.GONE);
            }
            // The answer arrives asynchronously in onSuccess or onFailure under the name
            // checkUserIsExis.
            executeTask(mService.checkUserIsExis(userInfo.getUserId()), "checkUserIsExis");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The dialog appears when consent was never given or was given for another build, e.g.
        // stored version 5 while version 6 is installed; otherwise routing starts directly, and it
        // reruns each time the activity resumes.
        if (!appInfo.getPrivacyChecked() || appInfo.getVersionCode() != APKVersionCodeUtils.getVersionCode(mContext)) {
            startDialog();
        } else {
            MainApplication.getInstance().initSdk();
            gotoPage();
        }
    }

    @Override
    public void onSuccess(String taskName, HttpResult response) {
        super.onSuccess(taskName, response);
        // Only succeeded responses are handled by task; any other reply shows a toast, and for the
        // user check it restores the hidden layout.
        if (response.isSucceeded()) {
            if (taskName.equals("LoginHomeImages")) {
                // The previous URLs are cleared first so a repeated request replaces the list
                // instead of appending to it.
                List<ImageEntry> imageEntries = (List<ImageEntry>) response.getResult().getData();
                if(imageUrlList != null && imageUrlList.size()>0){
                    imageUrlList.clear();
                }
                // A null list leaves the carousel without pages or dots.
                if(imageEntries != null){
                    for (int i = 0; i < imageEntries.size(); i++) {
                        imageUrlList.add(imageEntries.get(i).getPath());
                    }
                    updateList(imageUrlList);
                }
            } else if ("poem_entry".equals(taskName)) {
                // Reply to the request started by the article link; if the article has voice
                // entries, playback starts before its detail page opens.
                DetailsArticleEntry detailsArticleEntry = (DetailsArticleEntry) response.getResult().getData();
                if (detailsArticleEntry.getVoices() != null && detailsArticleEntry.getVoices().size() != 0) {
                    musicPresentPlay.playPresentArticle(this, detailsArticleEntry);
                }
                //进入词详情页面
                JumpUtils.startPoetryDetailsActivity(this, detailsArticleEntry.getArticleId());
            }else if ("checkUserIsExis".equals(taskName)) {
                // A null entry or a false status both mean the stored user is not confirmed, and
                // both fall back to the carousel with login buttons.
                BooleanEntry booleanEntry = (BooleanEntry) response.getResult().getData();
                if (booleanEntry != null) {
                    if (booleanEntry.isStatus()) {
                        Intent intentTest = getIntent();
                        Uri uri = intentTest.getData();
                        if (uri != null) {
                            if (isShareOpen) {
                                isShareOpen = false;
                                //获取URI中的指定参数值
                                String routeId = uri.getQueryParameter("pid");
                                // A link without pid becomes the empty string, because a switch on
                                // a null String throws NullPointerException; the empty string
                                // reaches the default branch.
                                if (routeId == null) {
                                    routeId = "";
                                }
                                Intent intent = new Intent();
                                // Only the default branch and the poem fallback finish this
                                // activity; the other targets open on top of it, so it stays below
                                // them.
                                switch (routeId) {
                                    case "audio":
                                        // Audio study pages need a logged-in user; otherwise a
                                        // login prompt dialog is shown and no page opens.
                                        if (userInfo.getHasLogin()) {
                                            String planId = uri.getQueryParameter("planId");
                                            String articleId = uri.getQueryParameter("articleId");
                                            intent.setClass(this, StudyDetailActivity.class);
                                            intent.putExtra("planId", planId);
                                            intent.putExtra("id", articleId);
                                            intent.putExtra("sourceType", "LEARNING_HELPER");
                                            intent.putExtra("studyType", "STUDY_ASSISTANT");
                                            startActivity(intent);
                                        } else {
                                            LoginPromptDialog.loginPrompt(this);

                                        }

                                        break;
                                    case "expert":
                                        String expertId = uri.getQueryParameter("id");
                                        intent.setClass(this, ProficientActivity.class);
                                        intent.putExtra("id", expertId);
                                        startActivity(intent);
                                        break;
                                    case "eBook":
                                        String ebookId = uri.getQueryParameter("id");
                                        intent.setClass(this, EbookDetailActivity.class);
                                        intent.putExtra("id", ebookId);
                                        startActivity(intent);
                                        break;
                                    case "specialColumn":
                                        //专辑
                                        String specialColumnId = uri.getQueryParameter("id");
                                        JumpUtils.startSpecialColumnDetailsActivity(mContext, specialColumnId);
                                        break;
                                    case "article":
                                        //词详情
                                        String poemArticleId = uri.getQueryParameter("id");
                                        // The article page is not opened here; it opens from
                                        // onSuccess once the poem_entry reply brings the article.
                                        executeTask(mService.getDetailsArticle(poemArticleId, userInfo.getUserIdentifier()), "poem_entry");
                                        break;
                                    case "poem":
                                        String poemsMenuId = uri.getQueryParameter("id");
                                        Integer type;
                                        try {
                                            // A missing or non-numeric type makes Integer.valueOf
                                            // throw NumberFormatException; the catch then opens
                                            // the main screen, finishes, and its break leaves the
                                            // switch.
                                            type = Integer.valueOf(uri.getQueryParameter("type"));
                                        } catch (NumberFormatException e) {
                                            intent.setClass(this, AppreciateMainActivity.class);
                                            startActivity(intent);
                                            finish();
                                            break;
                                        }
                                        JumpUtils.startPoemsMenuDetailsActivity(this, poemsMenuId, type, false);
                                        break;
                                    case "activity":
                                        String url = uri.getQueryParameter("url");
                                        String title = uri.getQueryParameter("title");
                                        intent.setClass(this, WebViewActivity.class);
                                        // The url parameter is appended to a fixed base address,
                                        // so a value such as "a/b.html" ends up after its final
                                        // slash.
                                        intent.putExtra("url", "https://app.example/" + url);
                                        intent.putExtra("title", title);
                                        startActivity(intent);
                                        break;
                                    case "production":
                                        String productionUrl = uri.getQueryParameter("url");
                                        String productionTitle = uri.getQueryParameter("title");
                                        intent.setClass(this, WebViewActivity.class);
                                        intent.putExtra("url", "https://app.example/" + productionUrl);
                                        intent.putExtra("title", productionTitle);
                                        // Same as the activity branch except for the extra
                                        // isBlackBar flag passed to WebViewActivity.
                                        intent.putExtra("isBlackBar", true);
                                        startActivity(intent);
                                        break;
                                    case "author":
                                        //跳转到作者详情
                                        String authorId = uri.getQueryParameter("id");
                                        JumpUtils.startAuthorDetailsActivity(this, authorId);
                                        break;
                                    case "special":
                                        String collectionId = uri.getQueryParameter("id");
                                        intent.setClass(this, CollectionActivity.class);
                                        intent.putExtra("id", collectionId);
                                        startActivity(intent);
                                        break;
                                    // Unknown or empty pid values, including the missing-pid case,
                                    // open the main screen and close this one.
                                    default:
                                        intent.setClass(this, AppreciateMainActivity.class);
                                        startActivity(intent);
                                        finish();
                                        break;
                                }
                            } else {
                                // A link that was already routed once is ignored and the main
                                // screen opens instead.
                                Intent intent = new Intent();
                                intent.setClass(this, AppreciateMainActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            // A confirmed user launched without a link goes straight to the main
                            // screen.
                            Intent intent = new Intent();
                            intent.setClass(this, AppreciateMainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        initData();
                    }
                } else {
                    initData();
                }
            }
        } else {
            ToastUtils.showToast("请求失败");
            if ("checkUserIsExis".equals(taskName) && rlContainerAll.getVisibility() == View.GONE) {
                rlContainerAll.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
        // Makes the layout hidden by gotoPage visible again after a failed user check, so the
        // buttons stay usable; other failed tasks only show the toast.
        if (taskName.equals("checkUserIsExis") || "checkUserIsExisTow".equals(taskName)) {
            if (rlContainerAll.getVisibility() == View.GONE) {
                rlContainerAll.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Needs the adapter created by initData; it is only reached through the LoginHomeImages reply,
     * which initData itself requests.
     */
    private void updateList(List<String> imageUrlList) {
        for (String url : imageUrlList) {
            Bundle bundle = new Bundle();
            bundle.putString("imgUrl", url);
            // Each URL becomes one LoginHomeFragment page that receives its address under the key
            // imgUrl.
            mListAdapter.addFragment("", LoginHomeFragment.class, bundle);
        }
        mListAdapter.notifyDataSetChanged();
        //动态添加圆点和移动小红点
        addDots(imageUrlList.size());
        moveDots();
        // Puts the highlight back at margin DISTANCE, the first dot's position, matching page 0
        // after the pages are rebuilt.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivLightDots.getLayoutParams();
        params.leftMargin = DISTANCE;
        ivLightDots.setLayoutParams(params);
    }

    private void initData() {
        // Also reached after the user check fails or returns false, when gotoPage had hidden this
        // layout.
        if (rlContainerAll.getVisibility() == View.GONE) {
            rlContainerAll.setVisibility(View.VISIBLE);
        }
        int i = getIntent().getFlags();
        // When the launching intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, meaning an existing
        // task was brought forward, this screen finishes instead of loading the carousel.
        if ((i & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        } else {
            mContext = this;
            // A fresh adapter on every call keeps pages from a previous load from piling up when
            // updateList adds fragments.
            mListAdapter = new TabFragmentAdapter(this, getSupportFragmentManager());
            viewPager.setAdapter(mListAdapter);
            //预加载页数与图片数一致
            viewPager.setOffscreenPageLimit(imageUrlList.size());
            executeTask(mService.getLoginHomeImages(), "LoginHomeImages");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.tvNoAccountEnter_LoginHomeActivity, R.id.tvRegisterEnter_LoginHomeActivity, R.id.tvLoginEnter_LoginHomeActivity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvNoAccountEnter_LoginHomeActivity:
                // A guest gets the device id as identifier, hasLogin false and null id and login
                // name, the same state gotoPage treats as logged out.
                UserInfo userInfo = new UserInfo();
                userInfo.setUserIdentifier(CommonUtils.getDeviceId(this));
                userInfo.setHasLogin(false);
                userInfo.setUserId(null);
                userInfo.setLoginName(null);
                MainApplication.getInstance().setUserInfo(userInfo);
                Intent intent = new Intent();
                intent.setClass(mContext, AppreciateMainActivity.class);
                startActivity(intent);
                // Only the guest path closes this screen; register and login keep it underneath.
                finish();
                break;
            case R.id.tvRegisterEnter_LoginHomeActivity:
                // Returning from registration or login resumes this activity, and onResume reruns
                // gotoPage with whatever user the application then holds.
                Intent intentRegister = new Intent();
                intentRegister.setClass(mContext, RegisterActivity.class);
                startActivity(intentRegister);
                break;
            case R.id.tvLoginEnter_LoginHomeActivity:
                Intent intentLogin = new Intent();
                intentLogin.setClass(mContext, LoginActivity.class);
                startActivity(intentLogin);
                break;
        }
    }

    /**
     * 动态添加圆点
     */
    private void addDots(int size) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Each dot gets DISTANCE on both sides, so the first dot sits DISTANCE in from the
        // container, the same offset the highlight starts at.
        layoutParams.setMargins(DISTANCE, 0, DISTANCE, 0);
        // Clears old dots so a repeated image load does not leave extra dots.
        llDotsContainer.removeAllViews();
        for (int i = 0; i < size; i++) {
            ImageView mOne_dot = new ImageView(this);
            mOne_dot.setImageResource(R.drawable.yd_icon_point_def);
            llDotsContainer.addView(mOne_dot, layoutParams);
        }
    }

    /**
     * 移动小红点
     */
    private void moveDots() {
        //监听布局完成
        ivLightDots.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            //当经过测量，布局位置分配好后回调
            @Override
            public void onGlobalLayout() {
                // With fewer than two images there is no second dot to measure, so mDistance stays
                // 0 and the listener stays registered for later layouts.
                if (imageUrlList != null && imageUrlList.size() > 1) {
                    //计算小圆点的移动距离
                    mDistance = llDotsContainer.getChildAt(1).getLeft() - llDotsContainer.getChildAt(0).getLeft();
                    //保证只被执行一次，需要立即收回事件
                    ivLightDots.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //滑动是调用
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //两个点之间的距离乘以占整个页面的百分比， 再加上开始的距离，就是小圆点当前位置的距离
                float leftMargin = mDistance * (position + positionOffset) + DISTANCE;
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivLightDots.getLayoutParams();
                params.leftMargin = (int) leftMargin;
                ivLightDots.setLayoutParams(params);
            }

            @Override
            public void onPageSelected(int position) {
                // Snaps to the selected dot once a page settles; e.g. position 2 with mDistance 50
                // gives 120 px.
                float leftMargin = mDistance * position + DISTANCE;
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivLightDots.getLayoutParams();
                params.leftMargin = (int) leftMargin;
                ivLightDots.setLayoutParams(params);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Pager adapter over ready-made ImageViews; each page's key object is the view itself, which
     * isViewFromObject compares by identity.
     */
    class ViewPagerAdapter extends PagerAdapter {
        private List<ImageView> imageList;

        public ViewPagerAdapter(List<ImageView> imageList) {
            this.imageList = imageList;
        }

        @Override
        public int getCount() {
            // A null list yields zero pages instead of throwing.
            return imageList != null ? imageList.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The same view instance is added to the container and returned as the page key, so
            // destroyItem can remove it by position.
            container.addView(imageList.get(position));
            return imageList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(imageList.get(position));
        }
    }

    /**
     * Fragment pager adapter over a fixed list, returning the fragment at each position and zero
     * pages for a null list.
     */
    class MyFragmentAdapter extends FragmentPagerAdapter {
        List<Fragment> fragmentList;

        public MyFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList != null ? fragmentList.size() : 0;
        }
    }
}
