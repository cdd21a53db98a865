/*
 * Shows an e-book table of contents as sections. Each EbookDirectoryInfo becomes a header showing
 * its name, followed by one body row per entry in its getSecChapter list, each showing that
 * chapter's name. The overrides give SectionedRecyclerViewAdapter the section counts, item counts
 * and views, and they receive section indexes and positions within a section. No section has a
 * footer. One LayoutInflater, made from the constructor's context, inflates both row layouts.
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
import com.bigdata.disck.model.EbookDirectoryChapterInfo;
import com.bigdata.disck.model.EbookDirectoryInfo;

import java.util.List;

public class EbookDirectoryAdapter extends SectionedRecyclerViewAdapter<EbookDirectoryAdapter.EbookDirectoryHeaderHolder, EbookDirectoryAdapter.EbookDirectoryBodyHolder, RecyclerView.ViewHolder> {
    List<EbookDirectoryInfo> EbookDirectoryInfoList;
    Context context;
    LayoutInflater layoutInflater;

    public EbookDirectoryAdapter(Context context,List<EbookDirectoryInfo>  EbookDirectoryInfoList ) {
        this.context = context;
        this.EbookDirectoryInfoList = EbookDirectoryInfoList;
        layoutInflater=LayoutInflater.from(context);
    }

    @Override
    protected int getSectionCount() {
        // A null list counts as zero sections.
        return EbookDirectoryInfoList != null ? EbookDirectoryInfoList.size() : 0;
    }

    @Override
    protected int getItemCountForSection(int section) {
        int count=0;
        // A section whose getSecChapter is null counts as zero items; otherwise each chapter is
        // one row, so 5 chapters give 5 body rows.
        if (EbookDirectoryInfoList.get(section).getSecChapter()!=null){
            count=EbookDirectoryInfoList.get(section).getSecChapter().size();
        }
        return count;

    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // Returning false for every section matches the null footer holder and the empty footer
        // bind below.
        return false;
    }

    @Override
    protected EbookDirectoryHeaderHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View view=layoutInflater.inflate(R.layout.recyclerview_header_ebookdirectoryactivity, parent, false);
        return new EbookDirectoryHeaderHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected EbookDirectoryBodyHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.recyclerview_body_ebookdirectoryactivity, parent, false);
        return new EbookDirectoryBodyHolder(view);

    }

    @Override
    protected void onBindSectionHeaderViewHolder(EbookDirectoryHeaderHolder holder, int section) {
        // The header text is the section entry's own name, while its chapters fill the body rows.
        holder.tvHeader.setText(EbookDirectoryInfoList.get(section).getName());
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {

    }

    @Override
    protected void onBindItemViewHolder(EbookDirectoryBodyHolder holder, int section, int position) {
        // Elements of getSecChapter are cast to EbookDirectoryChapterInfo, so the list must hold
        // that type. position counts from 0 within this section, not across the whole list: the
        // second chapter of section 3 arrives as section 3, position 1.
        holder.tvBody.setText(((EbookDirectoryChapterInfo) EbookDirectoryInfoList.get(section).getSecChapter().get(position)).getName());
    }

    /**
     * Header and body holders each bind one TextView through ButterKnife from their own layout.
     */
    class EbookDirectoryHeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvHeader_recyclerview_EbookDirectoryActivity)
        TextView tvHeader;

        public EbookDirectoryHeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class EbookDirectoryBodyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvBody_recyclerview_EbookDirectoryActivity)
        TextView tvBody;

        public EbookDirectoryBodyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
