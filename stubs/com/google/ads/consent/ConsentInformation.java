// Stand-in for Google's Consent SDK (com.google.ads.consent; not served, and there is no consent
// service here): ConsentInformation, with the members that the app calls. It keeps the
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

    public static ConsentInformation getInstance(Context context) {
        return INSTANCE;
    }

    public ConsentStatus getConsentStatus() {
        return consentStatus;
    }

    public void setConsentStatus(ConsentStatus consentStatus) {
        this.consentStatus = consentStatus;
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        // Publisher ids are ignored and nothing is fetched, so onFailedToUpdateConsentInfo never
        // runs, unlike the real SDK.
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentInfoUpdated(consentStatus));
    }

    public void reset() {
        consentStatus = ConsentStatus.UNKNOWN;
    }
}
