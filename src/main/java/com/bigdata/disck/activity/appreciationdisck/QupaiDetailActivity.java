/*
 * Shows one tune's details: its title, its profile text, a bracketed list of its tune-info names,
 * and a list with one row per entry. onCreate binds the views and sets up the list over an empty
 * backing list. It then reads "id" from the intent and starts the "getTuneList" task behind a
 * loading dialog. The onSuccess and onFailure callbacks close the dialog. On success, the response
 * data fills the header views and replaces the adapter's list.
 */
package com.bigdata.disck.activity.appreciationdisck;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.bigdata.disck.model.TuneEntry;
import com.bigdata.disck.model.TuneInfo;
import com.bigdata.disck.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class QupaiDetailActivity extends CommonBaseActivity {
    @BindView(R.id.basetoolbar_white_back)
    TextView basetoolbarWhiteBack;
    @BindView(R.id.basetoolbar_white_title)
    TextView basetoolbarWhiteTitle;
    @BindView(R.id.basetoolbar_white_action)
    TextView basetoolbarWhiteAction;
    @BindView(R.id.tvProfileName_QupaiDetailActivity)
    TextView tvProfileName;
    @BindView(R.id.tvProfileContent_QupaiDetailActivity)
    TextView tvProfileContent;
    @BindView(R.id.tvQupaiName_QupaiDetailActivity)
    TextView tvQupaiName;
    @BindView(R.id.tvQupaiContent_QupaiDetailActivity)
    TextView tvQupaiContent;
    @BindView(R.id.recyclerview_QupaiDetailActivity)
    RecyclerView mRecyclerview;
    private QupaiDetailAdapter mQupaiDetailAdapter;
    private String id;

    /**
     * The empty initial list makes the adapter show no rows until a response arrives. updateList
     * later swaps in a new list reference rather than filling this one.
     */
    private List<TuneInfo> listTuneInfo = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qupaidetailactivity);
        ButterKnife.bind(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));
        // initData runs first so that mQupaiDetailAdapter exists before the response handler calls
        // updateList on it.
        initData();
        getDataFromPrevious();
    }


    @Override
    public void onSuccess(String taskName, HttpResult response) {
        super.onSuccess(taskName, response);
        closeDialog();
        if (response.isSucceeded()) {
            // Only a successful "getTuneList" result is handled, and other task names are ignored.
            // An unsuccessful result shows a toast.
            if (taskName.equals("getTuneList")) {
                TuneEntry tuneEntry = (TuneEntry) response.getResult().getData();
                if (tuneEntry != null) {
                    basetoolbarWhiteTitle.setText(tuneEntry.getTitle());
                    tvProfileName.setText("【" + tuneEntry.getTitle() + "】" + "简介");
                    tvProfileContent.setText(tuneEntry.getCont());
                    List<TuneInfo> tuneInfo = tuneEntry.getTuneInfo();
                    if (tuneInfo != null && tuneInfo.size() > 0) {
                        tvQupaiName.setText("【" + tuneEntry.getTitle() + "】" + "曲牌");
                        String content = "";
                        for (int i = 0; i < tuneInfo.size(); i++) {
                            String temp = "[" + tuneInfo.get(i).getName() + "]　";
                            content += temp;
                        }
                        tvQupaiContent.setText(content);
                    }
                    // This runs even when tuneInfo is null; getItemCount then reports zero rows.
                    mQupaiDetailAdapter.updateList(tuneInfo);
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

    @OnClick(R.id.basetoolbar_white_back)
    public void onViewClicked() {
        finish();
    }

    private void initData() {
        // This is the default title. A successful response replaces it with the entry's title.
        basetoolbarWhiteTitle.setText("曲牌拓展");
        mQupaiDetailAdapter = new QupaiDetailAdapter(listTuneInfo);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(manager);
        mRecyclerview.setAdapter(mQupaiDetailAdapter);
        mRecyclerview.setHasFixedSize(true);
        // Nested scrolling is turned off for this list.
        mRecyclerview.setNestedScrollingEnabled(false);
    }

    private void getDataFromPrevious() {
        // id is null when the extra is missing, and it is passed to getTuneKnowledge as is.
        id = getIntent().getStringExtra("id");
        showDialog("正在加载...");
        executeTask(mService.getTuneKnowledge(id), "getTuneList");
    }


    class QupaiDetailAdapter extends RecyclerView.Adapter<QupaiDetailAdapter.QupaiDetailHolder> {
        List<TuneInfo> list;

        public QupaiDetailAdapter(List<TuneInfo> list) {
            this.list = list;
        }

        public void updateList(List<TuneInfo> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public QupaiDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.recyclerview_item_qupaidetailactivity, parent, false);
            return new QupaiDetailHolder(view);
        }

        @Override
        public void onBindViewHolder(QupaiDetailHolder holder, final int position) {
            // The first view gets a label followed by the bracketed name, and the second view gets
            // the description.
            holder.tvName.setText("曲牌:　[" + list.get(position).getName() + "]");
            holder.tvContent.setText(list.get(position).getDescription());
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so updateList(null) is tolerated.
            return list != null ? list.size() : 0;
        }

        class QupaiDetailHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tvName_item_recyclerview_QupaiDetailActivity)
            TextView tvName;
            @BindView(R.id.tvContent_item_recyclerview_QupaiDetailActivity)
            TextView tvContent;

            public QupaiDetailHolder(View itemView) {
                super(itemView);
                // Binds the row's two text views onto this holder's fields from the inflated item
                // view.
                ButterKnife.bind(this, itemView);
            }
        }


    }
}
