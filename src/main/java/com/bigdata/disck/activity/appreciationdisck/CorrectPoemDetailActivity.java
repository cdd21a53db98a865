/*
 * Shows a screen where the user checks items from a list loaded from the server, may type a
 * free-text note, and submits both for one entry. onCreate binds the views, disables submit, reads
 * the entry id from the intent and starts the list request. Replies come back through onSuccess or
 * onFailure, told apart by task name. The submit button's enabled look is shared state kept up by
 * the text watcher and every row's checkbox listener. Each of them enables it when there is text
 * or any checked row, and the adapter's map of checked positions becomes the id list that submit
 * sends.
 */
package com.bigdata.disck.activity.appreciationdisck;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.model.CorrectEntry;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.UserInfo;
import com.bigdata.disck.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CorrectPoemDetailActivity extends CommonBaseActivity {

    @BindView(R.id.basetoolbar_white_back)
    TextView basetoolbarWhiteBack;
    @BindView(R.id.basetoolbar_white_title)
    TextView basetoolbarWhiteTitle;
    @BindView(R.id.recyclerview_CorrectPoemDetailActivity)
    RecyclerView mRecyclerview;
    @BindView(R.id.etContent_CorrectPoemDetailActivity)
    EditText etContent;
    @BindView(R.id.tvWordsNum_CorrectPoemDetailActivity)
    TextView tvWordsNum;
    @BindView(R.id.tvSave_CorrectPoemDetailActivity)
    TextView tvSave;
    @BindView(R.id.scrollView_CorrectPoemDetailActivity)
    ScrollView scrollView;
    private CorrectAdapter mCorrectAdapter;

    private List<CorrectEntry> mList = new ArrayList<>();
    private String cont;
    private String temp;
    private CharSequence tempCharSequence;
    private String entryId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Panning instead of resizing keeps the layout's size while the keyboard is up and moves
        // the window so the focused field stays visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_correct_poem_detail);
        ButterKnife.bind(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));
        // This has to come after ButterKnife.bind. Binding sets a click listener on tvSave, and
        // setOnClickListener makes a view clickable, so disabling the button before binding would
        // be undone.
        setSubmitUnClicked();
        getDataFromPrevious();
        initData();
    }


    @Override
    public void onSuccess(String taskName, HttpResult response) {
        super.onSuccess(taskName, response);
        closeDialog();
        // onFailure hides the scroll view, and any later reply shows it again, even one that did
        // not succeed.
        if (scrollView.getVisibility() == View.GONE) {
            scrollView.setVisibility(View.VISIBLE);
        }
        if (response.isSucceeded()) {
            if (taskName.equals("getRepairInfoList")) {
                List<CorrectEntry> correctEntryList = (List<CorrectEntry>) response.getResult().getData();
                // updateList swaps in the new list and resets every row to unchecked, so any
                // checks made before a reload are dropped.
                mCorrectAdapter.updateList(correctEntryList);
            } else if (taskName.equals("getRepairSubmit")) {
                CorrectEntry correctEntry = (CorrectEntry) response.getResult().getData();
                if (correctEntry != null) {
                    // A submit counts as accepted only when the returned entry exists and its
                    // status flag is true; the screen then closes, and otherwise it stays open for
                    // another try.
                    if (correctEntry.isStatus()) {
                        ToastUtils.showToast("提交成功");
                        finish();
                    } else {
                        ToastUtils.showToast("提交失败");
                    }
                } else {
                    ToastUtils.showToast("提交失败");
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
        // A failure of either the list load or a submit hides the scroll view and everything in it
        // until a later onSuccess shows it again.
        if (scrollView.getVisibility() == View.VISIBLE) {
            scrollView.setVisibility(View.GONE);
        }
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
    }

    @OnClick({R.id.basetoolbar_white_back, R.id.tvSave_CorrectPoemDetailActivity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.basetoolbar_white_back:
                finish();
                break;
            case R.id.tvSave_CorrectPoemDetailActivity:
                UserInfo userInfo = MainApplication.getInstance().getUserInfo();
                String userIdentifier = userInfo.getUserIdentifier();

                // The returned list is the adapter's own instance, which is cleared and refilled
                // on every getListIds call, so later calls (such as the text watcher's) rewrite
                // the list held by the body below.
                List<String> listIds = mCorrectAdapter.getListIds();
                // When the note is empty, cont keeps the value it last had: null on the first
                // submit, or the text stored by an earlier submit.
                if (!TextUtils.isEmpty(etContent.getText())) {
                    cont = etContent.getText().toString().trim();
                }


                showDialog("正在加载...");
                Map<String, Object> body = new HashMap<>();
                // The body carries the checked ids under "id", the trimmed note, the current
                // user's identifier and the entry id read from the intent.
                body.put("id", listIds);
                body.put("cont", cont);
                body.put("userIdentifier", userIdentifier);
                body.put("entryId", entryId);
                executeTask(mService.getRepairSubmit(body), "getRepairSubmit");

                break;
        }
    }


    private void getDataFromPrevious() {
        entryId = getIntent().getStringExtra("entryId");
    }

    private void initData() {
        basetoolbarWhiteTitle.setText("我要纠错");
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is kept in a field because afterTextChanged and the row checkbox
                // listener both read it to decide whether submit stays enabled.
                tempCharSequence = s;
                if (TextUtils.isEmpty(tempCharSequence)) {
                    tvWordsNum.setText("0/" + 200);
                } else {
                    // The counter shows the current length over 200, so typing five characters
                    // shows 5/200; nothing here stops input beyond 200.
                    tvWordsNum.setText(tempCharSequence.length() + "/" + 200);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submit stays enabled while there is text or at least one checked item
                if (TextUtils.isEmpty(tempCharSequence)) {
                    // With the note empty, submit stays enabled only if at least one row is
                    // checked, and getListIds recomputes that from the check map on every call.
                    if (mCorrectAdapter.getListIds() != null && mCorrectAdapter.getListIds().size() > 0) {
                        setSubmitClicked();
                    } else {
                        setSubmitUnClicked();
                    }
                } else {
                    setSubmitClicked();
                }
            }
        });
        if (mList != null) {
            // The adapter starts from this empty list. Data arrives later through updateList,
            // which replaces the adapter's reference, so mList itself stays empty.
            mList.clear();
        }
        mCorrectAdapter = new CorrectAdapter(mList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(manager);
        mRecyclerview.setAdapter(mCorrectAdapter);
        mRecyclerview.setHasFixedSize(true);
        // Nested scrolling is turned off because the list sits inside the ScrollView, which then
        // does all the scrolling.
        mRecyclerview.setNestedScrollingEnabled(false);

        showDialog("正在加载...");
        executeTask(mService.getRepairInfoList(), "getRepairInfoList");

    }


    /**
     * The enabled and disabled states change clickability, background and text colour together, so
     * the button's look matches whether a tap reaches onViewClicked.
     */
    private void setSubmitClicked() {
        tvSave.setClickable(true);
        tvSave.setBackground(getResources().getDrawable(R.drawable.tv_two_small_cornor_fill_deepcolor));
        tvSave.setTextColor(getResources().getColor(R.color.color_white));
    }

    private void setSubmitUnClicked() {
        tvSave.setClickable(false);
        tvSave.setBackground(getResources().getDrawable(R.drawable.tv_two_small_cornor_fill_lightcolor));
        tvSave.setTextColor(getResources().getColor(R.color.colorClickable));
    }

    private void setListener() {

    }

    /**
     * Holds the rows and a map from row position to checked state. The map's keys are kept as 0 to
     * size-1 so that getListIds can walk it by index.
     */
    class CorrectAdapter extends RecyclerView.Adapter<CorrectAdapter.CorrectHolder> {
        List<CorrectEntry> list;
        List<String> listId;

        // Checked state per item position
        Map<Integer, Boolean> mapChecks;

        public CorrectAdapter(List<CorrectEntry> list) {
            this.list = list;
            listId = new ArrayList<>();
            mapChecks = new HashMap<>();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    mapChecks.put(i, false);
                }
            }

        }

        /**
         * The map is replaced rather than cleared so that it matches the new list's size, with
         * every position unchecked; a null list leaves the map empty and the item count at 0.
         */
        public void updateList(List<CorrectEntry> list) {
            this.list = list;
            mapChecks = new HashMap<>();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    mapChecks.put(i, false);
                }
            }
            notifyDataSetChanged();
        }

        public Map<Integer, Boolean> getMapChecks() {
            return mapChecks;
        }

        /**
         * Walks positions 0 to size-1 of the check map and collects the id of each checked row.
         * For example, checks {0:false, 1:true, 2:true} give the ids of rows 1 and 2, and an empty
         * map gives an empty list.
         */
        public List<String> getListIds() {
            if (listId != null) {
                listId.clear();
            } else {
                listId = new ArrayList<>();
            }
            if (mapChecks != null && mapChecks.size() > 0) {
                for (int i = 0; i < mapChecks.size(); i++) {
                    if (mapChecks.get(i)) {
                        listId.add(list.get(i).getId());
                    }
                }
            }
            return listId;
        }

        @Override
        public CorrectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_item_correctpoemdetailactivity, parent, false);
            return new CorrectHolder(view);
        }

        @Override
        public void onBindViewHolder(CorrectHolder holder, final int position) {

            holder.tvErrorContent.setText(list.get(position).getCont());
            // Setting a listener replaces the one left from the holder's previous binding, so each
            // listener writes only to the position captured when it was bound.
            holder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checking any row enables submit, whatever the note holds.
                    if (isChecked) {
                        setSubmitClicked();
                        mapChecks.put(position, true);
                    } else {
                        mapChecks.put(position, false);
                        if (mapChecks != null && mapChecks.size() > 0) {
                            // On uncheck the remaining checked rows are counted. For example, with
                            // rows 1 and 3 checked, unchecking 3 leaves a count of 1, so submit
                            // stays enabled.
                            int temp = 0;
                            for (int i = 0; i < mapChecks.size(); i++) {
                                if (mapChecks.get(i)) {
                                    temp++;
                                }
                            }
                            if (temp == 0) {
                                // With no row left checked, submit follows the note and is enabled
                                // only if text was typed.
                                if (TextUtils.isEmpty(tempCharSequence)) {
                                    setSubmitUnClicked();
                                } else {
                                    setSubmitClicked();
                                }
                            } else {
                                setSubmitClicked();
                            }
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return list != null ? list.size() : 0;
        }

        /**
         * Row holder whose checkbox and text view ButterKnife fills from the inflated row.
         */
        class CorrectHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.checkbox_recyclerview_CorrectPoemDetailActivity)
            CheckBox checkbox;
            @BindView(R.id.tvErrorContent_recyclerview_CorrectPoemDetailActivity)
            TextView tvErrorContent;

            public CorrectHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
