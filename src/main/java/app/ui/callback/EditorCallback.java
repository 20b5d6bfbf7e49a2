package app.ui.callback;

import app.common.EditAction;
import app.editor.model.video.VideoItem;

/**
 * Callback for editor events.
 */
public interface EditorCallback {

    /**
     * @param message The message to display
     */
    void onProgress(String message);

    /**
     * @param message The error message to display
     */
    void onError(String message);

    void onSuccess();

    void onLoadingStarted();

    /**
     * Carries the action, the affected item and a media path in one call.
     */
    void onEffectApplied(EditAction effectType, VideoItem item, String mediaPath);
}
