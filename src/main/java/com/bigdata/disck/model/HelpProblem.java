/*
 * Holds one help list entry as two strings. domainUrl is stored as given, with no check that it is
 * a valid address.
 */
package com.bigdata.disck.model;

/**
 * A help or feature page: title and the address it opens.
 */
public class HelpProblem {
    private String title;
    private String domainUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDomainUrl() {
        return domainUrl;
    }

    public void setDomainUrl(String domainUrl) {
        this.domainUrl = domainUrl;
    }
}
