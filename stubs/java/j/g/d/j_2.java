// Stand-in for com.google.gson.Gson under its obfuscated name: wraps a real Gson.
package j.g.d;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class j_2 {
    public final Gson gson = new Gson();

    /** toJson(object). */
    public String a(Object object) { return gson.toJson(object); }

    /** fromJson(json, type). */
    public <T> T a(String json, Type type) { return gson.fromJson(json, type); }
}
