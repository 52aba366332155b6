package app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The README's start command (not a test; surefire skips it): does the host's part and no more. It starts
 * the replacement servers that stubs/ holds, launches the manifest's launcher activity under Robolectric,
 * through the manifest's application, with a MAIN/LAUNCHER Intent (or a VIEW Intent for the deep link given
 * as its argument), lets the main looper run, prints the activity shown and its visible texts, and writes
 * target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        // The host starts the manifest's Firebase provider, as a device does; Robolectric starts none itself.
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider::class.java,
            "${context.packageName}.firebaseinitprovider")
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.component!!
        val deepLink = System.getProperty("start.deeplink").orEmpty()
        val intent = if (deepLink.isEmpty()) Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        else Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launcher.className) as Class<Activity>
        val launched = Robolectric.buildActivity(activityClass, intent.setComponent(launcher)).setup().get()
        ShadowLooper.idleMainLooper()

        // As the host does, each activity started is launched in turn; the last one is the screen shown.
        var activity: Activity = launched
        while (true) {
            val next = shadowOf(activity).nextStartedActivity ?: break
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            ShadowLooper.idleMainLooper()
        }
        println("shown: ${activity.javaClass.name}")
        val view = activity.window.decorView
        texts(view).forEach { println("  text: $it") }

        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(System.getProperty("start.png", "target/start.png"))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        /** Argument: an optional deep link, opened with a VIEW Intent instead of the launcher's MAIN one. */
        @JvmStatic
        fun main(args: Array<String>) {
            args.firstOrNull()?.let { System.setProperty("start.deeplink", it) }
            startServers()
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }

        /** The replacement servers under stubs/ that exist in this build (each sets its own address setting). */
        private fun startServers() {
            for (name in listOf("server.BackendServer")) {
                val server = runCatching { Class.forName(name) }.getOrNull() ?: continue
                val companion = server.getField("Companion").get(null)
                val seed = companion.javaClass.getMethod("defaultSeed").invoke(companion)
                companion.javaClass.getMethod("start", String::class.java).invoke(companion, seed)
                println("started $name")
            }
        }
    }
}
