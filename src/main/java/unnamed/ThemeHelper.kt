package unnamed

import android.content.Context
import android.content.res.Resources

/**
 * The theme the screens are drawn with.
 */
object ThemeHelper {
    val themeManager: ThemeHelper get() = this

    fun getCurrentTheme(themeManager: ThemeHelper, context: Context): Resources.Theme? = context.theme
}
