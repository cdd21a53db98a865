/*
 * Flattens a list of sections into the single row range a RecyclerView sees. setupIndices walks
 * the subclass's section counts once and fills four parallel arrays indexed by adapter position.
 * getItemViewType, onBindViewHolder and the header and footer queries then read those arrays
 * instead of recomputing. The tables are rebuilt on attach and on every change notification
 * through the observer registered in the constructor. Subclasses must therefore call a notify
 * method after their counts change.
 */
package com.bigdata.disck.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * RecyclerView adapter made of sections. Each section shows a header, its items and, when
 * hasFooterInSection says so, a footer, in that order. Subclasses give the counts and the holders;
 * this class maps adapter positions to (section, position in section).
 *
 * @param <H>  header holder
 * @param <VH> item holder
 * @param <F>  footer holder
 */
public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder,
        VH extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected static final int TYPE_SECTION_HEADER = -1;
    protected static final int TYPE_SECTION_FOOTER = -2;
    /**
     * Every item row uses this one type, so onCreateItemViewHolder always receives TYPE_ITEM.
     */
    protected static final int TYPE_ITEM = -3;

    /** Per adapter position: the section, the position inside the section, header/footer flags. */
    private int[] sectionForPosition = null;
    private int[] positionWithinSection = null;
    private boolean[] isHeader = null;
    private boolean[] isFooter = null;
    /**
     * The row total from the last rebuild; it stays 0 until setupIndices first runs.
     */
    private int count = 0;

    public SectionedRecyclerViewAdapter() {
        super();
        // Because the observer is registered in the constructor, every notify call, including
        // notifyDataSetChanged, reaches setupIndices.
        registerAdapterDataObserver(new SectionDataObserver());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        setupIndices();
    }

    @Override
    public int getItemCount() {
        // Returns the cached total, which stays stale if the counts change without a notify call.
        return count;
    }

    /**
     * Rebuilds the position tables from the section counts.
     */
    private void setupIndices() {
        // countItems runs first, so the four arrays get exactly the length the loop below fills.
        count = countItems();
        sectionForPosition = new int[count];
        positionWithinSection = new int[count];
        isHeader = new boolean[count];
        isFooter = new boolean[count];

        int index = 0;
        int sections = getSectionCount();
        // Example: two sections holding 2 and 0 items, with a footer only in the first, give 5
        // rows. They are 0 header(0), 1 item(0,0), 2 item(0,1), 3 footer(0) and 4 header(1).
        for (int i = 0; i < sections; i++) {
            setPrecomputedItem(index, true, false, i, 0);
            index++;

            for (int j = 0; j < getItemCountForSection(i); j++) {
                setPrecomputedItem(index, false, false, i, j);
                index++;
            }

            if (hasFooterInSection(i)) {
                setPrecomputedItem(index, false, true, i, 0);
                index++;
            }
        }
    }

    private int countItems() {
        int total = 0;
        int sections = getSectionCount();
        for (int i = 0; i < sections; i++) {
            // This must match the loop in setupIndices: one header per section, its items and an
            // optional footer. The subclass counts must return the same values in both passes, or
            // the arrays overflow or leave rows unset.
            total += 1 + getItemCountForSection(i) + (hasFooterInSection(i) ? 1 : 0);
        }
        return total;
    }

    private void setPrecomputedItem(int index, boolean header, boolean footer, int section, int position) {
        this.isHeader[index] = header;
        this.isFooter[index] = footer;
        sectionForPosition[index] = section;
        positionWithinSection[index] = position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SECTION_HEADER) {
            return onCreateSectionHeaderViewHolder(parent, viewType);
        } else if (viewType == TYPE_SECTION_FOOTER) {
            return onCreateSectionFooterViewHolder(parent, viewType);
        } else {
            return onCreateItemViewHolder(parent, viewType);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Reads only the tables. The casts hold because getItemViewType chose the creation method
        // from the same isHeader and isFooter flags.
        int section = sectionForPosition[position];
        int index = positionWithinSection[position];
        if (isHeader[position]) {
            onBindSectionHeaderViewHolder((H) holder, section);
        } else if (isFooter[position]) {
            onBindSectionFooterViewHolder((F) holder, section);
        } else {
            onBindItemViewHolder((VH) holder, section, index);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Builds the tables on demand if no rebuild has happened yet, for example when types are
        // asked for before attach.
        if (sectionForPosition == null) {
            setupIndices();
        }
        if (isHeader[position]) {
            return TYPE_SECTION_HEADER;
        } else if (isFooter[position]) {
            return TYPE_SECTION_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    /** Whether the row at this adapter position is a section header. */
    public boolean isSectionHeaderPosition(int position) {
        // The same on-demand build serves SectionedSpanSizeLookup, which may ask before any
        // rebuild.
        if (isHeader == null) {
            setupIndices();
        }
        return isHeader[position];
    }

    /** Whether the row at this adapter position is a section footer. */
    public boolean isSectionFooterPosition(int position) {
        if (isFooter == null) {
            setupIndices();
        }
        return isFooter[position];
    }

    /**
     * The three count methods are called many times per rebuild, because the inner loop
     * re-evaluates the item count on each pass, so they must stay consistent during a rebuild.
     */
    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    protected abstract H onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract F onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindSectionHeaderViewHolder(H holder, int section);

    protected abstract void onBindSectionFooterViewHolder(F holder, int section);

    protected abstract void onBindItemViewHolder(VH holder, int section, int position);

    /**
     * Every change of the data recomputes the position tables before the list asks for rows.
     */
    private class SectionDataObserver extends RecyclerView.AdapterDataObserver {
        /**
         * Every kind of change, even a one-row range, triggers a full rebuild, because one changed
         * count shifts every later position.
         */
        @Override
        public void onChanged() {
            setupIndices();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            setupIndices();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            setupIndices();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            setupIndices();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            setupIndices();
        }
    }
}
