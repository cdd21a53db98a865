/*
 * Drives the bottom mini player bar: it mirrors the shared MusicNewPlayer singleton's current
 * item, play state and position into the bar's views, and turns taps into player calls or
 * navigation. onCreateView picks a starting state from the live queue, or from
 * PlaySettingManager's last listened item when the queue is empty. After that, PlayEvent and
 * PlayRefreshEvent messages from EventBus keep the views in step. A Handler-posted runnable
 * refreshes the circular progress and time text once per interval while audio plays; play, start
 * and resume events and onStart begin it, and pause events and onStop remove it. The isPlaying
 * flag is the fragment's own record of which icon is shown and which way the button toggles.
 */
package com.bigdata.disck.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.R;
import com.bigdata.disck.activity.expertdisck.SpecialColumnActivity;
import com.bigdata.disck.activity.expertdisck.SpecialColumnWebViewActivity;
import com.bigdata.disck.base.BaseFragment;
import com.bigdata.disck.manager.PlaySettingManager;
import com.bigdata.disck.model.DetailsVoices;
import com.bigdata.disck.service.MusicNewPlayer;
import com.bigdata.disck.service.MusicPresentPlay;
import com.bigdata.disck.service.PlayEvent;
import com.bigdata.disck.service.PlayRefreshEvent;
import com.bigdata.disck.utils.ACache;
import com.bigdata.disck.utils.JumpUtils;
import com.bigdata.disck.utils.PreferenceUtils;
import com.bigdata.disck.utils.TimeUtils;
import com.bigdata.disck.widget.CircleProgressView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 底部播放器
 *
 */
public class QuickControlsFragment extends BaseFragment {

  /**
   * Shared player singleton; every read of the queue, position, duration and current item in this
   * fragment goes through it.
   */
  private MusicNewPlayer musicPlayer = MusicNewPlayer.getInstance();
  /**
   * Set on PLAY, START and RESUME events, on a playing player at view creation and by the toggle;
   * cleared on PAUSE and by the toggle.
   */
  private boolean isPlaying = false;
  private Handler mHandler = new Handler();
  private PlayEvent playEvent;
  private ACache aCache;
  /**
   * Milliseconds between progress refreshes, passed to postDelayed.
   */
  private static final long UPDATE_PROGRESS_INTERVAL = 1000; // 进度更新间隔

  @BindView(R.id.bottom_nav_play) ImageView mPlayPause;
  @BindView(R.id.bottom_nav_play_image) ImageView bottomNavPlayImage;
  @BindView(R.id.bottom_nav_play_title) TextView bottomNavPlayTitle;
  @BindView(R.id.bottom_nav_play_time) TextView bottomNavPlayTime;
  @BindView(R.id.bottom_nav_list) ImageView playQueue;
  @BindView(R.id.nav_play) LinearLayout navPlay;
  @BindView(R.id.linear) LinearLayout linear;
  @BindView(R.id.bottom_nav_play_click) RelativeLayout bottomNavPlayClick;
  @BindView(R.id.bottom_nav_play_author) TextView bottomNavPlayAuthor;
  private CircleProgressView mCircleBar;
  private DetailsVoices detailsVoices;
  /**
   * Backing field for getInstance; being static, it outlives any single host activity.
   */
  private static QuickControlsFragment fragment;

  /**
   * Queue rebuilt from preferences when playback is restored from the last listened item.
   */
  private List<DetailsVoices> detailsVoicesList = new ArrayList<>();
  public static QuickControlsFragment newInstance() {
    return new QuickControlsFragment();
  }

  /**
   * Lazily creates one shared instance with double-checked locking on the class; newInstance
   * instead returns a new fragment on every call.
   */
  public static QuickControlsFragment getInstance(){
    if (fragment == null) {
      synchronized (QuickControlsFragment.class) {
        if (fragment == null) {
          fragment = new QuickControlsFragment();
        }
      }
    }
    return fragment;
  }

  public QuickControlsFragment() {
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registered here and unregistered in onDestroy, so the fragment receives events for its whole
    // created lifetime, not only while visible.
    EventBus.getDefault().register(this);
    aCache = ACache.get(mActivity);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                     Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.base_bottom_nav, container, false);
    ButterKnife.bind(this,rootView);

