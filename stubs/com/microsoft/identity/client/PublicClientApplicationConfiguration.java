// Stand-in for MSAL's configuration (see PublicClientApplication): the authority that the app's
// msal_config names as its default.
package com.microsoft.identity.client;

import java.net.URL;

/**
 * Holds only the default authority, whereas MSAL's configuration also carries the client id,
 * redirect URI and more.
 */
public class PublicClientApplicationConfiguration {
    private final Authority defaultAuthority;

    PublicClientApplicationConfiguration(URL authorityUrl) {
        defaultAuthority = new Authority(authorityUrl);
    }

    public Authority getDefaultAuthority() {
        return defaultAuthority;
    }

    public static class Authority {
        private final URL authorityUrl;

        Authority(URL authorityUrl) {
            this.authorityUrl = authorityUrl;
        }

        public URL getAuthorityURL() {
            return authorityUrl;
        }
    }
}
