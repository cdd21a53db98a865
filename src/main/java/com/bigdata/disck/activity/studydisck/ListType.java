package com.bigdata.disck.activity.studydisck;

/**
 * Kinds of plan list. Constant order fixes each ordinal.
 */
enum ListType {
    CUSTOM,//定制计划
    EXCELLENT,//优选计划
    PRIMARY,//小学课本计划
    MIDDLE,//初高中课本计划
    HIGH//名著计划
}
