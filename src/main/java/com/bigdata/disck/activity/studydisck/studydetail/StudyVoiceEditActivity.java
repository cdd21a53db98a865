/*
 * Lets the user review a finished voice recording, set the voice and background-music volumes,
 * then upload it or save a copy on the device. The activity plays the recording and, when a
 * background music path was passed in, that track on a second player, keeping both in step from
 * one play button and one progress bar. Upload and save share one pipeline: if background music is
 * present, the two tracks are added to MixAudioHelper, mixed, and encoded to AMR, with a single
 * horizontal dialog showing progress. Then handleEvent routes to uploadFile or copyFile according
 * to isUpload. Intermediate decode folders are emptied when the screen opens and again when it is
 * destroyed.
 */
package com.bigdata.disck.activity.studydisck.studydetail;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.R;
import com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.timelengthdisck.MyTimeLengthActivity;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.constant.StudyFilePathConstants;
import com.bigdata.disck.dialog.SharedConfirmDialog;
import com.bigdata.disck.model.AudioEntry;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.StudyMixAudio;
import com.bigdata.disck.model.StudyMyVoice;
import com.bigdata.disck.model.StudyUploadResult;
import com.bigdata.disck.provider.StudyMyLocalVoicesHelper;
import com.bigdata.disck.recoder.record.AACAudioEncoderHHH;
import com.bigdata.disck.utils.MultipartUtils;
import com.bigdata.disck.utils.MusicUtils;
import com.bigdata.disck.utils.TimeUtils;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.utils.Utils;
import com.bigdata.disck.utils.mixAudio.MixAudioHelper;
import com.bigdata.disck.utils.mixAudio.MultiAudioMixer;
import com.bigdata.disck.utils.mixAudio.amr.AmrEncoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Works as one screen whose result Intent carries a "returnType" extra ("finish", "reRecord" or
 * "appActivityFinish") telling the caller what to do next.
 */
