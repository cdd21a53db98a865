/*
 * Lists rhesis search results in a RecyclerView, one row per SearchItemList. Each bind shows the
 * title, run with the search key through StringFormatUtil, in a fixed typeface, plus the remark
 * inside 《》 marks and the author. Tapping a row opens the rhesis details screen with the item's
 * id, title and author. setRhesis_list replaces the data and addList appends to it, and both
 * refresh every row.
 */
package com.bigdata.disck.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.model.SearchItemList;
import com.bigdata.disck.utils.JumpUtils;
import com.bigdata.disck.utils.StringFormatUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchResultRhesisAdapter extends RecyclerView.Adapter<SearchResultRhesisAdapter.RhesisHolder> {

    /**
     * This empty default is replaced by the constructor's argument, which may be null;
     * getItemCount then reports zero.
     */
    List<SearchItemList> rhesis_list = new ArrayList<>();
    Context context;
    private String mkey;

    public SearchResultRhesisAdapter(List<SearchItemList> rhesis_list, Context context,String key) {
        this.rhesis_list = rhesis_list;
        this.context = context;
        this.mkey = key;
    }

    public void setRhesis_list(List<SearchItemList> rhesis_list) {
        this.rhesis_list = rhesis_list;
        notifyDataSetChanged();
    }

    /**
     * Changes the current list in place, so it must be non-null and writable; the new key also
     * applies to rows already shown once they rebind.
     */
    public void addList(List<SearchItemList> listTemp,String key) {
        mkey = key;
        rhesis_list.addAll(listTemp);
        notifyDataSetChanged();
    }

    @Override
    public RhesisHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_appreciate_search_rhesis_item, parent, false);
        RhesisHolder rhesisHolder = new RhesisHolder(view);
        return rhesisHolder;
    }

    @Override
    public void onBindViewHolder(RhesisHolder holder, final int position) {

        // The color passed here is fixed to colorPrimary; a null fillColor() result falls back to
        // the plain title.
        StringFormatUtil spanTitle = new StringFormatUtil(context, rhesis_list.get(position).getTitle(), mkey, R.color.colorPrimary).fillColor();
        if(spanTitle != null){
            holder.tv_rhesis.setText(spanTitle.getResult());
        } else {
            holder.tv_rhesis.setText(rhesis_list.get(position).getTitle());
        }

        holder.tv_rhesis.setTypeface(MainApplication.typefaceKaiXin);
        holder.tv_title.setText("《"+rhesis_list.get(position).getRemark()+"》");
        holder.tv_autor.setText(rhesis_list.get(position).getAuthor());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the item by the bound position when tapped, so the list must still hold
                // that index at that point.
                JumpUtils.startRhesisDetailsActivity(context, rhesis_list.get(position).getId(),
                        rhesis_list.get(position).getTitle(), rhesis_list.get(position).getAuthor(), false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return rhesis_list != null ? rhesis_list.size() : 0;
    }

    class RhesisHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_rhesis_item_recyclerview_rhesis_adapter)
        TextView tv_rhesis;
        @BindView(R.id.tv_author_item_recyclerview_rhesis_adapter)
        TextView tv_autor;
        @BindView(R.id.tv_title_item_recyclerview_rhesis_adapter)
        TextView tv_title;

        public RhesisHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
