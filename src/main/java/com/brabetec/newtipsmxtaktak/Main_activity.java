/*
 * Shows a list of five titles on one screen. Tapping a row opens the detail screen with the row
 * index in the "key" extra, then starts loading the one interstitial tied to that row; that
 * interstitial's listener shows it as soon as it has loaded. onCreate has to create all five
 * interstitials and the banner before the list becomes clickable, because the click listener and
 * onDestroy both use those fields without null checks. The rating dialog and the package-name
 * check run at the end of onCreate.
 */
package com.brabetec.newtipsmxtaktak;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import hotchemi.android.rate.AppRate;

import java.util.ArrayList;

public class Main_activity extends AppCompatActivity {
    /**
     * Set in the constructor to "Main_activity" and used as the log tag by every ad listener
     * below.
     */
    private final String TAG;
    private InterstitialAd ads1;
    private InterstitialAd ads2;
    private InterstitialAd ads3;
    private InterstitialAd ads4;
    private InterstitialAd ads5;
    private AdView baner;
    ListView list;
    /**
     * An array copy of allTitles(), filled by adapt() and handed to the row adapter, which reads
     * it by position.
     */
    String[] titles;

    public Main_activity() {
        this.TAG = Main_activity.class.getSimpleName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout);
        // The ad SDK is initialized before any InterstitialAd or AdView is built. The five creator
        // methods that follow can run in any order, since none of them loads an ad.
        AudienceNetworkAds.initialize(this);
        fullscreen_adsfb3();
        fullscreen_adsfb4();
        fullscreen_adsfb5();
        fullscreen_adsfb1();
        fullscreen_adsfb2();
        // The banner is the only ad that loads at startup; interstitials load only when a row is
        // clicked.
        screen_adsfb();
        // The list view must be found before adapt(), which sets the adapter and click listener on
        // it.
        this.list = findViewById(R.id.listView);
        adapt();
        AppRate.with(this).showRateDialog(this);
        // Runs last, so on a package-name mismatch the process ends after the screen and ads have
        // already been set up.
        protectmyapp();
    }

    /**
     * The order of these titles fixes the row index, and that index picks both an interstitial and
     * a detail text. For example, "How To Use MX TakaTak" is index 2, which loads ads3 here and
     * shows cc3 in the detail activity, because activity adds 1 to the index.
     */
    public ArrayList<String> allTitles() {
        ArrayList<String> titles = new ArrayList<>();
        titles.add("What Is Mx Takatak?");
        titles.add("How To Join MX Takatak");
        titles.add("How To Use MX TakaTak");
        titles.add("Main Features");
        titles.add("How To Download And Use MX Taka Tak");
        return titles;
    }

    void adapt() {
        ArrayList<String> titleList = allTitles();
        // The list is copied into a String[] because both the adapter constructor and getView
        // index a plain array.
        this.titles = new String[titleList.size()];
        for (int i = 0; i < titleList.size(); i++) {
            this.titles[i] = titleList.get(i);
        }
        // Passing the same array to the adapter makes its item count equal titles.length, which
        // keeps getView's titles[position] in range.
        this.list.setAdapter(new allinfoclass(this, this.titles));
        this.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The detail screen is launched first. loadAd() below is asynchronous, so the
                // interstitial appears later, from its listener's onAdLoaded.
                Main_activity.this.startActivity(new Intent(Main_activity.this.getApplicationContext(), activity.class).putExtra("key", i));
                // Indexes 0 to 4 map to ads1 to ads5. Any other index loads no ad, and every click
                // loads that row's ad again.
                if (i == 0) {
                    Main_activity.this.ads1.loadAd();
                } else if (i == 1) {
                    Main_activity.this.ads2.loadAd();
                } else if (i == 2) {
                    Main_activity.this.ads3.loadAd();
                } else if (i == 3) {
                    Main_activity.this.ads4.loadAd();
                } else if (i == 4) {
                    Main_activity.this.ads5.loadAd();
                }
            }
        });
    }

    /**
     * One row per title. The text comes from titles[position], so titles must be at least as long as
     * the adapter's item count.
     */
    class allinfoclass extends ArrayAdapter<String> {
        Context context;
        String[] titles;

        allinfoclass(Context c, String[] titles) {
            super(c, R.layout.item, titles);
            this.context = c;
            this.titles = titles;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is not reused, so each call inflates a fresh row from R.layout.item.
            LayoutInflater layoutInflater = (LayoutInflater) Main_activity.this.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Passing parent with attachToRoot false gives the row layout params from the list
            // while leaving the attaching to the list itself.
            View view = layoutInflater.inflate(R.layout.item, parent, false);
            TextView myTextView = view.findViewById(R.id.rowll);
            myTextView.setText(this.titles[position]);
            return view;
        }
    }

    /**
     * Builds ads4 and its listener without loading it. The row at index 3 triggers the load, and
     * onAdLoaded then shows it.
     */
    public void fullscreen_adsfb4() {
        this.ads4 = new InterstitialAd(this, "YOUR_PLACEMENT_ID_4");
        this.ads4.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(Main_activity.this.TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(Main_activity.this.TAG, "Interstitial ad dismissed.");
            }

            // A failed load is ignored: nothing is shown or logged, and the next click on the same
            // row calls loadAd() again.
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(Main_activity.this.TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Showing from onAdLoaded means every successful load is displayed immediately.
                Main_activity.this.ads4.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(Main_activity.this.TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(Main_activity.this.TAG, "Interstitial ad impression logged!");
            }
        });
    }

    /**
     * Same setup as fullscreen_adsfb4, for the row at index 4 and field ads5.
     */
    public void fullscreen_adsfb5() {
        this.ads5 = new InterstitialAd(this, "YOUR_PLACEMENT_ID_5");
        this.ads5.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(Main_activity.this.TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(Main_activity.this.TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(Main_activity.this.TAG, "Interstitial ad is loaded and ready to be displayed!");
                Main_activity.this.ads5.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(Main_activity.this.TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(Main_activity.this.TAG, "Interstitial ad impression logged!");
            }
        });
    }

    // Kills the app when it runs under a different package name.
    public void protectmyapp() {
        // The name is lowercased before the comparison, and the expected name below is all
        // lowercase, so a difference in case alone does not trigger the kill.
        String key11 = getPackageName().toLowerCase();
        // Assembled from three pieces into "com.brabetec.newtipsmxtaktak", the package this class
        // is declared in.
        String key11r = new StringBuilder().append("com.").append("brabetec.").append("newtipsmxtaktak").toString();
        if (!key11r.equals(key11)) {
            // This ends the process at once, so onDestroy and the remaining lifecycle callbacks do
            // not run.
            Process.killProcess(Process.myPid());
        }
    }

    /**
     * Same setup as fullscreen_adsfb4, for the row at index 0 and field ads1.
     */
    public void fullscreen_adsfb1() {
        this.ads1 = new InterstitialAd(this, "YOUR_PLACEMENT_ID_1");
        this.ads1.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(Main_activity.this.TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(Main_activity.this.TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(Main_activity.this.TAG, "Interstitial ad is loaded and ready to be displayed!");
                Main_activity.this.ads1.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(Main_activity.this.TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(Main_activity.this.TAG, "Interstitial ad impression logged!");
            }
        });
    }

    /**
     * Same setup as fullscreen_adsfb4, for the row at index 1 and field ads2.
     */
    public void fullscreen_adsfb2() {
        this.ads2 = new InterstitialAd(this, "YOUR_PLACEMENT_ID_2");
        this.ads2.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(Main_activity.this.TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(Main_activity.this.TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(Main_activity.this.TAG, "Interstitial ad is loaded and ready to be displayed!");
                Main_activity.this.ads2.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(Main_activity.this.TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(Main_activity.this.TAG, "Interstitial ad impression logged!");
            }
        });
    }

    /**
     * Same setup as fullscreen_adsfb4, for the row at index 2 and field ads3.
     */
    public void fullscreen_adsfb3() {
        this.ads3 = new InterstitialAd(this, "YOUR_PLACEMENT_ID_3");
        this.ads3.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(Main_activity.this.TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(Main_activity.this.TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(Main_activity.this.TAG, "Interstitial ad is loaded and ready to be displayed!");
                Main_activity.this.ads3.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(Main_activity.this.TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(Main_activity.this.TAG, "Interstitial ad impression logged!");
            }
        });
    }

    public void screen_adsfb() {
        // R.layout.activity_layout must contain a LinearLayout with id banner_container.
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // A banner 90 dp high, added to the container before loadAd() so it has a place on screen
        // when it fills.
        this.baner = new AdView(this, "YOUR_BANNER_PLACEMENT_ID_1", AdSize.BANNER_HEIGHT_90);
        adContainer.addView(this.baner);
        this.baner.loadAd();
    }

    @Override
    protected void onDestroy() {
        // The banner and the five interstitials hold this activity, so they are released with it.
        this.baner.destroy();
        // These calls depend on onCreate having run every creator method, since those are the only
        // places the six fields are assigned.
        this.ads1.destroy();
        this.ads2.destroy();
        this.ads3.destroy();
        this.ads4.destroy();
        this.ads5.destroy();
        // super.onDestroy() is called only after every ad object has been released.
        super.onDestroy();
    }
}
