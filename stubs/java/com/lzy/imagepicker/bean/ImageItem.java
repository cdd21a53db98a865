// Stand-in for the lzy ImagePicker library (not served by any registry here): one picked image.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    /** The image file on the device. */
    public String path;
}
