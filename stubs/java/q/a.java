// Stand-in for retrofit2.BuiltInConverters (package-private in Retrofit) under its obfuscated name:
// converts nothing itself, as the real Retrofit.Builder in q.f0 puts the real one first.
package q;

import retrofit2.Converter;

public final class a extends Converter.Factory {
}
