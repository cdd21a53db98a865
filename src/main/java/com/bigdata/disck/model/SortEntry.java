/*
 * Bean for one listed item, holding its id, name, picture, page view and type, all as strings.
 */
package com.bigdata.disck.model;

public class SortEntry {
    private String id;
    private String name;
    /**
     * pic is stored as given; nothing here loads it or checks it.
     */
    private String pic;
    /**
     * pageView is text, so it must be parsed before it can be compared or sorted as a number.
     */
    private String pageView;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPageView() {
        return pageView;
    }

    public void setPageView(String pageView) {
        this.pageView = pageView;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
