/*
 * Checks whether RECORD_AUDIO is currently granted; it only checks and never asks for the
 * permission.
 */
package com.bigdata.disck.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/**
 * 录音权限检查
 */
public class RequestPermissionHelper {

    /**
     * 是否已获得录音权限
     */
    public static boolean isHasPermission(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED;
    }
}
