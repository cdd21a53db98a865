/*
 * Maintains a selection of DetailsArticleEntry poems as one list in ACache, treating entries with
 * equal article ids as the same poem. Every write reads the whole list, changes it in memory, then
 * removes and re-puts the key. The constructor seeds an empty list so the other methods can read
 * it without a null check. The add methods skip poems already present, while replace and clean
 * overwrite the stored list wholesale.
 */
package com.bigdata.disck.provider;

import android.content.Context;

import com.bigdata.disck.model.DetailsArticleEntry;
import com.bigdata.disck.utils.ACache;

import java.util.ArrayList;
import java.util.List;

public class StudyThemePoemsSelectorHelper {
    private final String CACHE_POEMS_NAME = "study_myAddingPoems";
    private ACache aCache;
    private Context context;

    public StudyThemePoemsSelectorHelper(Context context) {
        this.context = context;
        aCache = ACache.get(context);
        ArrayList<DetailsArticleEntry> addingPoems = (ArrayList<DetailsArticleEntry>) aCache.getAsObject(CACHE_POEMS_NAME);
        if (addingPoems == null) {
            addingPoems = new ArrayList<>();
            aCache.put(CACHE_POEMS_NAME, addingPoems);
        }
    }

    public ArrayList<DetailsArticleEntry> get() {
        return (ArrayList<DetailsArticleEntry>) aCache.getAsObject(CACHE_POEMS_NAME);
    }

    /**
     * Returns article ids in stored order, one per entry.
     */
    public List<String> getIdList() {
        ArrayList<DetailsArticleEntry> list = get();
        List<String> resultList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++)
            resultList.add(list.get(i).getArticleId());

        return resultList;
    }

    /**
     * Copies any List into an ArrayList so the call resolves to the more specific ArrayList
     * overload instead of back to this method.
     */
    public void add(List<DetailsArticleEntry> list) {
        ArrayList<DetailsArticleEntry> arrayList = new ArrayList<>();
        arrayList.addAll(list);
        add(arrayList);
    }

    /**
     * Appends items in order, skipping nulls and items whose article id is already stored. Because
     * each appended item joins poemsCache, repeats within the input are dropped too: stored [a]
     * plus input [b, a, b] gives [a, b]. Null or empty input writes nothing.
     */
    public void add(ArrayList<DetailsArticleEntry> list) {
        if (list != null && list.size() >= 1) {
            ArrayList<DetailsArticleEntry> poemsCache = (ArrayList<DetailsArticleEntry>) aCache.getAsObject(CACHE_POEMS_NAME);
            DetailsArticleEntry beforeAdding;
            for (int i = 0; i < list.size(); i++) {
                beforeAdding = list.get(i);
                if (beforeAdding != null && !checkIsAdded(beforeAdding, poemsCache))
                    poemsCache.add(beforeAdding);
            }

            aCache.remove(CACHE_POEMS_NAME);
            aCache.put(CACHE_POEMS_NAME, poemsCache);
        }
    }

    public void add(DetailsArticleEntry info) {
        ArrayList<DetailsArticleEntry> poemsCache = (ArrayList<DetailsArticleEntry>) aCache.getAsObject(CACHE_POEMS_NAME);
        // Writes back only when the poem was actually appended.
        if (info != null && !checkIsAdded(info, poemsCache)) {
            poemsCache.add(info);
            aCache.remove(CACHE_POEMS_NAME);
            aCache.put(CACHE_POEMS_NAME, poemsCache);
        }
    }

    /**
     * Stores the given list as is; a null or empty argument leaves the current selection
     * untouched, so clean is the way to empty it.
     */
    public void replace(ArrayList<DetailsArticleEntry> list) {
        if (list != null && list.size() > 0) {
            aCache.remove(CACHE_POEMS_NAME);
            aCache.put(CACHE_POEMS_NAME, list);
        }
    }

    /**
     * Resets to an empty list rather than only removing the key, keeping the non-null list the
     * other methods read.
     */
    public void  clean() {
        aCache.remove(CACHE_POEMS_NAME);
        aCache.put(CACHE_POEMS_NAME, new ArrayList<DetailsArticleEntry>());
    }

    /**
     * For each item, removes the first stored entry with the same article id; null items or ids
     * are skipped, and the list is written back even when nothing matched.
     */
    public void delete(List<DetailsArticleEntry> list) {
        ArrayList<DetailsArticleEntry> poemsCache = (ArrayList<DetailsArticleEntry>) aCache.getAsObject(CACHE_POEMS_NAME);
        String deleteId;
        int position;
        if (list != null && list.size() > 0) {
            for (int y = 0; y < list.size(); y++) {
                position = -1;
                deleteId = list.get(y) == null ? null : list.get(y).getArticleId();
                for (int i = 0; i < poemsCache.size(); i++) {
                    if (deleteId != null && deleteId.equals(poemsCache.get(i).getArticleId())) {
                        position = i;
                        break;
                    }
                }

                if (position != -1)
                    poemsCache.remove(position);
            }
        }

        aCache.remove(CACHE_POEMS_NAME);
        aCache.put(CACHE_POEMS_NAME, poemsCache);
    }

    public void delete(DetailsArticleEntry info) {
        if (info != null) {
            delete(info.getArticleId());
        }
    }

    /**
     * Ignores null or empty ids; otherwise removes the first match and writes back only if one was
     * found.
     */
    public void delete(String deleteId) {
        if (deleteId != null && !"".equals(deleteId)) {
            ArrayList<DetailsArticleEntry> poemsCache = (ArrayList<DetailsArticleEntry>) aCache.getAsObject(CACHE_POEMS_NAME);
            int position = -1;
            for (int i = 0; i < poemsCache.size(); i++) {
                if (deleteId.equals(poemsCache.get(i).getArticleId())) {
                    position = i;
                    break;
                }
            }
            if (position != -1) {
                poemsCache.remove(position);
                aCache.remove(CACHE_POEMS_NAME);
                aCache.put(CACHE_POEMS_NAME, poemsCache);
            }
            return;
        }
    }


    /**
     * The index refers to the stored order, as get currently returns it.
     */
    public void delete(int position) {
        ArrayList<DetailsArticleEntry> poemsCache = (ArrayList<DetailsArticleEntry>) aCache.getAsObject(CACHE_POEMS_NAME);
        poemsCache.remove(position);
        aCache.remove(CACHE_POEMS_NAME);
        aCache.put(CACHE_POEMS_NAME, poemsCache);
    }

    public Boolean checkIsAdded(DetailsArticleEntry checkInfo) {
        ArrayList<DetailsArticleEntry> poemsCache = (ArrayList<DetailsArticleEntry>) aCache.getAsObject(CACHE_POEMS_NAME);
        return checkIsAdded(checkInfo, poemsCache);
    }

    /**
     * Matches by article id only; null entries or null ids never match, and a null or empty list
     * means not added.
     */
    private Boolean checkIsAdded(DetailsArticleEntry checkInfo, ArrayList<DetailsArticleEntry> list) {
        if (list == null || list.size() < 1)
            return false;

        DetailsArticleEntry info;
        for (int i = 0; i < list.size(); i++) {
            info = list.get(i);
            if (info != null && info.getArticleId() != null && checkInfo.getArticleId() != null) {
                if (info.getArticleId().equals(checkInfo.getArticleId()))
                    return true;
            }
        }
        return false;
    }

}
