/*
 * Called with the chosen text when a search is triggered from a text selection.
 */
package com.torrenix.wordsearchlib.select;

/**
 * 选中文字后点击"搜索"(或直接搜索模式下选中文字)的回调
 */
public interface OnSearchClickListener {
    void onSearchClick(CharSequence selectedText);
}
