/*
 * Bottom popup for actions on a recording, with rows bound by ButterKnife from the inflated
 * layout. The constructor wires Delete and Cancel to the listener it receives. Share and Upload
 * are enabled only when their setters are called, each with its own listener. Every click
 * dismisses the popup before the callback, so showPopView must be called before any row can be
 * clicked.
 */
package com.bigdata.disck.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigdata.disck.R;
import com.example.zhouwei.library.CustomPopWindow;

/**
 * Description: 学习-> 我的录音 弹出对话框
 */
public class StudyPopView {
    /**
     * ButterKnife fills these fields in initView, and they are null until then.
     */
    @BindView(R.id.rl_share)
    RelativeLayout rlShare;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.rl_upload)
    RelativeLayout rlUpload;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.rl_delete)
    RelativeLayout rlDelete;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.rl_cancel)
    RelativeLayout rlCancel;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * Handles the delete and cancel rows, which are wired during construction.
     */
    private OnViewClickedListener onViewClicked;
    private CustomPopWindow cpw;
    private View view;
    private View showPosition;
    private Context context;


    public StudyPopView(View view, final Context context, OnViewClickedListener onViewClicked) {
        this.context = context;
        this.showPosition = view;
        this.onViewClicked = onViewClicked;
        initView();
    }

    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.popview_study_myvoices, null);
        // Binding has to happen before the setters below, because they use rlDelete and rlCancel.
        ButterKnife.bind(this, view);
        setOnDeleteClicked();
        setOnCancelClicked();
    }

    /**
     * The listener is captured by the click handler; calling again replaces the handler.
     */
    public void setOnShareClicked(OnShareClickedListener OnShareClickedListener) {
        rlShare.setVisibility(View.VISIBLE);
        rlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StudyPopView.this.gone();
                OnShareClickedListener.onShareClicked();
            }
        });
    }

    /**
     * Shows the upload row and routes its click through the given listener after dismissing the
     * popup.
     */
    public void setOnUploadClicked(OnUploadClickedListener onUploadClickedListener) {
        rlUpload.setVisibility(View.VISIBLE);
        rlUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StudyPopView.this.gone();
                onUploadClickedListener.onUploadClicked();
            }
        });
    }

    /**
     * Also called from initView, so calling it again only re-attaches the same behaviour.
     */
    public void setOnDeleteClicked() {
        rlDelete.setVisibility(View.VISIBLE);
        rlDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StudyPopView.this.gone();
                onViewClicked.onDeleteClicked();
            }
        });
    }

    private void setOnCancelClicked() {
        rlCancel.setVisibility(View.VISIBLE);
        rlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StudyPopView.this.gone();
                onViewClicked.onCancelClicked();
            }
        });
    }

    /**
     * Builds a new full-width window at the bottom of the anchor's window with the background
     * dimmed to 0.7; cpw is set only here.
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
     * Throws NullPointerException if showPopView has not been called yet.
     */
    public void gone() {
        cpw.dissmiss();
    }


    /**
     * Required by the constructor because delete and cancel are always wired.
     */
    public interface OnViewClickedListener {
        /*删除*/
        void onDeleteClicked();

        /*取消*/
        void onCancelClicked();

    }

    /**
     * Needed only by callers that enable sharing through setOnShareClicked.
     */
    public interface OnShareClickedListener {
        /*分享*/
        void onShareClicked();

    }

    /**
     * Needed only by callers that enable uploading through setOnUploadClicked.
     */
    public interface OnUploadClickedListener {
        /*上传*/
        void onUploadClicked();

    }

}
