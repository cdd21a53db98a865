/*
 * Shows poem search results in a RecyclerView, one row per SearchItemList. Each row's title and
 * summary go through StringFormatUtil together with the current key and a color resource, and its
 * label background is picked from the item type. The update and addList methods replace or extend
 * the list and key, then refresh every row. With homeSize set to "true" at most three rows are
 * shown, otherwise all of them. Tapping a row opens the poetry details screen for that item's id.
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
import com.bigdata.disck.model.SearchItemList;
import com.bigdata.disck.utils.JumpUtils;
import com.bigdata.disck.utils.StringFormatUtil;

import java.util.List;

public class SearchResultPoemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity mContext;
    private List<SearchItemList> mList;
    private Handler mHandler;
    private String mkey;
    private String homeSize;
    /**
     * Starts as the primary color resource; only the five-argument constructor and the
     * three-argument update replace it.
     */
    private int matchedColor = R.color.colorPrimary;


    public SearchResultPoemAdapter(Activity context, List<SearchItemList> list, String key, int matchedColor ,String homeSize) {
        mContext = context;
        mList = list;
        mkey = key;
        this.matchedColor = matchedColor;
        this.homeSize = homeSize;
        mHandler = HandlerUtil.getInstance(mContext);
    }



    public SearchResultPoemAdapter(Activity context,  List<SearchItemList> list, String key, String homeSize) {
        mContext = context;
        mList = list;
        mkey = key;
        this.homeSize = homeSize;
        mHandler = HandlerUtil.getInstance(mContext);
    }

    public void update(List<SearchItemList> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void update(List<SearchItemList> list, String key) {
        mList = list;
        mkey = key;
        notifyDataSetChanged();
    }

    public void update(List<SearchItemList> list, String key, int matchedColor) {
        mList = list;
        mkey = key;
        this.matchedColor = matchedColor;
        notifyDataSetChanged();
    }

    /**
     * Appends in place, so mList must be non-null and writable, and the list object handed to the
     * constructor or to update grows with it.
     */
    public void addList(List<SearchItemList> listTemp, String key) {
        mkey = key;
        mList.addAll(listTemp);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemView viewholder = new ItemView(layoutInflater.inflate(R.layout.fragment_appreciate_search_poem_item, parent, false));
        return viewholder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemView viewHolder = (ItemView) holder;

        // When fillColor() returns null the plain title is shown instead; the summary below uses
        // the same fallback.
        StringFormatUtil spanTitle = new StringFormatUtil(mContext, mList.get(position).getTitle(), mkey, matchedColor).fillColor();
        if(spanTitle != null){
            viewHolder.fmAppreciateSearchPoemTitle.setText(spanTitle.getResult());
        } else {
            viewHolder.fmAppreciateSearchPoemTitle.setText(mList.get(position).getTitle());
        }

        StringFormatUtil spanSummary = new StringFormatUtil(mContext, mList.get(position).getSummary(), mkey, matchedColor).fillColor();
        if(spanSummary!= null){
            viewHolder.fmAppreciateSearchPoemContent.setText(spanSummary.getResult());
        } else {
            viewHolder.fmAppreciateSearchPoemContent.setText(mList.get(position).getSummary());
        }

        viewHolder.fmAppreciateSearchPoemAuthor.setText(mList.get(position).getAuthor());
        // Compares against four fixed type strings, each with its own label drawable; any other
        // value gets lable_box_other.
        if (mList.get(position).getItemType().equals("诗")) {
            viewHolder.fmAppreciateSearchPoemCiname.setBackgroundResource(R.drawable.lable_box_poet);
        } else if (mList.get(position).getItemType().equals("词")) {
            viewHolder.fmAppreciateSearchPoemCiname.setBackgroundResource(R.drawable.lable_box_word);
        } else if (mList.get(position).getItemType().equals("曲")) {
            viewHolder.fmAppreciateSearchPoemCiname.setBackgroundResource(R.drawable.lable_box_song);
        } else if (mList.get(position).getItemType().equals("文")) {
            viewHolder.fmAppreciateSearchPoemCiname.setBackgroundResource(R.drawable.lable_box_art);
        } else{
            viewHolder.fmAppreciateSearchPoemCiname.setBackgroundResource(R.drawable.lable_box_other);
        }

        // A fresh listener is set on each bind, replacing the one left from the holder's previous
        // position.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads mList at click time, so after an update the tap opens whatever item then
                // sits at this index.
                JumpUtils.startPoetryDetailsActivity(mContext,mList.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Example: homeSize "true" with 5 items gives 3, and with 2 items gives 2; any other
        // homeSize gives the full size; a null or empty list gives 0.
        int i = 0;
        if(mList != null && mList.size() != 0) {
            if(homeSize.equals("true")){
                if(mList.size() < 3) {
                    i = mList.size();
                } else {
                    i = 3;
                }
            } else {
                i = mList.size();
            }
        }

        return i;
    }

    /**
     * Holds the four TextViews of one result row; ButterKnife.bind fills them through the matching
     * view binding class.
     */
    class ItemView extends RecyclerView.ViewHolder {
        @BindView(R.id.fm_appreciate_search_poem_author)
        TextView fmAppreciateSearchPoemAuthor;
        @BindView(R.id.fm_appreciate_search_poem_title)
        TextView fmAppreciateSearchPoemTitle;
        @BindView(R.id.fm_appreciate_search_poem_content)
        TextView fmAppreciateSearchPoemContent;
        @BindView(R.id.fm_appreciate_search_poem_ciname)
        TextView fmAppreciateSearchPoemCiname;

        public ItemView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
