// Stand-in for MSAL's MsalUiRequiredException (see MsalException).
package com.microsoft.identity.client.exception;

public class MsalUiRequiredException extends MsalServiceException {
    public MsalUiRequiredException(String errorCode, String message) {
        super(errorCode, message);
    }
}
