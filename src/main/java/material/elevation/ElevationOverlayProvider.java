/*
 * Reads the theme's overlay flag and colors once, at construction. blendOverlay tints a background
 * only when overlays are enabled and the color equals the theme surface color, ignoring alpha. The
 * tint grows logarithmically with elevation after converting pixels to dp, and an accent color, if
 * set, is layered on top at a small fixed alpha.
 */
package material.elevation;

import androidx.core.graphics.ColorUtils;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;

import com.google.android.material.R;

import com.google.android.material.color.MaterialColors;

/**
 * Utility class to calculate and apply overlays to surface colors to indicate elevation.
 */
public final class ElevationOverlayProvider {

  /**
   * 2% of 255 is 5.1, which rounds to 5.
   */
  public static final int DEFAULT_ACCENT_ALPHA = Math.round(255 * 0.02f);

  public final boolean enabled;
  public final int overlayColor;
  public final int accentColor;
  public final int surfaceColor;
  public final float displayDensity;

  public ElevationOverlayProvider(Context context) {
    TypedValue elevationOverlayEnabledValue =
        MaterialAttributes.resolve(context, R.attr.elevationOverlayEnabled);
    // Overlays are enabled only by a boolean attribute that is true; a missing or non-boolean
    // value leaves them off.
    this.enabled =
        elevationOverlayEnabledValue != null
            && elevationOverlayEnabledValue.type == TypedValue.TYPE_INT_BOOLEAN
            && elevationOverlayEnabledValue.data != 0;
    this.overlayColor =
        MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
    this.accentColor =
        MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
    this.surfaceColor =
        MaterialColors.getColor(context, R.attr.colorSurface, 0);
    this.displayDensity = context.getResources().getDisplayMetrics().density;
  }

  public final int blendOverlay(int backgroundColor, float elevation) {
    if (enabled && isSurfaceColor(backgroundColor)) {
      backgroundColor = compositeOverlay(backgroundColor, elevation);
    }

    return backgroundColor;
  }

  private boolean isSurfaceColor(int color) {
    int colorAlphaOpaque = ColorUtils.setAlphaComponent(color, 255);
    return colorAlphaOpaque == surfaceColor;
  }

  private int compositeOverlay(int backgroundColor, float elevation) {
      int backgroundColorOpaque = ColorUtils.setAlphaComponent(backgroundColor, 255);
      // Alpha is dropped for compositing and restored at the end, so a translucent surface keeps
      // its transparency.
      int originalAlpha = Color.alpha(backgroundColor);

      int compositeColor = MaterialColors.layer(backgroundColorOpaque, overlayColor, calculateOverlayAlphaFraction(elevation));

      // Apply accent color if available
      if (accentColor != 0) {
        float accentAlphaFraction = calculateOverlayAlphaFraction(elevation);
        if (accentAlphaFraction > 0) {
          int accentColorOverlay = ColorUtils.setAlphaComponent(accentColor, DEFAULT_ACCENT_ALPHA);
          compositeColor = ColorUtils.compositeColors(accentColorOverlay, compositeColor);
        }
      }

      return ColorUtils.setAlphaComponent(compositeColor, originalAlpha);
  }

  private float calculateOverlayAlphaFraction(float elevation) {
    // Zero or negative elevation, or a density that is not positive, yields no overlay, which also
    // avoids dividing by zero.
    if (displayDensity <= 0 || elevation <= 0) {
      return 0f;
    }

    float dpElevation = elevation / displayDensity;
    // Example: 8 px at density 2 is 4 dp; log1p(4) is about 1.609, so (4.5 × 1.609 + 2) / 100 is
    // about 0.092.
    float alphaValue = (4.5f * (float) Math.log1p(dpElevation) + 2f) / 100f;

    // Cap the alpha fraction at 1.
    return Math.min(alphaValue, 1f);
  }
}
