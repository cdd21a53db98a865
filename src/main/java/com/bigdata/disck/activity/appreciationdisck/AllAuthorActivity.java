/*
 * Shows all authors grouped by dynasty. onCreate shows a loading dialog and starts the "AllAuthor"
 * request. On a succeeded response, onSuccess copies each entry's dynasty into a selector list,
 * puts "全部" at its front, and calls initData to fill both lists. The horizontal selector and the
 * four-column author grid share the activity's data and dynasty list. Tapping a selector item
 * highlights it and scrolls the grid to that dynasty's position.
 */
package com.bigdata.disck.activity.appreciationdisck;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.R;
import com.bigdata.disck.adapter.AllAuthorAdapter;
import com.bigdata.disck.adapter.SectionedSpanSizeLookup;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.model.AllAuthorEntry;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部名家页面
 */
public class AllAuthorActivity extends CommonBaseActivity {

    //recyclerview按朝代选择名家条
    @BindView(R.id.recyclerview_allAuthorActivity_chooseDynasty)
    RecyclerView recyclerviewChooseDynasty;
    //recyclerview网格显示名家
    @BindView(R.id.recyclerview_allAuthorActivity_allDynasty)
    RecyclerView recyclerviewAllDynasty;
    @BindView(R.id.allAuthorActivity_toolbar_back)
    TextView tv_back;
    @BindView(R.id.allAuthorActivity_toolbar_title)
    TextView tv_toolbarTitle;
    @BindView(R.id.ll_toolbar_search_AllAuthorActivity)
    LinearLayout ll_toolbarSearch;
    //朝代选择栏，数据到来后显示
    @BindView(R.id.rl_bar_allAuthorActivity_chooseDynasty)
    RelativeLayout relativeLayoutBar;

