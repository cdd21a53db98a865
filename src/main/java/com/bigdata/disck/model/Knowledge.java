/*
 * Plain pair of a name string and a data string. Both start null, and the setters store whatever
 * they are given.
 */
package com.bigdata.disck.model;

/**
 * Knowledge (tune names) section of a details menu: name is the tab label, data the text (null = no tab).
 */
public class Knowledge {
    private String name;
    private String data;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
