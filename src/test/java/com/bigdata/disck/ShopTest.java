/*
 * Tests coupons, redeem codes, choosing a coupon while paying, and a reward paid through the pay
 * page. list waits until a list's adapter holds an exact number of items, since every list here
 * loads from the backend. The @After hook resets the PayTask status; under the default a payment
 * ends cancelled, and the reward test sets 9000 to make it succeed.
 */
package com.bigdata.disck;

import static com.bigdata.disck.LoginTest.type;
import static com.bigdata.disck.MineTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.bigdata.disck.activity.appreciationdisck.reward.RewardFinishActivity;
import com.bigdata.disck.activity.discount.ChooseDiscountActivity;
import com.bigdata.disck.activity.discount.MyDiscountListActivity;
import com.bigdata.disck.activity.ebookdisck.PayPageActivity;
import com.bigdata.disck.utils.JumpUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** My coupons, redeem code, choose a coupon while paying, reward and its payment. */
public class ShopTest extends AppTestBase {

    @After
    public void restorePay() {
        PayTask.setResultStatusForTest(null);
    }

    /**
     * Waits on the adapter's item count, not on laid-out children, so children may still be
     * missing when it returns; a caller that clicks a child also waits on getChildCount.
     */
    static RecyclerView list(Activity a, int id, int count) throws InterruptedException {
        RecyclerView rv = a.findViewById(id);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count);
        return rv;
    }

    @Test
    public void redeemCodeAddsACouponToMyCoupons() throws Exception {
        Activity main = MineTest.mine("13800000001", "moxiang123");
        click(shown(main, R.id.tv_my_discount));
        Activity coupons = follow(main);
        assertTrue(coupons instanceof MyDiscountListActivity);
        // The user starts with two coupons.
        list(coupons, R.id.recyclerview_MyDiscountListActivity, 2);
        assertTrue(screen(coupons).contains("新人立减券"));

        click(shown(main, R.id.tv_my_cdkey));
        Activity redeem = follow(main);
        TextView sure = redeem.findViewById(R.id.tv_sure_BindDiscountActivity);
        // With no code typed, the confirm button must be disabled or not clickable.
        assertTrue(!sure.isEnabled() || !sure.isClickable());
        type(redeem, R.id.et_redeemCode_BindDiscountActivity, "NOSUCHKEY");
        click(sure);
        waitFor(() -> ShadowToast.showedToast("兑换码无效"));
        type(redeem, R.id.et_redeemCode_BindDiscountActivity, "MOXIANG2024");
        click(sure);
        waitFor(() -> ShadowToast.showedToast("兑换成功"));
        assertTrue(redeem.isFinishing());

        click(shown(main, R.id.tv_my_discount));
        Activity again = follow(main);
        // After the redeem, reopening the list shows a third coupon loaded from the backend.
        list(again, R.id.recyclerview_MyDiscountListActivity, 3);
    }

    @Test
    public void couponChosenOnThePayPageLowersThePrice() throws Exception {
        Activity main = MineTest.mine("13800000001", "moxiang123");
        click(shown(main, R.id.tv_vipCenter));
        Activity vip = follow(main);
        RecyclerView durations = list(vip, R.id.rv_purchase_item, 2);
        // Child 0 is the 30-day item, giving the vip30 product and a total that starts with 18.
        click(durations.getChildAt(0));
        click(vip.findViewById(R.id.tv_payment));
        Activity pay = follow(vip);
        assertEquals("vip30", pay.getIntent().getStringExtra("proId"));
        TextView total = pay.findViewById(R.id.tvTotalMoney_PayPageActivity);
        waitFor(() -> total.getText().toString().startsWith("18"));

        click(pay.findViewById(R.id.llDiscountChooseContainer_PayPageActivity));
        // The coupon screen is asked for with startActivityForResult; building it from that exact
        // request lets the result be handed back to the pay page under the same request code.
        Intent request = shadowOf(pay).getNextStartedActivityForResult().intent;
        Activity choose = org.robolectric.Robolectric.buildActivity(ChooseDiscountActivity.class, request).setup().get();
        RecyclerView offers = list(choose, R.id.recyclerview_ChooseDiscountActivity, 2);
        click(offers.getChildAt(1));
        // The second coupon is refused and the chooser stays open.
        assertTrue(ShadowToast.showedToast("该优惠券不可用"));
        click(offers.getChildAt(0));
        assertTrue(choose.isFinishing());
        // Delivers the chosen coupon to the pay page, whose total then drops to a value starting
        // with 13.
        shadowOf(pay).receiveResult(request, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        waitFor(() -> total.getText().toString().startsWith("13"));
    }

    @Test
    public void rewardGoesToPaymentUnpaidByDefaultAndFinishesWhenPaid() throws Exception {
        Activity main = LoginTest.logIn("13800000001", "moxiang123");
        // The entry id 101 given here must reach the finish screen after a successful payment.
        JumpUtils.startRewardActivity(main, "101");
        Activity reward = follow(main);
        RecyclerView amounts = list(reward, R.id.recyclerview_money_RewardActivity, 3);
        // The amount rows must also be laid out, since the next step clicks a child view.
        waitFor(() -> amounts.getChildCount() == 3);
        click(amounts.getChildAt(1));
        Activity pay = follow(reward);
        assertTrue(pay instanceof PayPageActivity);
        // The second amount passes a price of 5 to the pay page.
        assertEquals("5", pay.getIntent().getStringExtra("price"));
        click(pay.findViewById(R.id.tvToPay_PayPageActivity));
        // Paying with no method chosen raises this toast at once.
        assertTrue(ShadowToast.showedToast("请选择支付方式"));
        click(pay.findViewById(R.id.ll_zfb_PayPageActivity));
        click(pay.findViewById(R.id.tvToPay_PayPageActivity));
        waitFor(() -> ShadowToast.showedToast("取消支付"));

        // With this status the same pay button now succeeds, leading to the success toast and the
        // reward finish screen.
        PayTask.setResultStatusForTest("9000");
        click(pay.findViewById(R.id.tvToPay_PayPageActivity));
        waitFor(() -> ShadowToast.showedToast("购买成功"));
        Activity finish = follow(pay);
        assertTrue(finish instanceof RewardFinishActivity);
        assertEquals("101", finish.getIntent().getStringExtra("entryId"));
    }
}
