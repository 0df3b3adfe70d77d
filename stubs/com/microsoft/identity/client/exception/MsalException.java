// Stand-in for MSAL's exception types (MSAL is a sign-in service whose library needs Microsoft's
// sign-in servers and a browser, which these machines lack). See PublicClientApplication.
package com.microsoft.identity.client.exception;

public class MsalException extends Exception {
    private final String errorCode;

    public MsalException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
