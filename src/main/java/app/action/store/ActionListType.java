/*
 * Gson type token for a list of VideoAction elements, used when parsing stored JSON.
 */
package app.action.store;

import app.model.action.VideoAction;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ActionListType extends TypeToken<List<? extends VideoAction>> {
}
