/*
 * Exercises recording against the test backend: the record screen with its poem drawer, sample
 * reading and timed recording; the background music picker and its download; the edit screen's
 * upload and save-local paths; and the 我的录音 list. Each test starts logged in, with microphone and
 * storage permissions granted and every audio file made to play for 4 seconds. editTake writes the
 * files that the record screen leaves at the StudyFilePathConstants paths and opens the edit
 * screen directly, so upload tests skip recording. Results are checked both on screen and by
 * querying the backend.
 */
package com.bigdata.disck.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import backend.BackendServer;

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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Recording a reading, previewing and uploading or keeping the take, my recordings of a poem. */
public class RecordingTest extends StudyTestBase {

    @Before
    public void recorderReady() {
        // The permissions are granted in advance, so the screens don't stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // every take (temp.amr, its copies) plays as 4 s of audio
        playable(4000);
        logIn();
    }

    /** The edit screen for a recorded take (the bytes stand in for what MediaRecorder writes on a device), with the chosen music or none. */
    private static Activity editTake(String activityId, String backgroundMusicUrl) throws Exception {
        // The directory is created first because Files.write does not create missing parent
        // directories.
        new File(StudyFilePathConstants.FINAL_NO_BGM_AMR).getParentFile().mkdirs();
        // The content begins with the AMR file header, so the file reads as an AMR recording.
        Files.write(new File(StudyFilePathConstants.FINAL_NO_BGM_AMR).toPath(), "#!AMR\ntake".getBytes("UTF-8"));
        if (backgroundMusicUrl != null) { // with music the take is recorded as a WAV: a second of 16 kHz silence
            new File(StudyFilePathConstants.FINAL_RECORD_WAV).getParentFile().mkdirs();
            // 16000 Hz, 16-bit, mono, signed, little-endian: 32000 zero bytes at 2 bytes a frame
            // make 16000 frames, which is one second.
            javax.sound.sampled.AudioFormat pcm = new javax.sound.sampled.AudioFormat(16000, 16, 1, true, false);
            javax.sound.sampled.AudioSystem.write(new javax.sound.sampled.AudioInputStream(new java.io.ByteArrayInputStream(new byte[32000]), pcm, 16000),
                    javax.sound.sampled.AudioFileFormat.Type.WAVE, new File(StudyFilePathConstants.FINAL_RECORD_WAV));
        }
        // Plan pl1, article 101 and studyType STUDY_PLAN match what myVoices() lists by, so an
        // uploaded take shows up there.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyVoiceEditActivity.class)
                .putExtra("planId", "pl1").putExtra("articleId", "101").putExtra("position", 0)
                .putExtra("studyType", "STUDY_PLAN").putExtra("activityId", activityId).putExtra("backgroundMusicUrl", backgroundMusicUrl);
        return Robolectric.buildActivity(StudyVoiceEditActivity.class, intent).setup().get();
    }

    /**
     * The 配乐 popup's track list. The popup shows the tracks the screen had when it opened; opened before
     * they came, it shows none, and the user closes it and opens it again.
     */
    private static View musicList(Activity record) throws InterruptedException {
        // At most two attempts: on the second try the track list is returned even if it is still
        // short, and rows() then has the final say.
        for (int tries = 0; ; tries++) {
            click(record.findViewById(R.id.tvMatchMusic_StudyRecordActivity));
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            RecyclerView tracks = popup.getContentView().findViewById(R.id.recyclerview_MatchMusicDialogFragment);
            // waitUntil returns false rather than failing, which lets an empty first popup be
            // dismissed and opened again.
            if (waitUntil(() -> tracks.getChildCount() >= 2) || tries == 1) {
                return rows(tracks, R.id.recyclerview_MatchMusicDialogFragment, 2);
            }
            popup.dismiss();
        }
    }

    private static Activity myVoices() {
        // Same plan, article and studyType as editTake, with voiceType READ, so this lists the
        // takes the tests upload.
        return start(MyVoicesActivity.class, "planId", "pl1", "articleId", "101", "studyType", "STUDY_PLAN", "voiceType", "READ");
    }

