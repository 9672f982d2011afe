// Stand-in for Google's Consent SDK (com.google.ads.consent; not served, and there is no consent
// service here): ConsentInformation, with the shrunk members that the app calls. It keeps the
// status that the app sets, in memory: UNKNOWN at first and after a reset. An update request
// answers with the current status, on the main thread.
package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class ConsentInformation {
    private static final ConsentInformation INSTANCE = new ConsentInformation();

    private volatile ConsentStatus consentStatus = ConsentStatus.UNKNOWN;

    private ConsentInformation() {
    }

    /** getInstance. */
    public static ConsentInformation e(Context context) {
        return INSTANCE;
    }

    /** getConsentStatus. */
    public ConsentStatus b() {
        return consentStatus;
    }

    /** setConsentStatus. */
    public void q(ConsentStatus consentStatus) {
        this.consentStatus = consentStatus;
    }

    /** requestConsentInfoUpdate. */
    public void m(String[] publisherIds, ConsentInfoUpdateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.b(consentStatus));
    }

    /** reset. */
    public void o() {
        consentStatus = ConsentStatus.UNKNOWN;
    }
}
