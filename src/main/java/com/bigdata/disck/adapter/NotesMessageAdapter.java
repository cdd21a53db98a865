/*
 * Shows message or notice entries in a RecyclerView, one inflated row per NotesMessageEntry. The
 * type given at construction picks the header image and the page title for every row. Each row
 * shows its entry's title, type and time. Tapping a row opens that entry's URL in a web page
 * through JumpUtils, under the chosen title.
 */
package com.bigdata.disck.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigdata.disck.R;
import com.bigdata.disck.model.NotesMessageEntry;
import com.bigdata.disck.utils.JumpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加消息和通知详情页面的adapter
 */

public class NotesMessageAdapter extends RecyclerView.Adapter<NotesMessageAdapter.NotesMessageHolder> {
   /**
    * 0 selects the message look (消息 title, news header image); any other value selects the notice
    * look (通知 title, notice header image).
    */
   private  int type;
    Context context;
    List<NotesMessageEntry> list = new ArrayList<>();

    public NotesMessageAdapter(Context context, List<NotesMessageEntry> list, int type) {

        this.context = context;
        // The caller's list reference is stored as is, replacing the empty default list.
        this.list = list;
        this.type = type;
    }

    @Override
    public NotesMessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with attachToRoot false gives the row the parent's layout params but leaves
        // the attaching to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_appreciation_notes_message, parent, false);

        return new NotesMessageHolder(view);
    }

    @Override
    public void onBindViewHolder(NotesMessageHolder holder, final int position) {
        // Declared final so the click listener created below can capture it; it depends only on
        // type, so it is the same for every row.
        final String title;
        if (type==0){
            title="消息";
            holder.ivMessagePicture.setImageResource(R.drawable.mine_news_header_img);
        }else {
            holder.ivMessagePicture.setImageResource(R.drawable.mine_notice_header_dxwd);
            title="通知";
        }
        holder.tvMessageTitle.setText(list.get(position).getTitle());
        holder.tvMessageType.setText(list.get(position).getType());
        holder.tvSendOutDate.setText(list.get(position).getTime());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the list again at click time with the position captured when this row was
                // bound.
                JumpUtils.startWebActivity(context,list.get(position).getUrl(), title);
            }
        });
    }



    @Override
    public int getItemCount() {
        return list.size();
    }

    class NotesMessageHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_message_picture)
        ImageView ivMessagePicture;
        @BindView(R.id.tv_message_title)
        TextView tvMessageTitle;
        @BindView(R.id.tv_message_type)
        TextView tvMessageType;
        @BindView(R.id.tv_send_out_date)
        TextView tvSendOutDate;

        public NotesMessageHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields through
            // NotesMessageAdapter$NotesMessageHolder_ViewBinding, which throws if the row lacks
            // any of them.
            ButterKnife.bind(this, itemView);
        }
    }

}
