/*
 * Wraps a MediaPlayer inside a SurfaceView. The display can be attached either in play or in
 * surfaceCreated, whichever happens second, and the prepared flag guards every call the player
 * allows only after preparation. play releases the previous player, creates a new one and prepares
 * it asynchronously. onPrepared then starts playback and notifies the listener. The video size
 * reported by the player feeds onMeasure, which fits the video into the given space in half-screen
 * mode.
 */
package com.bigdata.disck.widget;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Video player view of the special-column video screen: a SurfaceView with its own MediaPlayer.
 * setUrl + play prepare the video; when it is ready it starts and the listener gets onVideoSize
 * (the duration in ms) and onStart. The half-screen view keeps the video's aspect ratio inside the
 * space it is given; the full-screen view fills that space. A tap on the view is reported as
 * onClick.
 */
public class VideoSurfaceView extends SurfaceView implements SurfaceHolder.Callback,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnVideoSizeChangedListener {

    private static final String TAG = "VideoSurfaceView";

    /** True while the video is playing. */
    public boolean isPlay = false;

    private MediaPlayer mediaPlayer;
    private String url;
    /**
     * Set only in onPrepared and cleared by finishVideo; start, pause, seekTo and the getters do
     * nothing or return 0 while it is false.
     */
    private boolean prepared = false;
    /**
     * Follows the surface's lifetime, so play knows whether it can attach the display now or must
     * leave that to surfaceCreated.
     */
    private boolean surfaceReady = false;
    private boolean fullScreen = false;
    /**
     * Both stay 0 until the player reports a size, and until then onMeasure does no aspect
     * fitting.
     */
    private int videoWidth = 0;
    private int videoHeight = 0;
    private OnVideoPlayingListener onVideoPlayingListener;

    public VideoSurfaceView(Context context) {
        this(context, null);
    }

    public VideoSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Registers for surface callbacks so the display can be attached or detached as the
        // surface comes and goes.
        getHolder().addCallback(this);
    }

    public interface OnVideoPlayingListener {
        void onVideoSizeChanged(int vWidth, int vHeight);

        void onPlaying(int duration, int percent);

        void onStart();

        void onPlayOver();

        void onVideoSize(int videoSize);

        void onClick();
    }

    public void setOnVideoPlayingListener(OnVideoPlayingListener listener) {
        this.onVideoPlayingListener = listener;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Releases any earlier player and prepares the current url; playback starts once prepared.
     */
    public void play() {
        // Ensures only one player exists, so play can be called again for a new url.
        finishVideo();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnVideoSizeChangedListener(this);
        // If the surface isn't created yet, surfaceCreated attaches it later.
        if (surfaceReady) {
            mediaPlayer.setDisplay(getHolder());
        }
        try {
            mediaPlayer.setDataSource(url);
            // Returns at once; onPrepared runs when the player is ready. After an IOException the
            // player is never prepared, so controls stay inert.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            Log.e(TAG, "play: " + e.getMessage());
        }
    }

    public void start() {
        // Does nothing before preparation or while already playing, so isPlay only turns true when
        // playback really starts.
        if (mediaPlayer != null && prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            isPlay = true;
        }
    }

    public void pause() {
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        // isPlay is cleared even when nothing was paused; onPrepared still sets it true again
        // because it always starts playback.
        isPlay = false;
    }

    /**
     * Decides by isPlay, not by querying the player.
     */
    public void pauseOrStart() {
        if (isPlay) {
            pause();
        } else {
            start();
        }
    }

    public void seekTo(int msec) {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo(msec);
        }
    }

    public int getDuration() {
        // Reports 0 before preparation.
        return mediaPlayer != null && prepared ? mediaPlayer.getDuration() : 0;
    }

    public int getCurrentPosition() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    /**
     * Re-running measurement applies the new mode.
     */
    public void setFullScreen() {
        fullScreen = true;
        requestLayout();
    }

    public void setHalfScreen() {
        fullScreen = false;
        requestLayout();
    }

    /**
     * Stops and releases the player.
     */
    public void finishVideo() {
        if (mediaPlayer != null) {
            // Stops only a prepared, playing player, then releases it in any case.
            if (prepared && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        isPlay = false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        mp.start();
        isPlay = true;
        if (onVideoPlayingListener != null) {
            // onVideoSize receives the duration.
            onVideoPlayingListener.onVideoSize(mp.getDuration());
            onVideoPlayingListener.onStart();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // isPlay is reset so that pauseOrStart starts the video again.
        isPlay = false;
        if (onVideoPlayingListener != null) {
            onVideoPlayingListener.onPlayOver();
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (onVideoPlayingListener != null) {
            // The listener gets the total duration and the buffered percentage, not the current
            // position.
            onVideoPlayingListener.onPlaying(mp.getDuration(), percent);
        }
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        videoWidth = width;
        videoHeight = height;
        // Asks for a new layout so onMeasure can use the new size.
        requestLayout();
        if (onVideoPlayingListener != null) {
            onVideoPlayingListener.onVideoSizeChanged(width, height);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The player is kept, with only its display cleared, so a later surfaceCreated can attach
        // it again.
        surfaceReady = false;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every finger lift is reported as a click; returning true claims the whole gesture so
        // that the ACTION_UP event arrives.
        if (event.getAction() == MotionEvent.ACTION_UP && onVideoPlayingListener != null) {
            onVideoPlayingListener.onClick();
        }
        return true;
    }

    /**
     * Full screen fills the given space; half screen fits the video's aspect ratio into it.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize uses the video size only when the spec is UNSPECIFIED; otherwise it takes
        // the size the parent offers.
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        if (!fullScreen && videoWidth > 0 && videoHeight > 0) {
            // Compares aspect ratios by cross-multiplying integers. A 1920×1080 video in a
            // 1080×1080 box gives 2073600 > 1166400, so the height becomes 1080*1080/1920 = 607.
            if (videoWidth * height > width * videoHeight) {
                height = width * videoHeight / videoWidth;
            } else {
                // A taller video shrinks the width instead: 720×1280 in 1080×1080 gives a width of
                // 1080*720/1280 = 607.
                width = height * videoWidth / videoHeight;
            }
        }
        setMeasuredDimension(width, height);
    }
}
