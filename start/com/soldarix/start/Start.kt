// The start command: runs the staff app's MainActivity under Robolectric (Android's host on these
// machines) and plays the Dart side. Each call on the command line, "CHANNEL METHOD [key=value ...]",
// calls separated by "--", is sent on that channel with its named arguments, and its answer is printed.
// "{backend}" in a value stands for the address of the eVoucher backend replacement, started here.
// When a call opens another screen, its visible texts are printed and a PNG of it is written.
package com.soldarix.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.soldarix.staffapp.MainActivity
import evoucher.backend.EVoucherBackend
import io.flutter.plugin.common.MethodChannel
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

fun main(args: Array<String>) {
    System.setProperty("start.calls", args.joinToString("\u0000"))
    val result = JUnitCore().run(Start::class.java)
    result.failures.forEach { System.err.println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    private val backend by lazy { EVoucherBackend().start() }
    private var screens = 0

    @Test
    fun run() {
        org.robolectric.shadows.ShadowLog.setLoggable("Paging", android.util.Log.ASSERT)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val words = System.getProperty("start.calls").orEmpty().split("\u0000").filter { it.isNotEmpty() }
        for (call in split(words)) {
            val arguments = call.drop(2).associate {
                it.substringBefore("=") to it.substringAfter("=").replace("{backend}", if ("{backend}" in it) backend.baseUrl else "")
            }
            println("> ${call.joinToString(" ")}")
            println(send(activity, call[0], call[1], arguments.ifEmpty { null }))
            shadowOf(activity).nextStartedActivity?.let { intent ->
                show(Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get())
            }
        }
    }

    /** Runs the screen until its texts settle (at most 20 s), prints them and writes it as a PNG. */
    private fun show(screen: Activity) {
        var texts = emptyList<String>()
        var stable = 0
        val end = System.currentTimeMillis() + 20_000
        while (stable < 20 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            val now = texts(screen.window.decorView)
            stable = if (now == texts) stable + 1 else 0
            texts = now
        }
        println("${screen.javaClass.simpleName}: " + texts.filter { it.isNotBlank() }.joinToString(" | "))
        val root = screen.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("screen-${++screens}.png").absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen written to $file")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun split(words: List<String>): List<List<String>> {
        val calls = mutableListOf(mutableListOf<String>())
        for (word in words) if (word == "--") calls.add(mutableListOf()) else calls.last().add(word)
        return calls.filter { it.size >= 2 }
    }

    /** Sends the call and runs the main looper until the answer comes (at most 30 s). */
    private fun send(activity: MainActivity, channel: String, method: String, arguments: Any?): String {
        var answer: String? = null
        activity.flutterEngine.dartExecutor.binaryMessenger.invokeMethod(channel, method, arguments,
            object : MethodChannel.Result {
                override fun success(result: Any?) { answer = "success: $result" }
                override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) {
                    answer = "error: $errorCode $errorMessage $errorDetails"
                }
                override fun notImplemented() { answer = "notImplemented" }
            })
        val end = System.currentTimeMillis() + 30_000
        while (answer == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return answer ?: "no answer"
    }
}
