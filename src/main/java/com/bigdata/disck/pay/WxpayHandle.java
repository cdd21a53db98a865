/*
 * Starts a WeChat payment from an order JSON returned by a server. The constructor creates an
 * IWXAPI for the Activity. payV2 parses the JSON on a new thread, copies the order fields into a
 * PayReq and sends it through that API.
 */
package com.bigdata.disck.pay;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

public class WxpayHandle {
    private String url = "http://order.example:8111/service?_service=app.create.order&way=wxpay&userId=USER_ID&productId=PRODUCT_ID";
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Created once per instance in the constructor and reused by every payV2 call.
     */
    private IWXAPI api ;
    private Activity activity ;

    public WxpayHandle(Activity activity){
        this.activity = activity ;
        api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");

    }

    /**
     * 根据服务端返回的订单信息调起微信支付
     */
    public void payV2(final String json) {
        // Parsing and sendReq run on a fresh Thread, so payV2 returns at once and reports no
        // outcome to its caller.
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                try {
                    Boolean success ;
                    JSONObject res = new JSONObject(json);
                    // Expects a shape like {"result":{"success":true,"data":{...}}}; a missing key
                    // or a value of another type throws, which the catch below absorbs.
                    success = (Boolean)((JSONObject)res.get("result")).get("success");
                    // When success is false, nothing is sent and the thread ends quietly.
                    if (success){
                        JSONObject jsonObject = (JSONObject)((JSONObject)res.get("result")).get("data");
                        PayReq payReq = new PayReq();
                        payReq.appId = jsonObject.getString("appId");//微信appid
                        payReq.partnerId = jsonObject.getString("partnerid");//商户号
                        payReq.prepayId = jsonObject.getString("prepaid");//预支付交易会话ID
                        payReq.nonceStr = jsonObject.getString("noncestr");//随机字符串
                        payReq.timeStamp = jsonObject.getString("timestamp");//时间戳
                        payReq.packageValue = jsonObject.getString("package");//扩展字段
                        payReq.sign = jsonObject.getString("sign");//签名
                        payReq.extData = "app test data"; // optional
                        api.sendReq(payReq);
                    }

                }catch (Exception e){
                    // Every failure inside the thread ends here, so bad JSON is only printed and
                    // no payment request goes out.
                    e.printStackTrace();
                }


            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
