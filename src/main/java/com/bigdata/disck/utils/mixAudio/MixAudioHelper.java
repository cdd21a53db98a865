/*
 * Decodes each added audio file on its own background thread into a mono 16-bit little-endian PCM
 * file at MIX_SAMPLE_RATE, and records the file's path on the main thread when decoding ends.
 * startMix takes the recorded paths, gives each a gain chosen by a substring of its path, and
 * mixes them on another thread into one PCM file. decodeToPcm drives MediaExtractor and MediaCodec
 * and feeds the decoded samples to the nested Resampler, which downmixes and interpolates them.
 * Progress, the list update and completion all go through mainHandler to the main thread.
 */
package com.bigdata.disck.utils.mixAudio;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.Looper;

import com.bigdata.disck.constant.StudyFilePathConstants;
import com.bigdata.disck.model.AudioEntry;
import com.bigdata.disck.model.StudyMixAudio;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * 配乐合成：把背景音乐和人声各自解码成 8 kHz 16 位单声道 PCM（AmrEncoder 只收这种格式），
 * 放进 BGM_DECODE / RECORD_DECODE，再用 MultiAudioMixer 按 StudyMixAudio 的倍数混成一个 PCM。
 * 解码和混音在后台线程进行，所有回调都在主线程。
 */
public class MixAudioHelper {
    /**
     * 输出采样率
     */
    public static final int MIX_SAMPLE_RATE = 8000;
    /**
     * Wait in microseconds (10 ms) for each input or output buffer; a timeout just goes round the
     * decode loop again.
     */
    private static final long TIMEOUT_US = 10000;

    private OnMixFinishedListener onMixFinishedListener;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * 已解码好的音轨
     */
    private List<String> decodedTracks = new ArrayList<>();

    /**
     * The listener may be null; startMix then mixes without reporting the result.
     */
    public MixAudioHelper(OnMixFinishedListener onMixFinishedListener) {
        this.onMixFinishedListener = onMixFinishedListener;
    }

