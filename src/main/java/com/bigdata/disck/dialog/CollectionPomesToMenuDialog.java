/*
 * Lets the user add a set of article ids to one of their poem lists, or to a newly created list,
 * from a sheet pinned to the bottom of the screen. onCreateView requests the user's favourites
 * entry, and its reply in onSuccess triggers the request for the user's other lists. That second
 * reply builds the adapter, so rows appear only after both calls succeed, in that order, and both
 * replies skip any list whose id equals poemsId. Tapping a row, or creating a list and then adding
 * to its new id, sends createPoemList, whose success posts an "updateCache" PlayRefreshEvent and
 * closes the sheet. The string tag passed to each executeTask call is the one onSuccess matches.
 */
package com.bigdata.disck.dialog;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.fragment.AttachDialogFragment;
import com.bigdata.disck.model.DetailsArticleEntry;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.PoemsMenuEntry;
import com.bigdata.disck.model.ResultStatus;
import com.bigdata.disck.service.PlayRefreshEvent;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.widget.DividerItemDecoration;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CollectionPomesToMenuDialog extends AttachDialogFragment {
    private RecyclerView recyclerView;

    private TextView add_playlist_close;

    AddPlaylistAdapter adapter;
    private List<DetailsArticleEntry> detailsArticleEntries = new ArrayList<>();
    /**
     * Sent as articleList with every createPoemList request; newInstance stores the caller's list
     * object itself, so later changes the caller makes to that list are seen here.
     */
    private List<String> articleIdList = new ArrayList<>();
    private PlayRefreshEvent playEvent;
    String userId;
    /**
     * Id of the list to leave out of the choices; it stays empty when newInstance gets null, so
     * then only entries whose id is the empty string are skipped.
     */
    private String poemsId = "";

    public static CollectionPomesToMenuDialog newInstance(List<String> articleIdList, String poemsId) {
        CollectionPomesToMenuDialog fragment = new CollectionPomesToMenuDialog();
        fragment.articleIdList = articleIdList;
        if (poemsId != null) {
            fragment.poemsId = poemsId;
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.CustomDatePickerDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 给dialog除去标题栏
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The attributes are read, changed to bottom-centre gravity and written back; the gravity
        // change has no effect until setAttributes below.
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setAttributes(attributes);
        //加载布局
        View view = inflater.inflate(R.layout.fragment_add_playlist, container);
        LinearLayout create_new_playlist = (LinearLayout) view.findViewById(R.id.create_new_playlist);
        recyclerView = (RecyclerView) view.findViewById(R.id.add_playlist_recyclerview);
        add_playlist_close = (TextView) view.findViewById(R.id.add_playlist_close);
        add_playlist_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
        create_new_playlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createPoemsMenu();
            }
        });

        // The user id is read once here and reused by every later request, including those fired
        // from row taps and from the create-list prompt.
        userId = MainApplication.getInstance().getUserInfo().getUserId();
        // Starts the two-step load; the list is not bound to the RecyclerView until the second
        // reply arrives in onSuccess.
        executeTask(mService.getPoemcollect(userId), "getPoemcollect");
        return view;
    }

    @Override
    public void onSuccess(String methodName, HttpResult httpResult) {
        super.onSuccess(methodName, httpResult);
        // A failed result skips every branch, so if the first load fails the second is never
        // requested and the list stays empty.
        if (httpResult.isSucceeded()) {
            if ("getPoemcollect".equals(methodName)) {
                if (httpResult.getResult().getData() != null) {
                    // The single favourites entry goes to index 0 so it sits above the other
                    // lists, unless it is the list being excluded.
                    if (!((PoemsMenuEntry) httpResult.getResult().getData()).getId().equals(poemsId)) {
                        poemsMenuList.add(0, (PoemsMenuEntry) httpResult.getResult().getData());
                    }
                }
                // Requested even when the favourites entry was null, as long as the call itself
                // succeeded.
                executeTask(mService.getCollectMyCollectPoem(userId), "getCollectMyCollectPoem");
            } else if ("getCollectMyCollectPoem".equals(methodName)) {
                if (httpResult.getResult().getData() != null) {
                    List<PoemsMenuEntry> tempList = (List<PoemsMenuEntry>) httpResult.getResult().getData();
                    for (PoemsMenuEntry poems : tempList) {
                        if(!poems.getId().equals(poemsId)){
                            poemsMenuList.add(poems);
                        }
                    }
                }
                // Builds the adapter over poemsMenuList itself, so the rows are the entries
                // gathered by both replies.
                initAdapterData();
            } else if ("createPoemList".equals(methodName)) {
                if (httpResult.getResult().getData() != null) {
                    ResultStatus status = (ResultStatus) httpResult.getResult().getData();
                    // Only a true status counts: on false the sheet stays open and no toast is
                    // shown.
                    if (status.isStatus()) {
                        ToastUtils.showToast("收藏成功");
                        // A new event object is built for each successful add and kept in
                        // playEvent.
                        playEvent = new PlayRefreshEvent();
                        playEvent.setAfresh("updateCache");
                        EventBus.getDefault().post(playEvent);
                        getDialog().dismiss();
                    }
                }
            } else if ("createPomesMenu".equals(methodName)) {
                if (httpResult.getResult().getData() != null) {
                    ResultStatus status = (ResultStatus) httpResult.getResult().getData();
                    if (status.isStatus()) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("userId", userId);
                        // Second step of creating a list: the id returned for the new list becomes
                        // the target of the same createPoemList request a row tap sends, so the
                        // articles go into the list just created.
                        map.put("id", status.getId());
                        map.put("articleList", articleIdList);
                        executeTask(mService.createPoemList(map), "createPoemList");
                    }
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //修改弹框大小
        int dialogHeight = (int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.5);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight);
        //触摸dialog外部时取消
        getDialog().setCanceledOnTouchOutside(true);
    }

    /**
     * Filled by onSuccess and read by the adapter through the same object: favourites first when
     * present, then the other lists in reply order.
     */
    List<PoemsMenuEntry> poemsMenuList = new ArrayList<>();

    private class AddPlaylistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<PoemsMenuEntry> list = new ArrayList<>();

        public AddPlaylistAdapter(List<PoemsMenuEntry> list) {
            this.list = list;
        }

        public void update(List<PoemsMenuEntry> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.fragment_add_playlist_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            PoemsMenuEntry entry = list.get(position);
            // Row 0 always shows the local like image instead of loading a cover.
            if (position == 0) {
                ((ViewHolder) holder).imageView.setImageResource(R.drawable.mine_img_like);
            } else {
                // A null URL passes the first test and is rejected by the second, so a cover is
                // requested only for a non-null, non-empty URL.
                if (!"".equals(entry.getPicUrl()) && entry.getPicUrl() != null) {
                    Glide.with(mContext).load(entry.getPicUrl()).into(((ViewHolder) holder).imageView);
                }
            }
            ((ViewHolder) holder).title.setText(entry.getName());
            ((ViewHolder) holder).count.setText(entry.getCount() + "首");
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            ImageView imageView;
            TextView title;
            TextView count;

            public ViewHolder(View v) {
                super(v);
                imageView = v.findViewById(R.id.add_playlist_img);
                title = v.findViewById(R.id.add_playlist_toptext);
                count = v.findViewById(R.id.add_playlist_bottom_text);
                v.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // The tapped row's list id, the user id and all article ids go into one
                // createPoemList request, whose reply is handled in onSuccess.
                PoemsMenuEntry entry = list.get(getAdapterPosition());
                Map<String, Object> map = new HashMap<>();
                map.put("userId", userId);
                map.put("id", entry.getId());
                map.put("articleList", articleIdList);
                executeTask(mService.createPoemList(map), "createPoemList");

            }
        }
    }

    public void initAdapterData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AddPlaylistAdapter(poemsMenuList);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        setItemDecoration();
    }

    private void createPoemsMenu() {
        // Opens a name prompt; a non-empty name sends createPomesMenu, whose success in onSuccess
        // chains into createPoemList for the new list.
        AlertDialog dialog = new AlertDialog.Builder(getContext()).create();

        View viewdialog = getActivity().getLayoutInflater().inflate(R.layout.dialog, null);
        dialog.setView(viewdialog);
        // The window's content is set after show(), and the views below are looked up on the
        // window, so they come from R.layout.dialog as installed there.
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog);
        EditText editText = (EditText) window.findViewById(R.id.message);
        TextView tvNameCount = (TextView) window.findViewById(R.id.tv_nameCount);
        editText.requestFocus();
        // The counter starts at the field's current length and is kept in step by onTextChanged,
        // e.g. typing two characters shows 2.
        tvNameCount.setText(editText.length() + "");
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tvNameCount.setText(charSequence.toString().length() + "");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // positiveButton only closes the prompt; the request is sent from negativeButton below.
        window.findViewById(R.id.positiveButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        window.findViewById(R.id.negativeButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String menuName = editText.getText().toString();
                // Empty input keeps the prompt open and shows a toast asking for a list name;
                // otherwise the prompt closes before the request is sent.
                if (!"".equals(menuName) && menuName != null) {
                    dialog.dismiss();
                    executeTask(mService.createPomesMenu(userId, menuName), "createPomesMenu");
                } else {
                    Toast.makeText(mContext, "请输入诗单名称", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    //分隔栏
    private void setItemDecoration() {
        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(
                mContext, 1);
        recyclerView.addItemDecoration(itemDecoration);
    }

}
