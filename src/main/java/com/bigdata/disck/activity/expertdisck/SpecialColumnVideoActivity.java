/*
 * Shows one column video's detail screen: it loads the video by the "id" extra, plays it in a
 * VideoSurfaceView and lists related column entries below it. onCreate records the screen size,
 * sends the "videoInfo" request and starts play(), which polls until onSuccess has stored scVideo.
 * play() then passes the URL to the view and calls initEvent. initEvent installs the playback
 * callbacks, the seek bars and a 500 ms timer that copies the position onto two parallel control
 * sets, a smaller one for the half-height layout and a bigger one for full screen. isFull switches
 * between those layouts, setHandler shows or hides the overlay controls with a 3 s auto-hide, and
 * adapter clicks either reopen this screen for another video or return a result to the caller and
 * finish.
 */
package com.bigdata.disck.activity.expertdisck;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.R;
import com.bigdata.disck.base.BaseNoPlayerActivity;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.SpecialColumnInfo;
import com.bigdata.disck.model.SpecialColumnVideo;
import com.bigdata.disck.model.VideoInfo;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.utils.Utils;
import com.bigdata.disck.widget.CustomScrollView;
import com.bigdata.disck.widget.VideoSurfaceView;
import com.bumptech.glide.Glide;
import com.example.zhouwei.library.CustomPopWindow;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 专栏视频详情
 */
public class SpecialColumnVideoActivity extends BaseNoPlayerActivity {

