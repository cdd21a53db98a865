/*
 * Shared string constants. They cover content types, third-party login identifiers, local cache
 * keys, payment page tags, loading and error messages, hot-list jump ids and paging defaults.
 */
package com.bigdata.disck.constant;

public interface Constants {


    String ZONE = "86";

    String APPKEY = "YOUR_APP_KEY";

    /**
     * ARTICLE, AUTHOR and RHESIS name the three content types, and ARTICLE has the same value as
     * Common.ARTICLEWHO.
     */
    String ARTICLE = "article";

    String AUTHOR = "author";

    String RHESIS = "rhesis";

    String WECHART = "wechat";

    String SINAWEIBO = "sina";

    String TENGXUN_QQ = "qq";

    String THIRDNAME = "thirdPartType";

    String WECHAT_APPID = "YOUR_WECHAT_APP_ID";

    /**
     * 本地缓存
     */

    String CATEGORY = "category";

    String ARTICLE_LIST = "ARTICLE_LIST";

    String AUTHOR_LIST = "AUTHOR_LIST";

    String RHESIS_LIST = "RHESIS_LIST";

    String CACHE_CATEGORY_KEY = "category.data";

    /**
     * 页面跳转
     */

    String EBOOK_PAY = "EbookPay";
    String REWARD_MONEY_PAY = "RewardMoneyPay";
    String TIME_LENGTH_PAY = "TimeLengthPay";
    String SPECIAL_COLUMN_PAY = "specialColumnPay";
    /**
     * 网络请求错误信息
     */

    String ON_SUCCESS_FALSE_MESSAGE = "请求失败";

    String ON_FAILURE_MESSAGE = "无法连接到服务器，请检查网络连接或重新访问";

    String ON_LOADING = "正在加载...";

    String ON_LOADINF_IMG = "正在加载图片...";

    String ON_CHECKING = "正在校验...";

    String ON_UPLOAD_IMG = "正在上传图片...";




    /**
     * 首页三个热榜或者标签跳转类型
     */
    String ALL_ARTICLE_ID = "all_article_id";

    String ALL_AUTHOR_ID = "all_author_id";

    String ALL_RHESIS_ID = "all_rhesis_id";

    /**
     * 分页参数
     */

    String PAGE_START = "1";

    /**
     * These match Common's paging values: search pages start at 0, and other lists start at page 1
     * with 20 items per page.
     */
    String PAGE_SIZE = "20";

    String PAGE_START_SEARCH = "0";

    String PERUSAL = "perusal";
}
