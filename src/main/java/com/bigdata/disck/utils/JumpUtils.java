/*
 * Static helpers that open the app's screens and share sheets. Most methods build an explicit
 * Intent, attach extras under the string keys the target activity reads, and start it from the
 * given Context. bannerJump maps a banner's switchType onto one of these helpers. The two content
 * share methods set general fields on a OnekeyShare, then rewrite them per platform in a customize
 * callback and toast the outcome. Two methods act only when the context is a
 * SpecialColumnActivity, and one of them passes its id through ACache rather than extras.
 */
package com.bigdata.disck.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;

import com.bigdata.disck.activity.EBookWebViewActivity;
import com.bigdata.disck.activity.WebViewActivity;
import com.bigdata.disck.activity.appreciationdisck.AppreciateDetailActivity;
import com.bigdata.disck.activity.appreciationdisck.CorrectPoemDetailActivity;
import com.bigdata.disck.activity.appreciationdisck.ReadActivity;
import com.bigdata.disck.activity.appreciationdisck.SearchViewActivity;
import com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.collectiondisck.poemscollectiondisck.PoemsMenuDetailsActivity;
import com.bigdata.disck.activity.appreciationdisck.moredisck.AuthorDetailActivity;
import com.bigdata.disck.activity.appreciationdisck.moredisck.RhesisDetailNewActivity;
import com.bigdata.disck.activity.appreciationdisck.reward.RewardActivity;
import com.bigdata.disck.activity.expertdisck.ProficientActivity;
import com.bigdata.disck.activity.expertdisck.SpecialColumnActivity;
import com.bigdata.disck.activity.expertdisck.SpecialColumnAudioActivity;
import com.bigdata.disck.activity.expertdisck.SpecialColumnWebViewActivity;
import com.bigdata.disck.activity.rhesis.RhesisSlidePageActivity;
import com.bigdata.disck.activity.studydisck.studydetail.StudyDetailActivity;
import com.bigdata.disck.model.BannerEntry;
import com.bigdata.disck.model.DetailsArticleEntry;
import com.bigdata.disck.model.DetailsAuthorEntry;
import com.bigdata.disck.model.DetailsVoices;
import com.bigdata.disck.model.HelpProblem;

import java.util.HashMap;

/**
 * 跳转工具类
 */

public class JumpUtils {

