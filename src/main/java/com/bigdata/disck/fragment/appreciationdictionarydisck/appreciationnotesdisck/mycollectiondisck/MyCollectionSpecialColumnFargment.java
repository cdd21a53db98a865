/*
 * Shows the signed-in user's collected special columns and lets the user open or un-collect each
 * one. Each resume fires getTopicCollect; onSuccess matches that task name, keeps the returned
 * list and rebuilds the adapter through initSpecialColumnData, or shows rlNotData when nothing
 * came back. Confirming un-collect in a row's dialog sends deletTopicCollect, and a true status
 * starts a fresh getTopicCollect, so after each removal the screen shows the server's list.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck.appreciationnotesdisck.mycollectiondisck;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.base.BaseFragment;
import com.bigdata.disck.model.CollectionSpecialColumnEntry;
import com.bigdata.disck.model.ExpertSpecialColumn;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.ResultStatus;
import com.bigdata.disck.utils.JumpUtils;
import com.bigdata.disck.utils.ToastUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import net.lemonsoft.lemonhello.LemonHelloAction;
import net.lemonsoft.lemonhello.LemonHelloInfo;
import net.lemonsoft.lemonhello.LemonHelloView;
import net.lemonsoft.lemonhello.interfaces.LemonHelloActionDelegate;

/**
 * 我的收藏 - 专栏：列出收藏的专栏，点击进入专栏详情，可取消收藏
 */
