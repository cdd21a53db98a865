/*
 * Backs a RecyclerView of album search results, with rows inflated from the album item layout,
 * each holding a title view and an author view. The constructor stores the list, the key and a
 * handler. update swaps the list and asks for a full redraw. The row count is fixed at three, and
 * binding fills no views, so each row shows what the layout itself declares.
 */
package com.bigdata.disck.adapter;

import android.app.Activity;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigdata.disck.R;
import com.bigdata.disck.handler.HandlerUtil;
import com.bigdata.disck.model.SearchResult;

import java.util.ArrayList;

public class SearchResultAlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mContext;
    private ArrayList<SearchResult> mList;
    private String mkey;
    private Handler mHandler;
    public SearchResultAlbumAdapter(Activity context, ArrayList<SearchResult> list, String key) {
        mContext = context;
        mList = list;
        mkey = key;
        mHandler = HandlerUtil.getInstance(mContext);
    }
    /**
     * Replaces the list reference and redraws. The row count below does not depend on this list.
     */
    public void update(ArrayList<SearchResult> list){
        mList = list;
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemView viewholder = new ItemView(layoutInflater.inflate(R.layout.fragment_appreciate_search_album_item, parent, false));
        return viewholder;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemView viewHolder = (ItemView) holder;
    }
    @Override
    public int getItemCount() {
        // Three rows are reported even when mList is null or empty. Because binding never reads
        // the list, this cannot cause an index error.
        return 3;
    }

    class ItemView extends RecyclerView.ViewHolder{
        @BindView(R.id.fm_appreciate_search_album_title)
        TextView fmAppreciateSearchAlbumTitle;
        @BindView(R.id.fm_appreciate_search_album_author)
        TextView fmAppreciateSearchAlbumAuthor;

        public ItemView(View itemView) {
            super(itemView);
            // Binds the title and author fields through
            // SearchResultAlbumAdapter$ItemView_ViewBinding.
            ButterKnife.bind(this,itemView);
        }
    }
}
