/*
 * Shows theme search results in a RecyclerView, one text row per SearchItemList, whose title goes
 * through StringFormatUtil with the search key and colorPrimary. update replaces the list and
 * addList appends to it and sets a new key, and each is followed by a full refresh. With homeSize
 * "true" the count is capped at three rows. A tap starts MoreThemeActivity carrying the item's
 * title, its id and a fixed flag.
 */
package com.bigdata.disck.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigdata.disck.R;
import com.bigdata.disck.activity.appreciationdisck.moredisck.MoreThemeActivity;
import com.bigdata.disck.handler.HandlerUtil;
import com.bigdata.disck.model.SearchItemList;
import com.bigdata.disck.utils.StringFormatUtil;

import java.util.List;

public class SearchResultThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity mContext;
    private List<SearchItemList> mList;
    private Handler mHandler;
    private String mkey;
    private String homeSize;


    public SearchResultThemeAdapter(Activity context,  List<SearchItemList> list, String key, String homeSize) {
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

    /**
     * Appends to mList itself, so it must be non-null and writable, and the list the caller handed
     * over earlier grows too.
     */
    public void addList(List<SearchItemList> listTemp, String key) {
        mkey = key;
        mList.addAll(listTemp);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemView viewholder = new ItemView(layoutInflater.inflate(R.layout.fragment_appreciate_search_theme_item, parent, false));
        return viewholder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemView viewHolder = (ItemView) holder;
        // A null result from fillColor() falls back to the unformatted title.
        StringFormatUtil spanTitle = new StringFormatUtil(mContext, mList.get(position).getTitle(), mkey, R.color.colorPrimary).fillColor();
        if(spanTitle != null){
            viewHolder.fmAppreciateSearchThemeContent.setText(spanTitle.getResult());
        } else {
            viewHolder.fmAppreciateSearchThemeContent.setText(mList.get(position).getTitle());
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Item data is read from mList at click time, not when the row was bound, using
                // the captured position.
                Intent intent = new Intent();
                intent.setClass(mContext, MoreThemeActivity.class);
                intent.putExtra("title",mList.get(position).getTitle());
                // The flag value is the constant moreSort for every theme row.
                intent.putExtra("flag","moreSort");
                intent.putExtra("themeId", mList.get(position).getId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Example: homeSize "true" with 7 items gives 3, and with 1 item gives 1; otherwise the
        // whole list size is used; a null or empty list gives 0. homeSize must be non-null
        // whenever the list has items.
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

    class ItemView extends RecyclerView.ViewHolder {
        @BindView(R.id.fm_appreciate_search_theme_content)
        TextView fmAppreciateSearchThemeContent;

        public ItemView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
