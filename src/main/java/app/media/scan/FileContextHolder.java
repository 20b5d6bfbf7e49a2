/*
 * Wraps a Context in a final field, set once in the constructor, which rejects null by throwing.
 */
package app.media.scan;

import android.content.Context;

import l.u.c.h_2;

public final class FileContextHolder {

  public final Context context;

  public FileContextHolder(Context context) {
    if (context == null) {
      h_2.a("context");
      throw null;
    }
    this.context = context;
  }
}
