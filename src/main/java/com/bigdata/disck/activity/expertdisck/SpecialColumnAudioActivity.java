/*
 * Shows the details screen for one audio work of a column in two layouts: a portrait "smaller"
 * view and a full-screen "bigger" view, both driven by the music player inherited from the base
 * activity. initialize saves the cached loop setting and reads the audio id from the ACache, then
 * requests the audio info; on success it requests related columns and fills the page. A one-second
 * Timer then polls the player on the UI thread to move both seek bars, the time labels and the
 * courseware image that matches the current position. The visible layout is recorded in the ACache
 * under WINDOW_TYPE, which hiddenView toggles and onResume and onBackPressed read, while
 * setHandler shows the overlay controls and hides them again after five seconds. Three adapters
 * fill the play-list popup, the related-columns list and the image strip, and their taps seek,
 * switch the voice, or return a result Intent and finish.
 */
package com.bigdata.disck.activity.expertdisck;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.bigdata.disck.model.DetailsVoices;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.ImageInfo;
import com.bigdata.disck.model.SpecialColumnAudio;
import com.bigdata.disck.model.SpecialColumnInfo;
import com.bigdata.disck.service.PlayEvent;
import com.bigdata.disck.utils.ACache;
import com.bigdata.disck.utils.PreferenceUtils;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.utils.Utils;
import com.bigdata.disck.widget.CustomScrollView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.example.zhouwei.library.CustomPopWindow;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * Relies on members inherited from BaseNoPlayerActivity: mService and executeTask for requests,
 * musicPlayer and musicPresentPlay for playback, mContext for Glide, getUserInfo and
 * mViewStatusBarPlace.
 */
public class SpecialColumnAudioActivity extends BaseNoPlayerActivity {

    /**
     * Ids containing "smaller" belong to the portrait layout and ids containing "bigger" belong to
     * the full-screen layout. ButterKnife.bind in onCreate fills every field below, so none of
     * them may be touched before that call.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_smaller)
    ImageView ivSmaller;
    @BindView(R.id.tv_smaller_title)
    TextView tvSmallerTitle;
    @BindView(R.id.sb_smaller)
    SeekBar sbSmaller;
    @BindView(R.id.tv_smaller_duration)
    TextView tvSmallerDuration;
    @BindView(R.id.tv_smaller_currentDuration)
    TextView tvSmallerCurrentDuration;
    @BindView(R.id.rv_smaller)
    RecyclerView rvSmaller;
    @BindView(R.id.tv_smaller_play)
    TextView tvSmallerPlay;
    @BindView(R.id.rl_smaller_imageText)
    RelativeLayout rlSmallerImageText;
    @BindView(R.id.rl_smaller_playList)
    RelativeLayout rlSmallerPlayList;
    @BindView(R.id.rv_smaller_more)
    RecyclerView rvSmallerMore;
    @BindView(R.id.ll_smaller)
    LinearLayout llSmaller;
    @BindView(R.id.iv_bigger)
    ImageView ivBigger;
    @BindView(R.id.tv_bigger_title)
    TextView tvBiggerTitle;
    @BindView(R.id.sb_bigger)
    SeekBar sbBigger;
    @BindView(R.id.tv_bigger_duration)
    TextView tvBiggerDuration;
    @BindView(R.id.tv_bigger_currentDuration)
    TextView tvBiggerCurrentDuration;
    @BindView(R.id.rv_Bigger)
    RecyclerView rvBigger;
    @BindView(R.id.tv_bigger_play)
    TextView tvBiggerPlay;
    @BindView(R.id.rl_bigger_playList)
    RelativeLayout rlBiggerPlayList;
    @BindView(R.id.rl_bigger_imageText)
    RelativeLayout rlBiggerImageText;
    @BindView(R.id.rl_bigger_play)
    RelativeLayout rlBiggerPlay;
    @BindView(R.id.ll_bigger_player)
    LinearLayout llBiggerPlayer;
    @BindView(R.id.rl_bigger)
    RelativeLayout rlBigger;
    @BindView(R.id.tv_smaller_currentPage)
    TextView tvSmallerCurrentPage;
    @BindView(R.id.tv_smaller_totalPage)
    TextView tvSmallerTotalPage;
    @BindView(R.id.tv_bigger_currentPage)
    TextView tvBiggerCurrentPage;
    @BindView(R.id.tv_bigger_totalPage)
    TextView tvBiggerTotalPage;
    @BindView(R.id.tv_sc_title)
    TextView tvScTitle;
    @BindView(R.id.tv_work_title)
    TextView tvWorkTitle;
    @BindView(R.id.tv_sc_titlePre)
    TextView tvScTitlePre;
    @BindView(R.id.tv_work_titlePre)
    TextView tvWorkTitlePre;
    @BindView(R.id.ll_bigger_pager)
    LinearLayout llBiggerPager;
    @BindView(R.id.rl_bigger_header)
    RelativeLayout rlBiggerHeader;
    @BindView(R.id.rl_bigger_footer)
    RelativeLayout rlBiggerFooter;
    @BindView(R.id.ll_smaller_pager)
    LinearLayout llSmallerPager;
    @BindView(R.id.tv_toBigger)
    TextView tvToBigger;
    @BindView(R.id.ll_smaller_player)
    LinearLayout llSmallerPlayer;
    @BindView(R.id.rl_toolBar_bigger_back)
    RelativeLayout rlToolBarBiggerBack;
    @BindView(R.id.rl_toolBar_bigger_more)
    RelativeLayout rlToolBarBiggerMore;
    @BindView(R.id.iv_toSmaller)
    ImageView ivToSmaller;
    @BindView(R.id.rl_toolBar_smaller_back)
    RelativeLayout rlToolBarSmallerBack;
    @BindView(R.id.rl_toolBar_smaller_more)
    RelativeLayout rlToolBarSmallerMore;
    @BindView(R.id.rl_smaller_header)
    RelativeLayout rlSmallerHeader;
    @BindView(R.id.rl_smaller_footer)
    RelativeLayout rlSmallerFooter;
    @BindView(R.id.rl_smaller_play)
    RelativeLayout rlSmallerPlay;
    @BindView(R.id.iv_smaller_shade)
    ImageView ivSmallerShade;
    @BindView(R.id.csv_smaller)
    CustomScrollView csvSmaller;
    @BindView(R.id.ll_smaller_footer)
    LinearLayout llSmallerFooter;

    /**
     * Written by initialize and read back in onDestroy; onDestroy removes it so the next entry
     * records a fresh value.
     */
    private static final String LOOP_STATUS = "special_column_audio_loop_status";//进入页面前的循环模式
    /**
     * Play list loaded from PreferenceUtils in initialize; the popup adapter shows it and
     * getIndexInList searches it.
     */
    private List<DetailsVoices> voicesList = new ArrayList<>();
    /**
     * Runs the five-second auto-hide of the overlay controls; onDestroy clears its queue and nulls
     * it.
     */
    private Handler handler = new Handler();
    private ACache aCache;
    /**
     * Id read from the cache in initData and sent with the user id in the audio-info request.
     */
    private String id;
    /**
     * Cache key for the id of the audio to show; initData reads it and the popup rewrites it when
     * a different voice is picked.
     */
    private final String AUDIO_ID = "SC_AUDIO_DETAILS_ID";
    /**
     * Cache key whose value is WINDOW_TYPE_SMALLER or WINDOW_TYPE_BIGGER; onResume, hiddenView and
     * onBackPressed branch on it.
     */
    private final String WINDOW_TYPE = "SC_AUDIO_DETAILS_WINDOW_TYPE";
    private final String WINDOW_TYPE_SMALLER = "WINDOW_TYPE_SMALLER";
    private final String WINDOW_TYPE_BIGGER = "WINDOW_TYPE_BIGGER";