    @BindView(R.id.ll_smaller_player)
    LinearLayout llSmallerPlayer;
    @BindView(R.id.rl_smaller_play)
    RelativeLayout rlSmallerPlay;
    @BindView(R.id.iv_smaller_play)
    ImageView ivSmallerPlay;
    @BindView(R.id.sb_smaller)
    SeekBar sbSmaller;
    @BindView(R.id.tv_smaller_currentDuration)
    TextView tvSmallerCurrentDuration;
    @BindView(R.id.tv_smaller_duration)
    TextView tvSmallerDuration;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_work_titlePre)
    TextView tvWorkTitlePre;
    @BindView(R.id.tv_smaller_title)
    TextView tvSmallerTitle;
    @BindView(R.id.tv_work_title)
    TextView tvWorkTitle;
    @BindView(R.id.rl_smaller_playList)
    RelativeLayout rlSmallerPlayList;
    @BindView(R.id.rl_smaller_imageText)
    RelativeLayout rlSmallerImageText;
    @BindView(R.id.ll_smaller)
    LinearLayout llSmaller;
    @BindView(R.id.csv_smaller)
    CustomScrollView csvSmaller;
    @BindView(R.id.vsv_scVideo)
    VideoSurfaceView vsvSvVideo;
    @BindView(R.id.rl_bigger_header)
    RelativeLayout rlBiggerHeader;
    @BindView(R.id.iv_bigger_play)
    ImageView ivBiggerPlay;
    @BindView(R.id.sb_bigger)
    SeekBar sbBigger;
    @BindView(R.id.tv_bigger_currentDuration)
    TextView tvBiggerCurrentDuration;
    @BindView(R.id.tv_bigger_duration)
    TextView tvBiggerDuration;
    @BindView(R.id.rl_bigger_play)
    RelativeLayout rlBiggerPlay;
    @BindView(R.id.rl_bigger_playList)
    RelativeLayout rlBiggerPlayList;
    @BindView(R.id.rl_bigger_imageText)
    RelativeLayout rlBiggerImageText;
    @BindView(R.id.rl_bigger_footer)
    RelativeLayout rlBiggerFooter;
    @BindView(R.id.tv_sc_titlePre)
    TextView tvScTitlePre;
    @BindView(R.id.tv_sc_title)
    TextView tvScTitle;
    @BindView(R.id.rv_smaller_more)
    RecyclerView rvSmallerMore;
    @BindView(R.id.ll_sc_info)
    LinearLayout llScInfo;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.rl_toolBar_smaller_back)
    RelativeLayout rlToolBarSmallerBack;
    @BindView(R.id.rl_toolBar_smaller_more)
    RelativeLayout rlToolBarSmallerMore;
    @BindView(R.id.tv_toSmaller)
    ImageView tvToSmaller;
    @BindView(R.id.iv_toBigger)
    ImageView ivToBigger;
    @BindView(R.id.rl_toolBar_bigger_back)
    RelativeLayout rlToolBarBiggerBack;
    @BindView(R.id.rl_toolBar_bigger_more)
    RelativeLayout rlToolBarBiggerMore;
    @BindView(R.id.tv_bigger_title)
    TextView tvBiggerTitle;

    /**
     * True while the full-screen layout is showing; onBackPressed, setHandler and its delayed
     * runnable read it to decide which controls to act on.
     */
    private boolean isFull;
    /**
     * Starts as the display-metrics height from onCreate; getWH overwrites it with the real
     * display height when entering full screen, and the half-height restore uses whichever value
     * was stored last.
     */
    private float systemHeight;
    private float systemWidth;

    /**
     * Created once by initEvent and cancelled and nulled in onDestroy, so at most one
     * position-polling timer runs.
     */
    private Timer timer;
    /**
     * Null until the "videoInfo" response arrives; play() polls on it and the image-text buttons
     * ignore taps while it is null.
     */
    private SpecialColumnVideo scVideo;
    private RelevantAdapter relevantAdapter;
    private List<SpecialColumnInfo> relevantList = new ArrayList<>();
    /**
     * Reloaded from mCache under "VIDEO_LIST" each time a play-list button is tapped, then handed
     * to the popup adapter.
     */
    private ArrayList<VideoInfo> videoList = new ArrayList<>();

    private CustomPopWindow mListPopWindow;
    /**
     * The "id" extra; used for the info request and compared with each popup row's parentId to
     * mark the current video.
     */
    private String id;
    /**
     * Set by the view's onStart callback; isFull refuses to switch layouts until it is true.
     */
    private boolean isStartPlay = false;
    private boolean stopPlayPolling = false;
    /**
     * setHandler is the only user of this handler, so removeCallbacksAndMessages(null) there
     * clears only the pending auto-hide.
     */
    private Handler handler = new Handler();
    String url = "http://video.jiecao.fm/11/23/xin/%E5%81%87%E4%BA%BA.mp4";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up the views of
        // the inflated content.
        setContentView(R.layout.activity_specialcolumn_video_details);
        mViewStatusBarPlace.setVisibility(View.GONE);
        ButterKnife.bind(this);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        systemWidth = dm.widthPixels;
        systemHeight = dm.heightPixels;

        // The request is only queued here, so scVideo is usually still null when play() runs next
        // and polling begins.
        initData();
        play();
    }

    /*
    播放视频
     */
    public void play() {
        // Reschedules itself every 500 ms until the "videoInfo" response has set scVideo; it stops
        // when that request fails or the screen is destroyed.
        // Listeners and the progress timer are only installed once a video URL is known.
        if (scVideo != null) {
            vsvSvVideo.setUrl(scVideo.getVideoInfo().getUrl());
            vsvSvVideo.play();
            initEvent();

        } else if (!stopPlayPolling) {
            // Each retry uses a new Handler, so setHandler's clearing of the field handler does
            // not cancel these posts; only stopPlayPolling ends them.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    play();
                }
            }, 500);
        }
    }

    /**
     * Called once from play() after the URL is set; it wires the view callbacks, both seek bars
     * and the shared progress timer.
     */
    private void initEvent() {
        vsvSvVideo.setOnVideoPlayingListener(new VideoSurfaceView.OnVideoPlayingListener() {
            @Override
            public void onVideoSizeChanged(int vWidth, int vHeight) {

            }

            @Override
            public void onPlaying(int duration, int percent) {

            }

            @Override
            public void onStart() {
                // Marks playback as started so layout switching is allowed, and syncs the play
                // icons with the now-playing state.
                isStartPlay = true;
                isPlayImage();
                sbSmaller.setMax(vsvSvVideo.getDuration());
                sbBigger.setMax(vsvSvVideo.getDuration());
            }

            @Override
            public void onPlayOver() {
                // Rewinds and restarts on completion, so the video loops for as long as the screen
                // is open.
                vsvSvVideo.seekTo(0);
                vsvSvVideo.start();
            }

            @Override
            public void onVideoSize(int videoSize) {
                // The reported value serves as the total length: it is formatted as text and set
                // as both bars' maximum, so bar progress and getCurrentPosition share one unit.
                tvSmallerDuration.setText(Utils.LongToHms(videoSize));
                sbSmaller.setMax(videoSize);

                tvBiggerDuration.setText(Utils.LongToHms(videoSize));
                sbBigger.setMax(videoSize);
            }

            @Override
            public void onClick() {
                // A tap on the video surface toggles the overlay controls the same way a tap on
                // rl_video does.
                setHandler();
            }
        });

        sbSmaller.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the finger lifts, so a drag causes one seek to the final thumb
                // position.
                int progress = seekBar.getProgress();
                vsvSvVideo.seekTo(progress);
                tvSmallerCurrentDuration.setText(Utils.LongToHms(progress));
            }
        });

        sbBigger.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Same as the smaller bar; both bars drive the same player, so either can be used
                // depending on the layout.
                int progress = seekBar.getProgress();
                vsvSvVideo.seekTo(progress);
                tvBiggerCurrentDuration.setText(Utils.LongToHms(progress));
            }
        });

        // Guards against a second timer if initEvent runs again.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the timer's background thread, and views may only be
                    // touched on the UI thread, hence runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Both control sets are updated on each tick, so after a layout switch
                            // the newly shown set already has the current position.
                            int current = vsvSvVideo.getCurrentPosition();
                            tvSmallerCurrentDuration.setText(Utils.LongToHms(current));
                            sbSmaller.setProgress(current);

                            tvBiggerCurrentDuration.setText(Utils.LongToHms(current));
                            sbBigger.setProgress(current);
                        }
                    });
                }
            }, 0, 500);
        }
    }

    private void initData() {
        id = getIntent().getStringExtra("id");
        // The response returns through onSuccess under the task name "videoInfo", which also
        // triggers the related-content request.
        executeTask(mService.getScVideoinfo(id, getUserInfo().getUserId()),"videoInfo");

        initRvSmallerMore();
    }

    /**
     * 相关内容推荐
     */
    private void initRvSmallerMore() {

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The adapter starts with the empty list; onSuccess later swaps in the server list through
        // update.
        relevantAdapter = new RelevantAdapter(relevantList);
        rvSmallerMore.setLayoutManager(manager);
        rvSmallerMore.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        rvSmallerMore.setAdapter(relevantAdapter);
        rvSmallerMore.setHasFixedSize(true);
        // Nested scrolling is off so the list scrolls together with the enclosing CustomScrollView
        // instead of on its own.
        rvSmallerMore.setNestedScrollingEnabled(false);
    }

    @Override
    public void onSuccess(String taskName, HttpResult response) {
        super.onSuccess(taskName, response);
        if (response.isSucceeded()) {
            if ("videoInfo".equals(taskName)) {
                // Setting scVideo here is what lets the polling play() start playback on its next
                // 500 ms tick.
                scVideo= (SpecialColumnVideo) response.getResult().getData();
                tvBiggerTitle.setText(scVideo.getScTitle());
                tvSmallerTitle.setText(scVideo.getScTitle());
                tvScTitle.setText(scVideo.getScTitle());
                tvWorkTitle.setText(scVideo.getTitle());
                // Columns without image text lose both image-text buttons, so the half-screen and
                // full-screen layouts stay consistent.
                if (!scVideo.getHasImageText()) {
                    rlSmallerImageText.setVisibility(View.GONE);
                    rlBiggerImageText.setVisibility(View.GONE);
                }
                // The related list is requested only after video info arrives, because it needs
                // the column id from scVideo.
                executeTask(mService.getRelevantRecommendList(scVideo.getScId()),"relevant");
            } else if ("relevant".equals(taskName)) {
                relevantList = (List<SpecialColumnInfo>) response.getResult().getData();
                // A null payload leaves the adapter showing its previous rows.
                if (relevantList != null) {
                    relevantAdapter.update(relevantList);
                }
            }
        } else {
            // Without this flag play() would keep polling every 500 ms for a video that will never
            // arrive.
            if ("videoInfo".equals(taskName)) stopPlayPolling = true;
            ToastUtils.showToast("请求失败");
        }

    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        // A transport failure on the info request also ends polling; failures of other tasks only
        // show the toast.
        if ("videoInfo".equals(taskName)) stopPlayPolling = true;
        closeDialog();
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // setHandler toggles the overlay, so its visibility after resuming depends on the state it
        // was in before.
        vsvSvVideo.start();
        setHandler();
    }

    @Override
    protected void onPause() {
        super.onPause();
        vsvSvVideo.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any pending play() retry from starting playback after the screen is gone.
        stopPlayPolling = true;

        // Cancelling the timer stops further runOnUiThread posts that would touch views of a
        // destroyed activity.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        vsvSvVideo.finishVideo();
    }

    @Override
    public void onBackPressed() {
        // In full screen, back first returns to the half-height layout; only the second press
        // closes the screen.
        if (isFull) {
            isFull();
        } else {
            finish();
        }
    }

    @OnClick({R.id.rl_toolBar_smaller_back, R.id.rl_smaller_play, R.id.rl_bigger_play, R.id.rl_smaller_playList,
            R.id.rl_smaller_imageText, R.id.rl_bigger_imageText, R.id.tv_sc_title, R.id.rl_bigger_playList,
            R.id.tv_toSmaller, R.id.iv_toBigger, R.id.rl_toolBar_bigger_back, R.id.rl_video})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_toolBar_smaller_back:
                finish();
                break;
            case R.id.rl_smaller_play:
            case R.id.rl_bigger_play:
                vsvSvVideo.pauseOrStart();
                isPlayImage();
                break;
            case R.id.rl_smaller_playList:
                // The cache may hold no list; the popup adapter then shows zero rows, because
                // getItemCount treats null as empty.
                videoList = (ArrayList<VideoInfo>) mCache.getAsObject("VIDEO_LIST");
                showPopListView(rlSmallerPlayList);
                break;
            case R.id.rl_smaller_imageText:
            case R.id.rl_bigger_imageText:
                // Ignores the tap until video info has loaded, since the result extras come from
                // scVideo.
                if (scVideo == null) break;
                Intent intent = new Intent();
                // Returns the jump type with the column title and works URL to the caller, which
                // decides where to go next.
                intent.putExtra("JUMP_TYPE", "IMAGE_TEXT");
                intent.putExtra("title", scVideo.getScTitle());
                intent.putExtra("url", scVideo.getWorksUrl());
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_sc_title:
                finish();
                break;
            case R.id.rl_toolBar_bigger_back:
            case R.id.tv_toSmaller:
            case R.id.iv_toBigger:
                // The back, shrink and enlarge buttons all call isFull, which toggles the current
                // layout.
                isFull();
                break;
            case R.id.rl_bigger_playList:
                videoList = (ArrayList<VideoInfo>) mCache.getAsObject("VIDEO_LIST");
                showPopListView(rlBiggerPlayList);
                break;
            case R.id.rl_video:
                setHandler();
                break;
        }
    }

    /**
     * Reads the view's isPlay flag and shows the stop icon while playing and the start icon while
     * paused, on both control sets.
     */
    public void isPlayImage() {
        if (vsvSvVideo.isPlay) {
            ivSmallerPlay.setImageResource(R.drawable.zl_icon_tab_stop_white);
            ivBiggerPlay.setImageResource(R.drawable.zl_icon_tab_stop_white);
        } else {
            ivSmallerPlay.setImageResource(R.drawable.zl_icon_tab_start_white);
            ivBiggerPlay.setImageResource(R.drawable.zl_icon_tab_start_white);
        }
    }

    /**
     * Switches the video container between half height and full screen; before playback starts it
     * only shows a loading toast.
     */
    public void isFull() {
        if (isStartPlay) {
            if (isFull) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rlVideo.getLayoutParams();
                params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                // Half layout uses 35.2% of the stored height; for example 1920 px gives
                // (int)(0.352 × 1920) = 675 px.
                params.height = (int) (0.352 * systemHeight);
                rlVideo.setLayoutParams(params);

                toolbar.setVisibility(View.VISIBLE);
                llSmallerPlayer.setVisibility(View.VISIBLE);
                ivToBigger.setVisibility(View.VISIBLE);
                llScInfo.setVisibility(View.VISIBLE);
                rlBiggerFooter.setVisibility(View.GONE);
                rlBiggerHeader.setVisibility(View.GONE);
                vsvSvVideo.setHalfScreen();
                isFull = false;
                // The controls were just made visible, so this call hides ivToBigger again and
                // posts no timer; a tap brings it back.
                setHandler();
            } else {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rlVideo.getLayoutParams();
                // Refreshes the stored size with the real display size before it is used.
                getWH(this, getWindow());
                // Width and height are swapped: on a 1080×1920 portrait display the container
                // becomes 1920 wide and 1080 high, a landscape shape.
                params.height = (int) systemWidth;
                params.width = (int) systemHeight;
                rlVideo.setLayoutParams(params);

                toolbar.setVisibility(View.GONE);
                llSmallerPlayer.setVisibility(View.GONE);
                ivToBigger.setVisibility(View.GONE);
                llScInfo.setVisibility(View.GONE);
                rlBiggerFooter.setVisibility(View.VISIBLE);
                rlBiggerHeader.setVisibility(View.VISIBLE);
                vsvSvVideo.setFullScreen();
                isFull = true;
                // Header and footer were just set visible, so this call hides them again with no
                // timer; tapping the video shows them for 3 s.
                setHandler();
            }
        }else{
            ToastUtils.showToast("加载中...");
        }

    }

    public void hideBottomUIMenu() {
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            getWindow().getDecorView().setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            View decorView = getWindow().getDecorView();
            // Lays the content out as if the navigation bar were gone and hides the bar; the
            // platform shows it again on user interaction.
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * Starts from the platform bool config_showNavigationBar, lets the "qemu.hw.mainkeys" property
     * override it ("1" means no bar, "0" means a bar), and without that config assumes a bar
     * whenever there is no permanent menu key.
     */
    public static boolean hasNavBar(Context context) {
        Resources res = context.getResources();
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId != 0) {
            boolean hasNav = res.getBoolean(resourceId);
            // 判断是否存在导航栏
            String sNavBarOverride = getNavBarOverride();
            if ("1".equals(sNavBarOverride)) {
                hasNav = false;
            } else if ("0".equals(sNavBarOverride)) {
                hasNav = true;
            }
            return hasNav;
        } else { // fallback
            return !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
    }

    /**
     * Returns the platform navigation_bar_height dimension whenever the config resource exists,
     * without checking whether the bar is actually shown; otherwise 0.
     */
    public int getDaoHangHeight(Context context) {
        int rid = context.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        if (rid != 0) {
            int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            return context.getResources().getDimensionPixelSize(resourceId);
        } else
            return 0;
    }

    /**
     * Reads a system property through reflection on the hidden SystemProperties class; below API
     * 19, or if any step throws, it returns null, which hasNavBar treats as no override.
     */
    public static String getNavBarOverride() {
        String sNavBarOverride = null;
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                Class c = Class.forName("android.os.SystemProperties");
                Method m = c.getDeclaredMethod("get", String.class);
                m.setAccessible(true);
                sNavBarOverride = (String) m.invoke(null, "qemu.hw.mainkeys");
            } catch (Throwable e) {
            }
        }
        return sNavBarOverride;
    }

    /**
     * In landscape the bar is counted as shown when the real width differs from the content width;
     * in portrait when the visible frame's bottom differs from the real height, e.g. bottom 1794
     * against real height 1920 means shown.
     */
    public boolean checkNavigationBarShow(@NonNull Context context, @NonNull Window window) {
        boolean show = false;
        Display display = window.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        if (Build.VERSION.SDK_INT >= 17) {
            display.getRealSize(point);
        }
        View decorView = window.getDecorView();
        Configuration conf = context.getResources().getConfiguration();
        if (Configuration.ORIENTATION_LANDSCAPE == conf.orientation) {
            View contentView = decorView.findViewById(android.R.id.content);
            show = (point.x != contentView.getWidth());
        } else {
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            show = (rect.bottom != point.y);
        }
        return show;
    }

    /**
     * Stores the real display size, navigation bar included, into the fields that isFull uses for
     * sizing.
     */
    public void getWH(@NonNull Context context, @NonNull Window window) {
        Display display = window.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        if (Build.VERSION.SDK_INT >= 17) {
            display.getRealSize(point);
        }
        systemHeight = point.y;
        systemWidth = point.x;
    }

    private void setHandler() {
        // Clears any earlier auto-hide so it cannot hide controls that this call is about to show.
        handler.removeCallbacksAndMessages(null);
        if (isFull) {
            // Full screen toggles header and footer as a pair; half screen toggles only the
            // enlarge button, and hiding returns early without a timer.
            if (rlBiggerHeader.getVisibility() != View.GONE) {
                rlBiggerHeader.setVisibility(View.GONE);
                rlBiggerFooter.setVisibility(View.GONE);
                return;
            } else {
                rlBiggerHeader.setVisibility(View.VISIBLE);
                rlBiggerFooter.setVisibility(View.VISIBLE);
            }
        } else {
            if (ivToBigger.getVisibility() != View.GONE) {
                ivToBigger.setVisibility(View.GONE);
                return;
            } else {
                ivToBigger.setVisibility(View.VISIBLE);
            }
        }

        // controls shown again: hide them after a delay
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                rlBiggerHeader.setVisibility(View.GONE);
                rlBiggerFooter.setVisibility(View.GONE);
                ivToBigger.setVisibility(View.GONE);
                // Hiding in full screen also sets the window's fullscreen flag so the status bar
                // stays out of the way.
                if (isFull) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
            }
        }, 3000);
    }

    /**
     * 右上角pop弹窗
     *
     */
    private void showPopListView(View targetPosition) {
        // Inflated without a parent; handleListView fills its list before the window is built.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_special_column_audio_play_list, null);
        //处理popWindow 显示内容
        handleListView(view);
        //创建并显示popWindow
        int[] windowPos = new int[2];
        targetPosition.getLocationInWindow(windowPos);

        WindowManager wm = getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        float screenDensity = dm.density;
        int screenDpi = dm.densityDpi;

        // The popup is placed 268 dp left of and 248 dp above the anchor's window position; at
        // density 3 that is 804 px and 744 px.
        int offsetX = (int) (268 * screenDensity);
        int offsetY = (int) (248 * screenDensity);

        int width = targetPosition.getWidth();
        int height = targetPosition.getHeight();
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .enableBackgroundDark(false) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(targetPosition, Gravity.NO_GRAVITY, windowPos[0] - offsetX, windowPos[1] - offsetY);
    }

    /**
     * 处理弹出显示内容、点击事件等逻辑
     */
    private void handleListView(View contentView) {
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManage = new LinearLayoutManager(this);
        layoutManage.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManage);

        // The adapter wraps the videoList loaded from the cache just before this call.
        recyclerView.setAdapter(new PopAdapter(videoList));
    }

    /**
     * Lists the cached videos and highlights the row whose parentId equals this screen's id,
     * marking it as the one playing.
     */
    class PopAdapter extends RecyclerView.Adapter<PopAdapter.ItemViewHolder> {
        private List<VideoInfo> entities;

        public PopAdapter(List<VideoInfo> list) {
            this.entities = list;
        }

        public void update(List<VideoInfo> entities) {
            this.entities = entities;
            notifyDataSetChanged();
        }

        @Override
        public PopAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pop_special_column_audio_play_list, parent, false);
            ItemViewHolder vh = new ItemViewHolder(view);
            return vh;
        }

        @Override
        public void onBindViewHolder(PopAdapter.ItemViewHolder itemHolder, int position) {
            final VideoInfo info = entities.get(position);
            itemHolder.tvTitle.setText(info.getArticleTitle());
            // The duration is shown with a leading "-".
            itemHolder.tvDuration.setText("-" + info.getDuration());
            // Every row sets both colours and the icon's visibility, because recycled holders keep
            // the values from their previous row.
            if (id.equals(info.getParentId())) {
                itemHolder.tvTitle.setTextColor(Color.parseColor("#f14a22"));
                itemHolder.tvDuration.setTextColor(Color.parseColor("#f14a22"));
                itemHolder.tvIcon.setVisibility(View.VISIBLE);
            } else {
                itemHolder.tvTitle.setTextColor(Color.parseColor("#999999"));
                itemHolder.tvDuration.setTextColor(Color.parseColor("#BDBDBD"));
                itemHolder.tvIcon.setVisibility(View.GONE);
            }
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListPopWindow != null) {
                        mListPopWindow.dissmiss();
                    }
                    // Choosing another video opens a new instance for its parentId and finishes
                    // this one; choosing the current video only closes the popup.
                    if (!id.equals(info.getParentId())) {
                        Intent intent = new Intent();
                        intent.setClass(SpecialColumnVideoActivity.this, SpecialColumnVideoActivity.class);
                        intent.putExtra("id", info.getParentId());
                        startActivity(intent);
                        finish();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return entities != null ? entities.size() : 0;
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_title)
            TextView tvTitle;
            @BindView(R.id.tv_duration)
            TextView tvDuration;
            @BindView(R.id.tv_icon)
            TextView tvIcon;

            public ItemViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Lists related column entries; tapping one returns its id to the caller instead of opening
     * anything here.
     */
    class RelevantAdapter extends RecyclerView.Adapter<RelevantAdapter.ViewHolder>{
        private List<SpecialColumnInfo> list;

        public RelevantAdapter(List<SpecialColumnInfo> imageInfoList) {
            this.list = imageInfoList;
        }

        public void update(List<SpecialColumnInfo> imageInfoList) {
            this.list = imageInfoList;
            notifyDataSetChanged();
        }

        @android.support.annotation.NonNull
        @Override
        public RelevantAdapter.ViewHolder onCreateViewHolder(@android.support.annotation.NonNull ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            return new ViewHolder(layoutInflater.inflate(R.layout.item_recyclerview_activity_specialcolumn_audio_details_relevant, parent, false));
        }

        @Override
        public void onBindViewHolder(@android.support.annotation.NonNull ViewHolder holder, int position) {

            final SpecialColumnInfo info = list.get(position);
            holder.tvTitle.setText(info.getTitle());
            holder.tvProfile.setText(info.getProfile());
            holder.tvPageView.setText(info.getPageView());
            holder.tvCreateTime.setText(info.getCreateTime());
            // getHasVoices is a nullable Boolean, so null counts as no audio and hides the player
            // badge.
            if (info.getHasVoices()!=null&&info.getHasVoices()) {
                holder.tvPlayer.setVisibility(View.VISIBLE);
            } else {
                holder.tvPlayer.setVisibility(View.GONE);
            }
            Glide.with((Context) mContext).load(info.getImage()).into(holder.imageView);
            // VIP and PAID get their own badge; any other type hides it, which also resets
            // recycled rows.
            if ("VIP".equals(info.getType())) {
                holder.ivImageNotes.setBackground(getResources().getDrawable(R.drawable.jd_zl_icon_vip));
                holder.ivImageNotes.setVisibility(View.VISIBLE);
            } else if ("PAID".equals(info.getType())) {
                holder.ivImageNotes.setBackground(getResources().getDrawable(R.drawable.jd_zl_icon_pay));
                holder.ivImageNotes.setVisibility(View.VISIBLE);
            } else {
                holder.ivImageNotes.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // The caller receives the jump type and column id through the activity result
                    // and handles the navigation.
                    intent.putExtra("JUMP_TYPE", "SPECIAL_COLUMN_DETAILS");
                    intent.putExtra("SPECIAL_COLUMN_ID", info.getId());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            });

        }

        @Override
        public int getItemCount() {
            // A null list, e.g. from an empty response passed to update, yields zero rows.
            return list == null ? 0 : list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.rl_image)
            RelativeLayout rlImage;
            @BindView(R.id.iv_image_notes)
            ImageView ivImageNotes;
            @BindView(R.id.tv_player)
            TextView tvPlayer;
            @BindView(R.id.imageView)
            ImageView imageView;
            @BindView(R.id.tv_title)
            TextView tvTitle;
            @BindView(R.id.tv_profile)
            TextView tvProfile;
            @BindView(R.id.tv_page_view)
            TextView tvPageView;
            @BindView(R.id.tv_createTime)
            TextView tvCreateTime;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
