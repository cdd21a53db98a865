/*
 * Builds a horizontal bar of equal-width slots, each tagged with its position and kept sorted by
 * that tag, so slots can be added in any order. A tab's selected state drives its icon selector
 * and its text colour. setChecked deselects every other tagged slot, selects the matching one and,
 * unless told not to, reports the position to the listener. The play slot toggles the shared
 * MusicNewPlayer and posts a PlayEvent on the default EventBus. The bar subscribes to that bus
 * only while attached, so the play icon also follows changes made elsewhere.
 */
package com.bigdata.disck.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigdata.disck.R;
import com.bigdata.disck.service.MusicNewPlayer;
import com.bigdata.disck.service.PlayEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Bottom tab bar of the main screen. Each slot is placed at the position it is added for; a tab
 * shows an icon above a text, the play-button slot shows only a play / pause icon and is never
 * checked. Tapping a tab checks it and reports its position to the OnItemChangedListener; tapping
 * the play button plays or pauses the player's queue as the mini player's play control does
 * (QuickControlsFragment), then reports its position.
 */
public class UITabWidget extends LinearLayout {

    /**
     * Null until a listener is set; every call to it checks for null first.
     */
    private OnItemChangedListener mListener;
    /**
     * Stays null until addPlayBtnView runs. showPlayState dereferences it, so showPlayState may
     * only be called once it is assigned; onEvent checks for this.
     */
    private ImageView play;

    public UITabWidget(Context context) {
        this(context, null);
    }

    public UITabWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public interface OnItemChangedListener {
        void onItemChanged(int position);
    }

    public void setOnItemChangedListener(OnItemChangedListener listener) {
        this.mListener = listener;
    }

    /**
     * Adds a tab with the icon (a selector with a selected state) above the text.
     */
    public void addTabView(int iconResId, int textResId, final int position) {
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        // Converts 4 dp to whole pixels, so there are 6 px at density 1.5.
        int padding = dp(4);
        tab.setPadding(0, padding, 0, padding);

        ImageView icon = new ImageView(getContext());
        icon.setImageResource(iconResId);
        tab.addView(icon, new LayoutParams(dp(24), dp(24)));

        TextView text = new TextView(getContext());
        text.setText(textResId);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        text.setGravity(Gravity.CENTER);
        // A state list is matched in order, so the selected entry must come first; the empty state
        // set matches any state and serves as the fallback grey.
        text.setTextColor(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{getResources().getColor(R.color.color_messageTab_true),
                        getResources().getColor(R.color.color_gray)}));
        tab.addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // setSelected on the tab layout is passed down to its children, so the icon selector and
        // the text colour both switch with it.
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setChecked(position);
            }
        });
        // Tags the slot with its position and inserts it before any slot with an equal or larger
        // tag.
        addSlot(tab, position);
    }

    /**
     * Adds the play button slot. It has no checked state; a tap is only reported.
     */
    public void addPlayBtnView(final int position) {
        play = new ImageView(getContext());
        // Sets the starting icon from the player's current state; this must come after play is
        // assigned.
        showPlayState();
        play.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        play.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicNewPlayer player = MusicNewPlayer.getInstance();
                PlayEvent playEvent = new PlayEvent();
                // With an empty queue the player is not touched, but the icon is still refreshed
                // and the tap is still reported.
                if (player.getQueue().size() == 0) {
                    Toast.makeText(getContext(), "播放列表为空", Toast.LENGTH_SHORT).show();
                } else if (player.isPlaying()) {
                    player.pause();
                    playEvent.setmAction(PlayEvent.Action.PAUSE);
                    // Posting lets other screens update; while attached, this bar receives the
                    // same event in onEvent.
                    EventBus.getDefault().post(playEvent);
                } else {
                    player.start();
                    playEvent.setmAction(PlayEvent.Action.START);
                    EventBus.getDefault().post(playEvent);
                }
                // Refreshes the icon at once rather than waiting for the event to be delivered.
                showPlayState();
                if (mListener != null) {
                    mListener.onItemChanged(position);
                }
            }
        });
        addSlot(play, position);
    }

    /**
     * Asks the player directly each time, so the icon matches whatever isPlaying returns at that
     * moment.
     */
    private void showPlayState() {
        play.setImageResource(MusicNewPlayer.getInstance().isPlaying() ? R.drawable.table_icon_pause_sj_white : R.drawable.table_icon_start_sj_white);
    }

    /**
     * Keeps the play slot's icon in step with the player, whoever started or paused it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayEvent playEvent) {
        // A PlayEvent can arrive before the play slot exists.
        if (play != null) {
            showPlayState();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is paired with unregistering on detach, so a detached bar receives no
        // events and is not kept by the default bus.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    /**
     * Checks the tab at position and reports it to the listener.
     */
    public void setChecked(int position) {
        setChecked(position, false);
    }

    /**
     * Checks the tab at position. With onlyCheck true the listener is not told, so callers that
     * already show the page only update the bar.
     */
    public void setChecked(int position, boolean onlyCheck) {
        // Untagged children are skipped. The play slot is tagged too, so it is also deselected
        // here, which leaves it unchanged.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getTag() != null && (Integer) child.getTag() != position) {
                child.setSelected(false);
            }
        }
        // For a position with no slot, every slot ends up deselected, but the listener is still
        // told the position.
        View checked = findSlot(position);
        if (checked != null) {
            checked.setSelected(true);
        }
        if (!onlyCheck && mListener != null) {
            mListener.onItemChanged(position);
        }
    }

    /**
     * Inserts the slot before the first child whose tag is not smaller. With tags 0, 2, 3 present,
     * adding 1 stops at index 1 and gives 0, 1, 2, 3. A duplicate position lands before the
     * existing slot.
     */
    private void addSlot(View slot, int position) {
        slot.setTag(position);
        int index = 0;
        while (index < getChildCount() && (Integer) getChildAt(index).getTag() < position) {
            index++;
        }
        // A width of 0 with weight 1 gives every slot an equal share of the bar's width.
        addView(slot, index, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    /**
     * Returns the first tagged child with that position. With duplicates this is the one added
     * last, because it was inserted in front.
     */
    private View findSlot(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getTag() != null && (Integer) child.getTag() == position) {
                return child;
            }
        }
        return null;
    }

    /**
     * The cast truncates, so 4 dp at density 1.33 gives 5 px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