    /**
     * 跳转至诗/词详情
     */
    public static void startPoetryDetailsActivity(Context context, String articleId) {
        // No FLAG_ACTIVITY_NEW_TASK is set here or in the other helpers, so starting from a
        // non-Activity context fails on Android; an Activity context is expected.
        Intent intent = new Intent();
        intent.putExtra("article_id", articleId);
        intent.setClass(context, AppreciateDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * 去专家主页
     */
    public static void expertJump(Context context, String id) {
        // The expert page reads its id under the plain key "id", unlike the poem page's
        // "article_id".
        Intent intent = new Intent();
        intent.setClass(context, ProficientActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    /*
     * 根据switchType跳转不同页面
     */

    public static void bannerJump(Context context, BannerEntry bannerEntry) {
        // The switch compares strings, so a null switchType throws NullPointerException, and codes
        // with no case, such as "6", do nothing. Example: switchType "3" with value "42" opens the
        // rhesis detail for id 42 with the banner's text, author and collected flag.
        switch (bannerEntry.getSwitchType()) {
            case "1"://1跳诗词
                startPoetryDetailsActivity(context, bannerEntry.getValue());
                break;
            case "2"://2跳作者
                startAuthorDetailsActivity(context, bannerEntry.getValue());
                break;
            case "3"://3跳名句
                startRhesisDetailsActivity(context, bannerEntry.getValue(), bannerEntry.getRhesisCont(), bannerEntry.getRhesisAuthor(), bannerEntry.isCollected());
                break;
            case "4"://4跳自定义web
                // For code 4 the banner value is the page URL itself, and the two-argument
                // overload gives a bar that is not black.
                startWebActivity(context, bannerEntry.getValue(), bannerEntry.getTitle());
                break;
            case "5"://5跳专家主页
                expertJump(context, bannerEntry.getValue());
                break;
            case "7"://7跳专栏
                // For code 7 the value is a special column id and goes to SpecialColumnActivity in
                // its column-details mode.
                startSpecialColumnDetailsActivity(context, bannerEntry.getValue());
                break;
        }
    }

    /**
     * 跳转至名句详情
     */
    public static void startRhesisDetailsActivity(Context context, String rhesisId, String rhesisText, String authorText, Boolean rhesisCollextion) {
        Intent intent = new Intent();
        intent.putExtra("rhesis_id", rhesisId);
        intent.putExtra("rhesis_content", rhesisText);
        intent.putExtra("rhesis_author", authorText);
        // A Boolean object matches the Serializable putExtra overload before any unboxing, so the
        // flag is stored as an object and a null is stored rather than throwing.
        intent.putExtra("rhesis_collection", rhesisCollextion);
        intent.setClass(context, RhesisDetailNewActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转至作者详情
     */
    public static void startAuthorDetailsActivity(Context context, String authorId) {
        Intent intent = new Intent();
        intent.putExtra("author_id", authorId);
        intent.setClass(context, AuthorDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转至网页
     */
    public static void startEBookWebViewActivity(Context context, String url, String title) {
        // Same url and title keys as startWebActivity, but the target is the e-book web view, and
        // no bar flag is passed.
        Intent intent = new Intent();
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.setClass(context, EBookWebViewActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转至网页
     */
    public static void startWebActivity(Context context, String url, String title) {
        // Plain web pages default to isBlackBar false; the special column image-text overload
        // defaults to true instead.
        startWebActivity(context, url, title, false);
    }

    public static void startWebActivity(Context context, String url, String title, Boolean isBlackBar) {
        Intent intent = new Intent();
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.setClass(context, WebViewActivity.class);
        // As with the rhesis flag, a Boolean argument selects the Serializable overload, so null
        // is passed through as is.
        intent.putExtra("isBlackBar", isBlackBar);
        context.startActivity(intent);
    }

    /**
     * 跳转至网页（帮助页面）
     */
    public static void startWebHelpProblem(Context context, HelpProblem helpProblem) {
        // The help entry's domain URL is the page to load and its title becomes the page title.
        String url = helpProblem.getDomainUrl();
        startWebActivity(context, url, helpProblem.getTitle());
    }

    /**
     * 跳转至诗词菜单详情
     */
    public static void startPoemsMenuDetailsActivity(Context context, String poemsId, int type, boolean seeType) {
        // The list's type is sent as an int and seeType as a primitive boolean, so neither can be
        // null.
        Intent intent = new Intent();
        intent.putExtra("poems_id", poemsId);
        intent.putExtra("poems_type", type);
        intent.putExtra("see_type", seeType);
        intent.setClass(context, PoemsMenuDetailsActivity.class);
        context.startActivity(intent);
    }

    public static void startPoemsMenuDetailsActivity(Context context, String poemsId, int type) {
        // Callers that omit seeType get true.
        startPoemsMenuDetailsActivity(context, poemsId, type, true);
    }

    /**
     * 诗单分享
     */
    public static void poemsMenuShare(String poemsMenuId, String title, int type, Context context) {
        // 分享网页
        String urlNew = "https://share.example/activity/sharePoemCollect?id=" + poemsMenuId + "&type=" + type;

        // The link built above carries both id and type, for example id "9" and type 2 give
        // ...sharePoemCollect?id=9&type=2; the shared text and title are the same prefixed string
        // and the cover image is fixed.
        String titel = "分享诗单:" + title;
        final OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setText(titel);
        oks.setTitle(titel);
        oks.setImageUrl("https://share.example/files/itemPic/poem_cover_img_06.png");
        oks.setTitleUrl(urlNew);
        oks.setUrl(urlNew);
        // Silent mode shares without the edit page; no result listener is set here, so no toast
        // follows a list share.
        oks.setSilent(true);
        oks.show(context);
    }

    /**
     * 古诗分享
     */
    public static void poemShare(final DetailsArticleEntry detailsArticleEntry, Context context) {
        // 分享网页
        String urlNew = "https://share.example/activity/sharePoem?id=" + detailsArticleEntry.getArticleId();

        // The share link uses the article id, and the general text is "dynasty · name" under the
        // poem title.
        final OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        // 分享文本
        oks.setText(detailsArticleEntry.getDynastySimple() + " · " + detailsArticleEntry.getName());
        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle(detailsArticleEntry.getTitle());
        // 缩略图地址
        oks.setImageUrl(detailsArticleEntry.getPic());

        // getVoices().get(0) relies on isHasVoices meaning the list has at least one entry; an
        // empty list would throw IndexOutOfBoundsException. Only the first recording is ever
        // shared.
        if (detailsArticleEntry.isHasVoices()) {
            // 音频路径
            oks.setMusicUrl(((DetailsVoices) detailsArticleEntry.getVoices().get(0)).getUrl());
        }

        // 按平台定制分享内容（新浪微博、微信）
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // The callback runs after a platform is picked and replaces fields for Weibo and
                // WeChat only; every other platform keeps the general values set on oks.
                if (platform.getName().equals(SinaWeibo.NAME)) {
                    // Weibo gets a sentence naming the poem, plus the first voice's name when
                    // there is one, ending in an @ mention of the app account.
                    if (detailsArticleEntry.isHasVoices()) {
                        paramsToShare.setText("很喜欢 墨香书院 上的作品《" + detailsArticleEntry.getTitle() + "》的“ " + ((DetailsVoices) detailsArticleEntry.getVoices().get(0)).getVoiceName() + " ”快来听一听吧! @墨香书院");
                    } else {
                        paramsToShare.setText("很喜欢 墨香书院 上的作品《" + detailsArticleEntry.getTitle() + "》快来看一看吧! @墨香书院");
                    }
                    paramsToShare.setImageUrl(detailsArticleEntry.getPic());
                    paramsToShare.setTitleUrl(urlNew);
                    // Weibo is forced to a text share, so the music URL set on oks is not used as
                    // a music share there.
                    paramsToShare.setShareType(Platform.SHARE_TEXT);
                } else if (platform.getName().equals(Wechat.NAME)) {
                    paramsToShare.setText(detailsArticleEntry.getDynastySimple() + " · " + detailsArticleEntry.getName());
                    paramsToShare.setTitle(detailsArticleEntry.getTitle());
                    // The image is set only when a picture URL exists; the Weibo branch sets it
                    // even when null.
                    if (detailsArticleEntry.getPic() != null) {
                        // 缩略图地址
                        paramsToShare.setImageUrl(detailsArticleEntry.getPic());
                    }
                    paramsToShare.setUrl(urlNew);
                    // With a recording the WeChat share becomes a music share of the first voice's
                    // URL; otherwise no share type is set here.
                    if (detailsArticleEntry.isHasVoices()) {
                        paramsToShare.setMusicUrl(((DetailsVoices) detailsArticleEntry.getVoices().get(0)).getUrl());
                        paramsToShare.setShareType(Platform.SHARE_MUSIC);
                    }
                }
            }
        });

        // 设置分享监听
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action,
                                   HashMap<String, Object> result) {
                // The same three toasts report completion, error and cancellation for every
                // platform.
                ToastUtils.showToast("墨香书院分享成功");
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                ToastUtils.showToast("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                ToastUtils.showToast("分享取消");
            }
        });

        // 启动分享
        oks.setTitleUrl(urlNew);
        // The title link and the general url both point to the same page, so either field a
        // platform reads leads to it.
        oks.setUrl(urlNew);
        oks.setSilent(true);
        oks.show(context);
    }

    /**
     * 作者分享
     */
    public static void authorShare(final DetailsAuthorEntry detailsAuthorEntry, Context context) {
        // 分享网页
        String urlNew = "https://share.example/activity/shareAuthor?id=" + detailsAuthorEntry.getId();

        // The author share link uses the author's id; text is the profile and the title is the
        // name.
        final OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        // 分享文本
        oks.setText(detailsAuthorEntry.getProfile());
        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle(detailsAuthorEntry.getName());
        // 缩略图地址
        oks.setImageUrl(detailsAuthorEntry.getPic());

        // 音频路径
        if (detailsAuthorEntry.getVoice() != null) {
            // Here the voice value is itself the audio URL, and it is used only when non-null.
            oks.setMusicUrl(detailsAuthorEntry.getVoice());
        }

        // 按平台定制分享内容（新浪微博、微信）
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                if (platform.getName().equals(SinaWeibo.NAME)) {
                    // Weibo text names the poet and ends with the @ mention; it is then forced to
                    // a text share like the poem case.
                    paramsToShare.setText("很喜欢 墨香书院 上的诗人“ " + detailsAuthorEntry.getName() + " ”快来看一看吧! @墨香书院");
                    paramsToShare.setImageUrl(detailsAuthorEntry.getPic());
                    paramsToShare.setTitleUrl(urlNew);
                    paramsToShare.setShareType(Platform.SHARE_TEXT);
                } else if (platform.getName().equals(Wechat.NAME)) {
                    paramsToShare.setText(detailsAuthorEntry.getProfile());
                    paramsToShare.setTitle(detailsAuthorEntry.getName());
                    if (detailsAuthorEntry.getPic() != null) {
                        // 缩略图地址
                        paramsToShare.setImageUrl(detailsAuthorEntry.getPic());
                    }
                    paramsToShare.setUrl(urlNew);
                    // A non-null voice turns the WeChat share into a music share; without it the
                    // type is left as the platform default.
                    if (detailsAuthorEntry.getVoice() != null) {
                        paramsToShare.setMusicUrl(detailsAuthorEntry.getVoice());
                        paramsToShare.setShareType(Platform.SHARE_MUSIC);
                    }
                }
            }
        });

        // 设置分享监听
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action,
                                   HashMap<String, Object> result) {
                // Outcome toasts match those of poemShare.
                ToastUtils.showToast("墨香书院分享成功");
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                ToastUtils.showToast("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                ToastUtils.showToast("分享取消");
            }
        });

        // 启动分享
        oks.setTitleUrl(urlNew);
        oks.setUrl(urlNew);
        oks.setSilent(true);
        oks.show(context);
    }

