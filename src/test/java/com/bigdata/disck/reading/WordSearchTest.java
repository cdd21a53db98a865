/*
 * Tests the word-search library on the poem page by driving its selection with synthetic touches.
 * The steps are: long-press the word 明月, drag both handles onto it, tap the search entry in the
 * menu popup, and wait for the dialog fragment to show the entry. The library keeps one selection
 * helper per TextView in a private map on the WordSearchManager singleton. helper reads that map
 * by reflection, and field then reaches the helper's handles and menu window.
 * pointLibraryAtBackend runs before each test so the library's requests go to the local backend
 * port.
 */
package com.bigdata.disck.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigdata.disck.R;
import com.bigdata.disck.utils.JumpUtils;
import com.torrenix.wordsearchlib.search.WordSearchManager;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

/** The word-search library on the poem page: long-press selects, a handle adjusts, 查词 opens the dialog with the entry. */
public class WordSearchTest extends ReadingTestBase {

    @Before
    public void pointLibraryAtBackend() {
        System.setProperty("wordsearch.url", "http://127.0.0.1:" + BackendServer.port());
    }

    @Test
    public void selectedWordIsLookedUpAndItsEntryShown() throws Exception {
        // from the start (privacy consent sets the library up) to the poem page as JumpUtils opens it
        Activity poem = openPoem(startAsGuest(), "101", "举头望明月");
        View dialog = lookUpMingYue(poem, helper(poem.findViewById(R.id.appreciate_detail_content)));
        assertEquals("明月", text(dialog, com.torrenix.wordsearchlib.R.id.tv_title));
        assertEquals("书院小词典《诗词常用词》", text(dialog, com.torrenix.wordsearchlib.R.id.tv_source));
    }

    @Test
    public void wordIsLookedUpOnAPoemPageAfterAnotherPoemPageClosed() throws Exception {
        Activity poem = openPoem(startAsGuest(), "101", "举头望明月");
        // The helper is taken before a second poem page opens and used after that page closes, so
        // the first page's binding must still work.
        Object selection = helper(poem.findViewById(R.id.appreciate_detail_content));
        // a second poem page opens from this one and is closed again
        openPoem(poem, "102", "春眠不觉晓").finish();

        View dialog = lookUpMingYue(poem, selection);
        assertEquals("明月", text(dialog, com.torrenix.wordsearchlib.R.id.tv_title));
    }

    /** The poem page that `from` opens for `id` as JumpUtils opens it, once `line` shows and the library has bound its text. */
    private static Activity openPoem(Activity from, String id, String line) throws Exception {
        JumpUtils.startPoetryDetailsActivity(from, id);
        Activity poem = follow(from);
        TextView content = poem.findViewById(R.id.appreciate_detail_content);
        // Waits until the line shows, a helper is bound, and no start handle exists yet, meaning
        // nothing is selected.
        waitFor(() -> content.getText().toString().contains(line) && handle(content, "mStartHandle") == null && helper(content) != null);
        return poem;
    }

    /** Selects 明月 in 床前明月光 on the poem page through the library's selection helper, taps 查词, and returns the dialog's view once its entry shows. */
    private static View lookUpMingYue(Activity poem, Object selection) throws Exception {
        TextView content = poem.findViewById(R.id.appreciate_detail_content);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame: the text is laid out
        // long-press on 床前明月光 selects that word; the handles are then dragged to hold 明月
        int at = content.getText().toString().indexOf("明月");
        // Offset at + 1 is the second of the two characters, so the press lands inside the word
        // rather than at its edge.
        float[] p = pointAt(content, at + 1);
        longPress(content, p[0], p[1]);
        // The start handle goes to the first character and the end handle to two past it, so the
        // selection covers exactly the two characters.
        drag(content, (View) field(selection, "mStartHandle"), at);
        drag(content, (View) field(selection, "mEndHandle"), at + 2);

        // The menu popup is reached through the helper's mOperateWindow and that object's mWindow.
        PopupWindow menu = (PopupWindow) field(field(selection, "mOperateWindow"), "mWindow");
        assertTrue(menu.isShowing());
        click(menu.getContentView().findViewById(com.torrenix.wordsearchlib.R.id.tv_search));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the library opens its dialog after 100 ms
        DialogFragment[] dialog = new DialogFragment[1];
        // The dialog is found by its tag, and the wait lasts until its source text is filled in.
        waitFor(() -> (dialog[0] = (DialogFragment) poem.getFragmentManager().findFragmentByTag("word_search_dialog")) != null
                && text(dialog[0].getView(), com.torrenix.wordsearchlib.R.id.tv_source).length() > 0);
        return dialog[0].getView();
    }

    /** A finger held on the text view at (x, y) past the long-press time, then lifted, through its window. */
    private static void longPress(TextView content, float x, float y) {
        int[] in = new int[2];
        // The window offset turns view-local x and y into root coordinates, since the events go
        // through the root view.
        content.getLocationInWindow(in);
        View root = content.getRootView();
        long down = SystemClock.uptimeMillis();
        // 100 ms past the long-press timeout, so the press counts as long.
        long hold = ViewConfiguration.getLongPressTimeout() + 100;
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, in[0] + x, in[1] + y, 0));
        // Idling for the hold lets the long-press callback run before the finger lifts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(hold));
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + hold, MotionEvent.ACTION_UP, in[0] + x, in[1] + y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags a selection handle (a view in its own popup window) to the character offset. */
    private static void drag(TextView content, View handle, int offset) {
        float[] p = pointAt(content, offset);
        int[] loc = new int[2];
        content.getLocationOnScreen(loc);
        // The handle gets a down, then a move to the target in screen coordinates, then an up; the
        // down and up coordinates are not used for placement.
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, loc[0] + p[0],
                loc[1] + p[1] + handle.getWidth() + content.getLineHeight() / 2f, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** A point in the text view whose nearest character offset is `offset`. */
    private static float[] pointAt(TextView view, int offset) {
        Layout layout = view.getLayout();
        int line = layout.getLineForOffset(offset);
        // y is the vertical middle of the offset's line, shifted by the top padding into view
        // coordinates.
        float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + view.getTotalPaddingTop();
        // Scans x one pixel at a time and returns the first, leftmost point whose nearest offset
        // equals the target.
        for (float x = 0; x < layout.getWidth() + view.getTotalPaddingLeft(); x++) {
            if (view.getOffsetForPosition(x, y) == offset) {
                return new float[]{x, y};
            }
        }
        throw new AssertionError("no point for offset " + offset);
    }

    /** The selection helper WordSearchManager bound to the text view. */
    private static Object helper(TextView view) {
        try {
            Field map = WordSearchManager.class.getDeclaredField("mMapTVNSel");
            map.setAccessible(true);
            Map<?, ?> helpers = (Map<?, ?>) map.get(WordSearchManager.getInstance());
            // A null map means the library has bound nothing yet, which openPoem's wait treats as
            // not ready.
            return helpers == null ? null : helpers.get(view);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Object handle(TextView view, String name) {
        Object helper = helper(view);
        // Returns null while no helper is bound, so openPoem can poll without failing.
        return helper == null ? null : field(helper, name);
    }

    private static Object field(Object helper, String name) {
        try {
            // getDeclaredField sees only fields declared on the helper's own class, not inherited
            // ones.
            Field f = helper.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(helper);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
