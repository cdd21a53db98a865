/*
 * Tests the famous-line card screens. These are a ViewPager of cards from the backend, where each
 * page shows like, download and share counts and a comment with #subject links, plus buttons to
 * write a card or open the user's own cards. Helpers wait until a pager page exists and shows its
 * like count, and they read the counts as likes/downloads/shares. Each action is checked on the
 * card and also by asking the backend directly. The create flow is followed across four screens:
 * detail, template, publish and then my cards. card logs in as u1001 first, so only the home-entry
 * test runs as a guest.
 */
package com.bigdata.disck.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.activity.rhesis.MineRhesisInfoActivity;
import com.bigdata.disck.activity.rhesis.RhesisSlidePageActivity;
import com.bigdata.disck.activity.rhesis.RhesisSubjectActivity;
import com.bigdata.disck.activity.rhesis.RhesisTemplateActivity;
import com.bigdata.disck.activity.rhesis.UserCreationDetailActivity;
import com.bigdata.disck.activity.rhesis.UserCreationPublishActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/** Famous-line image cards: swipe, like, save, share, the #subject link, create and publish, my cards. */
public class RhesisCardTest extends ReadingTestBase {

    /** The card page the pager shows at `position`, once its card has come from the backend. */
    private static View page(Activity cards, int position) throws InterruptedException {
        ViewPager pager = cards.findViewById(R.id.vp);
        // The adapter is set and grows once cards arrive, so this one wait covers both a missing
        // adapter and too few pages.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > position);
        // A one-slot array lets the lambda hand the view it found back out, since a lambda can
        // capture only effectively final locals.
        View[] page = new View[1];
        // On each poll the adapter is asked for the item at position, which is accepted only once
        // it has a view whose like count is not empty, the sign that its card data is bound.
        waitFor(() -> (page[0] = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(position).getView()) != null
                && text(page[0], R.id.dz_text).length() > 0);
        return page[0];
    }

    /** The counts a page shows: likes / downloads / shares. */
    private static String counts(View page) {
        // For k3 this gives 20/6/9: 20 likes, 6 downloads and 9 shares.
        return text(page, R.id.dz_text) + "/" + text(page, R.id.download_text) + "/" + text(page, R.id.share_text);
    }

    /** A card as JumpUtils.startRhesisImageActivity(ctx, id) opens it, for the logged-in user. */
    private static View card(String id) throws Exception {
        logIn();
        // The slide page opens with the card id as an extra, and page 0 holds that card.
        return page(start(RhesisSlidePageActivity.class, "id", id), 0);
    }

    @Test
    public void homeEntryShowsSwipeableCardsAndAsksGuestToLogInToLike() throws Exception {
        Activity cards = fromHome(R.id.appreciate_home_mj);
        assertTrue(cards instanceof RhesisSlidePageActivity);
        Set<String> shown = new HashSet<>();
        // There are six pages for three published cards; a set keeps each distinct count string
        // once, so every card must appear and the repeats collapse to exactly three entries, and
        // passing false to setCurrentItem skips the scroll animation.
        for (int i = 0; i < 6; i++) {
            ((ViewPager) cards.findViewById(R.id.vp)).setCurrentItem(i, false);
            shown.add(counts(page(cards, i)));
        }
        // the published cards (k1, k2, k3) come in turn, one per page
        assertEquals(new HashSet<>(java.util.Arrays.asList("12/3/5", "8/1/2", "20/6/9")), shown);

        // For a guest, tapping like on page 5 shows the login prompt instead of counting the like.
        click(page(cards, 5).findViewById(R.id.dz_layout));
        String prompt = visibleText(ShadowDialog.getLatestDialog());
        assertTrue(prompt, prompt.startsWith("只有登录后才能操作"));
    }

