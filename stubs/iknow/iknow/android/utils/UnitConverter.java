// Stand-in for iknow.android.utils.UnitConverter: dp to px with the display density.
package iknow.android.utils;

import android.content.res.Resources;
import iknow.android.UtilEngine;

public final class UnitConverter {
    public static float dpToPx(float dp) {
        Resources res = UtilEngine.getApp() != null ? UtilEngine.getApp().getResources() : Resources.getSystem();
        return dp * res.getDisplayMetrics().density;
    }
}
