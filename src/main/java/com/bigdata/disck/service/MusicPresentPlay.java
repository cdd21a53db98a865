/*
 * Builds, stores and hands to the player the playback queue for article audio and for
 * special-column audio. Article lists are flattened into one list of voice entries, each holding
 * the flat start positions of the previous and next article's blocks; the list is saved through
 * PreferenceUtils and posted as a PlayEvent on EventBus. A stored "who plays" setting, "article"
 * or "special", decides which stored list the lookup methods read. Direct play puts an article
 * first and plays now, while queuing next inserts it after the current article and rebuilds
 * without moving the play position. Several methods overwrite shared fields such as
 * detailsVoicesList and map, so results can depend on call order.
 */
package com.bigdata.disck.service;

import android.content.Context;

import com.bigdata.disck.manager.PlaySettingManager;
import com.bigdata.disck.model.DetailsArticleEntry;
import com.bigdata.disck.model.DetailsVoices;
import com.bigdata.disck.model.SpecialColumnAudio;
import com.bigdata.disck.utils.ACache;
import com.bigdata.disck.utils.AppUtils;
import com.bigdata.disck.utils.ListenRecentlyUtils;
import com.bigdata.disck.utils.PreferenceUtils;
import com.bigdata.disck.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * One shared instance holds scratch state that is reused across calls.
 */
public class MusicPresentPlay {

    /**
     * The last voice read back from the "endListen" cache entry in nextPlayArticle.
     */
    private DetailsVoices
            detailsVoices;

    /**
     * The most recently posted event; a new one is built before each post.
     */
    private PlayEvent
            playEvent;

    /**
     * Maps "articlePosition-voicePosition" keys, such as "1-0", to flat queue positions; both
     * article builders rebuild it, and special-column events send it unchanged.
     */
    private Map
            map = new HashMap<>();

    /**
     * Working copy of the stored article order that playPresentArticle and nextPlayArticle edit
     * before rebuilding the queue.
     */
    private List<DetailsArticleEntry>
            detailsArticleEntriesTest = new ArrayList<>();

    private static volatile MusicPresentPlay
            manager;

    /**
     * Articles from the last setMusicPlayDataSources call, keeping only those with at least one
     * voice.
     */
    private List<DetailsArticleEntry> detailsArticleEntrieslist = new ArrayList<>();

    private List<SpecialColumnAudio> specialColumnAudiolist = new ArrayList<>();

    /**
     * The flattened queue; the lookup methods also reassign it from storage as a side effect.
     */
    private List<DetailsVoices> detailsVoicesList = new ArrayList<>();

    /**
     * Cache handle obtained in nextPlayArticle and used there to read the last played voice.
     */
    private ACache
            aCache;

    public static MusicPresentPlay
    getInstance() {
        // Creates the instance on the first call and returns that same instance afterwards.
        return manager != null ? manager : (manager = new MusicPresentPlay());
    }

