/*
 * Holds the placement and text style for one element of an image template: an orientation, four
 * edge offsets, a font, an int text size and an alignment. Offsets are kept as BigDecimal but read
 * back as double, with null read as 0. equals and hashCode use all eight fields, so instances
 * compare by value and can serve as hash keys.
 */
package com.bigdata.disck.model;

import java.math.BigDecimal;

public class RhesisImageTemplateItemDetailEntry {
    private String orientation;
    private BigDecimal top;
    private BigDecimal bottom;
    private BigDecimal left;
    private BigDecimal right;
    private String font;
    private int textSize;
    private String align;

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    /**
     * Converts to double on read, so a stored BigDecimal of 12.5 returns 12.5 and an unset offset
     * returns 0.0; bottom, left and right follow the same rule.
     */
    public double getTop() {
        return top != null ? top.doubleValue() : 0;
    }

    public void setTop(BigDecimal top) {
        this.top = top;
    }

    public double getBottom() {
        return bottom != null ? bottom.doubleValue() : 0;
    }

    public void setBottom(BigDecimal bottom) {
        this.bottom = bottom;
    }

    public double getLeft() {
        return left != null ? left.doubleValue() : 0;
    }

    public void setLeft(BigDecimal left) {
        this.left = left;
    }

    public double getRight() {
        return right != null ? right.doubleValue() : 0;
    }

    public void setRight(BigDecimal right) {
        this.right = right;
    }

    public String getFont() {
        return font;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public String getAlign() {
        return align;
    }

    public void setAlign(String align) {
        this.align = align;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RhesisImageTemplateItemDetailEntry that = (RhesisImageTemplateItemDetailEntry) o;

        // The int textSize is compared first, so a size mismatch returns before any object field
        // is examined.
        if (textSize != that.textSize) return false;
        if (orientation != null ? !orientation.equals(that.orientation) : that.orientation != null)
            return false;
        // BigDecimal.equals also compares scale, so offsets of 1.0 and 1.00 make two entries
        // unequal even though getTop returns the same double for both.
        if (top != null ? !top.equals(that.top) : that.top != null) return false;
        if (bottom != null ? !bottom.equals(that.bottom) : that.bottom != null) return false;
        if (left != null ? !left.equals(that.left) : that.left != null) return false;
        if (right != null ? !right.equals(that.right) : that.right != null) return false;
        if (align != null ? !align.equals(that.align) : that.align != null) return false;
        return font != null ? font.equals(that.font) : that.font == null;

    }

    @Override
    public int hashCode() {
        // Null fields contribute 0; for example, with every object field null and textSize 14,
        // result stays 0 through each step and ends as 31 * 0 + 14 = 14.
        int result = orientation != null ? orientation.hashCode() : 0;
        result = 31 * result + (top != null ? top.hashCode() : 0);
        result = 31 * result + (bottom != null ? bottom.hashCode() : 0);
        result = 31 * result + (left != null ? left.hashCode() : 0);
        result = 31 * result + (right != null ? right.hashCode() : 0);
        result = 31 * result + (font != null ? font.hashCode() : 0);
        result = 31 * result + (align != null ? align.hashCode() : 0);
        result = 31 * result + textSize;
        return result;
    }
}
