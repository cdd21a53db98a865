/*
 * Keeps a list of StudyMyVoice recordings as one object in ACache under a single key, newest
 * first. Each operation reads the whole list, changes it in memory, and writes it back by removing
 * and re-putting the key. The filtered get also prunes matching entries whose file no longer
 * exists on disk, calling deleteByVoiceIdList so the removal is stored.
 */
package com.bigdata.disck.provider;

import android.content.Context;

import com.bigdata.disck.model.StudyMyVoice;
import com.bigdata.disck.utils.ACache;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class StudyMyLocalVoicesHelper {
    private final String CACHE_NAME = "study_myLocalVoices";
    private ACache aCache;

    /**
     * Seeds the key with an empty list when the cache holds nothing, so later reads normally find
     * a list rather than null.
     */
    public StudyMyLocalVoicesHelper(Context context) {
        aCache = ACache.get(context);
        ArrayList<StudyMyVoice> list = (ArrayList<StudyMyVoice>) aCache.getAsObject(CACHE_NAME);
        if (list==null){
            ArrayList<StudyMyVoice> addingVoice = new ArrayList<>();
            aCache.put(CACHE_NAME,addingVoice);
        }
    }

    public void add(StudyMyVoice info) {
        if (info != null) {
            // Each added item gets a fresh random UUID as its voice id, replacing any id it
            // carried, so the delete methods can target it.
            info.setVoiceId(UUID.randomUUID().toString());

            ArrayList<StudyMyVoice> list = (ArrayList<StudyMyVoice>) aCache.getAsObject(CACHE_NAME);
            if (list == null) {
                list = new ArrayList<>();
            }

            // Inserting at index 0 keeps the list newest first; adding C to [B, A] stores [C, B,
            // A].
            list.add(0, info);

            aCache.remove(CACHE_NAME);
            aCache.put(CACHE_NAME, list);
        }
    }

    public ArrayList<StudyMyVoice> get() {
        ArrayList<StudyMyVoice> list = (ArrayList<StudyMyVoice>) aCache.getAsObject(CACHE_NAME);
        return list;
    }

    /**
     * Returns null when the cache is empty or any filter argument is null; otherwise a possibly
     * empty list of entries that match all three fields and whose file still exists.
     */
    public ArrayList<StudyMyVoice> get(
            String planId,
            String articleId,
            String voiceType) {
        ArrayList<StudyMyVoice> temp = (ArrayList<StudyMyVoice>) aCache.getAsObject(CACHE_NAME);
        ArrayList<StudyMyVoice> result = null;
        if (temp != null && planId != null && articleId != null && voiceType != null) {
            result = new ArrayList<StudyMyVoice>();
            List<String> removeId = new ArrayList<>();
            for (int i = 0; i < temp.size(); i++) {
                StudyMyVoice info = temp.get(i);
                if (planId.equals(info.getPlanId()) && articleId.equals(info.getArticleId()) && voiceType.equals(info.getVoiceType())) {
                    // Entries with a missing file are collected rather than removed inside the
                    // loop, so the index walk over temp stays valid.
                    if (checkIsExists(info.getUrl()))
                        result.add(info);
                    else
                        removeId.add(info.getVoiceId());
                }
            }

            // The stale ids are deleted through a method that re-reads and rewrites the stored
            // list, so the cleanup persists.
            if (removeId.size() > 0)
                deleteByVoiceIdList(removeId);
        }
        return result;
    }

    /**
     * Removes only the first entry with this id and writes back only when one was found; a null id
     * does nothing.
     */
    public void deleteByVoiceId(String deleteId) {
        if (deleteId != null) {
            ArrayList<StudyMyVoice> list = (ArrayList<StudyMyVoice>) aCache.getAsObject(CACHE_NAME);
            int position = -1;
            for (int i = 0; i < list.size(); i++) {
                if (deleteId.equals(list.get(i).getVoiceId())) {
                    position = i;
                    break;
                }
            }
            if (position != -1) {
                list.remove(position);
                aCache.remove(CACHE_NAME);
                aCache.put(CACHE_NAME, list);
            }
            return;
        }
    }

    /**
     * For each id, removes the first entry with that id, skipping null or unknown ids; the list is
     * written back even when nothing changed.
     */
    public void deleteByVoiceIdList(List<String> idList) {
        if (idList != null) {
            ArrayList<StudyMyVoice> list = (ArrayList<StudyMyVoice>) aCache.getAsObject(CACHE_NAME);

            String deleteId;
            int position;
            for (int y = 0; y < idList.size(); y++) {
                position = -1;
                deleteId = idList.get(y);
                for (int i = 0; i < list.size(); i++) {
                    if (deleteId != null && deleteId.equals(list.get(i).getVoiceId())) {
                        position = i;
                        break;
                    }
                }
                if (position != -1)
                    list.remove(position);
            }
            aCache.remove(CACHE_NAME);
            aCache.put(CACHE_NAME, list);
        }
    }

    /**
     * A null path counts as missing, so the filtered get prunes such entries.
     */
    private boolean checkIsExists(String localPath) {
        if (localPath != null) {
            File file = new File(localPath);
            return file.exists();
        }
        return false;
    }
}