    /**
     * Does nothing for a null or empty list. Otherwise the articles that have voices become the
     * stored article list, and the flat queue is built, stored and posted with playIndex as the
     * start position. It also records "article" as the current source, which later lookups depend
     * on.
     */
    public void setMusicPlayDataSources(Context context, List<DetailsArticleEntry> detailsArticleEntriesLists, int playIndex, boolean isNowPlay) {
        if (detailsArticleEntriesLists == null || detailsArticleEntriesLists.size() == 0) {
            return;
        }
        PlaySettingManager.getInstance().saveWhoPlay("article");
        detailsArticleEntrieslist = new ArrayList<>();
        for (int i = 0; i < detailsArticleEntriesLists.size(); i++) {
            // Skipping articles with no voices keeps every block non-empty, so the start positions
            // computed below point at real entries.
            if (detailsArticleEntriesLists.get(i).getVoices().size() > 0) {
                detailsArticleEntrieslist.add(detailsArticleEntriesLists.get(i));
            }
        }
        // Any stored article list is cleared before the filtered one is written.
        if (PreferenceUtils.getDetailsArticle(context) != null) {
            PreferenceUtils.clearArticle(context);
        }
        PreferenceUtils.setArticleList(context, detailsArticleEntrieslist);
        int index = 0;
        map = new HashMap<>();
        int last_p = 0;
        // last_p sums the voice counts of every article but the last, giving the flat start of the
        // last article's block; with one article the loop does not run and it stays 0.
        for (int d = 0; d < detailsArticleEntrieslist.size() - 1; d++) {
            last_p = last_p + detailsArticleEntrieslist.get(d).getVoices().size();
        }
        detailsVoicesList = new ArrayList<>();
        // Example: voice counts 2,3,1 give last_p 5. Article 0 gets pre 5 and next 2 (indexes
        // 0-1), article 1 gets pre 0 and next 5 (indexes 2-4), and article 2 gets pre 2 and next 0
        // (index 5), so pre and next wrap around both ends.
        for (int i = 0; i < detailsArticleEntrieslist.size(); i++) {
            int pre_p_index;
            if (i == 0) {
                pre_p_index = last_p;
            } else {
                // index still equals this article's own start here, so subtracting the previous
                // article's count gives that article's start.
                pre_p_index = index - detailsArticleEntrieslist.get(i - 1).getVoices().size();
            }
            int next_p_index;
            if (i == detailsArticleEntrieslist.size() - 1) {
                next_p_index = 0;
            } else {
                // Adding this article's own count gives the start of the following block.
                next_p_index = index + detailsArticleEntrieslist.get(i).getVoices().size();
            }
            for (int j = 0; j < detailsArticleEntrieslist.get(i).getVoices().size(); j++) {
                // A new entry is built for each voice, so the queue fields set here are written
                // only on these entries and not on the article's own voice objects.
                DetailsVoices detailsVoices = new DetailsVoices();
                detailsVoices.setPre_p_index(pre_p_index);
                detailsVoices.setNext_p_index(next_p_index);
                //每一句话的信息
                detailsVoices.setVoiceId(((DetailsVoices) detailsArticleEntrieslist.get(i).getVoices().get(j)).getVoiceId());
                detailsVoices.setParentId(((DetailsVoices) detailsArticleEntrieslist.get(i).getVoices().get(j)).getParentId());
                detailsVoices.setUrl(((DetailsVoices) detailsArticleEntrieslist.get(i).getVoices().get(j)).getUrl());
                detailsVoices.setArticleTitle(((DetailsVoices) detailsArticleEntrieslist.get(i).getVoices().get(j)).getArticleTitle());
                // index counts across all articles, so it is the entry's flat position in the
                // queue.
                detailsVoices.setIndex(index);
                detailsVoices.setVoiceName(((DetailsVoices) detailsArticleEntrieslist.get(i).getVoices().get(j)).getVoiceName());
                detailsVoices.setVoiceAuthor(((DetailsVoices) detailsArticleEntrieslist.get(i).getVoices().get(j)).getVoiceAuthor());
                detailsVoices.setVoiceCode(((DetailsVoices) detailsArticleEntrieslist.get(i).getVoices().get(j)).getVoiceCode());
                //当前句子所属文章信息
                detailsVoices.setPic(detailsArticleEntrieslist.get(i).getPic());

                detailsVoices.setParentAuthor(detailsArticleEntrieslist.get(i).getName());

                detailsVoicesList.add(detailsVoices);
                // The key joins the article position and the voice position; the second voice of
                // the first article gives "0-1".
                map.put(i + "-" + j, index);
                index++;
            }
        }
        // The stored queue is replaced before the event is posted, so lookups made after this call
        // see the new order.
        PreferenceUtils.clearPresentPlayArticle(context);
        PreferenceUtils.setPresentPlayArticle(context, detailsVoicesList);
        playEvent = new PlayEvent();
        playEvent.setDetailsVoices(detailsVoicesList);
        playEvent.setPlayIndex(playIndex);
        playEvent.setMap(map);
        // playPresentArticle passes true here and gets SETDATA; nextPlayArticle passes false and
        // gets NOTPLAYSETDATA.
        if (isNowPlay) {
            playEvent.setmAction(PlayEvent.Action.SETDATA);
        } else {
            playEvent.setmAction(PlayEvent.Action.NOTPLAYSETDATA);
        }
        EventBus.getDefault().post(playEvent);
    }


