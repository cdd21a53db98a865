/*
 * Keeps playback state in SharedPreferencesUtil under fixed keys: the last listened voice item as
 * a stored object and a string recording who is playing. Each value has its own save, get and
 * clear method.
 */
package com.bigdata.disck.manager;

import com.bigdata.disck.model.DetailsVoices;
import com.bigdata.disck.utils.SharedPreferencesUtil;

public class PlaySettingManager {
    private static volatile PlaySettingManager manager = null;

    public static PlaySettingManager getInstance() {
        if (manager != null) {
            return manager;
        }
        manager = new PlaySettingManager();
        return manager;
    }

    public void saveLastListen(DetailsVoices detail) {
        SharedPreferencesUtil.getInstance().putObject(getLastListenKey(), detail);
    }

    public DetailsVoices getLastListen() {
        return SharedPreferencesUtil.getInstance().getObject(getLastListenKey(), DetailsVoices.class);
    }

    public void clearLastListen() {
        SharedPreferencesUtil.getInstance().remove(getLastListenKey());
    }

    /**
     * Save, get and clear all take their key from this one method, so they always refer to the
     * same stored entry.
     */
    private String getLastListenKey() {
        return "lastListen";
    }

    public void saveWhoPlay(String whoPlay) {
        SharedPreferencesUtil.getInstance().putString(getWhoPlayKey(), whoPlay);
    }

    public String getWhoPlay() {
        // Returns "article" when nothing is stored, including after clearWhoPlay.
        return SharedPreferencesUtil.getInstance().getString(getWhoPlayKey(),"article");
    }

    public void clearWhoPlay() {
        SharedPreferencesUtil.getInstance().remove(getWhoPlayKey());
    }

    private String getWhoPlayKey() {
        return "whoPlay";
    }
}
