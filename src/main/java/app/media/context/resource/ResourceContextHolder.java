/*
 * Holds the Context passed to its constructor in a final field; a null argument ends in throw null
 * instead.
 */
package app.media.context.resource;

import android.content.Context;

import l.u.c.h_2;

public final class ResourceContextHolder {

  public final Context context;

  public ResourceContextHolder(Context context) {
    if (context == null) {
      h_2.a("context");
      throw null;
    }
    this.context = context;
  }
}
