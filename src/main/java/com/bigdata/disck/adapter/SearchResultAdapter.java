/*
 * Lists search results in a RecyclerView, showing each result's name with the search key
 * highlighted in the app's primary colour. The key is fixed when the adapter is built. update
 * swaps in a new list reference and redraws all rows. Only the name view is filled during binding.
 * The image and author views are bound in ItemView but are not set here.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigdata.disck.R;
import com.bigdata.disck.handler.HandlerUtil;
import com.bigdata.disck.model.SearchResult;
import com.bigdata.disck.utils.StringFormatUtil;

import java.util.ArrayList;

public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mContext;
    private ArrayList<SearchResult> mList;
    private String mkey;
    private Handler mHandler;
    public SearchResultAdapter(Activity context, ArrayList<SearchResult> list, String key) {
        mContext = context;
        mList = list;
        mkey = key;
        mHandler = HandlerUtil.getInstance(mContext);
    }
    /**
     * Keeps the given list by reference. A null list yields zero rows through getItemCount.
     */
    public void update(ArrayList<SearchResult> list){
        mList = list;
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemView viewholder = new ItemView(layoutInflater.inflate(R.layout.activity_appreciate_search_list_item, parent, false));
        return viewholder;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemView viewHolder = (ItemView) holder;
        viewHolder.activityAppreciateSearchListName.setText(mList.get(position).getName());
        // StringFormatUtil gets the row's name, the stored key and the colour resource. fillColor
        // yields the styled helper, or null, which is handled below.
        StringFormatUtil spanStr = new StringFormatUtil(mContext, mList.get(position).getName(), mkey, R.color.colorPrimary).fillColor();
        // When fillColor gives null, the row falls back to the plain name, so the name is shown
        // either way.
        if(spanStr != null){
            viewHolder.activityAppreciateSearchListName.setText(spanStr.getResult());
        }else {
            viewHolder.activityAppreciateSearchListName.setText(mList.get(position).getName());
        }
    }
    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no row is bound and mList.get is never reached.
        return mList == null? 0 : mList.size();
    }

    class ItemView extends RecyclerView.ViewHolder{
        @BindView(R.id.activity_appreciate_search_list_image)
        ImageView activityAppreciateSearchListImage;
        @BindView(R.id.activity_appreciate_search_list_name)
        TextView activityAppreciateSearchListName;
        @BindView(R.id.activity_appreciate_search_list_author)
        TextView activityAppreciateSearchListAuthor;

        public ItemView(View itemView) {
            super(itemView);
            // Populates the three @BindView fields through
            // SearchResultAdapter$ItemView_ViewBinding before any bind reads them.
            ButterKnife.bind(this,itemView);
        }
    }
}
