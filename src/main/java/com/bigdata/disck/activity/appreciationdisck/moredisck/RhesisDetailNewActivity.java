/*
 * Shows one maxim, passed in through the intent, as vertical text over a chosen background, and
 * lets the user switch backgrounds, share a screenshot and collect the maxim. onCreate sends a
 * template request and a source-article request. onSuccess tells the replies apart by task name,
 * then either fills the static layout through changeStates or builds text columns at run time in
 * setContTheme, sets the background and fills the picker through initData. The picker adapter and
 * the activity share click_i and the background view. setContTheme reads screenWidth and
 * screenHeight, so both must be set before a template reply is handled.
 */
package com.bigdata.disck.activity.appreciationdisck.moredisck;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.sayaki.widget.PlumbTextView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseHideStatusBarActivity;
import com.bigdata.disck.dialog.LoginPromptDialog;
import com.bigdata.disck.model.DetailsArticleEntry;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.ResultStatus;
import com.bigdata.disck.model.RhesisTemplateEntry;
import com.bigdata.disck.model.RhesisTemplatePicEntry;
import com.bigdata.disck.utils.JumpUtils;
import com.bigdata.disck.utils.ScreenUtils;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.widget.VerTextView;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.List;

//格言详情页
public class RhesisDetailNewActivity extends CommonBaseHideStatusBarActivity {
    private static final int THEMEONE = 2;
    private static final int THEMETWO = 1;
    private static final int THEMETHREE = 4;
    private static final int THEMEFOUR = 6;
    private static final int THEMEFIVE = 3;
    private static final int THEMESIX = 5;
    /**
     * Equals the 7 that onSuccess passes to setContTheme for themeSeven, so the comparison there
     * picks the logo-and-seal layout.
     */
    private static final int THEMESEVEN = 7;

