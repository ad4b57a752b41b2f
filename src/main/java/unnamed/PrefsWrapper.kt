package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The SharedPreferences that AppPreferences reads and writes; every call goes to the wrapped file.
 */
class PrefsWrapper(context: Context, prefs: SharedPreferences) : SharedPreferences by prefs
