/*
 * Opens the one-key share panel for several kinds of content, building title, text, image, link
 * and an optional audio URL from a model object or plain strings. eBookShare, activityShare and
 * poemsMenuShare configure an OnekeyShare themselves, while every other public method formats its
 * strings and hands them to doShare. In each path, the fields set directly on the OnekeyShare are
 * the defaults for platforms other than Sina Weibo and WeChat. A customize callback rewrites the
 * parameters for those two platforms just before sending. Every path registers the same listener
 * that toasts success, failure or cancellation, and calls show(context) only after all fields are
 * set.
 */
package com.bigdata.disck.utils;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;

import com.bigdata.disck.model.DetailsArticleEntry;
import com.bigdata.disck.model.EbookDetailsEntry;
import com.bigdata.disck.model.ExpertCollectionInfo;
import com.bigdata.disck.model.ExpertSpecialColumn;
import com.bigdata.disck.model.PoemsMenuEntry;
import com.bigdata.disck.model.ProficientInfo;
import com.bigdata.disck.model.SpecialColumnAudio;
import com.bigdata.disck.model.SpecialColumnImageTextInfo;
import com.bigdata.disck.model.SpecialColumnInfo;
import com.bigdata.disck.model.SpecialColumnVideo;
import com.bigdata.disck.model.StudyMyVoice;

import java.util.HashMap;

/**
 * 分享
 */
