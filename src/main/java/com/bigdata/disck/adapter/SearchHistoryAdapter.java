/*
 * Shows search-history entries in a RecyclerView, with one row per entry inflated from the history
 * item layout and filled with the entry's name. The list reference from the constructor or from
 * update is kept as is and read on every bind and count. update therefore swaps the whole list and
 * redraws every row. Tapping a row's delete icon shows a short toast that includes the row
 * position. The constructor also fetches a SearchHistoryInfo instance and a handler from
 * HandlerUtil and stores them in fields.
 */
package com.bigdata.disck.adapter;

import android.app.Activity;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigdata.disck.R;
import com.bigdata.disck.handler.HandlerUtil;
import com.bigdata.disck.model.SearchHistoryEntry;
import com.bigdata.disck.provider.SearchHistoryInfo;

import java.util.ArrayList;

public class SearchHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Activity mContext;
    private ArrayList<SearchHistoryEntry> mList;
    ArrayList<SearchHistoryEntry> playList = new ArrayList();
    SearchHistoryInfo searchHistoryInfo;
    private Handler mHandler;
    public SearchHistoryAdapter(Activity context, ArrayList<SearchHistoryEntry> list) {
        mContext = context;
        mList = list;
        searchHistoryInfo = SearchHistoryInfo.getInstance(context);
        mHandler = HandlerUtil.getInstance(mContext);
    }
    /**
     * Stores the caller's list rather than a copy, so later edits to that list appear on the next
     * bind. A null list makes the adapter show no rows.
     */
    public void update(ArrayList<SearchHistoryEntry> list){
        mList = list;
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemView viewholder = new ItemView(layoutInflater.inflate(R.layout.activity_appreciate_search_history_item, parent, false));
        return viewholder;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemView viewHolder = (ItemView) holder;
        // Each bind reads mList at the given position, so the list must not shrink between the
        // count being read and the row being bound.
        viewHolder.activityAppreciateSearchHistoryName.setText(mList.get(position).getName());
        viewHolder.activityAppreciateSearchHistoryDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one passed at bind time and captured by the listener, so it
                // is not recomputed when the icon is tapped.
                Toast.makeText(mContext, "删的第" + position, Toast.LENGTH_SHORT).show();
            }
        });
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty. RecyclerView then binds no rows, and mList is never
        // indexed.
        return mList == null? 0 : mList.size();
    }

    class ItemView extends RecyclerView.ViewHolder{
        @BindView(R.id.recommend_themeType_add)
        ImageView recommendThemeTypeAdd;
        @BindView(R.id.activity_appreciate_search_history_name)
        TextView activityAppreciateSearchHistoryName;
        @BindView(R.id.activity_appreciate_search_history_delete)
        ImageView activityAppreciateSearchHistoryDelete;

        public ItemView(View itemView) {
            super(itemView);
            // Fills the three @BindView fields from itemView through
            // SearchHistoryAdapter$ItemView_ViewBinding. This must run before onBindViewHolder
            // touches those fields.
            ButterKnife.bind(this,itemView);
        }
    }
}
