/*
 * Shared string keys, numeric page codes, paging defaults and sort options used across the app.
 * Each sort list pairs a sort field with its Chinese label, in display order, and the field keys
 * match those in SortOrderConstant. Some values here repeat values in Constants.
 */
package com.bigdata.disck.constant;

import com.bigdata.disck.model.SortOrderEntry;

import java.util.ArrayList;
import java.util.List;

public class Common {
    public static final String PRIVACY = "PRIVACY";

    /**
     * This page code is not part of the contiguous 1 to 8 sequence of page codes declared below.
     */
    public static final int PRIVACY_POLICY = 14;

    public static final String FONT_KAIXIN = "fonts/KaiXinSong.ttf";

    public static final String PRO_NAME = "proName";

    public static final String PRO_ID = "proId";

    public static final String ISLOOP = "isLoop";

    public static final String ARTICLEWHO = "article";

    public static final String SPECIALWHO = "special";

    public static final String DOCTYPE = "10";

    public static final String APPRECIATEHOMEPOSITION = "appreciatehomeposition";

    public static final String POET = "poet";

    public static final String EVERYDAYHEAR = "everydayHear";

    public static final String ENDLISTEN = "endListen";

    public static final String HOTLIST = "hotList";

    public static final String LIKESUBJECT = "likeSubject";

    public static final String MESSAGE_ID = "MESSAGE_ID";

    public static final String DISCOUNT_PRICE  = "discountPrice";

    public static final String UNDISCOUNT_PRICE  = "undiscountPrice";

    public static final String PAY_COMPLETE_JUMP_ACTIVITY = "activityName";

    public static final int FAMILIAR_ISSUE = 1;                     //常见问题

    public static final int FEATURE_FUNCTION = 2;                   //功能说明

    public static final int REGARD = 3;                             //注意

    public static final int NEW_VERSION = 4;                        //新版本功能详解

    public static final int DURATION_EXPLAIN = 5;                   //时长说明

    public static final int PURCHASE_NOTICE = 6;                    //购买须知

    public static final int REMINDER = 7;                           //温馨提示

    public static final int COUPON_INSTRUCTION = 8;                 //优惠券说明

    public static final String APP_INFO = "appInfo";                //AppInfo缓存

    /**
     * Paging values are kept as strings. Ordinary lists start at page 1 with 20 items per page,
     * while PAGE_START_SEARCH starts at 0, so search paging counts from zero. Constants declares
     * the same three values.
     */
    public static final String PAGE_START = "1";

    public static final String PAGE_SIZE = "20";

    public static final String PAGE_START_SEARCH = "0";

    //从第三方登录传递用户id
    public static final String USERID = "userId";
    //是否登陆
    public static final String HASLOGIN = "hasLogin";
    //登录名
    public static final String LOGINNAME = "loginName";
    //用户userIdentifier
    public static final String USERIDENTIFIER = "userIdentifier";

    public static final String VERSION_CODE = "VERSION_CODE";
    //储存userInfo在sp中的Key值
    public static final String USERINFO = "userInfo";

    /**
     * The first entry has a null field for the combined order. Double-brace initialization builds
     * an anonymous ArrayList subclass, and final fixes only the reference, so an add or remove by
     * any caller changes the list for every user of the constant.
     */
    public static final List<SortOrderEntry> RHESIS_SORT_ORDER =
            new ArrayList<SortOrderEntry>() {
                {
                    add(new SortOrderEntry(null, "综合"));
                    add(new SortOrderEntry("pageView", "浏览量"));
                    add(new SortOrderEntry("collection", "收藏量"));
                    add(new SortOrderEntry("shareAmount", "分享量"));
                }
            };

    /**
     * This has the same four entries as RHESIS_SORT_ORDER but is a separate list instance, so
     * changing one leaves the other untouched.
     */
    public static final List<SortOrderEntry> ARTICLE_SORT_ORDER =
            new ArrayList<SortOrderEntry>() {
                {
                    add(new SortOrderEntry(null, "综合"));
                    add(new SortOrderEntry("pageView", "浏览量"));
                    add(new SortOrderEntry("collection", "收藏量"));
                    add(new SortOrderEntry("shareAmount", "分享量"));
                }
            };

    /**
     * Authors sort by works count instead of collection or share counts, which gives three options
     * rather than four.
     */
    public static final List<SortOrderEntry> AUTHOR_SORT_ORDER =
            new ArrayList<SortOrderEntry>() {
                {
                    add(new SortOrderEntry(null, "综合"));
                    add(new SortOrderEntry("pageView", "浏览量"));
                    add(new SortOrderEntry("worksCount", "作品数"));
                }
            };

}
