/*
 * Groups search results by kind, with one SearchObjectResultEntry each for singleType, article,
 * author, category and rhesis. The five fields are independent and have plain accessors. A kind
 * with no result set stays null, so callers must check each one before use.
 */
package com.bigdata.disck.model;

public class SearchResultEntry {
    private SearchObjectResultEntry singleType;
    private SearchObjectResultEntry article;
    private SearchObjectResultEntry author;
    private SearchObjectResultEntry category;
    /**
     * rhesis is handled exactly like the other four kinds, so adding a new kind means adding a new
     * field and accessor pair here.
     */
    private SearchObjectResultEntry rhesis;

    public SearchObjectResultEntry getSingleType() {
        return singleType;
    }

    public void setSingleType(SearchObjectResultEntry singleType) {
        this.singleType = singleType;
    }

    public SearchObjectResultEntry getArticle() {
        return article;
    }

    public void setArticle(SearchObjectResultEntry article) {
        this.article = article;
    }

    public SearchObjectResultEntry getAuthor() {
        return author;
    }

    public void setAuthor(SearchObjectResultEntry author) {
        this.author = author;
    }

    public SearchObjectResultEntry getCategory() {
        return category;
    }

    public void setCategory(SearchObjectResultEntry category) {
        this.category = category;
    }

    public SearchObjectResultEntry getRhesis() {
        return rhesis;
    }

    public void setRhesis(SearchObjectResultEntry rhesis) {
        this.rhesis = rhesis;
    }
}