    /**
     * Ticks once per second from initTimer until onDestroy cancels it.
     */
    private Timer timer;
    /**
     * Null until the "audioInfo" request succeeds; initPage and setPicture check for null before
     * reading it.
     */
    private SpecialColumnAudio audioInfo;
    /**
     * Position in imageInfoList of the courseware image on screen, as computed by getImagePosition
     * on each tick.
     */
    private Integer currentImgIndex = 0;
    /**
     * Courseware images. getImagePosition expects their time points in ascending order. initPage
     * replaces this list and setPicture sets it to null for works without courseware.
     */
    private List<ImageInfo> imageInfoList = new ArrayList<ImageInfo>();
    private RelevantAdapter relevantAdapter;
    private BiggerImageAdapter biggerImageAdapter;
    /**
     * Image matching the current playback time; BiggerImageAdapter compares image ids with it to
     * decide which thumbnail is highlighted.
     */
    private ImageInfo selectedImageInfo;
    /**
     * Voice that the play buttons act on. It is taken from the player in initSeekBar or set when a
     * popup item is chosen; while it is null the play buttons do nothing.
     */
    private DetailsVoices currentDetailsVoice;
    private List<SpecialColumnInfo> relevantList = new ArrayList<>();
    /**
     * Most recently shown play-list popup, kept so that choosing an item can dismiss it.
     */
    private CustomPopWindow mListPopWindow;

    /**
     * setContentView must run before ButterKnife.bind so the bound ids exist. initialize comes
     * last because it reads and writes the bound views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_specialcolumn_audio_details);
        mViewStatusBarPlace.setVisibility(View.GONE);
        ButterKnife.bind(this);
        initialize();
    }

    /**
     * Re-arms the overlay countdown. When the bigger layout is active, it also reapplies the same
     * immersive full-screen flags that hiddenView sets on entering that layout.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setHandler();
        // getAsString is null-checked first so that equals is never called on a missing value.
        if (aCache.getAsString(WINDOW_TYPE) != null && aCache.getAsString(WINDOW_TYPE).equals(WINDOW_TYPE_BIGGER)) {
            if (rlBiggerHeader.getVisibility() != View.VISIBLE) {
                rlBiggerHeader.setVisibility(View.VISIBLE);
                rlBiggerFooter.setVisibility(View.VISIBLE);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        }
    }

    private void getParam() {
    }

    /**
     * Sets up state in a fixed order. The cache is opened first because later steps read it. The
     * layout is reset to smaller and portrait is locked. Both lists are built before the play list
     * is loaded. The timer is started before the request, so early ticks run while audioInfo is
     * still null and setPicture skips them.
     */
    private void initialize() {
        aCache = ACache.get(this);
        // A saved value is replaced only when it is null or empty, so an existing saved setting is
        // not overwritten by the forced one below.
        if (aCache.getAsString(LOOP_STATUS) == null || "".equals(aCache.getAsString(LOOP_STATUS))) {
            aCache.put(LOOP_STATUS, aCache.getAsString("isLoop"));
        }
        // Forces the shared "isLoop" setting to "3" while this screen is open; onDestroy writes
        // the saved value back.
        aCache.put("isLoop", "3");
        // Each entry starts in the smaller layout, which matches the two visibility calls that
        // follow.
        aCache.put(WINDOW_TYPE, WINDOW_TYPE_SMALLER);
        rlBigger.setVisibility(View.GONE);
        llSmaller.setVisibility(View.VISIBLE);
        // Portrait stays locked until hiddenView switches to the bigger layout and sets the
        // orientation to unspecified.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setHandler();
        initRvImage();
        initRvSmallerMore();
        voicesList = PreferenceUtils.getSpecialVoicesList(this);
        initTimer();
        initData();
    }

