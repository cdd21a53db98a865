/*
 * Opens special columns straight through SpecialColumnActivity and checks each kind of lesson.
 * Audio plays through the shared MusicNewPlayer with its lesson list, video plays in a
 * VideoSurfaceView, and image-text opens a WebView page. Locked or VIP columns offer a purchase to
 * a user who lacks access. Helpers open a column and wait for its title, then tap a navigation tab
 * by label and find the visible fragment that holds a lesson list. The paywall tests log in as
 * u1003 and the others call logIn, with playable(90_000) set up before every test.
 */
package com.bigdata.disck.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;


import com.bigdata.disck.R;
import com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.timelengthdisck.MyTimeLengthActivity;
import com.bigdata.disck.activity.ebookdisck.PayPageActivity;
import com.bigdata.disck.activity.expertdisck.SpecialColumnActivity;
import com.bigdata.disck.activity.expertdisck.SpecialColumnAudioActivity;
import com.bigdata.disck.activity.expertdisck.SpecialColumnVideoActivity;
import com.bigdata.disck.activity.expertdisck.SpecialColumnWebViewActivity;
import com.bigdata.disck.service.MusicNewPlayer;
import com.bigdata.disck.widget.VideoSurfaceView;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;

/** A special column's lessons: audio played with its lesson list, video, image-text page, and a locked lesson's buy offer. */
public class SpecialColumnTest extends ReadingTestBase {

    @Before
    public void media() {
        // This runs before each test, so the audio and video tests share the same media length.
        playable(90_000);
    }

    /** The column page as JumpUtils.startSpecialColumnDetailsActivity opens it, with its header loaded. */
    private static Activity column(String id) throws InterruptedException {
        Activity column = start(SpecialColumnActivity.class, "JUMP_TYPE", "SPECIAL_COLUMN_DETAILS", "id", id);
        // The header loads from the backend, and an empty title means it has not arrived yet.
        waitFor(() -> text(column, R.id.tv_title).length() > 0);
        return column;
    }

