package com.bigdata.disck.utils;

/**
 * 方向类
 */

public class Direction {

}
