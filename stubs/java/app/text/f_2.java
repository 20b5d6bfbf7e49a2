// Stand-in for kotlin.text.StringsKt (Kotlin stdlib; the same obfuscated class as l.z.f_2), under the
// project-looking name the code imports; c(text) = trim().
package app.text;

public class f_2 extends l.z.f_2 {
    protected f_2() {
    }
}
