// Stand-in for Google's Consent SDK (com.google.ads.consent; not served, and there is no consent
// service here): ConsentFormListener, with the shrunk members that the app overrides.
package com.google.ads.consent;

public abstract class ConsentFormListener {
    /** onConsentFormClosed. */
    public void a(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
    }

    /** onConsentFormError. */
    public void b(String errorDescription) {
    }

    /** onConsentFormLoaded. */
    public void c() {
    }
}
