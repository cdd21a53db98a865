/*
 * Shows a grid or list of theme rows whose images depend only on position, not on the
 * DetailsThemeEntry data. Each row is an ItemView inflated from one layout; onBindViewHolder picks
 * one of four small background drawables by position. The row count is the list size, or eight
 * when no list is set.
 */
package com.bigdata.disck.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigdata.disck.R;
import com.bigdata.disck.model.DetailsThemeEntry;
import com.bigdata.disck.service.PlayEvent;

import java.util.ArrayList;

public class RhesisDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Activity mContext;
    private ArrayList<DetailsThemeEntry> mList;
    private PlayEvent playEvent;
    public RhesisDetailAdapter(Activity context, ArrayList<DetailsThemeEntry> list) {
        mContext = context;
        mList = list;
    }
    /**
     * Replaces the list and redraws; only its size affects what is shown.
     */
    public void update(ArrayList<DetailsThemeEntry> list) {
        mList = list;
        notifyDataSetChanged();
    }





    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemView viewholder = new ItemView(layoutInflater.inflate(R.layout.activity_rhesis_detail_adapter_item, parent,false));
        return viewholder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions 0 to 3 use images 01 to 04, then 4 to 7 cycle 02, 03, 04, 02; e.g. position 5
        // gets mj_bg_03_little. Positions 8 and above set no image, and the title view is never
        // set here.
        if(position==0){
            ((ItemView) holder).recommendLikelistItemImage.setImageResource(R.drawable.mj_bg_01_little);
        } else if(position==1){
            ((ItemView) holder).recommendLikelistItemImage.setImageResource(R.drawable.mj_bg_02_little);
        }else if(position==2){
            ((ItemView) holder).recommendLikelistItemImage.setImageResource(R.drawable.mj_bg_03_little);
        }else if(position==3){
            ((ItemView) holder).recommendLikelistItemImage.setImageResource(R.drawable.mj_bg_04_little);
        } else if(position==4){
            ((ItemView) holder).recommendLikelistItemImage.setImageResource(R.drawable.mj_bg_02_little);
        }else if(position==5){
            ((ItemView) holder).recommendLikelistItemImage.setImageResource(R.drawable.mj_bg_03_little);
        }else if(position==6){
            ((ItemView) holder).recommendLikelistItemImage.setImageResource(R.drawable.mj_bg_04_little);
        }else if(position==7){
            ((ItemView) holder).recommendLikelistItemImage.setImageResource(R.drawable.mj_bg_02_little);
        }


    }

    @Override
    public int getItemCount() {
        // Eight rows when the list is null, matching the eight positions handled in
        // onBindViewHolder.
        return mList == null ? 8 : mList.size();
    }

    class ItemView extends RecyclerView.ViewHolder {
        @BindView(R.id.recommend_likelist_item_image)
        ImageView recommendLikelistItemImage;
        @BindView(R.id.recommend_likelist_item_title)
        TextView recommendLikelistItemTitle;

        public ItemView(View itemView) {
            super(itemView);
            // Fills both @BindView fields through RhesisDetailAdapter$ItemView_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
