// Stand-in for the ad network's SDK (com.facebook.ads): a load is filled at once, reported
// later on the main looper as a fill would arrive, and showing it reports it displayed.
// Destroying it drops a load that has not yet been reported.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                InterstitialAd.this.listener.onAdLoaded(InterstitialAd.this);
            }
        });
    }

    public void show() {
        this.listener.onInterstitialDisplayed(this);
    }

    public void destroy() {
        this.handler.removeCallbacksAndMessages(null);
    }
}
