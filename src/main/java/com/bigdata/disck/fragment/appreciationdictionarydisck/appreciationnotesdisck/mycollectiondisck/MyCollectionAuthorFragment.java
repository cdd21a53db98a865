/*
 * Shows the signed-in user's collected authors as a vertical list and lets the user open, share or
 * remove each one. Every onResume requests the collection for the userId read in onCreateView.
 * onSuccess stores the returned list, and initAuthorData then either builds a fresh adapter over
 * it or shows the empty-state layout. Each row's more button opens a bottom popup; its delete
 * action asks for confirmation, sends a removal request and, when the server reports success,
 * requests the collection again so the list is rebuilt. Requests go through executeTask and come
 * back to onSuccess or onFailure keyed by task name.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck.appreciationnotesdisck.mycollectiondisck;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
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
import com.bigdata.disck.model.CollectionAuthorEntry;
import com.bigdata.disck.model.DetailsAuthorEntry;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.ResultStatus;
import com.bigdata.disck.utils.JumpUtils;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.widget.CircleView;
import com.bumptech.glide.Glide;
import com.example.zhouwei.library.CustomPopWindow;

import java.util.ArrayList;
import java.util.List;

import net.lemonsoft.lemonhello.LemonHelloAction;
import net.lemonsoft.lemonhello.LemonHelloInfo;
import net.lemonsoft.lemonhello.LemonHelloView;
import net.lemonsoft.lemonhello.interfaces.LemonHelloActionDelegate;

public class MyCollectionAuthorFragment extends BaseFragment {
    @BindView(R.id.rv_collection_author)
    RecyclerView rvCollectionAuthor;
    @BindView(R.id.rl_not_data)
    RelativeLayout rlNotData;
    /**
     * initAuthorData creates a new adapter on each non-empty load.
     */
    AuthorMenuAdapter adapter;
    /**
     * This is read in onCreateView, which runs before onResume, so it is set by the time initData
     * sends the first request.
     */
    String userId;
    /**
     * Starts empty and is replaced, not appended to, by each getAuthorCollect result; the popup
     * actions also read authors from it by row position.
     */
    List<CollectionAuthorEntry> list = new ArrayList<>();

    public MyCollectionAuthorFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_collection_author, container, false);
        ButterKnife.bind(this,view);
        userId = MainApplication.getInstance().getUserInfo().getUserId();
        return view;
    }


    /**
     * Asks for the author collection. The reply arrives in onSuccess under the task name
     * getAuthorCollect, which must match the string checked there.
     */
    private void initData() {
        executeTask(mService.getAuthorCollect(userId), "getAuthorCollect");
    }

    private void initAuthorData() {
        // A null or empty result hides the list and shows the no-data layout; otherwise the two
        // are swapped the other way, so exactly one of them is visible.
        if (list!=null&&list.size()>0){
            rvCollectionAuthor.setVisibility(View.VISIBLE);
            rlNotData.setVisibility(View.GONE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvCollectionAuthor.setLayoutManager(linearLayoutManager);
            // A new adapter is built over the current list each time instead of notifying the old
            // one, so a list object swapped in by onSuccess is picked up.
            adapter = new AuthorMenuAdapter(list);
            rvCollectionAuthor.setAdapter(adapter);
            rvCollectionAuthor.setHasFixedSize(true);
            rvCollectionAuthor.setNestedScrollingEnabled(false);
        }else {
            rvCollectionAuthor.setVisibility(View.GONE);
            rlNotData.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onSuccess(String taskName, HttpResult result) {
        super.onSuccess(taskName, result);
        // The dialog is closed before the result is checked, so it goes away for success, server
        // failure and unmatched task names alike; the delete branch then reopens it for the
        // reload.
        closeDialog();
        if (result.isSucceeded()){
            if ("getAuthorCollect".equals(taskName)){
                // The unchecked cast relies on the getAuthorCollect response carrying a list of
                // CollectionAuthorEntry.
                list = (List<CollectionAuthorEntry>) result.getResult().getData();
                initAuthorData();
            }else if ("deletAuthorCollect".equals(taskName)){
                ResultStatus resultStatus = (ResultStatus) result.getResult().getData();
                // After a confirmed removal the whole collection is fetched again rather than the
                // row being removed locally. For example, deleting the second of three authors
                // leads to a new two-item list and a new adapter.
                if (resultStatus.isStatus()){
                    showDialog("正在加载...");
                    executeTask(mService.getAuthorCollect(userId), "getAuthorCollect");
                }else {
                    ToastUtils.showToast("删除失败");
                }
            }
        }else {
            ToastUtils.showToast("请求失败");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        // Any transport failure, for any task, shows the same connection message and closes the
        // loading dialog.
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
        closeDialog();
    }

    /**
     * Adapter over one snapshot of collected authors; each row shows the author's picture, name,
     * dynasty, profile and three counters.
     */
    class AuthorMenuAdapter extends RecyclerView.Adapter<AuthorMenuAdapter.AuthorMenuHolder>{
        List<CollectionAuthorEntry> list_poetry = new ArrayList<>();
        /**
         * Holds the most recently opened popup. The popup's buttons dismiss it through this field,
         * which is assigned when the popup is shown and so is set before any button can be tapped.
         */
        CustomPopWindow customPopWindow;
        public AuthorMenuAdapter(List<CollectionAuthorEntry> list){list_poetry = list;}
        @Override
        public AuthorMenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_collection_author_menu,parent, false);
            AuthorMenuHolder holder = new AuthorMenuHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(AuthorMenuHolder holder, int position) {
            // Each entry wraps the author details that fill the row; the captured authorEntry
            // gives the row click the id it passes to the author details screen.
            final DetailsAuthorEntry authorEntry = list_poetry.get(position).getAuthor();
            // Glide loads the picture into the circular view only when a picture address exists.
            if (authorEntry.getPic() != null) {
                Glide.with(getActivity()).load(authorEntry.getPic()).into(holder.cv_image);
            }
            holder.tv_author.setText(authorEntry.getName());
            holder.tv_dynasty.setText(authorEntry.getDynastySimple());
            holder.tv_poetryContent.setText(authorEntry.getProfile());
            holder.tv_browsingNumber.setText(authorEntry.getPageView());
            holder.tv_shareNumber.setText(authorEntry.getShareAmount());
            holder.tv_collectionNumber.setText(authorEntry.getCollection());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpUtils.startAuthorDetailsActivity(getContext(),authorEntry.getId());
                }
            });
            holder.tvCollectionAuthorMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row position is passed so that the popup's actions act on the same
                    // author.
                    showHothorMorePopView(position);
                }
            });
        }
        /**
         * 弹出作者更多弹窗
         */
        private void showHothorMorePopView(final int position) {
            // Builds the popup content, wires its three buttons and shows the popup anchored to
            // the bottom of the list. The buttons read the author at position from the fragment's
            // list.
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_collection_author_and_rhesis_more, null);
            contentView.findViewById(R.id.rl_share).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    customPopWindow.dissmiss();
                    // Share first dismisses the popup, then reports the share to the server with
                    // the user's identifier, then opens the share flow for the author. The reply
                    // to the report matches neither named branch in onSuccess.
                    executeTask(mService.authorShareAmount(list.get(position).getAuthor().getId(),
                            MainApplication.getInstance().getUserInfo().getUserIdentifier()), "authorShareAmount");
                    JumpUtils.authorShare(list.get(position).getAuthor(),getContext());
                }
            });
            contentView.findViewById(R.id.rl_collection_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    customPopWindow.dissmiss();
                    // Delete removes nothing by itself: it dismisses the popup and opens a
                    // confirmation dialog. Its cancel action only hides the dialog, and its
                    // confirm action sends the removal with the author's id and the user's id.
                    LemonHelloInfo info = new LemonHelloInfo()
                            .setTitle("确定要取消收藏该作者吗？")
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
                                    executeTask(mService.deletAuthorCollect(list.get(position).getAuthor().getId(), userId), "deletAuthorCollect");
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
            // The popup spans the screen width, wraps its content height and dims the background
            // to 0.7 alpha.
            customPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                    .setView(contentView)
                    .enableBackgroundDark(true)
                    .setBgDarkAlpha(0.7f)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .create()
                    .showAtLocation(rvCollectionAuthor, Gravity.BOTTOM, 0, 0);
        }
        @Override
        public int getItemCount() {
            // Returns 0 for a null list, so an adapter built without data shows no rows.
            return list_poetry!=null?list_poetry.size():0;
        }
        class AuthorMenuHolder extends RecyclerView.ViewHolder{
            @BindView(R.id.circleview_imageOne_item_recyclerview_poetry_appreciateHomeAuthorFragment)
            CircleView cv_image;
            @BindView(R.id.imageview_imageTwo_item_recyclerview_poetry_appreciateHomeAuthorFragment)
            ImageView iv_image;
            @BindView(R.id.tv_author_item_recyclerview_poetry_appreciateHomeAuthorFragment)
            TextView tv_author;
            @BindView(R.id.tv_dynasty_item_recyclerview_poetry_appreciateHomeAuthorFragment)
            TextView tv_dynasty;
            @BindView(R.id.tv_poetryContent_item_recyclerview_poetry_appreciateHomeAuthorFragment)
            TextView tv_poetryContent;
            @BindView(R.id.tv_browsing_number)
            TextView tv_browsingNumber;
            @BindView(R.id.tv_share_number)
            TextView tv_shareNumber;
            @BindView(R.id.tv_collection_number)
            TextView tv_collectionNumber;
            @BindView(R.id.tv_collection_author_more)
            TextView tvCollectionAuthorMore;
            public AuthorMenuHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list when the fragment becomes visible again,
        // such as after returning from the author details screen.
        initData();

    }
}
