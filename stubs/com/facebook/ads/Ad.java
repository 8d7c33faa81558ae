// Stand-in for the ad network's SDK (com.facebook.ads): no network, no ad content.
package com.facebook.ads;

public interface Ad {
}
