/*
 * Lists the signed-in user's collected albums and lets the user open or un-collect each one.
 * onResume calls initData, which requests the collection under the task name getSpecialCollect;
 * onSuccess routes on that name, stores the returned list and hands it to initAlbumData, which
 * either builds a fresh AlbumMenuAdapter or shows the empty view. Un-collecting from a row's
 * dialog sends deletSpecialCollect, and a true status triggers the same reload, so the list always
 * comes back from the server rather than being edited locally.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck.appreciationnotesdisck.mycollectiondisck;

import android.content.Intent;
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
import com.bigdata.disck.activity.expertdisck.CollectionActivity;
import com.bigdata.disck.base.BaseFragment;
import com.bigdata.disck.model.CollectionAlbumEntry;
import com.bigdata.disck.model.ExpertCollectionInfo;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.ResultStatus;
import com.bigdata.disck.utils.ToastUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import net.lemonsoft.lemonhello.LemonHelloAction;
import net.lemonsoft.lemonhello.LemonHelloInfo;
import net.lemonsoft.lemonhello.LemonHelloView;
import net.lemonsoft.lemonhello.interfaces.LemonHelloActionDelegate;

/**
 * 我的收藏 - 专辑：列出收藏的专辑，点击进入专辑页，可取消收藏
 */
public class MyCollectionAlbumFargment extends BaseFragment {
    @BindView(R.id.rv_collection_album)
    RecyclerView rvCollectionAlbum;
    @BindView(R.id.rl_not_data)
    RelativeLayout rlNotData;
    /**
     * Replaced with a new instance on every successful load; rows are never updated in place.
     */
    AlbumMenuAdapter adapter;
    /**
     * Read in onCreateView, which runs before onResume, so initData has it by the time it sends a
     * request.
     */
    String userId;
    /**
     * Overwritten by each server response, and becomes null if the response data is null.
     */
    List<CollectionAlbumEntry> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_collection_album, container, false);
        ButterKnife.bind(this, view);
        userId = MainApplication.getInstance().getUserInfo().getUserId();
        return view;
    }

    private void initData() {
        // The task name given here is the key onSuccess matches to route the response.
        executeTask(mService.getSpecialCollect(userId), "getSpecialCollect");
    }

    private void initAlbumData() {
        // A null list and an empty list both show rlNotData; for example a user with zero
        // collected albums sees only the empty view.
        if (list != null && list.size() > 0) {
            rvCollectionAlbum.setVisibility(View.VISIBLE);
            rlNotData.setVisibility(View.GONE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvCollectionAlbum.setLayoutManager(linearLayoutManager);
            adapter = new AlbumMenuAdapter(list);
            rvCollectionAlbum.setAdapter(adapter);
            // Fixed size lets the list skip re-measuring itself when its adapter content changes.
            rvCollectionAlbum.setHasFixedSize(true);
            rvCollectionAlbum.setNestedScrollingEnabled(false);
        } else {
            rvCollectionAlbum.setVisibility(View.GONE);
            rlNotData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess(String taskName, HttpResult result) {
        super.onSuccess(taskName, result);
        // Runs for every successful response, so the dialog shown before a delete or a reload is
        // closed before the result is checked.
        closeDialog();
        if (result.isSucceeded()) {
            if ("getSpecialCollect".equals(taskName)) {
                // The unchecked cast relies on the getSpecialCollect service returning a list of
                // CollectionAlbumEntry as its data.
                list = (List<CollectionAlbumEntry>) result.getResult().getData();
                initAlbumData();
            } else if ("deletSpecialCollect".equals(taskName)) {
                ResultStatus resultStatus = (ResultStatus) result.getResult().getData();
                // Only a true status reloads; the new dialog stays open until the reload's own
                // onSuccess or onFailure closes it.
                if (resultStatus.isStatus()) {
                    showDialog("正在加载...");
                    executeTask(mService.getSpecialCollect(userId), "getSpecialCollect");
                } else {
                    ToastUtils.showToast("删除失败");
                }
            }
        } else {
            // Reached for any task when the server reports failure, so the list already on screen
            // stays as it is.
            ToastUtils.showToast("请求失败");
        }
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        // Network errors for both loading and deleting show the same message and leave the list
        // unchanged.
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
        closeDialog();
    }

    class AlbumMenuAdapter extends RecyclerView.Adapter<AlbumMenuAdapter.AlbumMenuHolder> {
        List<CollectionAlbumEntry> list_album = new ArrayList<>();

        public AlbumMenuAdapter(List<CollectionAlbumEntry> list) {
            // Keeps the list instance passed in rather than a copy.
            list_album = list;
        }

        @Override
        public AlbumMenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_my_special_column, parent, false);
            return new AlbumMenuHolder(view);
        }

        @Override
        public void onBindViewHolder(AlbumMenuHolder holder, int position) {
            final CollectionAlbumEntry albumEntry = list_album.get(position);
            final ExpertCollectionInfo specialInfo = albumEntry.getSpecialInfo();
            // With no special info, the cover, title and profile are not set, but the row still
            // gets both click handlers.
            if (specialInfo != null) {
                if (specialInfo.getImage() != null) {
                    // Glide is tied to the activity, so the load is dropped when the activity is
                    // destroyed.
                    Glide.with(getActivity()).load(specialInfo.getImage()).into(holder.ivSpecialCover);
                }
                holder.tvSpecialTitle.setText(specialInfo.getTitle());
                holder.tvSpecialProfile.setText(specialInfo.getExpert());
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), CollectionActivity.class);
                    // The collection entry's own id is passed, not an id from specialInfo.
                    intent.putExtra("id", albumEntry.getId());
                    startActivity(intent);
                }
            });
            // The more label opens a confirm dialog; only the confirm action sends a request.
            holder.tvSpecialMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LemonHelloInfo info = new LemonHelloInfo()
                            .setTitle("确定要取消收藏该专辑吗？")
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
                                    // The entry id sent here is the same id passed to the album
                                    // page; the result arrives in onSuccess under
                                    // deletSpecialCollect.
                                    executeTask(mService.deletSpecialCollect(userId, albumEntry.getId()), "deletSpecialCollect");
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
            return list_album != null ? list_album.size() : 0;
        }

        class AlbumMenuHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.iv_special_cover)
            ImageView ivSpecialCover;
            @BindView(R.id.tv_special_title)
            TextView tvSpecialTitle;
            @BindView(R.id.tv_special_profile)
            TextView tvSpecialProfile;
            @BindView(R.id.tv_special_more)
            TextView tvSpecialMore;

            public AlbumMenuHolder(View itemView) {
                super(itemView);
                // Runs the generated AlbumMenuHolder_ViewBinding, which throws if the row layout
                // lacks any of the four ids.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refetches the list each time the fragment comes back to the
        // foreground.
        initData();
    }
}
