package com.bigdata.disck.constant;

import com.bigdata.disck.utils.AppUtils;
import com.bigdata.disck.utils.FileUtils;

/**
 * 本地文件路径
 */
public class Constant {

    /**
     * 应用数据根目录(外部缓存目录，不可用时为内部缓存目录)
     */
    public static final String PATH_DATA = FileUtils.createRootPath(AppUtils.getAppContext());
}
