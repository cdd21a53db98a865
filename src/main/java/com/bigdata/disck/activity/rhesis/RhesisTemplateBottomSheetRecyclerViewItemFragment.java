/*
 * Shows the image templates of one category as a four-column grid and reports the tapped template
 * to the hosting activity. onAttach captures the activity as the listener, and onViewCreated reads
 * the category and an optional preselected index from the arguments and starts the list request.
 * onSuccess then builds the grid and its adapter. The adapter keeps the index of the framed cell,
 * highlights it on every bind, and moves the frame and calls the listener when a cell is clicked.
 */
package com.bigdata.disck.activity.rhesis;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigdata.disck.R;
import com.bigdata.disck.base.BaseFragment;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.RhesisImageTemplateEntry;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.widget.DividerItemDecoration;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class RhesisTemplateBottomSheetRecyclerViewItemFragment extends BaseFragment {

    /**
     * Set in onAttach only when the host activity implements the interface; every cell click calls
     * it.
     */
    public RhesisTemplateSelectListener rhesisTemplateSelectListener;

    @BindView(R.id.recyclerview_item)
    RecyclerView recyclerview_item;
    private TemplateItemFragmentAdapter templateItemFragmentAdapter;
    /**
     * Passed back with each selection as the listener's type argument.
     */
    String categoryId;
    /**
     * Index of the template to frame when the grid first appears, or 9999 when none was passed.
     */
    int oldTemplatePosition;

    public RhesisTemplateBottomSheetRecyclerViewItemFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.rhesis_template_bottom_sheet_recycler_view_fragment, container, false);
        ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof RhesisTemplateSelectListener) {
            rhesisTemplateSelectListener = (RhesisTemplateSelectListener) activity;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // The arguments must contain categoryId, and its value is kept as text through toString.
        categoryId = bundle.get("categoryId").toString();
        if (bundle.get("templatePosition") != null) {
            oldTemplatePosition = bundle.getInt("templatePosition");
        }else{
            // 9999 equals the adapter's initial oldPosition, so it acts as the no-selection marker
            // and no cell is framed at start.
            oldTemplatePosition = 9999;
        }
        // The task name is the key onSuccess compares to tell which request completed.
        executeTask(mService.listRhesisTemplate(categoryId), "listRhesisTemplate");
    }


    @Override
    public void onSuccess(String taskName, HttpResult result) {
        // The progress dialog is closed before the result is checked, so it is dismissed on both
        // success and error results.
        closeDialog();
        if (result.isSucceeded()) {
            //加载列表
            if (taskName.equals("listRhesisTemplate")) {
                ArrayList<RhesisImageTemplateEntry> template_list = (ArrayList<RhesisImageTemplateEntry>) result.getResult().getData();
                // Four columns, with items filling rows top to bottom.
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4, OrientationHelper.VERTICAL);
                recyclerview_item.setLayoutManager(layoutManager);
                templateItemFragmentAdapter = new TemplateItemFragmentAdapter(template_list);
                recyclerview_item.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
                recyclerview_item.setAdapter(templateItemFragmentAdapter);
                recyclerview_item.setHasFixedSize(true);
                // Nested scrolling is turned off, so the list does not pass nested scroll events
                // to its parent.
                recyclerview_item.setNestedScrollingEnabled(false);
            } else {
                ToastUtils.showToast("请求失败");
            }
        }
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        closeDialog();
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
    }


    class TemplateItemFragmentAdapter extends RecyclerView.Adapter<TemplateItemFragmentAdapter.AuthorFragmentPoetryHolder> {

        /**
         * The constructor replaces this list with the one from the response, and addDataList
         * appends to that same list, which getItemCount reads.
         */
        ArrayList<RhesisImageTemplateEntry> rhesis_image_template_list = new ArrayList<>();

        public TemplateItemFragmentAdapter(ArrayList<RhesisImageTemplateEntry> list_poetry) {
            this.rhesis_image_template_list = list_poetry;
        }

        public void addDataList(ArrayList<RhesisImageTemplateEntry> items) {
            rhesis_image_template_list.addAll(items);
        }

        @Override
        public AuthorFragmentPoetryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rhesis_template_bottom_sheet_recycler_view_item_fragment, parent, false);
            return new AuthorFragmentPoetryHolder(view);
        }

        /**
         * Adapter position of the framed cell, or 9999 until a cell has been framed.
         */
        int oldPosition = 9999; //上一个背景选择的位置
        /**
         * Holds the layout that currently draws the selection frame, so the next click can clear
         * it.
         */
        LinearLayout cardImageLayoutaaa;

        @Override
        public void onBindViewHolder(final TemplateItemFragmentAdapter.AuthorFragmentPoetryHolder holder, final int position) {
            // Runs on every bind, so the selected template is highlighted again after recycling
            // and other cells are cleared.
            if (oldPosition == 9999 && oldTemplatePosition == position) {              //直接选中传入的模板
                oldPosition = position;
            }
            if (oldPosition == position) {
                holder.cardImageLayout.setBackground(getResources().getDrawable(R.drawable.rhesis_template_bottom_sheet_recycle_view_item_shape));
                cardImageLayoutaaa = holder.cardImageLayout;
            } else {
                holder.cardImageLayout.setBackground(null);
            }

            holder.cardImageLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The previous frame is cleared only once some cell has been selected.
                    if (oldPosition != 9999)
                        cardImageLayoutaaa.setBackground(null);
                    holder.cardImageLayout.setBackground(getResources().getDrawable(R.drawable.rhesis_template_bottom_sheet_recycle_view_item_shape));      //设置选中框
                    // Sends the template entry, the category id and the clicked position to the
                    // host activity.
                    rhesisTemplateSelectListener.onUserSelected(rhesis_image_template_list.get(position), categoryId, position);            //返回到activity处理
                    cardImageLayoutaaa = (LinearLayout) v;
                    oldPosition = position;
                }
            });
            // Glide.with(fragment) ties the thumbnail load to this fragment's lifecycle.
            Glide.with(RhesisTemplateBottomSheetRecyclerViewItemFragment.this).load(rhesis_image_template_list.get(position).getBackImageThumUrl()).into(holder.cardImage);
        }

        @Override
        public int getItemCount() {
            // A null list from the response yields an empty grid instead of a size call on null.
            return rhesis_image_template_list != null ? rhesis_image_template_list.size() : 0;
        }

        class AuthorFragmentPoetryHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.card_image)
            ImageView cardImage;

            @BindView(R.id.card_image_layout)
            LinearLayout cardImageLayout;

            public AuthorFragmentPoetryHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    public interface RhesisTemplateSelectListener {
        void onUserSelected(RhesisImageTemplateEntry rhesisImageTemplateEntry, String type, int position);
    }
}
