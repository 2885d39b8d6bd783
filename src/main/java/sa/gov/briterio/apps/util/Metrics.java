/*
 * Converts dp to pixels as dp times densityDpi over 160; for example, 10 dp at 480 dpi gives 30
 * px.
 */
package sa.gov.briterio.apps.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class Metrics {

    public static float convertDpToPixel(float dp, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return dp * metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT;
    }
}
