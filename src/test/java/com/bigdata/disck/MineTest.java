/*
 * Drives the app's mine tab end to end and checks what the backend stored or received. mine (log
 * in through the login screen) and mineAs (a stored login that the start confirms) both end on the
 * main screen with the fifth tab open. shown finds the on-screen copy of an id, because the mine
 * fragment shares a pager with other pages. Tests then move to each started screen with follow,
 * poll backend-driven text with waitFor, and in the avatar case read the backend's record and the
 * uploaded file. The @After hook resets the PayTask result status so each test starts from the
 * default outcome, which ends unpaid.
 */
package com.bigdata.disck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import com.alipay.sdk.app.PayTask;
import com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.personaldatadisck.PersonalDataActivity;
import com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.timelengthdisck.MyTimeLengthActivity;
import com.bigdata.disck.activity.ebookdisck.PayPageActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Login guard on the mine entries, mine header, personal data and its avatar (picked, cropped, uploaded), VIP time and its unpaid payment, messages. */
public class MineTest extends AppTestBase {

    /**
     * Runs after every test, failed ones included, so a status set by one test never carries into
     * the next; null restores the default, under which a payment ends with the cancelled toast.
     */
    @After
    public void restorePay() {
        PayTask.setResultStatusForTest(null);
    }

    /** The main screen with the mine tab shown, after logging in through the app's login screen. */
    static Activity mine(String phone, String password) throws Exception {
        Activity main = LoginTest.logIn(phone, password);
        // Child 4 of the tab bar is the fifth tab, the mine tab; every helper and test here
        // depends on that position.
        click(((ViewGroup) main.findViewById(R.id.appreciate_main_tab_view)).getChildAt(4));
        return main;
    }

    /** The view with this id on the screen's page, perhaps below it to scroll (the mine fragment also sits on a page beside it). */
    static View shown(Activity a, int id) {
        // Searches only the activity's own window, so views inside dialogs, which have their own
        // windows, are never matched.
        return shown(a.getWindow().getDecorView(), id);
    }

    private static View shown(View root, int id) {
        // The predicate keeps a view with the id only if it is shown and its left edge lies inside
        // the root width; with a width of 1080, a copy on the next pager page sits at x 1080 and
        // fails the at[0] < width test.
        return find(root, v -> {
            int[] at = new int[2];
            // Only the x coordinate is checked, so a view below the visible area that would need
            // scrolling still counts.
            v.getLocationOnScreen(at);
            return v.getId() == id && v.isShown() && at[0] >= 0 && at[0] < v.getRootView().getWidth();
        });
    }

    /** The main screen with the mine tab shown, for a stored login that the start confirms with the backend. */
    static Activity mineAs(String userId, String phone) throws Exception {
        // logInAs stores the login and launchAgreed starts the app with the privacy agreement
        // accepted; follow then moves to the main screen it starts, where the stored login is
        // checked with the backend.
        logInAs(userId, phone);
        Activity main = follow(launchAgreed());
        click(((ViewGroup) main.findViewById(R.id.appreciate_main_tab_view)).getChildAt(4));
        return main;
    }

    @Test
    public void headerShowsProfileAndVipStateOfTheLoggedInUser() throws Exception {
        Activity main = mine("13800000001", "moxiang123");
        // The header's name, VIP expiry and signature come from the backend after the tab opens,
        // so the test polls until they appear joined by newlines in screen order.
        waitFor(() -> screen(main).contains("墨客\n会员期2099-12-31\n读书百遍，其义自见"));
    }

    @Test
    public void headerShowsExpiredVipAndEmptySignaturePrompt() throws Exception {
        Activity main = mineAs("u1002", "13800000002");
        // This user's VIP has lapsed and their signature is empty, so the header shows the expired
        // label and the empty-signature prompt instead.
        waitFor(() -> screen(main).contains("听雪\nVIP已过期\n写点什么，让大家更好的认识你"));
    }