    @BindView(R.id.plumbTextView_rhesis_rhesisDetailNewActivity)
    PlumbTextView mPlumbTextView1;
    @BindView(R.id.plumbTextView2_rhesis_rhesisDetailNewActivity)
    PlumbTextView mPlumbTextView2;
    @BindView(R.id.plumbTextView3_rhesis_rhesisDetailNewActivity)
    PlumbTextView mPlumbTextView3;
    @BindView(R.id.plumbTextView5_rhesis_rhesisDetailNewActivity)
    PlumbTextView mPlumbTextView5;
    @BindView(R.id.plumbTextView6_rhesis_rhesisDetailNewActivity)
    PlumbTextView mPlumbTextView6;
    @BindView(R.id.plumbTextView7_rhesis_rhesisDetailNewActivity)
    PlumbTextView mPlumbTextView7;
    @BindView(R.id.rhesis_detail_verTextView)
    VerTextView rhesisDetailVerTextView;
    @BindView(R.id.rhesis_detail_verTextViewTwo)
    VerTextView rhesisDetailVerTextViewTwo;
    @BindView(R.id.rhesis_detail_verTextViewThree)
    VerTextView rhesisDetailVerTextViewThree;
    @BindView(R.id.rhesis_detail_verTextViewFive)
    VerTextView rhesisDetailVerTextViewFive;
    @BindView(R.id.rhesis_detail_verTextViewSix)
    VerTextView rhesisDetailVerTextViewSix;
    @BindView(R.id.tv_author_one)
    TextView tvAuthorOne;
    @BindView(R.id.tv_author_two)
    TextView tvAuthorTwo;
    @BindView(R.id.tv_author_three)
    TextView tvAuthorThree;
    @BindView(R.id.tv_author_five)
    TextView tvAuthorFive;
    @BindView(R.id.tv_author_six)
    TextView tvAuthorSix;
    @BindView(R.id.tv_author_seven)
    TextView tvAuthorSeven;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.rhesis_detail_background)
    ImageView rhesisDetailBackground;
    @BindView(R.id.rhesis_detail_fromText)
    TextView rhesisDetailFromText;
    @BindView(R.id.rhesis_detail_from)
    LinearLayout rhesisDetailFrom;
    @BindView(R.id.rhesis_detail_verTextViewFour)
    TextView rhesisDetailVerTextViewFour;
    @BindView(R.id.rhesis_detail_verTextViewFour_author)
    TextView rhesisDetailVerTextViewFourAuthor;
    @BindView(R.id.rhesis_detail_tv_from)
    TextView rhesisDetailTvFrom;
    @BindView(R.id.recommend_like_recyclerView)
    RecyclerView rhesisDetailRecyclerView;
    @BindView(R.id.rhesis_detail_author)
    LinearLayout rhesisDetailAuthor;
    @BindView(R.id.rhesis_detail_template_one)
    RelativeLayout rhesisDetailTemplateOne;
    @BindView(R.id.rhesis_detail_template_two)
    RelativeLayout rhesisDetailTemplateTwo;
    @BindView(R.id.rhesis_detail_template_three)
    RelativeLayout rhesisDetailTemplateThree;
    @BindView(R.id.rhesis_detail_template_four)
    RelativeLayout rhesisDetailTemplateFour;
    @BindView(R.id.rhesis_detail_template_five)
    RelativeLayout rhesisDetailTemplateFive;
    @BindView(R.id.rhesis_detail_template_six)
    RelativeLayout rhesisDetailTemplateSix;
    @BindView(R.id.rhesis_detail_template_seven)
    RelativeLayout rhesisDetailTemplateSeven;
    @BindView(R.id.rhesis_detail_back)
    TextView rhesisDetailBack;
    @BindView(R.id.rhesis_detail_moreTheme)
    ImageView rhesisDetailMoreTheme;
    @BindView(R.id.rhesis_detail_moreTheme_unfold)
    ImageView rhesisDetailMoreThemeUnfold;
    @BindView(R.id.rhesis_detail_bottom_container_rhesisDetailActivity)
    LinearLayout rhesisDetailBottomContainerRhesisDetailActivity;
    @BindView(R.id.btn_share_rhesisDetailActivity)
    Button btnShareRhesisDetailActivity;
    @BindView(R.id.btn_collection_rhesisDetailActivity)
    Button btnCollectionRhesisDetailActivity;
    @BindView(R.id.tv_author_rhesisDetailActivity)
    TextView tvAuthorRhesisDetailActivity;
    @BindView(R.id.tv_stamp_rhesisDetailActivity)
    TextView tvStampRhesisDetailActivity;
    @BindView(R.id.tv_chuzi)
    TextView tvChuzi;
    @BindView(R.id.tv_come_from)
    TextView tvComeFrom;
    @BindView(R.id.imageview_rhesis_detail_QRCodeUrl)
    ImageView mQRCodeUrl;
    @BindView(R.id.rl_cotainer_shadows)
    RelativeLayout rlShadows;

    /**
     * rhesisText holds the content with punctuation turned into line breaks; it is set only for
     * themeOne, right before changeStates(4) reads it.
     */
    private String rhesis_id, rhesisText, rhesis_content, authorText;
    //屏幕宽高
    int screenWidth, screenHeight;
    /**
     * Picker panel state: 0 while folded, 1 while open; each of the two toggle buttons in
     * onViewClicked acts only when this holds the value it expects.
     */
    private int i = 0;
    private LinearLayoutManager linearLayoutManager;
    private RhesisDetailAdapter rhesisDetailAdapter;
    private Handler handler;
    /**
     * Index of the selected background; it starts at 0 to match template picture 0, which
     * onSuccess loads as the first background.
     */
    private int click_i = 0;
    private final static int REQUEST_PERMISSION_STORAGE = 1; //申请文件读写权限的RESPONS返回值
    private RhesisTemplateEntry rhesisTemplateEntry;
    private Boolean rhesis_collection = false; //判断是否收藏
    private String userId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen is requested before setContentView; onRestart and the share flow set it again
        // later.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //判断手机底部虚拟键状态
        if ((hasNavBar(this))){
            //隐藏底部虚拟按键
           hideBottomUIMenu();
        }

        // ButterKnife.bind must follow setContentView, because every @BindView field is looked up
        // in this layout.
        setContentView(R.layout.activity_rhesisdetailnew);
        ButterKnife.bind(this);
        userId=MainApplication.getInstance().getUserInfo().getUserId();
        //上一个页面传过来的数据
        rhesis_id = getIntent().getStringExtra("rhesis_id");
        rhesis_content = getIntent().getStringExtra("rhesis_content");
        authorText = getIntent().getStringExtra("rhesis_author");
        rhesis_collection = getIntent().getBooleanExtra("rhesis_collection",false);

        //获取模板
        showDialog("正在加载...");
        // Both requests share the one loading dialog, and closeDialog runs on the first reply of
        // either task, success or failure. The task names are the keys onSuccess and onFailure
        // receive, so they must match the strings compared there.
        executeTask(mService.getRhesisTemplate(rhesis_id), "rhesisTemplate");
        executeTask(mService.getArticleByRhesis(rhesis_id), "getArticleByRhesis");


        //检查手机读写权限
        checkSDCardPermission();
        // setContTheme sizes and places its views as fractions of these two values, so they must
        // be set before a template reply is handled.
        screenWidth = ScreenUtils.getScreenWidth();
        screenHeight = ScreenUtils.getScreenHeight();
    }

    @Override
    public void onSuccess(String taskName, HttpResult response) {
        closeDialog();
        // A reply not marked succeeded only shows a toast, and no view changes for any task.
        if (response.isSucceeded()) {

            if (taskName.equals("rhesisTemplate")) {

                // The empty entry is replaced at once by the cast reply data; a null result takes
                // the data-error toast branch below.
                rhesisTemplateEntry = new RhesisTemplateEntry();

                rhesisTemplateEntry = (RhesisTemplateEntry) response.getResult().getData();
                // Inside this branch the background comes from template picture 0, so the list
                // must hold at least one entry. Index 0 also matches click_i's starting value, so
                // the first thumbnail shows as selected.
                if (rhesisTemplateEntry != null) {
                    //添加二维码
                    mQRCodeUrl.setVisibility(View.INVISIBLE);
                    // The QR code loads into a view that was just made invisible; the share flow
                    // shows it only while the screenshot is taken.
                    Glide.with(mContext).load(rhesisTemplateEntry.getQrCodeUrl()).into(mQRCodeUrl);
                    // themeOne fills the static fourth template with punctuation-split text, while
                    // themeTwo to themeSeven build views at run time. Any other name lays out no
                    // text but still sets the background and the picker.
                    if (rhesisTemplateEntry.getName().equals("themeOne")) {
                        //文本处理
                        rhesisText = replaceText(rhesis_content);
                        changeStates(4);
                    } else if (rhesisTemplateEntry.getName().equals("themeTwo")) {
                        setContTheme(2, rhesis_content, authorText);
                    } else if (rhesisTemplateEntry.getName().equals("themeThree")) {
                        setContTheme(3, rhesis_content, authorText);
                    } else if (rhesisTemplateEntry.getName().equals("themeFour")) {
                        setContTheme(4, rhesis_content, authorText);
                    } else if (rhesisTemplateEntry.getName().equals("themeFive")) {
                        setContTheme(5, rhesis_content, authorText);
                    } else if (rhesisTemplateEntry.getName().equals("themeSix")) {
                        setContTheme(6, rhesis_content, authorText);
                    } else if (rhesisTemplateEntry.getName().equals("themeSeven")) {
                        setContTheme(7, rhesis_content, authorText);
                    }

                    //设置背景
                    Glide.with(this).load(rhesisTemplateEntry.getCishuRhesisTpl().get(0).getFilePath()).into(rhesisDetailBackground);
                    //设置接口数据
                    initData(rhesisTemplateEntry.getCishuRhesisTpl());
                } else {
                    ToastUtils.showToast("数据异常");
                }

            } else if ("updataRhesisOrDeletCollect".equals(taskName)){
                // status true means the collect call took effect and toasts success; false toasts
                // that the maxim is already collected.
                if (response.getResult().getData()!=null){
                    ResultStatus status=(ResultStatus)response.getResult().getData();
                    if (status.isStatus()){
                        ToastUtils.showToast("收藏成功！");
                    }else {
                        ToastUtils.showToast("已收藏！");
                    }
                }
            }else if ("getArticleByRhesis".equals(taskName)){
                // With no article data, the source label and title are hidden.
                if (response.getResult().getData()!=null){
                    // The entry is final so the click listener below can still read it when
                    // tapped.
                    final DetailsArticleEntry detailsArticleEntry=(DetailsArticleEntry)response.getResult().getData();
                    // The title is shown inside book-title marks. Tapping it starts audio when the
                    // article has voices, then opens the article detail page in every case.
                    tvChuzi.setVisibility(View.VISIBLE);
                    tvComeFrom.setVisibility(View.VISIBLE);
                    tvComeFrom.setText("  《"+detailsArticleEntry.getTitle()+"》  ");
                    tvComeFrom.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (detailsArticleEntry.isHasVoices()) {
                               musicPresentPlay.playPresentArticle(mContext,detailsArticleEntry);
                            }

                            JumpUtils.startPoetryDetailsActivity(mContext,detailsArticleEntry.getArticleId());
                        }
                    });
                }else {
                    tvChuzi.setVisibility(View.GONE);
                    tvComeFrom.setVisibility(View.GONE);
                }
            }
        } else {
            showToast("请求失败");
        }
    }
    //加载失败
    @Override
    public void onFailure(String taskName, Throwable ex) {
        // The base failure handling runs first, then the toast, and the dialog closes for a
        // failure of either task.
        super.onFailure(taskName, ex);
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
        closeDialog();
    }

    //初始化数据，设置接口数据
    private void initData(List<RhesisTemplatePicEntry> rhesisTemplatePicEntries) {
        // Horizontal picker of background choices; the adapter keeps the list given here, so its
        // size sets the item count.
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rhesisDetailRecyclerView.setLayoutManager(linearLayoutManager);
        rhesisDetailRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER); // 滑动到边缘不显示光晕
        rhesisDetailAdapter = new RhesisDetailAdapter(this, rhesisTemplatePicEntries);
        rhesisDetailRecyclerView.setAdapter(rhesisDetailAdapter);
        //设置RecyicerView的固定大小,这样效率更高
        rhesisDetailRecyclerView.setHasFixedSize(true);
        //设置RecyicerView不自滚动RecyicerView
        rhesisDetailRecyclerView.setNestedScrollingEnabled(false);
    }

    //数据结构化处理
    private void setContTheme(int themName, String content, String author) {
        // Example: 春眠不觉晓，处处闻啼鸟。 becomes 春眠不觉晓\n处处闻啼鸟 after replaceText and splits into two lines.
        // Theme 7 instead cuts the raw content, punctuation kept, into 14-character pieces.
        // content must be non-null, since split or length is called on it.
        String[] contents;
        String newString = replaceText(content);
        if (themName != 7) {
            contents = newString.split("\n");
        } else {
            contents = substringRhesis(content);
        }

        // The text block's id, which theme 2 uses as the author's LEFT_OF and ALIGN_BOTTOM anchor;
        // it stays clear of the 1000-based line ids.
        final int parentId = 20;
        RelativeLayout relaLayout = new RelativeLayout(this);
        relaLayout.setId(parentId);
        RelativeLayout.LayoutParams relaParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // Margins scale with the screen. On 720 by 1280, theme 2 gets a top margin of 0.21875 ×
        // 1280 = 280 px, and theme 3 gets 540 px from the top and 0.28334 × 720 = 204 px from the
        // right.
        switch (themName) {
            case 2:
                //横向居中
                relaParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                relaParams.setMargins(0, (int) (0.21875 * screenHeight), 0, 0);
                break;
            case 3:
                relaParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                relaParams.setMargins(0, (int) (0.421875 * screenHeight), (int) (0.28334 * screenWidth), 0);
                break;
            case 4:
                relaParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                relaParams.setMargins(0, (int) (0.46875 * screenHeight), 0, 0);
                break;
            case 5:
                relaParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                relaParams.setMargins(0, (int) (0.378125 * screenHeight), (int) (0.186111 * screenWidth), 0);
                break;
            case 6:
                relaParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                relaParams.setMargins(0, (int) (0.2 * screenHeight), (int) (0.29722 * screenWidth), 0);
                break;
            case 7:
                relaParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                relaParams.setMargins(0, (int) (0.1546875 * screenHeight), (int) (0.147222 * screenWidth), 0);
                break;
        }

        relaLayout.setLayoutParams(relaParams);
        TextView author_tv = new TextView(this);
        //设置最大行数和换行的最大字数，最大字数会随字体大小而改变
        author_tv.setEms(1);
        author_tv.setMaxEms(1);
        //结尾作者部分
        author_tv.setGravity(Gravity.CENTER_HORIZONTAL);
        //设置字体
        Typeface tf = MainApplication.typefaceKaiXin;
        author_tv.setTypeface(tf);
        RelativeLayout.LayoutParams paramsAuthor = null;
        // The author column is 0.075 of the width for themes 4 and 5 (54 px at 720) and 0.0917 for
        // the other themes (66 px).
        if (themName == 4 || themName == 5) {
            paramsAuthor = new RelativeLayout.LayoutParams((int) (0.075 * screenWidth), ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            paramsAuthor = new RelativeLayout.LayoutParams((int) (0.0917 * screenWidth), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Theme 2 puts the author to the left of the text block with their bottoms aligned, using
        // the block's id 20 as the anchor.
        if (themName == 2) {
            author_tv.setTextColor(getResources().getColor(R.color.color_black));
            author_tv.setTextSize(24);
            paramsAuthor.addRule(RelativeLayout.LEFT_OF, parentId);
            paramsAuthor.addRule(RelativeLayout.ALIGN_BOTTOM, parentId);
            paramsAuthor.rightMargin = (int) (0.07333 * screenWidth);
        } else if (themName == 3 || themName == 4 || themName == 5 || themName == 6) {
            // Themes 3 to 6 place the author at 0.70625 of the height (904 px at 1280). Themes 4
            // and 5 get a blue framed label on the right; themes 3 and 6 get white text on a seal
            // on the left.
            author_tv.setLineSpacing(0.0f, 1.4f);
            author_tv.setTextSize(18);
            //判断主题
            if (themName == 4 || themName == 5) {
                author_tv.setPadding(2, 10, 2, 2);
                author_tv.setTextColor(getResources().getColor(R.color.colorRhesisBlue));
                paramsAuthor.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                paramsAuthor.rightMargin = (int) (0.1 * screenWidth);
                author_tv.setBackground(getResources().getDrawable(R.drawable.top_bottom_blue_corner));
            } else {
                author_tv.setPadding(4, 10, 4, 2);
                author_tv.setTextColor(getResources().getColor(R.color.color_white));
                paramsAuthor.leftMargin = (int) (0.1 * screenWidth);
                author_tv.setBackground(getResources().getDrawable(R.drawable.mj_seal_poet_bg));
            }
            paramsAuthor.topMargin = (int) (0.70625 * screenHeight);
        } else if (themName == THEMESEVEN) {
            // Theme 7 also adds a square logo 0.18889 of the width per side (136 px at 720) pinned
            // to the bottom left, and pins the author seal to the bottom.
            author_tv.setLineSpacing(0.0f, 1.4f);
            author_tv.setPadding(4, 6, 4, 4);
            //添加logo
            RelativeLayout.LayoutParams imageLogo = new RelativeLayout.LayoutParams((int) (0.18889 * screenWidth), (int) (0.18889 * screenWidth));
            ImageView imageView = new ImageView(this);
            imageLogo.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            imageLogo.leftMargin = (int) (0.119444 * screenWidth);
            imageLogo.bottomMargin = (int) (0.1890625 * screenHeight);
            imageView.setLayoutParams(imageLogo);
            imageView.setImageResource(R.drawable.mj_logo_htj);
            rlContent.addView(imageView);

            author_tv.setTextColor(getResources().getColor(R.color.color_white));
            author_tv.setTextSize(18);
            author_tv.setBackground(getResources().getDrawable(R.drawable.mj_seal_poet_bg));
            paramsAuthor.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            paramsAuthor.leftMargin = (int) (0.1222222 * screenWidth);
            paramsAuthor.bottomMargin = (int) (0.31875 * screenHeight);

        }
        // The author view goes straight into rlContent, beside the text block and not inside it. A
        // theme outside 2 to 7 gives it only a width and no position rules.
        author_tv.setText(author);
        author_tv.setLayoutParams(paramsAuthor);
        rlContent.addView(author_tv);

        for (int i = contents.length - 1; i >= 0; i--) {
            if (contents[i].length() != 0) {
                //每行文本设置ID，用于相对布局之间相互关系的处理
                int id = 1000 + i;
                //每个TextView的布局参数
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                //每行文本的内容
                TextView two = new TextView(this);
                two.setTextColor(getResources().getColor(R.color.color_black));
                two.setTextSize(24);
                two.setText(contents[i]);
                //设置字体
                Typeface typeface = MainApplication.typefaceKaiXin;
                two.setTypeface(typeface);
                two.setEms(1);
                two.setMaxEms(1);
                two.setLineSpacing(0.0f, 1.2f);
                two.setId(id);
                //这一段是用于确定该TextView相对父布局位置的
                if (i == contents.length) {
                    params.setMargins(0, 0, 0, 0);
                } else {
                    //排在后一行的右边
                    params.addRule(RelativeLayout.RIGHT_OF, id + 1);
                    params.leftMargin = (int) (0.05 * screenWidth);
                }
                two.setLayoutParams(params);
                //添加到父布局
                relaLayout.addView(two);
            }
        }
        // Each call adds new views to rlContent and removes none, so this expects one call per
        // template reply.
        rlContent.addView(relaLayout);

    }

    //字符截取
    private String[] substringRhesis(String rhesis) {
        // Ceiling split into 14-character pieces. For 30 characters, 30 / 14 = 2, plus 1 for the
        // remainder of 2, gives pieces 0–14, 14–28 and 28–30. Text of 14 characters or fewer comes
        // back as a single piece.
        String[] contents;
        if (rhesis.length() > 14) {
            int num = rhesis.length() / 14;
            if (rhesis.length() % 14 > 0) {
                num++;
            }
            contents = new String[num];
            for (int i = 0; i < num; i++) {
                if (rhesis.length() >= (i + 1) * 14) {
                    contents[i] = rhesis.substring(i * 14, (i + 1) * 14);
                } else {
                    contents[i] = rhesis.substring(i * 14, rhesis.length());
                }
            }
        } else {
            contents = new String[1];
            contents[0] = rhesis;
        }
        return contents;
    }


    //样式布局
    public void changeStates(int states) {
        // Shows exactly one of the seven static template containers and fills its text and author.
        // Case 4 writes rhesisText, so that field must be set first, as onSuccess does. The other
        // cases load the font asset again on each call.
        switch (states) {
            case 1:
                rhesisDetailTemplateOne.setVisibility(View.VISIBLE);
                rhesisDetailTemplateTwo.setVisibility(View.GONE);
                rhesisDetailTemplateThree.setVisibility(View.GONE);
                rhesisDetailTemplateFour.setVisibility(View.GONE);
                rhesisDetailTemplateFive.setVisibility(View.GONE);
                rhesisDetailTemplateSix.setVisibility(View.GONE);
                rhesisDetailTemplateSeven.setVisibility(View.GONE);
                //字体
                Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/fun_font.TTF");
                tvAuthorOne.setTypeface(tf);
                mPlumbTextView1.setText(rhesis_content);
                mPlumbTextView1.setTypeface(tf);
                tvAuthorOne.setText(authorText);
                break;
            case 2:
                rhesisDetailTemplateOne.setVisibility(View.GONE);
                rhesisDetailTemplateTwo.setVisibility(View.VISIBLE);
                rhesisDetailTemplateThree.setVisibility(View.GONE);
                rhesisDetailTemplateFour.setVisibility(View.GONE);
                rhesisDetailTemplateFive.setVisibility(View.GONE);
                rhesisDetailTemplateSix.setVisibility(View.GONE);
                rhesisDetailTemplateSeven.setVisibility(View.GONE);

                tvAuthorTwo.setText(authorText);
                Typeface tf2 = Typeface.createFromAsset(getAssets(), "fonts/fun_font.TTF");//得到字体库
                mPlumbTextView2.setText(rhesis_content);
                mPlumbTextView2.setTypeface(tf2);
                break;
            case 3:
                rhesisDetailTemplateOne.setVisibility(View.GONE);
                rhesisDetailTemplateTwo.setVisibility(View.GONE);
                rhesisDetailTemplateThree.setVisibility(View.VISIBLE);
                rhesisDetailTemplateFour.setVisibility(View.GONE);
                rhesisDetailTemplateFive.setVisibility(View.GONE);
                rhesisDetailTemplateSix.setVisibility(View.GONE);
                rhesisDetailTemplateSeven.setVisibility(View.GONE);

                tvAuthorThree.setText(authorText);
                Typeface tf3 = Typeface.createFromAsset(getAssets(), "fonts/fun_font.TTF");//得到字体库
                mPlumbTextView3.setText(rhesis_content);
                mPlumbTextView3.setTypeface(tf3);
                break;
            case 4:
                rhesisDetailTemplateOne.setVisibility(View.GONE);
                rhesisDetailTemplateTwo.setVisibility(View.GONE);
                rhesisDetailTemplateThree.setVisibility(View.GONE);
                rhesisDetailTemplateFour.setVisibility(View.VISIBLE);
                rhesisDetailTemplateFive.setVisibility(View.GONE);
                rhesisDetailTemplateSix.setVisibility(View.GONE);
                rhesisDetailTemplateSeven.setVisibility(View.GONE);
                rhesisDetailVerTextViewFour.setText(rhesisText);
                rhesisDetailVerTextViewFour.setTypeface(MainApplication.typefaceKaiXin);
                rhesisDetailVerTextViewFourAuthor.setText("- "+authorText);
                rhesisDetailVerTextViewFourAuthor.setTypeface(MainApplication.typefaceKaiXin);

                break;
            case 5:
                rhesisDetailTemplateOne.setVisibility(View.GONE);
                rhesisDetailTemplateTwo.setVisibility(View.GONE);
                rhesisDetailTemplateThree.setVisibility(View.GONE);
                rhesisDetailTemplateFour.setVisibility(View.GONE);
                rhesisDetailTemplateFive.setVisibility(View.VISIBLE);
                rhesisDetailTemplateSix.setVisibility(View.GONE);
                rhesisDetailTemplateSeven.setVisibility(View.GONE);

                tvAuthorFive.setText(authorText);
                Typeface tf5 = Typeface.createFromAsset(getAssets(), "fonts/fun_font.TTF");//得到字体库
                mPlumbTextView5.setText(rhesis_content);
                mPlumbTextView5.setTypeface(tf5);
                break;
            case 6:
                rhesisDetailTemplateOne.setVisibility(View.GONE);
                rhesisDetailTemplateTwo.setVisibility(View.GONE);
                rhesisDetailTemplateThree.setVisibility(View.GONE);
                rhesisDetailTemplateFour.setVisibility(View.GONE);
                rhesisDetailTemplateFive.setVisibility(View.GONE);
                rhesisDetailTemplateSix.setVisibility(View.VISIBLE);
                rhesisDetailTemplateSeven.setVisibility(View.GONE);

                tvAuthorSix.setText(authorText);
                Typeface tf6 = Typeface.createFromAsset(getAssets(), "fonts/fun_font.TTF");//得到字体库
                mPlumbTextView6.setText(rhesis_content);
                mPlumbTextView6.setTypeface(tf6);
                break;
            case 7:
                rhesisDetailTemplateOne.setVisibility(View.GONE);
                rhesisDetailTemplateTwo.setVisibility(View.GONE);
                rhesisDetailTemplateThree.setVisibility(View.GONE);
                rhesisDetailTemplateFour.setVisibility(View.GONE);
                rhesisDetailTemplateFive.setVisibility(View.GONE);
                rhesisDetailTemplateSix.setVisibility(View.GONE);
                rhesisDetailTemplateSeven.setVisibility(View.VISIBLE);

                tvAuthorSeven.setText(authorText);
                Typeface tf7 = Typeface.createFromAsset(getAssets(), "fonts/fun_font.TTF");//得到字体库
                mPlumbTextView7.setText(rhesis_content);
                mPlumbTextView7.setTypeface(tf7);
                break;

        }
    }

    /**
     * Inner adapter for the background picker. It reads and writes the activity's click_i and
     * handler fields and loads pictures into the activity's background view.
     */
    class RhesisDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Activity mContext = null;
        private List<RhesisTemplatePicEntry> mList;

        public RhesisDetailAdapter(Activity context, List<RhesisTemplatePicEntry> list) {
            this.mContext = context;
            this.mList = list;
        }

        /**
         * Replaces the list and rebinds every row.
         */
        public void update(List<RhesisTemplatePicEntry> list) {
            this.mList = list;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            ItemView viewholder = new ItemView(layoutInflater.inflate(R.layout.activity_rhesis_detail_adapter_item
                    , parent, false));
            return viewholder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            //获取单个数据
            Glide.with(mContext).load(mList.get(position).getThumbnailPath()).into(((ItemView) holder).recommendLikelistItemImage);
            Glide.with(mContext).load(mList.get(position).getThumbnailPath()).into(((ItemView) holder).recommendLikelistItemImageNew);

            // Both image views of a row show the same thumbnail, and only visibility marks the
            // selection: the second image for the row at click_i, the first for every other row.
            if (click_i == position){
                ((ItemView) holder).recommendLikelistItemImageNew.setVisibility(View.VISIBLE);
                ((ItemView) holder).recommendLikelistItemImage.setVisibility(View.GONE);
            }else {
                ((ItemView) holder).recommendLikelistItemImageNew.setVisibility(View.GONE);
                ((ItemView) holder).recommendLikelistItemImage.setVisibility(View.VISIBLE);
            }
            //itemView点击事件
            ((ItemView) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //点击切换格言背景
                    click_i = position;
                    // The selection moves first, and notifyDataSetChanged below rebinds every row
                    // so the old highlight clears and the new one appears. The full-size picture
                    // goes into the background after a 10 ms delay.
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Glide.with(mContext).load(mList.get(position).getFilePath()).into(rhesisDetailBackground);
                        }
                    }, 10);
                    notifyDataSetChanged();

                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return mList == null ? 0 : mList.size();
        }

    }

    class ItemView extends RecyclerView.ViewHolder {
        @BindView(R.id.recommend_likelist_item_image)
        ImageView recommendLikelistItemImage;
        @BindView(R.id.recommend_likelist_item_title)
        TextView recommendLikelistItemTitle;
        @BindView(R.id.recommend_likelist_item_image_new)
        ImageView recommendLikelistItemImageNew;

        public ItemView(View itemView) {
            super(itemView);
            // Fills the three row fields from the inflated row view.
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * One handler serves five buttons, told apart by view id.
     */
    @OnClick({R.id.btn_share_rhesisDetailActivity, R.id.btn_collection_rhesisDetailActivity, R.id.rhesis_detail_back, R.id.rhesis_detail_moreTheme, R.id.rhesis_detail_moreTheme_unfold})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_share_rhesisDetailActivity:
                // Sharing requires login; without it, a login prompt opens instead.
                if (MainApplication.getInstance().getUserInfo().getHasLogin()) {
                    // The QR code is shown and the controls hidden before screenshot() captures
                    // the decor view. 300 ms later fullscreen is set again, the controls return
                    // and the QR code is hidden again.
                    mQRCodeUrl.setVisibility(View.VISIBLE);
                    //隐藏其它控件
                    tvChuzi.setVisibility(View.GONE);
                    tvComeFrom.setVisibility(View.GONE);
                    rhesisDetailBack.setVisibility(View.GONE);
                    rhesisDetailMoreTheme.setVisibility(View.GONE);
                    btnShareRhesisDetailActivity.setVisibility(View.GONE);
                    btnCollectionRhesisDetailActivity.setVisibility(View.GONE);
                    handler = new Handler();
                    screenshot();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
                            //显示隐藏控件
                            rhesisDetailBack.setVisibility(View.VISIBLE);
                            rhesisDetailMoreTheme.setVisibility(View.VISIBLE);
                            btnShareRhesisDetailActivity.setVisibility(View.VISIBLE);
                            btnCollectionRhesisDetailActivity.setVisibility(View.VISIBLE);
                            tvChuzi.setVisibility(View.VISIBLE);
                            tvComeFrom.setVisibility(View.VISIBLE);
                            mQRCodeUrl.setVisibility(View.INVISIBLE);
                        }
                    },300);
                } else {
                    LoginPromptDialog.loginPrompt(mContext);
                }
                break;
            case R.id.btn_collection_rhesisDetailActivity:
                if (MainApplication.getInstance().getUserInfo().getHasLogin()) {
                    // userId is read again here, so a login made after onCreate is used for the
                    // collect request. The reply goes to the updataRhesisOrDeletCollect branch of
                    // onSuccess.
                    userId=MainApplication.getInstance().getUserInfo().getUserId();
                    executeTask(mService.updataRhesisOrDeletCollect(userId,rhesis_id),"updataRhesisOrDeletCollect");
                } else {
                    LoginPromptDialog.loginPrompt(mContext);
                }
                break;
            case R.id.rhesis_detail_back:
                finish();
                break;
            case R.id.rhesis_detail_moreTheme:
                // Opening the picker hides the bottom bar and the source line, swaps the fold
                // button for the unfold button, and sets i to 1.
                if (i == 0) {
                    rhesisDetailBottomContainerRhesisDetailActivity.setVisibility(View.INVISIBLE);
                    rhesisDetailRecyclerView.setVisibility(View.VISIBLE);
                    rlShadows.setVisibility(View.VISIBLE);
                    rhesisDetailMoreThemeUnfold.setVisibility(View.VISIBLE);
                    tvChuzi.setVisibility(View.GONE);
                    tvComeFrom.setVisibility(View.GONE);
                    rhesisDetailMoreTheme.setVisibility(View.GONE);
                    i=1;
                }
                break;
            case R.id.rhesis_detail_moreTheme_unfold:
                // Folding reverses each change made on opening and sets i back to 0.
                if (i == 1) {
                    rhesisDetailBottomContainerRhesisDetailActivity.setVisibility(View.VISIBLE);
                    rhesisDetailRecyclerView.setVisibility(View.GONE);
                    rlShadows.setVisibility(View.GONE);
                    rhesisDetailMoreTheme.setVisibility(View.VISIBLE);
                    rhesisDetailMoreThemeUnfold.setVisibility(View.GONE);
                    tvChuzi.setVisibility(View.VISIBLE);
                    tvComeFrom.setVisibility(View.VISIBLE);
                    i=0;
                }
                break;

        }
    }

    /**
     * Reads the platform's config_showNavigationBar flag and lets the qemu.hw.mainkeys property
     * override it: "1" means no bar, "0" forces one, and anything else keeps the flag. When the
     * resource is absent, a device without a permanent menu key is taken to have a bar.
     */
    public static boolean hasNavBar(Context context) {
        Resources res = context.getResources();
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId != 0) {
            boolean hasNav = res.getBoolean(resourceId);
            // check override flag
            String sNavBarOverride = getNavBarOverride();
            if ("1".equals(sNavBarOverride)) {
                hasNav = false;
            } else if ("0".equals(sNavBarOverride)) {
                hasNav = true;
            }
            return hasNav;
        } else { // fallback
            return !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
    }
    /**
     * Reads the hidden SystemProperties class through reflection. It returns null below KitKat or
     * when any step throws, and null leaves hasNavBar's flag unchanged.
     */
    public static String getNavBarOverride() {
        String sNavBarOverride = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                Class c = Class.forName("android.os.SystemProperties");
                Method m = c.getDeclaredMethod("get", String.class);
                m.setAccessible(true);
                sNavBarOverride = (String) m.invoke(null, "qemu.hw.mainkeys");
            } catch (Throwable e) {
                sNavBarOverride = null;
            }
        }
        return sNavBarOverride;
    }
    /**
     * On API 19 and up, immersive flags hide both the navigation bar and the status bar, and the
     * navigation bar is made translucent. API 11 and below get no change.
     */
    public void hideBottomUIMenu() {
        //隐藏虚拟按键，并且全屏
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE;
            decorView.setSystemUiVisibility(uiOptions);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }
    //截屏
    public void screenshot(){
        // Captures the decor view from its drawing cache and saves it as a JPEG at quality 100 in
        // a dearxy folder under external storage, named with a millisecond timestamp. It then adds
        // the file to the gallery and opens the share panel with it. Saving needs the write
        // permission requested in onCreate; any exception prints its stack trace and nothing is
        // shared.
        View dView = getWindow().getDecorView();
        dView.setDrawingCacheEnabled(true);
        dView.buildDrawingCache();
        Bitmap bmp = dView.getDrawingCache();
        // A null bitmap skips saving and sharing, but the cache is still turned off below.
        if (bmp != null) {
            String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() +
                    File.separator + "dearxy";
            File appDir = new File(filePath);
            if (!appDir.exists()) {
                // 生成一个文件夹
                appDir.mkdir();
            }
            // 生成文件名
            String fileName = System.currentTimeMillis() + ".jpg";
            // 生成文件
            File file = new File(appDir, fileName);


            try {
                FileOutputStream os = new FileOutputStream(file);
                // 通过io流的方式来压缩保存图片
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, os);
                os.flush();
                os.close();
                // Registers the file with the media store and broadcasts a scan so gallery apps
                // list it.
                MediaStore.Images.Media.insertImage(this.getContentResolver(),
                        file.getAbsolutePath(), fileName, null);

                Uri uri = Uri.fromFile(file);
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));


                //分享功能
                OnekeyShare oks = new OnekeyShare();
                //关闭sso授权
                oks.disableSSOWhenAuthorize();
                // The share path is rebuilt from the same folder and name used for the saved file.
                oks.setImagePath(filePath+"/"+fileName);  //分享保存的截图


                // 启动分享GUI
                oks.setSilent(true);
                oks.show(RhesisDetailNewActivity.this);


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The cache is turned off after every capture, including a null one, so the next share
        // builds a fresh bitmap.
        dView.setDrawingCacheEnabled(false);
    }

    /**
     * Turns full-width commas, semicolons, periods, question marks, exclamation marks, enumeration
     * commas and colons into line breaks, then drops the final break. For example, 学而时习之，不亦说乎？
     * gives 学而时习之\n不亦说乎. Null or empty input is returned unchanged.
     */
    public String replaceText(String content) {
        if (content != null && content.length() > 0) {
            String content2 = content.replace("，", "\n");
            content2 = content2.replace("；", "\n");
            content2 = content2.replace("。", "\n");
            content2 = content2.replace("？", "\n");
            content2 = content2.replace("！", "\n");
            content2 = content2.replace("、", "\n");
            content2 = content2.replace("：", "\n");
            // Only one trailing break is removed, so text ending in two marks keeps one trailing
            // newline.
            if (content2.endsWith("\n")) {
                content2 = content2.subSequence(0, content2.lastIndexOf("\n")).toString();
            }
            return content2;
        } else {
            return content;
        }
    }

    //请求文件读写权限
    protected void checkSDCardPermission() {
        // Requests storage write access at start when it is not granted, so screenshot() can save
        // its file. The answer arrives in onRequestPermissionsResult under
        // REQUEST_PERMISSION_STORAGE.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_STORAGE);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_STORAGE) {
            // An empty result, as when the request is cancelled, counts as a denial and shows the
            // same toast.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showToast("权限被禁止，无法下载文件！");
            }

        }
    }
    //重新进入activity时，恢复全屏
    @Override
    protected void onRestart() {
        // Fullscreen is set again before the base onRestart whenever the activity returns from
        // being stopped.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onRestart();
    }




}
