/*
 * Lists top-level theme groups, each row holding a title, an inner RecyclerView and an
 * expand/collapse footer. A row whose classifying list is non-empty fills the inner view with a
 * StudentThemeAdapter of categories, collapsed to three. Otherwise the row gets a four-column
 * ThemeItemAdapter of sort entries, collapsed to twenty. The per-position flags in
 * isOpenStudentTheme set both the footer's label and arrow and the status handed to the inner
 * adapter. A footer tap flips the flag, updates the footer in place and rebuilds the inner adapter
 * so the new count takes effect.
 */
package com.bigdata.disck.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigdata.disck.R;
import com.bigdata.disck.activity.appreciationdisck.moredisck.MoreThemeActivity;
import com.bigdata.disck.model.SortEntry;
import com.bigdata.disck.model.ThemeClassifyEntry;
import com.bigdata.disck.model.ThemeClassifyListEntry;
import com.bigdata.disck.widget.DividerGridItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ThemesClassifyAdapter extends RecyclerView.Adapter<ThemesClassifyAdapter.ThemesClassifyHolder> {
    Context context;
    List<ThemeClassifyListEntry> list = new ArrayList<>();
    /**
     * Holds only the StudentThemeAdapter made by the latest initStrudentTheme call, whichever row
     * that was; each call replaces it.
     */
    StudentThemeAdapter studentThemeAdapter;
    /**
     * One flag per row position, flipped by that row's footer (false until then). Each child
     * adapter copies its row's flag when created.
     */
    SparseBooleanArray isOpenStudentTheme = new SparseBooleanArray();

    public ThemesClassifyAdapter(Context context, List<ThemeClassifyListEntry> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ThemesClassifyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_themes_classify, parent, false);
        return new ThemesClassifyHolder(view);
    }

    @Override
    public void onBindViewHolder(final ThemesClassifyHolder holder, final int position) {
        ThemeClassifyListEntry themeClassifyListEntry = list.get(position);
        holder.tvThemeTitle.setText(list.get(position).getName());

        // Chooses the mode: a non-null, non-empty classifying list wins, and the theme list is
        // used only when that list is absent or empty.
        if (list.get(position).getClassifingList() != null && themeClassifyListEntry.getClassifingList().size() > 0) {

            // The footer appears only when collapsing would hide something. With 5 categories it
            // toggles between 3 and 5 rows; with 3 or fewer it is hidden.
            if (list.get(position).getClassifingList().size() > 3) {
                // The label and arrow are read from the row's flag here, so a row scrolled back
                // into view shows its last toggle state.
                holder.tvFooterItemRecyclerviewAllAuthorActivity.setText(isOpenStudentTheme.get(position) ? "收起" : "查看全部");
                holder.tvFooterItemRecyclerviewAllAuthorActivity.setCompoundDrawablesWithIntrinsicBounds(0, 0, isOpenStudentTheme.get(position) ? R.drawable.poet_icon_arrow_up : R.drawable.poet_icon_arrow_down, 0);
                holder.tvFooterItemRecyclerviewAllAuthorActivity.setVisibility(View.VISIBLE);
                // A new listener is set on every bind and replaces the previous one, so a recycled
                // footer acts on the position it is now bound to.
                holder.tvFooterItemRecyclerviewAllAuthorActivity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Flips the flag, sets the label and arrow to match the new state, then
                        // rebuilds the list with the value just stored.
                        if (isOpenStudentTheme.get(position)) {
                            isOpenStudentTheme.put(position, false);
                            holder.tvFooterItemRecyclerviewAllAuthorActivity.setText("查看全部");
                            // setCompoundDrawables keeps the drawable's current bounds, so they
                            // are set to its minimum size first; the bind path uses the
                            // WithIntrinsicBounds variant instead.
                            Drawable img = context.getResources().getDrawable(R.drawable.poet_icon_arrow_down);
                            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                            holder.tvFooterItemRecyclerviewAllAuthorActivity.setCompoundDrawables(null, null, img, null);
                            initStrudentTheme(holder,list.get(position).getClassifingList(),isOpenStudentTheme.get(position));
                        }else {
                            isOpenStudentTheme.put(position, true);
                            holder.tvFooterItemRecyclerviewAllAuthorActivity.setText("收起");
                            Drawable img = context.getResources().getDrawable(R.drawable.poet_icon_arrow_up);
                            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                            holder.tvFooterItemRecyclerviewAllAuthorActivity.setCompoundDrawables(null, null, img, null);
                            initStrudentTheme(holder,list.get(position).getClassifingList(),isOpenStudentTheme.get(position));
                        }
                    }
                });
            }else {

            // With three or fewer categories the collapsed list already shows all of them, so
            // there is nothing to toggle.
            holder.tvFooterItemRecyclerviewAllAuthorActivity.setVisibility(View.GONE);
            }

            // Runs on every bind with the row's flag, so a rebound row shows its own last toggle
            // state.
            initStrudentTheme(holder,list.get(position).getClassifingList(),isOpenStudentTheme.get(position));

        }else {

            // In theme-list mode the footer shows only with more than 20 entries. For example, 25
            // entries show 20 cells collapsed and 25 expanded.
            if (list.get(position).getThemeList() != null && list.get(position).getThemeList().size() > 20) {
                holder.tvFooterItemRecyclerviewAllAuthorActivity.setText(isOpenStudentTheme.get(position) ? "收起" : "查看全部");
                holder.tvFooterItemRecyclerviewAllAuthorActivity.setCompoundDrawablesWithIntrinsicBounds(0, 0, isOpenStudentTheme.get(position) ? R.drawable.poet_icon_arrow_up : R.drawable.poet_icon_arrow_down, 0);
                holder.tvFooterItemRecyclerviewAllAuthorActivity.setVisibility(View.VISIBLE);
                holder.tvFooterItemRecyclerviewAllAuthorActivity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same toggle as above, but the rebuild goes through initClassifyData with
                        // the theme list.
                        if (isOpenStudentTheme.get(position)) {
                            isOpenStudentTheme.put(position, false);
                            holder.tvFooterItemRecyclerviewAllAuthorActivity.setText("查看全部");
                            Drawable img = context.getResources().getDrawable(R.drawable.poet_icon_arrow_down);
                            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                            holder.tvFooterItemRecyclerviewAllAuthorActivity.setCompoundDrawables(null, null, img, null);
                            initClassifyData(holder,list.get(position).getThemeList(),isOpenStudentTheme.get(position));
                        }else {
                            isOpenStudentTheme.put(position, true);
                            holder.tvFooterItemRecyclerviewAllAuthorActivity.setText("收起");
                            Drawable img = context.getResources().getDrawable(R.drawable.poet_icon_arrow_up);
                            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                            holder.tvFooterItemRecyclerviewAllAuthorActivity.setCompoundDrawables(null, null, img, null);
                            initClassifyData(holder,list.get(position).getThemeList(),isOpenStudentTheme.get(position));
                        }
                    }
                });
            }else {
                // A null or short theme list hides the footer; the grid still shows every entry,
                // since its count is capped only above 20.
                holder.tvFooterItemRecyclerviewAllAuthorActivity.setVisibility(View.GONE);
            }

            // A null theme list is passed on as is; ThemeItemAdapter reports zero items for it,
            // which leaves the inner view empty.
            initClassifyData(holder,list.get(position).getThemeList(),isOpenStudentTheme.get(position));
        }
    }

    /**
     * 初始化学派主题
     * @param holder
     * @param classlist
     * @param isOpen the row's flag
     */
    public void initStrudentTheme(ThemesClassifyHolder holder,List<ThemeClassifyEntry> classlist,boolean isOpen) {
        // Replaces the layout manager and adapter on each call. The new adapter takes the row's
        // flag as it is at this moment.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        // Setting the layout manager again switches a recycled holder out of any grid layout a
        // theme-list row left on it.
        holder.rvThemes.setLayoutManager(manager);
        studentThemeAdapter = new StudentThemeAdapter(context,classlist,isOpen);
        holder.rvThemes.setAdapter(studentThemeAdapter);
        holder.rvThemes.setHasFixedSize(true);
        // Nested scrolling is off, so the inner list scrolls with the outer one.
        holder.rvThemes.setNestedScrollingEnabled(false);
    }

    /**
     * 领域的分类信息
     * @param holder
     * @param themeList
     * @param isOpen the row's flag
     */
    public void initClassifyData(ThemesClassifyHolder holder,List<SortEntry> themeList,boolean isOpen) {
        // Four-column grid. The adapter copies the row's flag value at this moment.
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        holder.rvThemes.setLayoutManager(manager);
        // Each call builds a fresh adapter, so a toggle's new count shows without notifying the
        // old adapter.
        ThemeItemAdapter mormAdapter = new ThemeItemAdapter(themeList,isOpen);
        holder.rvThemes.addItemDecoration(new DividerGridItemDecoration(context));
        holder.rvThemes.setAdapter(mormAdapter);
        holder.rvThemes.setHasFixedSize(true);
        holder.rvThemes.setNestedScrollingEnabled(false);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return list != null ? list.size() : 0;
    }


    /**
     * ButterKnife fills its three fields in the constructor through
     * ThemesClassifyAdapter$ThemesClassifyHolder_ViewBinding.
     */
    class ThemesClassifyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_theme_title)
        TextView tvThemeTitle;
        @BindView(R.id.rv_themes)
        RecyclerView rvThemes;
        @BindView(R.id.tv_footer_item_recyclerview_allAuthorActivity)
        TextView tvFooterItemRecyclerviewAllAuthorActivity;

        public ThemesClassifyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Grid of sort entries for one row; status, copied from the row's flag, decides whether the
     * list is cut at twenty.
     */
    class ThemeItemAdapter extends RecyclerView.Adapter<ThemeItemAdapter.ThemeItmeHolder> {
        List<SortEntry> list_more = new ArrayList<>();
        boolean status;
        public ThemeItemAdapter(List<SortEntry> list_more, boolean status) {
            this.list_more = list_more;
            this.status = status;
        }

        @Override
        public ThemeItmeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_more_appreciatehomeclassifyfragment, parent, false);
            return new ThemeItmeHolder(inflate);
        }

        @Override
        public void onBindViewHolder(ThemeItmeHolder holder, final int position) {

            // Every cell shows its entry's name; unlike the grid in StudentThemeAdapter, there is
            // no 更多 cell.
            holder.tv_name.setText(list_more.get(position).getName());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                        // Opens MoreThemeActivity with title, flag=moreSort and themeId taken from
                        // the entry at the position captured at bind time.
                        Intent intent = new Intent();
                        intent.setClass(context, MoreThemeActivity.class);
                        intent.putExtra("title", list_more.get(position).getName());
                        intent.putExtra("flag", "moreSort");
                        intent.putExtra("themeId", list_more.get(position).getId());
                        list_more.get(position).getId();
                        context.startActivity(intent);


                }
            });
        }

        @Override
        public int getItemCount() {
            // Starts at 20, so a collapsed list longer than 20 keeps that cap. Examples: status
            // false with 25 entries gives 20, and with 12 gives 12; status true with 25 gives 25;
            // a null list gives 0.
            int i = 20;
            if (list_more != null) {
                if (status) {
                    i = list_more.size();
                }else {
                    if (list_more.size() <= 20) {
                        i = list_more.size();
                    }
                }
            }else {
                i = 0;
            }
            return i;
        }

        /**
         * ButterKnife fills tv_name in the constructor before the cell is bound.
         */
        class ThemeItmeHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tv_more_item_recyclerview_more_appreciatehomeclassifyfragment)
            TextView tv_name;

            public ThemeItmeHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
