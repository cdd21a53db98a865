/*
 * Shows the private-message list in the same layout that NotesInformFragment uses. onCreateView
 * binds the views and starts a message request under a task name, passing no user id. onSuccess
 * matches that name on a succeeded result, replaces messageList with the payload and calls
 * initMessageData. initMessageData either fills a vertical list through NotesMessageAdapter or
 * reveals the empty-state panel with a message-specific prompt.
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

import com.bigdata.disck.R;
import com.bigdata.disck.adapter.NotesMessageAdapter;
import com.bigdata.disck.base.BaseFragment;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.NotesMessageEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息--私信
 */
public class NotesMessageFragment extends BaseFragment {

    @BindView(R.id.rv_message_menu)
    RecyclerView rvMessageMenu;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.rl_not_data)
    RelativeLayout rlNotData;

    NotesMessageAdapter notesMessageAdapter;
    /**
     * Replaced wholesale by each successful message result and possibly null afterwards;
     * initMessageData handles null the same as empty.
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
        // This task name must match the string compared in onSuccess, or the returned list is
        // ignored.
        executeTask(mService.getMessageList(), "getMessageList");
        return view;
    }

    @Override
    public void onSuccess(String taskName, HttpResult result) {
        super.onSuccess(taskName, result);
        // On a failed result nothing here runs, so the view keeps its inflated state with no
        // adapter and no prompt.
        if (result.isSucceeded()) {
            if ("getMessageList".equals(taskName)) {
                // Raw List cast: the payload's elements are assumed to be NotesMessageEntry
                // without a check.
                messageList = (List) result.getResult().getData();
                initMessageData();
            }
        }
    }

    private void initMessageData() {
        // A null list and a list of size 0 both lead to the empty-state panel, e.g. no messages
        // shows rlNotData with the message prompt.
        if (messageList != null && messageList.size() > 0) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
            rvMessageMenu.setLayoutManager(linearLayoutManager);
            // Passes 0 as the third argument, where NotesInformFragment passes 1 to the same
            // adapter.
            notesMessageAdapter = new NotesMessageAdapter(getContext(), messageList, 0);
            rvMessageMenu.setAdapter(notesMessageAdapter);
            rvMessageMenu.setHasFixedSize(true);
            // Nested scrolling is disabled, so the list does not dispatch nested scroll events to
            // a scrolling parent.
            rvMessageMenu.setNestedScrollingEnabled(false);
        } else {
            rlNotData.setVisibility(View.VISIBLE);
            tvPrompt.setText(R.string.string_not_data_ontes_message_text);
        }
    }
}
