// Stand-in for the ad network's SDK (com.facebook.ads): a load is filled at once, reported
// later on the main looper as a fill would arrive, and showing it reports it displayed.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                InterstitialAd.this.listener.onAdLoaded(InterstitialAd.this);
            }
        });
    }

    public void show() {
        this.listener.onInterstitialDisplayed(this);
    }
}
