// Stand-in for the ad network's SDK (com.facebook.ads): the error a failed load reports.
package com.facebook.ads;

public class AdError {
}
