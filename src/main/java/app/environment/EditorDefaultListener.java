package app.environment;

import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler;

/**
 * Empty handler registered when the shared session is obtained.
 */
public final class EditorDefaultListener extends LoadBinaryResponseHandler {
}
