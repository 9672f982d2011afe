// Stand-in for Google's Consent SDK (com.google.ads.consent; not served, and there is no consent
// service here): ConsentInfoUpdateListener, with the shrunk members that the app implements.
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    /** onFailedToUpdateConsentInfo. */
    void a(String errorDescription);

    /** onConsentInfoUpdated. */
    void b(ConsentStatus consentStatus);
}
