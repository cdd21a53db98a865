/*
 * Drives global audio playback under Robolectric, reading its outcomes from the shared
 * MusicNewPlayer singleton rather than from views. play() opens a poem's detail page, switches to
 * the 原文 tab and taps play, returning once that title is the one playing. Tests call it for 102
 * and then 101, so both poems sit in one queue with 101 current. columnPlayingAll() starts
 * playback from column sc1 instead. ShadowLooper.idleMainLooper moves time past the readings'
 * length so the player's end-of-reading handling runs.
 */
package com.bigdata.disck.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.activity.appreciationdisck.AppreciateDetailActivity;
import com.bigdata.disck.activity.expertdisck.SpecialColumnActivity;
import com.bigdata.disck.service.MusicNewPlayer;


import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Global audio playback from a poem's detail: play, pause, next/previous, play mode; the special-column play queue. */
public class PlaybackTest extends StudyTestBase {

    /** The poems with a reading: each plays its 42-second voice file from the backend. */
    @Before
    public void voices() {
        // The length is in milliseconds; it yields the "00:42s" total shown on the page, and it is
        // why tests idle 43 s to finish one reading.
        playable(42_000);
    }

    /** Opens the poem's detail as JumpUtils.startPoetryDetailsActivity does and taps 原文's play button. */
    private static ActivityController<AppreciateDetailActivity> play(String articleId, String title) throws Exception {
        // setup() carries the activity through create, start and resume, so the page is visible
        // and begins loading for article_id.
        ActivityController<AppreciateDetailActivity> controller = Robolectric.buildActivity(AppreciateDetailActivity.class,
                new Intent(MainApplication.getInstance(), AppreciateDetailActivity.class).putExtra("article_id", articleId)).setup();
        Activity detail = controller.get();
        RecyclerView bar = detail.findViewById(R.id.appreciate_detail_recyclerview_fragment_bar);
        // The section bar fills asynchronously; index 3 (原文) exists only once at least four tabs
        // are bound.
        waitFor(() -> bar.getAdapter() != null && bar.getAdapter().getItemCount() >= 4);
        click(row(bar, 3)); // 赏析 注释 译文 原文 …
        View playButton = detail.findViewById(R.id.tv_play_appreciateDetailAppreciationFragment);
        // The play button lives in the 原文 section, so it must be shown before it is clicked.
        assertTrue(playButton.isShown());
        click(playButton);
        // Checking the title as well as isPlaying keeps a second call from returning while the
        // earlier poem is still the one playing.
        waitFor(() -> MusicNewPlayer.getInstance().isPlaying() && title.equals(playing()));
        // The controller is returned so callers can drive the page's lifecycle later, as the
        // play-mode test does.
        return controller;
    }

    /** Column sc1 as JumpUtils.startSpecialColumnDetailsActivity opens it, its 播放全部 tapped and playing. */
    private static Activity columnPlayingAll() throws Exception {
        logIn();
        home();
        // Extras go in key/value pairs: JUMP_TYPE selects the column details view and id picks
        // sc1.
        Activity column = start(SpecialColumnActivity.class, "JUMP_TYPE", "SPECIAL_COLUMN_DETAILS", "id", "sc1");
        waitFor(() -> {
            RecyclerView works = column.findViewById(R.id.recyclerView);
            // The list may not be inflated yet, hence the null check; its two entries are the
            // readings w1 and w2 that the queue test checks.
            return works != null && works.isShown() && works.getAdapter().getItemCount() == 2;
        });
        click(column.findViewById(R.id.tv_player_all));
        waitFor(() -> MusicNewPlayer.getInstance().isPlaying());
        return column;
    }

    /** Waits until the page shows the poem and has rebuilt its section tabs for it (the 5th is the author). */
    private static void turnedTo(Activity detail, String title, String author) throws InterruptedException {
        RecyclerView bar = detail.findViewById(R.id.appreciate_detail_recyclerview_fragment_bar);
        // The author in tab 4 proves the tabs were rebuilt for the new poem, not just the title
        // changed; startsWith lets text after the title in the same view still match.
        waitFor(() -> text(detail, R.id.appreciate_detail_title).startsWith(title) && bar.getAdapter().getItemCount() > 4
                && author.equals(text(row(bar, 4), R.id.tv_bar)));
    }

