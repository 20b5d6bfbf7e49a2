/*
 * Persists a list of VideoItem as one JSON string in shared preferences under the key VIDEO_ITEMS.
 * getAll parses that string with Gson, or returns a new empty list when nothing is stored. save
 * serializes the whole list and replaces the stored value, so each save discards the previous
 * list. Both methods work only through this single preference entry.
 */
package app.video.store;

import app.analytics.PreferenceProvider;

import app.editor.model.video.VideoItem;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import l.u.c.h_2;

public final class VideoItemPreferences implements VideoItemRepository {
    public final PreferenceProvider preferences;
    public final String preferenceKey;

    @Override
    public List<VideoItem> getAll() {
        List<VideoItem> list;
        String string = this.preferences.getPreferences().getString(this.preferenceKey, null);
        if (string == null) {
            list = new ArrayList<>();
        } else {
            Gson gson = new Gson();
            // The token's generic type makes Gson build VideoItem elements instead of generic
            // maps.
            Type type = new VideoItemListType().getType();
            Object fromJson = gson.fromJson(string, type);
            h_2.a(fromJson, "Gson().fromJson(json, ob…st<VideoItem>>() {}.type)");
            list = (List<VideoItem>) fromJson;
        }
        return list;
    }

    @Override
    public void save(List<VideoItem> list) {
        if (list != null) {
            // apply returns before the disk write finishes, but later reads already see the new
            // string.
            this.preferences.getPreferences().edit().putString(this.preferenceKey, new Gson().toJson(list)).apply();
        } else {
            h_2.a("list");
            throw null;
        }
    }

    /**
     * A null provider makes the constructor throw.
     */
    public VideoItemPreferences(PreferenceProvider preferenceProvider) {
        if (preferenceProvider != null) {
            this.preferences = preferenceProvider;
            this.preferenceKey = "VIDEO_ITEMS";
            return;
        }
        h_2.a("FPreferenceManager");
        throw null;
    }
}
