// Stand-in for kotlin.concurrent.ThreadsKt$thread$thread$1 (Kotlin stdlib: the Thread made by thread { }), under its obfuscated name.
package l.q;

import kotlin.jvm.functions.Function0;

public final class a extends Thread {
    public final Function0<?> block;

    public a(Function0<?> block) {
        this.block = block;
    }

    @Override
    public void run() {
        block.invoke();
    }
}
