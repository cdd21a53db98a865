/*
 * Holds one path string, which is null until setPath is called.
 */
package com.bigdata.disck.model;

public class ImageEntry {
    String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
