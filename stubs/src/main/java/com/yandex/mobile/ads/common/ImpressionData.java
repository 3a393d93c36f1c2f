// Stand-in for the Yandex Mobile Ads SDK, which can't be had here: only the members the app calls.
package com.yandex.mobile.ads.common;

/** Data of a shown ad; the stand-in reports no impressions. */
public interface ImpressionData {
}
