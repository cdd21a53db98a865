/*
 * Drives the account screens end to end against the backend replacement. Each test logs in through
 * MineTest.mine, opens settings, then walks from screen to screen with next, which taps a view and
 * builds the activity that tap asked for. Server answers arrive later on the main looper, so every
 * step that depends on one polls with waitFor on a toast or a view's text before going on. Direct
 * backend(...) calls set up or check stored state, and most tests end with a fresh password login
 * that proves the server kept the change.
 */
package com.bigdata.disck;

import static com.bigdata.disck.CollectionTest.confirm;
import static com.bigdata.disck.LoginTest.passwordLogin;
import static com.bigdata.disck.LoginTest.type;
import static com.bigdata.disck.MineTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.settingsdisck.SettingActivity;
import com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.settingsdisck.accountbindingdisck.AccountBindingActivity;
import com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.settingsdisck.securitysettingdisck.SecurityPasswordActivity;
import com.bigdata.disck.activity.logindisck.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Settings and logout, account binding, change phone, change password, cancel account. */
public class AccountTest extends AppTestBase {

    /**
     * Logs in with the given phone and password through MineTest.mine, taps the settings entry on
     * the main screen and builds the activity that tap requested; the instanceof check stops the
     * test at once if the tap led somewhere else.
     */
    static Activity settings(String phone, String password) throws Exception {
        Activity main = MineTest.mine(phone, password);
        click(shown(main, R.id.tv_setting));
        Activity settings = follow(main);
        assertTrue(settings instanceof SettingActivity);
        return settings;
    }

    /**
     * Taps the view with this id on from and returns the screen that tap asked for; follow fails
     * after 10 s if the tap started nothing.
     */
    static Activity next(Activity from, int id) throws Exception {
        click(from.findViewById(id));
        return follow(from);
    }

    @Test
    public void logoutAfterConfirmTurnsTheUserIntoAGuest() throws Exception {
        // After the confirm dialog, the settings screen must be finishing and the application's
        // shared UserInfo must report no login.
        Activity settings = settings("13800000001", "moxiang123");
        TextView exit = settings.findViewById(R.id.tv_exit_login);
        assertEquals("退出登录", exit.getText().toString());
        click(exit);
        confirm("确认");
        assertTrue(settings.isFinishing());
        assertFalse(MainApplication.getInstance().getUserInfo().getHasLogin());

        // A settings screen built after logout shows the guest state: the exit row offers login
        // instead, and account binding answers with a dialog whose text begins with the
        // login-required message.
        Activity guestSettings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("登录", ((TextView) guestSettings.findViewById(R.id.tv_exit_login)).getText().toString());
        click(guestSettings.findViewById(R.id.tv_account_binding));
        assertTrue(visibleText(org.robolectric.shadows.ShadowDialog.getLatestDialog()).startsWith("只有登录后才能操作"));
    }

    @Test
    public void boundPhoneIsChangedWithServerCodesAndLogsInUnderTheNewNumber() throws Exception {
        // a WeChat account bound to 听雪 can't be bound to 墨客 as well
        assertTrue(backend("app.accountBound.bundleThirdPartyAccount", "userId", "u1002", "thirdPartyType", "wechat", "thirdPartyId", "wx-9").contains("\"isUsed\":false"));
        // Because wx-9 is already taken by u1002, u1001's request reports isUsed true, which is
        // why the binding screen below still shows WeChat as not bound.
        assertTrue(backend("app.accountBound.bundleThirdPartyAccount", "userId", "u1001", "thirdPartyType", "wechat", "thirdPartyId", "wx-9").contains("\"isUsed\":true"));
        Activity binding = next(settings("13800000001", "moxiang123"), R.id.tv_account_binding);
        assertTrue(binding instanceof AccountBindingActivity);
        // The phone arrives from the server and is shown with its middle four digits masked, so
        // 13800000001 reads 138****0001.
        waitFor(() -> "138****0001".equals(((TextView) binding.findViewById(R.id.tv_phone)).getText().toString()));
        assertEquals("未绑定", ((TextView) binding.findViewById(R.id.tv_wechat_AccountBindingActivity)).getText().toString());

        // Binding row, then the bound-phone screen, then its replace button, which opens the
        // old-phone code screen carrying the current number as the "phone" extra.
        Activity bound = next(binding, R.id.rl_binding_phone);
        Activity current = next(bound, R.id.btn_replace_phone);
        assertEquals("13800000001", current.getIntent().getStringExtra("phone"));
        // Code 1111 is refused with a toast and opens nothing; the backend accepts 2468.
        type(current, R.id.et_verificationCode_BindingPhoneActivity, "1111");
        click(current.findViewById(R.id.btn_binding_determine));
        waitFor(() -> ShadowToast.showedToast("验证码错误"));
        // the old-phone step takes only the user's own phone
        assertTrue(backend("app.accountBound.checkOldMobileNoByChangeMobileNo", "phone", "13800000002", "zone", "86", "code", "2468", "userIdentifier", "u1001")
                .contains("\"status\":468"));
        type(current, R.id.et_verificationCode_BindingPhoneActivity, "2468");
        click(current.findViewById(R.id.btn_binding_determine));
        Activity newPhone = follow(current);

        // A number already registered is refused before any code step; a free one goes on to the
        // new-number code screen.
        type(newPhone, R.id.et_userName_NewPhoneActivity, "13800000002");
        click(newPhone.findViewById(R.id.btn_next_NewPhoneActivity));
        waitFor(() -> ShadowToast.showedToast("手机号码已被使用"));
        type(newPhone, R.id.et_userName_NewPhoneActivity, "13900000007");
        click(newPhone.findViewById(R.id.btn_next_NewPhoneActivity));
        Activity newCode = follow(newPhone);
        type(newCode, R.id.et_verificationCode_BindingPhoneActivity, "2468");
        click(newCode.findViewById(R.id.btn_binding_determine));
        waitFor(() -> ShadowToast.showedToast("更换成功"));
        // On success the code screen asks to return to the binding screen; started takes that
        // intent without building it.
        Intent back = started(newCode);
        assertEquals(AccountBindingActivity.class.getName(), back.getComponent().getClassName());

        // Logging in with the new number and the old password shows the server moved the login
        // name.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        passwordLogin(login, "13900000007", "moxiang123");
        waitFor(() -> ShadowToast.showedToast("登录成功"));
    }

