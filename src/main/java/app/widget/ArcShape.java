/*
 * Material edge treatment that draws a pointed peak, ^, as three line segments around centerX,
 * sized only by the radius given at construction.
 */
package app.widget;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

/**
 * A shape, shown as {@code ^}.
 */
public final class ArcShape extends EdgeTreatment {

    public final float radius;

    public ArcShape(float radius) {
        this.radius = radius - 0.001f; // make the arc circle slightly smaller.
    }

    /**
     * The radius argument is ignored. With a stored radius r=10, the side points sit ±7.07 from
     * centerX at y≈2.93, and the peak sits at y≈−4.14, which is (√2−1)·r outward.
     */
    @Override
    public final void getEdgePath(float size, float centerX, float radius, ShapePath shapePath) {
        double radiusValue = this.radius;
        float radius_tran = (float) (Math.sqrt(2.0) * radiusValue / 2.0);
        float yComponent = (float) Math.sqrt(Math.pow(this.radius, 2.0) - Math.pow(radius_tran, 2.0));
        float circleY = (float) -(Math.sqrt(2.0) * this.radius - this.radius);
        shapePath.lineTo(centerX - radius_tran, circleY + yComponent);
        shapePath.lineTo(centerX, circleY);
        shapePath.lineTo(centerX + radius_tran, circleY + yComponent);
    }
}
