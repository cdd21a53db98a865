/*
 * Checks playback through the MusicNewPlayer singleton from poem rows, the detail's play list, the
 * main screen's play slot and a row's 更多 sheet. Each test calls playable(42_000) before opening
 * the main screen, so rows have a reading to play. The queue test idles the main looper for 43
 * seconds, past that length, to end the first reading. Because getInstance() returns one shared
 * player, the tests read its present article, queue and playing state right after the taps.
 */
package com.bigdata.disck.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.bigdata.disck.R;
import com.bigdata.disck.activity.appreciationdisck.AppreciateDetailActivity;
import com.bigdata.disck.service.MusicNewPlayer;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** A poem row with audio plays it and opens its detail, whose play list holds the poem and collects it by its heart; the main screen's play slot plays and pauses it; a row's 更多 sheet plays it next, collects and shares it. */
public class PlayQueueTest extends BrowseTestBase {

    @Test
    public void playedPoemIsInTheDetailPlayListWhoseHeartCollectsIt() throws Exception {
        logIn();
        playable(42_000);
        Activity main = home();
        View page = homeTab(main, 2);
        RecyclerView poems = list(page, R.id.recyclerview_appreciate_home_poetry_poetry, 1);
        assertTrue(rows(poems).startsWith("静夜思"));
        // Tapping a poem row both starts the detail intent and plays the poem, so the bottom bar
        // shows the title before the detail is built.
        click(row(poems, 0));
        Intent opened = started(main);
        assertEquals("101", opened.getStringExtra("article_id"));
        waitFor(() -> visibleText(main.findViewById(R.id.bottom_container)).contains("静夜思"));

        Activity detail = Robolectric.buildActivity(AppreciateDetailActivity.class, opened).setup().get();
        waitFor(() -> texts(detail.findViewById(R.id.appreciate_detail_title)).startsWith("静夜思"));
        click(detail.findViewById(R.id.ac_appreciate_detail_present_play_list));
        // The play list opens as a DialogFragment under the tag detailplayqueueframent, spelled as
        // the detail uses it.
        DialogFragment queue = (DialogFragment) ((FragmentActivity) detail).getSupportFragmentManager().findFragmentByTag("detailplayqueueframent");
        ExpandableListView list = queue.getDialog().findViewById(R.id.fragment_queue_expendlist);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // Group 0 is drawn through the adapter with no convert view. This gives the first group's
        // texts without depending on how the list is laid out.
        String group = texts(list.getExpandableListAdapter().getGroupView(0, false, null, list));
        assertTrue(group, group.contains("静夜思"));

        // getChildAt(0) is the first laid-out item, and its like heart is tapped.
        click(list.getChildAt(0).findViewById(R.id.like));
        // The heart counts as set once its drawable comes from list_icon_heart_red. The backend's
        // collection for u1001 must then hold the poem.
        waitFor(() -> shadowOf(((ImageView) list.getChildAt(0).findViewById(R.id.like)).getDrawable()).getCreatedFromResId() == R.drawable.list_icon_heart_red);
        assertTrue(backend("app.collect.poemcollect", "userId", "u1001").contains("静夜思"));
    }

