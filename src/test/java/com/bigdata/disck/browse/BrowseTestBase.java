/*
 * Shared view helpers for the browse tests, built on AppTestBase. list() waits on an adapter's
 * item count. rows() renders every adapter position through fresh view holders. texts() and
 * byText() walk a view tree, skipping anything not VISIBLE, to read or find text. Tests compare
 * the strings these build, so the separators are part of what assertions match: a space after each
 * text and a newline after each row.
 */
package com.bigdata.disck.browse;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigdata.disck.AppTestBase;
import com.bigdata.disck.R;

/** Helpers for the home, search, poem and listing tests: tabs, list rows, texts. */
abstract class BrowseTestBase extends AppTestBase {

    /** Taps home tab `index` (推荐 精读 诗文 分类 作者) and lets the pager settle on it. */
    static View homeTab(Activity main, int index) {
        TabLayout tabs = main.findViewById(R.id.id_main_navigation_view);
        // The TabLayout's first child is its tab strip, whose children are the tabs in order, so
        // index picks the tab directly.
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(index));
        settle(main);
        // The page returned is the pager's child at the same index as the tab.
        return ((android.support.v4.view.ViewPager) main.findViewById(R.id.id_viewPager)).getChildAt(index);
    }

    /** The list `id` under `root` once its adapter holds at least `count` rows. */
    static RecyclerView list(View root, int id, int count) throws InterruptedException {
        waitFor(() -> {
            RecyclerView list = root.findViewById(id);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() >= count;
        });
        // Looks the view up again, because the one found inside the wait lives only in the lambda.
        return root.findViewById(id);
    }

    /** The texts of every row of the list, one line per row (each row bound by the list's adapter as a scroll would). */
    @SuppressWarnings("unchecked")
    static String rows(RecyclerView list) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        StringBuilder out = new StringBuilder();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // Each position gets a new holder of its view type, so rows off the screen are bound
            // too and the list's own children are left untouched. An adapter with 3 items yields
            // three lines.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            out.append(texts(holder.itemView)).append('\n');
        }
        return out.toString();
    }

    /** The texts of the shown TextViews under `view`, joined by spaces (on or off the screen). */
    static String texts(View view) {
        // A GONE or INVISIBLE view adds nothing, and neither do its children, because the walk
        // stops here.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        // Empty TextViews are skipped so they add no extra space. Each non-empty text ends in one
        // space, so a row holding 李白 and [唐] reads "李白 [唐] ".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(' ');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** The first shown view under `root` whose text is `text`. */
    static View byText(View root, String text) {
        // contentEquals matches the whole text, so a TextView whose text only contains 收藏量 among
        // other characters is not found.
        if (root.getVisibility() == View.VISIBLE && root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        // The search is depth-first in child order and never enters a hidden group. The first
        // match wins.
        for (int i = 0; root instanceof ViewGroup && root.getVisibility() == View.VISIBLE && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = byText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
