/*
 * Connects Flutter to the native e-voucher screen. A "launchECoupon" call is parsed into
 * ECouponParams and checked for the tokens its role needs. launchECoupon then initialises
 * EVoucherManager with the current activity and starts EVoucherActivity once init reports
 * completion. The activity binding lives in a field that the ActivityAware callbacks keep up to
 * date, so a launch can only succeed while an activity is attached. Every handled outcome is sent
 * back through result.success, as null or as a map with an "error" string, so Dart has to inspect
 * the value instead of catching a platform error.
 */
package com.example.coupon_go_plugin

import android.content.Intent
import com.soldarix.evoucher.data.enumeration.AppRole
import com.soldarix.evoucher.helper.EVoucherManager
import com.soldarix.evoucher.ui.EVoucherActivity
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class CouponGoPlugin : FlutterPlugin, MethodChannel.MethodCallHandler,
    ActivityAware, EventChannel.StreamHandler {

    /// The MethodChannel for the communication between Flutter and native Android
    ///
    /// This local reference serves to register the plugin with the Flutter Engine and unregister it
    /// when the Flutter Engine is detached from the Activity
    private lateinit var channel: MethodChannel
    /**
     * Registered on the same messenger as channel, under the name "coupon_go_plugin.event".
     */
    private lateinit var eventChannel: EventChannel
    /**
     * Null unless Dart is listening; onListen sets it and onCancel clears it.
     */
    private var eventSink: EventChannel.EventSink? = null
    /**
     * Null before the first activity attach and after onDetachedFromActivity. A config-change
     * detach leaves it in place until onReattachedToActivityForConfigChanges replaces it.
     */
    private var activityPluginBinding: ActivityPluginBinding? = null

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        // The name must match the MethodChannel name used on the Dart side.
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "coupon_go_plugin")
        channel.setMethodCallHandler(this)

        eventChannel =
            EventChannel(flutterPluginBinding.binaryMessenger, "coupon_go_plugin.event")
        eventChannel.setStreamHandler(this)
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Only launchECoupon is handled; any other method name returns without using result.
        if (call.method == MethodName.LaunchECoupon.value) {
            val params = call.parseECouponParams()
            if (params.isTokenEmpty()) {
                // A missing token is reported as a successful reply carrying an error map, not
                // through result.error.
                result.success(mapOf("error" to "empty token"))
                return
            }

            launchECoupon(params, result)
        }
    }

    /**
     * Each key is read as a nullable string, and a key that is absent becomes null. All seven
     * fields are filled, but launchECoupon passes only some of them on.
     */
    private fun MethodCall.parseECouponParams(): ECouponParams {
        return ECouponParams(
            role = stringArg("role"),
            appName = stringArg("appName"),
            baseUrl = stringArg("baseUrl"),
            language = stringArg("language"),
            memberToken = stringArg("memberToken"),
            companyToken = stringArg("companyToken"),
            token = stringArg("token"),
        )
    }

    /**
     * For the EShop role, only token matters. Any other role, including a null role, needs both
     * memberToken and companyToken. For example, role "x" with memberToken "m" and companyToken ""
     * returns true.
     */
    private fun ECouponParams.isTokenEmpty(): Boolean {
        if (role == AppRole.EShop.value) {
            return token.isNullOrEmpty()
        }

        if (memberToken.isNullOrEmpty() || companyToken.isNullOrEmpty()) {
            return true
        }

        return false
    }

    private fun launchECoupon(params: ECouponParams, result: MethodChannel.Result) {
        // Both callbacks answer the same pending Flutter result. onInitComplete falls back to
        // onInitFail, so a completed init with no activity is still answered.
        val listener = object : EVoucherManager.EVoucherManagerListener {

            override fun onInitComplete() {
                // The activity is looked up again on completion because the binding may have
                // changed or been cleared during init.
                // With no activity left to start it from, the call is answered as a failed init.
                activityPluginBinding?.activity?.let {
                    it.startActivity(Intent(it, EVoucherActivity::class.java))
                    result.success(null)
                } ?: onInitFail()

            }

            override fun onInitFail() {
                result.success(mapOf("error" to "init fail"))
            }
        }

        // With no attached activity, init is never called and the call is answered at once with
        // "init fail".
        activityPluginBinding?.activity?.let {

            EVoucherManager.init(
                it,
                role = params.role,
                memberToken = params.memberToken,
                companyToken = params.companyToken,
                accessToken = "Bearer ${params.token}",
                baseApiUrl = params.baseUrl.orEmpty(),
                language = params.language.orEmpty(),
                listener = listener
            )
        } ?: listener.onInitFail()

        // Disable sharing
        EVoucherManager.setEnableSharing(false)
    }


    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Clearing both handlers stops the engine from routing calls or listen requests to this
        // instance.
        channel.setMethodCallHandler(null)
        eventChannel.setStreamHandler(null)
    }

    override fun onAttachedToActivity(activityPluginBinding: ActivityPluginBinding) {
        this.activityPluginBinding = activityPluginBinding
    }

    override fun onReattachedToActivityForConfigChanges(activityPluginBinding: ActivityPluginBinding) {
        this.activityPluginBinding = activityPluginBinding
    }

    /**
     * The binding is kept on purpose, because the reattach callback will overwrite it.
     */
    override fun onDetachedFromActivityForConfigChanges() {
        // do nothing
    }

    override fun onDetachedFromActivity() {
        activityPluginBinding = null
    }

    override fun onListen(arguments: Any?, events: EventChannel.EventSink?) {
        eventSink = events
    }

    override fun onCancel(arguments: Any?) {
        eventSink = null
    }
}
