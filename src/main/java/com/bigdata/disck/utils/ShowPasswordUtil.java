/*
 * Switches a password field between masked and plain text and puts a matching open- or closed-eye
 * icon on the right of a toggle view, based on the flag given to the constructor.
 */
package com.bigdata.disck.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import com.bigdata.disck.R;

public class ShowPasswordUtil {
    TextView tvShowPass;
    EditText etPassword;
    /**
     * Read by showPasswordInputType but never changed inside this class, so repeated calls give
     * the same result.
     */
    boolean isPasswordVisible;
    Context context;

    public ShowPasswordUtil(Context context, TextView tvShowPass, EditText etPassword, boolean isPasswordVisible) {
        this.context = context;
        this.tvShowPass = tvShowPass;
        this.etPassword = etPassword;
        this.isPasswordVisible = isPasswordVisible;
    }

    public void showPasswordInputType(){
        if (isPasswordVisible) {
            Drawable drawable=context.getResources().getDrawable(R.drawable.login_icon_eye_open);
            // setCompoundDrawables draws using the drawable's bounds, so the bounds must be set
            // first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvShowPass.setCompoundDrawables(null, null, drawable, null);//只放右边
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            Drawable drawable=context.getResources().getDrawable(R.drawable.login_icon_eye_close);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvShowPass.setCompoundDrawables(null, null, drawable, null);//只放右边
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }
}
