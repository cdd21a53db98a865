/*
 * Shows the signed-in user's collected famous quotes as a vertical list, or an empty-state panel
 * when there are none. onCreateView binds the views, reads the user id and starts the
 * "getRhesisCollect" request. onSuccess dispatches on the task name: a fetch result replaces the
 * list and builds a new adapter, and a successful "deletRhesisCollect" result triggers a fresh
 * fetch. Each row opens a details screen when tapped. Its "more" view opens a bottom popup whose
 * delete entry asks for confirmation before sending the delete request. The request callbacks and
 * the inner adapter share the fragment's userId field and the service.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck.appreciationnotesdisck.mycollectiondisck;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.base.BaseFragment;
import com.bigdata.disck.model.CollectionRhesisEntry;
import com.bigdata.disck.model.DetailsRhesisEntry;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.ResultStatus;
import com.bigdata.disck.utils.JumpUtils;
import com.bigdata.disck.utils.ToastUtils;
import com.example.zhouwei.library.CustomPopWindow;

import java.util.ArrayList;
import java.util.List;

import net.lemonsoft.lemonhello.LemonHelloAction;
import net.lemonsoft.lemonhello.LemonHelloInfo;
import net.lemonsoft.lemonhello.LemonHelloView;
import net.lemonsoft.lemonhello.interfaces.LemonHelloActionDelegate;

public class MyCollectionRhesisFragment extends BaseFragment {

    @BindView(R.id.rv_collection_rhesis)
    RecyclerView rvCollectionRhesis;
    @BindView(R.id.rl_not_data)
    RelativeLayout rlNotData;
    /**
     * 用户ID
     */
    String userId;
    /**
     * Holds the entries from the last "getRhesisCollect" response. Each load replaces the whole
     * list rather than adding to it.
     */
    List<CollectionRhesisEntry>   list = new ArrayList<>();
    /**
     * A new adapter is built on every successful load, so a reload after a delete swaps in a fresh
     * adapter rather than updating the old one.
     */
    private RhesisMenuAdapter rhesisMenuAdapter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_collection_rhesis, container, false);
        ButterKnife.bind(this, view);
        // The user id is read once here and reused by both the fetch request and the delete
        // request.
        userId = MainApplication.getInstance().getUserInfo().getUserId();
        // The reply comes back through onSuccess or onFailure with this task name, which must
        // match the string compared in onSuccess.
        executeTask(mService.getRhesisCollect(userId),"getRhesisCollect");
        return view;
    }

    @Override
    public void onSuccess(String taskName, HttpResult result) {
        super.onSuccess(taskName, result);
        // The dialog is closed before the status check, so the loading dialog shown before a
        // reload is dismissed even when the result is not a success.
        closeDialog();
        // When the result is not a success, the shown list stays as it is and no message appears.
        if (result.isSucceeded()) {
            if ("getRhesisCollect".equals(taskName)){
                // This is an unchecked cast: the data for this task is taken to be a list of
                // CollectionRhesisEntry.
                list = (List<CollectionRhesisEntry>) result.getResult().getData();
                initRhesis();
            }else if ("deletRhesisCollect".equals(taskName)){
                // The status reports whether the server removed the entry.
                ResultStatus status = (ResultStatus) result.getResult().getData();
                //删除成功
                if (status.isStatus()){
                    showDialog("正在加载...");
                    // The whole collection is fetched again instead of the row being removed
                    // locally. The reply re-enters this method as "getRhesisCollect" and rebuilds
                    // the adapter.
                    executeTask(mService.getRhesisCollect(userId), "getRhesisCollect");
                }else {
                    ToastUtils.showToast("删除失败");
                }
            }
        }
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        // The same message is shown for any failed task, whether a fetch or a delete.
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
        closeDialog();
    }

    /**
     * 名句收藏
     */
    private void initRhesis() {
        // A null or empty list leads to the empty-state branch. For example, deleting the last
        // entry causes a reload that returns no entries, so the panel is shown.
        if (list!=null&&list.size()>0){
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvCollectionRhesis.setLayoutManager(linearLayoutManager);
            rhesisMenuAdapter = new RhesisMenuAdapter(list, getContext());
            rvCollectionRhesis.setAdapter(rhesisMenuAdapter);
            rvCollectionRhesis.setHasFixedSize(true);
            // Nested scrolling is turned off for the list.
            rvCollectionRhesis.setNestedScrollingEnabled(false);
        }else {
            rvCollectionRhesis.setVisibility(View.GONE);
            rlNotData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Holds one row's views. ButterKnife.bind in the constructor fills the annotated fields.
     */
    class RhesisMenuHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_rhesis_item_recyclerview_rhesis_adapter)
        TextView tv_rhesis;
        @BindView(R.id.tv_author_item_recyclerview_rhesis_adapter)
        TextView tv_autor;
        @BindView(R.id.tv_title_item_recyclerview_rhesis_adapter)
        TextView tv_title;
        @BindView(R.id.ll_rhesis_info)
        LinearLayout llRhesisInfo;
        @BindView(R.id.tv_more)
        TextView tvMore;

        public RhesisMenuHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Shows each entry's quote text, title and author name, all read from the entry's nested
     * rhesis info, and wires the row's click targets.
     */
    class RhesisMenuAdapter extends RecyclerView.Adapter<RhesisMenuHolder> {
        /**
         * The constructor replaces this initial empty list with its argument. getItemCount guards
         * against a null argument.
         */
        private List<CollectionRhesisEntry> list = new ArrayList<>();
        private CustomPopWindow customPopWindow;
        Context context;

        public RhesisMenuAdapter(List<CollectionRhesisEntry> list, Context context) {
            this.list = list;
            this.context = context;
        }

        @Override
        public RhesisMenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collection_rhesis_menu, parent, false);
            return new RhesisMenuHolder(view);
        }

        @Override
        public void onBindViewHolder(RhesisMenuHolder holder, final int position) {
            // The entry is captured as final so that the details click listener can use it after
            // binding.
            final DetailsRhesisEntry rhesisEntry = list.get(position).getRhesisInfo();
            holder.tv_rhesis.setText(rhesisEntry.getCont());
            holder.tv_title.setText(rhesisEntry.getTitle());
            holder.tv_autor.setText(rhesisEntry.getName());
            holder.llRhesisInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the details screen with this row's id, quote text and author name.
                    JumpUtils.startRhesisDetailsActivity(context,rhesisEntry.getId()
                            , rhesisEntry.getCont(), rhesisEntry.getName(), true);
                }
            });
            holder.tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position captured at bind time is passed on. It is used again to index
                    // the list when the delete is confirmed.
                    showRhesisMorePopView(position);
                }
            });
        }

        /**
         * Builds a new popup on every call and overwrites customPopWindow. The delete and cancel
         * listeners dismiss whichever popup was built most recently.
         */
        private void showRhesisMorePopView(final int position) {
            final View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_collection_author_and_rhesis_more, null);
            // The share row is hidden, so the popup offers only delete and cancel.
            contentView.findViewById(R.id.rl_share).setVisibility(View.GONE);
            contentView.findViewById(R.id.rl_collection_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The popup is dismissed before the confirmation dialog opens, so only the
                    // dialog remains on screen.
                    customPopWindow.dissmiss();
                    LemonHelloInfo info = new LemonHelloInfo()
                            .setTitle("确定要取消收藏该名句吗？")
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
                                    // Sends the user id together with the selected row's rhesis
                                    // id. The reply is handled in onSuccess under
                                    // "deletRhesisCollect".
                                    executeTask(mService.deletRhesisCollect(userId,list.get(position).getRhesisInfo().getId()),"deletRhesisCollect");
                                    helloView.hide();
                                }
                            }));
                    info.show(getActivity());
                }
            });
            contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    customPopWindow.dissmiss();
                }
            });
            // The popup is as wide as its parent and as tall as its content. It is anchored at the
            // bottom using the list view, with the background dimmed at alpha 0.7.
            customPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                    .setView(contentView)
                    .enableBackgroundDark(true)
                    .setBgDarkAlpha(0.7f)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .create()
                    .showAtLocation(rvCollectionRhesis, Gravity.BOTTOM, 0, 0);
        }

        @Override
        public int getItemCount() {
            // A null list yields zero rows.
            return list != null ? list.size() : 0;
        }
    }
}
