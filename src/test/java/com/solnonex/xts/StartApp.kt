package com.solnonex.xts

import android.app.Activity
import androidkeystore.AndroidKeyStoreStandIn
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standins.StandIns
import java.io.File
import java.time.Duration

/**
 * The program's start (README: `mvn -B -Prun test`; left out of the plain test run). It starts the
 * broker stand-ins, points the app at them, and plays Android's part: it launches the manifest's
 * launcher activity, then each activity the app starts, and writes a PNG of every screen reached to
 * target/screens/ while printing the texts it shows. App, activities and screens are the app's own.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun run() {
        val standIns = StandIns.start()
        // Android's keystore, which the PIN login keeps the password's key in.
        AndroidKeyStoreStandIn.install()
        System.setProperty("xts.rest.url", standIns.restUrl)
        System.setProperty("xts.socket.url", standIns.socketUrl)
        System.setProperty("xts.market.socket.url", standIns.marketSocketUrl)
        val screens = File("target/screens").apply { mkdirs() }
        try {
            val app = RuntimeEnvironment.getApplication()
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            var screen = 0
            while (intent != null && screen < 10) {
                val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
                val activity = Robolectric.buildActivity(type, intent).setup().get()
                settle()
                val name = "%02d-%s".format(++screen, type.simpleName)
                val root = activity.window.decorView
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                File(screens, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("== $name (target/screens/$name.png)")
                texts(root).forEach { println("   $it") }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
                settle()
                intent = shadowOf(activity).nextStartedActivity
            }
        } finally {
            standIns.stop()
        }
    }

    /** Runs the main thread's work while the app's background calls come back. */
    private fun settle() {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.ifEmpty { view.hint ?: "" }.toString().trim()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
