// Stand-in for the lzy ImagePicker library (not served by any registry here): only the crop
// styles. No interactive crop view is rebuilt; ImageGridActivity crops the centre of the picked
// image to the focus shape by itself.
package com.lzy.imagepicker.view;

public class CropImageView {
    /** RECTANGLE keeps the focus width:height; CIRCLE crops a square (the smaller of the two). */
    public enum Style {
        RECTANGLE, CIRCLE
    }
}
