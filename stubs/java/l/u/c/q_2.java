// Stand-in for kotlin.jvm.internal.Reflection (Kotlin stdlib), under its obfuscated name: a(Class) =
// getOrCreateKotlinClass; the field a stands for the reflection factory, a.a(ref) = property1(ref).
package l.u.c;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty1;

public final class q_2 {
    public static final q_2 a = new q_2();

    private q_2() {
    }

    public static KClass<?> a(Class<?> jClass) {
        return Reflection.getOrCreateKotlinClass(jClass);
    }

    public KProperty1<?, ?> a(PropertyReference1 reference) {
        return Reflection.property1(reference);
    }
}