    @Test
    public void guestIsAskedToLogInForAccountEntries() throws Exception {
        Activity main = startAsGuest();
        click(((ViewGroup) main.findViewById(R.id.appreciate_main_tab_view)).getChildAt(4));
        assertTrue(screen(main).contains("点击登录\n加入VIP\n欢迎来到问道国学！\n会员中心\n消息中心"));
        // Each of these four account entries must raise the login prompt dialog rather than open
        // its screen.
        for (int id : new int[]{R.id.tv_vipCenter, R.id.tv_myCollection, R.id.tv_my_discount, R.id.tv_invite_shared}) {
            click(shown(main, id));
            Dialog prompt = ShadowDialog.getLatestDialog();
            // startsWith is used because the dialog may hold further text after its two buttons.
            assertTrue(visibleText(prompt).startsWith("只有登录后才能操作\n取消\n去登录"));
            click(findText(prompt.getWindow().getDecorView(), "取消"));
            assertFalse(prompt.isShowing());
        }
        // No activity may have been started by any of the four taps or by the cancel buttons.
        assertFalse(hasStarted(main));
    }

    @Test
    public void personalDataIsSavedAndShownInTheHeader() throws Exception {
        Activity main = mine("13800000001", "moxiang123");
        click(shown(main, R.id.ll_personal_data));
        Activity data = follow(main);
        assertTrue(data instanceof PersonalDataActivity);
        EditText name = data.findViewById(R.id.et_user_name);
        // The name field is filled from the backend after the screen opens; editing it before the
        // load lands would let the load overwrite the typed name.
        waitFor(() -> "墨客".equals(name.getText().toString()));
        assertEquals("1990-05-01", ((android.widget.TextView) data.findViewById(R.id.tv_birth_data)).getText().toString());
        name.setText("墨客新名");
        click(data.findViewById(R.id.ll_gender));
        waitFor(() -> visibleText(ShadowDialog.getLatestDialog()).contains("确定"));
        Dialog picker = ShadowDialog.getLatestDialog();
        ((android.widget.NumberPicker) find(picker.getWindow().getDecorView(), android.widget.NumberPicker.class::isInstance)).setValue(1);
        click(findText(picker.getWindow().getDecorView(), "确定"));
        assertEquals("女", ((android.widget.TextView) data.findViewById(R.id.tv_gender)).getText().toString());
        ((EditText) data.findViewById(R.id.et_autograph)).setText("温故而知新");
        click(data.findViewById(R.id.tv_submit_personal_data));
        // Saving goes through the backend; only after its success toast does the screen finish.
        waitFor(() -> ShadowToast.showedToast("保存成功"));
        assertTrue(data.isFinishing());

        // Reopening the screen loads the profile from the backend again, so these checks prove the
        // edits were stored, not merely kept on the first screen.
        click(shown(main, R.id.ll_personal_data));
        Activity again = follow(main);
        waitFor(() -> "墨客新名".equals(((EditText) again.findViewById(R.id.et_user_name)).getText().toString()));
        assertEquals("温故而知新", ((EditText) again.findViewById(R.id.et_autograph)).getText().toString());
        assertEquals("女", ((android.widget.TextView) again.findViewById(R.id.tv_gender)).getText().toString());
    }

