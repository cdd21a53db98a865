/*
 * Shows a list of appreciation-activity entries, fetched from the server, in a RecyclerView.
 * onCreateView inflates the layout, binds the recycler view through ButterKnife and starts the
 * request tagged "AppreciateActivity". onResume starts the same request again. The base class
 * reports the outcome through onSuccess or onFailure. A successful, non-null list reaches
 * initData, which builds a new adapter and layout manager on every call. The binding made in
 * onCreateView is released in onDestroyView.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigdata.disck.R;
import com.bigdata.disck.adapter.AppreciateActivityAdapter;
import com.bigdata.disck.base.BaseFragment;
import com.bigdata.disck.model.AppreciateActivityEntry;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.test.AuthorEntity;
import com.bigdata.disck.utils.ToastUtils;

import java.util.List;

public class AppreciateActivityFragment extends BaseFragment {
    @BindView(R.id.recyclerview_AppreciateActivityFragment)
    RecyclerView mRecyclerView;
    AppreciateActivityAdapter mAppreciateActivityAdapter;

    AuthorEntity authorEntity;
    Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle state) {
        View mView = inflater.inflate(R.layout.fragment_appreciate_activity, parent, false);
        // Binding has to come before any use of mRecyclerView, because it looks that view up in
        // the layout just inflated.
        unbinder = ButterKnife.bind(this, mView);
        executeTask(mService.getAppreciateActivity(1), "AppreciateActivity");
        return mView;
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        unbinder.unbind();
    }



    @Override
    public void onSuccess(String taskName, HttpResult result) {
        super.onSuccess(taskName, result);
        if (result.isSucceeded()) {
            // The tag must equal the string passed to executeTask, or the result is ignored here.
            if (taskName.equals("AppreciateActivity")) {
                // This is an unchecked cast: the payload for this tag is taken to be a list of
                // entries. A null list leaves whatever adapter is already set in place.
                List<AppreciateActivityEntry> mlist=(List<AppreciateActivityEntry>)result.getResult().getData();
                if (mlist!=null){
                    initData(mlist);
                }
            }
        } else {
            ToastUtils.showToast("请求失败");
        }
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
    }

    private void initData(List<AppreciateActivityEntry> activityEntryList){

        mAppreciateActivityAdapter = new AppreciateActivityAdapter(getContext(), activityEntryList);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAppreciateActivityAdapter);
    }

    @Override
    public void onResume(){
        super.onResume();
        executeTask(mService.getAppreciateActivity(1), "AppreciateActivity");
    }
}
