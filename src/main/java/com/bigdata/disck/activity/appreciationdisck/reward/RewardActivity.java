/*
 * Shows the reward page for an article: a horizontal row of up to four rewarder avatars and a
 * horizontal row of preset amounts. onCreate reads the article id, sets up both RecyclerViews with
 * empty lists, shows a loading dialog and starts two requests tagged "getArticleRewardNum" and
 * "getArticleRewardMoney". onSuccess uses the tag to fill the avatar adapter or the amount
 * adapter, and to keep the id of the "other amount" option. Tapping a preset amount opens
 * PayPageActivity with that amount. Tapping "other amount" opens CustomRewardMoneyActivity with
 * rewardMoneyId and the article id as entryId.
 */
package com.bigdata.disck.activity.appreciationdisck.reward;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.R;
import com.bigdata.disck.activity.ebookdisck.PayPageActivity;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.RewardMoney;
import com.bigdata.disck.model.RewardMoneyEntry;
import com.bigdata.disck.model.RewardNum;
import com.bigdata.disck.model.RewardNumEntry;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.widget.CircleView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RewardActivity extends CommonBaseActivity {


    @BindView(R.id.basetoolbar_white_back)
    TextView basetoolbarWhiteBack;
    @BindView(R.id.basetoolbar_white_title)
    TextView basetoolbarWhiteTitle;
    @BindView(R.id.recyclerview_person_RewardActivity)
    RecyclerView recyclerviewPerson;
    @BindView(R.id.recyclerview_money_RewardActivity)
    RecyclerView recyclerviewMoney;
    @BindView(R.id.tvOtherMoney_RewardActivity)
    TextView tvOtherMoney;
    @BindView(R.id.tvOtherPerson_RewardActivity)
    TextView tvOtherPerson;

    private PersonAdapter mPersonAdapter;
    private MoneyAdapter mMoneyAdapter;
    /**
     * Both lists start out empty and are handed to the adapters in the init methods. Server
     * responses later replace the adapters' lists.
     */
    private List<RewardNum> mListRewardNum = new ArrayList<>();
    private List<RewardMoney> mListRewardMoney = new ArrayList<>();

    /**
     * The article id from the "id" extra. It is sent in the avatar request and forwarded as
     * entryId to the amount and payment screens.
     */
    private String id;
    private String rewardMoneyId;//点击"其他金额"的时候会自动附带的东西
    private RewardMoneyEntry rewardMoneyEntry;//用来接收金额

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewardactivity);
        ButterKnife.bind(this);
        setImmersiveStatusBar(true,getResources().getColor(R.color.white));
        basetoolbarWhiteTitle.setText("打赏");
        // Must run before the requests below, because getArticleRewardNum needs id.
        getDataFromPrecious();
        initRecyclerViewPerson();
        initRecyclerViewMoney();
        // closeDialog runs on every success and failure callback, so the dialog closes as soon as
        // the first of the two responses arrives.
        showDialog("正在加载...");
        // The call tags given here are the strings onSuccess compares against, so the two places
        // must stay in step.
        executeTask(mService.getArticleRewardNum(id),"getArticleRewardNum");
        executeTask(mService.getArticleRewardMoney(),"getArticleRewardMoney");
    }

    @Override
    public void onSuccess(String call, HttpResult result) {
        super.onSuccess(call, result);
        closeDialog();
        if(result.isSucceeded()){
            if(call.equals("getArticleRewardNum")){
                RewardNumEntry rewardNumEntry = (RewardNumEntry) result.getResult().getData();
                if(rewardNumEntry!=null){
                    int count = rewardNumEntry.getCount();
                    // When the count is zero or less, tvOtherPerson keeps whatever text the layout
                    // gives it.
                    if(count>0){
                        tvOtherPerson.setText("等"+count+"人已打赏");
                    }
                    if(mListRewardNum!=null){
                        // Clearing also empties the adapter's current list, because both hold the
                        // same object. The reference is then replaced by the server list, which
                        // may be null; getItemCount treats null as zero rows.
                        mListRewardNum.clear();
                    }else{
                        mListRewardNum = new ArrayList<>();
                    }
                    mListRewardNum = rewardNumEntry.getAvatarList();
                    mPersonAdapter.updateList(mListRewardNum);
                }
            }else if(call.equals("getArticleRewardMoney")){
                rewardMoneyEntry = (RewardMoneyEntry) result.getResult().getData();
                if(rewardMoneyEntry!=null){
                    List<RewardMoney> commonPriceList = rewardMoneyEntry.getCommonPrice();
                    // updateList also rebuilds the selection map, so every position of the new
                    // list has an entry.
                    mMoneyAdapter.updateList(commonPriceList);
                    RewardMoney rewardMoney = rewardMoneyEntry.getOtherPrice();
                    if(rewardMoney!=null){
                        // If the response has no otherPrice, rewardMoneyId stays null and a null
                        // extra is forwarded when "other amount" is tapped.
                        rewardMoneyId = rewardMoney.getId();
                    }
                }
            }
        }else{
            showToast("请求失败");
            // Without a successful amount response there is no rewardMoneyId, so the "other
            // amount" button is hidden.
            if(call.equals("getArticleRewardMoney")){
                //如果金额请求失败，那么去掉"其他金额"这个按钮
                tvOtherMoney.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailure(String call, Throwable e) {
        super.onFailure(call, e);
        closeDialog();
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
        // Hides "other amount" whichever of the two requests failed.
        tvOtherMoney.setVisibility(View.GONE);
    }

    @OnClick({R.id.basetoolbar_white_back, R.id.tvOtherMoney_RewardActivity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.basetoolbar_white_back:
                this.finish();
                break;
            case R.id.tvOtherMoney_RewardActivity:
                //跳转到CustomRewardMoneyActivity界面，让用户自己输入金额
                Intent intent = new Intent();
                // rewardMoneyId is still null if the amount request has not returned yet.
                intent.putExtra("rewardMoneyId",rewardMoneyId);
                intent.putExtra("entryId",id);
                intent.setClass(mContext,CustomRewardMoneyActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void getDataFromPrecious() {
        Intent intent = getIntent();
        id = intent.getStringExtra("id");//被赏文章的Id
    }

    private void initRecyclerViewPerson() {
        // The list is created at declaration, so the first call only clears it. The null branch
        // covers a reassignment to null, which can happen when onSuccess stores a null
        // getAvatarList result.
        if(mListRewardNum !=null){
            mListRewardNum.clear();
        }else{
            mListRewardNum = new ArrayList<>();
        }
        mPersonAdapter = new PersonAdapter(mListRewardNum);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // Horizontal, so the avatars form a single row; the amount list below is set up the same
        // way.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerviewPerson.setLayoutManager(linearLayoutManager);
        recyclerviewPerson.setAdapter(mPersonAdapter);
    }

    private void initRecyclerViewMoney() {
        if(mListRewardMoney !=null){
            mListRewardMoney.clear();
        }else{
            mListRewardMoney = new ArrayList<>();
        }
        mMoneyAdapter = new MoneyAdapter(mListRewardMoney);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerviewMoney.setLayoutManager(linearLayoutManager);
        recyclerviewMoney.setAdapter(mMoneyAdapter);
    }

    /**
     * RecyclerView金额列表用到的Adapter!
     */
    class MoneyAdapter extends RecyclerView.Adapter<MoneyAdapter.MoneyHolder> {

        List<RewardMoney> list;
        /**
         * Maps row position to a selected flag. It must have an entry for every position, because
         * onBindViewHolder unboxes the looked-up value and a missing key would throw
         * NullPointerException.
         */
        Map<Integer, Boolean> isChoosed;

        public MoneyAdapter(List<RewardMoney> list) {
            this.list = list;
            // Every position starts as unselected.
            this.isChoosed = new HashMap<>();
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    isChoosed.put(i, false);
                }
            }
        }

        /**
         * Replaces the list and resets the flags to all false before refreshing. A null list gives
         * an empty map and zero rows.
         */
        public void updateList(List<RewardMoney> list) {
            this.list = list;
            this.isChoosed = new HashMap<>();
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    isChoosed.put(i, false);
                }
            }
            notifyDataSetChanged();
        }

        /**
         * 判断用户选择了哪个金额
         *
         * @return 用户所选金额，返回的字符串是索引，具体从list中获取
         */
        private String chooseMoney() {
            String money = "";
            // Scans every flag and keeps the last selected index. For example, flags {0:false,
            // 1:true, 2:false} give "1", and no selection gives "".
            for (int i = 0; i < isChoosed.size(); i++) {
                if (isChoosed.get(i)) {
                    money = "" + i;
                }
            }
            return money;
        }

        @Override
        public MoneyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_item_money_rewardactivity, parent, false);
            return new MoneyHolder(view);
        }

        @Override
        public void onBindViewHolder(MoneyHolder holder, final int position) {
            // Shows the price with a yuan suffix; for example, a price of 5 shows "5元".
            holder.tvMoney.setText(list.get(position).getPrice() + "元");
            if (isChoosed.get(position)) {
                holder.tvMoney.setBackgroundResource(R.drawable.index_ds_box_one);
            } else {
                holder.tvMoney.setBackgroundResource(R.drawable.index_ds_box_five);
            }
            // The listener captures the bound position and reads id and price from the list only
            // when the row is tapped.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 点击金额后跳转到支付界面
                    Intent intent = new Intent();
                    intent.putExtra("switchPage","AppreciateDetailActivity");
                    // Uses the same extra keys as the confirm button in CustomRewardMoneyActivity,
                    // so PayPageActivity receives either a preset amount or a typed one in the
                    // same shape.
                    intent.putExtra("rewardMoneyId",list.get(position).getId());
                    intent.putExtra("price",list.get(position).getPrice());
                    intent.putExtra("entryId",id);
                    intent.setClass(mContext,PayPageActivity.class);
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Returns zero rows when the list is null.
            return list != null ? list.size() : 0;
        }

        class MoneyHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tvMoney_recyclerview_item_RewardActivity)
            TextView tvMoney;

            public MoneyHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * RecyclerView打赏人头像列表用到的Adapter！
     */
    class PersonAdapter extends RecyclerView.Adapter<PersonAdapter.PersonHolder> {

        /**
         * The list can be null after updateList; getItemCount guards against that.
         */
        List<RewardNum> list;

        public PersonAdapter(List<RewardNum> list) {
            this.list = list;
        }

        private void updateList(List<RewardNum> list) {
            this.list = list;
            notifyDataSetChanged();
        }


        @Override
        public PersonHolder onCreateViewHolder(ViewGroup parent, int i) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_item_person_rewardactivity, parent, false);
            return new PersonHolder(view);
        }

        @Override
        public void onBindViewHolder(PersonHolder holder, int position) {
            // Glide loads each avatar address into the circular view. Only the first four
            // positions are ever bound, because getItemCount caps the row count.
            Glide.with((Context) mContext).load(list.get(position).getAvatar()).into(holder.cvImage);
        }

        @Override
        public int getItemCount() {
            //默认最多只显示4个头像
            return list != null ? (list.size() > 4 ? 4 : list.size()) : 0;
        }

        class PersonHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.cv_image_recyclerview_RewardActivity)
            CircleView cvImage;

            public PersonHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

}
