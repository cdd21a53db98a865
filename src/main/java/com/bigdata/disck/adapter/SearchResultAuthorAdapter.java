/*
 * Shows author search results in a RecyclerView. Each row gets the title with the search key
 * highlighted, the item's type and its summary. Tapping a row starts AuthorDetailActivity with
 * that item's id under "author_id". Results arrive whole through the constructor or update, or are
 * appended by addList, which also replaces the key so all rows are redrawn with the new highlight.
 * The homeSize string decides the count: "true" shows only the first entry, and any other value
 * shows them all.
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
import com.bigdata.disck.activity.appreciationdisck.moredisck.AuthorDetailActivity;
import com.bigdata.disck.handler.HandlerUtil;
import com.bigdata.disck.model.SearchItemList;
import com.bigdata.disck.utils.StringFormatUtil;

import java.util.List;

public class SearchResultAuthorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mContext;
    private List<SearchItemList> mList;
    private String mkey;
    /**
     * Compared against the literal "true" in getItemCount. It must be non-null whenever the list
     * has entries, or equals throws.
     */
    private String homeSize;
    private Handler mHandler;

    public SearchResultAuthorAdapter(Activity context, List<SearchItemList> list, String key, String homeSize) {
        mContext = context;
        mList = list;
        mkey = key;
        this.homeSize = homeSize;
        mHandler = HandlerUtil.getInstance(mContext);
    }
    /**
     * Keeps the caller's list by reference. A null list shows no rows, but addList would then
     * fail.
     */
    public void update(List<SearchItemList> list){
        mList = list;
        notifyDataSetChanged();
    }
    /**
     * Appends into the held list itself, so the caller's list grows too. mList must be non-null
     * and must support addAll. The key is swapped before the redraw so old and new rows all use
     * it.
     */
    public void addList(List<SearchItemList> listTemp, String key){
        mkey = key;
        mList.addAll(listTemp);
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemView viewholder = new ItemView(layoutInflater.inflate(R.layout.fragment_appreciate_search_author_item, parent, false));
        return viewholder;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemView viewHolder = (ItemView) holder;
        // The title is highlighted against the current mkey. When fillColor gives null, the plain
        // title is used instead.
        StringFormatUtil spanTitle = new StringFormatUtil(mContext, mList.get(position).getTitle(), mkey, R.color.colorPrimary).fillColor();
        if(spanTitle != null){
            viewHolder.fmAppreciateSearchAuthorTitle.setText(spanTitle.getResult());

        }else {
            viewHolder.fmAppreciateSearchAuthorTitle.setText(mList.get(position).getTitle());
        }
        viewHolder.fmAppreciateSearchAuthorCiname.setText(mList.get(position).getItemType());
        viewHolder.fmAppreciateSearchAuthorContent.setText(mList.get(position).getSummary());

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The item is read from mList when the row is tapped, at the position captured
                // during binding, so the id comes from the list as it stands at that moment.
                intent.putExtra("author_id", mList.get(position).getId());
                intent.setClass(mContext, AuthorDetailActivity.class);
                mContext.startActivity(intent);
            }
        });
    }
    @Override
    public int getItemCount() {
        // An empty or null list returns 0 before homeSize is read. For example, with 5 entries,
        // homeSize "true" gives 1 row and "false" gives 5.
        if(mList == null || mList.size() == 0){
            return 0;
        }
        if(homeSize.equals("true")){
            return 1;
        }else {
            return mList.size();
        }
    }

    class ItemView extends RecyclerView.ViewHolder{
        @BindView(R.id.fm_appreciate_search_author_title)
        TextView fmAppreciateSearchAuthorTitle;
        @BindView(R.id.fm_appreciate_search_author_ciname)
        TextView fmAppreciateSearchAuthorCiname;
        @BindView(R.id.fm_appreciate_search_author_content)
        TextView fmAppreciateSearchAuthorContent;

        public ItemView(View itemView) {
            super(itemView);
            // Fills the three @BindView fields through
            // SearchResultAuthorAdapter$ItemView_ViewBinding before onBindViewHolder uses them.
            ButterKnife.bind(this,itemView);
        }
    }
}
