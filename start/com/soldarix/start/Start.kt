// The start command: runs the staff app's MainActivity under Robolectric (Android's host on these
// machines) and plays the Dart side. Each call on the command line, "CHANNEL METHOD [key=value ...]",
// calls separated by "--", is sent on that channel with its named arguments, and its answer is printed.
// "{backend}" in a value stands for the address of the eVoucher backend replacement, started here.
// When a call opens another screen, its visible texts are printed and a PNG of it is written.
// On that screen a user's steps follow, each shown the same way: "tap TEXT" taps what shows TEXT,
// "tap #id" the view with that id (the nearest clickable view at or above it takes the tap, unless it
// is disabled); "type TEXT" types into the input on screen; "back" presses back; "scan" is the shop
// scanning the code on screen; "pick PATH" answers the image picker with that file; "wait MINUTES"
// lets that much time pass on the screen and at the backend replacement. Steps search the dialog
// shown last first, then the ones beneath it, then the screen. An activity of this program that a
// step starts becomes the screen; any other (a chooser, a picker) is printed with its text.
// "native init key=value ..." plays a native host instead (sharing stays on): EVoucherManager.init
// from a FragmentActivity with role, memberToken, companyToken, token, language and baseUrl, whose
// screen is shown; where it shows received-voucher dialogs the steps act on it, else EVoucherActivity
// is shown. Only the run's own lines are printed.
package com.soldarix.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.soldarix.evoucher.helper.EVoucherManager
import com.soldarix.evoucher.ui.EVoucherActivity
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
import java.io.OutputStream
import java.io.PrintStream
import java.time.Duration
import java.time.LocalDateTime
import kotlin.system.exitProcess

/**
 * Runs Start through JUnit so Robolectric's runner sets up the Android environment; the words
 * reach the test in a system property joined with NUL, which no command-line word can contain.
 */
