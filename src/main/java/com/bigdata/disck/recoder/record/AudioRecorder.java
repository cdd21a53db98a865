/*
 * Records microphone audio as 16-bit mono PCM at 44100 Hz in segments and, on stop, joins them
 * into one PCM file and one WAV file. A single shared instance is used. createDefaultAudio
 * prepares an AudioRecord and a fresh segment list. startRecord starts capture plus a thread that
 * writes one segment file while status stays STATUS_START, and pauseRecord ends that segment.
 * stopRecord releases the recorder and merges the segments on a background thread, then posts
 * onSuccess or onFailed to the main looper. status and segmentWriteFailed are volatile because
 * both the caller's thread and the recording thread use them.
 */
package com.bigdata.disck.recoder.record;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.bigdata.disck.constant.StudyFilePathConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 有背景音乐时的录音：AudioRecord 录 16 位单声道 PCM。
 * 每次 startRecord 到 pauseRecord 录成 PCM_RESOURCE 下的一段，stopRecord 时在后台把各段合成
 * FINAL_RECORD_PCM 和 FINAL_RECORD_WAV，完成后在主线程回调 OnFinishedListener。
 */
public class AudioRecorder {
    //音频输入-麦克风
    private final static int AUDIO_INPUT = MediaRecorder.AudioSource.MIC;
    //采样率
    public final static int AUDIO_SAMPLE_RATE = 44100;
    //单声道
    private final static int AUDIO_CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    //16 位
    private final static int AUDIO_ENCODING = AudioFormat.ENCODING_PCM_16BIT;

    /**
     * Created lazily by getInstance; the Context passed there is not used.
     */
    private static AudioRecorder audioRecorder;

    private int bufferSizeInBytes = 0;
    private AudioRecord audioRecord;
    /**
     * Checked by the recording loop on the worker thread; moving it away from STATUS_START is what
     * ends that loop.
     */
    private volatile Status status = Status.STATUS_NO_READY;
    //本次录音是否有分段写入失败
    private volatile boolean segmentWriteFailed = false;
    private String fileName;
    //本次录音的分段文件
    private List<String> filesName = new ArrayList<>();
    private Thread recordThread;
    private OnFinishedListener onFinishedListener;
    /**
     * Tied to the main looper, so listener callbacks run on the UI thread whichever thread posts
     * them.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private AudioRecorder() {
    }

    /**
     * Every call returns the same instance; the first caller creates it.
     */
    public static AudioRecorder getInstance(Context context) {
        if (audioRecorder == null) {
            synchronized (AudioRecorder.class) {
                if (audioRecorder == null) {
                    audioRecorder = new AudioRecorder();
                }
            }
        }
        return audioRecorder;
    }

    /**
     * 创建默认的录音对象，开始新的一次录音
     *
     * @param fileName 文件名
     */
    public void createDefaultAudio(String fileName) {
        // Changing status first lets the worker leave its loop, and join waits for it to close its
        // file. Only then is AudioRecord stopped, so no read runs against a stopped recorder.
        if (status == Status.STATUS_START) {
            status = Status.STATUS_STOP;
            stopThread();
            audioRecord.stop();
        }
        if (audioRecord != null) {
            audioRecord.release();
        }
        // The smallest buffer the platform accepts for this format; writeDataTOFile also uses it
        // as the size of each read and write.
        bufferSizeInBytes = AudioRecord.getMinBufferSize(AUDIO_SAMPLE_RATE, AUDIO_CHANNEL, AUDIO_ENCODING);
        audioRecord = new AudioRecord(AUDIO_INPUT, AUDIO_SAMPLE_RATE, AUDIO_CHANNEL, AUDIO_ENCODING, bufferSizeInBytes);
        this.fileName = fileName;
        // A new list, so segments from an earlier recording are never merged into this one.
        filesName = new ArrayList<>();
        segmentWriteFailed = false;
        status = Status.STATUS_READY;
    }

