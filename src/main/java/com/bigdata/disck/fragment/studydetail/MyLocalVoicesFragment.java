/*
 * Shows a user's recorded voices for one study plan and article in a list, where each row can
 * play, pause and seek its recording and open a menu to upload, share or delete it. The rows come
 * from a local store through helper, keyed by plan, article and voice type taken from the hosting
 * MyVoicesActivity. Server replies for delete, reload and upload come back to onSuccess, tagged by
 * task name. One shared MediaPlayer and Timer serve the whole list, and currentPlayingId marks the
 * row that owns them; choosing another row sets that id and rebuilds the adapter, so binding that
 * row creates a fresh player and starts playback.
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

public class MyLocalVoicesFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    private String planId;
    private String articleId;
    private String studyType;
    private String voiceType;       // 录音分类
    private String voiceType_CH;    // 中文的录音分类
    private MediaPlayer mediaPlayer;
    private MyAdapter myAdapter;
    private String currentPlayingId;    // 当前播放的录音的voiceId
    private Boolean isLocalSource = true;      // true表示本地资源，false表示服务器资源
    private StudyMyLocalVoicesHelper helper;
    /**
     * Starts as the empty list the first adapter holds; later code assigns new lists here, and
     * MyAdapter.update clears whichever list the adapter held before.
     */
    private List<StudyMyVoice> myVoiceList = new ArrayList<>();
    /**
     * Drives the once-per-second progress refresh of the playing row; it is cancelled before each
     * new schedule and on destroy.
     */
    private Timer timer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_study_my_voices_data, container, false);
        ButterKnife.bind(this, view);

        // Runs after ButterKnife.bind because initRv uses recyclerView, and initRv must precede
        // initData, which pushes rows into myAdapter.
        initialize();
        return view;
    }

    private void initialize() {

        helper = new StudyMyLocalVoicesHelper(getContext());

        initRv();
        initData();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a playing player is stopped; a paused one keeps its row and currentPlayingId.
        if (!isVisibleToUser) {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                currentPlayingId = null;

                updateAdapter();    // 跨页面播放时，其状态需先停止

            }
        }
    }

    private void initData() {

        // The casts require the host activity to be MyVoicesActivity, which supplies the keys for
        // the local query.
        planId = ((MyVoicesActivity) mActivity).getPlanId();
        articleId = ((MyVoicesActivity) mActivity).getArticleId();
        studyType = ((MyVoicesActivity) mActivity).getStudyType();
        voiceType = ((MyVoicesActivity) mActivity).getVoiceType();

        myVoiceList = helper.get(planId, articleId, voiceType);
        myAdapter.update(myVoiceList);
    }

    private void initRv() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);

        myAdapter = new MyAdapter(myVoiceList);
        recyclerView.setAdapter(myAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onSuccess(String taskName, HttpResult response) {
        // Responses that did not succeed fall through with no action.
        if (response.isSucceeded()) {
            if ("myVoice".equals(taskName)) {
                closeDialog();
                // Unchecked cast of the reply data to a list of StudyMyVoice; a null list leaves
                // the current rows on screen.
                List<StudyMyVoice> list = (List<StudyMyVoice>) response.getResult().getData();
                if (list != null) {
                    myVoiceList = list;
                    myAdapter.update(myVoiceList);
                }
            }
            if ("deleteVoice".equals(taskName)) {
                Boolean flag = (Boolean) response.getResult().getData();
                // A true flag means the server removed the record, and the reply to the reload
                // request lands in the myVoice branch above.
                if (flag != null && flag == true) {
                    executeTask(mService.getVoiceListByType(
                            planId, articleId, getUserInfo().getUserId(), voiceType, studyType), "myVoice");       // 删除后重新查询
                }
            }
            if ("upload".equals(taskName)) {
                closeDialog();
                StudyUploadResult result = (StudyUploadResult) response.getResult().getData();
                // Three outcomes: no result body, status true (success, which is flagged on the
                // activity), or status false or null, where the OUT_OF_BOUND code leads to the
                // membership prompt and any other code to a plain failure toast.
                if (result == null) {
                    Toast.makeText(getContext(), "服务器异常，上传失败", Toast.LENGTH_SHORT).show();
                } else if (result.getStatus() != null && result.getStatus()) {
                    Toast.makeText(getContext(), "上传成功", Toast.LENGTH_SHORT).show();
                    ((MyVoicesActivity) mActivity).hasNewUpload = true;       // 表明产生了新的上传

                } else {
                    if ("OUT_OF_BOUND".equals(result.getCode())) {
                        applyVip();     // 申请VIP提示
                    } else {
                        Toast.makeText(getContext(), "上传失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    /**
     * Shows a confirm dialog about the upload limit; only confirm acts, by opening
     * MyTimeLengthActivity, while the cancel callback does nothing.
     */
    private void applyVip() {
        SharedConfirmDialog.start(getContext(), null, "去开通",
                "非会员用户最多只能上传2个音频", new SharedConfirmDialog.onClickedListener() {
                    @Override
                    public void onCancelClicked() {

                    }

                    @Override
                    public void onConfirmClicked() {
                        Intent intent = new Intent();
                        intent.setClass(getContext(), MyTimeLengthActivity.class);
                        startActivity(intent);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer first stops further ticks; setting mediaPlayer to null afterwards
        // makes any tick already posted skip its work through its null check.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Replaces the adapter instead of notifying the old one, so every row is bound from scratch;
     * that bind creates the player for the row matching currentPlayingId, and every other row
     * returns to its idle look.
     */
    private void updateAdapter() {
        myAdapter = new MyAdapter(myVoiceList);
        recyclerView.setAdapter(myAdapter);
    }

    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ItemViewHolder> {

        private List<StudyMyVoice> list;

        public MyAdapter(List<StudyMyVoice> entities) {
            list = entities;
        }

        /**
         * Clears the list the adapter held, then adopts entities; every caller in this class
         * assigns a newly read list to myVoiceList first, so the clear touches only the previous
         * one.
         */
        public void update(List<StudyMyVoice> entities) {
            list.clear();
            list = entities;
            notifyDataSetChanged();
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_study_myvoices, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ItemViewHolder holder, final int position) {
            final StudyMyVoice info = list.get(position);

            holder.tvRecordTime.setText(info.getCrtTime());
            holder.tvTotalLong.setText(info.getDuration());

            // Only the row whose voice id equals currentPlayingId gets a player, and any earlier
            // player is released first, so a single MediaPlayer is held at a time.
            if (currentPlayingId != null && currentPlayingId.equals(info.getVoiceId())) {
                // 当前播放的录音，回调恢复播放样式

                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = new MediaPlayer();
                // Each bind passes a new TimerTask because a java.util.TimerTask can be scheduled
                // only once.
                resetMediaPlayer(holder, info, new TimerTask() {
                    @Override
                    public void run() {
                        // Timer ticks run on the timer's background thread, so view and player
                        // updates are posted to the UI thread.
                        HandlerUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                                    // Positions are in milliseconds and integer division drops the
                                    // fraction: 125400 ms gives 125 s, that is 2 minutes 5
                                    // seconds, shown as 02:05.
                                    int i = Math.round(mediaPlayer.getCurrentPosition() / 1000);
                                    int minite = i / 60;
                                    int second = i % 60;
                                    String str = String.format("%02d:%02d", minite, second);

                                    holder.tvCurrentLong.setText(str);
                                    // The seek bar counts milliseconds, matching the maximum set
                                    // from getDuration in onPrepared.
                                    holder.seekBar.setProgress(mediaPlayer.getCurrentPosition());
                                }
                            }
                        });
                    }
                });

            }

            holder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only drags by the user move the player; the timer's setProgress calls also
                    // reach this listener with fromUser false and are skipped.
                    if (fromUser) {
                        if (currentPlayingId != null && currentPlayingId.equals(info.getVoiceId())) {
                            // 是当前播放的录音，拖动后在播放器同步
                            mediaPlayer.seekTo(seekBar.getProgress());
                        }
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

            holder.ivPlayer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the row that already owns the player toggles pause and start on that
                    // same player without rebuilding anything.
                    if (currentPlayingId != null && currentPlayingId.equals(info.getVoiceId())) {

                        // 当前播放器正在点击的录音
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                            holder.ivPlayer.setImageResource(R.drawable.xx_icon_edit_player_start);
                        } else {
                            mediaPlayer.start();
                            holder.ivPlayer.setImageResource(R.drawable.xx_icon_edit_player_stop);
                        }

                    } else {

                        // For another row the old timer stops, and the rebuilt adapter binds the
                        // new row, which releases the previous player and prepares the new
                        // recording.
                        if (timer != null) timer.cancel();
                        currentPlayingId = info.getVoiceId();
                        updateAdapter();        // 不是正在播放的录音，重建adapter，放弃之前所有视图状态

                    }
                }
            });

            holder.rlMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPopView(info);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list == null ? 0 : list.size();
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.iv_player)
            ImageView ivPlayer;
            @BindView(R.id.tv_currentLong)
            TextView tvCurrentLong;
            @BindView(R.id.seekBar)
            SeekBar seekBar;
            @BindView(R.id.tv_totalLong)
            TextView tvTotalLong;
            @BindView(R.id.tv_recordTime)
            TextView tvRecordTime;
            @BindView(R.id.rl_more)
            RelativeLayout rlMore;

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * Feeds info.getUrl() to the player and prepares it asynchronously; the stop icon, the
         * seek bar range, playback and the timer all start in onPrepared, so nothing plays until
         * preparation finishes.
         */
        private void resetMediaPlayer(final ItemViewHolder holder, StudyMyVoice info, final TimerTask timerTask) {
            try {
                mediaPlayer.setDataSource(info.getUrl());
                mediaPlayer.prepareAsync();

                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer player) {
                        holder.ivPlayer.setImageResource(R.drawable.xx_icon_edit_player_stop);
                        holder.seekBar.setMax(mediaPlayer.getDuration());   // 设置进度条的最大值

                        mediaPlayer.start();

                        if (timer != null) timer.cancel();
                        timer = new Timer();
                        // Zero delay, then every 1000 ms; the previous timer is cancelled first so
                        // that one timer updates the rows.
                        timer.schedule(timerTask, 0, 1000);         // 准备完成后开启计时器
                    }
                });
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        // currentPlayingId is kept after completion, so tapping play on this row
                        // calls start on the same player and replays the recording.
                        holder.seekBar.setProgress(0);
                        holder.ivPlayer.setImageResource(R.drawable.xx_icon_edit_player_start);
                    }
                });
            } catch (Exception e) {
                // On any failure the row keeps its idle look and is no longer the playing row.
                e.printStackTrace();
                currentPlayingId = null;
            }
        }
    }

    private void showPopView(final StudyMyVoice info) {
        if (info != null) {

            // PopViewListener handles delete and cancel for this row; isLocalSource then adds
            // either an upload action for local recordings or a share action for server
            // recordings.
            StudyPopView popView = new StudyPopView(llContent, getContext(), new PopViewListener(info));
            if (isLocalSource) {

                popView.setOnUploadClicked(new StudyPopView.OnUploadClickedListener() {
                    @Override
                    public void onUploadClicked() {

                        // This progress dialog is closed in onSuccess under the upload task.
                        showDialog("正在上传...");
                        Map<String, RequestBody> body = new HashMap<>();

                        // planId is sent only when it is not null; the other parts are added in
                        // every case.
                        if (planId != null) {
                            body.put("planId", MultipartUtils.toRequestBody(planId));
                        }
                        // The duration is measured from the same path that is then opened as the
                        // upload file.
                        Integer duration = MusicUtils.getMusicDuration(getContext(), info.getUrl());
                        File file = new File(info.getUrl());

                        body.put("userId", MultipartUtils.toRequestBody(getUserInfo().getUserId()));
                        body.put("articleId", MultipartUtils.toRequestBody(articleId));
                        body.put("assistentType", MultipartUtils.toRequestBody(studyType));
                        // The server field studyType carries voiceType, while assistentType
                        // carries studyType.
                        body.put("studyType", MultipartUtils.toRequestBody(voiceType));
                        body.put("duration", MultipartUtils.toRequestBody(duration.toString()));
                        // The key closes the part name and appends a filename attribute, so a
                        // header written as name="<key>" reads as name="file" with filename set to
                        // the file's name.
                        body.put("file\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("audio/*"), file));

                        executeTask(mService.createStudyTail(body), "upload");

                    }
                });

            } else {

                popView.setOnShareClicked(new StudyPopView.OnShareClickedListener() {
                    @Override
                    public void onShareClicked() {

                        // Both setters change the list item in place before ShareUtils builds the
                        // share from it.
                        info.setVoiceTYpe_CH(voiceType_CH);
                        info.setSharedUrl(info.getSharedUrl()+"&planId="+planId);
                        ShareUtils.shareMyVoice(info, getContext());

                    }
                });
            }

            popView.showPopView();
        }
    }

    class PopViewListener implements StudyPopView.OnViewClickedListener {

        private StudyMyVoice info;

        PopViewListener(StudyMyVoice info) {
            this.info = info;
        }

        @Override
        public void onDeleteClicked() {
            // A local delete removes the audio file, then its stored row, then rereads the store
            // so the list shows the removal at once.
            if (isLocalSource) {

                if (new File(info.getUrl()).exists()) {
                    new File(info.getUrl()).delete();
                }
                helper.deleteByVoiceId(info.getVoiceId());

                myVoiceList = helper.get(planId, articleId, voiceType);
                myAdapter.update(myVoiceList);

            } else {    // 服务器录音的删除

                // For server recordings, playback stops and currentPlayingId is cleared before the
                // request; the list refresh waits for the deleteVoice reply in onSuccess.
                currentPlayingId = null;
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                executeTask(mService.deleteSoundRecord(info.getVoiceId()), "deleteVoice");
            }
        }

        @Override
        public void onCancelClicked() {

        }
    }
}
