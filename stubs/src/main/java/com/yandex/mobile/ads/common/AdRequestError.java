// Stand-in for the Yandex Mobile Ads SDK, which can't be had here: only the members the app calls.
package com.yandex.mobile.ads.common;

/** Why a load failed. */
public class AdRequestError {
    private final String description;

    public AdRequestError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
