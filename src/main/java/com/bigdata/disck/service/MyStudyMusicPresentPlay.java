/*
 * Turns a list of articles, each holding voices, into a flat voice playlist and keeps both lists
 * in PreferenceUtils storage. setMusicPlayDataSources drops articles without voices, saves the
 * article list and the flat list, and posts a PlayEvent carrying the flat list, a start index and
 * a map from "article-voice" keys to flat positions. The lookup methods search those stored lists
 * by voice id, article id or parent id. playPresentArticle and nextPlayArticle use the lookups to
 * play an article at once or to insert it after the current one, taking the current position from
 * MusicNewPlayer or from the cached "endListen" voice. The fields hold whatever list was last
 * built or loaded and are overwritten by each call.
 */
package com.bigdata.disck.service;

import android.content.Context;

import com.bigdata.disck.model.DetailsArticleEntry;
import com.bigdata.disck.model.DetailsVoices;
import com.bigdata.disck.utils.ACache;
import com.bigdata.disck.utils.AppUtils;
import com.bigdata.disck.utils.PreferenceUtils;
import com.bigdata.disck.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MyStudyMusicPresentPlay {

    /**
     * Working copy of the stored article list, edited by playPresentArticle and nextPlayArticle
     * before the playlist is rebuilt.
     */
    private List<DetailsArticleEntry> detailsArticleEntriesTest;
    private List<DetailsArticleEntry> detailsArticleEntrieslist;

    private List<DetailsVoices> detailsVoicesList;
    private PlayEvent playEvent;
    /**
     * Maps "i-j" (article position, voice position within it) to the voice's flat index; rebuilt
     * by each builder.
     */
    private Map map = new HashMap();
    private ACache aCache;
    private DetailsVoices detailsVoices;
    public MyStudyMusicPresentPlay(){

        detailsArticleEntrieslist = new ArrayList<>();
        detailsVoicesList = new ArrayList<>();
        detailsArticleEntriesTest = new ArrayList<>();
    }

    /*
    设置播放数据
     */
    public void setMusicPlayDataSources(Context context, List<DetailsArticleEntry> detailsArticleEntriesLists, int playIndex, boolean isNowPlay){
        // A null or empty list returns without saving or posting anything.
        if (detailsArticleEntriesLists == null || detailsArticleEntriesLists.size() == 0){
            return;
        }
        detailsArticleEntrieslist = new ArrayList<>();
        for (int i = 0; i < detailsArticleEntriesLists.size(); i++) {
            // Only articles with voices are kept, so the article positions in the map keys and in
            // the stored list refer to this filtered list.
            if (detailsArticleEntriesLists.get(i).getVoices().size() > 0) {
                detailsArticleEntrieslist.add(detailsArticleEntriesLists.get(i));
            }
        }
        //保存一下整体列表
        if (PreferenceUtils.getDetailsArticle(context) != null) {
            PreferenceUtils.clearArticle(context);
        }
        // This stored article list is the one getPlayParentIndexInPlayList searches.
        PreferenceUtils.setArticleList(context, detailsArticleEntrieslist);
        int index = 0;
        map = new HashMap<>();
        int last_p = 0;
        // Sums the voice counts of every article but the last, giving the flat index of the last
        // article's first voice: counts 2, 3, 1 give 5.
        for (int d = 0; d < detailsArticleEntrieslist.size() - 1; d++) {
            last_p = last_p + detailsArticleEntrieslist.get(d).getVoices().size();
        }
        detailsVoicesList = new ArrayList<>();
        for (int i = 0; i < detailsArticleEntrieslist.size(); i++) {
            int pre_p_index, next_p_index;
            // Each voice records the flat index of the previous and next article's first voice,
            // wrapping both ways; with counts 2, 3, 1 the first article gets 5 and 2, the second 0
            // and 5, the last 2 and 0.
            if (i == 0) {
                pre_p_index = last_p;
            } else {
                pre_p_index = index - detailsArticleEntrieslist.get(i - 1).getVoices().size();
            }
            if (i == detailsArticleEntrieslist.size() - 1) {
                next_p_index = 0;
            } else {
                next_p_index = index + detailsArticleEntrieslist.get(i).getVoices().size();
            }
            for (int j = 0; j < detailsArticleEntrieslist.get(i).getVoices().size(); j++) {
                // Each voice is copied into a new DetailsVoices carrying its flat index, so the
                // source entries are not changed.
                DetailsVoices detailsVoices = new DetailsVoices();
                detailsVoices.setPre_p_index(pre_p_index);
                detailsVoices.setNext_p_index(next_p_index);
                detailsVoices.setVoiceId(detailsArticleEntrieslist.get(i).getVoices().get(j).getVoiceId());
                detailsVoices.setParentId(detailsArticleEntrieslist.get(i).getVoices().get(j).getParentId());
                detailsVoices.setUrl(detailsArticleEntrieslist.get(i).getVoices().get(j).getUrl());
                detailsVoices.setArticleTitle(detailsArticleEntrieslist.get(i).getVoices().get(j).getArticleTitle());
                detailsVoices.setIndex(index);
                detailsVoices.setVoiceName(detailsArticleEntrieslist.get(i).getVoices().get(j).getVoiceName());
                detailsVoices.setVoiceAuthor(detailsArticleEntrieslist.get(i).getVoices().get(j).getVoiceAuthor());
                detailsVoices.setVoiceCode(detailsArticleEntrieslist.get(i).getVoices().get(j).getVoiceCode());
                detailsVoicesList.add(detailsVoices);
                // With counts 2, 3, 1, key "1-2" maps to flat index 4.
                map.put(i + "-" + j, index);
                index = index + 1;
            }
        }
        //保存一下播放列表
        PreferenceUtils.clearPresentPlayArticle(context);
        // The stored flat list is what getPlayIndexInPlayList and
        // getFristPlayParentIndexInPlayList search.
        PreferenceUtils.setPresentPlayArticle(context, detailsVoicesList);
        playEvent = new PlayEvent();
        playEvent.setDetailsVoices(detailsVoicesList);
        // Passed on unchecked; it must be a flat index in the new list.
        playEvent.setPlayIndex(playIndex);
        playEvent.setMap(map);
        // SETDATA asks for playback to start; NOTPLAYSETDATA only swaps in the data.
        if (isNowPlay) {
            playEvent.setmAction(PlayEvent.Action.SETDATA);
        } else {
            playEvent.setmAction(PlayEvent.Action.NOTPLAYSETDATA);
        }
        EventBus.getDefault().post(playEvent);
    }
    /*
    更新正在播放列表
     */
    public void setPlaySourcesList(Context context,List<DetailsArticleEntry> detailsArticleEntrieslist) {
        // Builds and stores the flat list the same way, but without filtering, saving the article
        // list or posting an event; an empty input stores an empty list.
        int index = 0;
        map = new HashMap();
        int last_p = 0;
        for (int d = 0; d < detailsArticleEntrieslist.size() - 1; d++) {
            last_p = last_p + detailsArticleEntrieslist.get(d).getVoices().size();
        }
        detailsVoicesList = new ArrayList<>();
        for (int i = 0; i < detailsArticleEntrieslist.size(); i++) {
            int pre_p_index, next_p_index;
            if (i == 0) {
                pre_p_index = last_p;
            } else {
                pre_p_index = index - detailsArticleEntrieslist.get(i - 1).getVoices().size();
            }
            if (i == detailsArticleEntrieslist.size() - 1) {
                next_p_index = 0;
            } else {
                next_p_index = index + detailsArticleEntrieslist.get(i).getVoices().size();
            }
            for (int j = 0; j < detailsArticleEntrieslist.get(i).getVoices().size(); j++) {
                DetailsVoices detailsVoices = new DetailsVoices();
                detailsVoices.setPre_p_index(pre_p_index);
                detailsVoices.setNext_p_index(next_p_index);
                detailsVoices.setVoiceId(detailsArticleEntrieslist.get(i).getVoices().get(j).getVoiceId());
                detailsVoices.setParentId(detailsArticleEntrieslist.get(i).getVoices().get(j).getParentId());
                detailsVoices.setUrl(detailsArticleEntrieslist.get(i).getVoices().get(j).getUrl());
                detailsVoices.setIndex(index);
                detailsVoices.setArticleTitle(detailsArticleEntrieslist.get(i).getVoices().get(j).getArticleTitle());
                detailsVoices.setVoiceName(detailsArticleEntrieslist.get(i).getVoices().get(j).getVoiceName());
                detailsVoices.setVoiceAuthor(detailsArticleEntrieslist.get(i).getVoices().get(j).getVoiceAuthor());
                detailsVoices.setVoiceCode(detailsArticleEntrieslist.get(i).getVoices().get(j).getVoiceCode());
                detailsVoicesList.add(detailsVoices);
                map.put(i + "-" + j, index);
                index = index + 1;
            }
        }
        //保存一下播放列表
        PreferenceUtils.clearPresentPlayArticle(context);
        PreferenceUtils.setPresentPlayArticle(context, detailsVoicesList);
    }

    /*
    查询当前音频在播放列表中的第几个
     */
    public int getPlayIndexInPlayList(Context context,String id){
        // Returns the first flat position whose voice id equals id, or -1 when nothing matches or
        // nothing is stored; the loaded list replaces detailsVoicesList.
        detailsVoicesList = new ArrayList<>();
        detailsVoicesList = PreferenceUtils.getPresentPlayArticle(context);
        if (detailsVoicesList != null) {
            for (int i = 0; i < detailsVoicesList.size(); i++) {
                if (detailsVoicesList.get(i).getVoiceId().equals(id)){
                    return i;
                }
            }
        }
        return -1;
    }
    /*
    查询诗文在整体列表中的第几个
    */
    public int getPlayParentIndexInPlayList(Context context, String p_id){
        // Returns the article's position in the stored article list, or -1.
        List<DetailsArticleEntry> detailsArticleEntryList = new ArrayList<>();
        detailsArticleEntryList = PreferenceUtils.getDetailsArticle(context);
        if (detailsArticleEntryList != null) {
            for (int i = 0; i < detailsArticleEntryList.size(); i++) {
                if (detailsArticleEntryList.get(i).getArticleId().equals(p_id)){
                    return i;
                }
            }
        }
        return -1;
    }

    /*
       查询诗文的第一个音频在播放列表中的第几个
       */
    public int getFristPlayParentIndexInPlayList(Context context, String p_id){
        // Because the builders keep an article's voices together, the first match is the flat
        // index of that article's first voice.
        detailsVoicesList = new ArrayList<>();
        detailsVoicesList = PreferenceUtils.getPresentPlayArticle(context);
        if (detailsVoicesList != null) {
            for (int i = 0; i < detailsVoicesList.size(); i++) {
                if (detailsVoicesList.get(i).getParentId().equals(p_id)){
                    return i;
                }
            }
        }
        return -1;
    }

    /*
    马上播放
     */
    public void playPresentArticle(Context context,DetailsArticleEntry detailsArticleEntry){
        // Jumps straight to the article when its first voice is already in the stored playlist;
        // otherwise the article is put in front of the stored articles and the playlist is rebuilt
        // and played from index 0.
        if (detailsArticleEntry.getVoices().size() > 0){
            detailsArticleEntriesTest = new ArrayList<>();
            detailsArticleEntriesTest = PreferenceUtils.getDetailsArticle(context);
            detailsVoicesList = new ArrayList<>();
            detailsVoicesList = PreferenceUtils.getPresentPlayArticle(context);
            if (getPlayIndexInPlayList(context,detailsArticleEntry.getVoices().get(0).getVoiceId()) != -1){
                MusicNewPlayer.getInstance().setPlayQueueAndIndex(detailsVoicesList,getPlayIndexInPlayList(context,detailsArticleEntry.getVoices().get(0).getVoiceId()));
            } else {
                if (detailsArticleEntriesTest == null){
                    // Nothing stored yet, so the article becomes a one-item list.
                    detailsArticleEntriesTest = new ArrayList<>();
                    detailsArticleEntriesTest.add(detailsArticleEntry);
                } else {
                    detailsArticleEntriesTest.add(0,detailsArticleEntry);
                }
                setMusicPlayDataSources(context,detailsArticleEntriesTest,0,true);
            }
        } else {
            ToastUtils.toast(context,"该诗文没有音频!");
        }
    }

    /*
    添加为下一首播放
     */
    public void nextPlayArticle(Context mContext,DetailsArticleEntry detailsArticleEntry) {
        // The current position comes from MusicNewPlayer while its queue has voices, otherwise
        // from the cached "endListen" voice; an article that is already playing is left where it
        // is.
        if (detailsArticleEntry.getVoices().size() > 0){
            aCache = ACache.get(AppUtils.getAppContext());
            if (MusicNewPlayer.getInstance().getQueue().size() != 0){
                if (!MusicNewPlayer.getInstance().getPresentPlayArticle().getParentId().equals(detailsArticleEntry.getArticleId())){
                    detailsArticleEntriesTest = new ArrayList<>();
                    detailsArticleEntriesTest = PreferenceUtils.getDetailsArticle(mContext);
                    if (detailsArticleEntriesTest != null) {
                        // Removing the existing entry first keeps the article in the list only
                        // once. The current article's position is read from the stored list, so it
                        // is shifted back when the removed entry came before it. Articles [A,B,C],
                        // playing A and adding C, give [A,C,B].
                        if (getPlayParentIndexInPlayList(mContext,detailsArticleEntry.getArticleId()) != -1){
                            detailsArticleEntriesTest.remove(getPlayParentIndexInPlayList(mContext,detailsArticleEntry.getArticleId()));
                        }
                        int play_p_index = getPlayParentIndexInPlayList(mContext,MusicNewPlayer.getInstance().getPresentPlayArticle().getParentId());
                        int removed_index = getPlayParentIndexInPlayList(mContext,detailsArticleEntry.getArticleId());
                        if (removed_index != -1 && removed_index < play_p_index) {
                            play_p_index--;
                        }
                        // The article goes right after the current one; if the current article is
                        // not in the stored list, the index is -1 and it goes first.
                        detailsArticleEntriesTest.add(play_p_index + 1,detailsArticleEntry);
                        // The new flat list is stored first so that the lookup just below finds
                        // the current voice's new position, which is then passed with
                        // NOTPLAYSETDATA so playback is not restarted.
                        setPlaySourcesList(mContext,detailsArticleEntriesTest);
                        int new_p_index = getPlayIndexInPlayList(mContext,MusicNewPlayer.getInstance().getPresentPlayArticle().getVoiceId());
                        setMusicPlayDataSources(mContext,detailsArticleEntriesTest,new_p_index,false);
                    } else {
                        // Without a stored article list there is nothing to insert into, so the
                        // article plays at once.
                        playPresentArticle(mContext,detailsArticleEntry);
                    }
                }
            } else {
                if (aCache.getAsObject("endListen") != null){
                    detailsVoices = new DetailsVoices();
                    detailsVoices = (DetailsVoices) aCache.getAsObject("endListen");
                    detailsArticleEntriesTest = new ArrayList<>();
                    detailsArticleEntriesTest = PreferenceUtils.getDetailsArticle(mContext);
                    if (detailsArticleEntriesTest != null) {
                        if (getPlayParentIndexInPlayList(mContext,detailsArticleEntry.getArticleId()) != -1){
                            detailsArticleEntriesTest.remove(getPlayParentIndexInPlayList(mContext,detailsArticleEntry.getArticleId()));
                        }
                        int play_p_index = getPlayParentIndexInPlayList(mContext,detailsVoices.getParentId());
                        int removed_index = getPlayParentIndexInPlayList(mContext,detailsArticleEntry.getArticleId());
                        // The test is <= here, so when the added article is the last-listened one,
                        // [A,B,C] with B added stays [A,B,C].
                        if (removed_index != -1 && removed_index <= play_p_index) {
                            play_p_index--;
                        }
                        detailsArticleEntriesTest.add(play_p_index + 1,detailsArticleEntry);
                        setPlaySourcesList(mContext,detailsArticleEntriesTest);
                        int new_p_index = getPlayIndexInPlayList(mContext,detailsVoices.getVoiceId());
                        setMusicPlayDataSources(mContext,detailsArticleEntriesTest,new_p_index,false);
                    }
                } else {
                    // With neither a queue nor a cached last voice, the article plays at once.
                    playPresentArticle(mContext,detailsArticleEntry);
                }
            }
        } else {
            ToastUtils.toast(mContext,"该诗文没有音频!");
        }
    }

    public void setPlayIndex(int index){
        MusicNewPlayer musicNewPlayer = MusicNewPlayer.getInstance();
        // Forwards the index to the main player's setPlayQueue.
        musicNewPlayer.setPlayQueue(index);
    }
}
