/*
 * Shows a vertical list of theme categories, each row with a title, an optional icon and a nested
 * three-column grid of its sub-entries. The status flag passed in decides whether every category
 * appears or only the first three: getItemCount caps the count, and onBindViewHolder also hides
 * rows past index 2 when status is false. Tapping a row's more area, or the ninth grid cell
 * labelled 更多, goes through classifyMore to open MoreLikeActivity for that category's id. Tapping
 * any other cell opens MoreThemeActivity for that sub-entry.
 */
package com.bigdata.disck.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigdata.disck.R;
import com.bigdata.disck.activity.appreciationdisck.moredisck.MoreLikeActivity;
import com.bigdata.disck.activity.appreciationdisck.moredisck.MoreThemeActivity;
import com.bigdata.disck.model.SortEntry;
import com.bigdata.disck.model.ThemeClassifyEntry;
import com.bigdata.disck.widget.DividerGridItemDecoration;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class StudentThemeAdapter extends RecyclerView.Adapter<StudentThemeAdapter.StudentThemeHolder> {
    Context context;
    List<ThemeClassifyEntry> list = new ArrayList<>();
    /**
     * True shows every category; false limits the list to the first three.
     */
    boolean status;

    public StudentThemeAdapter(Context context, List<ThemeClassifyEntry> list,boolean status) {
        this.context = context;
        this.list = list;
        this.status = status;
    }

    @Override
    public StudentThemeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_strudent_theme, parent, false);
        return new StudentThemeHolder(view);
    }

    @Override
    public void onBindViewHolder(StudentThemeHolder holder, final int position) {
        holder.tvThemeTitle.setText(list.get(position).getName());
        //是否显示该子菜单
        if (position > 2) {
            if (status) {
                holder.itemView.setVisibility(View.VISIBLE);
            }else {
                holder.itemView.setVisibility(View.GONE);
            }
        }else {
            holder.itemView.setVisibility(View.VISIBLE);
        }
        //点击更多按钮，跳转到具体的分类
        holder.rvClassifyMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener keeps the position it was bound with, so the id is read from that
                // entry at tap time.
                classifyMore(list.get(position).getId());
            }
        });

        // The icon is shown only when the URL is non-null and non-empty. Both branches set the
        // visibility explicitly, so a recycled row never keeps a previous entry's icon state.
        if (list.get(position).getIconUrl() != null && !"".equals(list.get(position).getIconUrl())) {
            //bingd没有图标隐藏
            holder.ivThemeIcon.setVisibility(View.VISIBLE);
        //icon 图标
            Glide.with(context).load(list.get(position).getIconUrl()).into(holder.ivThemeIcon);
        }else {
            holder.ivThemeIcon.setVisibility(View.GONE);

        }

        //该主题下的具体分类
        if (list.get(position).getThemeList() != null && list.get(position).getThemeList().size() > 0) {
            GridLayoutManager manager = new GridLayoutManager(context, 3);
            holder.rvThemeList.setLayoutManager(manager);
            // The nested adapter receives the category id, so its 更多 cell opens the same category
            // as the row's more area.
            ThemeItemAdapter mormAdapter = new ThemeItemAdapter(list.get(position).getThemeList(),list.get(position).getId());
            holder.rvThemeList.addItemDecoration(new DividerGridItemDecoration(context));
            holder.rvThemeList.setAdapter(mormAdapter);
            holder.rvThemeList.setHasFixedSize(true);
            // With nested scrolling disabled, the grid scrolls with the outer list instead of on
            // its own.
            holder.rvThemeList.setNestedScrollingEnabled(false);
        }
    }

    /**
     * 跳转到分类列表
     *
     * @param code
     */
    public void classifyMore(String code) {
        // The extras are type=classifyTheme and code, which is the category id passed by either
        // caller.
        Intent intent = new Intent();
        intent.setClass(context, MoreLikeActivity.class);
        intent.putExtra("type", "classifyTheme");
        intent.putExtra("code",code);
        context.startActivity(intent);

    }
    @Override
    public int getItemCount() {
        // Starts at 3, so a collapsed list with more than three entries keeps that cap. Examples:
        // status false with 5 entries gives 3; status false with 2 gives 2; status true with 5
        // gives 5; a null list gives 0.
        int i = 3;
        if (list != null) {
            if (status) {
                i = list.size();
            }else {
                if (list.size() <= 3) {
                    i = list.size();
                }
            }
        }else {
            i = 0;
        }
        return i;
    }


    class StudentThemeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_classify_more)
        RelativeLayout rvClassifyMore;
        @BindView(R.id.iv_theme_icon)
        ImageView ivThemeIcon;
        @BindView(R.id.tv_theme_title)
        TextView tvThemeTitle;
        @BindView(R.id.rv_theme_list)
        RecyclerView rvThemeList;

        public StudentThemeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Grid of one category's sub-entries that shows at most nine cells; the ninth becomes a link
     * back to the whole category through code.
     */
    class ThemeItemAdapter extends RecyclerView.Adapter<ThemeItemAdapter.ThemeItmeHolder> {
        List<SortEntry> list_more = new ArrayList<>();
        String code;

        public ThemeItemAdapter(List<SortEntry> list_more, String code) {
            this.list_more = list_more;
            this.code = code;
        }

        @Override
        public ThemeItmeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_more_appreciatehomeclassifyfragment, parent, false);
            return new ThemeItmeHolder(inflate);
        }

        @Override
        public void onBindViewHolder(ThemeItmeHolder holder, final int position) {

            // Position 8 exists only when there are more than eight entries, so the last cell
            // replaces the ninth entry's name with 更多.
            if (position != 8) {
                holder.tv_name.setText(list_more.get(position).getName());
            } else {
                holder.tv_name.setText("更多");

                holder.tv_name.setTextColor(context.getResources().getColor(R.color.colorMore));
                Drawable img = context.getResources().getDrawable(R.drawable.nav_icon_arrow_blue);
                // setCompoundDrawables uses the drawable's existing bounds, so they are set to its
                // minimum size first; with empty bounds the arrow would not be drawn.
                img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                holder.tv_name.setCompoundDrawables(null, null, img, null);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the same index test as binding: cells 0 to 7 open MoreThemeActivity
                    // with the entry's name and id, and the ninth opens the category list.
                    if (position != 8) {
                        Intent intent = new Intent();
                        intent.setClass(context, MoreThemeActivity.class);
                        intent.putExtra("title", list_more.get(position).getName());
                        intent.putExtra("flag", "moreSort");
                        intent.putExtra("themeId", list_more.get(position).getId());
                        list_more.get(position).getId();
                        context.startActivity(intent);

                    } else {
                        classifyMore(code);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Caps the cell count at nine. For example, 12 entries give 9 cells, 5 give 5, and a
            // null list gives 0.
            return list_more != null ? list_more.size() > 8 ? 9 : list_more.size() : 0;
        }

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