    /** Clicks tab `name` of the column and waits for `count` lessons in it. */
    private static RecyclerView lessons(Activity column, String name, int count) throws InterruptedException {
        RecyclerView tabs = rows(column, R.id.rv_navigation, 1);
        // The label's parent is clicked because that is the tab's clickable row.
        click((View) findText(tabs, name).getParent());
        // The fragment manager holds the fragments of all tabs, so only a visible fragment with a
        // lesson list counts, and the first match is used.
        for (Fragment f : ((FragmentActivity) column).getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getView() != null && f.getView().findViewById(R.id.recyclerView) != null) {
                return rows(f.getView(), R.id.recyclerView, count);
            }
        }
        // Getting here means no visible fragment held a recyclerView under this tab.
        throw new AssertionError("no lesson list under tab " + name);
    }

    @Test
    public void audioLessonPlaysWithItsLessonList() throws Exception {
        logIn();
        home(); // the player counts plays through the main screen, which the app always has under this one
        Activity column = column("sc1");
        RecyclerView audio = lessons(column, "音频", 2);
        MusicNewPlayer player = MusicNewPlayer.getInstance();
        // Tapping the first audio lesson opens the audio screen and starts the player, so playback
        // is awaited before the screen is checked.
        click(audio.getChildAt(0));
        Activity lesson = follow(column);
        waitFor(player::isPlaying);
        assertTrue(lesson instanceof SpecialColumnAudioActivity);
        waitFor(() -> text(lesson, R.id.tv_work_title).length() > 0);
        assertEquals("第一讲 静夜思里的月 / 唐诗入门十讲", text(lesson, R.id.tv_work_title) + " / " + text(lesson, R.id.tv_sc_title));
        // w1 is the voice id of lesson one, whose title is shown above.
        assertEquals("w1", player.getPresentPlayArticle().getVoiceId());

        // The player was playing, so one tap on the small play button pauses it.
        click(lesson.findViewById(R.id.rl_smaller_play));
        assertFalse(player.isPlaying());
        click(lesson.findViewById(R.id.rl_smaller_playList));
        // The lesson list is a popup window, taken as the latest one the application showed.
        PopupWindow list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView voices = rows(list.getContentView(), R.id.recyclerView, 2);
        // Row 1 is lesson two, and picking it switches the title and voice to w2 and plays again
        // even though playback was paused.
        click(voices.getChildAt(1));
        waitFor(() -> "第二讲 春晓的听觉".equals(text(lesson, R.id.tv_work_title)));
        waitFor(() -> player.isPlaying() && "w2".equals(player.getPresentPlayArticle().getVoiceId()));
        // closed, so that its one-second timer stops posting into the tests that follow
        ShadowInstrumentation.getInstrumentation().callActivityOnDestroy(lesson);
    }

    @Test
    public void lockedLessonOffersToBuyTheColumn() throws Exception {
        logInAs("u1003", "13800000003");
        Activity column = column("sc9");
        // Column sc9 has one audio lesson, and it is locked for u1003.
        RecyclerView audio = lessons(column, "音频", 1);
        click(audio.getChildAt(0));
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(visibleText(offer), visibleText(offer).contains("该作品需要购买后才可浏览"));
        // Cancel closes the offer and starts nothing, and the second tap below reopens the offer
        // for the buy path.
        click(findText(offer.getWindow().getDecorView(), "取消"));
        assertFalse(offer.isShowing() || hasStarted(column));
        click(audio.getChildAt(0));
        offer = ShadowDialog.getLatestDialog();
        click(offer.findViewById(R.id.tv_buySc));
        Intent pay = started(column);
        assertEquals(PayPageActivity.class.getName(), pay.getComponent().getClassName());
        // The pay page is told which page sent it and the product id, p-sc9 for column sc9.
        assertEquals("SpecialColumnActivity / p-sc9", pay.getStringExtra("switchPage") + " / " + pay.getStringExtra("proId"));
    }

    @Test
    public void vipColumnOffersANonMemberToBuyItOrBecomeVip() throws Exception {
        logInAs("u1003", "13800000003");
        Activity column = column("sc6");
        // The buy bar is shown to u1003 as soon as the column loads.
        assertTrue(column.findViewById(R.id.ll_buy).isShown());
        // The VIP button starts MyTimeLengthActivity.
        click(column.findViewById(R.id.tv_buyVip));
        assertEquals(MyTimeLengthActivity.class.getName(), started(column).getComponent().getClassName());
    }

    @Test
    public void videoLessonPlaysInTheVideoPlayer() throws Exception {
        logIn();
        Activity column = column("sc4");
        click(lessons(column, "视频", 1).getChildAt(0));
        Activity video = follow(column);
        assertTrue(video instanceof SpecialColumnVideoActivity);
        waitFor(() -> text(video, R.id.tv_work_title).length() > 0);
        assertEquals("立冬读诗 / 节令诗话", text(video, R.id.tv_work_title) + " / " + text(video, R.id.tv_sc_title));
        VideoSurfaceView surface = video.findViewById(R.id.vsv_scVideo);
        // the player starts once the video info has come (it checks again every 500 ms)
        waitFor(() -> {
            // Each poll moves the main looper on by 500 ms, so the player's repeated check runs
            // without real waiting.
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            // isPlay is read as a public field of the surface view.
            return surface.isPlay;
        });
        // 01:30 is 90 seconds, which matches the 90_000 ms passed to playable before each test.
        assertEquals("01:30", text(video, R.id.tv_smaller_duration));

        // the lesson list marks this lesson (its parentId is the lesson's id) and tapping it opens no other lesson
        click(video.findViewById(R.id.rl_smaller_playList));
        View current = rows(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.recyclerView, 1).getChildAt(0);
        // #f14a22 is the colour that marks the current lesson's title.
        assertEquals(Color.parseColor("#f14a22"), ((TextView) current.findViewById(R.id.tv_title)).getCurrentTextColor());
        click(current);
        // Tapping the lesson already playing starts nothing.
        assertFalse(hasStarted(video));
    }

    @Test
    public void imageTextLessonOpensItsPage() throws Exception {
        logIn();
        Activity column = column("sc1");
        click(lessons(column, "图文作品", 1).getChildAt(0));
        Activity page = follow(column);
        assertTrue(page instanceof SpecialColumnWebViewActivity);
        assertEquals("第一讲 静夜思里的月", text(page, R.id.basetoolbar_white_title));
        // The WebView's last loaded URL is fetched through page(url), and the result must hold the
        // lesson's heading.
        String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, page(url).contains("<h1>第一讲 静夜思里的月</h1>"));
    }
}
