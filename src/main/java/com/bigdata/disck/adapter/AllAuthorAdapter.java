/*
 * Lists authors grouped into one section per dynasty for a sectioned RecyclerView: each section
 * has a dynasty header, author rows and, for groups over 16, a footer that switches between
 * showing the first 16 and showing all. setData must be called before rows are requested; it
 * stores the groups and rebuilds two flag lists that run parallel to them, one for expanded
 * sections and one for highlighted headers. getScrollPosition turns a dynasty name into an adapter
 * row index and highlights that header, and tapping an author opens AuthorDetailActivity with the
 * author's id.
 */
package com.bigdata.disck.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigdata.disck.R;
import com.bigdata.disck.activity.appreciationdisck.moredisck.AuthorDetailActivity;
import com.bigdata.disck.model.AllAuthorEntry;

import java.util.ArrayList;
import java.util.List;

public class AllAuthorAdapter extends SectionedRecyclerViewAdapter<AllAuthorAdapter.HeaderHolder, AllAuthorAdapter.BodyHolder, RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Number of authors shown while a section is collapsed, and also the size a group must exceed
     * to get a footer.
     */
    private int defaultSize = 16;
    List<AllAuthorEntry> listAuthor;

    /**
     * isClicked holds one expanded flag per section and isHeaderChoose one highlight flag per
     * section; both are indexed like listAuthor and are sized only by setData.
     */
    private List<Boolean> isClicked;
    private List<Boolean> isHeaderChoose;

    public AllAuthorAdapter(Context mContext) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.isClicked = new ArrayList<>();
        this.isHeaderChoose = new ArrayList<>();
    }

    /**
     * flag sets every section's starting state, true for all expanded and false for all collapsed,
     * while highlights always start off; listAuthor must not be null because its size is read
     * here.
     */
    public void setData(List<AllAuthorEntry> listAuthor, boolean flag) {
        this.listAuthor = listAuthor;
        isHeaderChoose.clear();
        isClicked.clear();
        for (int i = 0; i < listAuthor.size(); i++) {
            isClicked.add(flag);
            isHeaderChoose.add(false);
        }
        notifyDataSetChanged();
    }

    @Override
    protected int getSectionCount() {
        // Returns 0 until setData has supplied a list.
        return listAuthor == null ? 0 : listAuthor.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        int count;
        // A group with no author list gets an empty section. Example: 20 authors collapsed give 16
        // rows and expanded give 20; 10 authors give 10 either way; exactly 16 collapsed take the
        // first branch and still give all 16.
        if (listAuthor.get(section).getAuthorInfo() == null) {
            count = 0;
        } else if (listAuthor.get(section).getAuthorInfo().size() >= defaultSize && !isClicked.get(section)) {
            //不少于16个并且未展开
            count = defaultSize;
        } else {
            count = listAuthor.get(section).getAuthorInfo().size();
        }
        return count;
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        int count;
        // Strictly greater than defaultSize: a group of exactly 16 has no footer because all of it
        // already fits, while 17 or more gets one.
        count = listAuthor.get(section).getAuthorInfo() == null ? 0 : listAuthor.get(section).getAuthorInfo().size();
        return count > defaultSize;
    }

    @Override
    protected HeaderHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.item_recyclerview_header_allauthoractivity, parent, false);
        return new HeaderHolder(v);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.item_recyclerview_footer_allauthoractivity, parent, false);
        return new FooterHolder(v);
    }

    @Override
    protected BodyHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.item_recyclerview_body_allauthoractivity, parent, false);
        return new BodyHolder(v);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(HeaderHolder holder, int section) {
        // The header shows the group's dynasty, the same value getScrollPosition matches; a
        // highlighted section uses the color_messageTab_true colour and others are reset to black,
        // since a recycled holder keeps the last colour set on it.
        holder.tv_title.setText(listAuthor.get(section).getDynasty());
        if (isHeaderChoose.get(section))
            holder.tv_title.setTextColor(mContext.getResources().getColor(R.color.color_messageTab_true));
        else
            holder.tv_title.setTextColor(Color.BLACK);
    }

    @Override
    protected void onBindSectionFooterViewHolder(final RecyclerView.ViewHolder holder, final int section) {
        // Label and arrow follow the section's flag: expanded shows the collapse text with an up
        // arrow, collapsed shows the see-more text with a down arrow.
        if (isClicked.get(section)) {
            ((FooterHolder) holder).tv_title.setText("点击收回");
            Drawable img = mContext.getResources().getDrawable(R.drawable.poet_icon_arrow_up);
            // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
            // minimum size first.
            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
            ((FooterHolder) holder).tv_title.setCompoundDrawables(null, null, img, null);
        } else {
            ((FooterHolder) holder).tv_title.setText("点击查看更多");
            Drawable img = mContext.getResources().getDrawable(R.drawable.poet_icon_arrow_down);
            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
            ((FooterHolder) holder).tv_title.setCompoundDrawables(null, null, img, null);
        }
        ((FooterHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read back from the label text rather than from isClicked, so the
                // string compared here must match the one set above; flipping the flag and
                // refreshing the whole list updates the section's row count and footer label
                // together.
                if (((FooterHolder) holder).tv_title.getText().equals("点击查看更多")) {
                    isClicked.set(section, true);
                } else {
                    isClicked.set(section, false);
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onBindItemViewHolder(BodyHolder holder, final int section, final int position) {
        // Only the name text is used: the image text view is hidden and the colour reset to black
        // on every bind so a recycled row carries nothing over from its previous author.
        holder.tv_image.setVisibility(View.GONE);
        holder.tv_author.setVisibility(View.VISIBLE);
        holder.tv_author.setText(listAuthor.get(section).getAuthorInfo().get(position).getName());
        holder.tv_author.setTextColor(Color.BLACK);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, AuthorDetailActivity.class);
                // section and position are captured as finals, and listAuthor is looked up again
                // at tap time with those indices.
                intent.putExtra("author_id", listAuthor.get(section).getAuthorInfo().get(position).getId());
                mContext.startActivity(intent);
            }
        });
    }

    public int getScrollPosition(String character) {
        // Every section whose dynasty equals character is highlighted, and tem ends on the last
        // such index; with no match no flag changes.
        boolean isContains = false;
        int tem = 0;
        for (int i = 0; i < listAuthor.size(); i++) {
            if (listAuthor.get(i).getDynasty().equals(character)) {
                isContains = true;
                tem = i;
                isHeaderChoose.set(i, true);
                notifyDataSetChanged();
            }
        }
        int last = 0;
        // Rows before the target header, with each earlier section counted as currently shown:
        // its visible items, plus 1 for its footer. With earlier collapsed sections of 10 and 20
        // authors: 10 + 17 = 27, plus 2 headers gives 29.
        for (int j = 0; j < tem; j++) {
            int size = getItemCountForSection(j);
            if (hasFooterInSection(j))
                size += 1;
            last += size;
        }
        // With no match tem stays 0 and last is 0, but the result is -1, so callers must check for
        // it before scrolling.
        return isContains ? last + tem : -1;
    }

    /**
     * Footer row whose label also carries the expanded or collapsed state read by the click
     * handler.
     */
    class FooterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_footer_item_recyclerview_allAuthorActivity)
        TextView tv_title;

        public FooterHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills tv_title from itemView, so the field is ready before any bind
            // call reaches this holder.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Author row; tv_image is bound here but onBindItemViewHolder always hides it.
     */
    class BodyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_author_item_recyclerview_allAuthorActivity)
        TextView tv_author;
        @BindView(R.id.tv_image_item_recyclerview_allAuthorActivity)
        TextView tv_image;

        public BodyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Dynasty header row whose title colour marks sections chosen by getScrollPosition.
     */
    class HeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_header_item_recyclerview_allAuthorActivity)
        TextView tv_title;

        public HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