    //展示名家总数据
    private List<AllAuthorEntry> data;
    private AllAuthorAdapter allAuthorAdapter;
    //朝代选择栏数据
    private List<String> list_chooseDynasty = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allauthor);
        // Binding must come after setContentView so the annotated fields can find their views;
        // until then every bound field is null.
        ButterKnife.bind(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));
        showDialog("正在加载...");
        // The task name "AllAuthor" is the key that onSuccess compares against to recognize this
        // response.
        executeTask(mService.getAllAuthor(), "AllAuthor");
    }

    @OnClick({R.id.allAuthorActivity_toolbar_back, R.id.ll_toolbar_search_AllAuthorActivity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.allAuthorActivity_toolbar_back:
                finish();
                break;
            case R.id.ll_toolbar_search_AllAuthorActivity:
                Intent intent = new Intent();
                intent.setClass(mContext, SearchViewActivity.class);
                startActivity(intent);
                break;
            default:
        }
    }

    @Override
    public void onSuccess(String taskName, final HttpResult response) {
        super.onSuccess(taskName, response);
        // The dialog is closed before the success check, so it also goes away for unsuccessful
        // responses.
        closeDialog();
        //若请求成功
        if (response.isSucceeded()) {
            // Only the "AllAuthor" task is handled; a succeeded response with any other task name
            // changes nothing.
            if (taskName.equals("AllAuthor")) {
                //开始显示朝代选择栏
                relativeLayoutBar.setVisibility(View.VISIBLE);

                //获取名家总数据
                data = (List<AllAuthorEntry>) response.getResult().getData();
                // If data is null, the bar is already visible but neither list gets an adapter.
                if (data != null) {
                    //获取到名家数据之后获取朝代选择数据
                    list_chooseDynasty.clear();
                    for (int i = 0; i < data.size(); i++) {
                        // One name is added per entry, in data order. After "全部" is inserted,
                        // selector index i+1 matches entry i; for example, three entries give four
                        // selector items.
                        list_chooseDynasty.add(data.get(i).getDynasty());
                    }
                    //因为‘全部’朝代在数据中不存在，所以需要拼接
                    list_chooseDynasty.add(0, "全部");
                    //数据获取准备完毕，开始填充数据
                    initData();
                }
            }
        } else {
            ToastUtils.showToast("请求失败");
        }
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        closeDialog();
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
    }

    /**
     * Requires data to be non-null and list_chooseDynasty to be filled. Fresh adapters and layout
     * managers are created on every call.
     */
    private void initData() {
        //朝代选择初始化，为横向
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerviewChooseDynasty.setLayoutManager(manager);
        ChooseDynastyAdapter chooseDynastyAdapter = new ChooseDynastyAdapter(list_chooseDynasty);
        recyclerviewChooseDynasty.setAdapter(chooseDynastyAdapter);

        //全部名家Item展示
        allAuthorAdapter = new AllAuthorAdapter(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setSpanSizeLookup(new SectionedSpanSizeLookup(allAuthorAdapter, gridLayoutManager));
        recyclerviewAllDynasty.setLayoutManager(gridLayoutManager);
        recyclerviewAllDynasty.setAdapter(allAuthorAdapter);
        allAuthorAdapter.setData(data, false);
    }

    //选择朝代，横向
    class ChooseDynastyAdapter extends RecyclerView.Adapter<ChooseDynastyAdapter.ChooseDynastyHolder> {

        /**
         * This is the same list object as the activity field, not a copy, so it reflects any
         * changes made there.
         */
        List list_chooseDynasty;
        List<Boolean> isClicks;


        public ChooseDynastyAdapter(List list_chooseDynasty) {
            this.list_chooseDynasty = list_chooseDynasty;
            isClicks = new ArrayList<>();
            // The first flag is true and the rest are false, so "全部" starts selected. For an empty
            // list, isClicks stays empty.
            for (int i = 0; i < list_chooseDynasty.size(); i++) {
                if (list_chooseDynasty != null && list_chooseDynasty.size() > 0) {
                    if (i == 0) {
                        isClicks.add(true);
                    } else {
                        isClicks.add(false);
                    }
                }
            }
        }


        @Override
        public ChooseDynastyAdapter.ChooseDynastyHolder onCreateViewHolder(ViewGroup parent, int viewType) {


            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_dynastychoose_allauthoractivity, parent, false);
            return new ChooseDynastyHolder(view);
        }


        @Override
        public void onBindViewHolder(ChooseDynastyHolder holder, final int position) {

            holder.tv_chooseDynasty.setText(list_chooseDynasty.get(position).toString());
            //颜色的切换
            if (true == isClicks.get(position)) {
                holder.tv_chooseDynasty.setTextColor(getResources().getColor(R.color.color_messageTab_true));
            } else {
                holder.tv_chooseDynasty.setTextColor(getResources().getColor(R.color.color_drak_gray));
            }
            //切换颜色
            holder.tv_chooseDynasty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // All flags are cleared before the tapped one is set, so exactly one item
                    // stays selected. notifyDataSetChanged then rebinds the items so the previous
                    // highlight is recolored.
                    for (int i = 0; i < isClicks.size(); i++) {
                        isClicks.set(i, false);
                    }
                    isClicks.set(position, true);
                    notifyDataSetChanged();
                    //判断是否存在在数据中
                    if (allAuthorAdapter.getScrollPosition(list_chooseDynasty.get(position).toString()) != -1) {
                        //全部名家内容项切换为RecyclerView所选项
                        allAuthorAdapter.setData(data,false);
                        ((LinearLayoutManager) recyclerviewAllDynasty.getLayoutManager()).scrollToPositionWithOffset(allAuthorAdapter.getScrollPosition(list_chooseDynasty.get(position).toString()), 0);
                    } else {
                        allAuthorAdapter.setData(data,false);
                        ((LinearLayoutManager) recyclerviewAllDynasty.getLayoutManager()).scrollToPositionWithOffset(0, 0);
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            // A null list counts as zero items.
            return list_chooseDynasty != null ? list_chooseDynasty.size() : 0;
        }


        class ChooseDynastyHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_ChooseDynasty_item_recyclerview_allAuthorActivity)
            TextView tv_chooseDynasty;

            public ChooseDynastyHolder(View itemView) {

                super(itemView);
                // Fills tv_chooseDynasty from the item view; it stays null if this call is
                // skipped.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
