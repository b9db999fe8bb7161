package ru.torsavel.dabradiotest

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as Android would (README: "Running the app"): the stand-in dongle attached,
 * MainActivity launched, the main looper run; then writes target/screen.png and target/screen.txt.
 * Not a test (the name does not match surefire's patterns); run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1024dp-h600dp-land-mdpi")
class AppStart {
    @Test
    fun run() {
        StandInDongle.attach(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The run time comes from -Dapp.seconds, 3 s by default; for example, -Dapp.seconds=10
        // runs 10000 ms.
        val end = System.currentTimeMillis() + (System.getProperty("app.seconds") ?: "3").toLong() * 1000
        while (System.currentTimeMillis() < end) {
            // Each pass drains the main looper and then sleeps 20 ms, so background threads can
            // post more work before the next pass.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val view = activity.window.decorView
        // The qualifiers give a 1024x600 dp landscape screen at mdpi, which is one pixel per dp.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target").mkdirs()
        // PNG is lossless, so the quality argument 100 has no effect.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File("target/screen.txt").writeText(Screen.texts(activity).joinToString("\n", postfix = "\n"))
        println("wrote target/screen.png (${view.width}x${view.height}) and target/screen.txt")
    }
}
