/*
 * Encodes a raw PCM file (16-bit mono at AudioRecorder's sample rate) into an AAC-LC stream of
 * ADTS frames. encodeToFile drives one MediaCodec encoder in a single loop. Each pass feeds at
 * most one input buffer from the file and then drains at most one output buffer, until the encoder
 * reports end of stream. Every encoded frame is written behind a 7-byte ADTS header built by
 * addADTStoPacket, which takes its sampling index from getFrequencyIndex. Codec-config buffers are
 * dropped.
 */
package com.bigdata.disck.recoder.record;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * PCM 转 AAC：用 MediaCodec 把 AudioRecorder 录的 16 位单声道 PCM 编码成带 ADTS 头的 .aac 文件
 */
public class AACAudioEncoderHHH {
    private static final String MIME_TYPE = MediaFormat.MIMETYPE_AUDIO_AAC;
    private static final int SAMPLE_RATE = AudioRecorder.AUDIO_SAMPLE_RATE;
    private static final int CHANNEL_COUNT = 1;
    private static final int BIT_RATE = 64000;
    /**
     * Both dequeue calls wait up to 10 ms for a buffer and then return a negative index, so the
     * loop polls instead of blocking.
     */
    private static final long TIMEOUT_US = 10000;

    private String pcmPath;

    public AACAudioEncoderHHH(String pcmPath) {
        this.pcmPath = pcmPath;
    }

    /**
     * 编码到 aacPath
     */
    public void encodeToFile(String aacPath) {
        MediaCodec encoder = null;
        FileInputStream in = null;
        FileOutputStream out = null;
        try {
            MediaFormat format = MediaFormat.createAudioFormat(MIME_TYPE, SAMPLE_RATE, CHANNEL_COUNT);
            format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
            format.setInteger(MediaFormat.KEY_BIT_RATE, BIT_RATE);
            // Requests input buffers of up to 16384 bytes; each read below is further capped by
            // the space actually left in the buffer.
            format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 16384);
            encoder = MediaCodec.createEncoderByType(MIME_TYPE);
            encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            encoder.start();

            in = new FileInputStream(pcmPath);
            out = new FileOutputStream(aacPath);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            byte[] readBuffer = new byte[8192];
            long presentationTimeUs = 0;
            long totalBytes = 0;
            boolean inputDone = false;
            boolean outputDone = false;
            while (!outputDone) {
                if (!inputDone) {
                    int inIndex = encoder.dequeueInputBuffer(TIMEOUT_US);
                    if (inIndex >= 0) {
                        ByteBuffer inputBuffer = encoder.getInputBuffer(inIndex);
                        inputBuffer.clear();
                        // The read never asks for more than the codec's buffer can hold, so the
                        // put below cannot overflow it.
                        int size = in.read(readBuffer, 0, Math.min(readBuffer.length, inputBuffer.remaining()));
                        if (size <= 0) {
                            // An empty end-of-stream buffer is sent once the file is exhausted;
                            // the loop keeps draining output until that flag comes back.
                            encoder.queueInputBuffer(inIndex, 0, 0, presentationTimeUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            inputBuffer.put(readBuffer, 0, size);
                            // The timestamp is computed before size is added, so it marks the
                            // chunk's first sample. At 2 bytes per mono sample and 44100 Hz, one
                            // second is 88200 bytes, so a chunk starting at byte 8192 gets 8192 *
                            // 1000000 / 88200 = 92879 µs.
                            presentationTimeUs = totalBytes * 1000000L / (2L * SAMPLE_RATE * CHANNEL_COUNT);
                            totalBytes += size;
                            encoder.queueInputBuffer(inIndex, 0, size, presentationTimeUs, 0);
                        }
                    }
                }
                int outIndex = encoder.dequeueOutputBuffer(info, TIMEOUT_US);
                if (outIndex >= 0) {
                    // Codec-config buffers carry decoder setup rather than audio. The ADTS header
                    // repeats profile, rate and channels in every frame, so these buffers are
                    // skipped.
                    if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0) {
                        ByteBuffer outputBuffer = encoder.getOutputBuffer(outIndex);
                        outputBuffer.position(info.offset);
                        outputBuffer.limit(info.offset + info.size);
                        // packet.length includes the 7 header bytes, and that total is the frame
                        // length the ADTS header stores.
                        byte[] packet = new byte[info.size + 7];
                        addADTStoPacket(packet, packet.length);
                        outputBuffer.get(packet, 7, info.size);
                        out.write(packet);
                    }
                    // Every dequeued buffer goes back to the codec, skipped ones too; otherwise
                    // the encoder runs out of output buffers.
                    encoder.releaseOutputBuffer(outIndex, false);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        outputDone = true;
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (encoder != null) {
                encoder.stop();
                encoder.release();
            }
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 每个 AAC 帧前加 7 字节 ADTS 头（AAC LC、单声道）
     */
    private void addADTStoPacket(byte[] packet, int packetLen) {
        // ADTS stores the profile minus one, so LC's 2 is written as 1 in the top two bits of byte
        // 2.
        int profile = 2; // AAC LC
        int freqIdx = getFrequencyIndex(SAMPLE_RATE);
        int chanCfg = CHANNEL_COUNT;
        packet[0] = (byte) 0xFF;
        packet[1] = (byte) 0xF9;
        packet[2] = (byte) (((profile - 1) << 6) + (freqIdx << 2) + (chanCfg >> 2));
        // The 13-bit frame length is split over bytes 3 to 5: bits 11–12 go here, bits 3–10 in
        // byte 4 and bits 0–2 in byte 5. For example, length 371 gives 0 here, 46 in byte 4 and (3
        // << 5) + 0x1F = 127 in byte 5.
        packet[3] = (byte) (((chanCfg & 3) << 6) + (packetLen >> 11));
        packet[4] = (byte) ((packetLen & 0x7FF) >> 3);
        packet[5] = (byte) (((packetLen & 7) << 5) + 0x1F);
        packet[6] = (byte) 0xFC;
    }

    /**
     * Returns the rate's position in the table, which is used as its ADTS sampling index. 44100
     * gives 4, which is also the value returned for any rate not in the table.
     */
    private static int getFrequencyIndex(int sampleRate) {
        int[] rates = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
        for (int i = 0; i < rates.length; i++) {
            if (rates[i] == sampleRate) {
                return i;
            }
        }
        return 4;
    }
}
