/*
 * Runs a voice-recording screen for one article: it loads the article or its appreciation text
 * from the server according to a record type, can play a reference reading, offers optional
 * background music, records the user, and then opens StudyVoiceEditActivity with the result.
 * Recording takes one of two paths chosen by selectedInfo. With no music, MediaRecord records and
 * a one-second ticker enforces a fifteen-minute cap. With music chosen, AudioRecorder records
 * while the shared mediaPlayer plays the music, and the music's end stops recording. The one
 * MediaPlayer is shared by reference playback and background music, so each use resets it and
 * re-registers its completion listener. Button availability is tracked only through three colour
 * states, and the edit screen's answer comes back through onActivityResult.
 */
package com.bigdata.disck.activity.studydisck.studydetail;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.adapter.SectionedRecyclerViewAdapter;
import com.bigdata.disck.adapter.SectionedSpanSizeLookup;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.constant.StudyFilePathConstants;
import com.bigdata.disck.dialog.SharedConfirmDialog;
import com.bigdata.disck.fragment.studydetail.ElocnteFragment;
import com.bigdata.disck.fragment.studydetail.ReadAppreciateFragment;
import com.bigdata.disck.fragment.studydetail.RecitationFragment;
import com.bigdata.disck.model.DetailsArticleEntry;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.LearnAppreciationEntry;
import com.bigdata.disck.model.StudyBackgroundMusicChildInfo;
import com.bigdata.disck.model.StudyBackgroundMusicTags;
import com.bigdata.disck.recoder.mediarecorder.MediaRecord;
import com.bigdata.disck.recoder.record.AudioRecorder;
import com.bigdata.disck.test.AuthorEntity;
import com.bigdata.disck.utils.RequestPermissionHelper;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.utils.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.nightwhistler.htmlspanner.HtmlSpanner;
import net.nightwhistler.htmlspanner.LinkMovementMethodExt;

/**
 * Acts as the listener for the reference-playback seek bar and for the end of reference playback;
 * the background-music path swaps in its own completion listener on the same player.
 */
public class StudyRecordActivity extends CommonBaseActivity implements SeekBar.OnSeekBarChangeListener, MediaPlayer.OnCompletionListener {
    /**
     * Compared in onRequestPermissionsResult, where a denied or empty result for this code shows a
     * toast.
     */
    private static final int REQUEST_PERMISSION_STORAGE = 1;
    private static List list = new ArrayList<>();
    @BindView(R.id.toolbar_main)
    Toolbar toolbarMain;
    @BindView(R.id.tvReading_StudyRecordActivity)
    TextView tvReading;
    @BindView(R.id.tvMatchMusic_StudyRecordActivity)
    TextView tvMatchMusic;
    @BindView(R.id.tvRecording_StudyRecordActivity)
    TextView tvRecording;
    @BindView(R.id.tvRerecording_StudyRecordActivity)
    TextView tvRerecording;
    @BindView(R.id.tvFinish_StudyRecordActivity)
    TextView tvFinish;
    @BindView(R.id.tvRecordingTime_StudyRecordActivity)
    TextView tvRecordingTime;
    /**
     * Holds the per-type fragment that showFragment adds under its index tag.
     */
    @BindView(R.id.frameLayout_StudyRecordActivity)
    FrameLayout frameLayout;
    /**
     * The right-hand drawer shows the poem text; it stays locked closed unless the record type is
     * recitation (position 3).
     */
    @BindView(R.id.drawerlayout_study_detail_StudyRecordActivity)
    DrawerLayout drawerlayout;
    @BindView(R.id.drawerlayout_study_detail_title_StudyRecordActivity)
    TextView drawerlayoutStudyDetailTitle;
    @BindView(R.id.drawerlayout_study_detail_author_StudyRecordActivity)
    TextView drawerlayoutStudyDetailAuthor;
    @BindView(R.id.drawerlayout_study_detail_content_StudyRecordActivity)
    TextView drawerlayoutStudyDetailContent;
    /**
     * Made visible only for recitation, where it opens the drawer.
     */
    @BindView(R.id.tv_showPoetry_StudyRecordActivity)
    TextView tvShowPoetry;
    @BindView(R.id.tv_closePoetry_StudyRecordActivity)
    TextView tvClosePoetry;
    @BindView(R.id.basetoolbar_white_back)
    TextView basetoolbarWhiteBack;
    @BindView(R.id.basetoolbar_white_title)
    TextView basetoolbarWhiteTitle;
    @BindView(R.id.basetoolbar_white_action)
    TextView basetoolbarWhiteAction;
    /**
     * The two lines are shown by showLine when recording starts and hidden by dismissLine on
     * re-record or finish.
     */
    @BindView(R.id.tv_line_left_StudyRecordActivity)
    TextView tvLineLeft;
    @BindView(R.id.tv_line_right_StudyRecordActivity)
    TextView tvLineRight;

    /**
     * Index into fragments, copied from position once the type is known; it stays 0 when no type
     * arrives.
     */
    private int currentIndex = 0;

