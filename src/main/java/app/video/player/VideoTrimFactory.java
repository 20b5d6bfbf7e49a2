package app.video.player;

import app.ui.picker.DialogPresenter;

import j.b.a.g_2;
import j.b.a.k_2;
import j.b.a.m.a;

public class VideoTrimFactory extends k_2 {
  /**
   * Each call yields a new DialogPresenter.
   */
  @Override public a<? extends g_2> a() {
    return new DialogPresenter();
  }
}
