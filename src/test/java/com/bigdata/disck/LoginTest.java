/*
 * Covers the ways into the app through the start and login screens: a password login that stores
 * the user, rejected input and wrong credentials, SMS-code login with the code checked at the
 * server, deep links for a stored user and for a guest, unavailable third-party sign-in, and
 * binding a third-party account to a phone. The static helpers openLogin, type, passwordLogin and
 * logIn build on each other in that order and are reused by other test classes. Outcomes are
 * observed through toasts, the activity a screen asks to start, and the UserInfo held by
 * MainApplication.
 */
package com.bigdata.disck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.bigdata.disck.activity.AppreciateMainActivity;
import com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.collectiondisck.poemscollectiondisck.PoemsMenuDetailsActivity;
import com.bigdata.disck.activity.logindisck.LoginActivity;
import com.bigdata.disck.activity.logindisck.LoginHomeActivity;
import com.bigdata.disck.activity.logindisck.ThirdPartyPhoneActivity;
import com.bigdata.disck.activity.logindisck.ThirdPartyVertificationActivity;
import com.bigdata.disck.model.UserInfo;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Start with a stored login and deep links, password login, SMS-code login, third-party login. */
public class LoginTest extends AppTestBase {

    /** Launcher → privacy 同意 → 登录 on the start screen. */
    static Activity openLogin() throws Exception {
        Activity home = launchAgreed();
        // The login entry is awaited before the tap so the click is not made on a view that is not
        // yet shown.
        waitFor(home.findViewById(R.id.tvLoginEnter_LoginHomeActivity)::isShown);
        click(home.findViewById(R.id.tvLoginEnter_LoginHomeActivity));
        return follow(home);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Fills the password form with the policy checked (ticked once, as a user leaves it) and presses 登录. */
    static void passwordLogin(Activity login, String phone, String password) {
        type(login, R.id.et_userName_LoginActivity, phone);
        type(login, R.id.et_userPass_LoginActivity, password);
        // The checkbox toggles on each click, so it is clicked only when unchecked; calling this
        // again on the same screen leaves it checked instead of turning it off.
        if (!((android.widget.CheckBox) login.findViewById(R.id.check_Policy)).isChecked()) {
            click(login.findViewById(R.id.check_Policy));
        }
        click(login.findViewById(R.id.btn_login_LoginActivity));
    }

    /** Logs in through the app's own login screen and returns the main screen it opens. */
    static Activity logIn(String phone, String password) throws Exception {
        Activity login = openLogin();
        passwordLogin(login, phone, password);
        // follow is called only after the success toast, so the screen returned is the one the
        // login asked to start.
        waitFor(() -> ShadowToast.showedToast("登录成功"));
        return follow(login);
    }

    @Test
    public void passwordLoginStoresTheUserAndOpensTheMainScreen() throws Exception {
        Activity login = openLogin();
        assertTrue(login instanceof LoginActivity);
        // With empty fields and the policy unchecked the login button is not clickable.
        assertFalse(login.findViewById(R.id.btn_login_LoginActivity).isClickable());
        passwordLogin(login, "13800000001", "moxiang123");
        waitFor(() -> ShadowToast.showedToast("登录成功"));
        assertTrue(follow(login) instanceof AppreciateMainActivity);
        assertTrue(login.isFinishing());
        UserInfo user = MainApplication.getInstance().getUserInfo();
        // Stub user 13800000001 maps to id u1001.
        assertEquals("u1001", user.getUserId());
        assertEquals("13800000001", user.getLoginName());
        assertTrue(user.getHasLogin());
    }

    @Test
    public void passwordLoginRejectsBadInputAndWrongCredentials() throws Exception {
        Activity login = openLogin();
        type(login, R.id.et_userName_LoginActivity, "13800000001");
        type(login, R.id.et_userPass_LoginActivity, "x");
        // Filled fields alone do not enable the button while the policy box is unchecked.
        assertFalse("policy unchecked", login.findViewById(R.id.btn_login_LoginActivity).isClickable());

        // A seven-digit number is rejected with a dialog, a check made before the credentials are
        // looked at.
        passwordLogin(login, "1380000", "moxiang123");
        assertTrue(visibleText(ShadowDialog.getLatestDialog()).contains("你输入的手机号码不正确"));

        // The checkbox stays ticked from the previous call, so only the fields change; a wrong
        // password and an unknown number give different toasts, and neither sets the login flag
        // nor starts another screen.
        passwordLogin(login, "13800000001", "wrong-pass");
        waitFor(() -> ShadowToast.showedToast("用户名或密码错误"));
        passwordLogin(login, "13900000009", "moxiang123");
        waitFor(() -> ShadowToast.showedToast("用户名不存在"));
        assertFalse(MainApplication.getInstance().getUserInfo().getHasLogin());
        assertFalse(hasStarted(login));
    }

    @Test
    public void codeLoginShowsSmsServiceStateAndChecksTheCodeAtTheServer() throws Exception {
        Activity login = openLogin();
        // The login mode is switched by its visible text, after which the code-login block must be
        // shown.
        click(findText(login.getWindow().getDecorView(), "验证码登录"));
        assertTrue(login.findViewById(R.id.ll_verificationCodeLogin_LoginActivity).isShown());
        type(login, R.id.et_userName_LoginActivity, "13800000002");
        click(login.findViewById(R.id.tv_getVerificationCode_LoginActivity));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The confirmation dialog shows the number with the 86 country prefix.
        assertTrue(visibleText(confirm).contains("86:13800000002"));
        click(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        // No code is sent, yet the counter still offers 重新获取, and the login below still goes on:
        // 1111 is refused and 2468 accepted by the server.
        waitFor(() -> ShadowToast.showedToast("短信验证码服务不可用"));
        assertTrue(((TextView) login.findViewById(R.id.tv_getVerificationCode_LoginActivity)).getText().toString().contains("重新获取"));

        // The policy box is ticked here by hand because this path does not go through
        // passwordLogin.
        click(login.findViewById(R.id.check_Policy));
        type(login, R.id.et_verificationCode_LoginActivity, "1111");
        click(login.findViewById(R.id.btn_login_LoginActivity));
        waitFor(() -> ShadowToast.showedToast("验证码错误"));

        type(login, R.id.et_verificationCode_LoginActivity, "2468");
        click(login.findViewById(R.id.btn_login_LoginActivity));
        waitFor(() -> ShadowToast.showedToast("登录成功"));
        assertTrue(follow(login) instanceof AppreciateMainActivity);
        // Code login resolves 13800000002 to u1002.
        assertEquals("u1002", MainApplication.getInstance().getUserInfo().getUserId());
        assertTrue("new user gets the coupon flag", MainApplication.getInstance().getCouponBoolean());
    }

    @Test
    public void storedLoginSkipsTheStartScreenAndFollowsADeepLink() throws Exception {
        // Logging in first leaves a stored user, so LoginHomeActivity built with a VIEW intent
        // skips the start screen and opens the poem menu named by the link's id parameter.
        logIn("13800000001", "moxiang123");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("disck://open?pid=poem&id=pm1&type=2"));
        Activity home = Robolectric.buildActivity(LoginHomeActivity.class, link).setup().get();
        Activity menu = follow(home);
        assertTrue(menu instanceof PoemsMenuDetailsActivity);
        assertEquals("pm1", menu.getIntent().getStringExtra("poems_id"));

        // A plain launch afterwards goes straight on to the main screen and finishes the start
        // activity.
        Activity again = launch();
        assertTrue(follow(again) instanceof AppreciateMainActivity);
        assertTrue(again.isFinishing());
    }

    @Test
    public void guestDeepLinkAsksToLogInFirst() throws Exception {
        // Entering as guest leaves no stored login, so a link of the same kind only shows 请先登录 and
        // keeps the start screen with its login entry visible.
        startAsGuest();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("disck://open?pid=author&id=a1"));
        Activity home = Robolectric.buildActivity(LoginHomeActivity.class, link).setup().get();
        waitFor(() -> ShadowToast.showedToast("请先登录"));
        assertTrue(home.findViewById(R.id.tvLoginEnter_LoginHomeActivity).isShown());
    }

