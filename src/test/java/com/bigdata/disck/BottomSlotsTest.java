/*
 * Drives the main screen's bottom tab strip as a guest. Tapping slot 1 must raise the login prompt
 * dialog, whose 去登录 button asks to start LoginActivity, and tapping slot 4 must show the guest
 * header text in the window. slot() picks children of appreciate_main_tab_view by position, so
 * both tests depend on that child order.
 */
package com.bigdata.disck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.bigdata.disck.activity.logindisck.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The main screen's bottom slots for a guest: study asks for login, mine shows the guest header. */
public class BottomSlotsTest extends AppTestBase {

    private static View slot(Activity main, int position) {
        return ((ViewGroup) main.findViewById(R.id.appreciate_main_tab_view)).getChildAt(position);
    }

    @Test
    public void studySlotAsksGuestToLogIn() throws Exception {
        Activity main = startAsGuest();
        click(slot(main, 1));
        Dialog prompt = ShadowDialog.getLatestDialog();
        // startsWith rather than equals, so any text after the two buttons in the dialog does not
        // fail the check.
        assertTrue(visibleText(prompt).startsWith("只有登录后才能操作！\n取消\n去登录"));
        click(findText(prompt.getWindow().getDecorView(), "去登录"));
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void mineTabShowsGuestState() throws Exception {
        Activity main = startAsGuest();
        click(slot(main, 4));
        String screen = visibleText(main.getWindow().getDecorView());
        assertTrue(screen, screen.contains("点击登录\n加入VIP\n欢迎来到问道国学！"));
    }
}
