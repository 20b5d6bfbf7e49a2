// Stand-in for okhttp3.HttpUrl under its obfuscated name: wraps a real HttpUrl.
package n;

import java.util.List;

import okhttp3.HttpUrl;

public final class v {
    /** Companion. */
    public static final Companion l_3 = new Companion();

    public final HttpUrl url;
    /** pathSegments. */
    public final List<String> g;

    public v(HttpUrl url) { this.url = url; this.g = url.pathSegments(); }

    @Override public String toString() { return url.toString(); }

    public static final class Companion {
        /** get(String): parses the URL, throwing IllegalArgumentException if it is not one. */
        public v b(String url) { return new v(HttpUrl.Companion.get(url)); }
    }
}