    private AuthorEntity authorEntity;
    private FragmentManager fragmentManager;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Starts as a placeholder that is never added; showFragment hides it and then replaces it with
     * the fragment it shows.
     */
    private Fragment currentFragment = new Fragment();
    private DetailsArticleEntry detailsArticleEntry;
    private LearnAppreciationEntry learnAppreciationEntry;
    private String id;
    /**
     * -1 means no type; 0 to 3 stand for READ, CHANT, APPRECIATE_READ and RECITE and pick the
     * title, the request and the fragment.
     */
    int position = -1;
    private String userIdentifier;
    boolean isReadingColorGreen = false;
    boolean isMatchMusicColorGreen = false;
    boolean isRerecordingColorGreen = false;
    boolean isFinishColorGreen = false;
    boolean isRecordingColorGreen = false;
    private String planId;
    private String activityId;
    private String activityTitle;
    private String studyType;
    /**
     * Null means no background music; this choice decides which recorder every record, finish and
     * re-record step uses. downloadFile sets its local path before the download ends.
     */
    private StudyBackgroundMusicChildInfo selectedInfo;
    /**
     * Replaced by a "bgm" response only when that list is non-empty; the adapter shares this list,
     * so the selection flags stored on its children persist between popups.
     */
    private List<StudyBackgroundMusicTags> backgroundMusicList = new ArrayList<>();
    @BindView(R.id.ll_seekbar_container_StudyRecordActivity)
    LinearLayout llSeekbarContainer;
    @BindView(R.id.seekbar_StudyRecordActivity)
    SeekBar seekbar;
    @BindView(R.id.tvProgressTime_StudyRecordActivity)
    TextView tvProgressTime;
    @BindView(R.id.tvTotalTime_StudyRecordActivity)
    TextView tvTotalTime;
    //播放器
    private MediaPlayer mediaPlayer;
    /**
     * Set in onDestroy so that a pending progress runnable skips its body and stops re-posting
     * itself once the player is released.
     */
    private boolean hasDestory = false;
    /**
     * Remote voice URL taken from the loaded entry; a null or empty value makes the reading button
     * skip playback.
     */
    private String mediaUrl = null;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    String progressText = (String) msg.obj;
                    tvProgressTime.setText(progressText);
                    break;
            }
        }
    };

    /**
     * Re-posts itself every second until hasDestory is set. Each run converts the position to
     * whole seconds and shows it as mm:ss, and it moves the seek bar, whose max is the duration in
     * milliseconds.
     */
    Runnable runnable = new Runnable() {
        @SuppressLint("DefaultLocale")
        @Override
        public void run() {
            if (!hasDestory) {
                int currentTime = Math.round(mediaPlayer.getCurrentPosition() / 1000);
                String currentStr = String.format("%02d:%02d", currentTime / 60, currentTime % 60);
                tvProgressTime.setText(currentStr);
                seekbar.setProgress(mediaPlayer.getCurrentPosition());
                //每过1s就检测一次
                handler.postDelayed(this, 1000);
            }
        }
    };
    /**
     * Passed to HtmlSpanner and to the link movement method; its handleMessage only calls super,
     * so messages sent to it have no further effect here.
     */
    private Handler handleDrawer = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * Holds the most recent output of replaceHtml.
     */
    private String newHtml;
    @SuppressLint("SimpleDateFormat")
    private HtmlSpanner htmlSpanner;
    private List<String> imglist;
    private MatchMusicAdapter matchMusicAdapter;
    private PopupWindow mPopWindow;
    /**
     * Background music volume from 0 to 1, set from the popup seek bar and applied to both
     * channels whenever the music starts.
     */
    private float backgroundVolume = 0.5f;
    /**
     * 录音计时器
     */
    private Integer recordingTime = 0;
    /**
     * 录音计时器Handler
     */
    private Handler recordingTimeHandler = new Handler();
    /**
     * 录音计时器线程
     */
    private Runnable recordingTimeRunnable = new Runnable() {
        // The tick counts time only while recording. On the path without music it also enforces
        // the cap: on the tick that reaches maxRecordingTime (900 seconds), it pauses MediaRecord,
        // stops the animation and enables re-record and finish. The path with music is not capped
        // here, because the music ending stops that recording.
        @Override
        public void run() {
            if (isRecording) {
                recordingTime++;
                refreshRecordingTimeView();
                if (selectedInfo == null) {
                    isMaxRecordingTime = recordingTime >= maxRecordingTime;
                    if (isMaxRecordingTime) {
                        isRecording = false;
                        mediaRecord.pause();
                        stopAnimation();
                        setClickable(tvRerecording);
                        setClickable(tvFinish);
                        setClickLater(tvRecordingTime);
                    }
                }
            }
            // Re-schedules itself whether or not recording is active, so the ticker runs from
            // onCreate until onDestroy removes the callback.
            initRecordingTime();
        }
    };
    /**
     * 录音器
     */
    private MediaRecord mediaRecord = new MediaRecord();
    /**
     * 是否正在录音
     */
    private boolean isRecording = false;
    /**
     * 是否已经录音过
     */
    private boolean hasRecorded = false;
    private AnimationDrawable mAnimationDrawable;
    /**
     * Records whether the loaded entry had a voice URL, so re-record and the popup's dismissal can
     * restore the reading button correctly.
     */
    boolean hasVoice = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_detail_record);
        ButterKnife.bind(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));
        mContext = this;

        closeGestureDrawerLayout();
        List list = new ArrayList();
        for (int i = 0; i < 8; i++) {
            list.add(i);
        }
        addFragment();
        userIdentifier = MainApplication.getInstance().getUserInfo().getUserIdentifier();
        getDataFromPrevious();

        // Colours the reference-playback seek bar and routes its drags to onProgressChanged.
        setSeekBarColor(seekbar, getResources().getColor(R.color.colorSeekBar));
        seekbar.setOnSeekBarChangeListener(this);

        // The completion listener here ends reference playback; the background-music path later
        // replaces it.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(this);

        // Initial state: music and record are available, while re-record and finish stay disabled
        // until something has been recorded. The reading button waits for the server response.
        setClickable(tvMatchMusic);
        setClickable(tvRecording);
        tvRecordingTime.setTextColor(getResources().getColor(R.color.colorClickable));
        setClickForbid(tvRerecording);
        setClickForbid(tvFinish);
        // Prepares the AudioRecorder with a time-stamped name. Its onSuccess listener opens the
        // editor only when isRecorderFinished is true, so a stop caused by re-record does not
        // navigate.
        audioRecorder = AudioRecorder.getInstance(this);
        // hh is the 12-hour field, so a time of 14:05:09 contributes 020509 to the name.
        String fileName = new SimpleDateFormat("yyyyMMddhhmmss").format(new Date());
        audioRecorder.createDefaultAudio(fileName);
        audioRecorder.setOnFinishedListener(new AudioRecorder.OnFinishedListener() {
            @Override
            public void onSuccess() {
                if (isRecorderFinished) {
                    closeDialog();
                    Intent intent = new Intent();
                    intent.setClass(mContext, StudyVoiceEditActivity.class);
                    intent.putExtra("planId", planId);
                    intent.putExtra("articleId", id);
                    intent.putExtra("position", position);
                    intent.putExtra("studyType", studyType);
                    intent.putExtra("activityId", activityId);
                    // Only on the music path: passes the local file path of the chosen music under
                    // backgroundMusicUrl.
                    if (null != selectedInfo)
                        intent.putExtra("backgroundMusicUrl", selectedInfo.getLocalhostPath());
                    // Request code 0 is the one that onActivityResult checks.
                    startActivityForResult(intent, 0);
                }
            }

            @Override
            public void onFailed() {
                Toast.makeText(StudyRecordActivity.this, "失败", Toast.LENGTH_SHORT).show();
            }
        });
        // Starts the one-second ticker chain.
        initRecordingTime();
    }

    @Override
    protected void onResume() {
        if (audioRecorder != null) {
            audioRecorder = null;
        }
        audioRecorder = AudioRecorder.getInstance(this);
        String fileName = new SimpleDateFormat("yyyyMMddhhmmss").format(new Date());
        audioRecorder.createDefaultAudio(fileName);
        audioRecorder.setOnFinishedListener(new AudioRecorder.OnFinishedListener() {
            @Override
            public void onSuccess() {
                if (isRecorderFinished) {
                    closeDialog();
                    Intent intent = new Intent();
                    intent.setClass(mContext, StudyVoiceEditActivity.class);
                    intent.putExtra("planId", planId);
                    intent.putExtra("articleId", id);
                    intent.putExtra("position", position);
                    intent.putExtra("studyType", studyType);
                    intent.putExtra("activityId", activityId);
                    if (null != selectedInfo) {
                        intent.putExtra("backgroundMusicUrl", selectedInfo.getLocalhostPath());
                    }
                    startActivityForResult(intent, 0);
                }
            }

            @Override
            public void onFailed() {
                Toast.makeText(StudyRecordActivity.this, "失败", Toast.LENGTH_SHORT).show();
            }
        });
        super.onResume();
    }

    /**
     * Schedules a single tick one second later; the runnable calls this again, which forms the
     * repeating chain.
     */
    private void initRecordingTime() {
        recordingTimeHandler.postDelayed(recordingTimeRunnable, 1000);
    }

    /**
     * Formats seconds as mm:ss; for example, 75 gives "01:15" and the 900-second cap gives
     * "15:00".
     */
    private void refreshRecordingTimeView() {
        String currentStr = String.format("%02d:%02d", recordingTime / 60, recordingTime % 60);
        tvRecordingTime.setText(currentStr);
    }

    /**
     * One of three button states: clickable, in the normal colour.
     */
    private void setClickable(TextView tv) {
        tv.setClickable(true);
        tv.setTextColor(getResources().getColor(R.color.colorClickable));
    }

    /**
     * Not clickable and greyed out in the forbidden colour.
     */
    private void setClickForbid(TextView tv) {
        tv.setClickable(false);
        tv.setTextColor(getResources().getColor(R.color.colorClickForbid));
    }

    /**
     * Clickable but in a third colour, used to mark the control currently in use (reading while it
     * plays, music while the popup is open, the timer while recording).
     */
    private void setClickLater(TextView tv) {
        tv.setClickable(true);
        tv.setTextColor(getResources().getColor(R.color.colorClickLater));
    }

    /**
     * Loads a new animation drawable on each start, and this is where mAnimationDrawable is set;
     * stopAnimation relies on it.
     */
    private void startAnimation() {
        mAnimationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.recordinganimation);
        tvRecording.setBackground(mAnimationDrawable);
        mAnimationDrawable.start();
    }

    private void stopAnimation() {
        mAnimationDrawable.stop();
        tvRecording.setBackgroundResource(R.drawable.xx_icon_talk_black);
    }

    private void showLine() {
        tvLineLeft.setVisibility(View.VISIBLE);
        tvLineRight.setVisibility(View.VISIBLE);
    }

    private void dismissLine() {
        tvLineLeft.setVisibility(View.GONE);
        tvLineRight.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        recordingTimeHandler.removeCallbacks(recordingTimeRunnable);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            // Set before release so that the progress runnable, if still queued, does nothing and
            // does not re-post itself.
            hasDestory = true;
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (mediaRecord != null) {
            mediaRecord.stop();
            mediaRecord.release();
        }
        // Deletes each entry directly inside the temporary folder.
        if (new File(StudyFilePathConstants.AMR_TEMPORARY).exists()){
            File[] fileList = new File(StudyFilePathConstants.AMR_TEMPORARY).listFiles();
            for (int i = 0; i < fileList.length; i++){
                fileList[i].delete();
            }
        }
    }

    @Override
    public void onSuccess(String taskName, HttpResult response) {
        super.onSuccess(taskName, response);
        if (response.isSucceeded()) {
            if (taskName.equals("LearnArticleInfo") && response.getResult().getData() != null) {
                detailsArticleEntry = (DetailsArticleEntry) response.getResult().getData();

                drawerlayoutStudyDetailTitle.setText(detailsArticleEntry.getTitle());
                // The author line reads as the short dynasty name, a middle dot, then the author's
                // name.
                drawerlayoutStudyDetailAuthor.setText(detailsArticleEntry.getDynastySimple() + "·" + detailsArticleEntry.getName());
                drawerlayoutStudyDetailTitle.setTypeface(MainApplication.typefaceKaiXin);
                drawerlayoutStudyDetailAuthor.setTypeface(MainApplication.typefaceKaiXin);
                // The formatted content gets paragraph margins from replaceHtml, then is rendered
                // off the main thread.
                initDrawerHtmlContent(replaceHtml(detailsArticleEntry.getFormatCont()));

                // The presence of a voice URL decides whether reading is offered; without one the
                // button is forbidden.
                if (detailsArticleEntry.getVoice() != null) {
                    hasVoice = true;
                    setClickable(tvReading);
                    mediaUrl = detailsArticleEntry.getVoice();
                } else {
                    hasVoice = false;
                    setClickForbid(tvReading);
                }
                // The fragment is added only after this response, so getDetailsArticleEntry is
                // already set when it appears.
                showFragment();
            }
            if (taskName.equals("LearnCommentAppreciation") && response.getResult().getData() != null) {
                learnAppreciationEntry = (LearnAppreciationEntry) response.getResult().getData();
                if (learnAppreciationEntry.getVoice() != null) {
                    hasVoice = true;
                    setClickable(tvReading);
                    mediaUrl = learnAppreciationEntry.getVoice();
                } else {
                    hasVoice = false;
                    setClickForbid(tvReading);
                }
                showFragment();
            }
            if ("bgm".equals(taskName)) {
                List<StudyBackgroundMusicTags> list = (List<StudyBackgroundMusicTags>) response.getResult().getData();
                // An empty or null list keeps whatever list was already held.
                if (list != null && list.size() > 0) {
                    backgroundMusicList = list;
                }
            }
        }
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
    }

    @OnClick({R.id.basetoolbar_white_back, R.id.tvReading_StudyRecordActivity, R.id.tvMatchMusic_StudyRecordActivity, R.id.tvRerecording_StudyRecordActivity, R.id.tvFinish_StudyRecordActivity, R.id.tvRecording_StudyRecordActivity, R.id.tv_showPoetry_StudyRecordActivity, R.id.tv_closePoetry_StudyRecordActivity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.basetoolbar_white_back:
                onBackClicked();
                break;
            case R.id.tvReading_StudyRecordActivity:
                // Toggles reference playback. Stopping hides the seek bar and re-enables the other
                // buttons. Starting prepares the voice URL asynchronously and disables music,
                // record and timer while it plays.
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                }

                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    llSeekbarContainer.setVisibility(View.GONE);
                    setClickable(tvReading);
                    setClickable(tvMatchMusic);
                    setClickable(tvRecording);
                    setClickable(tvRecordingTime);
                } else {

                    if (mediaUrl != null && !"".equals(mediaUrl)) {
                        // setDataSource is only allowed in the idle state, and the player may
                        // still hold background music or a stopped reading.
                        mediaPlayer.reset();//重置为初始状态
                        // Re-registers this activity because the music path may have replaced or
                        // cleared the completion listener.
                        mediaPlayer.setOnCompletionListener(this);
                        llSeekbarContainer.setVisibility(View.VISIBLE);
                        try {

                            mediaPlayer.setDataSource(mediaUrl);
                            mediaPlayer.prepareAsync();
                            // The listener is set after prepareAsync and still fires, because
                            // preparation completes later through a callback.
                            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    // The same player later prepares the background music with
                                    // prepare(), which calls this listener too.
                                    mp.setOnPreparedListener(null);
                                    mediaPlayer.start();
                                    // Total time in whole seconds: a duration of 95400 ms becomes
                                    // 95 and is shown as "01:35".
                                    int totalTime = Math.round(mediaPlayer.getDuration() / 1000);
                                    String str = String.format("%02d:%02d", totalTime / 60, totalTime % 60);
                                    tvTotalTime.setText(str);
                                    seekbar.setMax(mediaPlayer.getDuration());
                                    // A zero delay starts the progress runnable at once; after
                                    // that it re-posts itself every second.
                                    handler.postDelayed(runnable, 0);
                                }
                            });
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    setClickLater(tvReading);
                    setClickForbid(tvMatchMusic);
                    setClickForbid(tvRecording);
                    setClickForbid(tvRecordingTime);
                }
                break;
            // Marks the music button as in use, clears any earlier music-ended state, and opens
            // the selection popup.
            case R.id.tvMatchMusic_StudyRecordActivity:
                setClickLater(tvMatchMusic);
                bgmComplete = false;
                showPop();

                break;
            case R.id.tvRerecording_StudyRecordActivity:
                bgmComplete = false;
                dismissLine();
                reRecording();
                break;
            // Without music, it stops MediaRecord and opens the editor directly. With music, it
            // resets the player to stop the track, shows a saving dialog, and stops AudioRecorder
            // only if recording has started. The onSuccess listener then closes the dialog and
            // opens the editor.
            case R.id.tvFinish_StudyRecordActivity:
                bgmComplete = false;

                dismissLine();
                if (selectedInfo == null) {
                    mediaRecord.stop();
                    mediaRecord.release();
                    Intent intent = new Intent();
                    intent.setClass(mContext, StudyVoiceEditActivity.class);
                    intent.putExtra("planId", planId);
                    intent.putExtra("articleId", id);
                    intent.putExtra("position", position);
                    intent.putExtra("studyType", studyType);
                    intent.putExtra("activityId", activityId);
                    startActivityForResult(intent, 0);
                } else {
                    if (mediaPlayer != null) {
                        mediaPlayer.reset();
                    }
                    showDialog("保存录音文件中 ...");
                    if (audioRecorder.getStatus() != AudioRecorder.Status.STATUS_NO_READY
                            && audioRecorder.getStatus() != AudioRecorder.Status.STATUS_READY) {
                        // Must be true before stopRecord, so that the recorder's onSuccess
                        // navigates to the editor.
                        isRecorderFinished = true;
                        audioRecorder.stopRecord();
                    }
                }

                break;
            case R.id.tvRecording_StudyRecordActivity:
                // Permissions are checked only when recording would start, so pausing is never
                // blocked. The record-audio check comes first, then the storage write check; each
                // failure opens the settings prompt.
                if (!isRecording) {
                    if(!RequestPermissionHelper.isHasPermission(this)){
                        OnPermissionRefused(true);

                        break;
                    }
                    if(!checkSDCardPermission()){
                        OnPermissionRefused(false);
                        break;
                    }
                }
                hasRecorded = true;
                // The path without music toggles MediaRecord directly. At the cap it only shows a
                // toast asking the user to re-record or finish.
                if (selectedInfo == null) {
                    if (isMaxRecordingTime) {
                        Toast.makeText(this, "录音最长十五分钟，请选择重录或完成", Toast.LENGTH_SHORT).show();
                    } else {
                        if (mediaRecord.isRecording()) {
                            // Pausing is refused within 1100 ms of the last start: a second press
                            // 800 ms after starting shows a toast and recording continues.
                            if (System.currentTimeMillis() - limitTime < 1100L) { //录音按钮1秒的点击限制
                                Toast.makeText(this, "录音时间长度不得低于1秒钟！", Toast.LENGTH_SHORT).show();
                                break;
                            }
                            isRecording = false;
                            mediaRecord.pause();
                        } else {
                            mediaRecord.start();
                            // Remembers the start time that the pause limit is measured against.
                            limitTime = System.currentTimeMillis();
                            isRecording = true;
                        }
                        // The UI follows the recorder's actual state after the toggle. While it is
                        // running, everything except the record button is disabled.
                        if (mediaRecord.isRecording()) {
                            setClickForbid(tvReading);
                            setClickForbid(tvMatchMusic);
                            setClickForbid(tvRerecording);
                            setClickForbid(tvFinish);
                            setClickLater(tvRecordingTime);
                            startAnimation();
                            showLine();
                        } else {
                            stopAnimation();
                            setClickable(tvRerecording);
                            setClickable(tvFinish);
                            setClickLater(tvRecordingTime);
                        }
                    }
                } else {
                    // The music path delegates to onRecordClicked, which keeps the recorder and
                    // the track in step.
                    onRecordClicked();
                }
                // Keeps the screen on only while recording is running.
                if (isRecording) {
                    Utils.keepScreenOn(this);
                } else {
                    Utils.cancelScreenOn(this);
                }
                break;
            case R.id.tv_showPoetry_StudyRecordActivity:
                drawerlayout.openDrawer(Gravity.RIGHT);
                break;
            case R.id.tv_closePoetry_StudyRecordActivity:
                drawerlayout.closeDrawer(Gravity.RIGHT);
                break;
        }
    }
    /**
     * True or null gives the combined record-or-storage message, and false gives the storage-only
     * one. Confirming opens the app's settings page.
     */
    private void OnPermissionRefused(Boolean both){
        String msg = "您还没有开启录音或存储权限";
        if (both!=null&&!both)
            msg = "请先开启存储权限";
        SharedConfirmDialog.start(this, null, "去设置", msg, new SharedConfirmDialog.onClickedListener() {
            @Override
            public void onCancelClicked() {
            }

            @Override
            public void onConfirmClicked() {
                gotoAppDetailSettingIntent();
            }
        });
    }
    /**
     * From API 9 on, it uses the application-details settings action with a package URI; older
     * levels open the InstalledAppDetails component with the package name as an extra. NEW_TASK is
     * added to the intent.
     */
    private void gotoAppDetailSettingIntent(){
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        //9以后才有
        if (Build.VERSION.SDK_INT >= 9) {
            localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            localIntent.setData(Uri.fromParts("package", getPackageName(), null));

        } else if (Build.VERSION.SDK_INT <= 8) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
        }
        startActivity(localIntent);
    }
    /**
     * Toggle for the music path. Once the music has ended it refuses to record until re-record or
     * finish. Starting begins recording and resumes the track at backgroundVolume; pausing pauses
     * both, so the track stays aligned with the recording.
     */
    private void onRecordClicked() {
        if (bgmComplete) {
            Toast.makeText(this, "背景音乐已播完，请重录或完成", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!isRecording) {
            isRecording = true;
            setClickForbid(tvReading);
            setClickForbid(tvMatchMusic);
            setClickForbid(tvRerecording);
            setClickForbid(tvFinish);
            setClickLater(tvRecordingTime);
            startAnimation();
            showLine();
            // Makes sure the recorder has a file name before it starts, generating one from the
            // current time if needed.
            if (audioRecorder.getFileName() == null) {
                audioRecorder.setFileName(new SimpleDateFormat("yyyyMMddhhmmss").format(new Date()));
            }
            audioRecorder.startRecord(null);
            if (mediaPlayer != null) {
                mediaPlayer.start();
                mediaPlayer.setVolume(backgroundVolume, backgroundVolume);
            }
        } else {
            isRecording = false;
            stopAnimation();
            setClickable(tvRerecording);
            setClickable(tvFinish);
            setClickLater(tvRecordingTime);
            if (audioRecorder.getFileName() == null) {
                audioRecorder.setFileName(new SimpleDateFormat("yyyyMMddhhmmss").format(new Date()));
            }
            audioRecorder.pauseRecord();
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
            }
        }
    }

    /**
     * Returns the screen to its state before recording and restores reading according to hasVoice.
     * Without music it stops MediaRecord. With music it stops AudioRecorder without navigating,
     * gives it a new file name and re-prepares the track from the start.
     */
    private void reRecording() {
        hasRecorded = false;
        if (hasVoice) {
            setClickable(tvReading);
        } else {
            setClickForbid(tvReading);
        }
        setClickForbid(tvRerecording);
        setClickForbid(tvFinish);
        setClickable(tvMatchMusic);
        setClickable(tvRecording);
        setClickable(tvRecordingTime);
        isRecording = false;
        recordingTime = 0;
        isMaxRecordingTime = false;
        refreshRecordingTimeView();

        if (selectedInfo == null) {
            if (mediaRecord != null) {
                mediaRecord.stop();
                mediaRecord.release();
            }
        } else {
            if (audioRecorder.getStatus() != AudioRecorder.Status.STATUS_NO_READY
                    && audioRecorder.getStatus() != AudioRecorder.Status.STATUS_READY) {
                // Set false before stopRecord so that the onSuccess callback this stop triggers
                // does not open the editor.
                isRecorderFinished = false;
                audioRecorder.stopRecord();
            }

            String fileName = new SimpleDateFormat("yyyyMMddhhmmss").format(new Date());
            audioRecorder.createDefaultAudio(fileName);
            if (selectedInfo != null) {
                // Synchronous prepare leaves the track at its beginning, ready for the next
                // onRecordClicked to start it.
                mediaPlayer.reset();//重置为初始状态
                try {
                    mediaPlayer.setDataSource(selectedInfo.getLocalhostPath());
                    mediaPlayer.prepare();
                } catch (IOException e) {
                    Log.e("************", e.toString());
                }
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (mediaPlayer != null) {
            if (fromUser) {
                mediaPlayer.seekTo(seekBar.getProgress());
                if (!mediaPlayer.isPlaying()) {
                    mediaPlayer.start();
                }
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * 播放完成事件
     *
     * @param mp
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        seekbar.setProgress(0);
        llSeekbarContainer.setVisibility(View.GONE);
        setClickable(tvReading);
        setClickable(tvMatchMusic);
        setClickable(tvRecording);
        setClickable(tvRecordingTime);
    }

    private void setTextColorGreen(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.colorSeekBar));
    }

    private void setTextColorGray(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.color_drak_gray));
    }

    /**
     * Reads the caller's extras; a recordType string takes precedence over the numeric position.
     * Types 0 and 3 request article info with "1", type 1 with "2", and type 2 requests the
     * appreciation. Recitation also unlocks the drawer. The music list is requested in every case.
     */
    private void getDataFromPrevious() {
        Intent intent = getIntent();
        planId = intent.getStringExtra("planId");
        id = intent.getStringExtra("id");
        position = intent.getIntExtra("position", -1);
        studyType = intent.getStringExtra("studyType");
        activityId = intent.getStringExtra("activityId");
        activityTitle = intent.getStringExtra("activityTitle");

        if (intent.getStringExtra("recordType") != null) {
            initPosition(intent.getStringExtra("recordType"));
        }

        if (position != -1) {
            switch (position) {
                case 0:
                    if (activityId != null) {
                        // Within an activity, the caller's activity title replaces the default
                        // heading for reading.
                        basetoolbarWhiteTitle.setText(activityTitle);
                    } else {
                        basetoolbarWhiteTitle.setText("诗文朗诵");
                    }

                    executeTask(mService.getLearnArticleInfo(userIdentifier, id, "1"), "LearnArticleInfo");

                    break;
                case 1:
                    basetoolbarWhiteTitle.setText("诗文吟诵");
                    executeTask(mService.getLearnArticleInfo(userIdentifier, id, "2"), "LearnArticleInfo");
                    break;
                case 2:
                    basetoolbarWhiteTitle.setText("赏析阅读");
                    executeTask(mService.getLearnCommentAppreciation(userIdentifier, id), "LearnCommentAppreciation");
                    break;
                case 3:
                    openGestureDrawerLayout();
                    basetoolbarWhiteTitle.setText("诗文背诵");
                    executeTask(mService.getLearnArticleInfo(userIdentifier, id, "1"), "LearnArticleInfo");
                    tvShowPoetry.setVisibility(View.VISIBLE);
                    break;
            }
            currentIndex = position;
        }
        executeTask(mService.getBgmAudioInfo(), "bgm");

    }

    /**
     * Maps the four type names to positions 0 to 3; any other string leaves position as it was.
     */
    private void initPosition(String recordType) {
        switch (recordType) {
            case "READ":
                position = 0;
                break;
            case "CHANT":
                position = 1;
                break;
            case "APPRECIATE_READ":
                position = 2;
                break;
            case "RECITE":
                position = 3;
                break;
        }
    }

    /***
     * 给段落标签追加下边距
     */
    private String replaceHtml(String html) {

        boolean isSuccess = html.matches("<p.*?>");

        if (true == isSuccess) {
            String replaceHtml = html.replaceAll("<p(.*?)style='(.*?)'(.*?)>", "<p$1style='$2margin-bottom: 10px;'$3>")
                    .replaceAll("<p>","<p style='margin-bottom: 10px;'>");
            newHtml = replaceHtml;
        } else {
            newHtml = html;
        }
        return newHtml;
    }

    @SuppressLint("NewApi")
    private void initDrawerHtmlContent(final String html) {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        imglist = new ArrayList<String>();
        htmlSpanner = new HtmlSpanner(this, dm.widthPixels, handleDrawer);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Spannable spannable = htmlSpanner.fromHtml(html);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        drawerlayoutStudyDetailContent.setText(spannable);
                        drawerlayoutStudyDetailContent.setTypeface(MainApplication.typefaceKaiXin);
                        Class[] classes = new Class[]{ImageSpan.class, URLSpan.class};
                        drawerlayoutStudyDetailContent.setMovementMethod(LinkMovementMethodExt.getInstance(handleDrawer, classes));

                    }
                });
            }
        }).start();
    }

    /**
     * List indexes line up with position: reading and chanting both use ElocnteFragment, then the
     * appreciation and recitation fragments follow. Restored instances found under the same index
     * tag replace the new ones.
     */
    private void addFragment() {
        fragmentManager = getSupportFragmentManager();
        fragments.clear();
        fragments.add(new ElocnteFragment());
        fragments.add(new ElocnteFragment());
        fragments.add(new ReadAppreciateFragment());
        fragments.add(new RecitationFragment());
        // After recreation the saved tab comes back under its index tag; reuse it.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment restored = fragmentManager.findFragmentByTag("" + i);
            if (restored != null) {
                fragments.set(i, restored);
            }
        }
    }

    private void openGestureDrawerLayout() {
        drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    private void closeGestureDrawerLayout() {
        drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * A fragment not yet added is added under its index as tag (the tag addFragment looks up),
     * otherwise it is shown; either way the previous one is hidden.
     */
    private void showFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!fragments.get(currentIndex).isAdded()) {
            //隐藏掉current对应的页面
            transaction.hide(currentFragment).add(R.id.frameLayout_StudyRecordActivity, fragments.get(currentIndex), "" + currentIndex);
        } else {
            //隐藏掉current对应的页面
            transaction.hide(currentFragment).show(fragments.get(currentIndex));
        }
        //更新current
        currentFragment = fragments.get(currentIndex);
        transaction.commit();
    }

    /**
     * Shows the fragment at currentIndex, hides all others, and records the shown one as current.
     */
    private void restoreFragment() {
        FragmentTransaction mBeginTreansaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == currentIndex) {
                mBeginTreansaction.show(fragments.get(i));
            } else {
                mBeginTreansaction.hide(fragments.get(i));
            }
        }
        mBeginTreansaction.commit();
        //把当前显示的fragment记录下来
        currentFragment = fragments.get(currentIndex);
    }

    //     设置SeekBar进度条颜色
    private void setSeekBarColor(SeekBar seekBar, int color) {
        Drawable mDrawable = ((LayerDrawable) seekBar.getProgressDrawable()).getDrawable(2);
        mDrawable.setColorFilter(color, PorterDuff.Mode.SRC);
        Drawable thumb = seekBar.getThumb();
        seekBar.getThumb().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        seekBar.setThumb(thumb);
        seekBar.invalidate();
    }

    /**
     * Builds a new list of the integers 0 to 17 on every call.
     */
    public List getList() {
        List list = new ArrayList();
        for (int i = 0; i < 18; i++) {
            list.add(i);
        }
        return list;
    }

    /**
     * Recorder for the background-music path, fetched again on every resume.
     */
    private AudioRecorder audioRecorder;
    /**
     * Tells the recorder's onSuccess whether a stop came from finish (open the editor) or from
     * re-record (do nothing).
     */
    Boolean isRecorderFinished = false;
    /**
     * Set when the music ends during a recording; onRecordClicked refuses to record while it is
     * true, and match, re-record and finish clear it.
     */
    Boolean bgmComplete = false;
    /**
     * Time in milliseconds of the last MediaRecord start, used for the 1100 ms pause limit.
     */
    private long limitTime = 0L;
    /**
     * The "no music" indicator in the popup, assigned in showPop and updated by handlePlayer.
     */
    private ImageView ivNone;
    /**
     * Set by the ticker at the cap and cleared by reRecording; while it is true, the path without
     * music refuses to record.
     */
    private Boolean isMaxRecordingTime = false;
    private Integer maxRecordingTime = 15*60; //录音最长时间（秒）

    /**
     * 显示背景音乐选择弹窗
     */
    private void showPop() {
        //加载popwindow布局
        View contentView = LayoutInflater.from(this).inflate(R.layout.fragment_dialog_matchmusic, null);
        //设置信息
        RelativeLayout rlNone = (RelativeLayout) contentView.findViewById(R.id.rl_none);
        ivNone = (ImageView) contentView.findViewById(R.id.iv_none);
        rlNone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing no music clears the selection in the list and resets the player.
                handlePlayer(null, true);
            }
        });

        RelativeLayout rlConfirm = (RelativeLayout) contentView.findViewById(R.id.rl_confirm);
        rlConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
            }
        });

        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        SeekBar seekBar = (SeekBar) contentView.findViewById(R.id.seekBar_background);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            //触发操作，拖动
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps the slider progress to a volume: a progress of 30 gives 0.3, applied at
                // once to a track that is playing.
                backgroundVolume = progress * 0.01f;
                if (mediaPlayer != null) {
                    mediaPlayer.setVolume(backgroundVolume, backgroundVolume);
                }
            }

            //表示进度条刚开始拖动，开始拖动时候触发的操作
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            //停止拖动时候
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        //创建并显示popWindow
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;         // 屏幕宽度（像素）
        int height = dm.heightPixels;       // 屏幕高度（像素）
        float density = dm.density;         // 屏幕密度（像素比例：0.75/1.0/1.5/2.0）
        int densityDpi = dm.densityDpi;     // 屏幕密度（每寸像素：120/160/240/320）
        int widthDp = (int) (width / density);  // 屏幕宽度(dp)
        int heightDp = (int) (height / density);// 屏幕高度(dp)

        //popupwindow
        int w = (int) (width * 0.85);
        int h = (int) (height * 0.6);
        mPopWindow = new PopupWindow(contentView,
                w,
                h,
                true);

        mPopWindow.setContentView(contentView);
        // 设置后能够点击或者响应Back事件。  响应的是整个popupwindow
        mPopWindow.setBackgroundDrawable(new ColorDrawable());

        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerview_MatchMusicDialogFragment);
        matchMusicAdapter = new MatchMusicAdapter(this);

        // A single column whose span lookup comes from the sectioned adapter.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        gridLayoutManager.setSpanSizeLookup(new SectionedSpanSizeLookup(matchMusicAdapter, gridLayoutManager));

        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(matchMusicAdapter);

        // Passes the shared list itself, so the selection flags set by handlePlayer show on the
        // next bind.
        matchMusicAdapter.updateList(backgroundMusicList);

        //显示
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_study_detail_record, null);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissing restores the normal window alpha and re-enables the music and reading
                // buttons.
                isMatchMusicColorGreen = false;
                setTextColorGray(tvMatchMusic);
                setPopBackGround(StudyRecordActivity.this, 1f);
                setClickable(tvMatchMusic);
                if (hasVoice) {
                    setClickable(tvReading);
                } else {
                    setClickForbid(tvReading);
                }
                // The local path is set as soon as a track is picked, even before its download
                // ends. The player is reset and prepared synchronously so that onRecordClicked can
                // start the track from its beginning.
                if (selectedInfo != null && selectedInfo.getLocalhostPath() != null) {
                    tvMatchMusic.setTextColor(getResources().getColor(R.color.colorClickLater));
                    mediaPlayer.reset();//重置为初始状态
                    try {
                        mediaPlayer.setDataSource(selectedInfo.getLocalhostPath());
                        mediaPlayer.prepare();
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                // The order matters: onRecordClicked first pauses the running
                                // recording, and only then is the flag set. Setting the flag first
                                // would make onRecordClicked return early and leave the recorder
                                // running.
                                onRecordClicked();
                                bgmComplete = true;
                            }
                        });
                    } catch (IOException e) {
                        Log.e("************", e.toString());
                    }
                } else {
                    tvMatchMusic.setTextColor(getResources().getColor(R.color.colorClickable));
                }
            }
        });
        // Dims the activity window to half alpha while the popup is open.
        setPopBackGround(this, 0.5f);
        mPopWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);
    }

    /**
     * Does nothing without a selection and URL. The file name is the last segment of the URL (a
     * URL ending in /song.mp3 gives song.mp3), stored under the music folder. An existing file is
     * previewed at once; otherwise it is downloaded on a new thread in 1 KB chunks and previewed
     * when complete.
     */
    private void downloadFile(final String bgmUrl) {
        if (selectedInfo == null || selectedInfo.getUrl() == null) {
            return;
        }
        String fileName = new File(bgmUrl).getName();
        String storagePath = StudyFilePathConstants.BGM_RESOURCE + fileName;//存放下载的音频资源的整合路径
        final File targetFile = new File(storagePath);
        // Recorded before the download so that the popup's dismissal prepares this path.
        selectedInfo.setLocalhostPath(storagePath);
        if (targetFile.exists()) {
            playerBackground();
        } else {
            showDialog("下载中 ...");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    URL url = null;
                    try {
                        url = new URL(selectedInfo.getUrl());
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                    InputStream input = null;
                    try {
                        input = url.openStream();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // A failed connection leaves input null; the dialog is closed and the user is
                    // told to check the network.
                    if (input == null) {
                        closeDialog();
                        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
                        return;
                    }
                    try {
                        OutputStream output = null;

                        try {
                            targetFile.getParentFile().mkdirs(); // nothing else makes the music folder
                            output = new FileOutputStream(targetFile);
                            byte[] buffer = new byte[1024];
                            int n = 0;
                            while (-1 != (n = input.read(buffer, 0, buffer.length))) {
                                output.write(buffer, 0, n);
                            }
                            playerBackground();
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            closeDialog();
                        } finally {
                            if (output != null) {
                                output.close();
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        closeDialog();
                        // Removes a partly written file, so a later pick does not treat it as a
                        // finished download in the exists check.
                        targetFile.delete();
                    } finally {
                        try {
                            input.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }).start();
        }
    }
    /**
     * Previews the selected track. setDataSource needs the idle state, which handlePlayer's reset
     * provides before downloadFile runs. The completion listener is cleared so the preview ending
     * does not touch recording, and the track plays at backgroundVolume.
     */
    private void playerBackground() {
        try {
            mediaPlayer.setDataSource(selectedInfo.getLocalhostPath());
            mediaPlayer.prepare();
            mediaPlayer.setOnCompletionListener(null);
        } catch (IOException e) {
            Log.e("************", e.toString());
        }
        mediaPlayer.start();
        mediaPlayer.setVolume(backgroundVolume, backgroundVolume);
        closeDialog();
    }

    /**
     * Sets the activity window's alpha to the given value, with dimming behind it: 0.5 when the
     * popup opens and 1 when it closes.
     */
    private void setPopBackGround(Activity context, float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    /**
     * Called from the popup rows. It resets the player to stop any preview and stores the choice.
     * For no music it unselects every child. For a track it starts the download or preview and
     * marks only the child with the same id; children without an id keep their flag. The adapter
     * is then refreshed.
     */
    public void handlePlayer(StudyBackgroundMusicChildInfo info, Boolean isNone) {
        mediaPlayer.reset();
        selectedInfo = info;
        if (isNone) {
            ivNone.setImageResource(R.drawable.xx_music_icon_point_cli);
            for (int i = 0; i < backgroundMusicList.size(); i++) {
                List<StudyBackgroundMusicChildInfo> childList = backgroundMusicList.get(i).getChildList();
                if (childList != null && childList.size() > 0) {
                    for (int y = 0; y < childList.size(); y++) {
                        StudyBackgroundMusicChildInfo childInfo = childList.get(y);
                        if (childInfo != null) {
                            backgroundMusicList.get(i).getChildList().get(y).setSelected(false);
                        }
                    }
                }
            }
        } else {
            // A null track with isNone false leaves the selection cleared and the player reset,
            // and returns before the adapter is refreshed.
            if (info == null) {
                return;
            }
            downloadFile(info.getUrl());
            ivNone.setImageResource(R.drawable.xx_music_icon_point_def);
            for (int i = 0; i < backgroundMusicList.size(); i++) {
                List<StudyBackgroundMusicChildInfo> childList = backgroundMusicList.get(i).getChildList();
                if (childList != null && childList.size() > 0) {
                    for (int y = 0; y < childList.size(); y++) {
                        StudyBackgroundMusicChildInfo childInfo = childList.get(y);
                        if (info.getId() != null && childInfo != null && childInfo.getId() != null) {
                            if (info.getId().equals(childInfo.getId())) {
                                backgroundMusicList.get(i).getChildList().get(y).setSelected(true);
                            } else {
                                backgroundMusicList.get(i).getChildList().get(y).setSelected(false);
                            }
                        }
                    }
                }

            }
        }
        matchMusicAdapter.updateList(backgroundMusicList);
    }

    /**
     * 背景音乐选择列表 Adapter
     */
    public class MatchMusicAdapter extends SectionedRecyclerViewAdapter<MatchMusicAdapter.HeaderHolder, MatchMusicAdapter.BodyHolder, RecyclerView.ViewHolder> {

        /**
         * 上下文
         */
        private Context mContext;

        List<StudyBackgroundMusicTags> parentList;
        /**
         * 填充LayoutInflater
         */
        private LayoutInflater mInflater;

        public MatchMusicAdapter(Context mContext) {
            this.mContext = mContext;
            mInflater = LayoutInflater.from(mContext);
        }

        /**
         * Keeps the given list by reference and redraws everything.
         */
        void updateList(List<StudyBackgroundMusicTags> listAuthor) {
            this.parentList = listAuthor;
            notifyDataSetChanged();
        }

        @Override
        protected int getSectionCount() {
            // Has zero sections before the first updateList call.
            return parentList != null ? parentList.size() : 0;
        }

        @Override
        protected int getItemCountForSection(int section) {
            // A type whose child list is null shows only its header.
            return parentList.get(section).getChildList() != null ? parentList.get(section).getChildList().size() : 0;
        }

        @Override
        protected boolean hasFooterInSection(int section) {
            return false;
        }

        @Override
        protected HeaderHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.item_recyclerview_study_bgm_parent, parent, false);
            HeaderHolder headerHolder = new HeaderHolder(view);
            return headerHolder;
        }

        @Override
        protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
            return null;
        }

        @Override
        protected BodyHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_study_bgm_child, parent, false);
            MatchMusicAdapter.BodyHolder bodyHolder = new MatchMusicAdapter.BodyHolder(view);
            return bodyHolder;
        }

        @Override
        protected void onBindSectionHeaderViewHolder(HeaderHolder holder, int section) {
            holder.tvTitle.setText(parentList.get(section).getTypeDesc());
        }

        @Override
        protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {

        }

        @Override
        protected void onBindItemViewHolder(MatchMusicAdapter.BodyHolder holder, final int section, int position) {
            // A selected track shows the tick, the theme colour and the filled dot. A null or
            // false flag shows the plain style. Tapping a row selects that track through
            // handlePlayer.
            final StudyBackgroundMusicChildInfo info = parentList.get(section).getChildList().get(position);
            if (info != null) {
                holder.tvTitle.setText(info.getTitle());
                holder.tvTimeLength.setText(info.getDuration());
                if (info.getSelected() != null && info.getSelected()) {
                    holder.ivSelected.setVisibility(View.VISIBLE);
                    holder.tvTitle.setTextColor(getResources().getColor(R.color.study_themeColor));
                    holder.ivSelector.setImageResource(R.drawable.xx_music_icon_point_cli);
                } else {
                    holder.ivSelected.setVisibility(View.GONE);
                    holder.tvTitle.setTextColor(getResources().getColor(R.color.study_bgm_unselected));
                    holder.ivSelector.setImageResource(R.drawable.xx_music_icon_point_def);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handlePlayer(info, false);
                    }
                });
            }
        }

        class HeaderHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_header)
            TextView tvTitle;

            public HeaderHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        class BodyHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.iv_selected)
            ImageView ivSelected;
            @BindView(R.id.tv_timeLength)
            TextView tvTimeLength;
            @BindView(R.id.tv_title)
            TextView tvTitle;
            @BindView(R.id.iv_selector)
            ImageView ivSelector;

            public BodyHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Null until the matching server response has arrived in onSuccess.
     */
    public DetailsArticleEntry getDetailsArticleEntry() {
        return this.detailsArticleEntry;
    }

    public LearnAppreciationEntry getLearnAppreciationEntry() {
        return this.learnAppreciationEntry;
    }

    /**
     * True only when external-storage write permission is granted; checked before recording
     * starts.
     */
    protected Boolean checkSDCardPermission() {
      return ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the request is cancelled, counts as a denial.
        if (requestCode == REQUEST_PERMISSION_STORAGE
                &&(grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            showToast("权限被禁止，无法下载文件！");
        }
    }

    /**
     * Leaves at once if nothing was recorded and recording is idle. Otherwise it asks first, with
     * one message while recording is running and another when a recording is unsaved.
     */
    private void onBackClicked() {
        String msg = "正在录音，确认退出？";
        if (!isRecording) {
            if (!hasRecorded) {
                finish();
                return;
            } else {
                msg = "录音尚未保存，确认退出？";
            }
        }

        SharedConfirmDialog.start(this, null, "确认退出", msg, new SharedConfirmDialog.onClickedListener() {
            @Override
            public void onCancelClicked() {
            }

            @Override
            public void onConfirmClicked() {
                finish();
            }
        });

    }

    @Override
    public void onBackPressed() {
        onBackClicked();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0 && resultCode == RESULT_OK) {
            String jumpType = data.getExtras().getString("returnType");
            if (jumpType == null || "".equals(jumpType)) {
                return;
            }
            if (jumpType.equals("finish")) {
                finish();
            } else if (jumpType.equals("reRecord")) {
                reRecording();
            } else if (jumpType.equals("appActivityFinish")) {
                Intent intent = new Intent();
                intent.putExtra("jumpType", "appActivityFinish");
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }

}