    /**
     * 添加一条音轨：解码成 PCM
     *
     * @param audioEntry 音频文件
     * @param isBgm      是否为背景音乐
     * @param listener   解码进度（0~1）与完成回调
     */
    public void setAudioTracks(final AudioEntry audioEntry, final boolean isBgm, final OnAudioAddingListener listener) {
        // A new thread per call, so several tracks can decode at once.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String dir = isBgm ? StudyFilePathConstants.BGM_DECODE : StudyFilePathConstants.RECORD_DECODE;
                new File(dir).mkdirs();
                // Two entries with the same fileName and kind share this path, and the later
                // decode overwrites the earlier one.
                final String pcmPath = dir + audioEntry.fileName + ".pcm";
                // Runs synchronously on this thread; the path is added below whether or not
                // decoding produced any samples.
                decodeToPcm(audioEntry.fileUrl, pcmPath, listener);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // decodedTracks is only changed on the main thread; listener must be
                        // non-null, as it is called without a check.
                        decodedTracks.add(pcmPath);
                        listener.onAddingFinished();
                    }
                });
            }
        }).start();
    }

    /**
     * 混合已添加的音轨，完成后回调 OnMixFinishedListener.onMixFinished(混音后的 PCM 路径)
     */
    public void startMix(final StudyMixAudio mixAudio, final MultiAudioMixer.OnMixProgressListener listener) {
        // Snapshot then clear, so the next mix starts from an empty list; a track whose
        // onAddingFinished has not run yet is left out of this mix and kept for the next.
        final List<String> tracks = new ArrayList<>(decodedTracks);
        decodedTracks.clear();
        new Thread(new Runnable() {
            @Override
            public void run() {
                File[] files = new File[tracks.size()];
                double[] multiplyNums = new double[tracks.size()];
                for (int i = 0; i < tracks.size(); i++) {
                    String path = tracks.get(i);
                    files[i] = new File(path);
                    // The BGM test comes first, so a path containing both markers gets the BGM
                    // multiplier, and one containing neither keeps 1.0.
                    if (mixAudio.getBgmFileContained() != null && path.contains(mixAudio.getBgmFileContained())) {
                        multiplyNums[i] = mixAudio.getBgmMultiplyNum();
                    } else if (mixAudio.getPersonFileContained() != null && path.contains(mixAudio.getPersonFileContained())) {
                        multiplyNums[i] = mixAudio.getPersonMultiplyNum();
                    } else {
                        multiplyNums[i] = 1.0;
                    }
                }
                new File(StudyFilePathConstants.SYNTHESIS_DECODE).mkdirs();
                // AmrEncoder writes the mixed take there (FINAL_HAS_BGM_AMR)
                new File(StudyFilePathConstants.SYNTHESIS_RESOURCE).mkdirs();
                // A fixed name, so each mix overwrites the previous output.
                final String outputPath = StudyFilePathConstants.SYNTHESIS_DECODE + "MixedAudio.pcm";
                MultiAudioMixer mixer = new MultiAudioMixer(new MultiAudioMixer.OnMixProgressListener() {
                    @Override
                    public void onProgressUpdate(final int progress) {
                        // The mixer reports on this worker thread; each update is re-posted so the
                        // caller's listener runs on the main thread.
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onProgressUpdate(progress);
                            }
                        });
                    }
                });
                try {
                    // An IOException is only printed; onMixFinished is still posted below with
                    // outputPath.
                    mixer.mixAudios(files, multiplyNums, outputPath);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (onMixFinishedListener != null) {
                            onMixFinishedListener.onMixFinished(outputPath);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * 用 MediaExtractor + MediaCodec 解码，转单声道并重采样到 MIX_SAMPLE_RATE 后写入 pcmPath
     */
    private void decodeToPcm(String sourcePath, String pcmPath, final OnAudioAddingListener listener) {
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec decoder = null;
        OutputStream out = null;
        try {
            // Opened before any check, so the file exists, empty, even when no audio track is
            // found.
            out = new FileOutputStream(pcmPath);
            extractor.setDataSource(sourcePath);
            int trackIndex = -1;
            MediaFormat format = null;
            // Takes the first track whose MIME type starts with "audio/"; any later audio tracks
            // are ignored.
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat f = extractor.getTrackFormat(i);
                String mime = f.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) {
                    trackIndex = i;
                    format = f;
                    break;
                }
            }
            if (trackIndex < 0) {
                return;
            }
            extractor.selectTrack(trackIndex);
            // Zero when the container gives no duration, which turns off progress reports below.
            long durationUs = format.containsKey(MediaFormat.KEY_DURATION) ? format.getLong(MediaFormat.KEY_DURATION) : 0;
            // Seeded with the container's rate and channel count; the decoder's real output format
            // replaces them on INFO_OUTPUT_FORMAT_CHANGED.
            Resampler resampler = new Resampler(format.getInteger(MediaFormat.KEY_SAMPLE_RATE),
                    format.getInteger(MediaFormat.KEY_CHANNEL_COUNT), out);

            decoder = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            decoder.configure(format, null, null, 0);
            decoder.start();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            boolean outputDone = false;
            int lastPercent = -1;
            // Input is fed until the extractor runs dry, then an empty end-of-stream buffer is
            // queued; the loop ends only when that flag comes back on an output buffer, so frames
            // still inside the codec are drained.
            while (!outputDone) {
                if (!inputDone) {
                    int inIndex = decoder.dequeueInputBuffer(TIMEOUT_US);
                    if (inIndex >= 0) {
                        ByteBuffer inputBuffer = decoder.getInputBuffer(inIndex);
                        int size = extractor.readSampleData(inputBuffer, 0);
                        if (size < 0) {
                            decoder.queueInputBuffer(inIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            long sampleTime = extractor.getSampleTime();
                            decoder.queueInputBuffer(inIndex, 0, size, sampleTime, 0);
                            extractor.advance();
                            if (durationUs > 0) {
                                // Example: sampleTime 1,500,000 µs of durationUs 6,000,000 gives
                                // 25, reported as 0.25; min caps samples stamped past the duration
                                // at 100, and a post happens only when the whole percent changes.
                                final int percent = (int) (Math.min(sampleTime, durationUs) * 100 / durationUs);
                                if (percent != lastPercent) {
                                    lastPercent = percent;
                                    mainHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            listener.onProgressUpdate(percent / 100.0);
                                        }
                                    });
                                }
                            }
                        }
                    }
                }
                int outIndex = decoder.dequeueOutputBuffer(info, TIMEOUT_US);
                // The decoder's output rate and channel count can differ from the container's, so
                // the resampler is switched while keeping its position.
                if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    MediaFormat outFormat = decoder.getOutputFormat();
                    resampler.setSourceFormat(outFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE),
                            outFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT));
                } else if (outIndex >= 0) {
                    if (info.size > 0) {
                        ByteBuffer outputBuffer = decoder.getOutputBuffer(outIndex);
                        // Narrows the buffer to the region the codec filled, which is then read as
                        // little-endian 16-bit samples.
                        outputBuffer.position(info.offset);
                        outputBuffer.limit(info.offset + info.size);
                        resampler.write(outputBuffer.order(ByteOrder.LITTLE_ENDIAN).asShortBuffer());
                    }
                    // Each dequeued output buffer is handed back, empty ones too, or the codec
                    // runs out of buffers.
                    decoder.releaseOutputBuffer(outIndex, false);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        outputDone = true;
                    }
                }
            }
            // Writes the bytes still held in the resampler's buffer; without it up to 8190
            // trailing bytes would be lost.
            resampler.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on every exit, including the early return with no audio track; only IOException
            // is caught, so other exceptions pass on after this cleanup.
            if (decoder != null) {
                decoder.stop();
                decoder.release();
            }
            extractor.release();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 多声道取平均转单声道，线性插值重采样到 MIX_SAMPLE_RATE
     */
    private static class Resampler {
        private int channels;
        /**
         * Input frames per output sample: 44100 Hz gives 5.5125, 16000 Hz gives 2.0, 8000 Hz gives
         * 1.0.
         */
        private double step;
        /**
         * Fractional place of the next output sample between previous (0) and current (1), carried
         * across write calls and format changes.
         */
        private double position = 0;
        private short previous;
        /**
         * False until the first frame, which only seeds previous and emits nothing.
         */
        private boolean hasPrevious = false;
        private OutputStream out;
        /**
         * 8192 bytes hold 4096 samples; written to out when full or on flush.
         */
        private byte[] buffer = new byte[8192];
        private int bufferSize = 0;

        Resampler(int sampleRate, int channels, OutputStream out) {
            this.out = out;
            setSourceFormat(sampleRate, channels);
        }

        void setSourceFormat(int sampleRate, int channels) {
            this.channels = channels;
            this.step = sampleRate / (double) MIX_SAMPLE_RATE;
        }

        void write(java.nio.ShortBuffer samples) throws IOException {
            // Only whole frames are read; each is downmixed by averaging its channels with integer
            // division, e.g. stereo 1000 and 3001 give 2000.
            while (samples.remaining() >= channels) {
                int sum = 0;
                for (int c = 0; c < channels; c++) {
                    sum += samples.get();
                }
                short current = (short) (sum / channels);
                if (!hasPrevious) {
                    previous = current;
                    hasPrevious = true;
                    continue;
                }
                // Emits every output point between previous and current, e.g. previous 100,
                // current 300, position 0.25 gives 150; at step 2.0 this emits on every other
                // frame, at step 0.5 it emits previous and the midpoint.
                while (position < 1.0) {
                    emit((short) (previous + (current - previous) * position));
                    position += step;
                }
                // Moves the origin from previous to current for the next frame, keeping the
                // fractional remainder.
                position -= 1.0;
                previous = current;
            }
        }

        private void emit(short sample) throws IOException {
            // Low byte first, the same little-endian order the decoder output was read in.
            buffer[bufferSize++] = (byte) (sample & 0xff);
            buffer[bufferSize++] = (byte) ((sample >> 8) & 0xff);
            if (bufferSize == buffer.length) {
                flush();
            }
        }

        void flush() throws IOException {
            out.write(buffer, 0, bufferSize);
            bufferSize = 0;
        }
    }

    public interface OnAudioAddingListener {
        /**
         * Called on the main thread with one value from 0.0 to 1.0 per update.
         */
        void onProgressUpdate(Double... values);

        void onAddingFinished();
    }

    public interface OnMixFinishedListener {
        /**
         * Called on the main thread with the mixed PCM path, also after the mix failed with an
         * IOException.
         */
        void onMixFinished(String path);
    }
}