    @Test
    public void detailPlayListStaysOpenWhenTheScreenTurns() throws Exception {
        playable(42_000);
        Activity main = home();
        View page = homeTab(main, 2);
        click(row(list(page, R.id.recyclerview_appreciate_home_poetry_poetry, 1), 0));
        Intent opened = started(main);
        waitFor(() -> visibleText(main.findViewById(R.id.bottom_container)).contains("静夜思"));

        ActivityController<AppreciateDetailActivity> screen = Robolectric.buildActivity(AppreciateDetailActivity.class, opened).setup();
        waitFor(() -> texts(screen.get().findViewById(R.id.appreciate_detail_title)).startsWith("静夜思"));
        click(screen.get().findViewById(R.id.ac_appreciate_detail_present_play_list));
        // recreate() tears the detail down and builds it again. The play-list sheet must come back
        // under the same tag on the new activity, which screen.get() now returns.
        screen.recreate();
        DialogFragment queue = (DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("detailplayqueueframent");
        ExpandableListView list = queue.getDialog().findViewById(R.id.fragment_queue_expendlist);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        assertTrue(texts(list.getExpandableListAdapter().getGroupView(0, false, null, list)).contains("静夜思"));
    }

    /** The 更多 sheet of the first poem of home 推荐's first theme, opened by the row's 更多. */
    private static View moreSheet(Activity main) throws InterruptedException {
        // waitForHome returns the first theme list. The more button on row 0 opens the sheet,
        // which is then the latest dialog.
        click(row(waitForHome(main), 0).findViewById(R.id.recommend_themeType_more));
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void rowMoreSheetPlaysNextCollectsAndShares() throws Exception {
        logIn();
        playable(42_000);
        Activity main = home();
        // Reads the row text before any tap, so it can be compared with the title the player
        // reports.
        String poem = texts(row(waitForHome(main), 0));
        View sheet = moreSheet(main);
        assertEquals("取消\n收藏\n分享\n下一首播放\n", visibleText(sheet));
        click(sheet.findViewById(R.id.rl_playNext));
        waitFor(MusicNewPlayer.getInstance()::isPlaying);
        // The row's text starts with the playing article's title, which ties the played poem to
        // row 0.
        assertTrue(poem, poem.startsWith(MusicNewPlayer.getInstance().getPresentPlayArticle().getArticleTitle()));

        // Each action opens its own sheet through moreSheet.
        click(moreSheet(main).findViewById(R.id.rl_collection));
        Dialog menus = ShadowDialog.getLatestDialog();
        // 收藏 opens the add-to-menu dialog. Waiting for one menu row shows that it loaded before it
        // is closed.
        list(menus.getWindow().getDecorView(), R.id.add_playlist_recyclerview, 1);
        click(menus.findViewById(R.id.add_playlist_close));
        assertFalse(menus.isShowing());

        click(moreSheet(main).findViewById(R.id.rl_share));
        waitFor(() -> ShadowToast.showedToast("分享失败"));
    }

    @Test
    public void queuedPoemPlayedNextFromTheLastOfTheListGoesRightAfterIt() throws Exception {
        playable(42_000);
        Activity main = home();
        click(moreSheet(main).findViewById(R.id.rl_playNext));
        waitFor(MusicNewPlayer.getInstance()::isPlaying);
        // getParentId identifies a queued poem. first is the poem of row 0.
        String first = MusicNewPlayer.getInstance().getPresentPlayArticle().getParentId();
        // Row 2 of the first theme is queued to play right after the one playing.
        click(row(waitForHome(main), 2).findViewById(R.id.recommend_themeType_more));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_playNext));
        // the first reading over, the poem queued after it plays: the last of the list
        ShadowLooper.idleMainLooper(43, TimeUnit.SECONDS);
        // After the idle, second is the poem now playing, and it differs from first.
        String second = MusicNewPlayer.getInstance().getPresentPlayArticle().getParentId();
        assertFalse(first.equals(second));

        // the first poem, already in the list, is played next again: it moves right after the one playing
        click(moreSheet(main).findViewById(R.id.rl_playNext));
        // Playing first next does not interrupt second. The queue stays at two items, with first
        // moved after second rather than added again.
        assertEquals(second, MusicNewPlayer.getInstance().getPresentPlayArticle().getParentId());
        assertEquals(2, MusicNewPlayer.getInstance().getQueue().size());
        assertEquals(second, MusicNewPlayer.getInstance().getQueue().get(0).getParentId());
        assertEquals(first, MusicNewPlayer.getInstance().getQueue().get(1).getParentId());
    }

    @Test
    public void mainScreenPlaySlotPlaysAndPausesTheQueue() throws Exception {
        playable(42_000);
        Activity main = home();
        // Child 2 of the tab view is the play slot, an ImageView among the tabs.
        ImageView play = (ImageView) ((ViewGroup) main.findViewById(R.id.appreciate_main_tab_view)).getChildAt(2);
        click(play);
        // With an empty queue, the slot only toasts 播放列表为空.
        assertEquals("播放列表为空", ShadowToast.getTextOfLatestToast());

        View page = homeTab(main, 2);
        click(row(list(page, R.id.recyclerview_appreciate_home_poetry_poetry, 1), 0));
        waitFor(MusicNewPlayer.getInstance()::isPlaying);
        // The slot's icon follows the player: the pause icon while playing, and the start icon
        // once paused.
        assertEquals(R.drawable.table_icon_pause_sj_white, shadowOf(play.getDrawable()).getCreatedFromResId());
        click(play);
        assertFalse(MusicNewPlayer.getInstance().isPlaying());
        assertEquals(R.drawable.table_icon_start_sj_white, shadowOf(play.getDrawable()).getCreatedFromResId());
        click(play);
        assertTrue(MusicNewPlayer.getInstance().isPlaying());
    }
}
