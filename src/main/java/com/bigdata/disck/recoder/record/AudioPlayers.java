/*
 * Plays a raw 16-bit little-endian mono PCM file through a streaming AudioTrack, scaling each
 * sample by a volume factor. It also holds helpers that read several raw files in parallel
 * 512-byte chunks and that average equal-length sample buffers into one. play() blocks its calling
 * thread until the file runs out or another thread calls stop(), which sets the flag the loop
 * checks after each buffer write. volume is read for every sample, so changing it takes effect
 * mid-playback.
 */
package com.bigdata.disck.recoder.record;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;

public class AudioPlayers {
    /**
     * Created anew by each play() call and stopped and released before that call returns, so it is
     * only usable during a playback.
     */
    AudioTrack player;
    /**
     * Gain control: values of 10 or more are divided by 10 (integer division) to give a sample
     * multiplier; null or anything below 10 plays at unit gain.
     */
    Integer volume;
    Integer audioSampleRate;
    /**
     * Null until play() runs; play() resets it to false, and stop() sets it true to end the
     * playback loop after its current write.
     */
    Boolean isStop;
    AudioPlayers(){
        audioSampleRate = 44100;
    }
    AudioPlayers(int audioSampleRate){
        this.audioSampleRate = audioSampleRate;
    }

    public Integer getVolume() {
        return volume;
    }

    public void setVolume(Integer volume) {
        this.volume = volume;
    }



    public void stop(){
        this.isStop = true;
    }

