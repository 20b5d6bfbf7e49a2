// Stand-in for kotlin.jvm.internal.PropertyReference1Impl (Kotlin stdlib), under its obfuscated name.
package l.u.c;

import kotlin.reflect.KDeclarationContainer;

public class k_2 extends kotlin.jvm.internal.PropertyReference1Impl implements l.x.f_2 {
    public k_2(KDeclarationContainer owner, String name, String signature) {
        super(owner, name, signature);
    }
}
