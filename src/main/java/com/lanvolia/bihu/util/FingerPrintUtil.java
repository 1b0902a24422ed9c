package com.lanvolia.bihu.util;

import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.support.v4.os.CancellationSignal;

import com.lanvolia.bihu.delegate.OnFingerprintCallback;
import com.lanvolia.bihu.presenter.base.BaseApplication;

/**
 * 指纹识别工具，封装 FingerprintManagerCompat
 * <p>
 * Check chackHasHardware and hasEnrolledFingerprint before authenticate. On devices before
 * Android M the compat manager reports no hardware and no fingerprints.
 */
public class FingerPrintUtil {

    private final FingerprintManagerCompat manager;
    /**
     * Signal of the authentication in progress. A new authenticate cancels the previous one, so
     * only one listens for a finger at a time.
     */
    private CancellationSignal cancellationSignal;

    public FingerPrintUtil() {
        manager = FingerprintManagerCompat.from(BaseApplication.getContext());
    }

    /**
     * 是否有指纹识别硬件
     */
    public boolean chackHasHardware() {
        return manager.isHardwareDetected();
    }

    /**
     * 是否已录入指纹
     */
    public boolean hasEnrolledFingerprint() {
        return manager.hasEnrolledFingerprints();
    }

    /**
     * 开始指纹识别
     * <p>
     * callback.onAuthenticationStart is called first; the other callbacks then follow the
     * system's results on the main thread. No crypto object is used: a match only confirms the
     * enrolled user. After an error (e.g. too many attempts) the system stops listening and
     * authenticate has to be called again.
     */
    public void authenticate(final OnFingerprintCallback callback) {
        if (cancellationSignal != null && !cancellationSignal.isCanceled()) {
            cancellationSignal.cancel();
        }
        cancellationSignal = new CancellationSignal();
        callback.onAuthenticationStart();
        manager.authenticate(null, 0, cancellationSignal, new FingerprintManagerCompat.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                callback.onAuthenticationError(errMsgId, errString);
            }

            @Override
            public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                callback.onAuthenticationHelp(helpMsgId, helpString);
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                callback.onAuthenticationSuccess(result);
            }

            @Override
            public void onAuthenticationFailed() {
                callback.onAuthenticationFailed();
            }
        }, null);
    }
}