    private static String poem(String id) {
        try {
            // The checked exception is rethrown unchecked so this can be called inside a waitFor
            // lambda.
            return backend("app.details.article", "id", id);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String playing() {
        // Null when nothing is loaded in the player, which title.equals(playing()) in play()
        // tolerates.
        return MusicNewPlayer.getInstance().getPresentPlayArticle() == null ? null : MusicNewPlayer.getInstance().getPresentPlayArticle().getArticleTitle();
    }

    @Test
    public void detailPlaysPausesAndSkipsBetweenQueuedPoems() throws Exception {
        home();
        // Queues 春晓 ahead of 静夜思, so next leads to 春晓 and previous back to 静夜思.
        play("102", "春晓");
        Activity detail = play("101", "静夜思").get();
        assertEquals("00:42s", text(detail, R.id.ac_appreciate_detail_present_total_time));
        // Polls the backend until the article's playAmount reads 52001, so the play is recorded
        // there before the controls are tried.
        waitFor(() -> poem("101").contains("\"playAmount\":52001"));

        // The same button toggles: this tap pauses, the next one resumes.
        click(detail.findViewById(R.id.btn_paly));
        assertFalse(MusicNewPlayer.getInstance().isPlaying());
        click(detail.findViewById(R.id.btn_paly));
        assertTrue(MusicNewPlayer.getInstance().isPlaying());

        // the next poem in the queue plays and the page turns to it
        click(detail.findViewById(R.id.ac_appreciate_detail_present_next_player));
        // The player switches as soon as the tap returns, while the page turn is only waited for
        // afterwards.
        assertEquals("春晓", playing());
        turnedTo(detail, "春晓", "孟浩然");
        click(detail.findViewById(R.id.ac_appreciate_detail_present_p_player));
        assertEquals("静夜思", playing());
        turnedTo(detail, "静夜思", "李白");
        assertTrue(MusicNewPlayer.getInstance().isPlaying());
    }

    @Test
    public void nextReadingStillLoadingLeavesThePageFree() throws Exception {
        home();
        play("102", "春晓");
        Activity detail = play("101", "静夜思").get();
        // Both readings were already loaded above; only loads requested after this call take 3 s.
        playable(42_000, 3_000); // from here a reading takes 3 s to load
        long tapped = SystemClock.uptimeMillis();
        click(detail.findViewById(R.id.ac_appreciate_detail_present_next_player));
        // the tap is done long before the reading has loaded: the page is not held meanwhile
        assertTrue(SystemClock.uptimeMillis() - tapped < 3_000);
        // Advancing the looper clock by the 3 s load delay lets the delayed reading arrive and
        // start.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("春晓", playing());
        assertTrue(MusicNewPlayer.getInstance().isPlaying());
    }

    @Test
    public void playModeFromThePlayListDecidesWhatFollowsAReading() throws Exception {
        home();
        play("102", "春晓");
        ActivityController<AppreciateDetailActivity> controller = play("101", "静夜思");
        click(controller.get().findViewById(R.id.ac_appreciate_detail_present_play_list));
        // The tag must match the app's own spelling, or the lookup returns null.
        DialogFragment queue = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("detailplayqueueframent");
        View mode = queue.getDialog().findViewById(R.id.play_list_playmodel);
        // Each tap moves the mode one step and toasts its name; from the starting mode three taps
        // give random, list loop, then single.
        for (String toast : new String[]{"随机播放", "列表循环", "单曲播放"}) {
            click(mode);
            assertEquals(toast, ShadowToast.getTextOfLatestToast());
        }
        assertEquals(MusicNewPlayer.PlayMode.REPEAT, MusicNewPlayer.getInstance().getPlayMode());

        // off the detail page a finished reading moves on by the mode: single repeat starts it again
        queue.dismiss();
        // Destroying the page leaves playback running with no detail page showing.
        controller.pause().stop().destroy();
        // 43 s is just past the 42 s reading, so one completion fires and REPEAT restarts the same
        // poem.
        ShadowLooper.idleMainLooper(43, TimeUnit.SECONDS);
        assertEquals("静夜思", playing());
        assertTrue(MusicNewPlayer.getInstance().isPlaying());
    }

    @Test
    public void specialColumnQueueListsTheColumnsPlayableReadings() throws Exception {
        Activity column = columnPlayingAll();
        assertEquals("w1", MusicNewPlayer.getInstance().getPresentPlayArticle().getVoiceId());
        // the first reading over, the queue moves on to the next
        ShadowLooper.idleMainLooper(43, TimeUnit.SECONDS);
        // Idling past the first reading's end moves the queue from w1 to w2.
        assertEquals("w2", MusicNewPlayer.getInstance().getPresentPlayArticle().getVoiceId());
        assertTrue(MusicNewPlayer.getInstance().isPlaying());

        click(column.findViewById(R.id.bottom_nav_list));
        // The play queue dialog is added under tag "special" after the tap, so it is waited for.
        waitFor(() -> ((FragmentActivity) column).getSupportFragmentManager().findFragmentByTag("special") != null);
        DialogFragment queue = (DialogFragment) ((FragmentActivity) column).getSupportFragmentManager().findFragmentByTag("special");
        RecyclerView list = queue.getDialog().findViewById(R.id.play_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("静夜思", text(row(list, 0), R.id.play_list_musicName));
        // A row's play button jumps the queue back to that reading even though w2 is current.
        click(row(list, 0).findViewById(R.id.play_btn)); // back to the first reading
        assertEquals("w1", MusicNewPlayer.getInstance().getPresentPlayArticle().getVoiceId());
        assertTrue(MusicNewPlayer.getInstance().isPlaying());

        // the bottom bar's button pauses it
        click(queue.getDialog().findViewById(R.id.playlist_close));
        click(column.findViewById(R.id.bottom_nav_play_click));
        assertFalse(MusicNewPlayer.getInstance().isPlaying());
    }

    @Test
    public void miniPlayerOfAPageOpenedWhilePlayingPausesAtTheFirstTap() throws Exception {
        columnPlayingAll();

        // A second column page opened while sc1 is already playing.
        Activity again = start(SpecialColumnActivity.class, "JUMP_TYPE", "SPECIAL_COLUMN_DETAILS", "id", "sc1");
        // Its mini player must start in the playing state, so this first tap pauses rather than
        // starts playback.
        click(again.findViewById(R.id.bottom_nav_play_click));
        assertFalse(MusicNewPlayer.getInstance().isPlaying());
    }
}
