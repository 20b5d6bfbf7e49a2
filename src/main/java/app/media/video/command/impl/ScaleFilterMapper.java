/*
 * Maps an input index to that clip's scale chain for ConcatCommand's filter graph. The chain is
 * labelled [vi] so AudioMapLambda can refer to it.
 */
package app.media.video.command.impl;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScaleFilterMapper extends Lambda implements Function1 {

    public final ConcatCommand command;

    public final List sizes;

    public final Long width;

    public final Long height;

    public ScaleFilterMapper(ConcatCommand command, List sizes, Long width, Long height) {
        super(1);
        this.command = command;
        this.sizes = sizes;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object value) {
        int index = ((Number) value).intValue();
        // For example, index 0 with a clip already 1920×1080 and that target gives
        // "[0:v]scale=1920:1080[v0];".
        return "[" + index + ":v]" + this.command.buildScaleFilter(index, this.sizes, this.width, this.height) + "[v" + index + "];";
    }
}
