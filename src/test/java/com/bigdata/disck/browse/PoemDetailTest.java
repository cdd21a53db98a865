/*
 * Tests the poem detail screen and the screens it opens. Most tests begin with detail(), which
 * opens article 103 and waits until its famous-lines list has loaded. Praise, collecting and
 * corrections follow logIn(), and the guest path gets the login prompt instead. Stored state is
 * checked in two ways: through backend() queries for user u1001, or by opening a second detail and
 * reading the same count. The famous-line card is built from the intent its row starts, and
 * sharing it writes one file under external storage.
 */
package com.bigdata.disck.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.bigdata.disck.R;
import com.bigdata.disck.activity.appreciationdisck.AppreciateDetailActivity;
import com.bigdata.disck.activity.appreciationdisck.CorrectPoemDetailActivity;
import com.bigdata.disck.activity.appreciationdisck.moredisck.RhesisDetailNewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Poem detail with praise, adding to a poem menu, the famous lines and their card and the correction report. */
public class PoemDetailTest extends BrowseTestBase {

    /** The detail of 登鹳雀楼 (no voices), opened as JumpUtils.startPoetryDetailsActivity does, once its chain has loaded. */
    private static Activity detail() throws InterruptedException {
        Activity detail = start(AppreciateDetailActivity.class, "article_id", "103");
        // The lines list is read through rows(), so the wait does not depend on the row being
        // scrolled into view.
        waitFor(() -> rows(detail.findViewById(R.id.appreciate_detail_recyclerview_rhesis)).contains("欲穷千里目"));
        return detail;
    }

    @Test
    public void detailShowsThePoemItsSectionsAndFamousLines() throws Exception {
        Activity detail = detail();
        String page = texts(detail.getWindow().getDecorView());
        assertTrue(page, page.contains("登鹳雀楼") && page.contains("王之涣") && page.contains("白日依山尽，黄河入海流。"));
        // A guest sees at least two sections, one of them 译文.
        RecyclerView sections = list(detail.getWindow().getDecorView(), R.id.appreciate_detail_recyclerview_fragment_bar, 2);
        assertTrue(rows(sections), rows(sections).contains("译文"));
        PoemExtrasTest.tab(detail, "注释");
        scrollTo(detail.findViewById(R.id.appreciate_detail_frameLayout_fragment));
        // The 注释 section's note for 穷 must show once its frame is scrolled into view.
        assertTrue(screen(detail), screen(detail).contains("穷：尽，使达到极点。"));

        RecyclerView lines = list(detail.getWindow().getDecorView(), R.id.appreciate_detail_recyclerview_rhesis, 1);
        click(row(lines, 0));
        Intent card = started(detail);
        assertEquals(RhesisDetailNewActivity.class.getName(), card.getComponent().getClassName());
        // The card intent carries the line itself under rhesis_content.
        assertTrue(card.getStringExtra("rhesis_content").contains("欲穷千里目"));
        Activity shown = Robolectric.buildActivity(RhesisDetailNewActivity.class, card).setup().get();
        // the card's template draws the line, one column per half
        waitFor(() -> screen(shown).contains("欲穷千里目\n") && screen(shown).contains("更上一层楼\n"));
    }

    @Test
    public void vipReadsTheWholeOriginalText() throws Exception {
        logIn();
        Activity detail = detail();
        // A logged-in user sees four sections ending in 原文, which is row 3.
        RecyclerView sections = list(detail.getWindow().getDecorView(), R.id.appreciate_detail_recyclerview_fragment_bar, 4);
        assertTrue(rows(sections), rows(sections).startsWith("赏析 \n注释 \n译文 \n原文 \n"));
        click(row(sections, 3));
        // The original text shows both of its lines, joined by a newline.
        waitFor(() -> visibleText(detail.getWindow().getDecorView()).contains("白日依山尽，黄河入海流。\n欲穷千里目，更上一层楼。"));
    }

