/*
 * Shows the user's recordings for one study unit on two pages, uploaded recordings first and local
 * ones second, switched by swiping a ViewPager or tapping a radio group. initialize creates both
 * fragments and reads plan, article, study type and voice type from the launching intent. It then
 * sets the title, the radio listener and the pager, and the public getters hand those values out.
 * Each control drives the other: selecting a page checks the matching radio button, and checking a
 * button moves the pager.
 */
package com.bigdata.disck.activity.studydisck;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.fragment.studydetail.MyLocalVoicesFragment;
import com.bigdata.disck.fragment.studydetail.MyUploadVoicesFragment;
import com.bigdata.disck.model.StudyMyVoice;
import com.bigdata.disck.provider.StudyMyLocalVoicesHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class MyVoicesActivity extends CommonBaseActivity {
    @BindView(R.id.rl_toolBar_back)
    RelativeLayout rlToolBarBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.ll_line_container)
    LinearLayout llLineContainer;
    @BindView(R.id.line_dd)
    View lineDd;
    @BindView(R.id.rg_content)
    RadioGroup rgContent;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.rb_upload)
    RadioButton rbUpload;
    @BindView(R.id.rb_local)
    RadioButton rbLocal;

    private MyLocalVoicesFragment localFragment;
    private MyUploadVoicesFragment uploadFragment;
    private String planId;//计划id
    private String articleId;//文章id
    private String studyType;//学习单元类型
    private String voiceType;//朗诵类型
    private String voiceType_CH;//朗诵类型
    List<StudyMyVoice> myVoiceList = new ArrayList<>();//我的朗诵列表

    private String currentPlayingId;//当前播放行id
    private MediaPlayer mediaPlayer;//音频播放器
    private StudyMyLocalVoicesHelper helper;
    private Timer timer;
    private Boolean isLocalSource = false;
    public boolean hasNewUpload = false;
    private MyAdapter myAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_myvoices);
        ButterKnife.bind(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));
        initialize();
    }

    /**
     * 初始化控件
     */
    private void initialize() {
        localFragment = new MyLocalVoicesFragment();
        uploadFragment = new MyUploadVoicesFragment();
        // getParam must run before initTitle, which switches on voiceType, and both fragments must
        // exist before initViewPager puts them in the page list.
        getParam();
        initTitle();
        initRadio();
        initViewPager();
    }

    private void getParam() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Without extras every field stays null, and a switch on a null String throws
        // NullPointerException, so the intent must carry voiceType.
        if (bundle != null) {
            planId = bundle.getString("planId");
            articleId = bundle.getString("articleId");
            studyType = bundle.getString("studyType");
            voiceType = bundle.getString("voiceType");
        }
    }

    private void initTitle() {
        // Four voice types set the title and a short Chinese label returned by getVoiceType_CH;
        // any other value leaves the title unchanged and the label null.
        switch (voiceType) {
            case "READ":
                tvToolbarTitle.setText("诗文朗诵");
                voiceType_CH = "朗诵";
                break;
            case "CHANT":
                tvToolbarTitle.setText("诗文吟诵");
                voiceType_CH = "吟诵";
                break;
            case "RECITE":
                tvToolbarTitle.setText("诗文背诵");
                voiceType_CH = "背诵";
                break;
            case "APPRECIATE_READ":
                tvToolbarTitle.setText("诗文赏析");
                voiceType_CH = "赏析";
                break;
        }
    }

    private void initViewPager() {
        List<Fragment> fragmentList = new ArrayList<>();
        // List order fixes the page indexes: 0 is uploads and 1 is local, matching the radio
        // buttons rb_upload and rb_local.
        fragmentList.add(uploadFragment);
        fragmentList.add(localFragment);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Relies on the radio buttons being the group's children in page order; checking one
            // fires onCheckedChanged, which asks for the page already shown, so the two listeners
            // stop there.
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) rgContent.getChildAt(position)).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setAdapter(new MyAdapter(getSupportFragmentManager(), fragmentList));
    }

    private void initRadio() {
        rgContent.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Ids other than the two buttons are ignored, so the pager stays where it is.
                switch (checkedId) {
                    case R.id.rb_upload:
                        viewPager.setCurrentItem(0);
                        break;
                    case R.id.rb_local:
                        viewPager.setCurrentItem(1);
                        break;
                }
            }
        });
    }

    @OnClick(R.id.rl_toolBar_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_toolBar_back://返回
                finish();
                break;
        }
    }

    /**
     * These getters expose the intent values read once in getParam to any code holding this
     * activity.
     */
    public String getPlanId() {
        return planId;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getStudyType() {
        return studyType;
    }

    public String getVoiceType() {
        return voiceType;
    }

    public String getVoiceType_CH() {
        return voiceType_CH;
    }

    /**
     * 自定义适配器
     */
    class MyAdapter extends FragmentPagerAdapter {
        /**
         * Holds the page fragments in display order; FragmentPagerAdapter calls getItem only for
         * pages its fragment manager does not already hold.
         */
        List<Fragment> fragmentList;

        public MyAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages instead of throwing.
            return fragmentList == null ? 0 : fragmentList.size();
        }
    }
}
