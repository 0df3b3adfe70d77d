/*
 * Hosts the Flutter UI and answers "getLoginToken" and "logout" on the "channel/login" method
 * channel. Both calls first obtain an AuthenticationHelper asynchronously and store it in
 * mAuthHelper, then chain futures on it. A token request tries silent acquisition and falls back
 * to interactive sign-in when the failure cause shows user interaction is needed or no account
 * exists. Logout calls signOut. Outcomes reach Dart either as success, carrying the access token
 * or the string "SignOut", or as result.error with an empty code and a short message.
 */
package com.soldarix.staffapp

import android.os.Build
import android.os.Bundle
import android.util.Log
import com.soldarix.staffapp.graph.AuthenticationHelper
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.exception.MsalClientException
import com.microsoft.identity.client.exception.MsalServiceException
import com.microsoft.identity.client.exception.MsalUiRequiredException
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

class MainActivity : FlutterActivity() {

    /**
     * Stays null until a getInstance future completes. The doSignOut, doSilentSignIn and
     * doInteractiveSignIn methods do nothing while it is null, so they are only called after it
     * has been assigned.
     */
    private var mAuthHelper: AuthenticationHelper? = null

    /**
     * The name must match the MethodChannel name used on the Dart side.
     */
    private val CHANNEL = "channel/login"

    override fun onCreate(savedInstanceState: Bundle?) {
        // From API 31 the system splash screen hands its exit to this listener. Removing the view
        // immediately ends the splash with no custom animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            splashScreen.setOnExitAnimationListener { splashScreenView -> splashScreenView.remove() }
        }
        super.onCreate(savedInstanceState)
    }

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)

        // Method names other than the two listed are answered with notImplemented.
        MethodChannel(flutterEngine.dartExecutor.binaryMessenger, CHANNEL)
            .setMethodCallHandler { call, result ->
                when (call.method) {
                    "getLoginToken" -> getLoginToken(result)
                    "logout" -> doLogout(result)

                    else -> result.notImplemented()
                }
            }
    }

    private fun doLogout(result: MethodChannel.Result) {
        // A new helper is fetched on each logout, and the stored mAuthHelper is replaced before
        // sign-out runs.
        AuthenticationHelper.getInstance(applicationContext)
            .thenAccept { authHelper: AuthenticationHelper ->
                /* Ok to proceed */ mAuthHelper = authHelper
                doSignOut(result)
            }
            .exceptionally { exception: Throwable? ->
                Log.e("AUTH", "Error creating auth helper", exception)
                result.error("", "Error creating auth helper", exception?.localizedMessage)
                // exceptionally must return a value for the recovered future, and null is enough
                // because nothing is chained after it.
                null
            }
    }

    private fun doSignOut(result: MethodChannel.Result) {
        mAuthHelper?.let { authHelper ->
            authHelper.signOut()?.thenAccept { onSignOutSuccess(result) }
                ?.exceptionally { exception: Throwable? ->
                    result.error("", "SignIn Failure", exception?.localizedMessage)
                    null
                }
        }
    }

    private fun getLoginToken(result: MethodChannel.Result) {
        AuthenticationHelper.getInstance(applicationContext)
            .thenAccept { authHelper: AuthenticationHelper ->
                /* Ok to proceed */
                mAuthHelper = authHelper
                doSilentSignIn(result)
            }
            .exceptionally { exception: Throwable? ->
                Log.e("AUTH", "Error creating auth helper", exception)
                result.error("", "Error creating auth helper", exception?.localizedMessage)
                null
            }
    }


    private fun doSilentSignIn(result: MethodChannel.Result) {
        mAuthHelper?.let { authHelper ->
            authHelper.acquireTokenSilently()?.thenAccept { authenticationResult ->
                Log.d("AAA", "doSilentSignIn accessToken received: " + (authenticationResult?.accessToken != null))
                onSignInSuccess(result, authenticationResult)
            }
                ?.exceptionally { exception ->
                    if (exception.cause is MsalUiRequiredException) {
                        // The same result is passed on, so the interactive attempt answers the
                        // original getLoginToken call.
                        doInteractiveSignIn(result)
                    } else if (exception.cause is MsalClientException) {
                        val clientException: MsalClientException = exception.cause as MsalClientException
                        // For example, error code "no_account_found" leads to the interactive
                        // prompt, while any other client code such as "x" produces "Client error
                        // authenticating".
                        when (clientException.errorCode) {
                            "no_current_account", "no_account_found" -> {
                                // No current account, go ask user for credentials
                                doInteractiveSignIn(result)
                            }
                            else -> {
                                result.error(
                                    "",
                                    "Client error authenticating",
                                    exception.localizedMessage
                                )
                            }
                        }

                    } else if (exception.cause is MsalServiceException) {
                        result.error(
                            "",
                            "Service error authenticating",
                            exception.localizedMessage
                        )
                    } else {
                        // Any other cause ends here, including a null cause.
                        result.error("", "Unhandled exception authenticating", exception.localizedMessage)
                    }
                    null
                }
        }
    }

    private fun doInteractiveSignIn(result: MethodChannel.Result) {
        mAuthHelper?.let { authHelper ->
            authHelper.acquireTokenInteractively(this)?.thenAccept { authenticationResult ->
                onSignInSuccess(result, authenticationResult)
            }?.exceptionally { exception: Throwable? ->
                result.error("", "SignIn Failure", exception?.localizedMessage)
                null
            }
        }
    }

    private fun onSignInSuccess(
        result: MethodChannel.Result,
        authenticationResult: IAuthenticationResult?
    ) {
        Log.i("TAG", "authenticationResult token received : ${authenticationResult?.accessToken != null}")
        // If authenticationResult is null, Dart receives a successful null instead of a token.
        result.success(authenticationResult?.accessToken)
    }

    private fun onSignOutSuccess(result: MethodChannel.Result) {
        Log.i("TAG", "onSignOutSuccess")
        // The fixed string "SignOut" is the only success value for logout.
        result.success("SignOut")
    }

}
