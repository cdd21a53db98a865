/*
 * Serializable record describing one audio item, with public fields and identity based only on its
 * numeric id.
 */
package com.bigdata.disck.model;

import java.io.Serializable;

public class AudioEntry implements Serializable {
    private static final long serialVersionUID = 2178420052691000209L;
    public long id;
    public String fileName;
    public String title;
    public String album;
    public String artist;
    public String mime;
    public int duration;
    public boolean isPlaying;
    public String size;
    public String year;
    public String fileUrl;


    /**
     * hashCode matches equals: two entries with id 5 but different titles are equal and hash
     * alike, so a HashSet keeps only one of them.
     */
    @Override
    public int hashCode() {
        return Long.valueOf(id).hashCode();
    }

    @Override
    public boolean equals(Object o) {
        return o == null ? false : (o == this || (o instanceof AudioEntry) && ((AudioEntry) o).id == this.id);
    }
}
