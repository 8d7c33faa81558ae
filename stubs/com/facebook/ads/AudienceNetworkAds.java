// Stand-in for the ad network's SDK (com.facebook.ads): there is no network to set up.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