    /**
     * Sizes both the track and the read buffer to AudioTrack's minimum buffer for this rate, mono
     * and 16-bit, then loops: fill the buffer two bytes at a time, scale, write, check the stop
     * flag. If the file can't be opened it returns before any track is created.
     */
    public void play( String recordingFile){
        isStop = false;
        DataInputStream dis = null;
        try {
            dis = new DataInputStream(new BufferedInputStream(new FileInputStream(
                    recordingFile)));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }
        int bufferedSize = AudioTrack.getMinBufferSize( audioSampleRate,
                AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        player = new AudioTrack( AudioManager.STREAM_MUSIC, audioSampleRate,
                AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferedSize,
                AudioTrack.MODE_STREAM);
        byte[] realdata = new byte[bufferedSize];
        int length = 0;
        player.play();
        do{
            length = 0;
            try {
                  // Fills until the buffer is full or no bytes are available; a pass that fills
                  // less than the whole buffer ends the outer loop, which is how end of file is
                  // detected.
                  while (dis.available() > 0 && length < realdata.length)
                  {
                      if (dis.read(realdata, length, 2) > 0) {
                          // Low byte is masked to 0..255, high byte is left signed so its shift
                          // carries the sign: bytes 0x30, 0xF8 give 0xF830, which is -2000.
                          short shortVal = (short) (realdata[length + 0] & 0xff | realdata[length + 1] << 8);
                          // scale the 16-bit little-endian sample by the volume factor and clamp it
                          int tempInt = shortVal * ((volume != null && volume >= 10 )? (int)(volume / 10): 1);
                          // Example: volume 25 gives factor 2, so sample 20000 becomes 40000,
                          // above 32767, and is clamped to 32767; -2000 becomes -4000 and is kept.
                          if (tempInt < Short.MAX_VALUE && tempInt > Short.MIN_VALUE) {
                              tempInt = (short) tempInt;
                          } else if (tempInt > Short.MAX_VALUE) {
                              tempInt = Short.MAX_VALUE;
                          } else if (tempInt < Short.MIN_VALUE) {
                              tempInt = Short.MIN_VALUE;
                          }
                          // Written back into the same buffer, low byte first, so that buffer can
                          // go straight to the track.
                          realdata[length + 0] = (byte)(tempInt & 0xff);
                          realdata[length + 1] = (byte)(tempInt >> 8 & 0xff);
                      }
                      length +=2;
                  }

            } catch (IOException e) {
                    e.printStackTrace();
            }
            player.write(realdata, 0, realdata.length);
            // The flag is only seen between buffers, so after stop() up to one more buffer plays
            // before the track is released.
            if(isStop)
            {
                player.stop();
                player.release();
                return ;
            }

        }while(length == bufferedSize);

        player.stop();
        player.release();
    }

    /**
     * Opens every file, then reads them round-robin in 512-byte chunks; a file at end of stream is
     * marked complete and gives a zero-filled chunk from then on, and the loop ends once all are
     * complete. Any IOException, including a file failing to open, stops reading, and the finally
     * block closes each stream opened so far.
     */
    public void mixAudios(File[] audios) {
        int len = audios.length;
        FileInputStream[] ins = new FileInputStream[len];
        File f = null;
        byte[][] bMulRoadAudios = new byte[len][];
        boolean[] audioIsCompletes = new boolean[len];
        byte[] bt = new byte[512];

        try {
            for (int k = 0; k < len; k++) {
                f = audios[k];
                ins[k] = new FileInputStream(f);
            }
            boolean complete;
            do {
                for (int k = 0; k < len; k++) {
                    FileInputStream in = ins[k];
                    if(audioIsCompletes[k] || (in.read(bt) == -1)) {
                        audioIsCompletes[k] = true;
                        bMulRoadAudios[k] = new byte[512];
                    } else {
                        // Copied because bt is reused for the next file in the same pass.
                        bMulRoadAudios[k] = Arrays.copyOf(bt, bt.length);
                    }
                }

                complete = true;
                for(boolean audioIsComplete : audioIsCompletes) {
                    if(!audioIsComplete) {
                        complete = false;
                    }
                }
            } while(!complete);
        }  catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                for (FileInputStream in : ins) {
                    if (in != null) in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * Averages equal-length buffers of 16-bit little-endian samples, writing the result into the
     * first buffer's own array and returning it. Returns null for null or empty input or a length
     * mismatch; one buffer is returned unchanged.
     */
    byte[] averageMix(byte[][] bMulRoadAudioes) {

        if (bMulRoadAudioes == null || bMulRoadAudioes.length == 0)
            return null;

        byte[] realMixAudio = bMulRoadAudioes[0];

        if (bMulRoadAudioes.length == 1)
            return realMixAudio;

        for (int rw = 0; rw < bMulRoadAudioes.length; ++rw) {
            if (bMulRoadAudioes[rw].length != realMixAudio.length) {
                Log.e("app", "column of the road of audio + " + rw + " is diffrent.");
                return null;
            }
        }

        int row = bMulRoadAudioes.length;
        int coloum = realMixAudio.length / 2;
        short[][] sMulRoadAudioes = new short[row][coloum];

        for (int r = 0; r < row; ++r) {
            for (int c = 0; c < coloum; ++c) {
                sMulRoadAudioes[r][c] = (short) ((bMulRoadAudioes[r][c*2] & 0xff) | (bMulRoadAudioes[r][c*2+1] & 0xff) << 8);
            }
        }

        short[] sMixAudio = new short[coloum];
        int mixVal;
        int sr;
        for (int sc = 0; sc < coloum; ++sc) {
            mixVal = 0;
            sr = 0;
            for (; sr < row; ++sr) {
                // Summed in an int so totals beyond the short range don't wrap: 30000 and 20000
                // give 50000, averaging to 25000.
                mixVal += sMulRoadAudioes[sr][sc];
            }
            // Integer division truncates toward zero, so samples 3 and -4 average to 0.
            sMixAudio[sc] = (short)(mixVal/row);
        }
//合成混音

        for (sr = 0; sr < coloum; ++sr) {
            realMixAudio[sr*2] = (byte)(sMixAudio[sr] & 0x00FF);
            realMixAudio[sr*2+1] = (byte)((sMixAudio[sr] & 0xFF00) >> 8);
        }

        return realMixAudio;
    }
}
