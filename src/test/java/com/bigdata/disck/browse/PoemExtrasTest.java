/*
 * Drives the poem detail, login and main screens under Robolectric to check the new-user coupon
 * dialog, sharing a poem, and the lists opened from the 体裁 knowledge tab. The helpers detail, tab
 * and newUsersCoupon bring the app to the screen each test starts from. The tests then tap views,
 * follow or build the activity the tap started, and check toasts, texts or the backend's answer.
 * The tab bar loads asynchronously, so tab may only be called once the bar lists the wanted name,
 * which detail waits for. newUsersCoupon logs in through the login screens and returns the dialog
 * the main screen adds under the tag "coupon".
 */
package com.bigdata.disck.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.bigdata.disck.R;
import com.bigdata.disck.activity.appreciationdisck.AppreciateDetailActivity;
import com.bigdata.disck.activity.appreciationdisck.ExpandActivity;
import com.bigdata.disck.activity.appreciationdisck.QupaiDetailActivity;
import com.bigdata.disck.activity.appreciationdisck.QupaiExpandActivity;
import com.bigdata.disck.activity.discount.MyDiscountListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** New-user coupon popup, sharing a poem, knowledge and tune-name extension lists. */
public class PoemExtrasTest extends BrowseTestBase {

    /** The detail of 水调歌头 (107) once its section tabs have loaded. */
    private static Activity detail() throws InterruptedException {
        // The article id travels as a string extra, so 107 is passed as "107".
        Activity detail = start(AppreciateDetailActivity.class, "article_id", "107");
        // The tab bar fills after a backend call; waiting for 体裁 makes sure tab() below finds it.
        waitFor(() -> rows(detail.findViewById(R.id.appreciate_detail_recyclerview_fragment_bar)).contains("体裁"));
        return detail;
    }

    /** Taps the section tab named `name` in the poem detail's tab bar. */
    static void tab(Activity detail, String name) throws InterruptedException {
        RecyclerView bar = detail.findViewById(R.id.appreciate_detail_recyclerview_fragment_bar);
        // rows joins the bar's row texts with newlines, so index i here is also the child position
        // that row(bar, i) clicks; trim drops padding around each name.
        String[] names = rows(bar).split("\n");
        for (int i = 0; i < names.length; i++) {
            if (names[i].trim().equals(name)) {
                click(row(bar, i));
                return;
            }
        }
        // The failure message carries the bar's current rows, showing which tabs did load.
        throw new AssertionError(name + " not in " + rows(bar));
    }

