/*
 * Drives the staff app's "channel/login" method channel under Robolectric, invoking it through the
 * Flutter engine's binary messenger as Dart code would. send folds the three MethodChannel.Result
 * outcomes into a (kind, value) pair; call idles the main looper once, so the answer must arrive
 * during that idle or call fails on the null. The tests cover sign-in on the first token request,
 * logout, two calls during AuthenticationHelper's creation, unknown methods, and the Graph token
 * provider.
 */
package com.soldarix.staffapp

import android.os.Looper
import com.soldarix.staffapp.graph.AuthenticationHelper
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** The staff app's "channel/login" jobs, sent as the Dart side sends them through the Flutter stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * setup() runs the activity through create, start and resume, so the Flutter engine and its
     * channel handler exist before any call.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Sends the call as the Dart side does; the answer comes as "success", "error" or "notImplemented" with its value. */
    private fun send(method: String, answer: (Pair<String, Any?>) -> Unit) {
        activity.flutterEngine.dartExecutor.binaryMessenger.invokeMethod("channel/login", method, null,
            object : MethodChannel.Result {
                override fun success(result: Any?) = answer("success" to result)
                override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) = answer("error" to errorMessage)
                override fun notImplemented() = answer("notImplemented" to null)
            })
    }

    private fun call(method: String): Pair<String, Any?> {
        var answer: Pair<String, Any?>? = null
        send(method) { answer = it }
        shadowOf(Looper.getMainLooper()).idle()
        // Throws if the handler had not answered by the time the looper went idle.
        return answer!!
    }

    @Test
    fun getLoginTokenSignsInWhenNoAccountThenAnswersSilently() {
        // Logging out first means no account is cached, so the first token needs a sign-in.
        call("logout")
        val (kind, token) = call("getLoginToken")
        assertEquals("success", kind)
        assertNotNull(token)
        // A second request returns the same token without a new sign-in.
        assertEquals("success" to token, call("getLoginToken"))
    }

    @Test
    fun logoutAnswersSignOutAndTheNextTokenNeedsANewSignIn() {
        val first = call("getLoginToken").second
        assertEquals("success" to "SignOut", call("logout"))
        val (kind, second) = call("getLoginToken")
        assertEquals("success", kind)
        // After logout the next sign-in yields a different token.
        assertNotEquals(first, second)
    }

    @Test
    fun aSecondCallWhileTheHelperIsStillBeingCreatedWaitsForIt() {
        // Clearing the singleton by reflection makes both calls arrive while the helper is still
        // being created.
        AuthenticationHelper::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        val answers = mutableListOf<Pair<String, Any?>>()
        // Both sends happen before the looper runs, so the second arrives while the first is
        // pending.
        repeat(2) { send("getLoginToken") { answers += it } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("success", "success"), answers.map { it.first })
    }

    @Test
    fun otherMethodsAreNotImplemented() {
        assertEquals("notImplemented" to null, call("refresh"))
    }

    @Test
    fun graphProviderGivesTheHeaderForGraphUrlsOnly() {
        val token = call("getLoginToken").second
        val helper = AuthenticationHelper.getInstance()
        // Only graph.microsoft.com URLs get the bearer header; another host gets null.
        val graph = helper.getAuthorizationTokenAsync(URL("https://graph.microsoft.com/v1.0/me"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Bearer $token", graph.get())
        assertNull(helper.getAuthorizationTokenAsync(URL("https://example.com/v1.0/me")).get())
    }
}
