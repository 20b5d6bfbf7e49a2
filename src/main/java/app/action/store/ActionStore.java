/*
 * Persists a list of VideoAction as one JSON string in shared preferences under the key
 * ACTION_LIST. getAll reads that string and parses it with Gson, returning a new empty list when
 * nothing is stored yet. save serializes the whole list and replaces the stored value. The two
 * methods share only that one preference entry, so each save overwrites any earlier list.
 */
package app.action.store;

import app.analytics.PreferenceProvider;

import app.model.action.VideoAction;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import l.u.c.h_2;

public final class ActionStore implements ActionRepository {

    public final PreferenceProvider preferences;
    public final String preferenceKey;

    @Override
    public List<VideoAction> getAll() {
        List<VideoAction> list;
        String string = this.preferences.getPreferences().getString(this.preferenceKey, null);
        if (string == null) {
            list = new ArrayList<>();
        } else {
            Gson gson = new Gson();
            // The token's generic type lets Gson build the elements as VideoAction objects rather
            // than generic maps.
            Type type = new ActionListType().getType();
            Object fromJson = gson.fromJson(string, type);
            h_2.a(fromJson, "Gson().fromJson(json, ob…<List<Action>>() {}.type)");
            list = (List<VideoAction>) fromJson;
        }
        return list;
    }

    @Override
    public void save(List<VideoAction> list) {
        if (list != null) {
            String string = new Gson().toJson(list);
            // apply returns before the write reaches disk, but a getAll call right after already
            // reads the new string.
            this.preferences.getPreferences().edit().putString(this.preferenceKey, string).apply();
            return;
        }
        h_2.a("list");
        throw null;
    }

    /**
     * A null provider is never stored: the constructor throws instead.
     */
    public ActionStore(PreferenceProvider preferenceProvider) {
        if (preferenceProvider != null) {
            this.preferences = preferenceProvider;
            this.preferenceKey = "ACTION_LIST";
            return;
        }
        h_2.a("preferenceManager");
        throw null;
    }
}
