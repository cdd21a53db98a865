/*
 * Shows theme names in a horizontal RecyclerView and turns a tap into a launch of
 * MoreThemeActivity for that theme. onBindViewHolder writes the name and installs a click
 * listener. When tapped, the listener reads the list as it is at that moment and passes the
 * theme's name and id along with a fixed flag.
 */
package com.bigdata.disck.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigdata.disck.R;
import com.bigdata.disck.activity.appreciationdisck.moredisck.MoreThemeActivity;
import com.bigdata.disck.model.DetailsThemeEntry;

import java.util.ArrayList;

/**
 * 首页“可能感兴趣”的主题（横向列表），点一个主题进入该主题的诗文列表
 */
public class MayLikeAdapter extends RecyclerView.Adapter<MayLikeAdapter.ItemView> {

    private Activity mContext;
    private ArrayList<DetailsThemeEntry> mList;

    public MayLikeAdapter(Activity mContext, ArrayList<DetailsThemeEntry> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Replaces the list by reference and redraws every row; a null list shows nothing.
     */
    public void update(ArrayList<DetailsThemeEntry> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ItemView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_more_appreciatehomeclassifyfragment, parent, false);
        return new ItemView(view);
    }

    @Override
    public void onBindViewHolder(ItemView holder, final int position) {
        holder.tvName.setText(mList.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, MoreThemeActivity.class);
                // These three extras are all that the started activity gets from this list: the
                // fixed flag, the theme name and the theme id.
                intent.putExtra("flag", "moreSort");
                intent.putExtra("title", mList.get(position).getName());
                intent.putExtra("themeId", mList.get(position).getId());
                // mContext is an Activity, so startActivity needs no new-task flag.
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    class ItemView extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_more_item_recyclerview_more_appreciatehomeclassifyfragment)
        TextView tvName;

        public ItemView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
