/*
 * Lists tune entries fetched from the server and opens QupaiDetailActivity with the tapped entry's
 * id. onCreate binds the views and builds the adapter over an empty list with a row divider. It
 * then reads the incoming intent and starts the "getTuneList" task behind a loading dialog. On
 * success, the response data, cast to a list of TuneListEntry, replaces the adapter's list. A
 * failure or an unsuccessful result shows a toast, and the back view finishes the activity.
 */
package com.bigdata.disck.activity.appreciationdisck;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.TuneListEntry;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class QupaiExpandActivity extends CommonBaseActivity {
    @BindView(R.id.basetoolbar_white_back)
    TextView basetoolbarWhiteBack;
    @BindView(R.id.basetoolbar_white_title)
    TextView basetoolbarWhiteTitle;
    @BindView(R.id.basetoolbar_white_action)
    TextView basetoolbarWhiteAction;
    @BindView(R.id.toolbar_main)
    Toolbar toolbarMain;
    @BindView(R.id.recyclerview_QupaiExpandActivity)
    RecyclerView mRecyclerview;
    /**
     * -1 is also the value read from the intent when the "typeCode" extra is absent.
     */
    private int type = -1;
    private String typeTitle;
    private QupaiAdapter mQupaiAdapter;
    private List<TuneListEntry> tuneList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qupaiexpand);
        ButterKnife.bind(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));
        // initData runs before the request starts, so mQupaiAdapter exists when the response
        // handler calls updateList.
        initData();
        getDataFromPreActivity();
    }

    @Override
    public void onSuccess(String taskName, HttpResult response) {
        super.onSuccess(taskName, response);
        closeDialog();
        if (response.isSucceeded()) {
            if (taskName.equals("getTuneList")) {
                // The data is cast without a check. A null result still leaves the list showing
                // zero rows through getItemCount.
                List<TuneListEntry> tuneListEntries = (List<TuneListEntry>) response.getResult().getData();
                mQupaiAdapter.updateList(tuneListEntries);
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

    @OnClick(R.id.basetoolbar_white_back)
    public void onViewClicked() {
        finish();
    }

    private void getDataFromPreActivity() {
        Intent intent = getIntent();
        type = intent.getIntExtra("typeCode", -1);
        typeTitle = intent.getStringExtra("typeTitle");
        // The title is a fixed string, whatever extras were read above.
        basetoolbarWhiteTitle.setText("曲牌拓展");
        showDialog("正在加载...");
        executeTask(mService.getTuneList(), "getTuneList");
    }

    private void initData() {
        // mContext feeds the adapter's own inflater, while onCreateViewHolder inflates from the
        // parent's context instead.
        mQupaiAdapter = new QupaiAdapter(tuneList, mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(manager);
        // Draws a divider between rows in the vertical direction, matching the layout manager's
        // orientation.
        DividerItemDecoration divider = new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL);
        mRecyclerview.addItemDecoration(divider);
        mRecyclerview.setAdapter(mQupaiAdapter);
    }

    class QupaiAdapter extends RecyclerView.Adapter<QupaiAdapter.QupaiHolder> {
        List<TuneListEntry> list;
        LayoutInflater layoutInflater;
        Context context;

        public QupaiAdapter(List<TuneListEntry> list, Context context) {
            this.list = list;
            this.context = context;
            layoutInflater = LayoutInflater.from(context);
        }

        public void updateList(List<TuneListEntry> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public QupaiHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.recyclerview_item_qupaiexpandactivity, parent, false);
            return new QupaiHolder(view);
        }

        @Override
        public void onBindViewHolder(QupaiHolder holder, int position) {
            holder.tvNameRecyclerviewHeader.setText("【" + list.get(position).getTitle() + "】");
            // The listener is replaced on every bind, so a recycled row opens the entry at the
            // position it was last bound to.
            final int positionFinal = position;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // Puts the entry id under the "id" key, which QupaiDetailActivity reads in
                    // getDataFromPrevious before requesting the tune's details.
                    intent.putExtra("id",list.get(positionFinal).getId());
                    intent.setClass(mContext, QupaiDetailActivity.class);
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list from the response counts as zero rows instead of throwing.
            return list != null ? list.size() : 0;
        }

        class QupaiHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tvName_recyclerview_header)
            TextView tvNameRecyclerviewHeader;
            @BindView(R.id.tvExpand_recyclerview_header)
            TextView tvExpandRecyclerviewHeader;
            public QupaiHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
