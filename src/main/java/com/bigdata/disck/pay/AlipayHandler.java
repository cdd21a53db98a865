/*
 * Wraps Alipay SDK calls for an Activity. A PayTask bound to that Activity can query the SDK
 * version. A Handler receives SDK result messages, tells pay results from auth results by the
 * message code, and reads their status strings.
 */
package com.bigdata.disck.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AlipayHandler {
    private String url = "http://order.example:8111/service?_service=app.create.order&way=alipay&userId=USER_ID&productId=PRODUCT_ID";
    /**
     * These message codes tell handleMessage which result type msg.obj carries.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * This is the Activity that each PayTask is built against.
     */
    private Activity activity ;
    public AlipayHandler(Activity activity){
        this.activity = activity ;
    }

    public void payV2(String json) {
    }

    public void authV2(View v) {
    }

    /**
     * 获取支付宝 SDK 版本号。
     */
    public void getSDKVersion() {
        PayTask payTask = new PayTask(activity);
        payTask.getVersion();
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that builds this
     * AlipayHandler, so that thread must have a Looper (usually the main thread), or construction
     * throws.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj must be a Map from the pay call; any other object makes this cast
                    // throw ClassCastException on the handler's thread.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")) {
                    } else if(TextUtils.equals(resultStatus, "8000")) {
                    } else {
                        if(TextUtils.equals(resultStatus, "6004")){
                        } else if(TextUtils.equals(resultStatus, "6001")){
                        } else {
                        }
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // Both checks must match; a status of "9000" with any other result code takes
                    // the else branch.
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    } else {
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
}
