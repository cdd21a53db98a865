/*
 * Keys and values for special-column screens: a jump-type key and its values, column and work ids,
 * the page's own tag, episode filter values and playback types.
 */
package com.bigdata.disck.constant;

public class SpecialColumnConstants {

    public static final String JUMP_TYPE = "JUMP_TYPE";

    /*无音频*/
    public static final String NO_AUDIO = "NO_AUDIO";

    public static final String NO_IMAGE_TEXT = "NO_IMAGE_TEXT";

    public static final String SPECIAL_COLUMN_ID = "SPECIAL_COLUMN_ID";

    /**
     * THIS_PAGE's value differs from its name: it is "SPECIAL_COLUMN_DETAILS".
     */
    public static final String THIS_PAGE = "SPECIAL_COLUMN_DETAILS";

    /*选集条件的参数值*/
    public static final String ALL = "ALL";

    /**
     * The filter names differ from their values: VIP_FREE is "VIP" and CHARGE_HIGH_QUALITY is
     * "PAID".
     */
    public static final String VIP_FREE = "VIP";

    public static final String CHARGE_HIGH_QUALITY = "PAID";

    public static final String ALL_FREE = "FREE";

    /*专栏的作品id*/
    public static final String WORK_ID = "WORK_ID";

    /*专栏的图文播放类型*/
    public static final String IMAGE_TEXT = "IMAGE_TEXT";

    /*音频播放类型*/
    public static final String AUDIO_DETAILS = "AUDIO_DETAILS";
}
