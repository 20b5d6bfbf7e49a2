/*
 * Narrows ListStore to VideoAction elements; ActionStore implements it for stored actions.
 */
package app.action.store;

import app.media.store.ListStore;

import app.model.action.VideoAction;

public interface ActionRepository extends ListStore<VideoAction> {
}