    /** The main screen after the SMS-code login of stored new user 13800000002 (the server's code), with its coupon popup. */
    private static DialogFragment newUsersCoupon() throws Exception {
        Activity start = launchAgreed();
        // The login entry is not visible at once, and tapping it before it shows would not open
        // the login screen.
        waitFor(start.findViewById(R.id.tvLoginEnter_LoginHomeActivity)::isShown);
        click(start.findViewById(R.id.tvLoginEnter_LoginHomeActivity));
        Activity login = follow(start);
        // Switching to code login makes the verification-code field the one the login reads.
        click(login.findViewById(R.id.radioButton_verificationCodedLogin));
        ((EditText) login.findViewById(R.id.et_userName_LoginActivity)).setText("13800000002");
        ((EditText) login.findViewById(R.id.et_verificationCode_LoginActivity)).setText("2468");
        click(login.findViewById(R.id.check_Policy));
        click(login.findViewById(R.id.btn_login_LoginActivity));
        // The success toast marks the point at which the login screen has started the main screen,
        // so follow() below finds that intent.
        waitFor(() -> ShadowToast.showedToast("登录成功"));
        Activity main = follow(login);

        // The dialog is added some time after the main screen starts, so the fragment manager is
        // polled until the tag resolves.
        waitFor(() -> ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("coupon") != null);
        DialogFragment coupon = (DialogFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("coupon");
        // Being added is not enough; its dialog must also be showing to the user.
        assertTrue(coupon.getDialog().isShowing());
        return coupon;
    }

    @Test
    public void newUserGetsTheCouponPopupThatOpensMyCoupons() throws Exception {
        DialogFragment coupon = newUsersCoupon();
        Activity main = coupon.getActivity();
        // Tapping the coupon image must both start MyDiscountListActivity and dismiss the dialog,
        // hence the isAdded check after it.
        click(coupon.getDialog().findViewById(R.id.iv_coupon_CouponFragment));
        assertEquals(MyDiscountListActivity.class.getName(), started(main).getComponent().getClassName());
        assertFalse(coupon.isAdded());
    }

    @Test
    public void newUserClosesTheCouponPopup() throws Exception {
        DialogFragment coupon = newUsersCoupon();
        Activity main = coupon.getActivity();
        click(coupon.getDialog().findViewById(R.id.iv_close_CouponFragment));
        // One assert covers both outcomes: it fails if the dialog stays added or if the close
        // button started any activity.
        assertFalse(coupon.isAdded() || hasStarted(main));
    }

    @Test
    public void sharingCountsAtTheServerAndHandsThePoemToTheShareSdk() throws Exception {
        logIn();
        Activity detail = start(AppreciateDetailActivity.class, "article_id", "103");
        waitFor(() -> texts(detail.findViewById(R.id.appreciate_detail_title)).startsWith("登鹳雀楼"));
        // The forward button in the toolbar starts the share.
        click(detail.findViewById(R.id.appreciate_detail_toolbar_forward));
        // the share SDK stand-in reaches no platform and reports a failed share
        waitFor(() -> ShadowToast.showedToast("分享失败"));
        // The share count is checked at the backend, polling until the article details report
        // shareAmount 1301 after this one share.
        waitFor(() -> {
            try {
                return backend("app.details.article", "id", "103").contains("\"shareAmount\":1301");
            } catch (Exception e) {
                // backend throws a checked exception, which the lambda cannot; wrapping it lets
                // waitFor surface the failure.
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void knowledgeTabLeadsToTuneNamesAndATunesDetail() throws Exception {
        Activity detail = detail();
        tab(detail, "体裁");
        // 水调歌头 is a 词 (read by masters too, which is no form)
        waitFor(() -> "词".equals(text(detail, R.id.tv_knowledge_appreciateDetailTuneNamesFragment)));
        // For a poem whose form is 词 the expand link opens QupaiExpandActivity; the test at 131
        // shows a non-词 form opening ExpandActivity.
        click(detail.findViewById(R.id.tv_expand_appreciateDetailTuneNamesFragment));
        Intent opened = started(detail);
        assertEquals(QupaiExpandActivity.class.getName(), opened.getComponent().getClassName());

        // started() only yields the intent, so the tune list is built from it by hand.
        Activity tunes = Robolectric.buildActivity(QupaiExpandActivity.class, opened).setup().get();
        RecyclerView list = list(tunes.getWindow().getDecorView(), R.id.recyclerview_QupaiExpandActivity, 2);
        assertTrue(rows(list), rows(list).startsWith("【水调歌头】"));
        // Row 1, the second tune, is 如梦令, whose detail the checks below expect.
        click(row(list, 1));
        Activity tune = Robolectric.buildActivity(QupaiDetailActivity.class, started(tunes)).setup().get();
        // The toolbar title is set only after the tune's data loads, so it serves as the load
        // signal.
        waitFor(() -> "如梦令".equals(text(tune, R.id.basetoolbar_white_title)));
        assertEquals("【如梦令】简介", text(tune, R.id.tvProfileName_QupaiDetailActivity));
        // The content separates its bracketed parts with full-width spaces, which must match
        // exactly.
        assertEquals("[来历]　[代表作]　", text(tune, R.id.tvQupaiContent_QupaiDetailActivity));
        RecyclerView infos = list(tune.getWindow().getDecorView(), R.id.recyclerview_QupaiDetailActivity, 2);
        assertTrue(rows(infos), rows(infos).contains("曲牌:　[代表作] 李清照《如梦令·常记溪亭日暮》"));
    }

    @Test
    public void knowledgeExtensionListsTheEntriesOfItsType() throws Exception {
        // a form that is no 词 tune name: 登鹳雀楼, 五言绝句
        Activity detail = start(AppreciateDetailActivity.class, "article_id", "103");
        // Same wait as in detail(): tab() needs 体裁 already in the bar.
        waitFor(() -> rows(detail.findViewById(R.id.appreciate_detail_recyclerview_fragment_bar)).contains("体裁"));
        tab(detail, "体裁");
        click(detail.findViewById(R.id.tv_expand_appreciateDetailTuneNamesFragment));
        // Here follow() gives ExpandActivity, because 五言绝句 is not a 词 tune name.
        Activity expand = follow(detail);
        assertTrue(expand instanceof ExpandActivity);
        assertEquals("体裁拓展", text(expand, R.id.basetoolbar_white_title));
        RecyclerView list = list(expand.getWindow().getDecorView(), R.id.recyclerview_expand, 2);
        // Every row ends in " \n", so the two entries form the whole list and nothing follows
        // them.
        assertEquals("【什么是绝句】 四句成篇，讲究平仄与押韵。 \n【什么是律诗】 八句成篇，中间两联须对仗。 \n", rows(list));
    }
}
