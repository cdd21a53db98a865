/*
 * Shows every topic in a three-column grid and opens ThemePoemsSelectorActivity for the tapped
 * one. onCreateView binds the views and calls initData, which installs an empty adapter and starts
 * the "allTopics" request through the base class. onSuccess later refills themeList, the list the
 * adapter reads for its count and its rows, and refreshes the grid. The request is sent each time
 * the view is created, so every new view reloads the list.
 */
package com.bigdata.disck.fragment.studydetail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigdata.disck.R;
import com.bigdata.disck.activity.studydisck.ThemePoemsSelectorActivity;
import com.bigdata.disck.base.BaseFragment;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.SortEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 定制学习计划-按主题：列出所有题材，点击进入该题材的诗文选择
 */
public class CustomThemeFragment extends BaseFragment {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    private Unbinder unbinder;
    /**
     * Starts empty, so the grid shows nothing until the reply arrives; ThemeAdapter reads this
     * field for both its size and its rows.
     */
    private List<SortEntry> themeList = new ArrayList<>();
    private ThemeAdapter themeAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_study_customplan_theme, container, false);
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    private void initData() {
        rvContent.setLayoutManager(new GridLayoutManager(getContext(), 3));
        themeAdapter = new ThemeAdapter();
        rvContent.setAdapter(themeAdapter);
        // The adapter is created and set before the request starts, so onSuccess can call
        // notifyDataSetChanged on it; "allTopics" is the key onSuccess matches, so a change here
        // must be mirrored there.
        executeTask(mService.getAllTopics(), "allTopics");
    }

    @Override
    public void onSuccess(String taskName, HttpResult result) {
        // A reply that did not succeed, or that belongs to another task, leaves the current list
        // and grid untouched.
        if (result.isSucceeded()) {
            if ("allTopics".equals(taskName)) {
                // Unchecked cast: the data of this task is taken to be a List of SortEntry.
                List<SortEntry> list = (List<SortEntry>) result.getResult().getData();
                // Clearing before adding makes a repeated reply replace the list rather than
                // append to it; null data leaves the grid empty.
                themeList.clear();
                if (list != null) {
                    themeList.addAll(list);
                }
                themeAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Holds no data of its own and reads the outer themeList, so it shows changes only after
     * notifyDataSetChanged.
     */
    class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ItemViewHolder> {

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_more_appreciatehomeclassifyfragment, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            final SortEntry entry = themeList.get(position);
            holder.tvName.setText(entry.getName());
            // A new listener is set on every bind because recycled cells are reused for other
            // positions; the final entry ties each click to the topic of this row.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), ThemePoemsSelectorActivity.class);
                    // The selector receives the topic id under "id" and its name under "title".
                    intent.putExtra("id", entry.getId());
                    intent.putExtra("title", entry.getName());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return themeList.size();
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_more_item_recyclerview_more_appreciatehomeclassifyfragment)
            TextView tvName;

            ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