    @Test
    public void avatarPickedFromTheGalleryIsCroppedAndUploaded() throws Exception {
        // nanoTime keeps the file name unique per run; the 12x8 picture is deliberately not
        // square, so the upload check below can tell that it was cropped.
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "av" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(12, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The Gallery provider returns this path as its only image; registering it under
        // MediaStore's authority routes the picker's query to it, and the granted read permission
        // lets the picker open the file.
        SettingsTest.Gallery.picture = photo.getPath();
        Robolectric.setupContentProvider(SettingsTest.Gallery.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        Activity main = mine("13800000001", "moxiang123");
        click(shown(main, R.id.ll_personal_data));
        Activity data = follow(main);
        waitFor(() -> "墨客".equals(((EditText) data.findViewById(R.id.et_user_name)).getText().toString()));
        click(data.findViewById(R.id.ll_replace_avatar));
        Dialog choose = ShadowDialog.getLatestDialog();
        assertEquals("拍照\n从相册选择\n取消\n", visibleText(choose));
        click(choose.findViewById(R.id.bt_select_album));
        Activity picker = follow(data);
        // A single tap on child 1 of the picker grid already finishes the picker here, unlike the
        // feedback picker, which needs its done button.
        click(((GridView) find(picker.getWindow().getDecorView(), GridView.class::isInstance)).getChildAt(1));
        assertTrue(picker.isFinishing());
        // Robolectric does not pass results between activities by itself, so the picker's result
        // code and intent are handed to the personal data screen, which then crops and uploads the
        // picture.
        shadowOf(data).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitFor(() -> ShadowToast.showedToast("上传成功"));

        // The avatar URL is read from the backend's user record; the file name after the last
        // slash is where the upload was written under the temp directory's disck-uploads folder.
        String avatar = new JSONObject(backend("app.mobilityUser.get", "userId", "u1001")).getJSONObject("result").getJSONObject("data").getString("avatar");
        File sent = new File(System.getProperty("java.io.tmpdir"), "disck-uploads/" + avatar.substring(avatar.lastIndexOf('/') + 1));
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(sent.getPath(), size);
        // Only the bounds are decoded; a 12x8 source arriving as 1000x1000 shows that it was
        // cropped to a square and scaled before upload.
        assertEquals("1000x1000", size.outWidth + "x" + size.outHeight);
    }

    @Test
    public void vipTimeGoesToPaymentWhichEndsUnpaid() throws Exception {
        Activity main = mine("13800000002", "tingxue456");
        click(shown(main, R.id.tv_vipCenter));
        Activity vip = follow(main);
        assertTrue(vip instanceof MyTimeLengthActivity);
        RecyclerView items = vip.findViewById(R.id.rv_purchase_item);
        // Both purchase items and the date arrive from the backend asynchronously, so the test
        // waits on the child count and the text together.
        waitFor(() -> items.getChildCount() == 2 && screen(vip).contains("2020-01-01"));
        // The screen text is passed as the failure message, so a failed check prints what was
        // shown.
        assertTrue(screen(vip), screen(vip).contains("365 天"));
        waitFor(() -> "购买须知".equals(text(vip, R.id.tv_notice_title)));

        // No item is tapped, so the default selection is used, which carries the 365-day product
        // id; ShopTest taps child 0 instead and gets the 30-day one.
        click(vip.findViewById(R.id.tv_payment));
        Activity pay = follow(vip);
        assertTrue(pay instanceof PayPageActivity);
        assertEquals("vip365", pay.getIntent().getStringExtra("proId"));
        assertEquals("年卡", pay.getIntent().getStringExtra("proName"));
        waitFor(() -> screen(pay).contains("年卡"));
        waitFor(() -> "温馨提示".equals(text(pay, R.id.tv_prompt_title)));
        // A payment method must be chosen before paying, otherwise the page only asks for one (as
        // ShopTest shows).
        click(pay.findViewById(R.id.ll_zfb_PayPageActivity));
        click(pay.findViewById(R.id.tvToPay_PayPageActivity));
        waitFor(() -> ShadowToast.showedToast("取消支付"));
        // With the default pay status the payment ends cancelled and the pay page stays open for
        // another try.
        assertFalse(pay.isFinishing());
    }

    @Test
    public void messagesAndNotificationsAreListedByTab() throws Exception {
        Activity main = mine("13800000001", "moxiang123");
        click(shown(main, R.id.tv_messageCenter));
        Activity messages = follow(main);
        waitFor(() -> screen(messages).contains("冬日诗会开始报名"));
        // The first tab lists only one kind of message, so the like notification must be absent
        // until the second page is chosen.
        assertFalse(screen(messages).contains("你的名句卡片收到了新的点赞"));
        ((ViewPager) messages.findViewById(R.id.vp_message_type)).setCurrentItem(1, false);
        waitFor(() -> screen(messages).contains("你的名句卡片收到了新的点赞"));
    }
}
