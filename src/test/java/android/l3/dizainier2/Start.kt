/*
 * Starts the app by hand under Robolectric and captures what it shows. It builds MainActivity and
 * clicks, in order, each view named in the comma-separated clicks system property. It then runs
 * pending main-thread work and prints the shown number. Native graphics mode makes the decor view
 * draw real pixels into a bitmap, which is saved as a PNG.
 */
package android.l3.dizainier2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import java.io.FileOutputStream
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app under Robolectric: `mvn test -Dtest=Start -Dclicks=plusButton,toggleButton`
 * clicks the views named in -Dclicks, prints the number shown and saves the screen to
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // An empty or missing property splits into a single blank name, which the filter drops, so
        // no view is clicked.
        for (name in System.getProperty("clicks", "").split(",").filter { it.isNotEmpty() })
            // Names are turned into ids at run time, so each one must match an id name in the
            // app's resources.
            activity.findViewById<View>(activity.resources.getIdentifier(name, "id", activity.packageName)).performClick()
        // Pending tasks on the main looper run before the text is read and the screen is drawn.
        shadowOf(Looper.getMainLooper()).idle()
        println(activity.findViewById<TextView>(R.id.numberTextView).text)

        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // PNG is lossless, so the quality value of 100 is ignored. The path is relative to the
        // working directory.
        FileOutputStream("target/screen.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
