// Stand-in for the Yandex Mobile Ads SDK, which can't be had here: only the members the app calls.
package com.yandex.mobile.ads.common;

/** A banner request; the stand-in's requests carry nothing. */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