    /**
     * Also called from the popup after a different voice is chosen. Each call re-reads the id from
     * the cache, rebinds the seek bars to the player's present article and reissues the request,
     * whose result arrives in onSuccess under "audioInfo".
     */
    private void initData() {
        id = aCache.getAsString(AUDIO_ID);
        initSeekBar();
        executeTask(mService.getScWorkVoiceInfo(id, getUserInfo().getUserId()), "audioInfo");
    }

    /**
     * One BiggerImageAdapter instance backs both image strips, so a single update refreshes both.
     * Scrolling either strip calls setHandler, which restarts the hide countdown while the user
     * browses.
     */
    private void initRvImage() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        biggerImageAdapter = new BiggerImageAdapter(imageInfoList);
        rvSmaller.setLayoutManager(linearLayoutManager);
        rvSmaller.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        rvSmaller.setAdapter(biggerImageAdapter);
        rvSmaller.setHasFixedSize(true);
        rvSmaller.setNestedScrollingEnabled(false);
        rvSmaller.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                setHandler();
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvBigger.setLayoutManager(manager);
        rvBigger.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        rvBigger.setAdapter(biggerImageAdapter);
        rvBigger.setHasFixedSize(true);
        rvBigger.setNestedScrollingEnabled(false);
        rvBigger.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                setHandler();
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * relevantAdapter starts with the empty relevantList and gets its data later through update in
     * onSuccess.
     */
    private void initRvSmallerMore() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        relevantAdapter = new RelevantAdapter(relevantList);
        rvSmallerMore.setLayoutManager(manager);
        rvSmallerMore.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        rvSmallerMore.setAdapter(relevantAdapter);
        rvSmallerMore.setHasFixedSize(true);
        rvSmallerMore.setNestedScrollingEnabled(false);
    }

    /**
     * Inflates the play-list popup and places its top-left corner relative to the anchor's
     * position in the window, shifted left by 268 dp and up by 248 dp. Dp values become pixels
     * through the display density.
     */
    private void showPopListView(View v) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_special_column_audio_play_list, null);
        handleListView(contentView);
        int[] location = new int[2];
        v.getLocationInWindow(location);

        WindowManager windowManager = getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();

        windowManager.getDefaultDisplay().getMetrics(outMetrics);

        int winWidth = outMetrics.widthPixels;

        int winHeight = outMetrics.heightPixels;

        float density = outMetrics.density;

        int densityDPI = outMetrics.densityDpi;

        // Example: with density 3.0 the offsets are 804 px left and 744 px up, so an anchor at
        // window position (1000, 1800) puts the popup at (196, 1056).
        int paddingRight = (int) (268 * density);

        int popHeight = (int) (248 * density);

        int vHeight = v.getHeight();
        int vWidth = v.getWidth();

        // Each call builds a new popup and stores it in mListPopWindow, replacing the reference to
        // the previous one.
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this).setView(contentView).enableBackgroundDark(false)
                .setBgDarkAlpha(0.7f).size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).create().showAtLocation(v, Gravity.NO_GRAVITY, location[0] - paddingRight, location[1] - popHeight);
    }

    /**
     * A new PopAdapter is created over voicesList each time the popup opens, so the highlight
     * reflects the player's state at that moment.
     */
    private void handleListView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        PopAdapter adapter = new PopAdapter(voicesList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Handles two task names. "audioInfo" stores the work, chains the "relevant" request only when
     * a column id exists, and always calls initPage, which tolerates null. "relevant" replaces the
     * related list; a null result leaves the adapter showing its old data.
     */
    @Override
    public void onSuccess(String taskName, HttpResult response) {
        super.onSuccess(taskName, response);
        if (response.isSucceeded()) {
            if ("audioInfo".equals(taskName)) {
                audioInfo = (SpecialColumnAudio) response.getResult().getData();
                if (audioInfo != null && audioInfo.getScId() != null) {
                    executeTask(mService.getRelevantRecommendList(audioInfo.getScId()), "relevant");
                }
                initPage();
            }
            if ("relevant".equals(taskName)) {
                relevantList = (List<SpecialColumnInfo>) response.getResult().getData();
                if (relevantList != null) {
                    relevantAdapter.update(relevantList);
                }
            }
        }
    }

    /**
     * Sets the titles in both layouts. The courseware flag then decides between the image strip
     * with page counters and a static cover image. The actual courseware picture is loaded later
     * by setPicture on each timer tick.
     */
    private void initPage() {
        if (audioInfo != null) {
            tvSmallerTitle.setText(audioInfo.getScTitle());
            tvBiggerTitle.setText(audioInfo.getTitle() + " - " + audioInfo.getScTitle());

            tvWorkTitle.setText(audioInfo.getTitle());
            tvScTitle.setText(audioInfo.getScTitle());
            if (audioInfo.getHasCourseware()) {
                //表示有配图
                rvSmaller.setVisibility(View.VISIBLE);
                rvBigger.setVisibility(View.VISIBLE);
                ivSmallerShade.setVisibility(View.VISIBLE);
                llSmallerPager.setVisibility(View.VISIBLE);
                llBiggerPager.setVisibility(View.VISIBLE);

                rlSmallerHeader.setVisibility(View.VISIBLE);
                rlSmallerFooter.setVisibility(View.VISIBLE);

                // The adapter still holds its previous list until setPicture calls
                // biggerImageAdapter.update on the next tick.
                imageInfoList = audioInfo.getCoursewareList();
                // The page total is the image count; for example, 12 courseware images make both
                // total labels read "12".
                tvBiggerTotalPage.setText(imageInfoList.size() + "");
                tvSmallerTotalPage.setText(imageInfoList.size() + "");
            } else {
                //表示该作品没有配图
                rvSmaller.setVisibility(View.GONE);
                rvBigger.setVisibility(View.GONE);
                ivSmallerShade.setVisibility(View.GONE);
                llSmallerPager.setVisibility(View.GONE);
                llBiggerPager.setVisibility(View.GONE);

                rlSmallerHeader.setVisibility(View.GONE);
                rlSmallerFooter.setVisibility(View.GONE);
                Glide.with(mContext).load(audioInfo.getImage()).into(ivSmaller);
                Glide.with(mContext).load(audioInfo.getImage()).into(ivBigger);
            }
            // A null image-text flag is treated as false, which hides both entry buttons.
            if (audioInfo.getHasImageText() != null && audioInfo.getHasImageText()) {
                rlBiggerImageText.setVisibility(View.VISIBLE);
                rlSmallerImageText.setVisibility(View.VISIBLE);
            } else {
                rlBiggerImageText.setVisibility(View.GONE);
                rlSmallerImageText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * One handler serves every clickable view in both layouts and dispatches on the view id.
     */
    @OnClick({R.id.rl_toolBar_smaller_back, R.id.iv_smaller, R.id.tv_toBigger, R.id.rl_toolBar_bigger_back, R.id.iv_toSmaller, R.id.rl_smaller_play, R.id.rl_bigger_play, R.id.rl_smaller_imageText, R.id.rl_bigger_imageText, R.id.rl_smaller_playList, R.id.tv_sc_title, R.id.iv_bigger, R.id.rl_bigger_playList})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_toolBar_smaller_back:
                finish();
                break;
            case R.id.iv_smaller:
                // Tapping the portrait image toggles the overlay. If the controls are showing they
                // are hidden at once; otherwise setHandler shows them and starts a new five-second
                // countdown.
                if (tvToBigger.getVisibility() == View.VISIBLE) {
                    tvToBigger.setVisibility(View.GONE);
                    rvSmaller.setVisibility(View.GONE);
                    ivSmallerShade.setVisibility(View.GONE);
                    llSmallerPager.setVisibility(View.GONE);
                } else {
                    setHandler();
                }
                break;
            case R.id.tv_toBigger:
            // All three ids switch layouts through hiddenView, which picks the direction from the
            // cached WINDOW_TYPE.
            case R.id.rl_toolBar_bigger_back:
            case R.id.iv_toSmaller:
                hiddenView();
                break;
            case R.id.rl_smaller_play:
            case R.id.rl_bigger_play:
                // If the player's present article has the same voice id, this toggles pause and
                // start and posts a matching PlayEvent on the EventBus. Otherwise the voice is
                // played directly when it is missing from voicesList, or selected by its index
                // when present, and START is posted.
                if (musicPlayer != null && currentDetailsVoice != null) {
                    if (musicPlayer.getPresentPlayArticle() != null && musicPlayer.getPresentPlayArticle().getVoiceId() != null && musicPlayer.getPresentPlayArticle().getVoiceId().equals(currentDetailsVoice.getVoiceId())) {
                        if (musicPlayer.isPlaying()) {
                            musicPlayer.pause();
                            PlayEvent playEvent = new PlayEvent();
                            playEvent.setmAction(PlayEvent.Action.PAUSE);
                            EventBus.getDefault().post(playEvent);
                        } else {
                            musicPlayer.start();
                            PlayEvent playEvent = new PlayEvent();
                            playEvent.setmAction(PlayEvent.Action.START);
                            EventBus.getDefault().post(playEvent);
                        }
                    } else {
                        Integer index = getIndexInList();
                        if (index ==-1){
                            musicPresentPlay.play(this,currentDetailsVoice);
                        }else{
                            musicPresentPlay.setPlayIndex(index);
                        }
                        PlayEvent playEvent = new PlayEvent();
                        playEvent.setmAction(PlayEvent.Action.START);
                        EventBus.getDefault().post(playEvent);
                    }
                }
                break;
            case R.id.rl_smaller_imageText:
            case R.id.rl_bigger_imageText:
                // Returns the title and works URL to the calling activity under the JUMP_TYPE
                // "IMAGE_TEXT" with result code -1, which equals Activity.RESULT_OK, then
                // finishes.
                Intent intent = new Intent();
                intent.putExtra("JUMP_TYPE", "IMAGE_TEXT");
                intent.putExtra("title", audioInfo.getScTitle());
                intent.putExtra("url", audioInfo.getWorksUrl());
                setResult(-1, intent);
                finish();
                break;
            case R.id.rl_smaller_playList:
                // The popup is anchored to the play-list button of whichever layout was tapped.
                showPopListView(rlSmallerPlayList);
                break;
            case R.id.tv_sc_title:
                // Finishes without setting a result.
                finish();
                break;
            case R.id.iv_bigger:
                onIvBiggerClicked();
                break;
            case R.id.rl_bigger_playList:
                showPopListView(rlBiggerPlayList);
                break;
        }
    }

    /**
     * Toggles the full-screen overlay: hides the header and footer if they are visible, otherwise
     * shows them through setHandler with a new countdown.
     */
    private void onIvBiggerClicked() {
        if (rlBiggerHeader.getVisibility() == View.VISIBLE) {
            rlBiggerHeader.setVisibility(View.GONE);
            rlBiggerFooter.setVisibility(View.GONE);
        } else {
            setHandler();
        }
    }

    /**
     * Shows the overlay controls of both layouts, whichever is on screen, then schedules hiding
     * them after 5000 ms.
     */
    private void setHandler() {
        // Dropping every pending callback first keeps only one hide queued, so repeated taps
        // extend the countdown instead of stacking hides.
        handler.removeCallbacksAndMessages(null);
        if (rlBiggerHeader.getVisibility() == View.GONE) {
            rlBiggerHeader.setVisibility(View.VISIBLE);
            rlBiggerFooter.setVisibility(View.VISIBLE);
        }

        if (tvToBigger.getVisibility() == View.GONE) {
            tvToBigger.setVisibility(View.VISIBLE);
            rvSmaller.setVisibility(View.VISIBLE);
            ivSmallerShade.setVisibility(View.VISIBLE);
            llSmallerPager.setVisibility(View.VISIBLE);
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rlBiggerHeader.getVisibility() == View.VISIBLE) {
                    rlBiggerHeader.setVisibility(View.GONE);
                    rlBiggerFooter.setVisibility(View.GONE);
                }

                if (tvToBigger.getVisibility() == View.VISIBLE) {
                    tvToBigger.setVisibility(View.GONE);
                    rvSmaller.setVisibility(View.GONE);
                    ivSmallerShade.setVisibility(View.GONE);
                    llSmallerPager.setVisibility(View.GONE);
                }
            }
        }, 5000);
    }

    /**
     * Linear search by voice id that returns the first matching index. It returns -1 for a null or
     * empty list or when nothing matches; for example, ids [a, b, c] with b current give 1. The
     * caller must ensure currentDetailsVoice is not null, as the play-button branch does.
     */
    private Integer getIndexInList() {
        if (voicesList != null && voicesList.size() != 0) {
            Integer index = -1;
            for (int i = 0; i < voicesList.size(); i++) {
                if (currentDetailsVoice.getVoiceId().equals(voicesList.get(i).getVoiceId())) {
                    index = i;
                    break;
                }
            }
            return index;
        }
        return -1;
    }

    /**
     * Runs only when the player has a present article with a non-empty URL. That article becomes
     * currentDetailsVoice, both duration labels show its duration, and both bars take its time
     * length as their maximum.
     */
    private void initSeekBar() {
        if (musicPlayer != null && musicPlayer.getPresentPlayArticle() != null && musicPlayer.getPresentPlayArticle().getUrl() != null && !"".equals(musicPlayer.getPresentPlayArticle().getUrl())) {
            currentDetailsVoice = musicPlayer.getPresentPlayArticle();
            tvSmallerDuration.setText(currentDetailsVoice.getDuration());
            tvBiggerDuration.setText(currentDetailsVoice.getDuration());
            sbBigger.setMax(currentDetailsVoice.getTimeLength());
            sbBigger.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only user drags seek. The timer's setProgress calls report fromUser as
                    // false, so they do not feed back into seekTo.
                    if (fromUser) {
                        musicPlayer.seekTo(seekBar.getProgress());
                    }
                }
            });

            sbSmaller.setMax(currentDetailsVoice.getTimeLength());
            sbSmaller.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser) {
                        musicPlayer.seekTo(seekBar.getProgress());
                    }
                }
            });
        }
    }

    /**
     * Expects the progress drawable to be a LayerDrawable with at least three layers. It tints the
     * third layer with SRC and the thumb with SRC_ATOP, then reassigns the thumb and invalidates
     * so the bar redraws with the new color.
     */
    private void setSeekBarColor(SeekBar seekBar, int color) {
        LayerDrawable pd = (LayerDrawable) seekBar.getProgressDrawable();
        Drawable dra = pd.getDrawable(2);
        dra.setColorFilter(color, PorterDuff.Mode.SRC);
        Drawable dra2 = seekBar.getThumb();
        seekBar.getThumb().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        seekBar.setThumb(dra2);
        seekBar.invalidate();
    }

    /**
     * Called on each tick. The raw position goes to setPicture and both bars, while the labels
     * show it as mm:ss.
     */
    private void setSeekBarCurrentPosition() {
        int currentTime = musicPlayer.getCurrentPosition();

        setPicture(currentTime);

        // Integer division truncates: 125999 ms gives 125 s, which formats as "02:05". Minutes are
        // not capped, so 6000 s prints "100:00".
        currentTime = Math.round(currentTime / 1000);
        String currentStr = String.format("%02d:%02d", currentTime / 60, currentTime % 60);
        tvBiggerCurrentDuration.setText(currentStr);
        tvSmallerCurrentDuration.setText(currentStr);

        sbBigger.setProgress(musicPlayer.getCurrentPosition());
        sbSmaller.setProgress(musicPlayer.getCurrentPosition());
    }

    /**
     * Runs every tick. With courseware and a non-empty list, it picks the image for the position,
     * loads its original into both large views with a 4000 ms cross-fade at high priority, sets
     * the 1-based page labels (index 2 shows "3") and refreshes the strip so the highlight moves.
     * Without courseware it clears the list and reloads the cover.
     */
    private void setPicture(Integer currentTime) {
        if (audioInfo != null) {
            if (audioInfo.getHasCourseware()) {
                if (imageInfoList == null || imageInfoList.size() == 0) {

                } else {
                    currentImgIndex = getImagePosition(currentTime);
                    selectedImageInfo = imageInfoList.get(currentImgIndex);
                    Glide.with(mContext).load(selectedImageInfo.getOriginalImgPath()).crossFade(4000).priority(Priority.HIGH).into(ivSmaller);
                    Glide.with(mContext).load(selectedImageInfo.getOriginalImgPath()).crossFade(4000).priority(Priority.HIGH).into(ivBigger);
                    tvBiggerCurrentPage.setText((currentImgIndex + 1) + "");
                    tvSmallerCurrentPage.setText((currentImgIndex + 1) + "");
                    // Also hands the adapter the list that initPage assigned, which the adapter
                    // does not receive until this call.
                    biggerImageAdapter.update(imageInfoList);
                }
            } else {
                imageInfoList = null;
                Glide.with(mContext).load(audioInfo.getImage()).into(ivSmaller);
                Glide.with(mContext).load(audioInfo.getImage()).into(ivBigger);
            }
        }
    }

    /**
     * Maps a position to an image index. A null time gives 0. A time before the first point gives
     * 0, and a time after the last point gives the last index. Otherwise it finds i with point[i]
     * <= time < point[i+1]. Example with points [0, 30000, 60000]: time 45000 gives 1 and 70000
     * gives 2. The list must not be empty; the caller checks this.
     */
    private Integer getImagePosition(Integer time) {
        Integer integer;
        if (time == null) {
            integer = 0;
        } else {
            Integer index = -1;
            if (imageInfoList.get(0).getTimePoint() > time) {
                index = 0;
                integer = index;
            } else if (imageInfoList.get(imageInfoList.size() - 1).getTimePoint() < time) {
                index = imageInfoList.size() - 1;
                integer = index;
            } else {
                for (int i = 0; i < imageInfoList.size(); i++) {
                    // Reached when the time equals the last point, since larger times were handled
                    // above.
                    if (i == imageInfoList.size() - 1) {
                        index = i;
                        break;
                    }
                    if (time >= imageInfoList.get(i).getTimePoint() && time < imageInfoList.get(i + 1).getTimePoint()) {
                        index = i;
                        break;
                    }
                }
                // Falls back to the first image when no interval matched.
                if (index == -1) {
                    index = 0;
                }
                integer = index;
            }
        }
        return integer;
    }

    /**
     * TimerTask runs on the Timer's own background thread, so the work is posted with
     * runOnUiThread because views may only be changed on the main thread.
     */
    private void initTimer() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setSeekBarCurrentPosition();
                        checkPlayBtnStatus();
                        // The screen stays on only while the player exists and is playing.
                        setCanScreenOn(musicPlayer == null ? null : musicPlayer.isPlaying());
                    }
                });
            }
        }, 0, 1000);// 立即启动TimerTask,之后每隔1000毫秒调用一次TimerTask
    }

    /**
     * A null value, meaning there is no player, is handled the same as not playing.
     */
    private void setCanScreenOn(Boolean flag) {
        if (flag == null || !flag) {
            Utils.cancelScreenOn(this);
        } else {
            Utils.keepScreenOn(this);
        }
    }

    /**
     * Shows the stop icon while playing and the start icon otherwise, using white icons in the
     * smaller layout and plain icons in the bigger one.
     */
    private void checkPlayBtnStatus() {
        if (musicPlayer != null && musicPlayer.isPlaying()) {
            tvSmallerPlay.setBackgroundResource(R.drawable.zl_icon_tab_stop_white);
            tvBiggerPlay.setBackgroundResource(R.drawable.zl_icon_tab_stop);
        } else {
            tvSmallerPlay.setBackgroundResource(R.drawable.zl_icon_tab_start_white);
            tvBiggerPlay.setBackgroundResource(R.drawable.zl_icon_tab_start);
        }
    }

    /**
     * Writes the saved loop setting back to "isLoop" and removes the saved key. It also clears the
     * handler so the pending hide cannot run after destroy, and cancels the timer so ticks stop
     * touching the views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        aCache.put("isLoop", aCache.getAsString(LOOP_STATUS));
        aCache.remove(LOOP_STATUS);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Toggles between layouts, calling setHandler first so the controls are visible with a new
     * countdown. Going from smaller to bigger records the new type, swaps the containers, unlocks
     * orientation and applies immersive flags on KitKat and later. Going back relocks portrait and
     * clears the system UI flags.
     */
    private void hiddenView() {
        View decorView = getWindow().getDecorView();
        setHandler();
        if (aCache.getAsString(WINDOW_TYPE) != null && aCache.getAsString(WINDOW_TYPE).equals(WINDOW_TYPE_SMALLER)) {
            aCache.put(WINDOW_TYPE, WINDOW_TYPE_BIGGER);
            llSmaller.setVisibility(View.GONE);
            rlBigger.setVisibility(View.VISIBLE);
            if (rlBiggerHeader.getVisibility() != View.VISIBLE) {
                rlBiggerHeader.setVisibility(View.VISIBLE);
                rlBiggerFooter.setVisibility(View.VISIBLE);
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        } else {

            aCache.put(WINDOW_TYPE, WINDOW_TYPE_SMALLER);
            llSmaller.setVisibility(View.VISIBLE);
            rlBigger.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    /**
     * Consumes both the down and up events of the back key by returning true, and calls
     * onBackPressed only on ACTION_UP, so one press acts once. Every other key goes to the default
     * dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean result = true;
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {//点击返回键
            if (event.getAction() == KeyEvent.ACTION_UP){//注意是ACTION_UP
                onBackPressed();
            }
        }else {
            result = super.dispatchKeyEvent(event);
        }
        return result;
    }

    /**
     * In the bigger layout, back returns to the smaller one; only from the smaller layout does it
     * finish the activity.
     */
    @Override
    public void onBackPressed() {
        if (aCache.getAsString(WINDOW_TYPE) != null && aCache.getAsString(WINDOW_TYPE).equals(WINDOW_TYPE_BIGGER)) {
            hiddenView();
        } else {
            finish();
        }
    }

    /**
     * Holds the activity only through a WeakReference, so a queued message does not keep a
     * destroyed activity reachable; handleMessage acts only while get() still returns it.
     */
    static class MyHandler extends Handler {

        private final WeakReference<SpecialColumnAudioActivity> mActivity;

        public MyHandler(SpecialColumnAudioActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            SpecialColumnAudioActivity activity = mActivity.get();
            if (activity != null) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 3000);
            }
        }
    }

    /**
     * Lists the play-list voices inside the popup. It highlights the one the player is on, greys
     * out voices that cannot be played, and decides on tap whether to resume the current voice or
     * switch to another.
     */
    class PopAdapter extends RecyclerView.Adapter<PopAdapter.ItemViewHolder> {

        private List<DetailsVoices> entities;

        public PopAdapter(List<DetailsVoices> list) {
            // Keeps the caller's list reference rather than a copy.
            this.entities = list;
        }

        public void update(List<DetailsVoices> entities) {
            this.entities = entities;
            notifyDataSetChanged();
        }

        @Override
        public SpecialColumnAudioActivity.PopAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_pop_special_column_audio_play_list, parent, false);
            return new SpecialColumnAudioActivity.PopAdapter.ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SpecialColumnAudioActivity.PopAdapter.ItemViewHolder itemHolder, final int position) {
            final DetailsVoices info = entities.get(position);
            itemHolder.tvTitle.setText(info.getVoiceName());
            itemHolder.tvDuration.setText("- " + info.getDuration());

            // An item is current when its voice id equals that of the player's present article.
            if (musicPlayer != null && musicPlayer.getPresentPlayArticle() != null&&musicPlayer.getPresentPlayArticle().getVoiceId()!=null&& musicPlayer.getPresentPlayArticle().getVoiceId().equals(info.getVoiceId())) {
                itemHolder.tvTitle.setTextColor(Color.parseColor("#f14a22"));
                itemHolder.tvDuration.setTextColor(Color.parseColor("#f14a22"));
                itemHolder.tvIcon.setVisibility(View.VISIBLE);
            } else {
                // A null playEnable flag counts as not playable, and such items use the grey title
                // color.
                if (info.getPlayEnable() != null && info.getPlayEnable()) {
                    itemHolder.tvTitle.setTextColor(Color.parseColor("#333333"));
                } else {
                    itemHolder.tvTitle.setTextColor(Color.parseColor("#999999"));
                }
                itemHolder.tvDuration.setTextColor(Color.parseColor("#BDBDBD"));
                itemHolder.tvIcon.setVisibility(View.GONE);
            }

            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unplayable items show a toast and leave the popup open.
                    if (info.getPlayEnable() == null || !info.getPlayEnable()) {
                        ToastUtils.showToast("该作品需要购买后才可浏览");
                    } else {
                        if (mListPopWindow != null) {
                            mListPopWindow.dissmiss();
                        }
                        // Choosing the voice already loaded starts it only when paused; if it is
                        // already playing, nothing changes.
                        if (musicPlayer != null && musicPlayer.getPresentPlayArticle() != null && musicPlayer.getPresentPlayArticle().getVoiceId() != null && musicPlayer.getPresentPlayArticle().getVoiceId().equals(info.getVoiceId())) {
                            if (musicPlayer.isPlaying()) {

                            } else {
                                musicPlayer.start();
                                PlayEvent playEvent = new PlayEvent();
                                playEvent.setmAction(PlayEvent.Action.START);
                                EventBus.getDefault().post(playEvent);
                            }
                        } else {
                            // Stores the new id so initData requests its info, makes the item
                            // current, selects its position in the player, posts START and reloads
                            // the page.
                            aCache.put(AUDIO_ID, info.getVoiceId());
                            currentDetailsVoice = info;
                            musicPresentPlay.setPlayIndex(position);
                            PlayEvent playEvent = new PlayEvent();
                            playEvent.setmAction(PlayEvent.Action.START);
                            EventBus.getDefault().post(playEvent);
                            initData();
                        }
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


            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Lists related columns. A tap returns the column id to the caller under the JUMP_TYPE
     * "SPECIAL_COLUMN_DETAILS" with result code -1 and finishes.
     */
    class RelevantAdapter extends RecyclerView.Adapter<RelevantAdapter.ViewHolder> {
        private List<SpecialColumnInfo> list;

        public RelevantAdapter(List<SpecialColumnInfo> imageInfoList) {
            list = imageInfoList;
        }

        public void update(List<SpecialColumnInfo> imageInfoList) {
            list = imageInfoList;
            notifyDataSetChanged();
        }

        @Override
        public SpecialColumnAudioActivity.RelevantAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            return new SpecialColumnAudioActivity.RelevantAdapter.ViewHolder(layoutInflater.inflate(R.layout.item_recyclerview_activity_specialcolumn_audio_details_relevant, parent, false));
        }

        @Override
        public void onBindViewHolder(SpecialColumnAudioActivity.RelevantAdapter.ViewHolder holder, int position) {
            final SpecialColumnInfo info = list.get(position);
            holder.tvTitle.setText(info.getTitle());
            holder.tvProfile.setText(info.getProfile());
            holder.tvPageView.setText(info.getPageView());
            holder.tvCreateTime.setText(info.getCreateTime());
            // The player marker is shown only when the hasVoices flag is true; null hides it.
            if (info.getHasVoices() != null && info.getHasVoices()) {
                holder.tvPlayer.setVisibility(View.VISIBLE);
            } else {
                holder.tvPlayer.setVisibility(View.GONE);
            }

            Glide.with(mContext).load(info.getImage()).into(holder.imageView);
            // Only the types "VIP" and "PAID" show a badge, each with its own drawable; any other
            // type hides the badge.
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
                    intent.putExtra("JUMP_TYPE", "SPECIAL_COLUMN_DETAILS");
                    intent.putExtra("SPECIAL_COLUMN_ID", info.getId());
                    setResult(-1, intent);
                    finish();
                }
            });
        }

        @Override
        public int getItemCount() {
            return list == null ? 0 : list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_title)
            TextView tvTitle;
            @BindView(R.id.tv_player)
            TextView tvPlayer;
            @BindView(R.id.iv_image_notes)
            ImageView ivImageNotes;
            @BindView(R.id.imageView)
            ImageView imageView;
            @BindView(R.id.rl_image)
            RelativeLayout rlImage;
            @BindView(R.id.tv_profile)
            TextView tvProfile;
            @BindView(R.id.tv_createTime)
            TextView tvCreateTime;
            @BindView(R.id.tv_page_view)
            TextView tvPageView;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Thumbnail strip shared by both layouts. Each item loads the same thumbnail into the selected
     * and unselected views, so moving the highlight only toggles visibility.
     */
    class BiggerImageAdapter extends RecyclerView.Adapter<BiggerImageAdapter.ViewHolder> {
        private List<ImageInfo> list;

        public BiggerImageAdapter(List<ImageInfo> imageInfoList) {
            list = imageInfoList;
        }

        public void update(List<ImageInfo> imageInfoList) {
            list = imageInfoList;
            notifyDataSetChanged();
        }

        @Override
        public SpecialColumnAudioActivity.BiggerImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            return new SpecialColumnAudioActivity.BiggerImageAdapter.ViewHolder(layoutInflater.inflate(R.layout.item_recyclerview_activity_specialcolumn_audio_details_image_bigger, parent, false));
        }

        @Override
        public void onBindViewHolder(SpecialColumnAudioActivity.BiggerImageAdapter.ViewHolder holder, int position) {
            final ImageInfo info = list.get(position);
            Glide.with(mContext).load(info.getThumbnailPath()).into(holder.ivSelected);
            Glide.with(mContext).load(info.getThumbnailPath()).into(holder.ivUnselected);
            // Items are matched to selectedImageInfo by image id, and a null id never matches.
            if (selectedImageInfo != null && selectedImageInfo.getImageId() != null && selectedImageInfo.getImageId().equals(info.getImageId())) {
                holder.rlSelected.setVisibility(View.VISIBLE);
                holder.ivUnselected.setVisibility(View.GONE);
            } else {
                holder.rlSelected.setVisibility(View.GONE);
                holder.ivUnselected.setVisibility(View.VISIBLE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap restarts the overlay countdown and seeks to the image's time point;
                    // the next timer tick then moves the large picture and the highlight.
                    setHandler();
                    musicPlayer.seekTo(info.getTimePoint());
                }
            });
        }

        @Override
        public int getItemCount() {
            return list == null ? 0 : list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.iv_selected)
            ImageView ivSelected;
            @BindView(R.id.rl_selected)
            RelativeLayout rlSelected;
            @BindView(R.id.iv_unselected)
            ImageView ivUnselected;


            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    class SmallerImageAdapter extends RecyclerView.Adapter<SmallerImageAdapter.ViewHolder> {
        private List<ImageInfo> list;

        public SmallerImageAdapter(List<ImageInfo> imageInfoList) {
            list = imageInfoList;
        }

        public void update(List<ImageInfo> imageInfoList) {
            list = imageInfoList;
            notifyDataSetChanged();
        }

        @Override
        public SpecialColumnAudioActivity.SmallerImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            return new SpecialColumnAudioActivity.SmallerImageAdapter.ViewHolder(layoutInflater.inflate(R.layout.item_recyclerview_activity_specialcolumn_audio_details_image_smaller, parent, false));
        }

        @Override
        public void onBindViewHolder(SpecialColumnAudioActivity.SmallerImageAdapter.ViewHolder holder, int position) {

        }

        @Override
        public int getItemCount() {
            return list == null ? 0 : list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.imageView)
            ImageView imageView;
            @BindView(R.id.tv_shadow)
            TextView tvShadow;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
