/*
 * Mirrors FingerprintManagerCompat's authentication callbacks: success with its result, failure,
 * and error and help with a code and message. It adds a separate start notification.
 */
package com.lanvolia.bihu.delegate;

import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;

public interface OnFingerprintCallback {
    void onAuthenticationSuccess(FingerprintManagerCompat.AuthenticationResult authenticationResult);
    void onAuthenticationFailed();
    void onAuthenticationError(int errorCode, CharSequence errString);
    void onAuthenticationHelp(int helpCode, CharSequence helpString);
    void onAuthenticationStart();
}
