package com.bigdata.disck;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/**
 * Shared set-up: the backend replacement on loopback, the real MainApplication from the manifest,
 * and the app's start (launcher activity, privacy dialog, guest entry) up to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTestBase {

    @BeforeClass
    public static void startBackend() {
        System.setProperty("disck.baseUrl", BackendServer.start());
    }

    @Before
    public void resetBackend() {
        BackendServer.reset();
    }

    /** Launches the manifest's MAIN/LAUNCHER activity as the system would. */
    protected static Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the activity that `from` asked to start, waiting for it up to 10 s. */
    protected static Activity follow(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        Class<? extends Activity> type = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /** From the launcher to the main screen: accept the privacy dialog if asked, enter as a guest. */
    protected static Activity startAsGuest() throws Exception {
        Activity login = launch();
        Dialog privacy = ShadowDialog.getLatestDialog();
        if (privacy != null && privacy.isShowing()) {
            click(privacy.findViewById(R.id.tv_agree));
        }
        View guest = login.findViewById(R.id.tvNoAccountEnter_LoginHomeActivity);
        waitFor(guest::isShown);
        click(guest);
        return follow(login);
    }

    /** Waits until home tab 0 (推荐) shows its first theme's poems from the backend. */
    protected static RecyclerView waitForHome(Activity main) throws InterruptedException {
        waitFor(() -> {
            RecyclerView list = main.findViewById(R.id.recommend_themeTypeOne_recyclerView);
            return list != null && list.isShown() && list.getChildCount() > 0;
        });
        return main.findViewById(R.id.recommend_themeTypeOne_recyclerView);
    }

    /** Scrolls the view's scrolling parents until the view is on the screen, as a user's swipe would. */
    protected static void scrollTo(View v) {
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        ShadowLooper.idleMainLooper();
    }

    protected static void click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper until the condition holds (io-thread results post back to it); fails after 10 s. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        if (!waitUntil(condition)) {
            throw new AssertionError("condition not reached in 10 s");
        }
    }

    protected static boolean waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    /** The text of every TextView under the view that is shown on the screen, in layout order. */
    protected static String visibleText(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    protected static String visibleText(Dialog dialog) {
        return dialog != null && dialog.isShowing() ? visibleText(dialog.getWindow().getDecorView()) : "";
    }

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
