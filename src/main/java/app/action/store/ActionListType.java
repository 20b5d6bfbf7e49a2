package app.action.store;

import app.model.action.VideoAction;

import java.util.List;

/**
 * Carries the generic List element type used to deserialise stored actions.
 */
public final class ActionListType extends j.g.d.d0.a<List<? extends VideoAction>> {
}
