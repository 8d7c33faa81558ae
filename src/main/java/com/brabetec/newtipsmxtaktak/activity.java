/*
 * Shows one text page chosen by the row index that the list screen passes as the "key" extra, with
 * a banner ad at the bottom. The options menu offers back, a privacy page, the store listing for
 * this package and a plain-text share. The banner is created in onCreate and released in
 * onDestroy.
 */
package com.brabetec.newtipsmxtaktak;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

public class activity extends AppCompatActivity {
    private AdView adView;
    /**
     * The 1-based page number, derived from the 0-based row index.
     */
    int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page);
        AudienceNetworkAds.initialize(this);
        adsbaner();
        TextView textView = findViewById(R.id.Showtext);
        // The launching intent must carry extras; the list screen always adds "key". The increment
        // maps row 0 to page 1 (cc1) through row 4 to page 5 (cc5). Any other value leaves the
        // text view as the layout defines it.
        this.pos = getIntent().getExtras().getInt("key", 0);
        this.pos++;
        if (this.pos == 1) {
            textView.setText(getResources().getString(R.string.cc1));
        } else if (this.pos == 2) {
            textView.setText(getResources().getString(R.string.cc2));
        } else if (this.pos == 3) {
            textView.setText(getResources().getString(R.string.cc3));
        } else if (this.pos == 4) {
            textView.setText(getResources().getString(R.string.cc4));
        } else if (this.pos == 5) {
            textView.setText(getResources().getString(R.string.cc5));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    public void adsbaner() {
        LinearLayout adContainer = findViewById(R.id.banner_container);
        this.adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID_2", AdSize.BANNER_HEIGHT_90);
        adContainer.addView(this.adView);
        this.adView.loadAd();
    }

    @Override
    protected void onDestroy() {
        this.adView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.backbutton:
                onBackPressed();
                return true;
            case R.id.privacy:
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://privacy.example/policy.html"));
                // If no installed app can open the page, nothing happens, which avoids an
                // ActivityNotFoundException from startActivity.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
                return true;
            case R.id.rateapp:
                ratethisapp();
                return true;
            case R.id.sharebutton:
                Intent sharing = new Intent(Intent.ACTION_SEND);
                sharing.setType("text/plain");
                sharing.putExtra(Intent.EXTRA_TEXT, "Share app");
                sharing.putExtra(Intent.EXTRA_SUBJECT, "Share app");
                // The chooser asks the user which app to share with each time, and if no app
                // accepts plain text it shows an empty chooser rather than throwing.
                startActivity(Intent.createChooser(sharing, "Share using"));
                return true;
            default:
                // Items not handled here, such as the home button, go to the default handling.
                return super.onOptionsItemSelected(item);
        }
    }

    public void ratethisapp() {
        String packagename = getPackageName().toLowerCase();
        // The store details page is addressed by the lowercased package name as its id parameter,
        // and it is opened only if some app can handle the link.
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packagename);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }
}
