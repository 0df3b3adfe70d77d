// Stand-in for MSAL (Microsoft's sign-in library and service: the real one needs Microsoft's
// sign-in servers and a browser, which these machines lack). It reads the app's raw msal_config,
// keeps the single account in memory and answers on the main thread, as MSAL does: no account
// until signIn, which signs one in at once and hands out an access token; silent calls answer for
// that account, and fail with "no_current_account" without one; signOut clears it.
package com.microsoft.identity.client;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.microsoft.identity.client.exception.MsalClientException;
import com.microsoft.identity.client.exception.MsalException;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class PublicClientApplication {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void createSingleAccountPublicClientApplication(
            Context context, int configFileResourceId,
            IPublicClientApplication.ISingleAccountApplicationCreatedListener listener) {
        // Only account_mode and authorities are read; client_id and redirect_uri, which MSAL
        // needs, are never checked, so a config lacking them still yields an application here.
        try (InputStream in = context.getResources().openRawResource(configFileResourceId)) {
            JSONObject config = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!"SINGLE".equals(config.optString("account_mode"))) {
                throw new MsalClientException("invalid_parameter", "msal_config's account_mode is not SINGLE");
            }
            SingleAccount application = new SingleAccount(new PublicClientApplicationConfiguration(defaultAuthority(config)));
            MAIN.post(() -> listener.onCreated(application));
        } catch (MsalException e) {
            MAIN.post(() -> listener.onError(e));
        } catch (Exception e) {
            MAIN.post(() -> listener.onError(new MsalClientException("io_error", e.toString())));
        }
    }

    /** The authority marked default (else the first): its authority_url, or the Microsoft cloud with the audience's tenant. */
    private static URL defaultAuthority(JSONObject config) throws Exception {
        JSONArray authorities = config.getJSONArray("authorities");
        JSONObject authority = authorities.getJSONObject(0);
        for (int i = 0; i < authorities.length(); i++) {
            if (authorities.getJSONObject(i).optBoolean("default")) authority = authorities.getJSONObject(i);
        }
        if (authority.has("authority_url")) return new URL(authority.getString("authority_url"));
        JSONObject audience = authority.optJSONObject("audience");
        String type = audience == null ? "" : audience.optString("type");
        String tenant = audience != null && audience.has("tenant_id") ? audience.getString("tenant_id")
                : type.equals("AzureADMultipleOrgs") ? "organizations"
                : type.equals("PersonalMicrosoftAccount") ? "consumers" : "common";
        return new URL("https://login.microsoftonline.com/" + tenant);
    }

    private static class SingleAccount implements ISingleAccountPublicClientApplication {
        private final PublicClientApplicationConfiguration configuration;
        private String accessToken;

        SingleAccount(PublicClientApplicationConfiguration configuration) {
            this.configuration = configuration;
        }

        @Override
        public PublicClientApplicationConfiguration getConfiguration() {
            return configuration;
        }

        @Override
        public void signIn(Activity activity, String loginHint, String[] scopes, AuthenticationCallback callback) {
            // Signs in at once, with no browser or prompt, and ignores the activity, login hint
            // and scopes, unlike MSAL, which runs an interactive sign-in that the user may cancel;
            // onCancel is never called here, and the token is a random UUID rather than one issued
            // by the service.
            accessToken = UUID.randomUUID().toString();
            IAuthenticationResult result = result(accessToken);
            MAIN.post(() -> callback.onSuccess(result));
        }

        @Override
        public void signOut(SignOutCallback callback) {
            accessToken = null;
            MAIN.post(callback::onSignOut);
        }

        @Override
        public void acquireTokenSilentAsync(String[] scopes, String authority, AuthenticationCallback callback) {
            // Scopes and authority are ignored: every silent call returns the one token from
            // signIn, whereas MSAL requests a token for the given scopes and authority.
            if (accessToken == null) {
                MAIN.post(() -> callback.onError(new MsalClientException("no_current_account", "No signed-in account")));
            } else {
                IAuthenticationResult result = result(accessToken);
                MAIN.post(() -> callback.onSuccess(result));
            }
        }

        private static IAuthenticationResult result(String token) {
            return new IAuthenticationResult() {
                @Override
                public String getAccessToken() {
                    return token;
                }

                @Override
                public String getAuthorizationHeader() {
                    return "Bearer " + token;
                }
            };
        }
    }
}
