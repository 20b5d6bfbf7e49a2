/*
 * Keeps the Android Context it is built with; a null context ends in throw null and is never
 * stored.
 */
package app.media.context.app;

import android.content.Context;

import l.u.c.h_2;

public final class AppContextHolder {

  public final Context context;

  public AppContextHolder(Context context) {
    if (context == null) {
      h_2.a("context");
      throw null;
    }
    this.context = context;
  }
}