    @Test
    public void thirdPartySignInUnavailableLeavesTheLoginScreen() throws Exception {
        Activity login = openLogin();
        // The first tap, with the policy unchecked, is refused; after ticking it, the tap reports
        // that no client is installed.
        click(login.findViewById(R.id.btn_wechat_LoginActivity));
        assertTrue(ShadowToast.showedToast("请确认《用户协议》及《隐私政策》选项"));
        click(login.findViewById(R.id.check_Policy));
        click(login.findViewById(R.id.btn_wechat_LoginActivity));
        assertTrue(ShadowToast.showedToast("没有客户端，请安装"));
        // Each sign-in attempt shows a dialog that must be closed before the next tap; in the end
        // nothing was started and no user is logged in.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(login.findViewById(R.id.btn_blog_LoginActivity));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(hasStarted(login));
        assertFalse(MainApplication.getInstance().getUserInfo().getHasLogin());
    }

    /** The phone-binding screens as LoginActivity opens them after a sign-in with an unbound account. */
    @Test
    public void thirdPartyAccountIsBoundToAPhoneWithTheServerCode() throws Exception {
        Bundle signIn = new Bundle();
        signIn.putBoolean("isSucceed", true);
        signIn.putString("thirdPartType", "wechat");
        signIn.putString("userId", "wx-union-1");
        signIn.putString("openId", "wx-open-1");
        signIn.putString("userName", "微信用户");
        signIn.putString("userIcon", "");
        // All sign-in values travel in one Bundle under the extra named bundle.
        Intent intent = new Intent().putExtra("bundle", signIn);
        // setClassName gives the intent an explicit component in the app package before the
        // activity is built.
        Activity phone = Robolectric.buildActivity(ThirdPartyPhoneActivity.class, intent.setClassName("com.bigdata.disck", ThirdPartyPhoneActivity.class.getName())).setup().get();
        // 听雪's account has a WeChat account bound already
        backend("app.accountBound.bundleThirdPartyAccount", "userId", "u1002", "thirdPartyType", "wechat", "thirdPartyId", "wx-union-2");
        // 13800000002 now holds a WeChat binding from the call above, so this number is refused
        // and no screen starts.
        type(phone, R.id.et_userName_ThirdPartPhoneActivity, "13800000002");
        click(phone.findViewById(R.id.btn_next_ThirdPartPhoneActivity));
        waitFor(() -> ShadowToast.showedToast("该手机号已经绑定过，不能再绑定"));
        assertFalse(hasStarted(phone));
        // An unbound number moves on to the code screen, where code 2468 completes the binding and
        // logs in as u1003.
        type(phone, R.id.et_userName_ThirdPartPhoneActivity, "13800000003");
        click(phone.findViewById(R.id.btn_next_ThirdPartPhoneActivity));
        Activity code = follow(phone);
        assertTrue(code instanceof ThirdPartyVertificationActivity);
        type(code, R.id.et_verificationCode_ThirdPartVertificationActivity, "2468");
        click(code.findViewById(R.id.btn_sure_ThirdPartVertificationActivity));
        // Login state is awaited here instead of a toast before the user id and the started screen
        // are checked.
        waitFor(() -> MainApplication.getInstance().getUserInfo().getHasLogin());
        assertEquals("u1003", MainApplication.getInstance().getUserInfo().getUserId());
        assertTrue(follow(code) instanceof AppreciateMainActivity);
    }
}
