package com.soldarix.staffapp.graph

import com.microsoft.identity.client.exception.MsalException

/**
 * Callback pair for asynchronous AuthenticationHelper creation. It reports either the created
 * helper or an MSAL failure.
 */
interface IAuthenticationHelperCreatedListener {
    /**
     * Called when an AuthenticationHelper instance has been created successfully
     *
     * @param authHelper The authentication helper instance that was created
     */
    fun onCreated(authHelper: AuthenticationHelper)

    /**
     * Called when an error occurs while the AuthenticationHelper instance is being created
     *
     * @param exception The error that occurred
     */
    fun onError(exception: MsalException)
}
