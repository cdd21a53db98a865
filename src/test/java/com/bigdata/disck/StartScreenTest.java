/*
 * Starts the app as a guest and checks the main screen it lands on. The first test waits for the
 * first recommend theme list, scrolls it into view, finds a backend title in it and checks that no
 * 请求失败 toast appeared. The second test dismisses the server notice, clears the record of shown
 * dialogs and starts again, so any notice() found after that would be a second showing.
 */
package com.bigdata.disck;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;

import com.bigdata.disck.activity.AppreciateMainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start: launcher → privacy consent → guest entry → main screen with home tab 0 from the backend. */
public class StartScreenTest extends AppTestBase {

    @Test
    public void startReachesMainScreenWithRecommendTabFromBackend() throws Exception {
        Activity main = startAsGuest();
        assertTrue(main instanceof AppreciateMainActivity);
        RecyclerView themeOne = waitForHome(main);
        scrollTo(themeOne);
        assertTrue(visibleText(themeOne).contains("青檐听雪寄墨香"));
        assertFalse(ShadowToast.showedToast("请求失败"));
    }

    /** app.config.get carries a server notice; the main screen shows it once per message id. */
    @Test
    public void serverNoticeIsShownOncePerMessageId() throws Exception {
        Activity first = startAsGuest();
        waitFor(() -> notice() != null);
        Dialog notice = notice();
        assertTrue(notice.isShowing());
        assertTrue(visibleText(notice).startsWith("书院公告\n欢迎来到墨香书院。"));
        click(notice.findViewById(R.id.popup_ok));
        assertFalse(notice.isShowing());
        first.finish();

        // Without this reset, the first start's dismissed dialog would still be among the shown
        // dialogs, and notice() would return it.
        ShadowDialog.reset();
        waitForHome(startAsGuest());
        assertNull(notice());
    }

    /**
     * Returns the first shown dialog that holds a popup_title view, or null when no shown dialog
     * does.
     */
    private static Dialog notice() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(R.id.popup_title) != null) {
                return d;
            }
        }
        return null;
    }
}
