/*
 * Test screen for a shared MusicPlayerTest. Playback buttons post a fresh PlayEventTest on the
 * default EventBus, the play button adding a four-song queue, while the labels, the seek bar, the
 * pause toggle and the queue toast read the singleton directly. After a play click a Handler runs
 * a runnable once a second to show the current position until onDestroy sets hadDestroy. Seek bar
 * changes and the final stop and release also call the singleton directly.
 */
package com.bigdata.disck.test;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.R;
import com.bigdata.disck.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MediaActivity extends BaseActivity implements  SeekBar.OnSeekBarChangeListener {

    @BindView(R.id.basetoolbar_back)
    TextView basetoolbarBack;
    @BindView(R.id.basetoolbar_title)
    TextView basetoolbarTitle;
    @BindView(R.id.stop)
    Button stop;
    @BindView(R.id.next)
    Button next;
    @BindView(R.id.previous)
    Button previous;
    @BindView(R.id.pause)
    Button pause;
    @BindView(R.id.play)
    Button play;
    @BindView(R.id.seekbar)
    SeekBar seekbar;
    @BindView(R.id.media_list)
    ListView mediaList;
    @BindView(R.id.media_list_text)
    TextView mediaListText;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv2)
    TextView tv2;

    private PlayEventTest playEventTest;

    /**
     * Set in onDestroy; the refresh runnable checks it to stop re-posting itself.
     */
    private boolean hadDestroy = false;

    /**
     * Captured once when the activity is built, unlike the getPlayer() calls elsewhere, which read
     * the static field each time.
     */
    private MusicPlayerTest musicPlayerTest = MusicPlayerTest.getPlayer();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media);
        ButterKnife.bind(this);
        // Runs on every create; startService on a service that is already running only delivers
        // another start command.
        startService(new Intent(MediaActivity.this, PlayerServiceTest.class));
        basetoolbarTitle.setText("音乐播放器");
        // onProgressChanged fires for progress set from code as well as for drags.
        seekbar.setOnSeekBarChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stop runs before release, and hadDestroy is set between them, so the runnable stops
        // re-posting.
        if (MusicPlayerTest.getPlayer()!=null){
            MusicPlayerTest.getPlayer().stop();
            hadDestroy = true;
            MusicPlayerTest.getPlayer().release();
        }
    }

    @OnClick({R.id.play, R.id.previous, R.id.next, R.id.pause, R.id.basetoolbar_back, R.id.stop,R.id.media_list_text})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.play:

                // The PLAY event carries the whole queue, four songs in the order added.
                playEventTest = new PlayEventTest();
                List<SongTest> queue = new ArrayList<>();
                queue.add(getSong("http://media.kechuang.cn/files/original/attachment/f504dd09-4ce0-48f7-b690-2be5c73041ff/15064159421604.mp3"));
                queue.add(getSong("http://media.kechuang.cn/files/original/attachment/7d877a97-bab6-48df-895a-ee1122009b74/150641583017847.mp3"));
                queue.add(getSong("http://media.kechuang.cn/files/original/attachment/669f5e25-b0a5-44a1-b27a-d816bcca8c9a/150641584486565.mp3"));
                queue.add(getSong("http://media.kechuang.cn/files/original/attachment/5bfe70d4-c6e0-4adf-a3d8-da153d51da59/150641585699353.mp3"));

                playEventTest.setmAction(PlayEventTest.Action.PLAY);
                playEventTest.setmQueue(queue);

                // If no subscriber fills the player's queue before the reads below, getDuration
                // returns 0 and the label shows 00:00.
                EventBus.getDefault().post(playEventTest);

                // The duration is read after the PLAY event is posted. Integer division runs
                // first, so Math.round gets a whole number: 185400 ms gives 185 s, shown as
                // "03:05".
                int currentTotal = Math.round(MusicPlayerTest.getPlayer().getDuration() / 1000);

                String total = String.format("%02d:%02d", currentTotal / 60, currentTotal % 60);

                tv2.setText(total);
                seekbar.setProgress(MusicPlayerTest.getPlayer().getDuration());
                // Each PLAY click posts the runnable again; every posted copy re-posts itself, so
                // repeated clicks add extra refreshes per second.
                mHandler.postDelayed(runnable,1000);
                break;
            case R.id.previous:
                playEventTest = new PlayEventTest();
                playEventTest.setmAction(PlayEventTest.Action.PREVIOED);
                // Skip and stop events carry only the action, with no song or queue.
                EventBus.getDefault().post(playEventTest);
                break;
            case R.id.next:
                playEventTest = new PlayEventTest();
                playEventTest.setmAction(PlayEventTest.Action.NEXT);
                EventBus.getDefault().post(playEventTest);
                break;
            case R.id.pause:
                // The toggle follows the state before the click: a playing player gets PAUSE,
                // anything else gets START, and the button text swaps to match.
                if (MusicPlayerTest.getPlayer().isPlaying()) {
                    pause.setText("播放");
                    playEventTest = new PlayEventTest();
                    playEventTest.setmAction(PlayEventTest.Action.PAUSE);
                    EventBus.getDefault().post(playEventTest);

                } else {
                    pause.setText("暂停");
                    playEventTest = new PlayEventTest();
                    playEventTest.setmAction(PlayEventTest.Action.START);
                    EventBus.getDefault().post(playEventTest);
                }
                break;
            case R.id.stop:
                playEventTest = new PlayEventTest();
                playEventTest.setmAction(PlayEventTest.Action.STOP);
                EventBus.getDefault().post(playEventTest);
                break;
            case R.id.basetoolbar_back:
                MediaActivity.this.finish();
                break;
            case R.id.media_list_text:
                // Toasts the path at the player's current index; with an empty queue, get(0)
                // throws IndexOutOfBoundsException.
                int size = MusicPlayerTest.getPlayer().getQueue().size();
                int index = MusicPlayerTest.getPlayer().getQueueIndex();
                List<SongTest> list=new ArrayList<>();
                SongTest one = MusicPlayerTest.getPlayer().getQueue().get(index);
                Toast.makeText(MediaActivity.this,one.getPath(),Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Built with the no-argument constructor during activity construction on the main thread, so
     * posted runnables run on the main looper; it serves only as a timer.
     */
    private Handler mHandler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    break;
            }
        }
    };

    /**
     * It schedules its next run before updating the label and seek bar, so the loop continues
     * every second until hadDestroy is true.
     */
    Runnable runnable=new Runnable() {
        @Override
        public void run() {

                    if (!hadDestroy){
                        mHandler.postDelayed(this,1000);
                        // The value comes from getCurrentPosition(), in milliseconds, and is
                        // formatted like the total: 65000 gives "01:05".
                        int currentTime = Math.round(musicPlayerTest.getCurrentPosition() / 1000);
                        //当前时长
                        String time = String.format("%s%02d:%02d", "当前时间 ", currentTime / 60, currentTime % 60);

                        tv.setText(time);


                        // Progress is in milliseconds, the unit seekTo takes in onProgressChanged.
                        seekbar.setProgress(musicPlayerTest.getCurrentPosition());


                    }

        }
    };



    /**
     * Builds a SongTest with only its path set.
     */
    private SongTest getSong(String s) {
        SongTest songTest = new SongTest();
        songTest.setPath(s);
        return songTest;
    }

    /**
     * Seeks on every change, from a drag or from setProgress in code, since the fromUser flag is
     * not checked; a null singleton skips the seek.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        if (MusicPlayerTest.getPlayer()!=null){
            MusicPlayerTest.getPlayer().seekTo(seekBar.getProgress());
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
