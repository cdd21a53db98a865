/*
 * One page of search hits, plus a flag telling whether more pages follow.
 */
package com.bigdata.disck.model;

import java.util.List;

public class SearchObjectResultEntry {
    private List<SearchItemList> list;
    /**
     * Boxed, so it stays null until set; unboxing it directly while null throws a
     * NullPointerException.
     */
    private Boolean hasMore;

    public List<SearchItemList> getList() {
        return list;
    }

    public void setList(List<SearchItemList> list) {
        this.list = list;
    }

    public Boolean getHasMore() {
        return hasMore;
    }

    public void setHasMore(Boolean hasMore) {
        this.hasMore = hasMore;
    }
}
