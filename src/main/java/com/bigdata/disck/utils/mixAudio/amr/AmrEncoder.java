/*
 * Converts a PCM audio file into an AMR file with Android's AmrInputStream and reports percent
 * progress through ProgressListener. The path-based overload runs the encoder over the whole file
 * once in getLength only to count how many 4096-byte reads it yields. It then closes that stream,
 * reopens the file and passes the count as the total to the stream overload. The stream overload
 * encodes again and writes an AMR header followed by the encoded bytes to the target file. Errors
 * are printed and swallowed, so callers get no failure signal.
 */
package com.bigdata.disck.utils.mixAudio.amr;

import android.media.AmrInputStream;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 语音音频格式转换
 */
public class AmrEncoder {

    public static void pcm2Amr(String pcmFileName, String amrFileName, ProgressListener progressListener) {
        //读取到pcm数据的转换
        int progress = 0;
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(pcmFileName);
            // The total is the number of encoder reads, not bytes; if the file cannot be opened it
            // stays 0.
            progress = getLength(fileInputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        try {
            // Reopened because the counting pass in getLength already consumed the first stream.
            fileInputStream = new FileInputStream(pcmFileName);
            pcm2Amr(fileInputStream, amrFileName, progress, progressListener);
            fileInputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void pcm2Amr(InputStream pcm, String amrFileName, int total, ProgressListener progressListener) { // pcm to amr
        // Progress step in reads per percent, e.g. total 250 gives 2, so one callback every two
        // reads; a total under 100 gives 0 and fires a callback on each read until percent reaches
        // 100.
        int progress = total / 100;
        int temp = 0;
        int i = 0;
        int percent = 0;
        try {
            // Create a new AMR encoder

            AmrInputStream encoder = new AmrInputStream(pcm);
            // Read in the raw file and write to output stream
            OutputStream outputStream = new FileOutputStream(amrFileName);//输出的目标文件
            //读取文件内容写入输出流
            byte[] buffer = new byte[4096];
            int n = 0;
            // amr文件头
            outputStream.write("#!AMR\n".getBytes());

            Thread.sleep(100);
            while (-1 != (n = encoder.read(buffer))) {
                outputStream.write(buffer, 0, n);
                // With step 2, reads 0, 2, 4… report 0, 1, 2…; percent++ passes the old value, so
                // the highest value ever reported is 99.
                if (i >= temp && percent < 100) {
                    temp += progress;//记录转换文件的进度
                    progressListener.onProgressUpdate(percent++);
                }
                i++;
            }
            outputStream.close();
            encoder.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取长度
     */
    private static int getLength(final InputStream inputStream) {
        // Counts encoder reads of up to 4096 bytes each, which matches the buffer size the
        // encoding pass uses, so both loops step alike.
        int length = 0;
        try {
            AmrInputStream amrInputStream = new AmrInputStream(inputStream);
            byte[] bytes = new byte[4096];
            Thread.sleep(100);
            while (-1 != amrInputStream.read(bytes)) {
                length++;
            }
            amrInputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return length;
    }

    /**
     * Receives percent values in order from 0 up to at most 99.
     */
    public interface ProgressListener {
        void onProgressUpdate(int progress);
    }
}
