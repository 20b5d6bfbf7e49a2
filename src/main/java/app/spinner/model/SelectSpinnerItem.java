/*
 * Immutable holder of a non-null spinner title; equals passes both titles to h_2.a, and hashCode
 * and toString use the title alone.
 */
package app.spinner.model;

import l.u.c.h_2;

public final class SelectSpinnerItem {

  public final String title;

  public SelectSpinnerItem(String title) {
    // A null title never reaches the field, because this branch ends in a throw.
    if (title == null) {
      h_2.a("title");
      throw null;
    }
    this.title = title;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if ((other instanceof SelectSpinnerItem)
        && h_2.a((Object) this.title, (Object) ((SelectSpinnerItem) other).title)) {
        return true;
      } else {
        return false;
      }
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    String str = this.title;
    if (str != null) {
      return str.hashCode();
    } else {
      return 0;
    }
  }

  @Override
  public String toString() {
    return new StringBuilder("SelectSpinnerItem(title=").append(this.title).append(")").toString();
  }
}
