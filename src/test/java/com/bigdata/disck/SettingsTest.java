/*
 * Covers the settings screens reached from the mine tab of the stored user. open taps a visible
 * entry, checks that the requested intent targets the expected class and builds that activity from
 * the intent with an ActivityController, so a test can drive its lifecycle, as the update test
 * does when returning from system settings. Gallery is a ContentProvider that serves one picture
 * path to the app's image picker; the feedback test here and MineTest's avatar test both set its
 * static picture and register it under MediaStore's authority before opening the picker.
 */
package com.bigdata.disck;

import static com.bigdata.disck.CollectionTest.confirm;
import static com.bigdata.disck.MineTest.shown;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Switch;

import com.bigdata.disck.activity.WebViewActivity;
import com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.helpandfeedbackdisck.HelpAndFeedbackActivity;
import com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.helpandfeedbackdisck.opinionfeedbackdisck.OpinionFeedbackActivity;
import com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.settingsdisck.SettingActivity;
import com.bigdata.disck.utils.ACache;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/** Settings: clear cache and the update check; privacy, features, version, help list; opinion feedback with a photo. */
public class SettingsTest extends AppTestBase {

    /** The mine tab of the main screen, for the stored user u1001 whose login the start confirms. */
    private static Activity mine() throws Exception {
        // logIn stores the login for user u1001; launchAgreed and follow then reach the main
        // screen, and child 4 of the tab bar is the mine tab.
        logIn();
        Activity main = follow(launchAgreed());
        click(((ViewGroup) main.findViewById(R.id.appreciate_main_tab_view)).getChildAt(4));
        return main;
    }

    /** Taps `id` and starts the screen it asks for, keeping its lifecycle in the test's hands. */
    private static <T extends Activity> ActivityController<T> open(Activity from, int id, Class<T> type) throws Exception {
        click(shown(from, id));
        // Robolectric records the started intent without launching it, so the screen is built here
        // from that same intent, keeping its extras.
        Intent next = started(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup();
    }

    private static Activity settings() throws Exception {
        return open(mine(), R.id.tv_setting, SettingActivity.class).get();
    }

    @Test
    public void clearingTheCacheEmptiesItAndShowsZero() throws Exception {
        // 3072 bytes is 3 KB, so before the clear the size label must show a nonzero KB value.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "glide/page.bin");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[3072]);
        Activity settings = settings();
        assertTrue(text(settings, R.id.tv_caching_size).endsWith("KB") && !"0KB".equals(text(settings, R.id.tv_caching_size)));
        click(settings.findViewById(R.id.rl_scavenging_caching));
        confirm("确定");
        assertTrue(ShadowToast.showedToast("缓存清除成功"));
        // After the clear the label reads 0KB and the cached file is gone from disk.
        assertEquals("0KB", text(settings, R.id.tv_caching_size));
        assertFalse(cached.exists());
    }

    @Test
    public void updateCheckAsksForInstallPermissionThenOffersTheNewVersion() throws Exception {
        ActivityController<SettingActivity> controller = open(mine(), R.id.tv_setting, SettingActivity.class);
        SettingActivity settings = controller.get();
        click(settings.findViewById(R.id.tv_check_update));
        // Robolectric's package manager starts without install permission, so the update check
        // first asks for it.
        assertTrue(visibleText(ShadowDialog.getLatestDialog()).startsWith("开通权限"));
        confirm("设置");
        Intent permission = started(settings);
        // The intent opens the system page for this app's unknown-sources permission, with the
        // data set to package: plus the app's package name.
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, permission.getAction());
        assertEquals("package:" + settings.getPackageName(), permission.getDataString());

        // Granting the permission and cycling the lifecycle mimics coming back from system
        // settings; on resume the screen repeats the check and now shows the update dialog.
        shadowOf(settings.getPackageManager()).setCanRequestPackageInstalls(true);
        controller.pause().stop().restart().resume();
        waitFor(() -> visibleText(ShadowDialog.getLatestDialog()).startsWith("应用更新"));
        // The version and notes come from the backend's update answer.
        assertTrue(visibleText(ShadowDialog.getLatestDialog()).contains("最新版本：2.1.0\n\n新增名句卡片与冬日诗会。"));
    }