public class ShareUtils {
    /**
     * 电子书分享
     */
    public static void eBookShare(final EbookDetailsEntry entry, final Context context) {
        // The link carries only the e-book id, and this one string is used for the Weibo title
        // link, the WeChat link and both default link fields set below.
        final String urlNew = "https://share.example/activity/shareEBook/share.html?id=" + entry.getId();

        // A new instance is built on every call, and the fields set on it here are the defaults
        // for any platform the callback does not match.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setText(entry.getProfile());
        oks.setTitle(entry.getTitle());         //标题
        oks.setImageUrl(entry.getImage());
        // Runs for the chosen platform before sending and overrides the defaults. Weibo gets a
        // composed sentence with the title and a title link, and WeChat gets the profile, title
        // and a plain link. Any other platform keeps the values set on oks.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                if (platform.getName().equals(SinaWeibo.NAME)) {
                    paramsToShare.setText("很喜欢 墨香书苑 上的电子书《" + entry.getTitle() + "》,快来看一看吧! @墨香书苑");
                    paramsToShare.setImageUrl(entry.getImage());
                    paramsToShare.setTitleUrl(urlNew);
                    paramsToShare.setShareType(1);
                } else if (platform.getName().equals(Wechat.NAME)) {
                    paramsToShare.setText(entry.getProfile());
                    paramsToShare.setTitle(entry.getTitle());
                    // Unlike the Weibo branch, WeChat skips the image when it is null.
                    if (entry.getImage() != null) {
                        paramsToShare.setImageUrl(entry.getImage());
                    }
                    paramsToShare.setUrl(urlNew);
                }
            }
        });
        //回调信息
        oks.setCallback(new PlatformActionListener() {
            // The listener only shows a toast. The platform, action code and result map are
            // ignored, so no share result reaches the caller.
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtils.showToast("墨香书苑分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtils.showToast("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtils.showToast("分享取消");
            }
        });

        // Default links for the share. The callback sets its own link fields for Weibo and WeChat
        // from the same urlNew.
        oks.setTitleUrl(urlNew);
        oks.setUrl(urlNew);
        oks.setSilent(true);
        // Must come last, because it opens the panel with whatever fields are configured so far.
        oks.show(context);
    }

    /**
     * 分享活动
     */
    public static void activityShare(final String url, final String content, final String title, final String imgUrl, Context context) {
        // Same flow as eBookShare, but every value comes from the arguments, and url is used
        // unchanged for every link field.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setText(content);
        oks.setTitle(title);
        oks.setImageUrl(imgUrl);
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                if (platform.getName().equals(SinaWeibo.NAME)) {
                    // For example, title "A" and content "B" give Weibo text containing “A”活动之《B》.
                    paramsToShare.setText("很喜欢 墨香书苑 上的“" + title + "”活动之《" + content + "》,快来看一看吧! @墨香书苑");
                    paramsToShare.setImageUrl(imgUrl);
                    paramsToShare.setTitleUrl(url);
                    paramsToShare.setShareType(1);
                } else if (platform.getName().equals(Wechat.NAME)) {
                    paramsToShare.setText(content);
                    paramsToShare.setTitle(title);
                    // A null imgUrl is skipped for WeChat only. The default image and the Weibo
                    // branch still pass it as given.
                    if (imgUrl != null) {
                        paramsToShare.setImageUrl(imgUrl);
                    }
                    paramsToShare.setUrl(url);
                }
            }
        });
        //回调信息
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtils.showToast("墨香书苑分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtils.showToast("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtils.showToast("分享取消");
            }
        });

        oks.setTitleUrl(url);
        oks.setUrl(url);
        oks.setSilent(true);
        oks.show(context);
    }

    /**
     * 诗单 收藏
     */
    public static void poemsMenuShare(final PoemsMenuEntry entry, int type, Context context) {
        // For example, id 7 and type 3 give a link ending in sharePoemCollect?id=7&type=3, so type
        // travels to the link unchanged.
        final String urlNew = "https://share.example/activity/sharePoemCollect?id=" + entry.getId() + "&type=" + type;
        final String name = "分享诗单:" + entry.getName();
        // Type 3 labels the menu as official and never reads the user. Any other type requires
        // getUserInfo() to be non-null.
        final String createBy = type == 3 ? "官方出品" : entry.getUserInfo().getName();
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // The creator label, not a description, is the default body text, and it is also the
        // WeChat text.
        oks.setText(createBy);
        oks.setTitle(name);
        oks.setImageUrl(entry.getPicUrl());
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                if (platform.getName().equals(SinaWeibo.NAME)) {
                    // Weibo ignores createBy and names the menu in its sentence instead.
                    paramsToShare.setText("我在 墨香书苑 上收藏了诗单\"" + entry.getName() + "\"快来看一下吧 @墨香书苑");
                    paramsToShare.setImageUrl(entry.getPicUrl());
                    paramsToShare.setTitleUrl(urlNew);
                    paramsToShare.setShareType(1);
                } else if (platform.getName().equals(Wechat.NAME)) {
                    paramsToShare.setText(createBy);
                    paramsToShare.setTitle(name);
                    if (entry.getPicUrl() != null) {
                        paramsToShare.setImageUrl(entry.getPicUrl());
                    }
                    paramsToShare.setUrl(urlNew);
                }
            }
        });
        //回调信息
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtils.showToast("墨香书苑分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtils.showToast("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtils.showToast("分享取消");
            }
        });

        oks.setTitleUrl(urlNew);
        oks.setUrl(urlNew);
        oks.setSilent(true);
        // Audio is attached only for a non-null, non-empty first voice URL. Otherwise no music URL
        // is set at all.
        if (entry.getFirstVoiceUrl() != null && !("").equals(entry.getFirstVoiceUrl())) {
            oks.setMusicUrl(entry.getFirstVoiceUrl());
        }
        oks.show(context);
    }

    /**
     * 分享我的发声
     */
    public static void shareMyVoice(StudyMyVoice info, Context context) {
        // The voice type label fills the Weibo sentence and also follows the user name in the
        // default text.
        String weiBoText = "我通过 墨香书苑 " + info.getVoiceTYpe_CH() + " 了《" + info.getTitle() + "》,快来听一听吧! @墨香书苑";
        // The shared URL is both the title link and the share link, and the recording's own URL
        // goes in as the music URL, which doShare drops when it is null or empty.
        doShare(info.getTitle(), info.getSharedUrl(),
                info.getUserName() + " " + info.getVoiceTYpe_CH(), weiBoText,
                info.getImage(), info.getSharedUrl(), info.getUrl(), context);
    }

    /**
     * 分享 鉴赏大家
     */
    public static void shareProficient(ProficientInfo info, Context context) {
        // For example, special title X with count 5 gives 鉴赏作品：X(5) ...
        String text = "鉴赏作品：" + info.getSpecialTitle() + "(" + info.getSpecialCount() + ") ...";
        String weiBoText = "很喜欢 墨香书苑 上的鉴赏大家 " + info.getName() + "，快来看一看吧！ @墨香书苑";
        // No music URL is passed, so doShare attaches no audio, and the expert's avatar is the
        // image.
        doShare(info.getName(), info.getSharedUrl(), text, weiBoText,
                info.getAvatar(), info.getSharedUrl(), null, context);
    }

    /**
     * 分享 鉴赏大家 作品
     */
    public static void shareProficientAudio(ProficientInfo info, DetailsArticleEntry entry, Context context) {
        String weiBoText = "很喜欢 墨香书苑 上的鉴赏大家 " + info.getName() + " 的作品：" + entry.getTitle() + "，快来看一看吧！ @墨香书苑";
        String musicUrl = null;
        // The audio is the first voice's URL. It is taken only when the entry says it has voices
        // and both the list and its first item are non-null; otherwise the null value means no
        // audio.
        if (entry.isHasVoices() && entry.getVoices() != null && entry.getVoices().get(0) != null) {
            musicUrl = entry.getVoices().get(0).getUrl();
        }
        // The title and links come from the work, while the image is the expert's avatar.
        doShare(entry.getTitle(), entry.getSharedUrl(), "鉴赏大家：" + info.getName(), weiBoText,
                info.getAvatar(), entry.getSharedUrl(), musicUrl, context);
    }

    /**
     * 分享 鉴赏大家 作品
     */
    public static void shareProficientWorks(String title, String authorName, String imageUrl, String shareUrl, String musicUrl, Context context) {
        // String-based form of shareProficientAudio for callers that already hold the fields.
        // musicUrl may be null or empty to share without audio.
        String weiBoText = "很喜欢 墨香书苑 上的鉴赏大家 " + authorName + " 的作品：" + title + "，快来看一看吧！ @墨香书苑";
        doShare(title, shareUrl, "鉴赏大家：" + authorName, weiBoText,
                imageUrl, shareUrl, musicUrl, context);
    }

    /**
     * 分享 专栏
     */
    public static void shareSpecialColumn(SpecialColumnInfo info, Context context) {
        String weiBoText = "很喜欢 墨香书苑 上的专栏 " + info.getTitle() + "，快来看一看吧！ @墨香书苑";
        // The profile is followed by " ..." in the default and WeChat text; for example, profile P
        // becomes "P ...".
        doShare(info.getTitle(), info.getSharedUrl(), info.getProfile() + " ...", weiBoText,
                info.getImage(), info.getSharedUrl(), null, context);
    }

    /**
     * 分享 专栏作品
     */
    public static void shareSpecialColumnWorks(ExpertSpecialColumn info, DetailsArticleEntry entry, Context context) {
        String weiBoText = "很喜欢 墨香书苑 上 " + info.getTitle() + " 专栏的作品：" + entry.getTitle() + "，快来看一看吧！ @墨香书苑";
        String musicUrl = null;
        // Same first-voice rule as shareProficientAudio.
        if (entry.isHasVoices() && entry.getVoices() != null && entry.getVoices().get(0) != null) {
            musicUrl = entry.getVoices().get(0).getUrl();
        }
        // The image is the column's, not the work's.
        doShare(entry.getTitle(), entry.getSharedUrl(), info.getTitle(), weiBoText,
                info.getImage(), entry.getSharedUrl(), musicUrl, context);
    }

    /**
     * 专栏作品 分享
     */
    public static void shareSpecialColumnAudioWorks(SpecialColumnAudio info, Context context, String type) {
        String weiBoText = "很喜欢 墨香书苑 上 " + info.getScTitle() + " 专栏的音频作品：" + info.getTitle() + "，快来看一看吧！ @墨香书苑";
        String musicUrl = null;
        // The audio URL is attached when the item is a trial, or otherwise when type is "FREE".
        // Because the comparison is written as "FREE".equals(type), a null type counts as not
        // free. In every other case the work is shared without audio.
        if (info.getTrialReading()) {
            musicUrl = info.getVoiceInfo().getUrl();
        } else {
            if ("FREE".equals(type)) {
                musicUrl = info.getVoiceInfo().getUrl();
            }
        }
        doShare(info.getTitle(), info.getSharedUrl(), info.getScTitle(), weiBoText,
                info.getImage(), info.getSharedUrl(), musicUrl, context);
    }

    /**
     * 专栏作品 分享
     */
    public static void shareSpecialColumnVideoWorks(SpecialColumnVideo info, Context context, String type) {
        String weiBoText = "很喜欢 墨香书苑 上 " + info.getScTitle() + " 专栏的视频作品：" + info.getTitle() + "，快来看一看吧！ @墨香书苑";
        String musicUrl = null;
        // The video's URL goes in the music URL slot, under the same trial-or-FREE rule as the
        // audio variant.
        if (info.getTrialReading()) {
            musicUrl = info.getVideoInfo().getUrl();
        } else {
            if ("FREE".equals(type)) {
                musicUrl = info.getVideoInfo().getUrl();
            }
        }
        doShare(info.getTitle(), info.getSharedUrl(), info.getScTitle(), weiBoText,
                info.getImage(), info.getSharedUrl(), musicUrl, context);
    }

    /**
     * 专栏图文作品 分享
     */
    public static void shareSpecialColumnImageTextWorks(SpecialColumnImageTextInfo info, Context context) {
        String weiBoText = "很喜欢 墨香书苑 上 " + info.getScTitle() + " 专栏的图文作品：" + info.getTitle() + "，快来看一看吧！ @墨香书苑";
        // Image-text works never carry audio.
        doShare(info.getTitle(), info.getSharedUrl(), info.getScTitle(), weiBoText,
                info.getImage(), info.getSharedUrl(), null, context);
    }

    /**
     * 分享 鉴赏大家的专辑
     */
    public static void shareCollection(ExpertCollectionInfo info, Context context) {
        String weiBoText = "很喜欢 墨香书苑 上鉴赏大家 " + info.getExpert() + " 的专辑《" + info.getTitle() + "》，快来看一看吧！ @墨香书苑";
        // The expert name appears in both the Weibo sentence and the default text.
        doShare(info.getTitle(), info.getSharedUrl(), "鉴赏大家：" + info.getExpert(), weiBoText,
                info.getImage(), info.getSharedUrl(), null, context);

    }

    /**
     * 分享 鉴赏大家的专辑---作品
     */
    public static void shareCollectionWorks(ExpertCollectionInfo info, DetailsArticleEntry entry, Context context) {
        String weiBoText = "很喜欢 墨香书苑 上 " + info.getTitle() + " 专辑的作品：" + entry.getTitle() + "，快来看一看吧！ @墨香书苑";
        String musicUrl = null;
        if (entry.isHasVoices() && entry.getVoices() != null && entry.getVoices().get(0) != null) {
            musicUrl = entry.getVoices().get(0).getUrl();
        }
        // Uses the work's own picture rather than the album image.
        doShare(entry.getTitle(), entry.getSharedUrl(), info.getTitle(), weiBoText,
                entry.getPic(), entry.getSharedUrl(), musicUrl, context);
    }

    /**
     * 分享 精读作品
     */
    public static void sharePerusalWorks(DetailsArticleEntry entry, Context context) {
        // The column title comes from the entry's topic title, so no separate column object is
        // needed.
        String weiBoText = "很喜欢 墨香书苑 上 " + entry.getTopicTitle() + " 专栏的作品：" + entry.getTitle() + "，快来看一看吧！ @墨香书苑";
        String musicUrl = null;
        if (entry.isHasVoices() && entry.getVoices() != null && entry.getVoices().get(0) != null) {
            musicUrl = entry.getVoices().get(0).getUrl();
        }
        doShare(entry.getTitle(), entry.getSharedUrl(), entry.getTopicTitle(), weiBoText,
                entry.getPic(), entry.getSharedUrl(), musicUrl, context);
    }

    /**
     * 分享函数 是否要分享音频，视频
     */
    private static void doShare(final String title, final String titleUrl, final String text,
                                final String weiBoText, final String imageUrl, final String shareUrl,
                                final String musicUrl, Context context) {
        // Shared builder for all public methods except the first three. Title and text are the
        // defaults and the WeChat content, weiBoText replaces the text only for Weibo, titleUrl is
        // the Weibo title link, and shareUrl is the WeChat and default link.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setText(text);
        oks.setTitle(title);         //标题
        oks.setImageUrl(imageUrl);
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                if (platform.getName().equals(SinaWeibo.NAME)) {
                    paramsToShare.setText(weiBoText);
                    paramsToShare.setImageUrl(imageUrl);
                    paramsToShare.setTitleUrl(titleUrl);
                    paramsToShare.setShareType(1);
                } else if (platform.getName().equals(Wechat.NAME)) {
                    paramsToShare.setText(text);
                    paramsToShare.setTitle(title);
                    // Unlike eBookShare, the WeChat image is set even when it is null.
                    paramsToShare.setImageUrl(imageUrl);
                    paramsToShare.setUrl(shareUrl);
                }
            }
        });
        //回调信息
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtils.showToast("墨香书苑分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtils.showToast("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtils.showToast("分享取消");
            }
        });

        // titleUrl and shareUrl are kept separate here, though every caller in this class passes
        // the same URL for both.
        oks.setTitleUrl(titleUrl);
        oks.setUrl(shareUrl);
        oks.setSilent(true);

        // A null or empty music URL leaves audio unset; for example, an audio work that is neither
        // a trial nor "FREE" is shared as a plain link.
        if (musicUrl != null && !"".equals(musicUrl)) {
            oks.setMusicUrl(musicUrl);
        }

        oks.show(context);
    }
}
