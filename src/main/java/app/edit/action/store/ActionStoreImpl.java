/*
 * Keeps an in-memory list of the repository's actions and finds the newest action of a video. The
 * constructor copies getAll into its own list, and findLatestByVideoId filters and scans that
 * list. reload empties the list and writes the empty list back through the repository.
 */
package app.edit.action.store;

import app.action.store.ActionRepository;
import app.model.action.VideoAction;

import java.util.ArrayList;
import java.util.Iterator;

import l.u.c.h_2;

public final class ActionStoreImpl implements ActionStore {
    public final ArrayList<VideoAction> actions;
    public final ActionRepository repository;

    public ActionStoreImpl(ActionRepository actionRepository) {
        if (actionRepository != null) {
            this.repository = actionRepository;
            this.actions = new ArrayList<>();
            // addAll copies the element references, so later changes to the collection that getAll
            // returned do not reach this list.
            this.actions.addAll(actionRepository.getAll());
            return;
        }
        h_2.a("actionRepository");
        throw null;
    }

    @Override
    public void reload() {
        this.actions.clear();
        // Saves after clearing, so the repository is handed an empty list.
        this.repository.save(this.actions);
    }

    @Override
    public VideoAction findLatestByVideoId(String videoId) {
        VideoAction videoAction = null;
        if (videoId == null) {
            h_2.a("videoId");
            throw null;
        }
        // The first pass keeps the actions for which h_2.a reports the two video ids as matching;
        // the second pass keeps the one with the largest createdAt.
        ArrayList<VideoAction> matching = new ArrayList<>();
        for (VideoAction action : this.actions) {
            if (h_2.a((Object) action.videoId, (Object) videoId)) {
                matching.add(action);
            }
        }
        Iterator<VideoAction> it = matching.iterator();
        if (it.hasNext()) {
            videoAction = it.next();
            if (it.hasNext()) {
                long latestTime = videoAction.createdAt;
                do {
                    VideoAction next = it.next();
                    long time = next.createdAt;
                    // Strict less-than keeps the earlier-listed action on a tie: with createdAt 5,
                    // 9, 9 the first 9 wins. When nothing matches, the method returns null.
                    if (latestTime < time) {
                        videoAction = next;
                        latestTime = time;
                    }
                } while (it.hasNext());
            }
        }
        return videoAction;
    }
}