public class StudyVoiceEditActivity extends CommonBaseActivity {
    @BindView(R.id.toolbar_back)
    TextView basetoolbarWhiteBack;
    @BindView(R.id.tv_player)
    ImageView tvPlayer;
    @BindView(R.id.tv_reRecord)
    TextView tvReRecord;
    @BindView(R.id.tv_startUpload)
    TextView tvStartUpload;
    @BindView(R.id.tv_jiemaBgm)
    TextView tvJiemaBgm;
    @BindView(R.id.tv_jiemaren)
    TextView tvJiemaren;
    @BindView(R.id.sb_background)
    SeekBar sbBackground;
    @BindView(R.id.sb_person)
    SeekBar sbPerson;
    @BindView(R.id.tv_hidden)
    TextView tvHidden;
    @BindView(R.id.ll_mixStatus)
    RelativeLayout llMixStatus;
    @BindView(R.id.tv_mix)
    TextView tvMix;
    @BindView(R.id.tv_saveLocal)
    TextView tvSaveLocal;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.tv_currentLong)
    TextView tvCurrentLong;
    @BindView(R.id.tv_totalLong)
    TextView tvTotalLong;
    @BindView(R.id.ll_bgm)
    LinearLayout llBgm;

    /**
     * Two separate players let the voice and the background track play together at independent
     * volumes; the background player stays unprepared when there is no background music.
     */
    private MediaPlayer personPlayer;
    private MediaPlayer backgroundPlayer;

    /**
     * dlgHorizontal shows the staged mix/encode progress out of MAX_PROGRESS, and dlgSpinner shows
     * indeterminate transcoding.
     */
    private ProgressDialog dlgHorizontal, dlgSpinner, dlgCanCancel;
    private static final int MAX_PROGRESS = 100;

    private StudyMixAudio mixAudio;
    private MixAudioHelper mixAudioHelper;

    /**
     * Path of the mixed PCM output, set by MixListener and read by PcmToAmr, so it is only valid
     * after a mix has finished.
     */
    private String rawAudioFile;
    private String planId;
    private String articleId;
    private String voiceType;

    private String studyType;//类目
    private String activityId;//活动id

    private StudyMyLocalVoicesHelper helper;
    private String backgroundMusicUrl;
    /**
     * Set by getParam from a non-empty backgroundMusicUrl, and read by the player setup,
     * transcoding, upload and copy paths to pick which file to use.
     */
    private Boolean hasBGM = false;
    /**
     * Volumes in the 0..1 range shared by the seek bar listeners and the play toggles, so a volume
     * chosen while paused is reapplied when playback starts.
     */
    private float psersonVolume = (float) 0.5;
    private float backgroundVolume = (float) 0.5;
    /**
     * Remembers which button started the transcode so that handleEvent, run after an async mix,
     * knows whether to upload or copy.
     */
    private Boolean isUpload = false;
    /**
     * Once true, a second upload or save skips mixing and reuses the already produced AMR file.
     */
    private Boolean hasTranscoded = false;

    /**
     * The order matters: decode folders are cleared before any mixing, and getParam must run
     * before initData because the player data sources depend on hasBGM.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_studyvoiceedit);
        ButterKnife.bind(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));
        setSeekBarColor(seekBar, getResources().getColor(R.color.colorSeekBar));
        setSeekBarColor(sbBackground, getResources().getColor(R.color.colorSeekBar));
        setSeekBarColor(sbPerson, getResources().getColor(R.color.colorSeekBar));
        helper = new StudyMyLocalVoicesHelper(this);
        deleteFileA();
        initDlg();
        getParam();
        initData();
    }

    /**
     * Deletes the files directly inside the record, synthesis and PCM decode folders, but leaves
     * the folders themselves; folders that do not exist are skipped.
     */
    private void deleteFileA() {
        List<String> pathList = new ArrayList<>();
        pathList.add(StudyFilePathConstants.RECORD_DECODE);
        pathList.add(StudyFilePathConstants.SYNTHESIS_DECODE);
        pathList.add(StudyFilePathConstants.PCM_DECODE);
        for (int i = 0; i < pathList.size(); i++) {
            File files = new File(pathList.get(i));
            if (files.exists()) {
                File[] list = files.listFiles();
                for (int y = 0; y < list.length; y++) {
                    list[y].delete();
                }
            }
        }

    }

    /**
     * Reads the launch extras; with no extras bundle every field stays null and hasBGM stays
     * false.
     */
    private void getParam() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            planId = bundle.getString("planId");
            articleId = bundle.getString("articleId");
            studyType = bundle.getString("studyType");
            // Positions 0 to 3 map to the server voice types; any other position leaves voiceType
            // null.
            handleVoiceType(bundle.getInt("position"));
            backgroundMusicUrl = bundle.getString("backgroundMusicUrl");
            activityId = bundle.getString("activityId");
            if (backgroundMusicUrl != null && !"".equals(backgroundMusicUrl)) {
                hasBGM = true;
            } else {
                llBgm.setVisibility(View.GONE);
            }

            // An activity id switches the screen to activity mode: saving locally is hidden and
            // upload goes to the chant endpoint.
            if (activityId != null) {
                tvSaveLocal.setVisibility(View.GONE);
                tvStartUpload.setBackgroundResource(R.drawable.xx_icon_read_green_activity);
            }
        }
    }

    /**
     * Maps the tab position from the caller to the voiceType string sent as "studyType" on upload
     * and stored in the local cache.
     */
    private void handleVoiceType(int position) {
        switch (position) {
            case 0:
                voiceType = "READ";
                break;
            case 1:
                voiceType = "CHANT";
                break;
            case 2:
                voiceType = "APPRECIATE_READ";
                break;
            case 3:
                voiceType = "RECITE";
                break;
        }
    }

    /**
     * Builds the mix settings with both multipliers at 1.0, that is unchanged gain, before the
     * players exist; initSeekBar must come last because it configures both players.
     */
    private void initData() {
        mixAudio = new StudyMixAudio();
        //设置参数
        mixAudio.setBgmFileContained("/bgm_decode");
        mixAudio.setBgmMultiplyNum(1.0);
        mixAudio.setPersonFileContained("/record_decode");
        mixAudio.setPersonMultiplyNum(1.0);

        // MixListener receives the mixed file path and starts AMR encoding, which completes the
        // transcode chain.
        mixAudioHelper = new MixAudioHelper(new MixListener());
        initPersonPlayer();
        initBackgroundPlayer();
        initSeekBar();
    }

    /**
     * All three dialogs refuse outside touches; only dlgCanCancel can be dismissed with the back
     * key.
     */
    private void initDlg() {
        dlgSpinner = new ProgressDialog(this);
        dlgSpinner.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dlgSpinner.setCancelable(false);
        dlgSpinner.setCanceledOnTouchOutside(false);

        dlgHorizontal = new ProgressDialog(this);
        dlgHorizontal.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dlgHorizontal.setCancelable(false);
        dlgHorizontal.setCanceledOnTouchOutside(false);
        dlgHorizontal.setMax(MAX_PROGRESS);

        dlgHorizontal = new ProgressDialog(this);
        dlgHorizontal.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dlgHorizontal.setCancelable(false);
        dlgHorizontal.setCanceledOnTouchOutside(false);
        dlgHorizontal.setMax(MAX_PROGRESS);

        dlgCanCancel = new ProgressDialog(this);
        dlgCanCancel.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dlgCanCancel.setCanceledOnTouchOutside(false);
        dlgCanCancel.setMax(MAX_PROGRESS);
    }

    /**
     * Each volume bar updates two things: the live player volume (progress times 0.01, so 50 gives
     * 0.5) and the gain used later when mixing.
     */
    private void initSeekBar() {
        personPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        sbPerson.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                psersonVolume = (float) progress * 0.01f;
                if (personPlayer != null) {
                    personPlayer.setVolume(psersonVolume, psersonVolume);
                    // The 0..100 progress is divided by 5 with integer division before getCount,
                    // so 50 gives 10 and gain 1.0, 100 gives 20 and gain 10, and 25 gives 5 and
                    // gain 0.5.
                    mixAudio.setPersonMultiplyNum(getCount(progress / 5));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        backgroundPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        sbBackground.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                backgroundVolume = (float) progress * 0.01f;
                if (backgroundPlayer != null) {
                    backgroundPlayer.setVolume(backgroundVolume, backgroundVolume);
                    mixAudio.setBgmMultiplyNum(getCount(progress / 5));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * With background music the voice plays from the WAV recording that will later be mixed;
     * without it, the voice plays directly from the final AMR that is uploaded as is.
     */
    private void initPersonPlayer() {
        personPlayer = new MediaPlayer();
        personPlayer.setLooping(false);
        try {
            if (hasBGM) {
                personPlayer.setDataSource(StudyFilePathConstants.FINAL_RECORD_WAV);
            } else {
                personPlayer.setDataSource(StudyFilePathConstants.FINAL_NO_BGM_AMR);
            }

            // At the end of the voice track both players are rewound and paused together, so the
            // next press of play restarts them in step.
            personPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    personPlayer.seekTo(0);
                    personPlayer.pause();
                    backgroundPlayer.seekTo(0);
                    backgroundPlayer.pause();
                    tvPlayer.setImageResource(R.drawable.xx_icon_edit_player_start);
                }
            });
            // prepare is synchronous, so the duration is known on the next lines when the progress
            // bar is sized; an IOException is only logged and the bar is not set up.
            personPlayer.prepare();
            personPlayer.getDuration();
            initLongSeekBar();
        } catch (IOException e) {
            Log.e("************", e.toString());
        }
    }

    /**
     * Prepares the background track synchronously from backgroundMusicUrl only when hasBGM is
     * true.
     */
    private void initBackgroundPlayer() {
        backgroundPlayer = new MediaPlayer();
        backgroundPlayer.setLooping(false);
        if (hasBGM) {
            try {
                backgroundPlayer.setDataSource(backgroundMusicUrl);
                backgroundPlayer.prepare();

            } catch (IOException e) {
                Log.e("************", e.toString());
            }
        }
    }

    /**
     * The progress bar uses milliseconds of the voice track as its scale, and the label shows
     * whole minutes and seconds, so 125000 ms shows "02:05".
     */
    private void initLongSeekBar() {
        int totalTime = Math.round(personPlayer.getDuration() / 1000);
        String str = String.format("%02d:%02d", totalTime / 60, totalTime % 60);
        tvTotalLong.setText(str);
        //设置最大值
        seekBar.setMax(personPlayer.getDuration());
        // 定义计时器
        handler.postDelayed(runnable, 0);
        // 设置监听器
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean changed) {
                // Only drags by the user seek the players; progress set by the timer runnable has
                // changed false, which avoids seeking to the spot already being played.
                if (changed) {
                    personPlayer.seekTo(seekBar.getProgress());
                    if (hasBGM) {
                        backgroundPlayer.seekTo(seekBar.getProgress());
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Refreshes the elapsed time label and the progress bar from the voice player every 1000 ms by
     * reposting itself; onDestroy removes it.
     */
    Runnable runnable = new Runnable() {
        public void run() {
            int currentTime = Math.round(personPlayer.getCurrentPosition() / 1000);
            String currentStr = String.format("%02d:%02d", currentTime / 60, currentTime % 60);
            tvCurrentLong.setText(currentStr);
            seekBar.setProgress(personPlayer.getCurrentPosition());
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Messages with what 1 set the elapsed time label from a String in obj; all other messages are
     * ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    String str = (String) msg.obj;
                    tvCurrentLong.setText(str);
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    public void onSuccess(String taskName, HttpResult response) {
        // The dialog is always closed; results are handled only when the response reports success.
        closeDialog();
        if (response.isSucceeded()) {
            if ("upload".equals(taskName)) {
                // A null data object is reported as a server error; a status of true finishes with
                // "finish"; the code OUT_OF_BOUND opens the membership prompt.
                StudyUploadResult result = (StudyUploadResult) response.getResult().getData();
                if (result == null) {
                    Toast.makeText(this, "服务器异常，上传失败", Toast.LENGTH_SHORT).show();
                } else if (result.getStatus() != null && result.getStatus()) {
                    Toast.makeText(this, "上传成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    intent.putExtra("returnType", "finish");
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    if ("OUT_OF_BOUND".equals(result.getCode())) {
                        applyVip();
                    } else {
                        Toast.makeText(this, "上传失败", Toast.LENGTH_SHORT).show();
                    }
                }
            } else if ("chantUpload".equals(taskName)) {
                // The chant endpoint returns a plain Boolean; only TRUE finishes with
                // "appActivityFinish", and false or null show the server error toast.
                Boolean result = (Boolean) response.getResult().getData();
                if (Boolean.TRUE.equals(result)) {
                    Intent intent = new Intent();
                    intent.putExtra("returnType", "appActivityFinish");
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    Toast.makeText(this, "服务器异常，上传失败", Toast.LENGTH_SHORT).show();
                }
            }


        }
    }

    /**
     * Shown when the server rejects an upload for exceeding the non-member limit; confirming opens
     * MyTimeLengthActivity while this screen stays open.
     */
    private void applyVip() {
        SharedConfirmDialog.start(this, null, "去开通", "非会员用户最多只能上传2个音频", new SharedConfirmDialog.onClickedListener() {
            @Override
            public void onCancelClicked() {

            }

            @Override
            public void onConfirmClicked() {
                Intent intent = new Intent();
                intent.setClass(StudyVoiceEditActivity.this, MyTimeLengthActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        closeDialog();
    }

    /**
     * Stops the timer first, so the runnable cannot touch a released player, then stops and
     * releases both players and clears the decode folders.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacks(runnable);
        if (personPlayer != null) {
            if (personPlayer.isPlaying()) {
                personPlayer.stop();
            }
        }
        if (personPlayer != null) {
            personPlayer.release();
        }
        if (backgroundPlayer != null) {
            if (backgroundPlayer.isPlaying()) {
                backgroundPlayer.stop();
            }
        }
        if (backgroundPlayer != null) {
            backgroundPlayer.release();
        }
        deleteFileA();
        super.onDestroy();
    }

    @OnClick({2131755341, 2131755088, 2131756046, 2131756054, 2131756053, 2131756055, 2131756060, 2131756056, 2131756057, 2131756058})
    public void onViewClicked(View view) {
        // One Intent is built for every click, but only the re-record branch puts anything in it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.toolbar_back:
                onBackClicked();
                break;
            // Both players are toggled together; because they start and stop on the same clicks
            // they stay in the same play state.
            case R.id.tv_player:
                handlePlayer();
                handleBackgroundPlayer();
                break;
            case R.id.tv_reRecord:
                intent.putExtra("returnType", "reRecord");
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            // Playback is paused first so the files are not being played while they are mixed or
            // sent; isUpload must be set before startTranscode because the async chain reads it at
            // the end.
            case R.id.tv_startUpload:
                stopPlaying();
                isUpload = true;
                if (hasTranscoded) {
                    uploadFile();
                } else {
                    startTranscode();
                }
                break;
            case R.id.tv_saveLocal:
                stopPlaying();
                isUpload = false;
                if (hasTranscoded) {
                    copyFile();
                } else {
                    startTranscode();
                }
                break;
            case R.id.tv_jiemaBgm:
                tvJiemaBgm.setText("BGM");
                break;
            case R.id.tv_jiemaren:
                tvJiemaBgm.setText("REN");
                break;
            case R.id.tv_hidden:
                llMixStatus.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Used for both the toolbar back button and the system back key; only confirming leaves, with
     * the "finish" result.
     */
    private void onBackClicked() {
        SharedConfirmDialog.start(this, null, "确认退出", "当前录音未上传，确认退出？", new SharedConfirmDialog.onClickedListener() {
            @Override
            public void onCancelClicked() {

            }

            @Override
            public void onConfirmClicked() {
                setResult(Activity.RESULT_OK, new Intent().putExtra("returnType", "finish"));
                finish();
            }
        });
    }

    /**
     * Toggles the voice player and its icon; the stored volume is applied on every start so that
     * slider changes made while paused take effect.
     */
    private void handlePlayer() {
        if (personPlayer.isPlaying()) {
            personPlayer.pause();
            tvPlayer.setImageResource(R.drawable.xx_icon_edit_player_start);
        } else {
            tvPlayer.setImageResource(R.drawable.xx_icon_edit_player_stop);
            personPlayer.start();
            personPlayer.setVolume(psersonVolume, psersonVolume);
        }
    }

    /**
     * Toggles the background player in step with the voice player.
     */
    private void handleBackgroundPlayer() {
        if (backgroundPlayer != null) {
            if (backgroundPlayer.isPlaying()) {
                backgroundPlayer.pause();
            } else {
                backgroundPlayer.start();
                backgroundPlayer.setVolume(backgroundVolume, backgroundVolume);
            }
        }

    }

    /**
     * With background music, runs the async chain: add background (0–25%), add voice (25–50%), mix
     * (50–75%), encode to AMR (75–99%), and finally PcmToAmr calls handleEvent. Without background
     * music the recording is already in its final AMR form, so the work goes straight on.
     */
    private void startTranscode() {
        if (hasBGM) {
            Utils.keepScreenOn(this);
            dlgHorizontal.setMessage("合成中 ...");
            dlgHorizontal.show();
            // The screen is kept on for the length of the mix and is released in
            // PcmToAmr.onPostExecute.
            mixAudioHelper.setAudioTracks(getBackground(), true, new StudyVoiceEditActivity.AddBackgroundListener());
        } else {
            hasTranscoded = true;
            handleEvent();
        }
    }

    /**
     * Sends the finished audio where the user asked: uploads it when isUpload is true, otherwise
     * copies it into the local voices folder.
     */
    private void handleEvent() {
        if (hasTranscoded == false) {
            startTranscode();
        }
        if (isUpload) {
            uploadFile();
        } else {
            copyFile();
        }
    }

    /**
     * Maps the background track's 0..1 loading fraction onto the first quarter of the dialog; for
     * example 0.6 gives x = 60 and progress 15. When it finishes, the voice track is added next.
     */
    class AddBackgroundListener implements MixAudioHelper.OnAudioAddingListener {

        @Override
        public void onProgressUpdate(Double... values) {
            int x = (int) (100 * values[0]);
            dlgHorizontal.setProgress(x * 25 / 100);
        }

        @Override
        public void onAddingFinished() {
            mixAudioHelper.setAudioTracks(getPerson(), false, new StudyVoiceEditActivity.AddPersonListener());
        }
    }

    /**
     * Maps the voice track's 0..1 loading fraction onto 25–50; for example 0.6 gives 15 + 25 = 40.
     * When it finishes, the mix starts with the current mixAudio multipliers.
     */
    class AddPersonListener implements MixAudioHelper.OnAudioAddingListener {

        @Override
        public void onProgressUpdate(Double... values) {
            int x = (int) (100 * values[0]);
            dlgHorizontal.setProgress(x * 25 / 100 + 25);
        }

        @Override
        public void onAddingFinished() {
            mixAudioHelper.startMix(mixAudio, new MultiAudioMixer.OnMixProgressListener() {
                @Override
                public void onProgressUpdate(int value) {
                    // The mixer reports 0..100, which is scaled into 50–75; for example 60 gives
                    // 15 + 50 = 65.
                    dlgHorizontal.setProgress(value * 25 / 100 + 50);
                }
            });
        }
    }

    /**
     * The final step of the mixing chain: it stores the mixed PCM path and encodes it to AMR in
     * the background.
     */
    class MixListener implements MixAudioHelper.OnMixFinishedListener {

        @Override
        public void onMixFinished(String path) {
            rawAudioFile = path;
            new StudyVoiceEditActivity.PcmToAmr().execute();
        }
    }

    /**
     * Describes the background track for MixAudioHelper; only fileUrl, names, id and duration
     * carry data, and the remaining text fields are empty.
     */
    private AudioEntry getBackground() {
        AudioEntry info = new AudioEntry();
        File fileTwo = new File(backgroundMusicUrl);
        info.id = System.currentTimeMillis();
        info.fileName = fileTwo.getName();
        info.title = fileTwo.getName();
        info.duration = MusicUtils.getMusicDuration(StudyVoiceEditActivity.this, backgroundMusicUrl);
        info.artist = "";
        info.album = "";
        info.year = "";
        info.mime = "";
        info.size = "";
        info.fileUrl = backgroundMusicUrl;
        return info;
    }

    private AudioEntry getPerson() {
        AudioEntry info = new AudioEntry();
        File fileTwo = new File(StudyFilePathConstants.FINAL_RECORD_WAV);
        // Taking the id from the clock plus 2 gives the voice entry a different id from a
        // background entry created in the same millisecond.
        info.id = System.currentTimeMillis() + 2;
        info.fileName = fileTwo.getName();
        info.title = fileTwo.getName();
        info.duration = MusicUtils.getMusicDuration(StudyVoiceEditActivity.this, StudyFilePathConstants.FINAL_RECORD_WAV);
        info.artist = "";
        info.album = "";
        info.year = "";
        info.mime = "";
        info.size = "";
        info.fileUrl = StudyFilePathConstants.FINAL_RECORD_WAV;
        return info;
    }

    /**
     * Encodes the mixed PCM to the final AMR with background music, then closes the dialog, drops
     * the keep-screen-on flag, marks the audio transcoded and continues with handleEvent.
     */
    private class PcmToAmr extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            AmrEncoder.pcm2Amr(rawAudioFile, StudyFilePathConstants.FINAL_HAS_BGM_AMR, new AmrEncoder.ProgressListener() {
                @Override
                public void onProgressUpdate(int value) {
                    // The encoder's 0..100 is scaled into 75–99; for example 100 gives 24 + 75 =
                    // 99.
                    dlgHorizontal.setProgress(value * 24 / 100 + 75);
                }
            });
            return true;
        }

        @Override
        protected void onPostExecute(Boolean r) {
            if (dlgHorizontal.isShowing()) {
                dlgHorizontal.dismiss();
            }
            Utils.cancelScreenOn(StudyVoiceEditActivity.this);
            hasTranscoded = true;
            handleEvent();
        }
    }

    /**
     * Sends the audio as a multipart request: the AMR chosen by hasBGM plus the metadata fields.
     * The task name chosen here decides which onSuccess branch handles the reply.
     */
    private void uploadFile() {
        String userId = getUserInfo().getUserId();
        String filePath;
        if (hasBGM) {
            filePath = StudyFilePathConstants.FINAL_HAS_BGM_AMR;
        } else {
            filePath = StudyFilePathConstants.FINAL_NO_BGM_AMR;
        }
        // The duration is read from the file itself and is sent as a string; the result is unboxed
        // right away, so a null duration would fail here.
        Integer duration = MusicUtils.getMusicDuration(this, filePath);
        File file = new File(filePath);
        showDialog("正在上传...");
        Map<String, RequestBody> body = new HashMap<>();
        if (planId != null) {
            body.put("planId", MultipartUtils.toRequestBody(planId));
        }
        body.put("userId", MultipartUtils.toRequestBody(userId));
        body.put("articleId", MultipartUtils.toRequestBody(articleId));
        body.put("assistentType", MultipartUtils.toRequestBody(studyType));
        body.put("studyType", MultipartUtils.toRequestBody(voiceType));
        body.put("duration", MultipartUtils.toRequestBody(duration.toString()));
        body.put("file\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("audio/*"), file));
        // An activity id both adds the activityId field and switches to the chant endpoint.
        if (activityId != null) {
            body.put("activityId", MultipartUtils.toRequestBody(activityId));
            executeTask(mService.chantUpload(body), "chantUpload");
        } else {
            executeTask(mService.createStudyTail(body), "upload");
        }
    }

    /**
     * Encodes the final recorded PCM to AAC behind the spinner dialog, then marks the audio
     * transcoded and continues with handleEvent, like PcmToAmr.
     */
    private class DoInBack extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            if (dlgSpinner.isShowing()) {
                dlgSpinner.dismiss();
            }
            dlgSpinner.setMessage("转码中 ...");
            dlgSpinner.show();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            AACAudioEncoderHHH encode = new AACAudioEncoderHHH(StudyFilePathConstants.FINAL_RECORD_PCM);
            encode.encodeToFile(StudyFilePathConstants.FINAL_SYNTHESIS_AAC);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean r) {
            if (dlgSpinner.isShowing()) {
                dlgSpinner.dismiss();
            }
            hasTranscoded = true;
            handleEvent();
        }
    }

    /**
     * Assumes the progress drawable is a LayerDrawable and tints layer 2 as the filled progress,
     * then tints the thumb with SRC_ATOP so its shape is kept.
     */
    private void setSeekBarColor(SeekBar seekBar, int color) {
        Drawable progressDrawable = ((LayerDrawable) seekBar.getProgressDrawable()).getDrawable(2);
        progressDrawable.setColorFilter(color, PorterDuff.Mode.SRC);
        Drawable thumbDrawable = seekBar.getThumb();
        seekBar.getThumb().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        seekBar.setThumb(thumbDrawable);
        seekBar.invalidate();
    }

    /**
     * Pauses rather than stops, so both players stay prepared and can be resumed after an upload
     * or save.
     */
    private void stopPlaying() {
        if (personPlayer != null) {
            if (personPlayer.isPlaying()) {
                personPlayer.pause();
                tvPlayer.setImageResource(R.drawable.xx_icon_edit_player_start);
            }
        }
        if (backgroundPlayer != null) {
            if (backgroundPlayer.isPlaying()) {
                backgroundPlayer.pause();
            }
        }
    }

    /**
     * Saving needs the write-storage permission; without it the user is only offered the app
     * settings, and nothing is copied.
     */
    public void copyFile() {
        if (!checkSDCardPermission()) {
            OnPermissionRefused();
        } else {
            // The timestamp names the copy with 14 digits to the second, so two saves in the same
            // second share a name.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
            Date curDate = new Date(System.currentTimeMillis());
            String str = formatter.format(curDate);
            String newPath = StudyFilePathConstants.MY_VOICES + str + ".amr";
            // Creates the voices folder on first save so that the FileOutputStream can open the
            // new file.
            if (!new File(newPath).getParentFile().exists()) {
                new File(newPath).getParentFile().mkdirs();
            }
            String oldPath;
            if (hasBGM) {
                oldPath = StudyFilePathConstants.FINAL_HAS_BGM_AMR;
            } else {
                oldPath = StudyFilePathConstants.FINAL_NO_BGM_AMR;
            }
            int byteread = 0;
            int bytesum = 0;
            try {
                File oldfile = new File(oldPath);
                if (oldfile.exists()) {
                    InputStream inStream = new FileInputStream(oldPath);
                    FileOutputStream fs = new FileOutputStream(newPath);
                    byte[] buffer = new byte[1444];
                    while ((byteread = inStream.read(buffer)) != -1) {
                        bytesum += byteread;
                        System.out.println(bytesum);
                        fs.write(buffer, 0, byteread);
                    }
                    inStream.close();
                    fs.close();
                }
                // After the copy, the new path is recorded in the local voices database through
                // saveCache.
                ToastUtils.showToast("保存成功");
                saveCache(newPath);
            } catch (Exception e) {
                System.out.println("复制单个文件操作出错");
                e.printStackTrace();

            }

        }

    }

    protected Boolean checkSDCardPermission() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Explains that storage permission is missing and, on confirm, opens this app's system
     * settings page.
     */
    private void OnPermissionRefused() {
        String msg = "您还没有开启 存储权限";
        SharedConfirmDialog.start(this, null, "去设置", msg, new SharedConfirmDialog.onClickedListener() {
            @Override
            public void onCancelClicked() {

            }

            @Override
            public void onConfirmClicked() {
                StudyVoiceEditActivity.this.gotoAppDetailSettingIntent();
            }
        });
    }

    /**
     * Uses the application details settings action with a package URI from API 9 up, and the older
     * settings component and extra below that; NEW_TASK lets the settings open as its own task.
     */
    private void gotoAppDetailSettingIntent() {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 9) {
            localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            localIntent.setData(Uri.fromParts("package", this.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", this.getPackageName());
        }

        this.startActivity(localIntent);
    }

    /**
     * Stores the saved copy in the local database; a null planId is stored as "isStudyAssistant",
     * and the duration is read back from the copied file.
     */
    private void saveCache(String filePath) {
        StudyMyVoice info = new StudyMyVoice();
        info.setPlanId(planId == null ? "isStudyAssistant" : planId);
        info.setArticleId(articleId);
        info.setVoiceType(voiceType);
        info.setUrl(filePath);
        info.setCrtTime(TimeUtils.formatData(new Date()));
        Integer duration = MusicUtils.getMusicDuration(this, filePath);
        info.setDuration(TimeUtils.formatDuration(duration));
        helper.add(info);
    }

    /**
     * Turns the slider bucket (0..20) into a gain: 10 gives 1, values above 10 give progress − 10
     * (e.g. 15 gives 5), and values below 10 give progress / 10 (e.g. 4 gives 0.4).
     */
    private double getCount(double progress) {
        double result = 1.0;
        if (progress == 10) {
            result = 1;
        } else if (progress > 10) {
            result = progress - 10;
        } else if (progress < 10) {
            result = progress / 10;
        }
        return result;
    }

    /**
     * Routes the system back key through the same confirm dialog, so leaving always asks first.
     */
    @Override
    public void onBackPressed() {
        onBackClicked();
    }
}
