package app.photo.order;

import app.ui.duration.DurationPresenter;
import j.b.a.g_2;
import j.b.a.k_2;
import j.b.a.m.a;

public class PhotoOrderFactory extends k_2 {
  /**
   * Each call returns a new DurationPresenter.
   */
  @Override public a<? extends g_2> a() {
    return new DurationPresenter();
  }
}
