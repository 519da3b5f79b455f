// Stand-in for the Google Mobile Ads SDK, which no registry reached here serves: only what the app calls.
package com.google.android.gms.ads.doubleclick;

/** An interstitial ad request; it carries nothing, as there is no ad network here. */
public final class PublisherAdRequest {
    public static final class Builder {
        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
