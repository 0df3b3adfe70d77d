/*
 * Supplies Microsoft Graph requests with access tokens taken from an MSAL single-account public
 * client built from the msal_config raw resource. One static instance exists: getInstance(ctx)
 * starts MSAL's asynchronous creation and returns a future for the helper, and getInstance()
 * afterwards returns the stored instance or throws. The instance methods sign a user in, acquire
 * tokens silently and sign out, each turning an MSAL callback into a CompletableFuture.
 * getAuthorizationTokenAsync, which the Graph client calls for each request, chains the silent
 * acquisition into the header value.
 */
package com.soldarix.staffapp.graph;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.soldarix.staffapp.R;
import com.microsoft.graph.authentication.BaseAuthenticationProvider;
import com.microsoft.identity.client.AuthenticationCallback;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.PublicClientApplication;
import com.microsoft.identity.client.exception.MsalClientException;
import com.microsoft.identity.client.exception.MsalException;
import com.microsoft.identity.client.exception.MsalServiceException;

import java.net.URL;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Nonnull;

public  class AuthenticationHelper extends BaseAuthenticationProvider {
    private static final String TAG = "AuthenticationHelper";

    private static AuthenticationHelper INSTANCE = null;
    /**
     * The future handed out by the first getInstance(ctx) call. Later calls return this same
     * object while INSTANCE is set.
     */
    private static CompletableFuture<AuthenticationHelper> INSTANCE_FUTURE = null;
    /**
     * Set only in MSAL's onCreated callback, and stays null if creation fails. Every token and
     * sign-out method dereferences it.
     */
    private ISingleAccountPublicClientApplication mPCA = null;

    /**
     * Graph permissions requested both at interactive sign-in and at silent acquisition, so both
     * calls ask for the same set.
     */
    private String[] mScopes = {"User.Read", "MailboxSettings.Read", "Calendars.ReadWrite"};

    private AuthenticationHelper(Context ctx, final IAuthenticationHelperCreatedListener listener) {
        PublicClientApplication.createSingleAccountPublicClientApplication(ctx,
                R.raw.msal_config,
                new IPublicClientApplication.ISingleAccountApplicationCreatedListener() {
                    @Override
                    public void onCreated(ISingleAccountPublicClientApplication application) {
                        mPCA = application;
                        // Hands on the static INSTANCE, which getInstance(ctx) assigns once this
                        // constructor returns.
                        listener.onCreated(INSTANCE);
                    }
                    @Override
                    public void onError(MsalException exception) {
                        Log.e("AUTHHELPER", "Error creating MSAL application", exception);
                        listener.onError(exception);
                    }
                });
    }

    /**
     * Only the first call creates the helper, and its future completes when MSAL reports back.
     * Later calls ignore ctx and get that same future, so none sees the helper before MSAL has
     * created it; a failed creation is forgotten, so the next call tries again.
     * synchronized keeps two first calls from creating two helpers.
     */
    public synchronized static CompletableFuture<AuthenticationHelper> getInstance(Context ctx) {
        if (INSTANCE == null) {
            final CompletableFuture<AuthenticationHelper> future = new CompletableFuture<>();
            INSTANCE_FUTURE = future;
            INSTANCE = new AuthenticationHelper(ctx, new IAuthenticationHelperCreatedListener() {
                @Override
                public void onCreated(AuthenticationHelper authHelper) {
                    future.complete(authHelper);
                }
                @Override
                public void onError(MsalException exception) {
                    // Clears INSTANCE under the same class lock that the static getInstance
                    // methods hold, because MSAL invokes this callback outside those methods.
                    synchronized (AuthenticationHelper.class) {
                        INSTANCE = null;
                    }
                    future.completeExceptionally(exception);
                }
            });
            return future;
        } else {
            return INSTANCE_FUTURE;
        }
    }

