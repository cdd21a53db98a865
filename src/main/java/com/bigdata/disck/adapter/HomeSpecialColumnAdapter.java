/*
 * Fills a home page RecyclerView grid of special columns from a list of SpecialColumnInfo. Every
 * row inflates the layout resource passed in, so one adapter serves the different grid layouts.
 * onBindViewHolder sets the title and cover, and picks an audio or video badge when showMediaIcon
 * is on. It shows the profile and price only when isPaid, and a tap opens the column detail
 * screen. update swaps the list and redraws all rows.
 */
package com.bigdata.disck.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigdata.disck.R;
import com.bigdata.disck.model.SpecialColumnInfo;
import com.bigdata.disck.utils.JumpUtils;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 首页专栏宫格（免费/VIP 用 item_special_column_home_104 三列，付费用 item_special_column_home_154 两列）。
 * isPaid：显示简介和价格；showMediaIcon：和首条大卡片一样标出有音频/有视频。点一格进入专栏详情。
 */
public class HomeSpecialColumnAdapter extends RecyclerView.Adapter<HomeSpecialColumnAdapter.ItemView> {

    private Context mContext;
    private List<SpecialColumnInfo> mList;
    /**
     * Any layout given here must contain all five ids that ItemView binds, or holder creation
     * fails.
     */
    private int layoutRes;
    private boolean isPaid;
    private boolean showMediaIcon;

    public HomeSpecialColumnAdapter(Context mContext, List<SpecialColumnInfo> mList, int layoutRes, boolean isPaid) {
        this(mContext, mList, layoutRes, isPaid, false);
    }

    public HomeSpecialColumnAdapter(Context mContext, List<SpecialColumnInfo> mList, int layoutRes, boolean isPaid, boolean showMediaIcon) {
        this.mContext = mContext;
        this.mList = mList;
        this.layoutRes = layoutRes;
        this.isPaid = isPaid;
        this.showMediaIcon = showMediaIcon;
    }

    /**
     * The list is kept by reference, and a null list just empties the grid through getItemCount.
     */
    public void update(List<SpecialColumnInfo> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ItemView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemView(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemView holder, int position) {
        final SpecialColumnInfo info = mList.get(position);
        holder.tvTitle.setText(info.getTitle());
        // The Glide load is skipped for a null or empty thumbnail, and the ImageView is not reset
        // in that case.
        if (info.getThumbnailImage() != null && !"".equals(info.getThumbnailImage())) {
            Glide.with(mContext).load(info.getThumbnailImage()).into(holder.ivCover);
        }
        // Audio is checked first, so a column with both flags true gets the play icon. The null
        // checks come before unboxing the Boolean getters, which would otherwise throw on null.
        // The else branch hides the badge on a recycled holder.
        if (showMediaIcon && info.getHasVoices() != null && info.getHasVoices()) {
            holder.ivHasVoices.setBackgroundResource(R.drawable.jd_zl_icon_play);
            holder.ivHasVoices.setVisibility(View.VISIBLE);
        } else if (showMediaIcon && info.getHasVideo() != null && info.getHasVideo()) {
            holder.ivHasVoices.setBackgroundResource(R.drawable.jd_zl_icon_media);
            holder.ivHasVoices.setVisibility(View.VISIBLE);
        } else {
            holder.ivHasVoices.setVisibility(View.GONE);
        }
        if (isPaid) {
            holder.tvProfile.setText(info.getProfile());
            // String concatenation puts the yuan sign in front of the price. For example, a
            // discount price of 9.9 shows as ¥9.9.
            holder.tvPrice.setText("¥" + info.getDiscountPrice());
            holder.tvProfile.setVisibility(View.VISIBLE);
            holder.tvPrice.setVisibility(View.VISIBLE);
        } else {
            holder.tvProfile.setVisibility(View.GONE);
            holder.tvPrice.setVisibility(View.GONE);
        }
        // info is final, so each listener opens the column bound to this row, and every bind
        // replaces the previous listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtils.startSpecialColumnDetailsActivity(mContext, info.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class ItemView extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover_homeSpecialColumn)
        ImageView ivCover;
        @BindView(R.id.iv_has_voices_homeSpecialColumn)
        ImageView ivHasVoices;
        @BindView(R.id.tv_title_homeSpecialColumn)
        TextView tvTitle;
        @BindView(R.id.tv_profile_homeSpecialColumn)
        TextView tvProfile;
        @BindView(R.id.tv_price_homeSpecialColumn)
        TextView tvPrice;

        public ItemView(View itemView) {
            super(itemView);
            // Fills the @BindView fields through HomeSpecialColumnAdapter$ItemView_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
