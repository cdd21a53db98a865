/*
 * Mixes several 16-bit little-endian PCM tracks into one file, sample by sample and chunk by
 * chunk. mixAudios first finds the common length, then reads the same byte range from every input.
 * It sums the scaled samples, clips them to the short range and writes them, reporting
 * whole-percent progress to the listener given at construction. readFully makes each chunk
 * complete by zero-filling whatever a stream could not supply.
 */
package com.bigdata.disck.utils.mixAudio;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 多音轨混音：把几个同格式（16 位单声道、同采样率）的 PCM 文件按各自的倍数相加，超出范围的截断。
 * 混出的长度为最短的一轨（录音随背景音乐一起开始和暂停，人声不会比背景音乐长）。
 */
public class MultiAudioMixer {
    private static final int BUFFER_SIZE = 4096;

    /**
     * May be null; progress is then not reported.
     */
    private OnMixProgressListener onMixProgressListener;

    public MultiAudioMixer(OnMixProgressListener onMixProgressListener) {
        this.onMixProgressListener = onMixProgressListener;
    }

    /**
     * @param pcmFiles      各音轨的 PCM 文件
     * @param multiplyNums  各音轨的音量倍数
     * @param outputPath    混音结果
     */
    public void mixAudios(File[] pcmFiles, double[] multiplyNums, String outputPath) throws IOException {
        // multiplyNums must have at least as many entries as pcmFiles, one scale per track in the
        // same order.
        long total = Long.MAX_VALUE;
        for (File file : pcmFiles) {
            total = Math.min(total, file.length());
        }
        // Rounded down to whole 2-byte samples, so a 10001-byte shortest track mixes 10000 bytes;
        // a zero-length track leaves an empty output and no progress call.
        total = total / 2 * 2;
        FileInputStream[] inputs = new FileInputStream[pcmFiles.length];
        FileOutputStream output = new FileOutputStream(outputPath);
        // If opening any input fails, finally still closes the inputs already opened and the
        // output.
        try {
            for (int i = 0; i < pcmFiles.length; i++) {
                inputs[i] = new FileInputStream(pcmFiles[i]);
            }
            byte[][] buffers = new byte[pcmFiles.length][BUFFER_SIZE];
            byte[] mixed = new byte[BUFFER_SIZE];
            long done = 0;
            int lastPercent = -1;
            while (done < total) {
                // Chunks stay even because BUFFER_SIZE and total are even: for 10000 bytes the
                // sizes are 4096, 4096 and 1808.
                int size = (int) Math.min(BUFFER_SIZE, total - done);
                for (int i = 0; i < inputs.length; i++) {
                    readFully(inputs[i], buffers[i], size);
                }
                for (int s = 0; s < size; s += 2) {
                    double sum = 0;
                    for (int i = 0; i < inputs.length; i++) {
                        // The low byte is masked and the high byte kept signed, so the bytes 0x34,
                        // 0xFE give 0xFE34 = -460.
                        short sample = (short) ((buffers[i][s] & 0xff) | (buffers[i][s + 1] << 8));
                        sum += sample * multiplyNums[i];
                    }
                    // The cast truncates toward zero; for example 20000*1.0 + 20000*0.8 = 36000 is
                    // clipped to 32767.
                    int value = (int) sum;
                    if (value > Short.MAX_VALUE) {
                        value = Short.MAX_VALUE;
                    } else if (value < Short.MIN_VALUE) {
                        value = Short.MIN_VALUE;
                    }
                    mixed[s] = (byte) (value & 0xff);
                    mixed[s + 1] = (byte) ((value >> 8) & 0xff);
                }
                output.write(mixed, 0, size);
                done += size;
                // For 10000 bytes the callbacks get 40, 81 and 100; a percent equal to the last
                // one is not sent again.
                int percent = (int) (done * 100 / total);
                if (percent != lastPercent && onMixProgressListener != null) {
                    lastPercent = percent;
                    onMixProgressListener.onProgressUpdate(percent);
                }
            }
        } finally {
            for (FileInputStream input : inputs) {
                if (input != null) {
                    input.close();
                }
            }
            output.close();
        }
    }

    private static void readFully(FileInputStream input, byte[] buffer, int size) throws IOException {
        int read = 0;
        while (read < size) {
            int n = input.read(buffer, read, size - read);
            if (n < 0) {
                break;
            }
            read += n;
        }
        for (int i = read; i < size; i++) {
            buffer[i] = 0;
        }
    }

    public interface OnMixProgressListener {
        void onProgressUpdate(int progress);
    }
}
