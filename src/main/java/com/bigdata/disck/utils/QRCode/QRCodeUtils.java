/*
 * Encodes text with ZXing's QRCodeWriter into a BitMatrix of the requested size. It then copies
 * the matrix pixel by pixel into an ARGB_8888 Bitmap, black where a module is set and white
 * elsewhere. Empty content and a WriterException both give null.
 */
package com.bigdata.disck.utils.QRCode;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

/**
 * 二维码生成工具类
 */
public class QRCodeUtils {

    /**
     * 生成黑白二维码图片
     *
     * @param content 二维码内容
     * @param width   图片宽度(px)
     * @param height  图片高度(px)
     * @return 二维码图片，内容为空或生成失败时返回null
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        try {
            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
            // UTF-8 lets non-ASCII text such as Chinese be encoded.
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // Level H is ZXing's highest error-correction level, so the code survives the most
            // damage, at the cost of a denser pattern.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // The quiet zone around the code is kept to one module, leaving more of the image for
            // the code itself.
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // Pixels are stored row by row: (x, y) goes to y * width + x. For example, width 200
            // and (5, 2) give index 405, which matches the stride passed to setPixels.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }
}
