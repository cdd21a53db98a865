/*
 * Shows a vertical list of e-books fetched from the server, each row with a cover, title, profile
 * text and price. onCreateView binds the views, opens a loading dialog and starts the "AllBook"
 * request, and the base class then calls onSuccess or onFailure, both of which close the dialog.
 * Only a successful "AllBook" result with a non-null list reaches initData, which installs the
 * layout manager, divider and HotAdapter. The adapter reads its list on each bind, and tapping a
 * row opens EbookDetailActivity with that book's id.
 */
package com.bigdata.disck.fragment.ebookdisck;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.activity.ebookdisck.EbookDetailActivity;
import com.bigdata.disck.base.BaseFragment;
import com.bigdata.disck.model.AllEbookEntry;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.widget.DividerItemDecoration;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 热门推荐
 */

public class HotRecommendFragment extends BaseFragment {
    /**
     * Kept from ButterKnife.bind in onCreateView so onDestroyView can clear the view fields; it
     * stays null until onCreateView has run.
     */
    Unbinder unbinder;

    @BindView(R.id.recyclerView_HotRecommendFragment)
    RecyclerView mRecyclerView;
    /**
     * Created only after data arrives, so until then the RecyclerView has no adapter and shows no
     * rows.
     */
    HotAdapter hotAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_ebook_hotrecommendfragment, container, false);
        unbinder = ButterKnife.bind(this, inflate);

        // getUserInfo is dereferenced directly, so user info must already be set on the
        // application before this screen opens.
        String userIdentifier = MainApplication.getInstance().getUserInfo().getUserIdentifier();
        showDialog("正在加载...");
        // The task name "AllBook" is the key onSuccess compares against, so both strings must stay
        // the same.
        executeTask(mService.getAllEbook(userIdentifier, "20", "1"), "AllBook");
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields once the view is gone; calling unbind a second time on the
        // same binder throws.
        unbinder.unbind();
    }

    @Override
    public void onSuccess(String taskName, HttpResult result) {
        super.onSuccess(taskName, result);
        // Closing the dialog before any check dismisses it for succeeded and failed results alike.
        closeDialog();
        if (result.isSucceeded()) {
            if (taskName.equals("AllBook")){
               // The data is treated as a list of AllEbookEntry; a null list leaves the
               // RecyclerView without an adapter and shows no toast.
               List<AllEbookEntry> allEbookEntryList= (List<AllEbookEntry>) result.getResult().getData();
                if (allEbookEntryList!=null){
                    initData(allEbookEntryList);
                }
            }

        } else {
            // Any unsucceeded result, whatever its task name, shows this generic failure toast.
            ToastUtils.showToast("请求失败");
        }

    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        closeDialog();
        // Called when the request itself fails, as opposed to a server reply that reports failure.
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
    }

    /**
     * Each call builds a new vertical layout manager, adds a divider decoration and sets a new
     * adapter over the given list.
     */
    private void initData(List<AllEbookEntry> allEbookEntryList) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        hotAdapter = new HotAdapter(allEbookEntryList);
        DividerItemDecoration dItemDecoration = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
        mRecyclerView.addItemDecoration(dItemDecoration);
        mRecyclerView.setAdapter(hotAdapter);
    }

    class HotAdapter extends RecyclerView.Adapter<HotAdapter.HotHolder> {
        List<AllEbookEntry> allEbookEntryList;

        public HotAdapter(List<AllEbookEntry> allEbookEntryList) {
            this.allEbookEntryList = allEbookEntryList;
        }

        @Override
        public HotHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_hotrecommendfragment, parent, false);
            HotHolder hotHolder = new HotHolder(view);

            return hotHolder;
        }

        @Override
        public void onBindViewHolder(HotHolder holder, final int position) {
            // Runs on every bind because recycled holders are reused, so the old-price text always
            // shows struck through when visible.
            holder.tvUndiscountMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvName.setText(allEbookEntryList.get(position).getTitle());
            holder.tvCont.setText(allEbookEntryList.get(position).getProfile());
            Glide.with(HotRecommendFragment.this).load(allEbookEntryList.get(position).getImage()).into(holder.imageView);
            // Both branches set visibility because a recycled holder keeps the previous row's
            // state; e.g. discounted "9.9" with price "19.9" gives tvMoney "9.9" and a struck "¥
            // 19.9", while a null discount hides both and tvMoney shows the plain price.
            if (allEbookEntryList.get(position).getDiscountedPrice()!=null){
                holder.tvDiscountImage.setVisibility(View.VISIBLE);
                holder.tvUndiscountMoney.setVisibility(View.VISIBLE);
                holder.tvMoney.setText(allEbookEntryList.get(position).getDiscountedPrice());
                holder.tvUndiscountMoney.setText("¥ "+allEbookEntryList.get(position).getPrice());
            }else {
                holder.tvDiscountImage.setVisibility(View.GONE);
                holder.tvUndiscountMoney.setVisibility(View.GONE);
                holder.tvMoney.setText(allEbookEntryList.get(position).getPrice());
            }
            // The tap handler looks up the entry at the position captured at bind time, passes its
            // id under the key "id", and swaps the default transition for fade_in and fade_out.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("id", allEbookEntryList.get(position).getId());
                    intent.setClass(getContext(), EbookDetailActivity.class);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
            });
            holder.tvBuyCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so the adapter never indexes into it.
            return allEbookEntryList != null ? allEbookEntryList.size() : 0;
        }

        class HotHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.imageView_recyclerview_HotRecommendFragment)
            ImageView imageView;
            @BindView(R.id.tvName_recyclerview_HotRecommendFragment)
            TextView tvName;
            @BindView(R.id.tvCont_recyclerview_HotRecommendFragment)
            TextView tvCont;
            @BindView(R.id.tvMoney_recyclerview_HotRecommendFragment)
            TextView tvMoney;
            @BindView(R.id.tvBuyCar_recyclerview_HotRecommendFragment)
            TextView tvBuyCar;
            @BindView(R.id.tvUndiscountMoney_recyclerview_HotRecommendFragment)
            TextView tvUndiscountMoney;
            @BindView(R.id.tv_discountImage_HotRecommendFragment)
            TextView tvDiscountImage;

            public HotHolder(View itemView) {
                super(itemView);
                // Each holder binds its seven view fields once, when its row view is first
                // inflated, and reuses them on every later bind.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
