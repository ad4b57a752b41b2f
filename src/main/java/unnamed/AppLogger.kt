/*
 * Sends messages to Android's log under one tag: info for both log overloads, and debug, warning
 * or error for the others.
 */
package unnamed

import android.util.Log

/**
 * The app's log, under one tag.
 */
object AppLogger {
    private const val TAG = "XTS"

    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun log(message: String, t: Throwable) {
        Log.i(TAG, message, t)
    }

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun logWarning(message: String) {
        Log.w(TAG, message)
    }

    fun error(message: String) {
        Log.e(TAG, message)
    }
}
