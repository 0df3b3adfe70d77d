/*
 * Shared driver for the Robolectric tests. It holds the backend replacement, starts host
 * activities, and sends launchECoupon over the Flutter channel or calls EVoucherManager.init as a
 * native host would. It drives the screens by letting the main looper run and searching view
 * trees. Everything is global state in one object, so all tests share backend and last, and each
 * open or openNative replaces them. All lookups walk the activity window plus every showing dialog
 * window, so taps and text checks reach dialogs too.
 */
package com.soldarix.evoucher

import android.app.Activity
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
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Test helper: the staff app hosting the plugin, the Dart side's launchECoupon call, and the screens
 * that follow, against one backend replacement per test JVM (the SDK keeps its first base URL).
 */
object EVoucherRun {
    /**
     * The backend starts when the object is first used; restartBackend keeps its port.
     */
    var backend: EVoucherBackend = EVoucherBackend().start()

    /** Stops the backend and starts a fresh one, from the seed, on the same port. */
    fun restartBackend() {
        // Reusing the port keeps baseUrl the same, which the SDK needs because it keeps the first
        // one it was given.
        val port = backend.port
        backend.stop()
        backend = EVoucherBackend(port).start()
    }

    /**
     * setup takes the activity through create, start and resume, so its Flutter engine and plugins
     * are attached before launch is called.
     */
    fun host(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Runs the main looper until the condition holds (at most 30 s); answers whether it did. */
    fun until(condition: () -> Boolean): Boolean {
        // The deadline is in real time, not looper time, because backend replies arrive on real
        // threads.
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            // Each round moves the main looper 50 ms of fake time forward, running posted work and
            // debounce delays. It then sleeps 20 ms of real time so network threads can post their
            // replies.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // On timeout it prints the last opened activity's windows, to show what the screen held;
        // it never throws.
        if (!condition()) last?.let { a -> println("TIMEOUT " + a.isFinishing + " " + roots(a).joinToString("\n") { dump(it, 0) }) }
        // The condition is checked once more, so a state reached in the last round still counts.
        return condition()
    }

    /**
     * The activity opened most recently; until dumps it on timeout.
     */
    var last: Activity? = null
    var controller: org.robolectric.android.controller.ActivityController<EVoucherActivity>? = null
    /**
     * One line per view: its class, its resource entry name (blank when the lookup throws, as for
     * a view without an id), its size, its visibility, and its text for text views. Children
     * follow, indented one space per level.
     */
    fun dump(v: View, d: Int): String = " ".repeat(d) + v.javaClass.simpleName + " " + (try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "" }) + " " + v.width + "x" + v.height + " vis=" + v.visibility + (if (v is TextView) " '" + v.text + "'" else "") + "\n" + (if (v is ViewGroup) (0 until v.childCount).joinToString("") { dump(v.getChildAt(it), d + 1) } else "")

