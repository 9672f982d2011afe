/*
 * Runs the consent flow: requestConsentUpdate fetches the status for the publisher id, and an
 * UNKNOWN status calls loadConsentForm, which builds the form once and loads it. The form's
 * listener shows it once loaded, reopens it if it closes with the status still UNKNOWN, and stores
 * PERSONALIZED if it fails. The consentForm field holds the single form in use and is cleared on
 * close or error, so each reload builds a new one.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.net.URL;

public final class ConsentManager {
    private final Context context;
    private ConsentForm consentForm;

    public ConsentManager(Context context) {
        this.context = context;
    }

    private final void loadConsentForm() {
        try {
            if (consentForm == null) {
                String privacyPolicyUrl;
                // A null context or string becomes an empty URL, which new URL rejects with
                // MalformedURLException; the catch below rethrows it unchecked.
                if (this.context == null || (privacyPolicyUrl = this.context.getString(StringIds.url_privacy_policy)) == null) {
                    privacyPolicyUrl = "";
                }
                URL url = new URL(privacyPolicyUrl);
                final ConsentForm.Builder builder = new ConsentForm.Builder(this.context, url);
                builder.withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        // Cleared first, so the form asked for below is built new.
                        ConsentManager.this.consentForm = null;
                        if (consentStatus != null) {
                            switch (consentStatus) {
                                case UNKNOWN:
                                    ConsentManager.this.loadConsentForm();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {
                        super.onConsentFormError(errorDescription);
                        ConsentInformation consentInformation = ConsentInformation.getInstance(ConsentManager.this.context);
                        // With the status PERSONALIZED, createAdRequest in BannerAdManager then
                        // sends no npa flag.
                        consentInformation.setConsentStatus(ConsentStatus.PERSONALIZED);
                        ConsentManager.this.consentForm = null;
                    }

                    @Override
                    public void onConsentFormLoaded() {
                        super.onConsentFormLoaded();
                        // Show the loaded form only while the hosting activity is still alive.
                        Context hostContext = ConsentManager.this.context;
                        Activity activity = hostContext instanceof Activity ? (Activity) hostContext : null;
                        if (activity == null || !activity.isFinishing()) {
                            Context currentContext = ConsentManager.this.context;
                            Activity currentActivity = currentContext instanceof Activity ? (Activity) currentContext : null;
                            Boolean finishing = currentActivity != null ? Boolean.valueOf(currentActivity.isFinishing()) : null;
                            // A non-Activity context passes the check above but stops here because
                            // finishing stays null, so only a live Activity shows the form.
                            if (finishing != null) {
                                ConsentForm form = ConsentManager.this.consentForm;
                                if (form != null) {
                                    form.show();
                                }
                            }
                        }
                    }
                });
                // Offers personalized and non-personalized choices; no ad-free option is added.
                builder.withPersonalizedAdsOption();
                builder.withNonPersonalizedAdsOption();
                this.consentForm = builder.build();
            }

            // The form is loaded whether just built or reused; the result arrives in
            // onConsentFormLoaded or onConsentFormError.
            ConsentForm form = this.consentForm;
            if (form != null) {
                form.load();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public final void requestConsentUpdate() {
        ConsentInformation consentInformation = ConsentInformation.getInstance(this.context);
        String[] publisherIds = new String[1];
        String publisherId;
        // A null context or string yields an empty publisher id.
        if (this.context == null || (publisherId = this.context.getString(StringIds.admob_publisher_id)) == null) {
            publisherId = "";
        }
        publisherIds[0] = publisherId;
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // Only UNKNOWN opens the form; any stored choice leaves it closed.
                switch (consentStatus) {
                    case UNKNOWN:
                        ConsentManager.this.loadConsentForm();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
            }
        });
    }

    public final void resetConsent() {
        // Clears the consent state kept by ConsentInformation.
        ConsentInformation.getInstance(this.context).reset();
    }

    // Rethrows any throwable (such as a malformed privacy policy URL) without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw for flow.
        throw (T) thrown;
    }
}