    // With an empty queue, the last listened item saved by the PLAY handler fills the bar so it
    // can show something before anything is queued; the time shows zero because nothing is loaded.
    if ((musicPlayer.getQueue().size() == 0
        || musicPlayer.getQueue() == null) && PlaySettingManager.getInstance().getLastListen() != null) {
      detailsVoices = new DetailsVoices();
      detailsVoices = PlaySettingManager.getInstance().getLastListen();
      bottomNavPlayTitle.setText(detailsVoices.getArticleTitle());
      bottomNavPlayAuthor.setText(detailsVoices.getParentAuthor());
      Glide.with(mActivity).load(detailsVoices.getPic()).error(R.drawable.cover_collection_02)
          .into(bottomNavPlayImage);
      bottomNavPlayTime.setText(TimeUtils.formatDuration(0) + "s");
    }
    // Not bound by ButterKnife, so it is looked up directly; it must be set before clearPlayState
    // or the progress math below runs.
    mCircleBar = (CircleProgressView) rootView.findViewById(R.id.circleProgressbar);
    // Three starting states: playing (pause icon, ticker started), paused with a current item
    // (start icon, static progress and time), or nothing at all (placeholders).
    if (musicPlayer.isMusicPlayer()) {
      // 更新UI为播放状态
      isPlaying = true;
      mPlayPause.setImageResource(R.drawable.table_icon_pause_sj_white);
      bottomNavPlayTitle.setText(musicPlayer.getPresentPlayArticle().getArticleTitle());
      bottomNavPlayAuthor.setText(musicPlayer.getPresentPlayArticle().getParentAuthor());
      Glide.with(mActivity).load(musicPlayer.getPresentPlayArticle().getPic())
          .error(R.drawable.cover_collection_02)
          .into(bottomNavPlayImage);
      mHandler.removeCallbacks(mProgressCallback);
      mHandler.post(mProgressCallback);
    } else if (musicPlayer != null && musicPlayer.getQueue().size() != 0 && musicPlayer.getPresentPlayArticle() != null) {
      mPlayPause.setImageResource(R.drawable.table_icon_start_sj_white);
      bottomNavPlayTitle.setText(musicPlayer.getPresentPlayArticle().getArticleTitle());
      bottomNavPlayAuthor.setText(musicPlayer.getPresentPlayArticle().getParentAuthor());
      Glide.with(mActivity).load(musicPlayer.getPresentPlayArticle().getPic())
          .error(R.drawable.cover_collection_02)
          .into(bottomNavPlayImage);
      // Scales position to the ring's range: with a max of 100, position 30000 and duration 120000
      // give 100 * 0.25 = 25. The float cast makes this a fractional division; integer division
      // would give 0 until the very end.
      int progress = (int) (mCircleBar.getMaxProgress() * ((float) musicPlayer.getCurrentPosition() / musicPlayer.getDuration()));
      mCircleBar.setProgress(progress);
      bottomNavPlayTime.setText(TimeUtils.formatDuration(musicPlayer.getCurrentPosition()) + "s");
    } else {
      clearPlayState();
    }

