package com.bigdata.disck;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import butterknife.internal.DebouncingOnClickListener;

import com.bigdata.disck.activity.AppreciateMainActivity;
import com.bigdata.disck.model.UserInfo;
import com.bigdata.disck.provider.PoetryDB;
import com.bigdata.disck.provider.SearchHistoryInfo;
import com.bigdata.disck.recoder.record.AudioRecorder;
import com.bigdata.disck.service.MusicAuthorPlayer;
import com.bigdata.disck.service.MusicNewPlayer;
import com.bigdata.disck.service.MyStudyMusicNewPlayer;
import com.bigdata.disck.utils.SPUtils;
import com.bigdata.disck.utils.SharedPreferencesUtil;
import com.bumptech.glide.Glide;
import com.torrenix.wordsearchlib.search.WordSearchManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import rx.Scheduler;
import rx.Subscription;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;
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

    /** Where the app's requests deliver their results (AndroidSchedulers.mainThread()): this test's own main thread. */
    private static TestMainThread mainThread;

    @Before
    public void ownMainThread() {
        mainThread = new TestMainThread();
        RxAndroidPlugins.getInstance().reset();
        RxAndroidPlugins.getInstance().registerSchedulersHook(new RxAndroidSchedulersHook() {
            @Override
            public Scheduler getMainThreadScheduler() {
                return mainThread;
            }
        });
        AndroidSchedulers.reset();
    }

    /**
     * Each test is a fresh start of the app, as after a process restart: Robolectric makes a new
     * MainApplication per test, but static singletons would keep the last test's player queue,
     * database helper, preferences object, EventBus subscribers (screens never destroyed) and
     * sticky events. Dropped after the test, so that the next MainApplication.onCreate registers
     * on a new EventBus.
     */
    @After
    public void dropProcessState() throws Exception {
        mainThread.over = true;
        drop(EventBus.class, "defaultInstance");
        drop(MusicNewPlayer.class, "sInstance");
        drop(MusicAuthorPlayer.class, "sInstance");
        drop(MyStudyMusicNewPlayer.class, "sInstance");
        drop(SearchHistoryInfo.class, "sInstance");
        drop(PoetryDB.class, "sInstance");
        drop(SharedPreferencesUtil.class, "prefsUtil");
        drop(WordSearchManager.class, "sSearchManager");
        drop(AudioRecorder.class, "audioRecorder");
        drop(Glide.class, "glide"); // a picture load still queued when its test ended would hold up later loads of that picture
    }

    private static void drop(Class<?> type, String staticField) throws Exception {
        Field f = type.getDeclaredField(staticField);
        f.setAccessible(true);
        f.set(null, null);
    }

    /**
     * The main looper for the results of one test's requests: a result that comes back after its
     * test ended (a screen's request still in flight) is dropped, as the process it was for is gone,
     * instead of showing its toast or popup in the next test.
     */
    private static final class TestMainThread extends Scheduler {
        private final Scheduler looper = AndroidSchedulers.from(Looper.getMainLooper());
        volatile boolean over;

        @Override
        public Worker createWorker() {
            Worker worker = looper.createWorker();
            return new Worker() {
                @Override
                public Subscription schedule(Action0 action) {
                    return worker.schedule(() -> runIfLive(action));
                }

                @Override
                public Subscription schedule(Action0 action, long delay, TimeUnit unit) {
                    return worker.schedule(() -> runIfLive(action), delay, unit);
                }

                @Override
                public void unsubscribe() {
                    worker.unsubscribe();
                }

                @Override
                public boolean isUnsubscribed() {
                    return worker.isUnsubscribed();
                }
            };
        }

        private void runIfLive(Action0 action) {
            if (!over) {
                action.call();
            }
        }
    }

    /** Launches the manifest's MAIN/LAUNCHER activity as the system would. */
    protected static Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Launches the app and accepts the privacy dialog if it asks (only the first start does). */
    protected static Activity launchAgreed() throws Exception {
        Activity start = launch();
        for (Dialog privacy : new ArrayList<>(ShadowDialog.getShownDialogs())) {
            if (privacy.isShowing() && privacy.findViewById(R.id.tv_agree) != null) {
                click(privacy.findViewById(R.id.tv_agree));
            }
        }
        return start;
    }

    /**
     * Starts the activity that `from` asked to start, waiting for it up to 10 s. The main screen's
     * start ends with the answer to its app.config.get (the server notice, shown once per message
     * id, pops up over it then): waited for here, so that the popup comes before the test's next
     * step and not in the middle of it.
     */
    protected static Activity follow(Activity from) throws Exception {
        Intent next = started(from);
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity started = Robolectric.buildActivity(type, next).setup().get();
        ShadowLooper.idleMainLooper();
        draw(started.getWindow().getDecorView());
        if (started instanceof AppreciateMainActivity) {
            waitFor(() -> SPUtils.getAppInfo(started).getMessageId() != null);
        }
        return started;
    }

    /** Who asked for each activity start of this test: the screen, or a context that is not one (the application's). */
    private static final Map<Intent, Context> starters = Collections.synchronizedMap(new IdentityHashMap<>());

    private static final Instrumentation.ActivityMonitor startWatch = new Instrumentation.ActivityMonitor() {
        @Override
        public Instrumentation.ActivityResult onStartActivity(Context who, Intent intent, Bundle options) {
            starters.put(intent, who);
            return null;
        }
    };

    @Before
    public void watchStarts() {
        starters.clear();
        ShadowInstrumentation.getInstrumentation().addMonitor(startWatch);
    }

    @After
    public void stopWatchingStarts() {
        ShadowInstrumentation.getInstrumentation().removeMonitor(startWatch);
    }

    /** The intent of the activity `from` asked to start (waiting for it up to 10 s), taken without starting it. */
    protected static Intent started(Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = startedBy(from, true)) != null);
        return next[0];
    }

    /** Whether a start that `from` asked for is still pending (left on the list); false: this screen started nothing. */
    protected static boolean hasStarted(Activity from) {
        return startedBy(from, false) != null;
    }

    /**
     * The latest start still pending (as getNextStartedActivity takes it) that `from` asked for, or
     * that a non-screen context did; if `take`, taken off Robolectric's list. A start another screen
     * asked for (e.g. the start screen going on to the main screen when its answer comes late) stays there.
     */
    @SuppressWarnings("unchecked")
    private static Intent startedBy(Activity from, boolean take) {
        try {
            Field f = ShadowInstrumentation.class.getDeclaredField("startedActivities");
            f.setAccessible(true);
            List<Intent> started = (List<Intent>) f.get(Shadow.extract(ShadowInstrumentation.getInstrumentation()));
            for (int i = started.size() - 1; i >= 0; i--) {
                Context who = starters.get(started.get(i));
                if (who == from || !(who instanceof Activity)) {
                    return take ? started.remove(i) : started.get(i);
                }
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** From the launcher to the main screen: accept the privacy dialog if asked, enter as a guest. */
    protected static Activity startAsGuest() throws Exception {
        Activity login = launchAgreed();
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

    /** Stored user 13800000001 (u1001, VIP), logged in as LoginActivity leaves it. */
    protected static void logIn() {
        logInAs("u1001", "13800000001");
    }

    /** A user the backend knows, logged in as LoginActivity leaves it. */
    protected static void logInAs(String userId, String phone) {
        UserInfo user = new UserInfo();
        user.setUserId(userId);
        user.setUserIdentifier(userId);
        user.setLoginName(phone);
        user.setHasLogin(true);
        MainApplication.getInstance().setUserInfo(user);
    }

    /** The main screen with home tab 推荐 loaded: a guest enters from the start screen, a logged-in user goes straight there. */
    protected static Activity home() throws Exception {
        Activity main = MainApplication.getInstance().getUserInfo().getHasLogin() ? follow(launchAgreed()) : startAsGuest();
        waitForHome(main);
        return main;
    }

    /** Starts a screen as its caller does, with String extras given as name, value pairs. */
    protected static Activity start(Class<? extends Activity> type, String... extras) {
        Intent intent = new Intent(MainApplication.getInstance(), type);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The backend's JSON answer to a service call, to check what it stores. */
    protected static String backend(String service, String... params) throws Exception {
        StringBuilder url = new StringBuilder("http://127.0.0.1:" + BackendServer.port() + "/service?_service=" + service);
        for (int i = 0; i < params.length; i += 2) {
            url.append('&').append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(url.toString()).openConnection();
        c.setRequestMethod("POST");
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return s.useDelimiter("\\A").next();
        }
    }

    /** Waits until the list (found in `root`) shows at least `count` rows. */
    protected static RecyclerView rows(View root, int id, int count) throws InterruptedException {
        waitFor(() -> {
            RecyclerView list = root.findViewById(id);
            return list != null && list.getChildCount() >= count;
        });
        return root.findViewById(id);
    }

    protected static RecyclerView rows(Activity a, int id, int count) throws InterruptedException {
        return rows(a.getWindow().getDecorView(), id, count);
    }

    /** The row at `position`, scrolled into the list's layout on the screen. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        for (int i = 0; i < 20 && list.findViewHolderForAdapterPosition(position) == null; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        if (list.findViewHolderForAdapterPosition(position) == null) {
            throw new AssertionError("row " + position + " is not laid out on the screen");
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static String screen(Activity a) {
        return visibleText(a.getWindow().getDecorView());
    }

    /** The first TextView under `view` whose text is `text`. */
    protected static View findText(View view, String text) {
        return find(view, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** The first view under `view` (itself first, then in layout order) that `which` accepts. */
    protected static View find(View view, java.util.function.Predicate<View> which) {
        if (which.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), which);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Scrolls the view's scrolling parents until the view is on the screen, as a user's swipe would. */
    protected static void scrollTo(View v) {
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        ShadowLooper.idleMainLooper();
    }

    /**
     * A user's tap: the view is swiped into view, then a touch (DOWN, UP) at the centre of its part
     * on the screen goes to its window's root, which hands it to whatever view is there, and the
     * window is drawn. Fails when the view is not shown or has no size. Taps come apart in time, so
     * ButterKnife's click debounce of the last one is over: its re-enabling post never runs after a
     * test ends with it queued.
     */
    protected static void click(View v) {
        press(v, 50);
    }

    /** A user's long press: held for longer than the long-press time, then let go. */
    protected static void longClick(View v) {
        press(v, android.view.ViewConfiguration.getLongPressTimeout() + 100);
    }

    private static void press(View v, long hold) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ShadowLooper.idleMainLooper();
        if (v.isShown() && v.getWidth() > 0 && v.getHeight() > 0) {
            scrollTo(v);
        }
        Rect onScreen = new Rect();
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0 || !v.getGlobalVisibleRect(onScreen)) {
            throw new AssertionError("not on the screen, can't be tapped: " + describe(v) + " " + v.getWidth() + "x" + v.getHeight());
        }
        touch(v.getRootView(), onScreen.exactCenterX(), onScreen.exactCenterY(), hold);
    }

    /** A tap on the link `span` of the text view, at its first character. */
    protected static void click(TextView v, Object span) {
        ShadowLooper.idleMainLooper();
        Rect onScreen = new Rect();
        if (!v.isShown() || !v.getGlobalVisibleRect(onScreen) || v.getLayout() == null) {
            throw new AssertionError("not on the screen, can't be tapped: " + describe(v));
        }
        int offset = ((android.text.Spanned) v.getText()).getSpanStart(span);
        android.text.Layout layout = v.getLayout();
        int line = layout.getLineForOffset(offset);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getTotalPaddingLeft() - v.getScrollX() + layout.getPrimaryHorizontal(offset) + 1;
        float y = at[1] + v.getTotalPaddingTop() - v.getScrollY() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        touch(v.getRootView(), x, y, 50);
    }

    private static void touch(View root, float x, float y, long hold) {
        long down = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent event = android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        root.dispatchTouchEvent(event);
        event.recycle();
        ShadowLooper.idleMainLooper(hold, TimeUnit.MILLISECONDS);
        event = android.view.MotionEvent.obtain(down, down + hold, android.view.MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(event);
        event.recycle();
        // a list acts on a row's tap once the row's pressed look has shown, a moment after the finger lifts
        ShadowLooper.idleMainLooper(android.view.ViewConfiguration.getPressedStateDuration(), TimeUnit.MILLISECONDS);
        draw(root);
        Context context = root.getContext();
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            draw(((Activity) context).getWindow().getDecorView());
        }
    }

    /** Draws the window of `root` once, as a frame on the screen does (a fault in a view's onDraw fails the test). */
    protected static void draw(View root) {
        if (root.getWidth() > 0 && root.getHeight() > 0 && root.isAttachedToWindow()) {
            root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        }
    }

    /** Runs 1.2 s of frames, drawing the window, so that pager and scroller animations finish as on a device. */
    protected static void settle(Activity activity) {
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(40, TimeUnit.MILLISECONDS);
            draw(activity.getWindow().getDecorView());
        }
    }

    private static String describe(View v) {
        String name = "";
        try {
            name = v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException none) {
            // a view with no id, or one made by code
        }
        return v.getClass().getSimpleName() + " " + name + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "");
    }

    /**
     * Robolectric's media player plays a source as `millis` of audio only where a phone's player
     * would find it: a file on the phone, or a URL that the backend serves.
     */
    protected static void playable(int millis) {
        playable(millis, 0);
    }

    /** As playable(millis), each source taking `preparing` ms to get ready, as over a slow network. */
    protected static void playable(int millis, int preparing) {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            try {
                Field f = DataSource.class.getDeclaredField("dataSource");
                f.setAccessible(true);
                String at = (String) f.get(source);
                boolean there = at.startsWith("http")
                        ? ((HttpURLConnection) new URL(at).openConnection()).getResponseCode() == 200
                        : new java.io.File(at.startsWith("file:") ? android.net.Uri.parse(at).getPath() : at).exists();
                if (!there) {
                    throw new IllegalArgumentException("nothing to play at " + at);
                }
                return new ShadowMediaPlayer.MediaInfo(millis, preparing);
            } catch (ReflectiveOperationException | java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        });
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