    /**
     * 设置播放列表
     */
    public void setPlaySourcesList(Context context, List<DetailsArticleEntry> detailsArticleEntrieslist) {
        // Uses the same flattening as setMusicPlayDataSources, but keeps articles without voices,
        // saves no article list, leaves the current source unchanged and posts no event. It only
        // rewrites the map and the stored queue.
        int index = 0;
        map = new HashMap<>();
        int last_p = 0;
        // This gives the same wrap-around start positions as in setMusicPlayDataSources; an empty
        // list leaves both the queue and the map empty.
        for (int d = 0; d < detailsArticleEntrieslist.size() - 1; d++) {
            last_p = last_p + detailsArticleEntrieslist.get(d).getVoices().size();
        }
        detailsVoicesList = new ArrayList<>();
        for (int i = 0; i < detailsArticleEntrieslist.size(); i++) {
            int pre_p_index;
            if (i == 0) {
                pre_p_index = last_p;
            } else {
                pre_p_index = index - detailsArticleEntrieslist.get(i - 1).getVoices().size();
            }
            int next_p_index;
            if (i == detailsArticleEntrieslist.size() - 1) {
                next_p_index = 0;
            } else {
                next_p_index = index + detailsArticleEntrieslist.get(i).getVoices().size();
            }
            for (int j = 0; j < detailsArticleEntrieslist.get(i).getVoices().size(); j++) {
                DetailsVoices detailsVoices = new DetailsVoices();
                detailsVoices.setPre_p_index(pre_p_index);
                detailsVoices.setNext_p_index(next_p_index);
                //每一句话的信息
                detailsVoices.setVoiceId(((DetailsVoices) detailsArticleEntrieslist.get(i).getVoices().get(j)).getVoiceId());
                detailsVoices.setParentId(((DetailsVoices) detailsArticleEntrieslist.get(i).getVoices().get(j)).getParentId());
                detailsVoices.setUrl(((DetailsVoices) detailsArticleEntrieslist.get(i).getVoices().get(j)).getUrl());
                detailsVoices.setIndex(index);
                detailsVoices.setArticleTitle(((DetailsVoices) detailsArticleEntrieslist.get(i).getVoices().get(j)).getArticleTitle());
                detailsVoices.setVoiceName(((DetailsVoices) detailsArticleEntrieslist.get(i).getVoices().get(j)).getVoiceName());
                detailsVoices.setVoiceAuthor(((DetailsVoices) detailsArticleEntrieslist.get(i).getVoices().get(j)).getVoiceAuthor());
                detailsVoices.setVoiceCode(((DetailsVoices) detailsArticleEntrieslist.get(i).getVoices().get(j)).getVoiceCode());
                //当前句子所属文章信息
                detailsVoices.setPic(detailsArticleEntrieslist.get(i).getPic());

                detailsVoices.setParentAuthor(detailsArticleEntrieslist.get(i).getName());

                detailsVoicesList.add(detailsVoices);
                map.put(i + "-" + j, index);
                index++;
            }
        }

        // nextPlayArticle reads this stored queue right after the call to find positions in the
        // new order.
        PreferenceUtils.clearPresentPlayArticle(context);
        PreferenceUtils.setPresentPlayArticle(context, detailsVoicesList);

    }

