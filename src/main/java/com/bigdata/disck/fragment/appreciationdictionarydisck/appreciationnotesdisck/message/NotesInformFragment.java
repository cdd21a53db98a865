/*
 * Shows the current user's notification list. onCreateView binds the layout's views, reads the
 * user id kept by MainApplication and starts a notification request under a task name. onSuccess
 * checks that name on a succeeded result, replaces messageList with the payload and calls
 * initMessageData. initMessageData then either fills a vertical list through NotesMessageAdapter
 * or reveals the empty-state panel with an inform-specific prompt. Binding runs before the request
 * is started, so the view fields are already set when any result is handled.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck.appreciationnotesdisck.message;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.adapter.NotesMessageAdapter;
import com.bigdata.disck.base.BaseFragment;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.NotesMessageEntry;

import java.util.ArrayList;
import java.util.List;

//消息--通知
public class NotesInformFragment extends BaseFragment {

    @BindView(R.id.rv_message_menu)
    RecyclerView rvMessageMenu;
    @BindView(R.id.rl_not_data)
    RelativeLayout rlNotData;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;

    NotesMessageAdapter notesMessageAdapter;
    String userId;
    /**
     * Starts empty and is replaced, not appended to, by each successful notification result; it
     * can end up null if the payload is null, which initMessageData treats like an empty list.
     */
    private List<NotesMessageEntry> messageList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.fragment_notes_message_or_inform,container,false);
        ButterKnife.bind(this, view);
        userId = MainApplication.getInstance().getUserInfo().getUserId();
        // The task name passed here must equal the one compared in onSuccess, otherwise the result
        // is never routed to initMessageData.
        executeTask(mService.getNotificationList(userId), "getNotificationList");
        return view;
    }

    @Override
    public void onSuccess(String taskName, HttpResult result) {
        super.onSuccess(taskName, result);
        // A failed result changes nothing in this class, so neither the list nor the empty-state
        // panel is shown and the layout stays as inflated.
        if (result.isSucceeded()) {
            if ("getNotificationList".equals(taskName)) {
                // The payload is taken as the entry list through a raw List cast, so element types
                // are not checked here.
                messageList = (List) result.getResult().getData();
                initMessageData();
            }
        }
    }

    private void initMessageData() {
        // Null and zero-size lists both take the else branch, e.g. a result with no notifications
        // shows rlNotData instead of an empty RecyclerView.
        if (messageList != null && messageList.size() > 0) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
            rvMessageMenu.setLayoutManager(linearLayoutManager);
            // The third argument is 1 here, while NotesMessageFragment passes 0 to the same
            // adapter.
            notesMessageAdapter = new NotesMessageAdapter(getContext(), messageList, 1);
            rvMessageMenu.setAdapter(notesMessageAdapter);
            rvMessageMenu.setHasFixedSize(true);
            // With nested scrolling off, the list does not dispatch nested scroll events to a
            // scrolling parent.
            rvMessageMenu.setNestedScrollingEnabled(false);
        } else {
            rlNotData.setVisibility(View.VISIBLE);
            tvPrompt.setText(R.string.string_not_data_ontes_inform_text);
        }
    }
}
