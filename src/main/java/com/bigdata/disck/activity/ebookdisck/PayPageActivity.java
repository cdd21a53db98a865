/*
 * Runs a checkout screen for a single purchase, from choosing a payment method and coupon through
 * to handing a server-created order to the Alipay or WeChat Pay SDK. The launching Intent, read in
 * getDataFromPre, picks the flow. Ebook, time-length and special-column purchases ask the server
 * for a coupon-adjusted price. The reward flow uses a fixed price and hides the coupon and VIP
 * rows. Replies to executeTask calls come back through onSuccess, keyed by task name. Alipay
 * orders are created and paid on a worker thread that reports to mHandler; WeChat orders use an
 * OkHttp async callback, with errors routed to handlerWechat.
 */
package com.bigdata.disck.activity.ebookdisck;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.timelengthdisck.MyTimeLengthActivity;
import com.bigdata.disck.activity.appreciationdisck.reward.RewardFinishActivity;
import com.bigdata.disck.activity.discount.ChooseDiscountActivity;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.model.DocumentInfoEntry;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.discount.PayPriceEntry;
import com.bigdata.disck.pay.PayResult;
import com.bigdata.disck.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付页面
 */
public class PayPageActivity extends CommonBaseActivity {

    /**
     * ButterKnife-bound views; they stay null until ButterKnife.bind runs in onCreate, so no
     * method that touches them may run earlier.
     */
    @BindView(R.id.basetoolbar_white_back)
    TextView basetoolbarWhiteBack;
    @BindView(R.id.basetoolbar_white_title)
    TextView basetoolbarWhiteTitle;
    @BindView(R.id.basetoolbar_white_action)
    TextView basetoolbarWhiteAction;
    @BindView(R.id.toolbar_main)
    Toolbar toolbarMain;
    /**
     * The two payment options show which one is selected only by swapping background drawables in
     * choosePayType.
     */
    @BindView(R.id.tv_zfb_PayPageActivity)
    TextView tvZfb;
    @BindView(R.id.tv_wechat_PayPageActivity)
    TextView tvWechat;
    @BindView(R.id.tvToPay_PayPageActivity)
    TextView tvToPay;
    @BindView(R.id.tvGoodsName_PayPageActivity)
    TextView tvGoodsName;
    @BindView(R.id.tvGoodsPrice_PayPageActivity)
    TextView tvGoodsPrice;
    /**
     * Gets a strike-through paint flag in initData and is shown only when a separate discounted
     * price exists.
     */
    @BindView(R.id.tvUndiscountGoodsPrice_PayPageActivity)
    TextView tvUndiscount;
    @BindView(R.id.tvTotalMoney_PayPageActivity)
    TextView tvTotalMoney;
    /**
     * One label serves two purposes: the available-coupon count or the applied coupon's promotion
     * text. Each onSuccess branch resets its text, colour, size and background together.
     */
    @BindView(R.id.tvDicountChoose_PayPageActivity)
    TextView tvDiscountChoose;
    @BindView(R.id.tvVipDicount_PayPageActivity)
    TextView tvVipDiscount;
    @BindView(R.id.tv_prompt_title)
    TextView tvPromptTitle;
    @BindView(R.id.tv_prompt_cont)
    TextView tvPromptCont;
    @BindView(R.id.tvPayForm_PayPageActivity)
    TextView tvPayForm;
    @BindView(R.id.llDiscountChooseContainer_PayPageActivity)
    LinearLayout llDiscountChooseContainer;
    @BindView(R.id.llContainer_vipDiscount_PayPageActivity)
    LinearLayout llVipDiscountContainer;
    /**
     * 支付类型  zfb/wechat
     */
    private String payType = "";
    /**
     * Caller tag for the special column flow. It takes the coupon-priced path, its own extData tag
     * and a plain finish after Alipay success.
     */
    private static final String SWITCH_PAGE_SPECIAL_COLUMN="SpecialColumnActivity";
    /**
     * 从哪个页面来
     */
    private String switchPage;
    /**
     * Built in switchPage and read inside the Alipay worker Runnable, so it is held as a field
     * rather than a local.
     */
    private String url;
    /**
     * Created in onCreate and used in the WeChat order callback to send the PayReq.
     */
    private IWXAPI api;
    /**
     * onActivityResult acts only when both codes match, so a picker that closes with any other
     * result code leaves the coupon state untouched.
     */
    private final static int RESULTCODE = 2;
    private final static int REQUESTCODE = 1;
    /**
     * rewardMoneyId, price and entryId are assigned only in the reward branch of getDataFromPre,
     * but entryId is also read in the WeChat extData and the reward success screen.
     */
    private String rewardMoneyId;
    private String price;
    //最终折扣价格
    private String discountPrice;
    //折扣前的价格
    private String undiscountPrice;
    /**
     * 商品id
     */
    private String proId;
    /**
     * 商品名字
     */
    private String proName;
    /**
     * 文档id
     */
    private String entryId;
    /**
     * 支付提示
     */
    DocumentInfoEntry reminder = new DocumentInfoEntry();
    /**
     * 支付宝支付结果消息
     */
    static final int SDK_PAY_FLAG = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paypagge);
        // Binding must come before getDataFromPre, which already changes the visibility of the
        // coupon and VIP rows.
        ButterKnife.bind(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.color_white));
        mContext = this;
        // The prompt-text request goes out first; its reply arrives asynchronously in onSuccess
        // under "getDocumentCont" and fills the prompt views.
        executeTask(mService.getDocumentCont(7), "getDocumentCont");
        // getDataFromPre must run before initData, because initData displays proName and the price
        // strings that it sets.
        getDataFromPre();
        initData();
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
    }

    @Override
    public void onSuccess(String taskName, HttpResult response) {
        super.onSuccess(taskName, response);
        // Both getDiscountNumber and getFinalPrice open a loading dialog, so every reply closes
        // it, whatever the task.
        closeDialog();
        // A reply that did not succeed gets the same generic toast for every task name.
        if (response.isSucceeded()) {
            if ("getDocumentCont".equals(taskName)) {
                if (response.getResult().getData() != null) {
                    reminder = (DocumentInfoEntry) response.getResult().getData();
                    setReminderText();
                }
            } else if ("ChooseDiscountNumber".equals(taskName)) {
                Integer tempCount = (Integer) response.getResult().getData();
                // A null count leaves the label as it was. Zero shows a plain grey "none
                // available" label. For example, 3 shows "3个可用" on a filled rounded background in
                // smaller white text.
                if (tempCount != null) {
                    if (tempCount == 0) {
                        tvDiscountChoose.setText("无可用优惠券");
                        tvDiscountChoose.setBackground(null);
                        tvDiscountChoose.setTextColor(getResources().getColor(R.color.ebook_detail));
                        tvDiscountChoose.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsize_12));
                    } else {
                        tvDiscountChoose.setText(tempCount + "个可用");
                        tvDiscountChoose.setTextColor(getResources().getColor(R.color.white));
                        tvDiscountChoose.setBackground(getResources().getDrawable(R.drawable.tv_two_small_cornor_fill_deepcolor));
                        tvDiscountChoose.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsize_10));
                    }
                }
            } else if ("FinalDiscountPrice".equals(taskName)) {
                // Server-computed price for the current couponId, requested by getFinalPrice.
                PayPriceEntry finalDiscountPrice = (PayPriceEntry) response.getResult().getData();
                if (finalDiscountPrice != null) {
                    tvDiscountChoose.setText(finalDiscountPrice.getCouponPromotionText());
                    tvDiscountChoose.setBackground(null);
                    tvDiscountChoose.setTextColor(getResources().getColor(R.color.colorPrimary));
                    tvDiscountChoose.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsize_14));
                    // The VIP row appears only when the server sends VIP promotion text.
                    if (finalDiscountPrice.getVipPromotionText() == null) {
                        llVipDiscountContainer.setVisibility(View.GONE);
                    } else {
                        llVipDiscountContainer.setVisibility(View.VISIBLE);
                        tvVipDiscount.setText(finalDiscountPrice.getVipPromotionText());
                    }
                    // The price rows use the Intent's discountPrice and undiscountPrice strings,
                    // not server values. A null promotion price shows the undiscounted price
                    // alone; otherwise it shows the discounted price beside the struck-through
                    // original.
                    if (finalDiscountPrice.getPromotionPrice() == null) {
                        tvUndiscount.setVisibility(View.GONE);
                        tvGoodsPrice.setText(undiscountPrice);
                        tvTotalMoney.setText(undiscountPrice);
                    } else {
                        tvUndiscount.setVisibility(View.VISIBLE);
                        tvGoodsPrice.setText(discountPrice);
                        tvTotalMoney.setText(discountPrice);
                        tvUndiscount.setText(undiscountPrice);
                    }
                    // Overwrites the total set just above, so the total row always ends up showing
                    // the server's real price.
                    tvTotalMoney.setText(finalDiscountPrice.getRealPrice());
                    // With no coupon applied in the reply, the label is switched to the
                    // available-coupon count. This chains getFinalPrice, then FinalDiscountPrice,
                    // then getDiscountNumber, then ChooseDiscountNumber.
                    if (finalDiscountPrice.getCouponId() == null) {
                        getDiscountNumber();
                    }
                }
            }
        } else {
            ToastUtils.showToast("请求失败");
        }
    }


    @Override
    public void onFailure(String taskName, Throwable ex) {
        // Any failed task, including the prompt text, closes the dialog and shows the connection
        // message.
        super.onFailure(taskName, ex);
        closeDialog();
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
    }

    @OnClick({R.id.ll_zfb_PayPageActivity, R.id.ll_wechat_PayPageActivity, R.id.tvToPay_PayPageActivity,
            R.id.basetoolbar_white_back, R.id.llDiscountChooseContainer_PayPageActivity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llDiscountChooseContainer_PayPageActivity:
                // Passes the current couponId and id so the picker knows the present choice. Its
                // answer returns through onActivityResult under REQUESTCODE.
                Intent intent = new Intent();
                intent.putExtra("couponId", couponId);
                intent.putExtra("productId",proId);
                intent.putExtra("id", id);
                intent.setClass(mContext, ChooseDiscountActivity.class);
                startActivityForResult(intent, REQUESTCODE);
                break;
            case R.id.ll_zfb_PayPageActivity:
                // Choosing a method only records payType and updates the highlight. Nothing is
                // sent until the pay button is pressed.
                payType = "zfb";
                choosePayType();
                break;
            case R.id.ll_wechat_PayPageActivity:
                payType = "wechat";
                choosePayType();
                break;
            case R.id.tvToPay_PayPageActivity:
                // Pay button: order creation and payment for the selected method.
                switchPage();
                break;
            case R.id.basetoolbar_white_back:
                finish();
                break;
        }
    }

    /**
     * 优惠券id
     */
    private String couponId = null;

    private String id = null;

    /**
     * 选择优惠券页面回调获取的数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULTCODE && requestCode == REQUESTCODE) {
            // id is always taken from the reply, even when the coupon choice is unchanged and no
            // new price is fetched.
            String couponIdTemp = data.getStringExtra("couponId");
            id = data.getStringExtra("id");
            // Only a change triggers a new price. For example, no coupon then coupon "A"
            // refetches; "A" then "A" does nothing; "A" then none clears couponId and refetches;
            // none then none does nothing.
            if (couponIdTemp != null){
                if (!couponIdTemp.equals(couponId)) {
                    couponId = couponIdTemp;
                    getFinalPrice();
                }
            } else if (couponId != null) {//已经选择过优惠券了，现在重新不使用了
                couponId = null;
                getFinalPrice();
            }
        }

    }

    /**
     * what-code for order-creation failure on mHandler, kept distinct from SDK_PAY_FLAG.
     */
    private final int ERROR_ORDER_FAILED = 2;

    private void getDataFromPre() {
        Intent intent = getIntent();
        switchPage = intent.getStringExtra("switchPage");
        // The three purchase callers share one path: product id, both price strings and name from
        // the Intent, plus a visible coupon row.
        if (switchPage.equals("EbookDetailActivity") || switchPage.equals("PurchaseTimeLengthActivity")
                ||SWITCH_PAGE_SPECIAL_COLUMN.equals(switchPage)) {
            proId = intent.getStringExtra("proId");
            discountPrice = intent.getStringExtra("discountPrice");
            undiscountPrice = intent.getStringExtra("undiscountPrice");
            proName = intent.getStringExtra("proName");
            llDiscountChooseContainer.setVisibility(View.VISIBLE);
            // proId is already set, and couponId is still null, so this first request prices the
            // product without a coupon.
            getFinalPrice();
        } else if (switchPage.equals("AppreciateDetailActivity")) {
            rewardMoneyId = intent.getStringExtra("rewardMoneyId");
            price = intent.getStringExtra("price");
            entryId = intent.getStringExtra("entryId");
            discountPrice = null;
            undiscountPrice = price;
            proName = "打赏";
            llDiscountChooseContainer.setVisibility(View.GONE);
            llVipDiscountContainer.setVisibility(View.GONE);
        }
    }

    private void initData() {
        basetoolbarWhiteTitle.setText("支付");
        tvGoodsName.setText(proName);
        // Marks the original price as crossed out wherever tvUndiscount is later shown.
        tvUndiscount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvUndiscount.setText(undiscountPrice);
        tvGoodsPrice.setText(discountPrice);
        // The same rule as the promotion-price branch in onSuccess: with no discounted price, hide
        // the struck-through row and show the undiscounted price twice.
        if (discountPrice == null) {
            tvUndiscount.setVisibility(View.GONE);
            tvGoodsPrice.setText(undiscountPrice);
            tvTotalMoney.setText(undiscountPrice);
        } else {
            tvUndiscount.setVisibility(View.VISIBLE);
            tvGoodsPrice.setText(discountPrice);
            tvTotalMoney.setText(discountPrice);
            tvUndiscount.setText(undiscountPrice);
        }

    }

    /**
     * 获取可用优惠券数量
     */
    private void getDiscountNumber() {
        // The dialog is closed when the ChooseDiscountNumber reply or failure arrives.
        showDialog("正在加载...");
        executeTask(mService.getChooseDiscountNumber(MainApplication.getInstance().getUserInfo().getUserIdentifier(),
                proId), "ChooseDiscountNumber");
    }

    /**
     * 根据当前优惠券获取最终价格
     */
    private void getFinalPrice() {
        showDialog("正在加载...");
        // couponId may be null, which asks for the price without a coupon. The reply is handled
        // under "FinalDiscountPrice".
        executeTask(mService.getFinalDiscountPrice(
                MainApplication.getInstance().getUserInfo().getUserIdentifier(), proId, couponId),
                "FinalDiscountPrice");
    }

    /**
     * 根据不同方式的支付进行交易的跳转
     */
    private void switchPage() {
        String userId = MainApplication.getInstance().getUserInfo().getUserId();
        // The login check comes before any payment type is considered, so a logged-out user is
        // stopped even without a selected method.
        if (!MainApplication.getInstance().getUserInfo().getHasLogin()) {
            Toast.makeText(mContext, "请重新登录", Toast.LENGTH_SHORT).show();
        } else if (payType.equals("zfb")) {
            showDialog("去支付宝支付...");
            if (switchPage.equals("AppreciateDetailActivity")) {//打赏界面
                // The base URL comes from the "disck.baseUrl" system property, with a fixed
                // default. Reward orders send rewardMoneyId as productId plus entryId and price;
                // other products send proId, couponId and the picker's id.
                url = System.getProperty("disck.baseUrl", "https://pay.example/") + "service?_service=app.create.order&way=alipay&userId=" + userId + "&productId=" + rewardMoneyId + "&entryId=" + entryId + "&price=" + price;
            }else { //其他商品界面
                url = System.getProperty("disck.baseUrl", "https://pay.example/") + "service?_service=app.create.order&way=alipay&userId=" + userId + "&productId=" + proId + "&couponId=" + couponId + "&id=" + id;
            }
            // Runs off the main thread because both the synchronous OkHttp execute and Alipay's
            // payV2 block until they finish. Results reach the UI only through mHandler.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        OkHttpClient client = new OkHttpClient();
                        Request request = new Request.Builder()
                                .url(url)
                                .header("userIdentifier", MainApplication.getInstance().getUserInfo().getUserIdentifier())
                                .addHeader("device", "2")
                                .build();
                        final Response response = client.newCall(request).execute();
                        String jsonData = response.body().string();
                        final JSONObject jsonObj = new JSONObject(jsonData);
                        // Expects a reply shaped as result.success, result.code and result.data,
                        // where data is the order string for the Alipay SDK.
                        Boolean mSuccess = (Boolean) ((JSONObject) jsonObj.get("result")).get("success");
                        int mCode = (int) ((JSONObject) jsonObj.get("result")).get("code");
                        closeDialog();
                        // The order proceeds only when success is true and the code is 600. Any
                        // other reply posts ERROR_ORDER_FAILED.
                        if (mSuccess && mCode == 600) {
                            String orderInfo = (String) ((JSONObject) jsonObj.get("result")).get("data");
                            PayTask alipay = new PayTask(PayPageActivity.this);
                            // payV2 returns only when the Alipay flow ends. The result map travels
                            // as msg.obj to mHandler, which parses it with PayResult.
                            Map<String, String> result = alipay.payV2(orderInfo, true);
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        } else {
                            Message msg = new Message();
                            msg.what = ERROR_ORDER_FAILED;
                            mHandler.sendMessage(msg);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        mHandler.sendEmptyMessage(ERROR_ORDER_FAILED);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mHandler.sendEmptyMessage(ERROR_ORDER_FAILED);
                    }
                }
            }).start();
        } else if (payType.equals("wechat")) {
            // Checks first that WeChat is present, so no order is created when it cannot be paid.
            if (isWeChatAppInstalled(mContext)) {
                showDialog("去微信支付...");
                if (switchPage.equals("AppreciateDetailActivity")) {//打赏界面
                    url = System.getProperty("disck.baseUrl", "https://pay.example/") + "service?_service=app.create.order&way=wxpay&userId=" + userId + "&productId=" + rewardMoneyId + "&entryId=" + entryId + "&price=" + price;
                }else { //其他商品界面
                    url = System.getProperty("disck.baseUrl", "https://pay.example/") + "service?_service=app.create.order&way=wxpay&userId=" + userId + "&productId=" + proId + "&couponId=" + couponId + "&id=" + id;
                }
                // The WeChat order request is asynchronous. Both callbacks run on an OkHttp
                // thread, so user messages go through handlerWechat rather than direct toasts.
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder()
                        .url(url)
                        .header("userIdentifier", MainApplication.getInstance().getUserInfo().getUserIdentifier())
                        .addHeader("device", "2")
                        .build();
                client.newCall(request).enqueue(new Callback() {

                    @Override
                    public void onFailure(Call call, IOException e) {
                        closeDialog();
                        // Code 2 makes handlerWechat show the connection-failure message.
                        handlerWechat.sendEmptyMessage(2);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        closeDialog();
                        String jsonData = response.body().string();
                        try {
                            final JSONObject jsonObj = new JSONObject(jsonData);
                            Boolean mSuccess = (Boolean) ((JSONObject) jsonObj.get("result")).get("success");
                            // Unlike the Alipay path, only result.success is checked. Here data is
                            // a JSON object whose fields fill the PayReq one by one.
                            if (mSuccess) {
                                JSONObject orderInfo = (JSONObject) ((JSONObject) jsonObj.get("result")).get("data");
                                PayReq req = new PayReq();
                                req.appId = orderInfo.getString("appId"); //应用id
                                req.partnerId = orderInfo.getString("partnerid"); //商户号
                                req.prepayId = orderInfo.getString("prepaid"); //预支付订单
                                req.nonceStr = orderInfo.getString("noncestr"); //随即字符串
                                req.timeStamp = orderInfo.getString("timestamp"); //时间戳
                                req.packageValue = orderInfo.getString("package"); //扩展字段
                                req.sign = orderInfo.getString("sign"); //签名
                                // extData carries a flow tag and entryId along with the request,
                                // so whatever receives WeChat's result can tell which purchase it
                                // was.
                                if (switchPage.equals("EbookDetailActivity")) {
                                    req.extData = "{switchPage:EbookPay,articleId:" + entryId + "}";
                                } else if (switchPage.equals("PurchaseTimeLengthActivity")) {
                                    req.extData = "{switchPage:TimeLengthPay,articleId:" + entryId + "}";
                                } else if (switchPage.equals("AppreciateDetailActivity")) {
                                    req.extData = "{switchPage:RewardMoneyPay,articleId:" + entryId + "}";
                                } else if (SWITCH_PAGE_SPECIAL_COLUMN.equals(switchPage)) {
                                    req.extData = "{switchPage:specialColumnPay,articleId:" + entryId + "}";
                                }
                                // Hands the request to the WeChat app. The payment outcome is not
                                // returned to this method.
                                api.sendReq(req);
                            } else {
                                // Code 1 makes handlerWechat show the generic request-failed
                                // message.
                                handlerWechat.sendEmptyMessage(1);
                            }
                        } catch (Exception err) {
                            err.printStackTrace();
                        }
                    }
                });

            } else {
                Toast.makeText(mContext, "没有微信客户端，请先安装微信客户端", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Reached when the pay button is pressed before either method is chosen.
            Toast.makeText(this, "请选择支付方式", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 支付宝支付返回信息
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        // Created during construction on the main thread, so handleMessage runs on the UI thread
        // and can show toasts and start activities for results posted from the worker.
        @Override
        public void handleMessage(Message msg) {
            closeDialog();
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // Only the status string from PayResult decides the outcome below.
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(PayPageActivity.this, "购买成功", Toast.LENGTH_SHORT).show();
                        // On success each caller gets its own follow-up screen. The ebook and
                        // time-length screens are opened with CLEAR_TOP, which brings an existing
                        // instance to the top and removes activities above it.
                        if (switchPage.equals("EbookDetailActivity")) {
                            Intent intent = new Intent();
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.setClass(mContext, EbookHomePageActivity.class);
                            intent.putExtra("switchPage", "PayPageActivity");
                            startActivity(intent);
                        } else if (switchPage.equals("PurchaseTimeLengthActivity")) {
                            Intent intent = new Intent();
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.setClass(mContext, MyTimeLengthActivity.class);
                            startActivity(intent);
                        } else if (switchPage.equals("AppreciateDetailActivity")) {
                            Intent intent = new Intent();
                            intent.putExtra("entryId", entryId);
                            intent.setClass(mContext, RewardFinishActivity.class);
                            startActivity(intent);
                        }else if(SWITCH_PAGE_SPECIAL_COLUMN.equals(switchPage)){
                            // The special column flow only closes this screen and goes back to its
                            // caller.
                            finish();
                        }
                        // Every success branch ends by closing this screen.
                        finish();
                    } else {
                        // 8000 and 6004 both show the "result unknown, check your orders" message,
                        // 6001 shows the cancellation message, and any other status is reported as
                        // a failed payment.
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(PayPageActivity.this, "支付结果未知,请查询订单列表中订单的支付状态", Toast.LENGTH_SHORT).show();

                        } else if (TextUtils.equals(resultStatus, "6004")) {
                            Toast.makeText(PayPageActivity.this, "支付结果未知,请查询订单列表中订单的支付状态", Toast.LENGTH_SHORT).show();

                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            Toast.makeText(PayPageActivity.this, "取消支付", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(PayPageActivity.this, "支付失败", Toast.LENGTH_SHORT).show();

                        }
                    }
                    break;
                // Posted by the worker when order creation fails or the network or JSON step
                // throws.
                case ERROR_ORDER_FAILED://生成订单失败
                    Toast.makeText(PayPageActivity.this, "生成订单失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    /**
     * 选择支付方式
     */
    private void choosePayType() {
        // Any other payType leaves both backgrounds unchanged.
        if (payType.equals("zfb")) {
            tvZfb.setBackgroundResource(R.drawable.dzs_icon_pay_blue);
            tvWechat.setBackgroundResource(R.drawable.dzs_icon_pay_black);
        } else if (payType.equals("wechat")) {
            tvWechat.setBackgroundResource(R.drawable.dzs_icon_pay_blue);
            tvZfb.setBackgroundResource(R.drawable.dzs_icon_pay_black);
        }
    }


    /**
     * 设置支付提示文本
     */
    @SuppressWarnings("deprecation")
    private void setReminderText() {
        tvPromptTitle.setText(reminder.getTitle());
        // The prompt body is parsed as HTML markup. The single-argument fromHtml is deprecated,
        // hence the suppression on this method.
        tvPromptCont.setText(Html.fromHtml(reminder.getCont()));
    }

    /**
     * Creates a separate API instance with a null app id, registers it, and reports true only when
     * WeChat is installed and its supported API value is below the constant.
     */
    private boolean isWXAppInstalledAndSupported() {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        boolean sIsWXAppInstalledAndSupported = msgApi.isWXAppInstalled() && msgApi.getWXAppSupportAPI() < 0x22000001;
        return sIsWXAppInstalledAndSupported;
    }

    /**
     * 判断微信是否安装
     */
    private boolean isWeChatAppInstalled(Context context) {
        // Tries the SDK check first. If that fails, it falls back to scanning every installed
        // package for the WeChat package name, ignoring case, and returns true on the first match.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        if (api.isWXAppInstalled() && api.getWXAppSupportAPI() < 0x22000001) {
            return true;
        } else {
            final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
            // Flag 0 requests only basic package info, which is enough to read packageName.
            final List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
            if (pinfo != null) {
                for (int i = 0; i < pinfo.size(); i++) {
                    String pn = pinfo.get(i).packageName;
                    if (pn.equalsIgnoreCase("com.tencent.mm")) {
                        return true;
                    }
                }
            }

        }
        return false;
    }

    /**
     * Error messages for the WeChat order request: 1 for a reply without success, 2 for a
     * connection failure. Like mHandler, it is created on the main thread so the toasts run there.
     */
    @SuppressLint("HandlerLeak")
    private Handler handlerWechat = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:// 说明访问出错了
                    Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
                    break;
                case 2:
                    Toast.makeText(mContext, "无法连接到服务器，请检查网络连接或重新访问", Toast.LENGTH_SHORT).show();
                    break;

            }
        }
    };
}