    // Play button: with an empty queue it rebuilds the queue from the last listened item;
    // otherwise it toggles pause and start using isPlaying rather than asking the player.
    bottomNavPlayClick.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (musicPlayer.getQueue().size() == 0) {

          // The title holds this placeholder only after clearPlayState or a STOP event, meaning
          // there is nothing to restore.
          if ("未知".equals(bottomNavPlayTitle.getText().toString())) {
            Toast.makeText(getActivity(), "播放列表为空", Toast.LENGTH_SHORT).show();
            return;
          }

          if (PlaySettingManager.getInstance().getLastListen() != null) {

            // Rebuilds the queue from the preference-stored list that matches the saved play mode,
            // positioned at the last listened voice's index; if the stored list is null or empty
            // the bar is reset instead.
            int index = musicPresentPlay.getPlayIndexInPlayList(mActivity,detailsVoices.getVoiceId());
            detailsVoicesList = new ArrayList<>();
            if (PlaySettingManager.getInstance().getWhoPlay().equals("article")) {
              detailsVoicesList = PreferenceUtils.getPresentPlayArticle(mActivity);
            } else {
              detailsVoicesList = PreferenceUtils.getSpecialVoicesList(mActivity);
            }
            if (detailsVoicesList != null && detailsVoicesList.size() >0) {
              MusicNewPlayer.getInstance().setPlayQueueAndIndex(detailsVoicesList, index);
            } else {
              clearPlayState();
            }
          }
        } else if (isPlaying) {
          isPlaying = false;
          musicPlayer.pause();
          mPlayPause.setImageResource(R.drawable.table_icon_start_sj_white);
          // Posted so other listeners learn of the pause; this fragment is subscribed too, so its
          // own onEvent repeats the icon change and removes the progress callback.
          playEvent = new PlayEvent();
          playEvent.setmAction(PlayEvent.Action.PAUSE);
          EventBus.getDefault().post(playEvent);
        } else {
          isPlaying = true;
          musicPlayer.start();
          mPlayPause.setImageResource(R.drawable.table_icon_pause_sj_white);
          // Likewise, the START event makes onEvent restart the progress ticker.
          playEvent = new PlayEvent();
          playEvent.setmAction(PlayEvent.Action.START);
          EventBus.getDefault().post(playEvent);
        }
      }
    });

    //播放列表
    playQueue.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Posted with zero delay so the dialog is shown after the current click handling returns;
        // the dialog depends on the saved play mode, and any other mode shows nothing.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
          @Override public void run() {
            if (PlaySettingManager.getInstance().getWhoPlay().equals("article")) {
              PlayQueueNewFragment.newInstance("2").show(getFragmentManager(), "detailplayqueueframent");
            } else if (PlaySettingManager.getInstance().getWhoPlay().equals("special")) {
              PlayQueueSpecialFragment.newInstance().show(getFragmentManager(), "special");
            }
          }
        }, 0);

      }
    });
    return rootView;
  }

  /**
   * Resets every bar view to its empty state; also used when a stored queue turns out empty. The
   * STOP case applies the same values.
   */
  private void clearPlayState() {
    mPlayPause.setImageResource(R.drawable.table_icon_start_sj_white);
    bottomNavPlayTitle.setText("未知");
    bottomNavPlayAuthor.setText("未知");
    bottomNavPlayImage.setImageResource(R.drawable.play_song_image_def);
    mCircleBar.setProgress(0);
    bottomNavPlayTime.setText(TimeUtils.formatDuration(0) + "s");
  }

  /**
   * Tapping the bar opens the detail page of the current item's parent. When nothing is queued but
   * a last listened item exists, it first reloads the matching stored list into the player at that
   * item's index, then navigates.
   */
  @OnClick(R.id.linear)
  public void onViewClicked() {
    if (MusicNewPlayer.getInstance().getQueue().size() != 0) {
      if (PlaySettingManager.getInstance().getWhoPlay().equals("article")) {
        // A null parent id skips navigation without any message.
        if (MusicNewPlayer.getInstance().getPresentPlayArticle().getParentId() != null) {
          JumpUtils.startPoetryDetailsActivity(getContext(),
              MusicNewPlayer.getInstance().getPresentPlayArticle().getParentId());
        }
      } else if (PlaySettingManager.getInstance().getWhoPlay().equals("special")) {
        if (MusicNewPlayer.getInstance().getPresentPlayArticle().getParentId() != null) {
          specialColumnJump(getContext(),
              MusicNewPlayer.getInstance().getPresentPlayArticle().getParentId());
        }
      }
    } else if (PlaySettingManager.getInstance().getLastListen() != null){
      if (PlaySettingManager.getInstance().getWhoPlay().equals("article")) {

        detailsVoices = new DetailsVoices();
        detailsVoices = PlaySettingManager.getInstance().getLastListen();
        int index = MusicPresentPlay.getInstance().getPlayIndexInPlayList(getContext(), detailsVoices.getVoiceId());
        detailsVoicesList = new ArrayList<>();
        detailsVoicesList = PreferenceUtils.getPresentPlayArticle(getContext());
        MusicNewPlayer.getInstance().setPlayQueueAndIndex(detailsVoicesList, index);
        JumpUtils.startPoetryDetailsActivity(getContext(), detailsVoices.getParentId());
      } else if (PlaySettingManager.getInstance().getWhoPlay().equals("special")) {

        detailsVoices = new DetailsVoices();
        detailsVoices = PlaySettingManager.getInstance().getLastListen();
        int index = MusicPresentPlay.getInstance().getPlayIndexInPlayList(getContext(), detailsVoices.getVoiceId());
        detailsVoicesList = new ArrayList<>();
        detailsVoicesList = PreferenceUtils.getSpecialVoicesList(getContext());
        MusicNewPlayer.getInstance().setPlayQueueAndIndex(detailsVoicesList, index);
        specialColumnJump(getContext(), detailsVoices.getParentId());
      }
    }
  }

  /**
   * Chooses how to open the audio detail page based on the host: from SpecialColumnActivity it
   * starts a detail activity; from SpecialColumnWebViewActivity it returns a JUMP_TYPE/WORK_ID
   * result and finishes, leaving the caller to navigate; from anywhere else it starts the audio
   * details activity directly.
   */
  private void specialColumnJump(Context context, String audioId) {
    if (context instanceof SpecialColumnActivity) {
      JumpUtils.startSCADActivity(context, audioId);
    } else {
      if (context instanceof SpecialColumnWebViewActivity) {
        SpecialColumnWebViewActivity activity = (SpecialColumnWebViewActivity) context;
        Intent intent = new Intent();
        intent.putExtra("JUMP_TYPE", "AUDIO_DETAILS");
        intent.putExtra("WORK_ID", audioId);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
      } else {
        JumpUtils.startSpecialColumnAudioDetailsActivity(context, audioId);
      }
    }
  }

  /**
   * Runs on the main thread, so view updates here are direct. PLAY is the only case that records
   * history: it saves the item through PlaySettingManager, which the onCreateView fallback and the
   * restore paths read back, and replaces the endListen cache entry.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(PlayEvent playEvent) {
    switch (playEvent.getmAction()) {
      case PLAY:
        if (PlaySettingManager.getInstance().getWhoPlay().equals("special")) {
          executeTask(mService.addSpecialColumnWorkVoicePlayCount(
              musicPlayer.getPresentPlayArticle().getVoiceId()),"");
        }
        PlaySettingManager.getInstance().saveLastListen(musicPlayer.getPresentPlayArticle());
        aCache.remove("endListen");
        aCache.put("endListen", musicPlayer.getPresentPlayArticle());
        isPlaying = true;
        mPlayPause.setImageResource(R.drawable.table_icon_pause_sj_white);
        bottomNavPlayTitle.setText(musicPlayer.getPresentPlayArticle().getArticleTitle());
        bottomNavPlayAuthor.setText(musicPlayer.getPresentPlayArticle().getParentAuthor());
        Glide.with(mActivity).load(musicPlayer.getPresentPlayArticle().getPic())
            .error(R.drawable.cover_collection_02)
            .into(bottomNavPlayImage);
        // Removing before posting keeps at most one ticker chain queued, whichever event restarts
        // it.
        mHandler.removeCallbacks(mProgressCallback);
        mHandler.post(mProgressCallback);
        break;
      case START:
        isPlaying = true;
        mPlayPause.setImageResource(R.drawable.table_icon_pause_sj_white);
        mHandler.removeCallbacks(mProgressCallback);
        mHandler.post(mProgressCallback);
        break;
      case PAUSE:
        isPlaying = false;
        mPlayPause.setImageResource(R.drawable.table_icon_start_sj_white);
        mHandler.removeCallbacks(mProgressCallback);
        break;
      // Clears the views with the same values as clearPlayState; isPlaying is left unchanged here.
      case STOP:
        mPlayPause.setImageResource(R.drawable.table_icon_start_sj_white);
        bottomNavPlayTitle.setText("未知");
        bottomNavPlayAuthor.setText("未知");
        bottomNavPlayImage.setImageResource(R.drawable.play_song_image_def);
        mCircleBar.setProgress(0);
        bottomNavPlayTime.setText(TimeUtils.formatDuration(0) + "s");
        break;
      // Unlike START, RESUME also tells the player to start.
      case RESUME:
        mPlayPause.setImageResource(R.drawable.table_icon_pause_sj_white);
        mHandler.removeCallbacks(mProgressCallback);
        mHandler.post(mProgressCallback);
        isPlaying = true;
        musicPlayer.start();
        break;
    }

  }

  /**
   * Re-reads the player after a refresh request; only the string refresh triggers it. Both
   * branches read the current item, and neither touches the progress ticker.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void receiveRefresh(PlayRefreshEvent playEvent) {
    if (playEvent.getAfresh().equals("refresh")) {
      if (musicPlayer.isMusicPlayer()) {
        isPlaying = true;
        mPlayPause.setImageResource(R.drawable.table_icon_pause_sj_white);
        bottomNavPlayTitle.setText(musicPlayer.getPresentPlayArticle().getArticleTitle());
        bottomNavPlayAuthor.setText(musicPlayer.getPresentPlayArticle().getParentAuthor());
        Glide.with(mActivity).load(musicPlayer.getPresentPlayArticle().getPic())
            .error(R.drawable.cover_collection_02)
            .into(bottomNavPlayImage);
      } else {
        isPlaying = false;
        mPlayPause.setImageResource(R.drawable.table_icon_start_sj_white);
        bottomNavPlayTitle.setText(musicPlayer.getPresentPlayArticle().getArticleTitle());
        bottomNavPlayAuthor.setText(musicPlayer.getPresentPlayArticle().getParentAuthor());
        Glide.with(mActivity).load(musicPlayer.getPresentPlayArticle().getPic())
            .error(R.drawable.cover_collection_02)
            .into(bottomNavPlayImage);
      }
    }
  }

  /**
   * Each run reads position and duration, updates the time text and ring, and reschedules itself
   * one interval later. It stops rescheduling once the fragment is detached, the player is not
   * playing, or progress leaves 0 to max. A zero duration makes the float quotient infinite, the
   * int cast gives Integer.MAX_VALUE, and the chain ends. The time text is set before the range
   * check, so it also updates on that last run.
   */
  private Runnable mProgressCallback = new Runnable() {
    @Override
    public void run() {
      if (!isDetached()) {
        if (musicPlayer.isPlaying()) {
          int progress = (int) (mCircleBar.getMaxProgress()
              * ((float) musicPlayer.getCurrentPosition()
              / musicPlayer.getDuration()));
          updateProgressTextWithDuration(musicPlayer.getCurrentPosition());
          if (progress >= 0 && progress <= mCircleBar.getMaxProgress()) {
            if (Build.VERSION.SDK_INT >= 24) {
              mCircleBar.setProgress(progress);
            } else {
              mCircleBar.setProgress(progress);
            }
            mHandler.postDelayed(this, UPDATE_PROGRESS_INTERVAL);
          }
        }
      }
    }
  };

  /**
   * Despite the parameter name, callers pass the current position, which is formatted and suffixed
   * with s.
   */
  private void updateProgressTextWithDuration(int duration) {
    bottomNavPlayTime.setText(TimeUtils.formatDuration(duration) + "s");
  }

  /**
   * Inverse of the progress formula: with a max of 100 and duration 120000, progress 25 maps back
   * to 30000.
   */
  private int getDuration(int progress) {
    return (int) (musicPlayer.getDuration() * ((float) progress / mCircleBar.getMaxProgress()));
  }

  private void seekTo(int duration) {
    musicPlayer.seekTo(duration);
  }

  /**
   * Resumes the ticker when the fragment becomes visible with audio playing; onStop removes it so
   * no callbacks run while hidden.
   */
  @Override public void onStart() {
    super.onStart();
    if (musicPlayer != null && musicPlayer.isPlaying()) {
      mHandler.removeCallbacks(mProgressCallback);
      mHandler.post(mProgressCallback);
    }
  }

  @Override public void onStop() {
    super.onStop();
    mHandler.removeCallbacks(mProgressCallback);
  }

  @Override public void onResume() {
    super.onResume();

  }

  @Override public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
  }

}
