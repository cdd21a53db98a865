/*
 * Checks the e-book screens reached from the home's 推荐 entry: the all-books list, book detail,
 * directory, reader, bookrack and pay page. ebookHome opens the e-book home with its list filled,
 * detail opens book e1 from that list, and bookrack switches to the rack tab and returns its list.
 * Changes to the rack are checked at the backend through backendRack for user u1001, so tests that
 * touch the rack log in first. The rack shows an add tile as its last item, so a rack holding one
 * book has two items.
 */
package com.bigdata.disck.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.bigdata.disck.R;
import com.bigdata.disck.activity.EBookWebViewActivity;
import com.bigdata.disck.activity.ebookdisck.AllEbookActivity;
import com.bigdata.disck.activity.ebookdisck.EbookDetailActivity;
import com.bigdata.disck.activity.ebookdisck.EbookDirectoryActivity;
import com.bigdata.disck.activity.ebookdisck.EbookHomePageActivity;
import com.bigdata.disck.activity.ebookdisck.PayPageActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** E-books: the e-book home (all books, my bookrack), book detail, directory, reading, adding, removing, buying. */
public class EbookTest extends ReadingTestBase {

    /** The e-book home from home 推荐's entry, its tab 全部书籍 filled from the backend. */
    private static Activity ebookHome() throws Exception {
        // fromHome taps the home entry with this id and returns the activity that tap started.
        Activity books = fromHome(R.id.appreciate_home_ebook);
        assertTrue(books instanceof EbookHomePageActivity);
        // The list is filled before any caller reads or taps it.
        rows(books, R.id.recyclerView_HotRecommendFragment, 3);
        return books;
    }

    /** Book e1's detail as the all-books list opens it, its data loaded. */
    private static Activity detail() throws Exception {
        Activity books = ebookHome();
        // The first row of the all-books list is book e1.
        click(((RecyclerView) books.findViewById(R.id.recyclerView_HotRecommendFragment)).getChildAt(0));
        Activity detail = follow(books);
        assertTrue(detail instanceof EbookDetailActivity);
        // The book name stays empty until the detail's data arrives.
        waitFor(() -> text(detail, R.id.tvBookName_EbookDetailActivity).length() > 0);
        return detail;
    }

    private static RecyclerView bookrack(Activity books) throws InterruptedException {
        // Tab 1 of the e-book home's tab strip is the bookrack.
        click(((ViewGroup) ((TabLayout) books.findViewById(R.id.tablayout_EbookHomePageActivity)).getChildAt(0)).getChildAt(1));
        settle(books);
        return rows(books, R.id.recyclerview_MyBookrackFragment, 1);
    }

    @Test
    public void allBooksListOpensDetailWithBackendData() throws Exception {
        Activity books = ebookHome();
        RecyclerView list = books.findViewById(R.id.recyclerView_HotRecommendFragment);
        assertEquals(3, list.getAdapter().getItemCount());
        // The second row is 宋词小札, priced 12.9; name and price are checked together.
        assertEquals("宋词小札\n12.9", text(list.getChildAt(1), R.id.tvName_recyclerview_HotRecommendFragment)
                + "\n" + text(list.getChildAt(1), R.id.tvMoney_recyclerview_HotRecommendFragment));

        Activity detail = detail();
        String shown = screen(detail);
        assertEquals("唐诗三百首选读", text(detail, R.id.tvBookName_EbookDetailActivity));
        // The screen's text is checked for the author, publisher, word count and price of e1.
        assertTrue(shown, shown.contains("沈听松") && shown.contains("书院出版社") && shown.contains("12万字") && shown.contains("9.9"));
        assertEquals("试读", text(detail, R.id.tvPreRead_EbookDetailActivity));
        // 96 is e1's collect count as the backend reports it.
        assertEquals("96", text(detail, R.id.tvCollectNum_EbookDetailActivity));
    }

    @Test
    public void directoryListsTheBooksChapters() throws Exception {
        Activity detail = detail();
        click(detail.findViewById(R.id.tvLookDirectory_EbookDetailActivity));
        Activity directory = follow(detail);
        assertTrue(directory instanceof EbookDirectoryActivity);
        // Chapter rows arrive after a load, so they are waited for before the screen text is read.
        rows(directory, R.id.recyclerview_EbookDirectoryActivity, 2);
        String chapters = screen(directory);
        assertTrue(chapters, chapters.contains("目录") && chapters.contains("静夜思"));
    }

