/*
 * Lists the user's recorded voices for one plan and article, plays one voice at a time, and offers
 * upload or share plus delete through a pop-up. `initData` reads ids from the host
 * `MyVoicesActivity` and requests the list as task "myVoice". `onSuccess` routes each reply by
 * task name: a delete reloads the list, and an upload shows its outcome or a membership prompt.
 * All rows share one `MediaPlayer`, one `Timer` and `currentPlayingId`. Tapping play on a row sets
 * that id and installs a fresh adapter, and binding the matching row then builds and starts a new
 * player.
 */
package com.bigdata.disck.fragment.studydetail;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigdata.disck.R;
import com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.timelengthdisck.MyTimeLengthActivity;
import com.bigdata.disck.activity.studydisck.MyVoicesActivity;
import com.bigdata.disck.base.BaseFragment;
import com.bigdata.disck.dialog.SharedConfirmDialog;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.StudyMyVoice;
import com.bigdata.disck.model.StudyUploadResult;
import com.bigdata.disck.provider.StudyMyLocalVoicesHelper;
import com.bigdata.disck.utils.MultipartUtils;
import com.bigdata.disck.utils.MusicUtils;
import com.bigdata.disck.utils.ShareUtils;
import com.bigdata.disck.widget.StudyPopView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import me.darkeet.android.util.HandlerUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyUploadVoicesFragment extends BaseFragment {

  @BindView(R.id.recyclerView)RecyclerView recyclerView;
  /**
   * `llContent` is the anchor the pop-up view is attached to.
   */
  @BindView(R.id.ll_content)LinearLayout llContent;

  private MyAdapter myAdapter;
  /**
   * Selects the local branch (upload action, delete of file and local record) or the server branch
   * (share action, server delete) in `showPopView` and `onDeleteClicked`; it starts false.
   */
  private Boolean isLocalSource=false;
  private StudyMyLocalVoicesHelper helper;
  private String planId;
  private String articleId;
  private String voiceType;
  private String voiceType_CH;
  private String studyType;
  /**
   * Backing list handed to every new adapter; it is replaced by the server's list whenever one
   * arrives.
   */
  private List<StudyMyVoice> myVoiceList= new ArrayList<>();
  /**
   * Voice id of the row that owns the live player, or null when none does.
   */
  private String currentPlayingId;
  /**
   * One player and one progress timer for all rows; binding the playing row releases and replaces
   * the player.
   */
  private MediaPlayer mediaPlayer;
  private Timer timer;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_study_my_voices_data, container, false);
    ButterKnife.bind(this, view);
    // `initialize` must follow `bind`, since `initRv` uses `recyclerView`.
    initialize();
    return view;
  }

  private void initialize(){
    helper = new StudyMyLocalVoicesHelper(getContext());
    initRv();
    initData();
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if(isVisibleToUser){
      // `mActivity` can be null before attach, hence the null check before reading the upload
      // flag.
      MyVoicesActivity temp = (MyVoicesActivity) mActivity;
      if(temp!=null && temp.hasNewUpload){
        initData();
        ((MyVoicesActivity)mActivity).hasNewUpload=false;
      }
    }else{
      // When the page is hidden, playback stops and the adapter is rebuilt so no row is bound as
      // playing.
      if(mediaPlayer!=null && mediaPlayer.isPlaying()){
        mediaPlayer.stop();
        currentPlayingId=null;
        updateAdapter();
      }
    }
  }

  /**
   * Copies the ids from the host; they are reused by the delete reload, the upload form and the
   * share link.
   */
  private void initData(){
    planId=((MyVoicesActivity)mActivity).getPlanId();
    articleId=((MyVoicesActivity)mActivity).getArticleId();
    studyType=((MyVoicesActivity)mActivity).getStudyType();
    voiceType=((MyVoicesActivity)mActivity).getVoiceType();
    voiceType_CH=((MyVoicesActivity)mActivity).getVoiceType_CH();
    executeTask(mService.getVoiceListByType(planId, articleId,getUserInfo().getUserId(),voiceType,studyType), "myVoice");
  }

  private void initRv(){
    LinearLayoutManager manager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
    recyclerView.setLayoutManager(manager);
    myAdapter = new MyAdapter(myVoiceList);
    recyclerView.setAdapter(myAdapter);
    recyclerView.setHasFixedSize(true);
    recyclerView.setNestedScrollingEnabled(false);
  }

  /**
   * Replies with `isSucceeded()` false are ignored; task names match the strings passed to
   * `executeTask`.
   */
  @Override
  public void onSuccess(String taskName, HttpResult response) {
    if(response.isSucceeded()){
      if("myVoice".equals(taskName)){
        closeDialog();
        List<StudyMyVoice> list= (List<StudyMyVoice>) response.getResult().getData();
        // Null data keeps the list already shown.
        if(list!=null) {
          myVoiceList=list;
          myAdapter.update(myVoiceList);
        }
      }
      if("deleteVoice".equals(taskName)){
        Boolean flag= (Boolean) response.getResult().getData();
        // Only a Boolean true result triggers a reload with the same ids.
        if(flag!=null && flag){
          executeTask(mService.getVoiceListByType(planId, articleId,getUserInfo().getUserId(),voiceType,studyType), "myVoice");
        }
      }
      if("upload".equals(taskName)){
        closeDialog();
        StudyUploadResult temp= (StudyUploadResult) response.getResult().getData();
        // A null result gives a failure toast, status true a success toast, and code
        // "OUT_OF_BOUND" the membership dialog; any other code gives a failure toast.
        if(temp==null) Toast.makeText(getContext(), "服务器异常，上传失败", Toast.LENGTH_SHORT).show();
        else if(temp.getStatus()!=null&&temp.getStatus()){
          Toast.makeText(getContext(), "上传成功", Toast.LENGTH_SHORT).show();
        }else {
          if("OUT_OF_BOUND".equals(temp.getCode())){
            applyVip();
          }else
            Toast.makeText(getContext(), "上传失败", Toast.LENGTH_SHORT).show();
        }
      }
    }
  }

  /**
   * Confirm opens `MyTimeLengthActivity`; cancel only dismisses.
   */
  private void applyVip(){
    SharedConfirmDialog.start(getContext(), null, "去开通",
            "非会员用户最多只能上传2个音频",new SharedConfirmDialog.onClickedListener() {
              @Override public void onCancelClicked() {
              }

              @Override public void onConfirmClicked() {
                Intent intent=new Intent();
                intent.setClass(getContext(), MyTimeLengthActivity.class);
                startActivity(intent);
              }
            });
  }

  @Override public void onDestroy() {
    // Cancelling the timer ends the once-a-second ticks before the player is stopped and released.
    if(timer!=null) {
      timer.cancel();
      timer=null;
    }
    if(mediaPlayer!=null) {
      if(mediaPlayer.isPlaying()) mediaPlayer.stop();
      mediaPlayer.release();
      mediaPlayer=null;
    }
    super.onDestroy();
  }

  class MyAdapter extends RecyclerView.Adapter<MyAdapter.ItemViewHolder>{

    private List<StudyMyVoice> list;

    public MyAdapter(List<StudyMyVoice> entities) {
      this.list = entities;
    }

    public void update(List<StudyMyVoice> entities){
      // Empties the current backing list object, then adopts the given one and redraws every row.
      list.clear();
      list=entities;
      notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View  view  = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_study_myvoices, parent, false);
      return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
      final StudyMyVoice info=list.get(position);
      holder.tvRecordTime.setText(info.getCrtTime());
      holder.tvTotalLong.setText(info.getDuration());
      // Only the row whose id matches builds a player, and the previous player is released first
      // so just one voice sounds.
      if(currentPlayingId!=null && currentPlayingId.equals(info.getVoiceId())){
        if(mediaPlayer!=null)mediaPlayer.release();
        mediaPlayer = new MediaPlayer();
        // This task is scheduled in `onPrepared`; each tick hops to the UI thread before touching
        // views.
        resetMediaPlayer(holder,info, new TimerTask() {
          @Override public void run() {
            HandlerUtils.runOnUiThread(new Runnable() {
              @Override public void run() {
                if(mediaPlayer!=null && mediaPlayer.isPlaying()){
                  // Integer division truncates, so 83,500 ms gives 83 s, shown as "01:23".
                  int temp = Math.round(mediaPlayer.getCurrentPosition() / 1000);
                  StringBuilder currentTime = new StringBuilder(String.format("%02d", temp / 60)).append(":")
                          .append(String.format("%02d", temp % 60));
                  holder.tvCurrentLong.setText(currentTime.toString());
                  // Progress is in milliseconds, matching `setMax(getDuration())`.
                  holder.seekBar.setProgress(mediaPlayer.getCurrentPosition());
                }
              }
            });
          }
        });
      }

      holder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
        @Override public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
          // Only user drags (`b` true) on the playing row seek; the timer's own `setProgress`
          // calls pass false.
          if(b&&currentPlayingId!=null && currentPlayingId.equals(info.getVoiceId())){
            mediaPlayer.seekTo(seekBar.getProgress());
          }
        }

        @Override public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override public void onStopTrackingTouch(SeekBar seekBar) {

        }
      });

      holder.ivPlayer.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          // On the playing row the button toggles pause and resume with the matching icon. On
          // another row it cancels the timer, marks that row as playing and rebuilds the adapter,
          // which starts playback during the bind.
          if(currentPlayingId!=null && currentPlayingId.equals(info.getVoiceId())){
            if(mediaPlayer.isPlaying()){
              mediaPlayer.pause();
              holder.ivPlayer.setImageResource(R.drawable.xx_icon_edit_player_start);
            }else {
              mediaPlayer.start();
              holder.ivPlayer.setImageResource(R.drawable.xx_icon_edit_player_stop);
            }
          }else {
            if(timer!=null) timer.cancel();
            currentPlayingId=info.getVoiceId();
            updateAdapter();
          }
        }
      });

      holder.rlMore.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          showPopView(info);
        }
      });
    }

    @Override
    public int getItemCount() {
      // A null list shows no rows.
      return list == null ? 0 : list.size();
    }

    /**
     * prepareAsync returns at once; onPrepared sets the seek range to the duration in ms, starts
     * playback and ticks the timer every 1000 ms from now. A bad URL is logged and leaves the row
     * idle and no longer the playing row.
     */
    private void resetMediaPlayer(final ItemViewHolder holder,StudyMyVoice info, final TimerTask timerTask){
      try {
        mediaPlayer.setDataSource(info.getUrl());
        mediaPlayer.prepareAsync(); // prepare 之后自动播放
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
          @Override
          public void onPrepared(MediaPlayer mp) {
            holder.ivPlayer.setImageResource(R.drawable.xx_icon_edit_player_stop);
            holder.seekBar.setMax(mediaPlayer.getDuration());
            mediaPlayer.start();
            // Cancelling the previous timer keeps a single tick running.
            if(timer!=null) timer.cancel();
            timer=new Timer();
            timer.schedule(timerTask,0,1000);
          }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
          @Override
          public void onCompletion(MediaPlayer mp) {
            // The row stays the playing row after completion, so the next tap resumes via
            // `start()`.
            holder.seekBar.setProgress(0);
            holder.ivPlayer.setImageResource(R.drawable.xx_icon_edit_player_start);
          }
        });
      } catch (Exception e) {
        e.printStackTrace();
        currentPlayingId=null;
      }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
      @BindView(R.id.iv_player)ImageView ivPlayer;
      @BindView(R.id.rl_more)RelativeLayout rlMore;
      @BindView(R.id.tv_currentLong)TextView tvCurrentLong;
      @BindView(R.id.seekBar)SeekBar seekBar;
      @BindView(R.id.tv_totalLong)TextView tvTotalLong;
      @BindView(R.id.tv_recordTime)TextView tvRecordTime;

      public ItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
      }

    }
  }

  /**
   * A new adapter forces every row to bind again, which is how the playing row gets its fresh
   * player.
   */
  private void updateAdapter(){
    myAdapter=new MyAdapter(myVoiceList);
    recyclerView.setAdapter(myAdapter);
  }

  private void showPopView(final StudyMyVoice info){
    // A null voice shows nothing; otherwise the pop-up always gets delete/cancel, plus upload when
    // local or share when not.
    if(info!=null) {
      StudyPopView temp = new StudyPopView(llContent, getContext(), new PopViewListener(info));
      if(isLocalSource) {
        temp.setOnUploadClicked(new StudyPopView.OnUploadClickedListener() {
          @Override public void onUploadClicked() {
            showDialog("正在上传...");
            // `planId` is sent only when non-null; the duration is read from the local file at
            // `getUrl()`.
            Map<String, RequestBody> imagesMap = new HashMap<>();
            if(planId!=null) imagesMap.put("planId",MultipartUtils.toRequestBody(planId));
            Integer duration= MusicUtils.getMusicDuration(getContext(),info.getUrl());
            File file = new File(info.getUrl());
            imagesMap.put("userId", MultipartUtils.toRequestBody(getUserInfo().getUserId()));
            imagesMap.put("articleId", MultipartUtils.toRequestBody(articleId));
            imagesMap.put("assistentType", MultipartUtils.toRequestBody(studyType));
            imagesMap.put("studyType", MultipartUtils.toRequestBody(voiceType));
            imagesMap.put("duration", MultipartUtils.toRequestBody(duration.toString()));
            // The key smuggles the filename into the part header, e.g. a file "a.amr" gives field
            // "file" with filename "a.amr".
            imagesMap.put("file\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("audio/*"), file));
            executeTask(mService.createStudyTail(imagesMap), "upload");
          }
        });
      }else {
        temp.setOnShareClicked(new StudyPopView.OnShareClickedListener() {
          @Override public void onShareClicked() {
            info.setVoiceTYpe_CH(voiceType_CH);
            // Appends `planId` to the voice's shared link as a query parameter before handing the
            // voice to the share helper.
            info.setSharedUrl(info.getSharedUrl()+"&planId="+planId);
            ShareUtils.shareMyVoice(info,getContext());
          }
        });
      }
      temp.showPopView();
    }
  }

  /**
   * Holds the voice of the row whose pop-up was opened.
   */
  class PopViewListener implements StudyPopView.OnViewClickedListener{
    private StudyMyVoice info;
    PopViewListener( StudyMyVoice info) {
      this.info=info;
    }

    @Override public void onCancelClicked() {

    }

    @Override public void onDeleteClicked() {
      // The local branch deletes the file if present, removes the record and redraws from the
      // local store. The server branch stops playback first, and the reload follows in `onSuccess`
      // under "deleteVoice".
      if(isLocalSource) {
        if(new File(info.getUrl()).exists()) new File(info.getUrl()).delete();
        helper.deleteByVoiceId(info.getVoiceId());
        myVoiceList=helper.get(planId,articleId,voiceType);
        myAdapter.update(myVoiceList);
      }else {
        currentPlayingId=null;
        if(mediaPlayer!=null && mediaPlayer.isPlaying()) mediaPlayer.stop();
        executeTask(mService.deleteSoundRecord(info.getVoiceId()), "deleteVoice");
      }
    }
  }

}