    /**
     * 开始录音（暂停后继续录也用它）
     *
     * @param listener 录音数据的回调，可为 null
     */
    public void startRecord(final RecordStreamListener listener) {
        if (status == Status.STATUS_START) {
            return;
        }
        // After stopRecord, release has set STATUS_NO_READY and cleared audioRecord, so this
        // rebuilds the recorder with the last file name and begins a new recording.
        if (status == Status.STATUS_NO_READY || audioRecord == null) {
            createDefaultAudio(fileName);
        }
        audioRecord.startRecording();
        // Must be set before the thread starts, because the worker loops only while status is
        // STATUS_START.
        status = Status.STATUS_START;
        recordThread = new Thread(new Runnable() {
            @Override
            public void run() {
                writeDataTOFile(listener);
            }
        });
        recordThread.start();
    }

    /**
     * 暂停录音：结束当前这一段
     */
    public void pauseRecord() {
        if (status != Status.STATUS_START) {
            return;
        }
        // Same order as in createDefaultAudio: change status, wait for the worker to finish its
        // segment, then stop capture. The AudioRecord stays allocated so startRecord can resume
        // with it.
        status = Status.STATUS_PAUSE;
        stopThread();
        audioRecord.stop();
    }

    /**
     * 停止录音：在后台合成 PCM 和 WAV 文件，然后回调监听
     */
    public void stopRecord() {
        if (status == Status.STATUS_NO_READY || status == Status.STATUS_READY) {
            return;
        }
        // From STATUS_PAUSE the worker and capture are already stopped, so only a running
        // recording needs stopping here.
        boolean wasRecording = status == Status.STATUS_START;
        status = Status.STATUS_STOP;
        if (wasRecording) {
            stopThread();
            audioRecord.stop();
        }
        // release leaves status at STATUS_NO_READY, so once this returns, getStatus reports
        // STATUS_NO_READY and the next startRecord recreates the recorder.
        release();
        // The segment list, listener and failure flag are captured now, so a recording started
        // before the merge ends cannot change what gets merged or who is told.
        final List<String> segments = new ArrayList<>(filesName);
        filesName = new ArrayList<>();
        final OnFinishedListener listener = onFinishedListener;
        final boolean writeFailed = segmentWriteFailed;
        segmentWriteFailed = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Success needs both a clean merge and no segment that failed to write.
                final boolean succeeded = mergePCMFiles(segments) && !writeFailed;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // If no listener was set when stop was called, the result is dropped.
                        if (listener != null) {
                            if (succeeded) {
                                listener.onSuccess();
                            } else {
                                listener.onFailed();
                            }
                        }
                    }
                });
            }
        }).start();
    }

    private void release() {
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
        status = Status.STATUS_NO_READY;
    }

    /**
     * join waits for writeDataTOFile to leave its loop and close its file; that happens only once
     * the caller has moved status away from STATUS_START.
     */
    private void stopThread() {
        if (recordThread != null) {
            try {
                recordThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            recordThread = null;
        }
    }

    /**
     * 把录音数据写到这一段的 PCM 文件
     */
    private void writeDataTOFile(RecordStreamListener listener) {
        byte[] audiodata = new byte[bufferSizeInBytes];
        File dir = new File(StudyFilePathConstants.PCM_RESOURCE);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The index is the list size before adding, so with fileName "take" the segments are
        // take_0.pcm, take_1.pcm and so on. createDefaultAudio resets the list, so a new recording
        // with the same name writes to these same paths again.
        String currentFileName = StudyFilePathConstants.PCM_RESOURCE + fileName + "_" + filesName.size() + ".pcm";
        filesName.add(currentFileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(new File(currentFileName));
            while (status == Status.STATUS_START) {
                // Blocks until up to one buffer of samples is ready. A negative result is an error
                // code; it is skipped and the loop continues.
                int readsize = audioRecord.read(audiodata, 0, bufferSizeInBytes);
                if (readsize > 0) {
                    fos.write(audiodata, 0, readsize);
                    if (listener != null) {
                        // The listener gets the shared array, which the next read overwrites, so
                        // it must use or copy the bytes before returning.
                        listener.recordOfByte(audiodata, 0, readsize);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            // The exception ends this segment; the flag makes stopRecord report failure once
            // merging is done.
            segmentWriteFailed = true;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 合并各段为 FINAL_RECORD_PCM，再加 WAV 头写成 FINAL_RECORD_WAV，删除分段
     */
    private boolean mergePCMFiles(List<String> segments) {
        // Runs on stopRecord's background thread.
        File pcmFile = new File(StudyFilePathConstants.FINAL_RECORD_PCM);
        File wavFile = new File(StudyFilePathConstants.FINAL_RECORD_WAV);
        pcmFile.getParentFile().mkdirs();
        wavFile.getParentFile().mkdirs();
        byte[] buffer = new byte[4096];
        try {
            FileOutputStream pcmOut = new FileOutputStream(pcmFile);
            for (String segment : segments) {
                FileInputStream in = new FileInputStream(segment);
                int n;
                while ((n = in.read(buffer)) != -1) {
                    pcmOut.write(buffer, 0, n);
                }
                in.close();
            }
            pcmOut.close();

            // The WAV data size is the merged PCM file's real length; for example, segments of
            // 88200 and 44100 bytes give 132300.
            long dataLength = pcmFile.length();
            FileOutputStream wavOut = new FileOutputStream(wavFile);
            wavOut.write(getWaveHeader(dataLength, AUDIO_SAMPLE_RATE, 1));
            FileInputStream pcmIn = new FileInputStream(pcmFile);
            int n;
            while ((n = pcmIn.read(buffer)) != -1) {
                wavOut.write(buffer, 0, n);
            }
            pcmIn.close();
            wavOut.close();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // Segments are deleted only after both files are written; after any IOException they stay
        // on disk.
        for (String segment : segments) {
            new File(segment).delete();
        }
        return true;
    }

    /**
     * 16 位 PCM 的 44 字节 WAV 头
     */
    static byte[] getWaveHeader(long dataLength, int sampleRate, int channels) {
        // Bytes per second for 16-bit samples, e.g. 2 * 44100 * 1 = 88200 for mono.
        long byteRate = 2L * sampleRate * channels;
        // The RIFF size counts everything after its own 8 bytes: the remaining 36 header bytes
        // plus the data.
        long totalLength = dataLength + 36;
        byte[] header = new byte[44];
        header[0] = 'R';
        header[1] = 'I';
        header[2] = 'F';
        header[3] = 'F';
        writeInt(header, 4, totalLength);
        header[8] = 'W';
        header[9] = 'A';
        header[10] = 'V';
        header[11] = 'E';
        header[12] = 'f';
        header[13] = 'm';
        header[14] = 't';
        header[15] = ' ';
        // 16 is the fmt chunk size for plain PCM; the 1 written at offset 20 marks uncompressed
        // PCM.
        writeInt(header, 16, 16);
        header[20] = 1;
        header[21] = 0;
        header[22] = (byte) channels;
        header[23] = 0;
        writeInt(header, 24, sampleRate);
        writeInt(header, 28, byteRate);
        // Block align, the number of bytes per sample frame: 2 for mono.
        header[32] = (byte) (2 * channels);
        header[33] = 0;
        header[34] = 16;
        header[35] = 0;
        header[36] = 'd';
        header[37] = 'a';
        header[38] = 't';
        header[39] = 'a';
        writeInt(header, 40, dataLength);
        return header;
    }

    /**
     * Writes little-endian: 88236 (0x158AC) is stored as AC 58 01 00. Any bits above 32 are
     * dropped.
     */
    private static void writeInt(byte[] header, int offset, long value) {
        header[offset] = (byte) (value & 0xff);
        header[offset + 1] = (byte) ((value >> 8) & 0xff);
        header[offset + 2] = (byte) ((value >> 16) & 0xff);
        header[offset + 3] = (byte) ((value >> 24) & 0xff);
    }

    /**
     * Safe to read from any thread, because status is volatile.
     */
    public Status getStatus() {
        return status;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setOnFinishedListener(OnFinishedListener onFinishedListener) {
        this.onFinishedListener = onFinishedListener;
    }

    /**
     * 录音对象的状态
     */
    public enum Status {
        //未开始
        STATUS_NO_READY,
        //预备
        STATUS_READY,
        //录音
        STATUS_START,
        //暂停
        STATUS_PAUSE,
        //停止
        STATUS_STOP
    }

    public interface OnFinishedListener {
        void onSuccess();

        void onFailed();
    }
}
