/*
 * Records microphone audio as AMR-NB in segments, one per start–pause span, and joins them when
 * recording stops. start opens a fresh MediaRecorder that writes to a new timestamped file under
 * AMR_TEMPORARY and appends that file's path to segments. pause, stop and release all go through
 * stopSegment, which finalizes and releases that recorder. stop then concatenates every segment
 * into FINAL_NO_BGM_AMR, keeping only the first file's header, and deletes the segments only if
 * the merge succeeded.
 */
package com.bigdata.disck.recoder.mediarecorder;

import android.media.MediaRecorder;

import com.bigdata.disck.constant.StudyFilePathConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 无背景音乐的录音：MediaRecorder 录 AMR_NB。
 * 每次 start 到 pause 录成 AMR_TEMPORARY 下的一段，stop 时把各段合成 FINAL_NO_BGM_AMR。
 */
public class MediaRecord {
    /**
     * AMR 文件头 "#!AMR\n"，合并时只保留第一段的
     */
    private static final int AMR_HEADER_LENGTH = 6;

    /**
     * Non-null only between a successful start and the next stopSegment, which always sets it back
     * to null.
     */
    private MediaRecorder mediaRecorder;
    private boolean isRecording = false;
    /**
     * 本次录音已录好的分段文件
     */
    private List<String> segments = new ArrayList<>();
    /**
     * 最近一次合并是否成功
     */
    private boolean merged = false;

    public MediaRecord() {
    }

    /**
     * 开始（或暂停后继续）录音，新开一段
     */
    public void start() {
        // Calling start twice without a pause keeps the open segment and does not create a second
        // recorder.
        if (isRecording) {
            return;
        }
        File dir = new File(StudyFilePathConstants.AMR_TEMPORARY);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Each name is the current time in milliseconds, so the names sort in recording order.
        String segment = StudyFilePathConstants.AMR_TEMPORARY + System.currentTimeMillis() + ".amr";
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        // MediaRecorder requires this order: output format before encoder and output file, and all
        // three before prepare.
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        mediaRecorder.setOutputFile(segment);
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
            // The path is added only after start succeeds, so a failed start leaves no stray entry
            // in segments.
            segments.add(segment);
            isRecording = true;
        } catch (IOException | IllegalStateException e) {
            // isRecording stays false here, so a later pause or stop finds no recorder and only
            // resets the flag.
            e.printStackTrace();
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    /**
     * 暂停：结束当前这一段
     */
    public void pause() {
        stopSegment();
    }

    /**
     * 停止：结束当前段，把所有分段合成 FINAL_NO_BGM_AMR
     */
    public void stop() {
        stopSegment();
        // If nothing was recorded, or every segment was discarded as too short, no output file is
        // written.
        if (segments.isEmpty()) {
            return;
        }
        mergeSegments(StudyFilePathConstants.FINAL_NO_BGM_AMR);
        if (!merged) {
            // 合并失败时保留分段文件
            return;
        }
        for (String segment : segments) {
            new File(segment).delete();
        }
        // Clearing the list makes the next start begin a new recording instead of adding to this
        // one.
        segments.clear();
    }

    /**
     * 释放录音器，之后还可以再 start
     */
    public void release() {
        // Ends any open segment first; its path stays in segments, so a later start and stop still
        // merge it.
        stopSegment();
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    public boolean isRecording() {
        return isRecording;
    }

    /**
     * Shared by pause, stop and release. It always leaves mediaRecorder null and isRecording
     * false.
     */
    private void stopSegment() {
        if (mediaRecorder == null) {
            isRecording = false;
            return;
        }
        if (isRecording) {
            try {
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                // 录音时间过短时 stop 会抛异常，这一段没有数据
                e.printStackTrace();
                // The failed segment is always the newest entry, because start appends a path only
                // after its recorder has started.
                String last = segments.remove(segments.size() - 1);
                new File(last).delete();
            }
        }
        mediaRecorder.release();
        mediaRecorder = null;
        isRecording = false;
    }

    private void mergeSegments(String target) {
        File targetFile = new File(target);
        if (!targetFile.getParentFile().exists()) {
            targetFile.getParentFile().mkdirs();
        }
        FileOutputStream out = null;
        // Reset before any I/O, so a failure at any point leaves stop treating the merge as
        // failed.
        merged = false;
        try {
            out = new FileOutputStream(targetFile);
            byte[] buffer = new byte[4096];
            for (int i = 0; i < segments.size(); i++) {
                FileInputStream in = new FileInputStream(segments.get(i));
                // 除第一段外跳过每段的文件头
                if (i > 0) {
                    // Example: segments of 1000 and 800 bytes give 1000 + 794 = 1794 bytes, which
                    // is one header followed by the frames of both segments.
                    in.skip(AMR_HEADER_LENGTH);
                }
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                in.close();
            }
            // Reached only when every segment was copied without an IOException.
            merged = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
