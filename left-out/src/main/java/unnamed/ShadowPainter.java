/*
 * Holds the path and paints used to draw a shadow. setShadowColor derives three alpha variants of
 * one base color and applies the medium variant to the ambient paint. The static color and
 * position arrays, sized for three-stop and four-stop gradients, are shared by all instances.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPainter {

  public final Path shadowPath;
  public final Paint transparentPaint;
  public final Paint ambientPaint;
  public final Paint blurPaint;
  public final Paint spotPaint;

  public int lightShadowColor;
  public int mediumShadowColor;
  public int transparentShadowColor;

  public static final int[] threeColors;
  public static final float[] threePositions = {0.0f, 0.5f, 1.0f};
  public static final int[] fourColors;
  public static final float[] fourPositions = {0.0f, 0.0f, 0.5f, 1.0f};

    static {
    // The color arrays start zero-filled, and their lengths match the position arrays: 3 and 4
    // stops.
    threeColors = new int[3];
    fourColors = new int[4];
  }

  public ShadowPainter() {
    shadowPath = new Path();
    transparentPaint = new Paint();
    ambientPaint = new Paint();
    // Setup the Paint objects
    setShadowColor(Color.BLACK);
    transparentPaint.setColor(Color.TRANSPARENT);
    blurPaint = new Paint(Paint.DITHER_FLAG);
    blurPaint.setStyle(Paint.Style.FILL);
    // The Paint copy constructor gives spotPaint the same dither flag and fill style as blurPaint.
    spotPaint = new Paint(blurPaint);
  }

  /** Sets the colour from which to derive the shadow color. */
  public void setShadowColor(int shadowColor) {
    // All three variants come from ColorMath.withAlpha on the same input, with alpha arguments 68,
    // 20 and 0 on the 0 to 255 scale.
    mediumShadowColor = ColorMath.withAlpha(shadowColor, 68);
    lightShadowColor = ColorMath.withAlpha(shadowColor, 20);
    transparentShadowColor = ColorMath.withAlpha(shadowColor, 0);
    ambientPaint.setColor(mediumShadowColor);
  }
}
