/*
 * Holds two strings, articleId and switchPage, with plain accessors and no checks; both are null
 * until set.
 */
package com.bigdata.disck.model;

public class PayJsonCallBackEntry {

    String articleId;
    String switchPage;

    public String getSwitchPage() {
        return switchPage;
    }

    public void setSwitchPage(String switchPage) {
        this.switchPage = switchPage;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }
}