    @Test
    public void guestPraiseAsksToLogIn() throws Exception {
        Activity detail = detail();
        click(detail.findViewById(R.id.ll_praise_AppreciateDetailActivity));
        assertTrue(visibleText(ShadowDialog.getLatestDialog()).startsWith("只有登录后才能操作"));
        // Nothing is praised for a guest, so the success toast never appears.
        assertFalse(ShadowToast.showedToast("点赞成功"));
    }

    @Test
    public void praiseCountsOnceAndLocksTheButtons() throws Exception {
        logIn();
        Activity detail = detail();
        View praise = detail.findViewById(R.id.ll_praise_AppreciateDetailActivity);
        click(praise);
        waitFor(() -> ShadowToast.showedToast("点赞成功"));
        // 3251 is the count after this one praise, shown as 点赞(n).
        assertEquals("点赞(3251)", texts(detail.findViewById(R.id.tvPraise_AppreciateDetailActivity)).trim());
        // Once praised, the button is no longer both clickable and enabled, so a second tap cannot
        // count again.
        assertFalse(praise.isClickable() && praise.isEnabled());

        // A fresh detail reads the count back and still shows 3251, so the praise was stored once.
        Activity again = detail();
        assertEquals("点赞(3251)", texts(again.findViewById(R.id.tvPraise_AppreciateDetailActivity)).trim());
    }

