package app.gallery;

import j.b.a.g_2;
import j.b.a.k_2;
import j.b.a.m.a;
import promo.view.PromoPresenter;

public class PhotoGalleryFactory extends k_2 {
  /**
   * Each call returns a new PromoPresenter instance.
   */
  @Override public a<? extends g_2> a() {
    return new PromoPresenter();
  }
}