    fun launch(host: MainActivity, arguments: Map<String, String?>): Any? {
        // This sentinel marks that no callback has run yet, since success may legitimately answer
        // null.
        var answer: Any? = "no answer"
        // Sends launchECoupon with the argument map on the coupon_go_plugin channel; the answer
        // arrives through one of the three callbacks below.
        host.flutterEngine.dartExecutor.binaryMessenger.invokeMethod("coupon_go_plugin", "launchECoupon", arguments,
            object : MethodChannel.Result {
                override fun success(result: Any?) { answer = result }
                // A channel error becomes a plain string, which never equals the error maps the
                // plugin answers with.
                override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) { answer = "error $errorMessage" }
                override fun notImplemented() { answer = "notImplemented" }
            })
        // If nothing answers within 30 seconds, the sentinel string is returned.
        until { answer != "no answer" }
        return answer
    }

    /**
     * The arguments for the wePlus role with this run's backend URL; language defaults to "en".
     */
    fun member(memberToken: String, language: String = "en") = mapOf(
        "role" to "wePlus", "appName" to "staff", "baseUrl" to backend.baseUrl, "language" to language,
        "memberToken" to memberToken, "companyToken" to "company-soldarix"
    )

    /** Launches as the member, on a backend fresh from its seed, and opens the EVoucherActivity that the plugin started. */
    fun open(memberToken: String, language: String = "en"): EVoucherActivity {
        restartBackend()
        val host = host()
        // check fails the test at once on any non-null answer, such as an error map.
        check(launch(host, member(memberToken, language)) == null)
        // The plugin's start of the activity is only recorded, so that intent is turned into a
        // real activity with setup().
        val intent = shadowOf(host).nextStartedActivity
        controller = Robolectric.buildActivity(EVoucherActivity::class.java, intent).setup()
        // last is set so that until can dump this activity on timeout.
        return controller!!.get().also { last = it }
    }

    /**
     * What a native host does: EVoucherManager.init from its FragmentActivity (sharing stays on),
     * then EVoucherActivity, on a backend fresh from its seed unless told otherwise. Answers the
     * host and the activity.
     */
    fun openNative(memberToken: String, fresh: Boolean = true): Pair<FragmentActivity, EVoucherActivity> {
        // With fresh = false the backend keeps its state, so a second member sees what the first
        // one did.
        if (fresh) restartBackend()
        // A plain FragmentActivity with a Material theme serves as the host that init receives.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).apply {
            get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        }.setup().get()
        var done = false
        // init answers through the listener; onInitFail calls error(), which throws and fails the
        // test.
        EVoucherManager.init(host, "wePlus", memberToken, "company-soldarix", "", "en", backend.baseUrl,
            object : EVoucherManager.EVoucherManagerListener {
                override fun onInitComplete() { done = true }
                override fun onInitFail() = error("init failed")
            })
        // check fails the test if onInitComplete has not come within 30 seconds.
        check(until { done })
        // Built without an intent, once init has completed.
        last = Robolectric.buildActivity(EVoucherActivity::class.java).setup().get()
        return host to last as EVoucherActivity
    }

    /** What another app of the member sees: a GET on the backend's own API, after logging in. */
    fun backendGet(memberToken: String, path: String): String {
        // The same request helper as in the plugin test: optional bearer token and JSON body,
        // reply read as UTF-8, and an error status throws.
        fun call(method: String, path: String, body: String?, token: String?): String {
            val c = java.net.URL(backend.baseUrl + path).openConnection() as java.net.HttpURLConnection
            c.requestMethod = method
            token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
            body?.let { c.doOutput = true; c.setRequestProperty("Content-Type", "application/json"); c.outputStream.write(it.toByteArray()) }
            return c.inputStream.readBytes().decodeToString()
        }
        val login = call("POST", "api/v1/member/auth/login", """{"member_token":"$memberToken","company_token":"company-soldarix"}""", null)
        // Logs in first, then uses the accessToken from the login JSON as the bearer token for the
        // GET.
        return call("GET", path, null, Regex("\"accessToken\":\"([^\"]+)\"").find(login)!!.groupValues[1])
    }

    /** The texts of the visible text views, in layout order. */
    fun texts(view: View): List<String> = when {
        // Only the visibility flag is checked. A GONE or INVISIBLE view hides its whole subtree; a
        // view of zero size or one scrolled out of view still counts.
        view.visibility != View.VISIBLE -> emptyList()
        // A TextView gives its own text; buttons and edit texts are TextViews, so their texts
        // count too.
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The activity's window and the windows of the dialogs that its fragments show. */
    fun roots(activity: Activity): List<View> {
        // Recurses into the child fragment managers of added fragments, so dialogs opened from
        // nested fragments are found; only showing dialogs count.
        fun dialogs(fm: FragmentManager): List<View> = fm.fragments.flatMap { f ->
            listOfNotNull((f as? DialogFragment)?.dialog?.takeIf { it.isShowing }?.window?.decorView) +
                (if (f.isAdded) dialogs(f.childFragmentManager) else emptyList())
        }
        // The activity window comes first and dialog windows follow in fragment order, which
        // tapInDialog relies on when it takes the last match.
        return listOf(activity.window.decorView) + dialogs((activity as FragmentActivity).supportFragmentManager)
    }

    /**
     * Texts of every root in that order, so text shown in a dialog counts as well.
     */
    fun texts(activity: Activity) = roots(activity).flatMap { texts(it) }

    /** Lets time pass as between a user's taps (the SDK's buttons ignore taps within 600 ms). */
    fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))

    /** Clicks the visible view with this id (whose subtree shows the text, where one is given), once it shows. */
    fun tap(activity: Activity, id: Int, text: String? = null) {
        // Pausing first means this tap is not swallowed by the debounce after the previous tap.
        pause()
        var view: View? = null
        // Searches all roots on every round, since the view may appear only after a network reply
        // or once a dialog opens.
        until { view = roots(activity).firstNotNullOfOrNull { find<View>(it, id, text) }; view != null }
        // view!! fails if the view never appeared. performClick returns false when no click
        // listener is set, so check fails on a target that does nothing.
        check(view!!.performClick())
    }

    /** Clicks the visible text view that shows exactly this text, or the nearest ancestor that takes the click. */
    fun tap(activity: Activity, text: String) {
        // Matches the whole text exactly, not a substring.
        fun search(v: View): View? = when {
            v.visibility != View.VISIBLE -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { search(v.getChildAt(it)) }
            else -> null
        }
        pause()
        var view: View? = null
        until { view = roots(activity).firstNotNullOfOrNull { search(it) }; view != null }
        // Walks from the text view up through its parents and stops at the first that handles the
        // click, so tapping a label inside a clickable card clicks the card; check fails if none
        // handles it.
        check(generateSequence(view) { it.parent as? View }.any { it.performClick() })
    }

    /** The visible view with this id whose subtree shows the text, or null. */
    fun <T : View> find(root: View, id: Int, text: String? = null): T? {
        // An invisible subtree never matches, even if the id is inside it.
        if (root.visibility != View.VISIBLE) return null
        @Suppress("UNCHECKED_CAST")
        if (root.id == id && (text == null || text in texts(root))) return root as T
        // Searches depth first with children in index order, and returns the first match at once.
        if (root is ViewGroup) for (i in 0 until root.childCount) find<T>(root.getChildAt(i), id, text)?.let { return it }
        return null
    }
}
