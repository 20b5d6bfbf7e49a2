/*
 * Maps an input index to the concat inputs for that clip, its scaled video label then its own
 * audio stream; for example, 2 becomes "[v2][2:a]".
 */
package app.media.video.command.impl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AudioMapLambda extends Lambda implements Function1 {

    public static final AudioMapLambda INSTANCE = new AudioMapLambda();

    public AudioMapLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        int index = ((Number) value).intValue();
        return "[v" + index + "][" + index + ":a]";
    }
}
