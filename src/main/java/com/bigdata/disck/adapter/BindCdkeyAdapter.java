/*
 * Lists bound keys in a flat RecyclerView, one row per map, taking each row's title and date from
 * the map's title and date entries.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BindCdkeyAdapter extends RecyclerView.Adapter<BindCdkeyAdapter.BindedCdkeyHolder> {

    /**
     * The empty starting list is replaced by the constructor argument, which must not be null
     * because getItemCount reads its size.
     */
    List<Map<String, String>> list = new ArrayList<>();
    Context context;
    public BindCdkeyAdapter(Context context, List<Map<String, String>> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public BindedCdkeyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_cdkey_binded, parent, false);
        return new BindedCdkeyHolder(v);
    }

    @Override
    public void onBindViewHolder(BindedCdkeyHolder holder, int position) {
        holder.itemTitle.setText(list.get(position).get("title"));
        // A map missing either key passes null to setText; the picture and date label views keep
        // whatever the layout gives them.
        holder.itemDate.setText(list.get(position).get("date"));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Row holder whose four view fields ButterKnife fills in the constructor from the inflated
     * row.
     */
    class BindedCdkeyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_picture)
        ImageView itemPicture;
        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.item_date_text)
        TextView itemDateText;
        @BindView(R.id.item_date)
        TextView itemDate;

        public BindedCdkeyHolder(View otherView) {
            super(otherView);
            ButterKnife.bind(this, otherView);
        }
    }
}
