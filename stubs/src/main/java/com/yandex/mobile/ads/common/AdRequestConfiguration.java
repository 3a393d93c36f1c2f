// Stand-in for the Yandex Mobile Ads SDK, which can't be had here: only the members the app calls.
package com.yandex.mobile.ads.common;

/** An interstitial request for one ad unit. */
public final class AdRequestConfiguration {
    private final String adUnitId;

    private AdRequestConfiguration(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static final class Builder {
        private final String adUnitId;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public AdRequestConfiguration build() {
            return new AdRequestConfiguration(adUnitId);
        }
    }
}
