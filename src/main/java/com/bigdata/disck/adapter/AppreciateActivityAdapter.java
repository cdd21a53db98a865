/*
 * Shows activity entries grouped into sections, each with a type header followed by one card per
 * item giving its date, participant count and picture, and never a footer. Its data list is given
 * once in the constructor and not replaced afterwards. Tapping a card opens WebViewActivity with
 * the item's url and title, adding the user id to the url when the current user is logged in.
 */
package com.bigdata.disck.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.activity.WebViewActivity;
import com.bigdata.disck.model.AppreciateActivityEntry;
import com.bigdata.disck.model.UserInfo;
import com.bigdata.disck.widget.CustomRoundAngleImageView;
import com.bumptech.glide.Glide;

import java.util.List;

public class AppreciateActivityAdapter extends SectionedRecyclerViewAdapter<AppreciateActivityAdapter.ActivityHeaderHolder, AppreciateActivityAdapter.ActivityBodyHolder, RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    List<AppreciateActivityEntry> listAuthor;
    private Context mContext;

    public AppreciateActivityAdapter(Context context, List<AppreciateActivityEntry> listAuthor) {
        this.mContext = context;
        this.listAuthor = listAuthor;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    protected int getSectionCount() {
        // A null list yields no sections, so the adapter can be built before any data exists.
        return listAuthor == null ? 0 : listAuthor.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        int count;
        // A section whose item list is null shows only its header.
        if (listAuthor.get(section).getList() == null) {
            count = 0;
        } else {
            count = listAuthor.get(section).getList().size();
        }
        return count;
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // Always false, matching the footer methods below, which create no holder and bind
        // nothing.
        return false;
    }

    @Override
    protected ActivityHeaderHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.recyclerview_header_appreciateactivityfragment, parent, false);
        return new ActivityHeaderHolder(v);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected ActivityBodyHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.recyclerview_body_appreciateactivityfragment, parent, false);
        return new ActivityBodyHolder(v);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(ActivityHeaderHolder holder, int section) {
        holder.tvHeader.setText(listAuthor.get(section).getType());
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {

    }

    @Override
    protected void onBindItemViewHolder(final ActivityBodyHolder holder, final int section, final int position) {
        holder.tvDate.setText(listAuthor.get(section).getList().get(position).getDate());
        // The participant number is joined with a fixed suffix, so 12 shows as 12 followed by that
        // suffix.
        holder.tvParticipantNum.setText(listAuthor.get(section).getList().get(position).getParticipant() + "人参与");
        // Glide loads the item's file path asynchronously into the rounded image view rather than
        // blocking the bind.
        Glide.with(mContext).load(listAuthor.get(section).getList().get(position).getFilePath()).into(holder.imageView);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login state is read at tap time, so a user who logged in after the row was bound
                // still gets their id added.
                UserInfo userInfo = MainApplication.getInstance().getUserInfo();
                Intent intent = new Intent();
                intent.setClass(mContext, WebViewActivity.class);
                String url;
                //已登录时在链接后附加用户ID
                if (userInfo.getHasLogin()) {
                    // The id is joined with & as one more query parameter: a stored url ending in
                    // ?id=5 for user 42 becomes ?id=5&userId=42.
                    url = listAuthor.get(section).getList().get(position).getUrl() + "&userId=" + userInfo.getUserId();
                } else {
                    url = listAuthor.get(section).getList().get(position).getUrl();
                }
                intent.putExtra("url", url);
                intent.putExtra("title", listAuthor.get(section).getList().get(position).getTitle());
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Header row holding the section's type text.
     */
    class ActivityHeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvHeader_recyclerview_AppreciateActivityFragment)
        TextView tvHeader;

        public ActivityHeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Activity card row; ButterKnife.bind in the constructor fills all three view fields.
     */
    class ActivityBodyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvDate_recyclerview_AppreciateActivityFragment)
        TextView tvDate;
        @BindView(R.id.tvParticipantNum_recyclerview_AppreciateActivityFragment)
        TextView tvParticipantNum;
        @BindView(R.id.imageview_recyclerview_AppreciateActivityFragment)
        CustomRoundAngleImageView imageView;

        public ActivityBodyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
