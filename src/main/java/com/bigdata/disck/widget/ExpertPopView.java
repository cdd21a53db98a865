/*
 * Bottom popup menu of actions on an item, inflated from one layout. The constructor wires only
 * the Cancel row. Callers opt into other rows by calling their setters, each of which makes the
 * row visible and attaches a click handler. Every wired handler except cancel-collect first
 * dismisses the popup and then forwards to a listener. Calls must come in this order: construct,
 * call the setters, showPopView; gone works only after showPopView has created the window.
 */
package com.bigdata.disck.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigdata.disck.R;
import com.example.zhouwei.library.CustomPopWindow;

/**
 * Description: 解析文本pop
 */
public class ExpertPopView {
    /**
     * Row containers and their labels, looked up in initView.
     */
    private RelativeLayout rlDelete, rlShare, rlCancel;
    private TextView tvShare, tvDelete, tvCancel, tvCollect, tvPlay,tvCancelCollect;
    private RelativeLayout rlCollect, rlPlay,rlCancelCollect;
    /**
     * Receives share, collect, cancel, and play clicks; delete uses its own listener passed to
     * setOnDeleteClicked.
     */
    private OnViewClickedListener onViewClicked;
    /**
     * Assigned only in showPopView; calling gone before that throws NullPointerException.
     */
    private CustomPopWindow cpw;
    private View view;
    /**
     * View whose window the popup is anchored to at the bottom.
     */
    private View showPosition;
    private Context context;
    private Boolean isShowShare = false;
    private Boolean isShowCollect = false;
    private Boolean isShowCancel = false;

    public ExpertPopView(View view, final Context context, OnViewClickedListener onViewClicked) {
        this.context = context;
        this.showPosition = view;
        this.onViewClicked = onViewClicked;
        initView();
    }

    private void initView() {
        // Inflated with no parent; the popup later fixes the width to match parent and the height
        // to wrap content.
        view = LayoutInflater.from(context).inflate(R.layout.popview_expert_more_withoutaudio, null);
        rlShare = (RelativeLayout) view.findViewById(R.id.rl_share);
        tvShare = (TextView) view.findViewById(R.id.tv_share);
        rlDelete = (RelativeLayout) view.findViewById(R.id.rl_delete);
        tvDelete = (TextView) view.findViewById(R.id.tv_delete);
        rlCollect = (RelativeLayout) view.findViewById(R.id.rl_collect);
        tvCollect = (TextView) view.findViewById(R.id.tv_collect);
        rlCancel = (RelativeLayout) view.findViewById(R.id.rl_cancel);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        rlPlay = (RelativeLayout) view.findViewById(R.id.rl_play);
        tvPlay = (TextView) view.findViewById(R.id.tv_play);
        rlCancelCollect = (RelativeLayout) view.findViewById(R.id.rl_cancelCollect);
        tvCancelCollect = (TextView) view.findViewById(R.id.tv_cancelCollect);

        // Cancel is always wired, so the popup can always be closed from the menu.
        setOnCancelClicked();

    }

    /**
     * Shows the play row; a click dismisses the popup before notifying the listener.
     */
    public void setOnPlayClicked() {
        rlPlay.setVisibility(View.VISIBLE);
        rlPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExpertPopView.this.gone();
                onViewClicked.onPlayClicked();
            }
        });
    }


    public void setOnShareClicked() {
        rlShare.setVisibility(View.VISIBLE);
        rlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExpertPopView.this.gone();
                onViewClicked.onShareClicked();
            }
        });
    }

    /**
     * Delete reports to the listener passed here rather than the constructor's listener.
     */
    public void setOnDeleteClicked(OnDeleteClickedListener onViewDeleted) {
        rlDelete.setVisibility(View.VISIBLE);
        rlDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExpertPopView.this.gone();
                onViewDeleted.onDeleteClicked();
            }
        });
    }


    /**
     * Collect and cancel-collect are exclusive: this shows collect and hides the other, and the
     * last setter called decides which row is visible.
     */
    public void setOnCollectClicked() {
        rlCollect.setVisibility(View.VISIBLE);
        rlCancelCollect.setVisibility(View.GONE);
        rlCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExpertPopView.this.gone();
                onViewClicked.onCollectClicked();
            }
        });
    }

    /**
     * Shows cancel-collect and hides collect.
     */
    public void setOnCancelCollectClicked() {
        rlCollect.setVisibility(View.GONE);
        rlCancelCollect.setVisibility(View.VISIBLE);
        rlCancelCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    private void setOnCancelClicked() {
        rlCancel.setVisibility(View.VISIBLE);
        rlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExpertPopView.this.gone();
                onViewClicked.onCancelClicked();
            }
        });
    }

    /**
     * Each call builds a new window and replaces cpw. The window fills the width, darkens the
     * background to 0.7 alpha and sits at the bottom of the anchor's window.
     */
    public void showPopView() {
        cpw = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(showPosition, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Dismisses the window most recently created by showPopView.
     */
    public void gone() {
        cpw.dissmiss();
    }


    /**
     * Callbacks fire after the popup has been dismissed.
     */
    public interface OnViewClickedListener {

        /*分享*/
        void onShareClicked();
        /*收藏*/
        void onCollectClicked();
        /*取消收藏*/
        void onCancelCollectClicked();
        /*取消*/
        void onCancelClicked();
        /*播放*/
        void onPlayClicked();
    }

    /**
     * Separate so that only callers that enable delete need to supply a handler.
     */
    public interface OnDeleteClickedListener {
        /*删除*/
        void onDeleteClicked();
    }
}
