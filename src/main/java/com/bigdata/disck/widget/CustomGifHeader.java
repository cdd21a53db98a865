/*
 * Pull-to-refresh header that inflates gif_header into itself and answers the refresh library's
 * state callbacks. While the user pulls, it shows an animated GIF and the refreshing hint. When
 * the refresh finishes it shows a static image and either a finish or an error message. Both
 * constructors call initView, so the three child views exist before any callback arrives.
 */
package com.bigdata.disck.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andview.refreshview.callback.IHeaderCallBack;
import com.bigdata.disck.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * 实现刷新header布局
 * <br/>
 */
public class CustomGifHeader extends LinearLayout implements IHeaderCallBack {


    /**
     * Child views bound in initView; they are null until a constructor has run it.
     */
    GifImageView gifHeaderview;
    ImageView headerImageView;
    TextView headerHeaderHintTextview;

    public CustomGifHeader(Context context) {
        super(context);
        initView(context);
    }

    public CustomGifHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
    /**
     * Same display as the ready state, so the user sees the refreshing hint from the start of the
     * pull.
     */
    @Override
    public void onStateNormal() {
        gifHeaderview.setVisibility(VISIBLE);
        headerImageView.setVisibility(GONE);
        headerHeaderHintTextview.setText(getContext().getResources().getString(R.string.refresh_ing_message));

    }

    @Override
    public void onStateReady() {
        gifHeaderview.setVisibility(VISIBLE);
        headerImageView.setVisibility(GONE);
        headerHeaderHintTextview.setText(getContext().getResources().getString(R.string.refresh_ing_message));


    }

    /**
     * Nothing to change: the GIF and hint set in the ready state remain on screen while
     * refreshing.
     */
    @Override
    public void onStateRefreshing() {
    }

    /**
     * success selects between the finish and error strings; the GIF is hidden and the static image
     * shown in both cases.
     */
    @Override
    public void onStateFinish(boolean success) {
        gifHeaderview.setVisibility(GONE);
        headerImageView.setVisibility(VISIBLE);
        headerHeaderHintTextview.setText(
                success ?
                        getContext().getResources().getString(R.string.refresh_finish_message)
                        :
                        getContext().getResources().getString(R.string.refresh_error_message));

    }

    @Override
    public void onHeaderMove(double headerMovePercent, int offsetY, int deltaY) {

    }

    @Override
    public void setRefreshTime(long lastRefreshTime) {

    }

    @Override
    public void hide() {
        setVisibility(View.GONE);
    }

    @Override
    public void show() {
        setVisibility(View.VISIBLE);
    }

    /**
     * getMeasuredHeight returns 0 until the view has been measured at least once.
     */
    @Override
    public int getHeaderHeight() {
        return getMeasuredHeight();
    }

    private void initView(Context context) {
        // Inflating with this as root attaches the layout's children directly to this
        // LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.gif_header, this);
        gifHeaderview = (GifImageView)findViewById(R.id.gif_headerview);
        headerImageView = (ImageView)findViewById(R.id.customgifheader_header_ok);
        headerHeaderHintTextview = (TextView)findViewById(R.id.customgifheader_header_hint_textview);
    }
}
