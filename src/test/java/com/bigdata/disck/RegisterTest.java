/*
 * Exercises registration and password reset from the login screen: each step screen is reached
 * with follow, fields are filled with LoginTest.type, and outcomes are read from toasts. The
 * backend's SMS service answers that it is unavailable, yet it accepts one fixed code, so the
 * tests type that code by hand, while other codes are refused. Each flow ends by logging in
 * through the original login screen to prove the account or password really changed on the
 * backend.
 */
package com.bigdata.disck;

import static com.bigdata.disck.LoginTest.openLogin;
import static com.bigdata.disck.LoginTest.passwordLogin;
import static com.bigdata.disck.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.bigdata.disck.activity.logindisck.LoginActivity;
import com.bigdata.disck.activity.logindisck.RegisterPasswordActivity;
import com.bigdata.disck.activity.logindisck.ResetPasswordActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Registration (number check, SMS code, password rules) and forgot password. */
public class RegisterTest extends AppTestBase {

    @Test
    public void newNumberRegistersAndCanLogIn() throws Exception {
        Activity login = openLogin();
        click(login.findViewById(R.id.tv_register_LoginActivity));
        Activity register = follow(login);
        type(register, R.id.et_userName_RegisterActivity, "13800000001");
        // The policy box is ticked once and stays ticked for the second attempt below.
        click(register.findViewById(R.id.check_Policy));
        click(register.findViewById(R.id.btn_next_RegisterActivity));
        // A number that is already registered leaves the screen open, so the same screen is reused
        // with a new number.
        waitFor(() -> ShadowToast.showedToast("手机号码已注册"));

        type(register, R.id.et_userName_RegisterActivity, "13900000009");
        click(register.findViewById(R.id.btn_next_RegisterActivity));
        Activity password = follow(register);
        assertTrue(password instanceof RegisterPasswordActivity);
        click(password.findViewById(R.id.tv_getVerificationCode_RegisterPasswordActivity));
        // Asking for a code first shows a confirm dialog; its positive button sends the request,
        // which the backend refuses, so no code is received.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(() -> ShadowToast.showedToast("短信验证码服务不可用"));

        type(password, R.id.et_verificationCode_RegisterPasswordActivity, "2468");
        type(password, R.id.et_userPass_RegisterPasswordActivity, "shuxiang1");
        type(password, R.id.et_userPass_again_RegisterPasswordActivity, "shuxiang1");
        click(password.findViewById(R.id.btn_sure_RegisterPasswordActivity));
        waitFor(() -> ShadowToast.showedToast("注册成功"));
        // started reads the next intent the screen asked to start; it returns to the login screen
        // with CLEAR_TOP, so the existing login screen is reused rather than a new one stacked.
        Intent next = started(password);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // Registering also sets the application's coupon flag.
        assertTrue(MainApplication.getInstance().getCouponBoolean());

        // The login screen opened at the start is still the one in use after the return.
        passwordLogin(login, "13900000009", "shuxiang1");
        waitFor(() -> ShadowToast.showedToast("登录成功"));
    }

    @Test
    public void passwordStepChecksInOrderAndServerCode() throws Exception {
        // Builds the password step directly with the phone extra, skipping the number step and its
        // backend check.
        Activity password = org.robolectric.Robolectric.buildActivity(RegisterPasswordActivity.class,
                new Intent().putExtra("phone", "13900000009")).setup().get();
        type(password, R.id.et_verificationCode_RegisterPasswordActivity, "1111");
        // Each case is {password, repeat, expected toast}, and their order shows the order of
        // checks: mismatch, then length (five characters here), then forbidden characters (a space
        // and a quote), and only when all local checks pass does the server reject the
        // verification code.
        String[][] cases = {{"abcdef1", "abcdef2", "您两次输入的密码不一致"}, {"abc12", "abc12", "密码至少需要六位"},
                {"abc 123'", "abc 123'", "您输入的密码包含敏感字符，请重新输入"}, {"abcdef12", "abcdef12", "验证码错误"}};
        for (String[] c : cases) {
            type(password, R.id.et_userPass_RegisterPasswordActivity, c[0]);
            type(password, R.id.et_userPass_again_RegisterPasswordActivity, c[1]);
            click(password.findViewById(R.id.btn_sure_RegisterPasswordActivity));
            // Only the latest toast is compared, so each case must raise its own toast before the
            // loop moves on.
            waitFor(() -> c[2].equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    @Test
    public void forgotPasswordResetsItWithTheServerCode() throws Exception {
        Activity login = openLogin();
        click(login.findViewById(R.id.tv_forgetPass_LoginActivity));
        Activity reset = follow(login);
        type(reset, R.id.et_userName_ResetPhoneActivity, "13900000009");
        click(reset.findViewById(R.id.btn_next_ResetPhoneActivity));
        // An unregistered number stops at the first step.
        waitFor(() -> ShadowToast.showedToast("该手机号尚未注册"));

        type(reset, R.id.et_userName_ResetPhoneActivity, "13800000002");
        click(reset.findViewById(R.id.btn_next_ResetPhoneActivity));
        Activity resetPassword = follow(reset);
        assertTrue(resetPassword instanceof ResetPasswordActivity);
        // The reset screen receives the user id that the backend found for the number.
        assertEquals("u1002", resetPassword.getIntent().getStringExtra("id"));
        type(resetPassword, R.id.et_userPass_ResetPasswordActivity, "xinmima88");
        type(resetPassword, R.id.et_userPass_again_ResetPasswordActivity, "xinmima88");
        type(resetPassword, R.id.et_verificationCode_ResetPasswordActivity, "0000");
        click(resetPassword.findViewById(R.id.btn_sure_ResetPasswordActivity));
        // A wrong code leaves the screen open, so the same fields are reused with the accepted
        // code.
        waitFor(() -> ShadowToast.showedToast("验证码校验失败"));
        type(resetPassword, R.id.et_verificationCode_ResetPasswordActivity, "2468");
        click(resetPassword.findViewById(R.id.btn_sure_ResetPasswordActivity));
        waitFor(() -> ShadowToast.showedToast("重置密码成功"));
        assertTrue(resetPassword.isFinishing());

        // The old password must now fail and the new one succeed, proving the backend changed it.
        passwordLogin(login, "13800000002", "tingxue456");
        waitFor(() -> ShadowToast.showedToast("用户名或密码错误"));
        passwordLogin(login, "13800000002", "xinmima88");
        waitFor(() -> ShadowToast.showedToast("登录成功"));
    }
}
