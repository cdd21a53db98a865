/*
 * String tags for three search entry points: common, learn and expert search. Each value is the
 * camel-case form of its constant's name.
 */
package com.bigdata.disck.constant;

public class SearchTypeConstants {

    /**
     * 普通搜索(搜索按钮点击进入)
     */

    public static final String COMMON_SEARCH = "commonSearch";


    /**
     * 诗文晓得中的搜索
     */

    public static final String LEARN_SEARCH = "learnSearch";

    /*
     * 专家赏析搜索
     */

    public static final String EXPERT_SEARCH = "expertSearch";



}
