/*
 * Shows DetailsAllDynasty titles as a single-choice bar in a RecyclerView, drawing the selected
 * title in colorPrimary and the others in color_drak_gray. The selection lives in isClicked, one
 * Boolean per position. The constructor seeds it with the first entry selected, and setList_choose
 * appends flags for positions past finalSize. A row click clears all flags, sets its own, redraws
 * the rows and reports the entry's id to the ChooseBarCallBack. onBindViewHolder reads isClicked
 * for every position below getItemCount, so the flag list must be at least that long.
 */
package com.bigdata.disck.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigdata.disck.R;
import com.bigdata.disck.callback.ChooseBarCallBack;
import com.bigdata.disck.model.DetailsAllDynasty;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooser bar that highlights one entry at a time. While collapsed it shows at most finalSize
 * rows; once expanded it shows every entry in list_choose.
 */
public class ChooseBarAdapter extends RecyclerView.Adapter<ChooseBarAdapter.ChooseBarHolder> {

    List<DetailsAllDynasty> list_choose;
    Context context;
    ChooseBarCallBack chooseBarCallBack;
    /**
     * Besides the row count, this flag decides in the constructor whether isClicked gets finalSize
     * flags or one per list entry.
     */
    private boolean isExpanded = false;
    private final int finalSize = 4;  //没有展开前的布局显示的size
    /**
     * Selection flags are indexed like list_choose; index 0 starts true, and after any click
     * exactly one flag is true.
     */
    private List<Boolean> isClicked;

    public ChooseBarAdapter(Context context, List<DetailsAllDynasty> list_choose, ChooseBarCallBack chooseBarCallBack, boolean isExpanded) {
        this.context = context;
        this.list_choose = list_choose;
        this.chooseBarCallBack = chooseBarCallBack;
        this.isExpanded = isExpanded;
        isClicked = new ArrayList<>();
        // With a null list no flags are created and isClicked stays empty.
        if (list_choose != null) {
            if (!isExpanded) {  //没有展开隐藏布局
                // Collapsed mode always builds finalSize flags, whatever the list size. Only the
                // rows that the list actually holds are shown.
                for (int i = 0; i < finalSize; i++) {
                    if (i == 0) {
                        isClicked.add(true);// 初始设置为第一个位置为选中状态
                    } else {
                        isClicked.add(false);
                    }
                }
            } else {  //展开布局
                // Example: 6 entries give [true, false, false, false, false, false].
                for (int i = 0; i < list_choose.size(); i++) {
                    if (i == 0) {
                        isClicked.add(true);// 初始设置为第一个位置为选中状态
                    } else {
                        isClicked.add(false);
                    }
                }
            }
        }
    }

    /**
     * Swaps in the new list and mode, then appends one false flag for each index from finalSize up
     * to size minus one, keeping existing flags and the current selection. For example, 7 entries
     * append 3 flags and 3 entries append none. list_choose must be non-null here because its size
     * is read.
     */
    public void setList_choose(List<DetailsAllDynasty> list_choose, boolean isExpanded) {
        this.list_choose = list_choose;
        this.isExpanded = isExpanded;

        for (int i = 0; i < list_choose.size(); i++) {
            if (i >= finalSize) {
                isClicked.add(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public ChooseBarHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_appreciate_home_rhesis_choosebar_adapter, parent, false);
        ChooseBarHolder chooseBarHolder = new ChooseBarHolder(view);
        return chooseBarHolder;
    }

    @Override
    public void onBindViewHolder(final ChooseBarHolder holder, final int position) {

        if (isClicked.get(position)) {
            holder.tvChooseBarAppreciateHomeRhesisFragmentRecyclerviewItem.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.tvChooseBarAppreciateHomeRhesisFragmentRecyclerviewItem.setTextColor(context.getResources().getColor(R.color.color_drak_gray));
        }
        holder.tvChooseBarAppreciateHomeRhesisFragmentRecyclerviewItem.setText(list_choose.get(position).getTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag first keeps the selection to one entry, and
                // notifyDataSetChanged rebinds all visible rows so the previous choice loses
                // colorPrimary.
                for (int i = 0; i < isClicked.size(); i++) {
                    isClicked.set(i, false);
                }
                isClicked.set(position, true);
                notifyDataSetChanged();
                chooseBarCallBack.onChooseBar(list_choose.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        if (list_choose != null) {
            // Collapsed count is capped at finalSize and never exceeds the list length.
            if (!isExpanded) {
                // Example: 2 entries give 2 rows, and 9 entries give 4.
                return Math.min(finalSize, list_choose.size());
            } else {
                return list_choose.size();
            }
        } else {
            return 0;
        }
    }

    /**
     * ButterKnife fills the annotated TextView from itemView when the holder is built.
     */
    class ChooseBarHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_chooseBar_appreciateHomeRhesisFragment_recyclerview_item)
        TextView tvChooseBarAppreciateHomeRhesisFragmentRecyclerviewItem;

        public ChooseBarHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