    /**
     * 获取播放列表的索引
     */
    public int getPlayIndexInPlayList(Context context, String id) {
        // Searches the stored queue of the current source and returns the first flat position
        // whose voice id matches. For a source other than "article" or "special" the list stays
        // empty and -1 is returned. The field is left holding whichever list was read.
        detailsVoicesList = new ArrayList<>();
        if (PlaySettingManager.getInstance().getWhoPlay().equals("article")) {
            detailsVoicesList = PreferenceUtils.getPresentPlayArticle(context);
        } else if (PlaySettingManager.getInstance().getWhoPlay().equals("special")) {
            detailsVoicesList = PreferenceUtils.getSpecialVoicesList(context);
        }
        // Storage can return null, and that case also gives -1.
        if (detailsVoicesList != null) {
            for (int i = 0; i < detailsVoicesList.size(); i++) {
                if (detailsVoicesList.get(i).getVoiceId().equals(id)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 获取播放列表页面的索引
     */
    public int getPlayParentIndexInPlayList(Context context, String p_id) {
        // Returns the position of the article, by id, in the stored article list, or -1 when it is
        // absent or no list is stored.
        List<DetailsArticleEntry> detailsArticleEntryList = new ArrayList<>();
        detailsArticleEntryList = PreferenceUtils.getDetailsArticle(context);
        if (detailsArticleEntryList != null) {
            for (int i = 0; i < detailsArticleEntryList.size(); i++) {
                if (detailsArticleEntryList.get(i).getArticleId().equals(p_id)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 获取播放列表页面的索引
     */
    public int getFristPlayParentIndexInPlayList(Context context, String p_id) {
        // Always reads the stored article queue, whatever the current source. It returns the flat
        // position of the first voice whose parent id matches, which is the start of that
        // article's block, or -1.
        detailsVoicesList = new ArrayList<>();
        detailsVoicesList = PreferenceUtils.getPresentPlayArticle(context);
        if (detailsVoicesList != null) {
            for (int i = 0; i < detailsVoicesList.size(); i++) {
                if (detailsVoicesList.get(i).getParentId().equals(p_id)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 直接播放（点击）
     */
    public void playPresentArticle(Context context, DetailsArticleEntry detailsArticleEntry) {
        // The source is switched to "article" before any lookup, so getPlayIndexInPlayList below
        // searches the article queue.
        PlaySettingManager.getInstance().saveWhoPlay("article");
        if (detailsArticleEntry.getVoices().size() > 0) {
            detailsArticleEntriesTest = new ArrayList<>();
            detailsArticleEntriesTest = PreferenceUtils.getDetailsArticle(context);
            detailsVoicesList = new ArrayList<>();
            detailsVoicesList = PreferenceUtils.getPresentPlayArticle(context);
            // The article goes to the front of the recently listened list only when it is not
            // already there; entries already present keep their place.
            if (judgeListenRecently(context, detailsArticleEntry.getArticleId()) == -1) {
                List<DetailsArticleEntry> listenRecentyList = new ArrayList<>();
                if (ListenRecentlyUtils.getDetailsArticle(context) == null) {
                    listenRecentyList.add(0, detailsArticleEntry);
                    ListenRecentlyUtils.setArticleList(context, listenRecentyList);
                } else {
                    listenRecentyList = ListenRecentlyUtils.getDetailsArticle(context);
                    listenRecentyList.add(0, detailsArticleEntry);
                    ListenRecentlyUtils.setArticleList(context, listenRecentyList);
                }
            }
            // If the article's first voice is already queued, the player jumps to it in the stored
            // queue. Otherwise the article is put first in the stored article list and the queue
            // is rebuilt.
            if (getPlayIndexInPlayList(context, ((DetailsVoices) detailsArticleEntry.getVoices().get(0)).getVoiceId()) != -1) {
                MusicNewPlayer.getInstance().setPlayQueueAndIndex(detailsVoicesList, getPlayIndexInPlayList(context, ((DetailsVoices) detailsArticleEntry.getVoices().get(0)).getVoiceId()));
            } else {
                // With no stored article list, the new list holds only this article.
                if (detailsArticleEntriesTest == null) {
                    detailsArticleEntriesTest = new ArrayList<>();
                    detailsArticleEntriesTest.add(detailsArticleEntry);
                } else {
                    detailsArticleEntriesTest.add(0, detailsArticleEntry);
                }
                // Index 0 is the article's first voice, because this article has voices and sits
                // first, so the filter in setMusicPlayDataSources keeps it at flat position 0.
                setMusicPlayDataSources(context, detailsArticleEntriesTest, 0, true);
            }
        } else {
           // An article without voices only shows a toast; apart from the source setting made
           // above, nothing stored changes.
           ToastUtils.toast(context, "该诗文没有音频!");
        }
    }

    /**
     * 判断听过的文章
     */
    public int judgeListenRecently(Context context, String id) {
        // Returns the position in the recently listened list, or -1 when the article is absent or
        // no list is stored.
        List<DetailsArticleEntry> list = new ArrayList<>();
        list = ListenRecentlyUtils.getDetailsArticle(context);
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getArticleId().equals(id)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 下一首播放
     */
    public void nextPlayArticle(Context mContext, DetailsArticleEntry detailsArticleEntry) {
        // Inserts the article right after the one now playing and rebuilds the queue, keeping the
        // current play position. An article without voices only shows a toast.
        if (detailsArticleEntry.getVoices().size() > 0) {
            aCache = ACache.get(AppUtils.getAppContext());
            // With a non-empty player queue, the parent of the current voice is the reference
            // point; with an empty queue, the last voice in the cache is used instead.
            if (MusicNewPlayer.getInstance().getQueue().size() != 0) {
                // When the article is the one already playing, nothing is changed.
                if (MusicNewPlayer.getInstance().getPresentPlayArticle().getParentId().equals
                        (detailsArticleEntry.getArticleId())) {
                } else {
                    detailsArticleEntriesTest = new ArrayList<>();
                    detailsArticleEntriesTest = PreferenceUtils.getDetailsArticle(mContext);
                    if (detailsArticleEntriesTest != null) {
                        // The article is removed from its old place first, so after the insertion
                        // it appears only once.
                        if (getPlayParentIndexInPlayList(mContext, detailsArticleEntry.getArticleId()) != -1) {
                            detailsArticleEntriesTest.remove(getPlayParentIndexInPlayList(mContext, detailsArticleEntry.getArticleId()));
                        }
                        // Example: with stored order A,B,C,D, C playing and A queued, play_p_index
                        // is 2 and removed_index is 0, so play_p_index drops to 1 and A is
                        // inserted at 2, giving B,C,A,D. If the current article is not in the
                        // list, play_p_index is -1 and the article goes first.
                        int play_p_index = getPlayParentIndexInPlayList(mContext, MusicNewPlayer.getInstance().getPresentPlayArticle().getParentId());
                        int removed_index = getPlayParentIndexInPlayList(mContext, detailsArticleEntry.getArticleId());
                        if (removed_index != -1 && removed_index < play_p_index) {
                            play_p_index--;
                        }
                        detailsArticleEntriesTest.add(play_p_index + 1, detailsArticleEntry);
                        //根据detailsArticleEntriesTest进行排序
                        setPlaySourcesList(mContext, detailsArticleEntriesTest);
                        // The stored queue is rebuilt first, so this finds the current voice's
                        // position in the new order. That position becomes the play index, sent
                        // with isNowPlay false. While a special column plays, the new article's
                        // first voice is used instead.
                        int new_p_index = PlaySettingManager.getInstance().getWhoPlay().equals("special")
                                ? getFristPlayParentIndexInPlayList(mContext, detailsArticleEntry.getArticleId())
                                : getPlayIndexInPlayList(mContext, MusicNewPlayer.getInstance().getPresentPlayArticle().getVoiceId());
                        setMusicPlayDataSources(mContext, detailsArticleEntriesTest, new_p_index, false);
                    } else {
                        // Without a stored article list, the article is played at once instead.
                        playPresentArticle(mContext, detailsArticleEntry);
                    }
                }
            } else {
                //播放队列为空
                if (aCache.getAsObject("endListen") != null) {
                    //endLIsten是最后一个播放的句子
                    detailsVoices = new DetailsVoices();
                    // The last played voice, cached under "endListen", stands in for the player's
                    // current voice as the reference.
                    detailsVoices = (DetailsVoices) aCache.getAsObject("endListen");
                    detailsArticleEntriesTest = new ArrayList<>();
                    detailsArticleEntriesTest = PreferenceUtils.getDetailsArticle(mContext);
                    // When no article list is stored, this branch changes nothing.
                    if (detailsArticleEntriesTest != null) {
                        if (getPlayParentIndexInPlayList(mContext, detailsArticleEntry.getArticleId()) != -1) {
                            detailsArticleEntriesTest.remove(getPlayParentIndexInPlayList(mContext, detailsArticleEntry.getArticleId()));
                        }
                        int play_p_index = getPlayParentIndexInPlayList(mContext, detailsVoices.getParentId());
                        int removed_index = getPlayParentIndexInPlayList(mContext, detailsArticleEntry.getArticleId());
                        // Here an equal index also shifts down, so when the queued article is the
                        // one last listened to, it returns to its own slot: with A,B,C and C last,
                        // play_p_index becomes 1 and C is inserted back at 2.
                        if (removed_index != -1 && removed_index <= play_p_index) {
                            play_p_index--;
                        }
                        detailsArticleEntriesTest.add(play_p_index + 1, detailsArticleEntry);
                        //根据detailsArticleEntriesTest进行排序
                        setPlaySourcesList(mContext, detailsArticleEntriesTest);
                        // Finds the cached voice's position in the rebuilt queue; the lookup reads
                        // the list for the current source.
                        int new_p_index = getPlayIndexInPlayList(mContext, detailsVoices.getVoiceId());
                        setMusicPlayDataSources(mContext, detailsArticleEntriesTest, new_p_index, false);
                    }
                } else {
                    // With nothing cached, the article plays at once, as a direct click would.
                    playPresentArticle(mContext, detailsArticleEntry);
                }
            }
        } else {
            ToastUtils.toast(mContext, "该诗文没有音频!");
        }
    }

    /**
     * 单独设置播放的索引
     */
    public void setPlayIndex(int index) {
        // Only forwards the index to the player; nothing is rebuilt or stored here.
        MusicNewPlayer musicNewPlayer = MusicNewPlayer.getInstance();
        musicNewPlayer.setPlayQueue(index);
    }

    /**
     * 设置播放列表
     */
    public void setSpecialMusicPlayDataSources(Context context, List<SpecialColumnAudio> specialColumnAudioList, int playIndex, boolean isNowPlay) {
        // Builds the special-column queue from audios whose voice info exists and whose playEnable
        // is TRUE; a null flag counts as disabled.
        if (specialColumnAudioList == null || specialColumnAudioList.size() == 0) {
            return;
        }
        // The source is set to "special" before filtering, so it stays set even when no audio
        // passes and nothing is stored or posted.
        PlaySettingManager.getInstance().saveWhoPlay("special");
        detailsVoicesList = new ArrayList<>();
        for (int i = 0; i < specialColumnAudioList.size(); i++) {
            if (specialColumnAudioList.get(i).getVoiceInfo() != null && Boolean.TRUE.equals(specialColumnAudioList.get(i).getVoiceInfo().getPlayEnable())) {
                detailsVoicesList.add(specialColumnAudioList.get(i).getVoiceInfo());
            }
        }
        if (detailsVoicesList.size() != 0 && detailsVoicesList != null) {
            PreferenceUtils.clearSpecialVoicesList(context);
            PreferenceUtils.setSpecialVoicesList(context, detailsVoicesList);
            playEvent = new PlayEvent();
            playEvent.setDetailsVoices(detailsVoicesList);
            playEvent.setPlayIndex(playIndex);
            // map is not rebuilt for special lists, so it carries whatever the last article build
            // left in it.
            playEvent.setMap(map);
            if (isNowPlay) {
                playEvent.setmAction(PlayEvent.Action.SETDATA);
            } else {
                playEvent.setmAction(PlayEvent.Action.NOTPLAYSETDATA);
            }
            EventBus.getDefault().post(playEvent);
        }

    }


    /**
     * 专题直接播放方法
     */
    public void play(Context context, DetailsVoices voices) {
        // Prepends the voice to the stored special list and starts playback from index 0. An
        // earlier copy of the same voice is not removed, and the current source is not changed.
        detailsVoicesList = PreferenceUtils.getSpecialVoicesList(context);
        if (detailsVoicesList == null) {
            detailsVoicesList = new ArrayList<>();
        }
        detailsVoicesList.add(0, voices);
        PreferenceUtils.clearSpecialVoicesList(context);
        PreferenceUtils.setSpecialVoicesList(context, detailsVoicesList);
        // Index 0 is the voice just prepended.
        setPlayIndex(0);
    }
}
