// Stand-in for Google's Consent SDK (com.google.ads.consent; not served, and there is no consent
// service here): ConsentInfoUpdateListener, with the members that the app implements.
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    void onFailedToUpdateConsentInfo(String errorDescription);

    void onConsentInfoUpdated(ConsentStatus consentStatus);
}
