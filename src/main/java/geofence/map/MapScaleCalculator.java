/*
 * Turns map zoom and latitude into a scale-bar caption and a bar length in screen pixels. Callers
 * store zoom, latitude and maxLength in the public fields, then call calculate with the unit
 * system.
 */
package geofence.map;

public final class MapScaleCalculator {

    public int maxLength;

    public float density;

    public final float[] metricSteps;

    public final float[] imperialSteps;

    public float zoom;

    public double latitude;

    public double metersPerPixel;

    public double feetPerPixel;

    // Picks the largest step whose on-screen length fits in maxLength; null while zoom or latitude is unset
    public final DistanceLabel calculate(boolean metric) {
        float zoom = this.zoom;
        double latitude = this.latitude;
        float distance = 0.0f;
        if (!(zoom < 0.0f) && !(Math.abs(latitude) > 90.0d)) {
            double unitsPerPixel = metric ? this.metersPerPixel : this.feetPerPixel;
            float[] steps;
            if (metric) {
                steps = this.metricSteps;
            } else {
                steps = this.imperialSteps;
            }
            double scaledUnitsPerPixel = unitsPerPixel / this.density;
            // Ground units per screen pixel shrink with the cosine of latitude and halve with each
            // zoom level. For example, metric with density 1, latitude 0 and zoom 10 gives
            // 156543.03 / 1024, about 152.87 metres per pixel.
            double unitsPerScreenPixel = Math.cos(3.141592653589793d * latitude / 180) * scaledUnitsPerPixel / Math.pow(2.0d, zoom);
            int length = steps.length;
            double barLength;
            // Walks the table from its largest step down and stops at the first bar no longer than
            // maxLength. At 152.87 m per pixel and maxLength 100, 20000 gives 130.8 pixels and
            // 10000 gives 65.4, so 10000 wins. If none fit, the smallest step is returned anyway.
            for (barLength = this.maxLength + 1; barLength > this.maxLength && length > 0; barLength = Math.abs(distance / unitsPerScreenPixel)) {
                length--;
                distance = steps[length];
            }
            this.zoom = zoom;
            this.latitude = latitude;
            StringBuilder builder;
            String unit;
            if (metric) {
                // The caption divides the step by 1000 (metres to kilometres) or by 5280 (feet to
                // miles) and formats it with two decimals.
                builder = android.support.v4.media.b_2.f(android.support.v4.media.a_2.h(new Object[]{distance / 1000}, 1, "%.2f", "format(format, *args)"));
                unit = " km";
            } else {
                builder = android.support.v4.media.b_2.f(android.support.v4.media.a_2.h(new Object[]{distance / 5280}, 1, "%.2f", "format(format, *args)"));
                unit = " mi";
            }
            String text = builder.append(unit).toString();
            return new DistanceLabel(text, (float) barLength);
        }
        return null;
    }

    public MapScaleCalculator(float density) {
        this.density = density;
        this.metricSteps = new float[]{0.2f, 0.5f, 1.0f, 2.0f, 5.0f, 10.0f, 20.0f, 50.0f, 100.0f, 200.0f, 500.0f, 1000.0f, 2000.0f, 5000.0f, 10000.0f, 20000.0f, 50000.0f, 100000.0f, 200000.0f, 500000.0f, 1000000.0f, 2000000.0f};
        this.imperialSteps = new float[]{1.0f, 2.0f, 5.0f, 10.0f, 20.0f, 50.0f, 100.0f, 200.0f, 500.0f, 1000.0f, 2000.0f, 5280.0f, 10560.0f, 26400.0f, 52800.0f, 105600.0f, 264000.0f, 528000.0f, 1056000.0f, 2640000.0f, 5280000.0f, 1.056E7f};
        this.zoom = -1.0f;
        this.latitude = -100.0d;
        double tileSize = 256;
        // This gives 156543.03 metres per pixel at zoom 0 for a 256-pixel tile; the feet value
        // below is this times 3.28084.
        this.metersPerPixel = 4.0075016686E7d / tileSize;
        this.feetPerPixel = 1.31479713537E8d / tileSize;
    }
}
