/*
 * Holds one public int theme value, which is 0 until assigned.
 */
package com.bigdata.disck.model.book;

public class ReadTheme {
    public int theme;
}