    /** The poem-menu sheet that the logged-in user's 收藏 opens on the detail, once it lists the menus. */
    private static DialogFragment menuSheet() throws InterruptedException {
        // Logs in and opens the detail itself, so the tests that use this sheet need no setup of
        // their own.
        logIn();
        Activity detail = detail();
        click(detail.findViewById(R.id.appreciate_detail_toolbar_collection));
        // The sheet is found by its fragment tag add. list() then waits for its menu list to hold
        // a row.
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) detail).getSupportFragmentManager().findFragmentByTag("add");
        list(sheet.getDialog().getWindow().getDecorView(), R.id.add_playlist_recyclerview, 1);
        return sheet;
    }

    @Test
    public void collectAddsThePoemToTheChosenMenu() throws Exception {
        DialogFragment sheet = menuSheet();
        RecyclerView menus = sheet.getDialog().findViewById(R.id.add_playlist_recyclerview);
        // The default menu 我喜欢的 is row 0 and starts with 0 poems.
        assertTrue(rows(menus), rows(menus).startsWith("我喜欢的 0首"));
        click(row(menus, 0));
        waitFor(() -> ShadowToast.showedToast("收藏成功"));
        // Picking a menu closes the sheet: its dialog is either gone or no longer showing.
        assertFalse(sheet.getDialog() != null && sheet.getDialog().isShowing());
        assertTrue(backend("app.collect.poemcollect", "userId", "u1001"), backend("app.collect.poemcollect", "userId", "u1001").contains("登鹳雀楼"));
    }

    @Test
    public void newMenuMadeInTheSheetHoldsThePoem() throws Exception {
        View panel = menuSheet().getDialog().getWindow().getDecorView();
        // The panel's visible text runs from 新建诗单 at the top to 关闭 at the end.
        assertTrue(visibleText(panel), visibleText(panel).startsWith("新建诗单\n") && visibleText(panel).endsWith("关闭\n"));
        click(panel.findViewById(R.id.create_new_playlist));
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.message)).setText("登高");
        // negativeButton is the button tapped here to create the menu. After it, the backend lists
        // the menu 登高 holding 登鹳雀楼.
        click(name.findViewById(R.id.negativeButton));
        waitFor(() -> ShadowToast.showedToast("收藏成功"));
        String menus = backend("app.collect.myCollectPoem", "userId", "u1001");
        assertTrue(menus, menus.contains("登高") && menus.contains("登鹳雀楼"));
    }

    @Test
    public void famousLineCardCollectsSharesChangesItsPictureAndLeadsToItsPoem() throws Exception {
        logIn();
        // Sharing the card saves a picture to external storage, so the write permission is granted
        // up front.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity detail = detail();
        click(row(list(detail.getWindow().getDecorView(), R.id.appreciate_detail_recyclerview_rhesis, 1), 0));
        Activity card = Robolectric.buildActivity(RhesisDetailNewActivity.class, started(detail)).setup().get();
        waitFor(() -> screen(card).contains("出自\n  《登鹳雀楼》  \n分享\n收藏\n"));
        click(card.findViewById(R.id.btn_collection_rhesisDetailActivity));
        waitFor(() -> ShadowToast.showedToast("收藏成功！"));
        click(card.findViewById(R.id.btn_share_rhesisDetailActivity));
        // Exactly one file must be in the dearxy folder after one share, so the folder has to
        // start empty for this count.
        assertEquals(1, new File(Environment.getExternalStorageDirectory(), "dearxy").list().length);
        settle(card); // the controls come back once the shot is taken

        click(card.findViewById(R.id.rhesis_detail_moreTheme));
        // rhesis_detail_moreTheme opens the picture chooser. The wait needs two pictures because
        // row 1 is picked.
        RecyclerView pictures = list(card.getWindow().getDecorView(), R.id.recommend_like_recyclerView, 2);
        // The share button is hidden while the chooser is open.
        assertFalse(card.findViewById(R.id.btn_share_rhesisDetailActivity).isShown());
        click(row(pictures, 1));
        assertTrue(row(pictures, 1).findViewById(R.id.recommend_likelist_item_image_new).isShown());
        // rhesis_detail_moreTheme_unfold is tapped before tv_come_from, whose started intent names
        // article 103.
        click(card.findViewById(R.id.rhesis_detail_moreTheme_unfold));
        click(card.findViewById(R.id.tv_come_from));
        assertEquals("103", started(card).getStringExtra("article_id"));
        click(card.findViewById(R.id.rhesis_detail_back));
        assertTrue(card.isFinishing());
    }

    @Test
    public void correctionIsSentOnceSomethingIsChecked() throws Exception {
        logIn();
        Activity detail = detail();
        click(detail.findViewById(R.id.tvCorrect_AppreciateDetailActivity));
        Intent opened = started(detail);
        assertEquals("103", opened.getStringExtra("entryId"));
        Activity correct = Robolectric.buildActivity(CorrectPoemDetailActivity.class, opened).setup().get();
        RecyclerView issues = list(correct.getWindow().getDecorView(), R.id.recyclerview_CorrectPoemDetailActivity, 1);
        View save = correct.findViewById(R.id.tvSave_CorrectPoemDetailActivity);
        // Save starts out not clickable. Checking an issue and typing a note makes it clickable.
        assertFalse(save.isClickable());

        click(row(issues, 0).findViewById(R.id.checkbox_recyclerview_CorrectPoemDetailActivity));
        ((EditText) correct.findViewById(R.id.etContent_CorrectPoemDetailActivity)).setText("“鹳”字注音有误");
        assertTrue(save.isClickable());
        click(save);
        waitFor(() -> ShadowToast.showedToast("提交成功"));
        assertTrue(correct.isFinishing());
    }

    @Test
    public void previousAndNextBeforeAnythingPlaysLeaveTheDetailAsItIs() throws Exception {
        // Opens 静夜思 (article 101) directly, so nothing has been played.
        Activity detail = start(AppreciateDetailActivity.class, "article_id", "101");
        waitFor(() -> texts(detail.findViewById(R.id.appreciate_detail_title)).startsWith("静夜思"));
        // With nothing playing, next and previous leave the screen open and on the same poem.
        click(detail.findViewById(R.id.ac_appreciate_detail_present_next_player));
        click(detail.findViewById(R.id.ac_appreciate_detail_present_p_player));
        assertFalse(detail.isFinishing());
        assertTrue(screen(detail).contains("静夜思"));
    }
}
