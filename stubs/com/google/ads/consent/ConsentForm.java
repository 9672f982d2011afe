// Stand-in for Google's Consent SDK (com.google.ads.consent; not served, and there is no consent
// service here): ConsentForm, with the shrunk members that the app calls. The form never loads:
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

    /** load. */
    public void m() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.b("The consent form is not available here");
            }
        });
    }

    /** show: there is never a loaded form to show. */
    public void n() {
    }

    public static final class Builder {
        private ConsentFormListener listener;

        public Builder(Context context, URL privacyPolicyUrl) {
        }

        /** withListener. */
        public Builder h(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        /** withNonPersonalizedAdsOption. */
        public Builder i() {
            return this;
        }

        /** withPersonalizedAdsOption. */
        public Builder j() {
            return this;
        }

        /** build. */
        public ConsentForm g() {
            return new ConsentForm(listener);
        }
    }
}
