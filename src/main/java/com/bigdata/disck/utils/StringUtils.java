/*
 * Small string helpers for building cache keys and cleaning content.
 */
package com.bigdata.disck.utils;

public class StringUtils {
	/** 根据可变参数生成缓存的Key值 */
	public static String creatAcacheKey(Object... param) {
        String key = "";
        for (Object o : param)
            key += "-" + o;
        // Drops the leading dash, so ("user", 3) gives "user-3" and no arguments give "".
        return key.replaceFirst("-", "");
    }
	
	/**
	 * 去掉所有不换行空格和半角空格，并把连续两个换行替换为一个
	 */
	public static String formatContent(String string){
		return string.replaceAll("[\u00a0]*", "").replaceAll("[ ]*", "").replace("\n\n", "\n");
	}
	
	public static String getTwoSpaces(){
		return "\u3000\u3000";
	}
}
