package com.bigdata.disck.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.bigdata.disck.R;
import com.bigdata.disck.activity.studydisck.MyVoicesActivity;
import com.bigdata.disck.activity.studydisck.studydetail.StudyRecordActivity;
import com.bigdata.disck.activity.studydisck.studydetail.StudyVoiceEditActivity;
import com.bigdata.disck.constant.StudyFilePathConstants;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Recording a reading (J6), previewing and uploading or keeping the take (J7), my recordings of a poem (J8). */
public class RecordingTest extends StudyTestBase {

    @Before
    public void recorderReady() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // every take (temp.amr, its copies) plays as 4 s of audio
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4000, 0));
        logIn();
    }

    /** The edit screen for a recorded take (the bytes stand in for what MediaRecorder writes on a device), with the chosen music or none. */
    private static Activity editTake(String activityId, String backgroundMusicUrl) throws Exception {
        new File(StudyFilePathConstants.FINAL_NO_BGM_AMR).getParentFile().mkdirs();
        Files.write(new File(StudyFilePathConstants.FINAL_NO_BGM_AMR).toPath(), "#!AMR\ntake".getBytes("UTF-8"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyVoiceEditActivity.class)
                .putExtra("planId", "pl1").putExtra("articleId", "101").putExtra("position", 0)
                .putExtra("studyType", "STUDY_PLAN").putExtra("activityId", activityId).putExtra("backgroundMusicUrl", backgroundMusicUrl);
        return Robolectric.buildActivity(StudyVoiceEditActivity.class, intent).setup().get();
    }

    private static Activity myVoices() {
        return start(MyVoicesActivity.class, "planId", "pl1", "articleId", "101", "studyType", "STUDY_PLAN", "voiceType", "READ");
    }

    @Test
    public void recordingPausesNoSoonerThanOneSecondThenOpensTheEditScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyRecordActivity.class)
                .putExtra("id", "101").putExtra("position", 0).putExtra("planId", "pl1").putExtra("studyType", "STUDY_PLAN");
        Activity record = Robolectric.buildActivity(StudyRecordActivity.class, intent).setup().get();
        click(record.findViewById(R.id.tvRecording_StudyRecordActivity));
        click(record.findViewById(R.id.tvRecording_StudyRecordActivity));
        assertEquals("录音时间长度不得低于1秒钟！", ShadowToast.getTextOfLatestToast());
        Thread.sleep(1200);
        click(record.findViewById(R.id.tvRecording_StudyRecordActivity));
        click(record.findViewById(R.id.tvFinish_StudyRecordActivity));
        Intent edit = shadowOf(record).getNextStartedActivityForResult().intent;
        assertEquals(StudyVoiceEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("101", edit.getStringExtra("articleId"));
        assertEquals(0, edit.getIntExtra("position", -1));
        assertTrue(new File(StudyFilePathConstants.FINAL_NO_BGM_AMR).exists());
    }

    @Test
    public void failedMusicDownloadClosesItsDialogWithTheMessage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyRecordActivity.class)
                .putExtra("id", "101").putExtra("position", 0).putExtra("planId", "pl1").putExtra("studyType", "STUDY_PLAN");
        Activity record = Robolectric.buildActivity(StudyRecordActivity.class, intent).setup().get();
        click(record.findViewById(R.id.tvMatchMusic_StudyRecordActivity));
        View music = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        rows(music, R.id.recyclerview_MatchMusicDialogFragment, 2);
        // the server has no file for 流水
        click(findText(music, "流水"));
        waitFor(() -> "无法连接到服务器，请检查网络连接或重新访问".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void uploadedTakeIsListedInMyRecordings() throws Exception {
        Activity edit = editTake(null, null);
        click(edit.findViewById(R.id.tv_startUpload));
        waitFor(edit::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        assertEquals("finish", shadowOf(edit).getResultIntent().getStringExtra("returnType"));
        Activity voices = myVoices();
        assertEquals("诗文朗诵", text(voices, R.id.tv_toolbar_title));
        rows(((ViewPager) voices.findViewById(R.id.viewPager)).getChildAt(0), R.id.recyclerView, 1);
    }

    @Test
    public void takeWithMusicIsMixedAndUploaded() throws Exception {
        // 渔舟唱晚 as the recording screen keeps it once downloaded
        File music = new File(StudyFilePathConstants.BGM_RESOURCE + "bgm-3.mp3");
        music.getParentFile().mkdirs();
        Files.write(music.toPath(), new byte[]{0});
        Activity edit = editTake(null, music.getPath());
        click(edit.findViewById(R.id.tv_startUpload));
        waitFor(edit::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        assertTrue(backend("app.learn.getVoiceListByType", "userId", "u1001", "articleId", "101").contains("MixedAudio.amr"));
    }

    @Test
    public void takeKeptOnThePhoneIsListedAsLocal() throws Exception {
        Activity edit = editTake(null, null);
        click(edit.findViewById(R.id.tv_saveLocal));
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        Activity voices = myVoices();
        click(voices.findViewById(R.id.rb_local));
        ViewPager pager = voices.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        rows(pager.getChildAt(1), R.id.recyclerView, 1);
    }

    @Test
    public void activityEntryGoesToTheChantUpload() throws Exception {
        Activity edit = editTake("ac1", null);
        click(edit.findViewById(R.id.tv_startUpload));
        waitFor(edit::isFinishing);
        assertEquals("appActivityFinish", shadowOf(edit).getResultIntent().getStringExtra("returnType"));
        assertTrue(backend("app.learn.getVoiceListByType", "userId", "u1001", "articleId", "101").contains("\"data\":[]"));
        assertTrue(backend("app.activity.list", "version", "99").contains("\"participant\":129"));
    }
}
