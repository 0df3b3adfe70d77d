// Stand-in for MSAL's IPublicClientApplication (see PublicClientApplication).
package com.microsoft.identity.client;

import com.microsoft.identity.client.exception.MsalException;

/**
 * Only getConfiguration is declared here, whereas MSAL's interface also declares interactive
 * acquireToken and more.
 */
public interface IPublicClientApplication {
    PublicClientApplicationConfiguration getConfiguration();

    interface ISingleAccountApplicationCreatedListener {
        void onCreated(ISingleAccountPublicClientApplication application);

        void onError(MsalException exception);
    }
}