    @Test
    public void readingDownloadsTheBookAndOpensTheReader() throws Exception {
        Activity detail = detail();
        // Tapping 试读 saves the book to a file and starts the reader with its path in the "url"
        // extra.
        click(detail.findViewById(R.id.tvPreRead_EbookDetailActivity));
        Intent next = started(detail);
        assertEquals(EBookWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("唐诗三百首选读", next.getStringExtra("title"));
        // The file is read as UTF-8 to show the book's text was written to it.
        String book = new String(Files.readAllBytes(new File(next.getStringExtra("url")).toPath()), StandardCharsets.UTF_8);
        assertTrue(book, book.contains("静夜思"));

        // started() only yields the intent, so the reader is built from it by hand.
        Activity reader = org.robolectric.Robolectric.buildActivity(EBookWebViewActivity.class, next).setup().get();
        assertTrue(screen(reader), screen(reader).contains("唐诗三百首选读"));
    }

    @Test
    public void addingToBookrackOnceThenShowsItOnTheRack() throws Exception {
        logIn();
        Activity detail = detail();
        click(detail.findViewById(R.id.tvCollect_EbookDetailActivity));
        waitFor(() -> "成功添加到书架".equals(ShadowToast.getTextOfLatestToast()));
        // A second add of the same book is refused with the duplicate toast.
        click(detail.findViewById(R.id.tvCollect_EbookDetailActivity));
        waitFor(() -> "书架已存在该书籍，不能重复添加".equals(ShadowToast.getTextOfLatestToast()));

        Activity books = ebookHome();
        RecyclerView rack = bookrack(books);
        // Two items mean the added book plus the trailing add tile.
        waitFor(() -> rack.getAdapter().getItemCount() == 2);
        assertEquals("唐诗三百首选读", text(rack.getChildAt(0), R.id.tvName_recyclerview_MyBookrackFragment));
    }

    @Test
    public void bookrackAddTileOpensAllBooksWhereJoiningAddsToRack() throws Exception {
        logIn();
        Activity books = ebookHome();
        RecyclerView rack = bookrack(books);
        // The last item of the rack is the add tile.
        click(rack.getChildAt(rack.getAdapter().getItemCount() - 1));
        Activity all = follow(books);
        assertTrue(all instanceof AllEbookActivity);
        RecyclerView list = rows(all, R.id.recyclerview_AllEbookActivity, 3);
        // Joining row 1 adds 宋词小札 (e2) to the rack, which the backend must then report.
        click(list.getChildAt(1).findViewById(R.id.tvJoin_recyclerview_AllEbookActivity));
        waitFor(() -> backendRack().contains("宋词小札"));
    }

    @Test
    public void deletingFromBookrackRemovesTheCheckedBook() throws Exception {
        logIn();
        // e2 is put on the rack at the backend so the rack starts with one book.
        backend("app.ebook.addEbook", "userIdentifier", "u1001", "id", "e2");
        Activity books = ebookHome();
        RecyclerView rack = bookrack(books);
        waitFor(() -> rack.getAdapter().getItemCount() == 2);
        // A long press switches the rack into its edit mode, where each book shows a checkbox.
        longClick(rack.getChildAt(0));
        waitFor(() -> rack.getChildAt(0).findViewById(R.id.checkBox_recyclerview_MyBookrackFragment).isShown());
        click(rack.getChildAt(0).findViewById(R.id.checkBox_recyclerview_MyBookrackFragment));
        // Delete removes only the checked books.
        click(books.findViewById(R.id.tvDelete_MyBookrackFragment));
        waitFor(() -> !backendRack().contains("宋词小札"));
    }

    @Test
    public void buyingAsksGuestToLogInAndShowsPayPageToUser() throws Exception {
        Activity guestDetail = detail();
        click(guestDetail.findViewById(R.id.llBuy_EbookDetailActivity));
        // A guest tapping buy gets a dialog asking to log in, not the pay page.
        assertTrue(visibleText(ShadowDialog.getLatestDialog()).startsWith("只有登录后才能操作"));

        logIn();
        // After logIn a new detail for e1 is started directly from its id extra.
        Activity detail = start(EbookDetailActivity.class, "id", "e1");
        waitFor(() -> text(detail, R.id.tvBookName_EbookDetailActivity).length() > 0);
        click(detail.findViewById(R.id.llBuy_EbookDetailActivity));
        Activity pay = follow(detail);
        assertTrue(pay instanceof PayPageActivity);
        // The total is filled only once the pay page's data loads.
        waitFor(() -> text(pay, R.id.tvTotalMoney_PayPageActivity).length() > 0);
        String page = screen(pay);
        assertTrue(page, page.contains("唐诗三百首选读") && page.contains("9.9"));
    }

    private static String backendRack() {
        try {
            // backend throws a checked exception; turning it into an AssertionError lets waitFor
            // lambdas call this and fail the test on error.
            return backend("app.ebook.ebookRackNew", "userIdentifier", "u1001");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