public class MyCollectionSpecialColumnFargment extends BaseFragment {
    @BindView(R.id.rv_collection_special_column)
    RecyclerView rvCollectionSpecialColumn;
    @BindView(R.id.rl_not_data)
    RelativeLayout rlNotData;
    /**
     * A new adapter is built per load and holds that load's list.
     */
    SpecialColumnMenuAdapter adapter;
    /**
     * Set in onCreateView before the first onResume request reads it.
     */
    String userId;
    /**
     * Holds the latest server list; null response data sets it to null, which the empty-view check
     * treats like an empty list.
     */
    List<CollectionSpecialColumnEntry> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_collection_special_column, container, false);
        ButterKnife.bind(this, view);
        userId = MainApplication.getInstance().getUserInfo().getUserId();
        return view;
    }

    private void initData() {
        // onSuccess routes the response by the task name passed here.
        executeTask(mService.getTopicCollect(userId), "getTopicCollect");
    }

    private void initSpecialColumnData() {
        // For example, a response with two entries shows two rows and hides rlNotData, while zero
        // entries or null hide the list instead.
        if (list != null && list.size() > 0) {
            rvCollectionSpecialColumn.setVisibility(View.VISIBLE);
            rlNotData.setVisibility(View.GONE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvCollectionSpecialColumn.setLayoutManager(linearLayoutManager);
            adapter = new SpecialColumnMenuAdapter(list);
            rvCollectionSpecialColumn.setAdapter(adapter);
            // Fixed size lets the list skip re-measuring itself when its adapter content changes.
            rvCollectionSpecialColumn.setHasFixedSize(true);
            rvCollectionSpecialColumn.setNestedScrollingEnabled(false);
        } else {
            rvCollectionSpecialColumn.setVisibility(View.GONE);
            rlNotData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess(String taskName, HttpResult result) {
        super.onSuccess(taskName, result);
        // Closing here ends both the delete dialog and the reload dialog shown after a successful
        // delete.
        closeDialog();
        if (result.isSucceeded()) {
            if ("getTopicCollect".equals(taskName)) {
                // The unchecked cast relies on getTopicCollect returning a list of
                // CollectionSpecialColumnEntry as its data.
                list = (List<CollectionSpecialColumnEntry>) result.getResult().getData();
                initSpecialColumnData();
            } else if ("deletTopicCollect".equals(taskName)) {
                ResultStatus resultStatus = (ResultStatus) result.getResult().getData();
                // A false status keeps the current list and only shows a toast.
                if (resultStatus.isStatus()) {
                    showDialog("正在加载...");
                    executeTask(mService.getTopicCollect(userId), "getTopicCollect");
                } else {
                    ToastUtils.showToast("删除失败");
                }
            }
        } else {
            // Any task whose server result is unsuccessful ends here, leaving the displayed list
            // as it was.
            ToastUtils.showToast("请求失败");
        }
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        // Load and delete failures share this message and leave the screen as it was.
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
        closeDialog();
    }

    class SpecialColumnMenuAdapter extends RecyclerView.Adapter<SpecialColumnMenuAdapter.SpecialColumnMenuHolder> {
        List<CollectionSpecialColumnEntry> list_special_column = new ArrayList<>();

        public SpecialColumnMenuAdapter(List<CollectionSpecialColumnEntry> list) {
            // Keeps the fragment's list instance rather than a copy.
            list_special_column = list;
        }

        @Override
        public SpecialColumnMenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_my_special_column, parent, false);
            return new SpecialColumnMenuHolder(view);
        }

        @Override
        public void onBindViewHolder(SpecialColumnMenuHolder holder, int position) {
            final CollectionSpecialColumnEntry specialColumnEntry = list_special_column.get(position);
            // Each entry is expected to carry topic info, since its image, title and id are read
            // directly below.
            final ExpertSpecialColumn topicInfo = specialColumnEntry.getTopicInfo();
            if (topicInfo.getImage() != null) {
                Glide.with(getActivity()).load(topicInfo.getImage()).into(holder.ivSpecialCover);
            }
            holder.tvSpecialTitle.setText(topicInfo.getTitle());
            // The profile line is hidden for every special-column row; the album list inflates the
            // same item_my_special_column layout and fills it.
            holder.tvSpecialProfile.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The topic's id, not the collection entry's, opens the details screen.
                    JumpUtils.startSpecialColumnDetailsActivity(getContext(), topicInfo.getId());
                }
            });
            // Tapping more opens a confirm dialog; cancel only hides it and confirm sends the
            // delete.
            holder.tvSpecialMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LemonHelloInfo info = new LemonHelloInfo()
                            .setTitle("确定要取消收藏该专栏吗？")
                            .setContent(null)
                            .addAction(new LemonHelloAction("取消", getResources().getColor(R.color.color_appreciate_homepage_title), new LemonHelloActionDelegate() {
                                @Override
                                public void onClick(LemonHelloView helloView, LemonHelloInfo helloInfo, LemonHelloAction helloAction) {
                                    helloView.hide();
                                }
                            }))
                            .addAction(new LemonHelloAction("确定", getResources().getColor(R.color.colorPrimary), new LemonHelloActionDelegate() {
                                @Override
                                public void onClick(LemonHelloView helloView, LemonHelloInfo helloInfo, LemonHelloAction helloAction) {
                                    showDialog("正在加载...");
                                    // The same topic id that opens the details screen is the key
                                    // removed from the collection.
                                    executeTask(mService.deletTopicCollect(userId, topicInfo.getId()), "deletTopicCollect");
                                    helloView.hide();
                                }
                            }));
                    info.show(getActivity());
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list gives zero rows.
            return list_special_column != null ? list_special_column.size() : 0;
        }

        class SpecialColumnMenuHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.iv_special_cover)
            ImageView ivSpecialCover;
            @BindView(R.id.tv_special_title)
            TextView tvSpecialTitle;
            @BindView(R.id.tv_special_profile)
            TextView tvSpecialProfile;
            @BindView(R.id.tv_special_more)
            TextView tvSpecialMore;

            public SpecialColumnMenuHolder(View itemView) {
                super(itemView);
                // Runs the generated SpecialColumnMenuHolder_ViewBinding, which throws if any of
                // the four ids is missing.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground refetches the collection from the server.
        initData();
    }
}
