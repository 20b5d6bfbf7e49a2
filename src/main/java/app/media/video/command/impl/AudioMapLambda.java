package app.media.video.command.impl;

import l.u.b.b;
import l.u.c.i_2;

public final class AudioMapLambda extends i_2 implements b {

    public static final AudioMapLambda INSTANCE = new AudioMapLambda();

    public AudioMapLambda() {
        super(1);
    }

    @Override
    public final Object a(Object value) {
        int index = ((Number) value).intValue();
        // For example, 2 gives "[v2][2:a]". This pairs the scaled video with that input's audio
        // for concat.
        return "[v" + index + "][" + index + ":a]";
    }
}