    @Test
    public void recitingHidesThePoemUntilAskedThenPausesNoSoonerThanOneSecondAndOpensTheEditScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyRecordActivity.class)
                .putExtra("id", "101").putExtra("position", 3).putExtra("planId", "pl1").putExtra("studyType", "STUDY_PLAN");
        Activity record = Robolectric.buildActivity(StudyRecordActivity.class, intent).setup().get();
        // The poem text is already in the drawer's views, but the closed drawer keeps it off the
        // screen, which the next assertion checks.
        waitFor(() -> text(record, R.id.drawerlayout_study_detail_content_StudyRecordActivity).contains("床前明月光"));
        assertFalse(screen(record).contains("床前明月光"));
        // 看诗文 slides the poem in from the right; 关闭 puts it away again
        DrawerLayout drawer = record.findViewById(R.id.drawerlayout_study_detail_StudyRecordActivity);
        click(record.findViewById(R.id.tv_showPoetry_StudyRecordActivity));
        waitFor(() -> shown(record, "床前明月光") && drawer.isDrawerOpen(GravityCompat.END));
        click(record.findViewById(R.id.tv_closePoetry_StudyRecordActivity));
        // off the screen, then one more frame, as the slide's end asks for (it clears the dimming that takes taps)
        waitFor(() -> {
            boolean away = !drawer.isDrawerVisible(GravityCompat.END);
            return !shown(record, "床前明月光") && away;
        });
        // 范读 plays the poem's reading, then stops again
        waitFor(() -> record.findViewById(R.id.tvReading_StudyRecordActivity).isClickable());
        click(record.findViewById(R.id.tvReading_StudyRecordActivity));
        assertTrue(record.findViewById(R.id.ll_seekbar_container_StudyRecordActivity).isShown());
        click(record.findViewById(R.id.tvReading_StudyRecordActivity));
        // The first tap starts recording; the immediate second tap tries to pause before one
        // second has passed and is refused with the toast.
        click(record.findViewById(R.id.tvRecording_StudyRecordActivity));
        click(record.findViewById(R.id.tvRecording_StudyRecordActivity));
        assertEquals("录音时间长度不得低于1秒钟！", ShadowToast.getTextOfLatestToast());
        // Real time is slept past the one-second minimum, so the next pause is accepted.
        Thread.sleep(1200);
        click(record.findViewById(R.id.tvRecording_StudyRecordActivity));
        click(record.findViewById(R.id.tvFinish_StudyRecordActivity));
        // The edit screen is started for a result, and position 3 from this screen's intent must
        // be passed on to it.
        Intent edit = shadowOf(record).getNextStartedActivityForResult().intent;
        assertEquals(StudyVoiceEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("101", edit.getStringExtra("articleId"));
        assertEquals(3, edit.getIntExtra("position", -1));
        // The take is on disk at FINAL_NO_BGM_AMR, the same path that editTake fills for the other
        // tests.
        assertTrue(new File(StudyFilePathConstants.FINAL_NO_BGM_AMR).exists());
    }

    /** Whether the screen shows the words once the running slide has drawn its next frame. */
    private static boolean shown(Activity a, String words) {
        draw(a.getWindow().getDecorView());
        return screen(a).contains(words);
    }

    @Test
    public void chosenBackgroundMusicIsDownloaded() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyRecordActivity.class)
                .putExtra("id", "101").putExtra("position", 0).putExtra("planId", "pl1").putExtra("studyType", "STUDY_PLAN");
        Activity record = Robolectric.buildActivity(StudyRecordActivity.class, intent).setup().get();
        File music = new File(StudyFilePathConstants.BGM_RESOURCE + "bgm-1.mp3");
        // The file is deleted first, so the download must really happen instead of finding a file
        // left by an earlier test.
        music.delete();
        // The tap goes to the row, which is the parent of the track's title text.
        click((View) findText(musicList(record), "流水").getParent());
        // the 下载中 dialog closes once the track (served by the backend) is on the phone
        waitFor(() -> music.length() > 0 && !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void failedMusicDownloadClosesItsDialogWithTheMessage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyRecordActivity.class)
                .putExtra("id", "101").putExtra("position", 0).putExtra("planId", "pl1").putExtra("studyType", "STUDY_PLAN");
        Activity record = Robolectric.buildActivity(StudyRecordActivity.class, intent).setup().get();
        new File(StudyFilePathConstants.BGM_RESOURCE + "bgm-1.mp3").delete();
        View music = musicList(record);
        // the server can't be reached when 流水 is tapped
        int port = BackendServer.port();
        BackendServer.stop();
        try {
            click((View) findText(music, "流水").getParent());
            waitFor(() -> "无法连接到服务器，请检查网络连接或重新访问".equals(ShadowToast.getTextOfLatestToast()));
            // After the failure, the download dialog must not stay open over the screen.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            BackendServer.start(port);
        }
    }

    @Test
    public void uploadedTakeIsListedInMyRecordings() throws Exception {
        // a take of the same poem in another plan is not listed under this one
        backend("app.study.createStudyTail", "userId", "u1001", "planId", "pl3", "articleId", "101", "studyType", "READ", "duration", "5000", "file", "{base}uploads/other.amr");
        // No activity and no music: the plain AMR upload path.
        Activity edit = editTake(null, null);
        click(edit.findViewById(R.id.tv_startUpload));
        waitFor(edit::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // returnType tells the record screen how the edit ended; the activity path returns
        // appActivityFinish instead.
        assertEquals("finish", shadowOf(edit).getResultIntent().getStringExtra("returnType"));
        Activity voices = myVoices();
        assertEquals("诗文朗诵", text(voices, R.id.tv_toolbar_title));
        // Page 0 of the pager holds uploaded takes; page 1 is the local list, as
        // takeKeptOnThePhoneIsListedAsLocal uses it.
        RecyclerView uploaded = rows(((ViewPager) voices.findViewById(R.id.viewPager)).getChildAt(0), R.id.recyclerView, 1);
        // Exactly one row: the pl3 take seeded above must not appear under pl1, and the take's
        // 4000 ms length reads as 00:04.
        assertEquals(1, uploaded.getAdapter().getItemCount());
        // length and day as the local list shows them
        assertEquals("00:04", text(uploaded.getChildAt(0), R.id.tv_totalLong));
        // The shown day is compared with today's ISO date, yyyy-MM-dd.
        assertEquals(java.time.LocalDate.now().toString(), text(uploaded.getChildAt(0), R.id.tv_recordTime));
    }

    @Test
    public void uploadedTakeThatCannotBeFetchedCanBeTappedAgain() throws Exception {
        // the server no longer has the take's file
        backend("app.study.createStudyTail", "userId", "u1001", "planId", "pl1", "articleId", "101", "studyType", "READ", "duration", "4000", "file", "{base}uploads/gone.amr");
        Activity voices = myVoices();
        View page = ((ViewPager) voices.findViewById(R.id.viewPager)).getChildAt(0);
        // The first tap tries to fetch gone.amr, which the server no longer has.
        click(row(rows(page, R.id.recyclerView, 1), 0).findViewById(R.id.iv_player));
        // a second tap tries the file again rather than starting a player that has nothing
        click(row(rows(page, R.id.recyclerView, 1), 0).findViewById(R.id.iv_player));
        // After both taps the screen is still open.
        assertFalse(voices.isFinishing());
    }

    @Test
    public void nonMembersThirdTakeOfAPoemIsRefusedWithTheVipOffer() throws Exception {
        logInAs("u1003", "13800000003");
        // Two earlier takes, t0 and t1, reach the non-member limit before the third take is tried.
        for (int i = 0; i < 2; i++) {
            backend("app.study.createStudyTail", "userId", "u1003", "planId", "pl1", "articleId", "101", "studyType", "READ", "duration", "4000", "file", "{base}uploads/t" + i + ".amr");
        }
        Activity edit = editTake(null, null);
        click(edit.findViewById(R.id.tv_startUpload));
        waitFor(() -> visibleText(ShadowDialog.getLatestDialog()).contains("非会员用户最多只能上传2个音频"));
        assertFalse(edit.isFinishing());
        // Splitting on "voiceId" gives one more piece than there are matches, so two takes give
        // three pieces and the result is 2: the refused third take was not stored.
        assertEquals(2, backend("app.learn.getVoiceListByType", "userId", "u1003", "articleId", "101").split("\"voiceId\"").length - 1);
    }

    @Test
    public void takeWithMusicIsMixedAndUploaded() throws Exception {
        // 渔舟唱晚 as the recording screen keeps it once downloaded
        File music = new File(StudyFilePathConstants.BGM_RESOURCE + "bgm-3.mp3");
        music.getParentFile().mkdirs();
        Files.write(music.toPath(), new byte[]{0});
        // Passing a music path selects the mixing branch, and editTake also writes the WAV take
        // that mixing reads.
        Activity edit = editTake(null, music.getPath());
        click(edit.findViewById(R.id.tv_startUpload));
        waitFor(edit::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // The stored file name MixedAudio.amr shows the take went through mixing, not the plain
        // upload.
        assertTrue(backend("app.learn.getVoiceListByType", "userId", "u1001", "articleId", "101").contains("MixedAudio.amr"));
    }

    @Test
    public void takeKeptOnThePhoneIsListedAsLocal() throws Exception {
        Activity edit = editTake(null, null);
        click(edit.findViewById(R.id.tv_saveLocal));
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        Activity voices = myVoices();
        // rb_local switches the pager to page 1.
        click(voices.findViewById(R.id.rb_local));
        ViewPager pager = voices.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        // Called for its check that the local page has a row; its return value is not needed.
        rows(pager.getChildAt(1), R.id.recyclerView, 1);
    }

    @Test
    public void activityEntryGoesToTheChantUpload() throws Exception {
        // activityId ac1 sends the upload to the activity instead of the poem's recordings.
        Activity edit = editTake("ac1", null);
        click(edit.findViewById(R.id.tv_startUpload));
        waitFor(edit::isFinishing);
        assertEquals("appActivityFinish", shadowOf(edit).getResultIntent().getStringExtra("returnType"));
        // The poem's own voice list stays empty, so the take was not stored as a plan reading.
        assertTrue(backend("app.learn.getVoiceListByType", "userId", "u1001", "articleId", "101").contains("\"data\":[]"));
        assertTrue(backend("app.activity.list", "version", "99").contains("\"participant\":129"));
    }
}
