/*
 * A service with no binding that forwards playback commands from EventBus to the shared
 * MusicPlayerTest. It subscribes in onCreate and unsubscribes in onDestroy, so events reach it
 * only while the service is alive. Each PlayEventTest is handled on the main thread by turning its
 * action into one player call.
 */
package com.bigdata.disck.test;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 测试播放服务：接收 MediaActivity 发出的 PlayEventTest，交给 MusicPlayerTest 执行
 */
public class PlayerServiceTest extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can start this service but never bind to it.
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayEventTest playEventTest) {
        MusicPlayerTest player = MusicPlayerTest.getPlayer();
        // Actions without a case here are ignored.
        switch (playEventTest.getmAction()) {
            case PLAY:
                // PLAY replaces the queue and starts from the first entry, index 0.
                player.setQueue(playEventTest.getmQueue(), 0);
                break;
            case STOP:
                player.stop();
                break;
            case RESUME:
                player.resume();
                break;
            case NEXT:
                player.next();
                break;
            case PREVIOED:
                player.previous();
                break;
            case SEEK:
                player.seekTo(playEventTest.getSeekTo());
                break;
            case PAUSE:
                player.pause();
                break;
            case START:
                player.start();
                break;
        }
    }
}