    @Test
    public void likeThenUnlikeChangesTheCountOnCardAndBackend() throws Exception {
        View card = card("k3");
        // Card k3's comment is 中秋寄远.
        assertEquals("20/6/9\n中秋寄远", counts(card) + "\n" + text(card, R.id.mj_description));
        click(card.findViewById(R.id.dz_layout));
        // One like moves the count from 20 to 21, and the backend's list of u1001's likes then
        // holds k3.
        waitFor(() -> text(card, R.id.dz_text).equals("21"));
        assertTrue(backend("app.rhesis.getUserLikeRhesisCardIdList", "userIdentifier", "u1001").contains("\"k3\""));

        // A second tap on the same control undoes the like: the count returns to 20 and k3 leaves
        // the list.
        click(card.findViewById(R.id.dz_layout));
        waitFor(() -> text(card, R.id.dz_text).equals("20"));
        assertFalse(backend("app.rhesis.getUserLikeRhesisCardIdList", "userIdentifier", "u1001").contains("\"k3\""));
    }

    @Test
    public void savingWritesTheComposedImageAndCountsTheDownload() throws Exception {
        // Saving writes to external storage, so the permission is granted before the card opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View card = card("k1");
        click(card.findViewById(R.id.download_layout));
        // The file is named after the card id and sits in the app's download folder on external
        // storage.
        File saved = new File(Environment.getExternalStorageDirectory(), "wendaoguoxue/download/k1.png");
        // The file is polled until it has bytes, because the write completes only after the tap
        // returns.
        waitFor(() -> saved.length() > 0);
        Dialog done = ShadowDialog.getLatestDialog();
        // The dialog's visible text is its message followed by its close button.
        assertEquals("图片已保存到相册\n关闭\n", visibleText(done));
        click(done.findViewById(R.id.close_dialog));
        assertFalse(done.isShowing());
        // k1's download count goes from 3 to 4.
        waitFor(() -> text(card, R.id.download_text).equals("4"));
    }

