// Stand-in for com.android.tools.r8.GeneratedOutlineSupport (R8 outlined string building), under its obfuscated name.
package j.a.c.a;

public final class a {
    private a() {
    }

    public static StringBuilder a(String text) {
        return new StringBuilder().append(text);
    }

    public static String a(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