fun main(args: Array<String>) {
    System.setProperty("start.calls", args.joinToString("\u0000"))
    val err = System.err
    // Both standard streams are silenced so only the run's own lines, written through out, are
    // printed; the saved err keeps failure traces visible.
    System.setOut(PrintStream(OutputStream.nullOutputStream()))
    System.setErr(PrintStream(OutputStream.nullOutputStream()))
    val result = JUnitCore().run(Start::class.java)
    // The exit status is 1 unless the run succeeded.
    result.failures.forEach { err.println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    /**
     * The backend replacement starts only on first use of backend; started is kept so "wait" can
     * check isInitialized without starting it.
     */
    private val started = lazy { EVoucherBackend().start() }
    private val backend by started
    /**
     * Counts the PNGs written, naming them screen-1.png, screen-2.png and so on.
     */
    private var screens = 0
    /**
     * Total minutes passed by "wait" steps; two waits of 5 set the backend's clock to now plus 10.
     */
    private var minutes = 0L
    /**
     * Writes to file descriptor 1 directly, past the null stream installed by main; autoflush
     * keeps lines in step with the run.
     */
    private val out = PrintStream(java.io.FileOutputStream(java.io.FileDescriptor.out), true)

    /**
     * Shadows the standard println so every line of this class goes to out.
     */
    private fun println(line: Any?) = out.println(line)

    @Test
    fun run() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val words = System.getProperty("start.calls").orEmpty().split("\u0000").filter { it.isNotEmpty() }
        for (call in split(words)) {
            // User steps act on the current screen and print themselves in step.
            if (call[0] in listOf("tap", "type", "back", "scan", "pick", "wait")) {
                step(call)
                continue
            }
            val arguments = call.drop(2).associate {
                // "{backend}" is replaced only in values containing it, so the backend starts only
                // when asked for; a word without "=" maps to itself, as both substring calls
                // return it whole.
                it.substringBefore("=") to it.substringAfter("=").replace("{backend}", if ("{backend}" in it) backend.baseUrl else "")
            }
            println("> ${call.joinToString(" ")}")
            if (call[0] == "native") {
                native(arguments)
                continue
            }
            // An empty argument map is sent as null, as a call with no arguments.
            println(send(activity, call[0], call[1], arguments.ifEmpty { null }))
            opened()
        }
    }

    /**
     * Screens beneath the current one, most recent last; when a screen finishes, the last of these
     * takes its place.
     */
    private val shown = mutableListOf<Activity>()
    /**
     * The last ACTION_PICK intent started, kept so "pick" can answer it.
     */
    private var picker: Intent? = null

    /** Opens the activity that the last call or step started, where it is this program's own; prints any other. */
    private fun opened() {
        // Takes the next started intent from the application's shadow; null means nothing was
        // started.
        val intent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity ?: return
        val component = intent.component
        if (component != null) {
            // An explicit component is an activity of this program: the current screen is stacked
            // and the new one built with the intent and shown.
            current?.let { shown += it }
            return show(Robolectric.buildActivity(Class.forName(component.className) as Class<Activity>, intent).setup().get())
        }
        // A chooser wraps its target in EXTRA_INTENT, so the inner intent's action, type and text
        // are printed.
        val inner = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: intent
        if (inner.action == Intent.ACTION_PICK) picker = intent
        println("started ${inner.action} ${inner.type.orEmpty()}: ${inner.getStringExtra(Intent.EXTRA_TEXT).orEmpty()}")
    }

    /** Runs the screen until its texts settle (at most 20 s), prints them and writes it as a PNG. */
    private fun show(screen: Activity) {
        current = screen
        var texts = emptyList<String>()
        var stable = 0
        // 20 s from the start bounds the wait however the texts change.
        val end = System.currentTimeMillis() + 20_000
        // A countdown's ticks don't keep the screen from settling; a screen with no text yet (one
        // still waiting for its answer) settles no sooner than 5 s.
        val clock = Regex("\\d\\d:\\d\\d:\\d\\d")
        val blank = System.currentTimeMillis() + 5_000
        // Settled means 20 equal readings in a row, each after 50 ms of looper time and a 20 ms
        // sleep.
        while (stable < 20 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            val now = roots(screen).flatMap { texts(it) }
            // Readings are compared with clock times removed, so "00:14:59" and "00:14:58" count
            // as equal; an all-blank reading counts only after the 5 s mark.
            stable = if ((now.any { it.isNotBlank() } || System.currentTimeMillis() > blank) && now.map { it.replace(clock, "") } == texts.map { it.replace(clock, "") }) stable + 1 else 0
            texts = now
        }
        // Line breaks inside a text are flattened and blanks dropped, so a screen prints on one
        // line with " | " between texts.
        println("${screen.javaClass.simpleName}: " + texts.map { it.replace("\n", " ").trim() }.filter { it.isNotBlank() }.joinToString(" | "))
        // A screen that finished while settling is reported closed and not drawn.
        if (screen.isFinishing) return println("${screen.javaClass.simpleName} closed")
        val root = screen.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // drop(1) skips the screen's own window, leaving the dialogs in the order shown.
        for (dialog in roots(screen).drop(1)) {
            // A dialog's window dims what lies beneath it, as on a device.
            (dialog.layoutParams as? android.view.WindowManager.LayoutParams)?.takeIf { it.flags and android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0 }
                ?.let { canvas.drawColor(android.graphics.Color.argb((it.dimAmount * 255).toInt(), 0, 0, 0)) }
            canvas.save()
            // Each dialog is centred vertically; a 600-pixel dialog on a 2000-pixel screen is
            // drawn from 700.
            canvas.translate(0f, (root.height - dialog.height).toFloat() / 2)
            dialog.draw(canvas)
            canvas.restore()
        }
        val file = File("screen-${++screens}.png").absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen written to $file")
    }

    /**
     * Collects the text of every shown TextView within visible bounds, depth first in child order;
     * an EditText is a TextView, so typed text counts too.
     */
    private fun texts(view: View): List<String> = when {
        // A view hidden itself or by a parent, or wholly outside the visible area, contributes
        // nothing, nor do its children.
        !view.isShown || !view.getGlobalVisibleRect(android.graphics.Rect()) -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Splits the words at "--" into calls: "a b -- back -- x" gives [a, b] and [back], and [x] is
     * dropped.
     */
    private fun split(words: List<String>): List<List<String>> {
        val calls = mutableListOf(mutableListOf<String>())
        for (word in words) if (word == "--") calls.add(mutableListOf()) else calls.last().add(word)
        // Calls need two words except the one-word steps back and scan; an empty group from a
        // leading or doubled "--" is dropped.
        return calls.filter { it.size >= 2 || it.firstOrNull() in listOf("back", "scan") }
    }

    /**
     * The activity that steps act on; null until a call opens a screen.
     */
    private var current: Activity? = null

    private fun native(arguments: Map<String, String>) {
        // The theme is set before setup so the host's views and the SDK's dialogs inflate under a
        // MaterialComponents theme.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).apply {
            get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        }.setup().get()
        var answer: String? = null
        // Missing role and tokens pass as null; token, language and baseUrl pass as empty strings.
        EVoucherManager.init(host, arguments["role"], arguments["memberToken"], arguments["companyToken"],
            arguments["token"].orEmpty(), arguments["language"].orEmpty(), arguments["baseUrl"].orEmpty(),
            object : EVoucherManager.EVoucherManagerListener {
                override fun onInitComplete() { answer = "onInitComplete" }
                override fun onInitFail() { answer = "onInitFail" }
            })
        // Runs the looper until a listener callback arrives or 30 s pass.
        val end = System.currentTimeMillis() + 30_000
        while (answer == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        println(answer ?: "no answer")
        // Nothing is shown unless init completed.
        if (answer != "onInitComplete") return
        show(host)
        // A host with only its own window shows no dialog, so EVoucherActivity is opened on top
        // and the host is kept beneath it.
        if (roots(host).size == 1) {
            shown += host
            show(Robolectric.buildActivity(EVoucherActivity::class.java).setup().get())
        }
    }

    /** A user's step on the screen shown last. */
    private fun step(step: List<String>) {
        // A step needs a screen opened by an earlier call.
        val screen = current ?: error("No screen is shown")
        println("> ${step.joinToString(" ")}")
        // 700 ms of looper time lets animations and delayed posts run before the step acts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        when (step[0]) {
            // Back goes to the window on top: the dialog shown last, else the screen.
            "back" -> dialogs(screen).lastOrNull()?.onBackPressed() ?: (screen as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
            "type" -> roots(screen).asReversed().firstNotNullOf { input(it) }.apply { requestFocus() }.setText(step.drop(1).joinToString(" "))
            "scan" -> {
                // The code is the first eight-digit text on any window of the screen; first throws
                // if none shows.
                backend.scan(roots(screen).flatMap { texts(it) }.first { it.matches(Regex("\\d{8}")) })
                // The screen asks for the code's status every 3 s.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            }
            "pick" -> shadowOf(screen).receiveResult(picker ?: error("No image picker is open"), Activity.RESULT_OK,
                Intent().setData(android.net.Uri.fromFile(File(step[1]).absoluteFile))).also { picker = null }
            "wait" -> {
                // Advancing one minute at a time lets timers that reschedule themselves fire in
                // turn instead of once.
                repeat(step[1].toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1)) }
                minutes += step[1].toLong()
                // moved captures this total, so the clock lambda keeps this value rather than
                // reading a later one; the backend's clock moves only if it was started.
                val moved = minutes
                if (started.isInitialized()) backend.now = { LocalDateTime.now().plusMinutes(moved) }
            }
            else -> {
                // The remaining words form the text or #id, so "tap Use now" looks for "Use now".
                val what = step.drop(1).joinToString(" ")
                // What shows on screen first; else what a user scrolls to.
                val view = roots(screen).asReversed().let { windows ->
                    windows.firstNotNullOfOrNull { find(it, what, true) } ?: windows.firstNotNullOfOrNull { find(it, what, false) }
                } ?: error("Nothing on screen shows $what")
                // Asks scrolling parents to bring the view into view at once, so a view found off
                // screen is visible before the tap.
                view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
                // Walks up from the view itself to the first clickable ancestor, since a label
                // often sits inside a clickable row.
                val target = generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable } ?: error("Nothing takes a tap on $what")
                if (target.isEnabled) target.performClick() else println("$what is disabled")
            }
        }
        // The screen is shown again after each step, then any activity the step started.
        show(screen)
        opened()
        // If the step finished the current screen and nothing replaced it, the screen beneath
        // becomes current, or null when none is left.
        if (screen.isFinishing && current == screen) current = shown.removeLastOrNull()
    }

    /**
     * Depth first, the first EditText whose own visibility flag and those of the views above it
     * are VISIBLE.
     */
    private fun input(view: View): android.widget.EditText? = when {
        view.visibility != View.VISIBLE -> null
        view is android.widget.EditText -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { input(view.getChildAt(it)) }
        else -> null
    }

    private fun find(view: View, what: String, onScreen: Boolean): View? = when {
        // With onScreen false, views scrolled outside the visible area are still searched, but
        // hidden ones never are.
        !view.isShown || onScreen && !view.getGlobalVisibleRect(android.graphics.Rect()) -> null
        // "#name" matches a view whose id resolves to that resource entry name; runCatching skips
        // ids missing from resources, and non-positive ids are never looked up.
        what.startsWith("#") && view.id != View.NO_ID && view.id > 0 &&
            runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() == what.drop(1) -> view
        // A text match ignores surrounding whitespace but must otherwise be exact.
        view is TextView && view.text.toString().trim() == what -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), what, onScreen) }
        else -> null
    }

    /** The dialogs that the screen's fragments show, in the order they were shown. */
    private fun dialogs(screen: Activity): List<android.app.Dialog> {
        // Recurses into the child managers of added fragments so dialogs shown by nested fragments
        // are found; only showing dialogs count.
        fun dialogs(fm: FragmentManager): List<android.app.Dialog> = fm.fragments.flatMap { f ->
            listOfNotNull((f as? DialogFragment)?.dialog?.takeIf { it.isShowing }) +
                (if (f.isAdded) dialogs(f.childFragmentManager) else emptyList())
        }
        // The global window views are listed in the order windows were added, which orders the
        // dialogs as shown.
        val order = android.view.inspector.WindowInspector.getGlobalWindowViews()
        // A screen that is not a FragmentActivity yields no dialogs.
        return ((screen as? FragmentActivity)?.let { dialogs(it.supportFragmentManager) } ?: emptyList()).sortedBy { order.indexOf(it.window!!.decorView) }
    }

    /** The screen's window and its dialogs' windows, the one shown last at the end. */
    private fun roots(screen: Activity): List<View> = listOf(screen.window.decorView) + dialogs(screen).map { it.window!!.decorView }

    /** Sends the call and runs the main looper until the answer comes (at most 30 s). */
    private fun send(activity: MainActivity, channel: String, method: String, arguments: Any?): String {
        // Set by whichever Result callback runs on the main looper, and polled below.
        var answer: String? = null
        activity.flutterEngine.dartExecutor.binaryMessenger.invokeMethod(channel, method, arguments,
            object : MethodChannel.Result {
                override fun success(result: Any?) { answer = "success: $result" }
                override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) {
                    answer = "error: $errorCode $errorMessage $errorDetails"
                }
                override fun notImplemented() { answer = "notImplemented" }
            })
        // After 30 s "no answer" is returned instead of failing, so the run goes on to the next
        // call.
        val end = System.currentTimeMillis() + 30_000
        while (answer == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return answer ?: "no answer"
    }
}