    @Test
    public void sharingCountsTheShareAndKeepsTheCardForReturn() throws Exception {
        View card = card("k2");
        click(card.findViewById(R.id.share_layout));
        // Sharing records k2 as the current card on the application instance.
        waitFor(() -> "k2".equals(MainApplication.getInstance().getCurrentRhesisImageId()));
        // The backend's shareNumber for k2 goes from 2 to 3; backend throws a checked exception,
        // which the predicate wraps in an AssertionError because it cannot throw it.
        waitFor(() -> {
            try {
                return backend("app.rhesis.getRandomRhesis", "rhesisImageId", "k2").contains("\"shareNumber\":3");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void subjectLinkInCommentListsThatSubjectsCards() throws Exception {
        View card = card("k1");
        TextView comment = card.findViewById(R.id.mj_description);
        // The comment holds two clickable spans, and the first one leads to the 明月 subject, as the
        // screen check below shows.
        ClickableSpan[] links = ((Spanned) comment.getText()).getSpans(0, comment.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        click(comment, links[0]);
        Activity subject = follow((Activity) card.getContext());
        assertTrue(subject instanceof RhesisSubjectActivity);
        assertTrue(screen(subject).contains("明月"));
        // Two cards belong to that subject.
        assertEquals(2, rows(subject, R.id.recyclerview_rhesis_card, 2).getAdapter().getItemCount());
    }

    @Test
    public void writeChooseTemplateAndPublishAddsCardToMyCards() throws Exception {
        View card = card("k1");
        click(card.findViewById(R.id.mj_icon_write));
        Activity detail = follow((Activity) card.getContext());
        assertTrue(detail instanceof UserCreationDetailActivity);
        // With every field empty the tap only shows 请填写内容; once title, author and content are
        // filled, the next tap moves on.
        click(detail.findViewById(R.id.add_card_bg));
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.title)).setText("春晓");
        ((EditText) detail.findViewById(R.id.author)).setText("孟浩然");
        ((EditText) detail.findViewById(R.id.content)).setText("春眠不觉晓，处处闻啼鸟。");
        click(detail.findViewById(R.id.add_card_bg));

        Activity template = follow(detail);
        assertTrue(template instanceof RhesisTemplateActivity);
        // The tap is repeated inside the poll until an activity has started, so an early tap that
        // starts nothing is simply retried.
        waitFor(() -> {
            click(template.findViewById(R.id.check_view));
            return hasStarted(template);
        });
        Activity publish = follow(template);
        assertTrue(publish instanceof UserCreationPublishActivity);
        ((EditText) publish.findViewById(R.id.userComment)).setText("春日");
        click(publish.findViewById(R.id.publish_btn));
        // A successful save finishes all three creation screens, and my cards is then opened from
        // the publish screen.
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(publish.isFinishing() && template.isFinishing() && detail.isFinishing());

        Activity mine = follow(publish);
        assertTrue(mine instanceof MineRhesisInfoActivity);
        // The backend's published list for u1001, drafts excluded, now holds the new card's text.
        String mineCards = backend("app.rhesis.listUserRhesisCard", "userIdentifier", "u1001", "hasDraft", "false", "pageStart", "0", "pageSize", "20");
        assertTrue(mineCards, mineCards.contains("春眠不觉晓，处处闻啼鸟。"));
        // u1001 starts with one published card, as the draft test shows, so the new card makes
        // two.
        assertEquals(2, rows(mine, R.id.recyclerview_rhesis_card, 2).getAdapter().getItemCount());
    }

    @Test
    public void templateWhosePictureIsNotServedLeavesTheDrawnCard() throws Exception {
        View card = card("k1");
        click(card.findViewById(R.id.mj_icon_write));
        Activity detail = follow((Activity) card.getContext());
        ((EditText) detail.findViewById(R.id.title)).setText("春晓");
        ((EditText) detail.findViewById(R.id.author)).setText("孟浩然");
        ((EditText) detail.findViewById(R.id.content)).setText("春眠不觉晓，处处闻啼鸟。");
        click(detail.findViewById(R.id.add_card_bg));
        Activity template = follow(detail);
        ImageView drawn = template.findViewById(R.id.template_image);
        // The first template's picture is awaited and kept so it can be compared by identity
        // later.
        waitFor(() -> drawn.getDrawable() != null);
        Drawable first = drawn.getDrawable();

        // the sheet opens on 素雅, whose third template (落雪) has no picture on the backend
        click(template.findViewById(R.id.select_view));
        // The sheet lists three 素雅 templates, and row 2 is 落雪.
        RecyclerView sheet = rows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.recyclerview_item, 3);
        click(row(sheet, 2).findViewById(R.id.card_image_layout));
        waitFor(() -> "图片下载失败".equals(ShadowToast.getTextOfLatestToast()));
        // assertSame needs the very same drawable object, so a failed download must not replace
        // it, not even with a placeholder.
        assertSame(first, drawn.getDrawable());
        assertFalse(template.isFinishing());
    }

    @Test
    public void draftTabReleasesADraftIntoMyCards() throws Exception {
        View card = card("k3");
        click(card.findViewById(R.id.mj_icon_me));
        Activity mine = follow((Activity) card.getContext());
        // My cards opens on the published list, which holds one card.
        assertEquals(1, rows(mine, R.id.recyclerview_rhesis_card, 1).getAdapter().getItemCount());

        // This button switches the list to the user's drafts.
        click(mine.findViewById(R.id.my_card_noPublish_btn));
        RecyclerView drafts = rows(mine, R.id.recyclerview_rhesis_card, 1);
        // The draft marker is awaited so that the tap lands on a draft row and not on a published
        // row still on screen.
        waitFor(() -> drafts.getChildAt(0).findViewById(R.id.draft_layout).isShown());
        click(drafts.getChildAt(0).findViewById(R.id.rel_card));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation offers 取消 and 发布.
        assertTrue(visibleText(confirm), visibleText(confirm).startsWith("确定发布这张卡片吗？\n取消\n发布"));
        click(confirm.findViewById(R.id.confirm_dialog));
        waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        // Publishing moves draft k4 into u1001's list of published card ids.
        assertTrue(backend("app.rhesis.getUserRhesisCardIdList", "userIdentifier", "u1001", "hasDraft", "false").contains("\"k4\""));
    }
}
