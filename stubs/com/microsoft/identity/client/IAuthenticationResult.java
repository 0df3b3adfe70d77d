// Stand-in for MSAL's IAuthenticationResult (see PublicClientApplication).
package com.microsoft.identity.client;

/**
 * Only two getters exist here, whereas MSAL's result also gives the account, the granted scopes
 * and the expiry time.
 */
public interface IAuthenticationResult {
    String getAccessToken();

    /** The value of an Authorization header: "Bearer " and the access token. */
    String getAuthorizationHeader();
}
