package app.media.effect.scale;

import app.media.effect.bucket.EffectBucketMarker;

public final class ScaleEffect implements EffectBucketMarker {

  /**
   * The level is not checked. Zero, negative values and values above 3 all give a scale of 1.0.
   */
  public final int level;

  public ScaleEffect(int level) {
    this.level = level;
  }

  /**
   * Returns a scale value based on the level.
   *
   * Level 1 returns 0.3, level 2 returns 0.5, level 3 returns 0.8
   * and any other level returns 1.0.
   *
   * @return Scale factor as a float.
   */
  public float getScale() {
    switch (level) {
      case 1:
        return 0.3F;
      case 2:
        return 0.5F;
      case 3:
        return 0.8F;
      default:
        return 1.0F;
    }
  }
}