    private static void shareAmount() {
    }

    /**
     * 跳转至阅读
     */
    public static void startReadActivity(Context context, String id, String title) {
        Intent intent = new Intent();
        // The reading page takes the item id under "id" and a title to show.
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.setClass(context, ReadActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转至搜索页
     */
    public static void startSearchViewActivity(Context context) {
        // The search page receives no extras.
        Intent intent = new Intent();
        intent.setClass(context, SearchViewActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转至学习详情
     */
    public static void startStudyDetailsActivity(Context context, String planId, String articleId, String sourceType) {
        Intent intent = new Intent();
        intent.setClass(context, StudyDetailActivity.class);
        intent.putExtra("planId", planId);
        intent.putExtra("id", articleId);
        intent.putExtra("sourceType", sourceType);
        // studyType is always "STUDY_PLAN" from this helper, and the article id travels under "id"
        // alongside planId and sourceType.
        intent.putExtra("studyType", "STUDY_PLAN");

        context.startActivity(intent);
    }

    /**
     * 跳转至学习详情
     */
    public static void startStudyDetailsActivityByActivity(Activity context, String planId, String articleId, String sourceType, String activityId, String activityTitle) {
        // Needs an Activity because the study page is opened for a result with request code 0,
        // which comes back to that Activity.
        Intent intent = new Intent();
        intent.setClass(context, StudyDetailActivity.class);
        intent.putExtra("planId", planId);
        intent.putExtra("id", articleId);
        intent.putExtra("sourceType", sourceType);
        // activityId and activityTitle are the only extras this variant adds beyond the plain
        // study jump.
        intent.putExtra("activityId", activityId);
        intent.putExtra("activityTitle", activityTitle);
        intent.putExtra("studyType", "STUDY_PLAN");

        context.startActivityForResult(intent, 0);
    }

    /**
     * 跳转至勘误详情
     */
    public static void startCorrectPoemDetailActivity(Context context, String id) {
        Intent intent = new Intent();
        intent.setClass(context, CorrectPoemDetailActivity.class);
        // The correction detail reads its id under "entryId".
        intent.putExtra("entryId", id);
        context.startActivity(intent);
    }

    /**
     * 跳转至专栏详情
     */
    public static void startSpecialColumnDetailsActivity(Context context, String specialColumnId) {
        Intent intent = new Intent();
        // SpecialColumnActivity chooses its content by JUMP_TYPE; "SPECIAL_COLUMN_DETAILS" pairs
        // with the column id under "id".
        intent.putExtra("JUMP_TYPE", "SPECIAL_COLUMN_DETAILS");
        intent.putExtra("id", specialColumnId);
        intent.setClass(context, SpecialColumnActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转至专栏 - 音频详情
     */
    public static void startSpecialColumnAudioDetailsActivity(Context context, String audioId) {
        Intent intent = new Intent();
        // In audio mode the id goes under "WORK_ID", not "id", so the key depends on JUMP_TYPE.
        intent.putExtra("JUMP_TYPE", "AUDIO_DETAILS");
        intent.putExtra("WORK_ID", audioId);
        intent.setClass(context, SpecialColumnActivity.class);
        context.startActivity(intent);
    }

    /**
     * 小窗跳转至专栏 - 音频详情
     */
    public static void startSCADActivity(Context context, String id) {
        // When the context is not a SpecialColumnActivity nothing happens. The window type and id
        // are written to ACache under fixed keys before the audio page starts, since that Intent
        // carries no extras.
        if (context instanceof SpecialColumnActivity) {
            ACache aCache = ACache.get(context);
            aCache.put("SC_AUDIO_DETAILS_WINDOW_TYPE", "WINDOW_TYPE_SMALLER");
            aCache.put("SC_AUDIO_DETAILS_ID", id);
            ((SpecialColumnActivity) context).startActivityForResult(new Intent().setClass(context, SpecialColumnAudioActivity.class), 1);
        }
    }

    /**
     * 跳转至专栏 - 图文详情
     */
    public static void startSpecialColumnWebViewActivity(Context context, String workId, String title, String url) {
        // Image-text pages default to isBlackBar true.
        startSpecialColumnWebViewActivity(context, workId, title, url, true);
    }

    /**
     * 跳转至专栏 - 图文详情
     */
    public static void startSpecialColumnWebViewActivity(Context context, String workId, String title, String url, Boolean isBlackBar) {
        Intent intent = new Intent();
        intent.putExtra("WORK_ID", workId);
        // "IMAGE_TEXT" mode reads WORK_ID together with url, title and the bar flag.
        intent.putExtra("JUMP_TYPE", "IMAGE_TEXT");
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("isBlackBar", isBlackBar);
        intent.setClass(context, SpecialColumnActivity.class);
        context.startActivity(intent);
    }

    /**
     * 打开SCIT新的页面
     */
    public static void privateStartSCImageText(Context context, String title, String url, Boolean isBlackBar) {
        // Only a SpecialColumnActivity can open this page; it uses request code 1, the same as the
        // small-window audio jump, so the two results share one code.
        if (context instanceof SpecialColumnActivity) {
            Intent intent = new Intent();
            intent.putExtra("title", title);
            intent.putExtra("url", url);
            intent.putExtra("isBlackBar", isBlackBar);
            intent.setClass(context, SpecialColumnWebViewActivity.class);
            ((SpecialColumnActivity) context).startActivityForResult(intent, 1);
        }
    }

    /**
     * 跳转至打赏支持
     */
    public static void startRewardActivity(Context context, String id) {
        // The reward page takes the target id under "id".
        Intent intent = new Intent();
        intent.setClass(context, RewardActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 跳转至名句换一换
     */
    public static void startRhesisImageActivity(Context context, String id) {
        // Opens the rhesis slide pager at a single id with no list context.
        Intent intent = new Intent();
        intent.setClass(context, RhesisSlidePageActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 跳转至名句翻图-->我的收藏
     */
    public static void startRhesisImageActivity(Context context, String id, String userId, String listType) {
        // This overload adds userId and listType so the pager can page through that user's list,
        // such as saved rhesis items.
        Intent intent = new Intent();
        intent.setClass(context, RhesisSlidePageActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("userId", userId);
        intent.putExtra("listType", listType);
        context.startActivity(intent);
    }
}
