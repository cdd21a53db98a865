/*
 * Gives a GridLayoutManager the span size of each row of a SectionedRecyclerViewAdapter, asking
 * the adapter's header and footer tables for each position.
 */
package com.bigdata.disck.adapter;

import android.support.v7.widget.GridLayoutManager;

/**
 * Span sizes for a SectionedRecyclerViewAdapter in a grid: headers and footers fill a whole row,
 * items take one cell.
 */
public class SectionedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    protected SectionedRecyclerViewAdapter<?, ?, ?> adapter = null;
    protected GridLayoutManager layoutManager = null;

    public SectionedSpanSizeLookup(SectionedRecyclerViewAdapter<?, ?, ?> adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        if (adapter.isSectionHeaderPosition(position) || adapter.isSectionFooterPosition(position)) {
            // Taking the full span count puts a header or footer on a row of its own. With 3
            // spans, an item takes 1 and a header takes 3.
            return layoutManager.getSpanCount();
        } else {
            return 1;
        }
    }
}
