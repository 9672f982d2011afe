// Stand-in for Google's Consent SDK (com.google.ads.consent; not served, and there is no consent
// service here): ConsentForm, with the members that the app calls. The form never loads:
// load ends with the listener's error callback, on the main thread, so the app's own error branch
// decides.
package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public final class ConsentForm {
    private final ConsentFormListener listener;

    private ConsentForm(ConsentFormListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onConsentFormError("The consent form is not available here");
            }
        });
    }

    /** show: there is never a loaded form to show. */
    public void show() {
    }

    public static final class Builder {
        private ConsentFormListener listener;

        /**
         * The context, privacy policy URL and the ads options below are all ignored; the real
         * builder keeps them for the form it loads.
         */
        public Builder(Context context, URL privacyPolicyUrl) {
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(listener);
        }
    }
}
