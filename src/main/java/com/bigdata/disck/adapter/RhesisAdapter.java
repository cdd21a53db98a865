/*
 * Lists famous quotes in a RecyclerView, showing each DetailsRhesisEntry's text, title and author
 * in an inflated row. The list can be swapped whole or extended in place, and both paths redraw
 * every row. Tapping a row opens the quote's image page through JumpUtils with the entry's id.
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

import com.bigdata.disck.R;
import com.bigdata.disck.model.DetailsRhesisEntry;
import com.bigdata.disck.utils.JumpUtils;

import java.util.ArrayList;
import java.util.List;

public class RhesisAdapter extends RecyclerView.Adapter<RhesisAdapter.RhesisHolder> {

    /**
     * The empty default is replaced by the constructor argument, which can be null; getItemCount
     * treats null as zero rows.
     */
    ArrayList<DetailsRhesisEntry>  rhesis_list = new ArrayList<>();
    Context context;
    public RhesisAdapter(ArrayList<DetailsRhesisEntry> list, Context context){
        this.rhesis_list = list;
        this.context = context;
    }

    public void setRhesis_list(ArrayList<DetailsRhesisEntry> list){
        // Stores the new list reference and redraws all rows.
        this.rhesis_list = list;
        this.notifyDataSetChanged();
    }

    public void addDataList(List<DetailsRhesisEntry> items) {
        // Adds to the list currently held, which is the caller's own object, then redraws
        // everything rather than only the new range.
        rhesis_list.addAll(items);
        this.notifyDataSetChanged();
    }

    @Override
    public RhesisHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_rhesis_adapter, parent, false);
        RhesisHolder rhesisHolder = new RhesisHolder(view);
        return rhesisHolder;
    }

    @Override
    public void onBindViewHolder(RhesisHolder holder, final int position) {

        holder.tv_rhesis.setText(rhesis_list.get(position).getCont());
        holder.tv_title.setText(rhesis_list.get(position).getTitle());
        holder.tv_autor.setText(rhesis_list.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳入名句图片页面
                JumpUtils.startRhesisImageActivity(context,rhesis_list.get(position).getId());
            }
        });

    }

    @Override
    public int getItemCount() {
        // Null-safe count, so an adapter built with a null list shows nothing.
        return rhesis_list!=null ? rhesis_list.size():0;
    }

    class RhesisHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_rhesis_item_recyclerview_rhesis_adapter)
        TextView tv_rhesis;
        @BindView(R.id.tv_author_item_recyclerview_rhesis_adapter)
        TextView tv_autor;
        @BindView(R.id.tv_title_item_recyclerview_rhesis_adapter)
        TextView tv_title;
        public RhesisHolder(View itemView) {
            super(itemView);
            // Fills tv_rhesis, tv_autor and tv_title through
            // RhesisAdapter$RhesisHolder_ViewBinding.
            ButterKnife.bind(this,itemView);
        }
    }
}