    @Test
    public void passwordIsChangedFromSecuritySettings() throws Exception {
        // Security settings, then edit password, then a check screen that shows the masked phone;
        // its send-code control opens the reset screen.
        Activity security = next(settings("13800000001", "moxiang123"), R.id.tv_security_setting);
        Activity check = next(security, R.id.tv_edit_password);
        assertTrue(screen(check).contains("138****0001"));
        Activity password = next(check, R.id.tvSendVertification_SecurityCheckActivity);
        assertTrue(password instanceof SecurityPasswordActivity);
        // The send step's toast is awaited here so it cannot be mistaken for a later one; the
        // backend still accepts code 2468.
        waitFor(() -> ShadowToast.showedToast("短信验证码服务不可用"));
        type(password, R.id.et_verificationCode_ResetPasswordActivity, "2468");
        type(password, R.id.et_userPass_ResetPasswordActivity, "huanxin99");
        type(password, R.id.et_userPass_again_ResetPasswordActivity, "huanxin99");
        click(password.findViewById(R.id.btn_sure_ResetPasswordActivity));
        waitFor(() -> ShadowToast.showedToast("重置密码成功"));

        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        passwordLogin(login, "13800000001", "huanxin99");
        waitFor(() -> ShadowToast.showedToast("登录成功"));
    }

    @Test
    public void accountIsCancelledWithAReasonAndCanNoLongerLogIn() throws Exception {
        // A three-digit code keeps the commit control unclickable; the fourth digit enables it.
        Activity check = next(settings("13800000003", "qingyan789"), R.id.tv_cancel_account);
        TextView commit = check.findViewById(R.id.commit_cancelAccountCheck);
        type(check, R.id.verificationCode_cancelAccountCheck, "246");
        assertFalse(commit.isClickable());
        type(check, R.id.verificationCode_cancelAccountCheck, "2468");
        click(commit);
        Activity cancel = follow(check);
        RadioGroup reasons = cancel.findViewById(R.id.radio_group);
        // The three reasons come from the server as RadioButtons with plain numeric ids, so
        // findViewById(2) finds the button whose id is 2.
        waitFor(() -> reasons.getChildCount() == 3);
        assertEquals("换了账号", ((RadioButton) reasons.findViewById(2)).getText().toString());
        // Choosing the other-reason button shows the free-text field; switching to a listed reason
        // hides it again.
        click(findText(reasons, "其他原因"));
        assertTrue(cancel.findViewById(R.id.other_text).isShown());
        click(reasons.findViewById(2));
        assertFalse(cancel.findViewById(R.id.other_text).isShown());
        click(cancel.findViewById(R.id.btn_save));
        confirm("确认");
        waitFor(() -> ShadowToast.showedToast("注销成功"));
        // Both the reason screen and the check screen behind it must close, and the shared
        // UserInfo must be logged out.
        assertTrue(cancel.isFinishing() && check.isFinishing());
        assertFalse(MainApplication.getInstance().getUserInfo().getHasLogin());

        // A password login with the cancelled account's old details is answered as an unknown
        // user, so the backend removed it.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        passwordLogin(login, "13800000003", "qingyan789");
        waitFor(() -> ShadowToast.showedToast("用户名不存在"));
    }
}