    @Test
    public void privacySwitchIsKeptForTheNextVisit() throws Exception {
        Activity settings = settings();
        click(settings.findViewById(R.id.tv_privacy));
        Activity privacy = follow(settings);
        Switch toggle = privacy.findViewById(R.id.privacy_switch);
        // The switch starts off; turning it on writes the string true under privacySwitch in
        // ACache, and the next visit reads it back.
        assertFalse(toggle.isChecked());
        click(toggle);
        assertEquals("true", ACache.get(privacy).getAsString("privacySwitch"));
        click(settings.findViewById(R.id.tv_privacy));
        assertTrue(((Switch) follow(settings).findViewById(R.id.privacy_switch)).isChecked());
    }

    @Test
    public void featuresOpenTheirHelpPageAndVersionNotesAreShown() throws Exception {
        Activity settings = settings();
        click(settings.findViewById(R.id.tv_characteristic_function));
        Activity features = follow(settings);
        // rows waits until the list shows the two feature items.
        RecyclerView list = rows(features, R.id.rv_characteristic_function, 2);
        assertEquals("如何制作名句卡片", text(list.getChildAt(0), R.id.tv_problem_title));
        assertEquals("如何制定学习计划", text(list.getChildAt(1), R.id.tv_problem_title));
        // Tapping a row opens the web view with that item's help address and title as extras.
        click(list.getChildAt(1));
        Intent page = started(features);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://app.example/help/plan.html", page.getStringExtra("url"));
        assertEquals("如何制定学习计划", page.getStringExtra("title"));

        click(settings.findViewById(R.id.tv_new_version_function));
        Activity version = follow(settings);
        // Only the end of the label is compared, so text may come before the version name.
        waitFor(() -> text(version, R.id.tv_version_name).endsWith("2.1.0"));
        assertEquals("新增名句卡片与冬日诗会。", text(version, R.id.tv_version_cont));
    }

    /** The device's gallery as the image picker reads it: one picture. */
    public static class Gallery extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself; each test must set the
         * path before registering, since tests share the field.
         */
        static String picture;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // A single DATA column holding the file path; every query gets this same one-row
            // cursor, whatever its uri, projection, selection or sort.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{picture});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri is reported as PNG.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The provider is read-only: inserts return null, and delete and update change no
            // rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void feedbackWithAPhotoFromTheGalleryIsSent() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "fb" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A small 8x8 PNG, compared byte for byte with the upload at the end.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Gallery.picture = photo.getPath();
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        Activity help = open(mine(), R.id.tv_helpAndFeedback, HelpAndFeedbackActivity.class).get();
        RecyclerView issues = rows(help, R.id.rv_help_problem, 2);
        assertEquals("音频无法播放怎么办", text(issues.getChildAt(0), R.id.tv_problem_title));
        click(help.findViewById(R.id.tv_opinion_feedback));
        Activity feedback = follow(help);
        assertTrue(feedback instanceof OpinionFeedbackActivity);
        // Sending with empty text is refused at once, before any photo or upload step.
        click(feedback.findViewById(R.id.tv_submit_calligraphyPublishActivity));
        assertTrue(ShadowToast.showedToast("请填写反馈意见的内容"));

        GridView grid = feedback.findViewById(R.id.appreciate_calligraphy_publish_gridview);
        // With no photos chosen, child 0 of the grid is the add tile.
        click(grid.getChildAt(0));
        Dialog choose = ShadowDialog.getLatestDialog();
        assertEquals("拍照\n从相册选择\n取消\n", visibleText(choose));
        click(choose.findViewById(R.id.bt_select_album));
        Activity picker = follow(feedback);
        GridView pictures = (GridView) find(picker.getWindow().getDecorView(), GridView.class::isInstance);
        click(pictures.getChildAt(1));
        // This picker allows several pictures and only returns on its done button, whose label
        // counts one of nine chosen.
        click(findText(picker.getWindow().getDecorView(), "完成(1/9)"));
        shadowOf(feedback).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The grid now holds two items: the chosen picture and the add tile.
        assertEquals(2, grid.getAdapter().getCount());

        ((EditText) feedback.findViewById(R.id.appreciate_calligraphy_publish_edittext)).setText("希望增加夜间模式");
        click(feedback.findViewById(R.id.tv_submit_calligraphyPublishActivity));
        waitFor(() -> ShadowToast.showedToast("谢谢您的反馈！"));
        assertTrue(feedback.isFinishing());
        // Uploads are stored as a prefix, a dash and the original name; the nanoTime file name
        // lets the filter find exactly this run's file.
        File[] sent = new File(System.getProperty("java.io.tmpdir"), "disck-uploads").listFiles((dir, name) -> name.endsWith("-" + photo.getName()));
        assertEquals(1, sent.length);
        // Equal bytes show the feedback photo is sent unchanged, unlike the avatar, which is
        // cropped.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(sent[0].toPath()));
    }
}
