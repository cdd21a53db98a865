/*
 * Dialog fragment showing a centred window that holds a RecyclerView whose row count mirrors the
 * list of the host StudyRecordActivity. onAttach copies the host's list into a static field,
 * initRecyclerView attaches an adapter that reads that field, and the ButterKnife binding made in
 * onCreateView is released in onDestroyView.
 */
package com.bigdata.disck.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigdata.disck.R;
import com.bigdata.disck.activity.studydisck.studydetail.StudyRecordActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * describe: 匹配音乐的Fragment
 */

public class MatchMusicDialogFragment extends DialogFragment {

    @BindView(R.id.recyclerview_MatchMusicDialogFragment)
    RecyclerView recyclerview;
    @BindView(R.id.tvVoiceImage_MatchMusicDialogFragment)
    TextView tvVoiceImage;
    @BindView(R.id.seekBar_background)
    SeekBar seekBarBackground;
    Unbinder unbinder;
    /**
     * Static, so one list is shared by every instance and replaced on each attach; the adapter
     * sizes itself from whatever the field holds at that moment.
     */
    private static List list = new ArrayList<>();
    private Activity mActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
        // The host must be a StudyRecordActivity, or this cast throws ClassCastException on
        // attach.
        list = ((StudyRecordActivity) mActivity).getList();
    }

    public static MatchMusicDialogFragment newInstance() {
        MatchMusicDialogFragment fragment = new MatchMusicDialogFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        // The window is set to 100 by 100 pixels with centre gravity; these raw values are not
        // scaled by screen density.
        attributes.height = 100;
        attributes.width = 100;
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setAttributes(attributes);
        View view = inflater.inflate(R.layout.fragment_dialog_matchmusic, container, false);
        // Fills the @BindView fields from the inflated view; the returned Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initRecyclerView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views once the view is destroyed; a second unbind would throw, so it is
        // called only here.
        unbinder.unbind();
    }


    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        // The adapter holds no list of its own and reads the static field each time RecyclerView
        // asks for the count.
        MatchMusicAdapter matchMusicAdapter = new MatchMusicAdapter();
        recyclerview.setAdapter(matchMusicAdapter);
    }

    /**
     * 适配器
     */
    class MatchMusicAdapter extends RecyclerView.Adapter<MatchMusicAdapter.MatchMusicHolder> {
        @Override
        public MatchMusicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_item_matchmusicdialogfra, parent, false);
            MatchMusicAdapter.MatchMusicHolder holder = new MatchMusicAdapter.MatchMusicHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(MatchMusicHolder holder, int position) {

        }

        @Override
        public int getItemCount() {
            // A null list counts as empty; e.g. a host list of 3 entries gives 3 rows of
            // recyclerview_item_matchmusicdialogfra.
            return list != null ? list.size() : 0;
        }

        class MatchMusicHolder extends RecyclerView.ViewHolder {
            public MatchMusicHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
