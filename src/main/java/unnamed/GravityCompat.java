/*
 * Wraps android.view.Gravity so callers can pass a layout direction at any API level; below API 17
 * the direction is ignored.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;

public final class GravityCompat {
    public static int getAbsoluteGravity(int gravity, int layoutDirection) {
        // -8388609 equals ~(1 << 23), so the fallback clears only bit 23 and returns every other
        // bit unchanged.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? Gravity.getAbsoluteGravity(gravity, layoutDirection)
                : gravity & -8388609;
    }

    public static void apply(int gravity, int w, int h, Rect container, Rect outRect,
                             int layoutDirection) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Gravity.apply(gravity, w, h, container, outRect, layoutDirection);
        } else {
            Gravity.apply(gravity, w, h, container, outRect);
        }
    }
}
