// The start command: runs the staff app's MainActivity under Robolectric (Android's host on these
// machines) and plays the Dart side. Each call on the command line, "CHANNEL METHOD [key=value ...]",
// calls separated by "--", is sent on that channel with its named arguments, and its answer is printed.
package com.soldarix.start

import android.os.Looper
import com.soldarix.staffapp.MainActivity
import io.flutter.plugin.common.MethodChannel
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.system.exitProcess

fun main(args: Array<String>) {
    System.setProperty("start.calls", args.joinToString("\u0000"))
    val result = JUnitCore().run(Start::class.java)
    result.failures.forEach { System.err.println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun run() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val words = System.getProperty("start.calls").orEmpty().split("\u0000").filter { it.isNotEmpty() }
        for (call in split(words)) {
            val arguments = call.drop(2).associate { it.substringBefore("=") to it.substringAfter("=") }
            println("> ${call.joinToString(" ")}")
            println(send(activity, call[0], call[1], arguments.ifEmpty { null }))
        }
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
