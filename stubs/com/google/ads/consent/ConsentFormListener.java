// Stand-in for Google's Consent SDK (com.google.ads.consent; not served, and there is no consent
// service here): ConsentFormListener, with the members that the app overrides.
package com.google.ads.consent;

public abstract class ConsentFormListener {
    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
    }

    public void onConsentFormError(String errorDescription) {
    }

    public void onConsentFormLoaded() {
    }
}