    /**
     * Returns only after getInstance(ctx) has assigned INSTANCE. After a failed creation INSTANCE
     * is null again, so this throws.
     */
    public synchronized static AuthenticationHelper getInstance() {
        if (INSTANCE == null) {
            throw new IllegalStateException(
                    "AuthenticationHelper has not been initialized from MainActivity");
        } else {
            return INSTANCE;
        }
    }

    /**
     * Present the user an interactive authentication prompt,
     * then passes the authentication result (or error) to a future object.
     *
     * @param activity the current active activity
     * @return a Future object with the result
     */
    public CompletableFuture<IAuthenticationResult> acquireTokenInteractively(Activity activity) {
        final CompletableFuture<IAuthenticationResult> future = new CompletableFuture<>();
        // Passes no login hint. The outcome reaches the returned future through
        // getAuthenticationCallback.
        mPCA.signIn(activity, null, mScopes, getAuthenticationCallback(future));
        return future;
    }

    /**
     * Sign the current user out of the application.
     *
     * @return a Future object with the result, a simple String "Signed out".
     */
    public CompletableFuture<String> signOut() {
        final CompletableFuture<String> future = new CompletableFuture<>();
        mPCA.signOut(new ISingleAccountPublicClientApplication.SignOutCallback() {
            @Override
            public void onSignOut() {
                Log.d("AUTHHELPER", "Signed out");
                future.complete("Signed out");
            }

            @Override
            public void onError(@NonNull MsalException exception) {
                Log.d("AUTHHELPER", "MSAL error signing out", exception);
                future.completeExceptionally(exception);
            }
        });
        return future;
    }

    public CompletableFuture<IAuthenticationResult> acquireTokenSilently() {
        // Silent acquisition names the authority explicitly, taken from the default authority in
        // the MSAL configuration loaded from msal_config.
        String authority = mPCA.getConfiguration()
                .getDefaultAuthority().getAuthorityURL().toString();
        CompletableFuture<IAuthenticationResult> future = new CompletableFuture<>();
        mPCA.acquireTokenSilentAsync(mScopes, authority, getAuthenticationCallback(future));
        return future;
    }

    /**
     * Adapts MSAL's three outcomes to one future: success completes it, an error completes it
     * exceptionally, and a cancel cancels it, so code waiting on join or get sees a
     * CancellationException.
     */
    private AuthenticationCallback getAuthenticationCallback(CompletableFuture<IAuthenticationResult> future) {
        return  new AuthenticationCallback()  {
            @Override
            public void onCancel() {
                future.cancel(true);
            }

            @Override
            public void onSuccess(IAuthenticationResult authenticationResult) {
                Log.d(TAG, "aa Successfully authenticated");
                future.complete(authenticationResult);
            }

            @Override
            public void onError(MsalException exception) {
                future.completeExceptionally(exception);
            }
        };
    }
    private AuthenticationCallback getAuthInteractiveCallback() {
        return  new AuthenticationCallback() {
            @Override
            public void onSuccess(IAuthenticationResult authenticationResult) {
                Log.d(TAG, "Successfully authenticated");
            }
            @Override
            public void onError(MsalException exception) {
                Log.d(TAG, "Authentication failed: " + exception.toString());
                if (exception instanceof MsalClientException) {
                } else if (exception instanceof MsalServiceException) {
                }
            }
            @Override
            public void onCancel() {
                Log.d(TAG, "User cancelled login.");
            }
        };
    }

    @Nonnull
    @Override
    public CompletableFuture<String> getAuthorizationTokenAsync(@Nonnull final URL requestUrl) {
        // Only URLs accepted by the base provider's check get a token. Others get an already
        // completed future holding null, so the token step is skipped.
        if (shouldAuthenticateRequestWithUrl(requestUrl)) {
            CompletableFuture<IAuthenticationResult> future = acquireTokenSilently();
            // Maps the MSAL result to its authorization header value. A failed or cancelled silent
            // acquisition fails this future the same way.
            return future.thenApply(result -> result.getAuthorizationHeader());
        } else {
            return CompletableFuture.completedFuture(null);
        }
    }
}
