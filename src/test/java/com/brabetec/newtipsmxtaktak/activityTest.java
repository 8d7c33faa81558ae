/*
 * Checks the tip page: which text it shows for its key extra, and what its options menu does. The
 * shared page is built with key 2. Its ShadowActivity records each started intent, and
 * getNextStartedActivity hands them back one at a time and removes each one it returns.
 */
package com.brabetec.newtipsmxtaktak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Menu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class activityTest {
    private final activity page = Robolectric.buildActivity(activity.class,
            new Intent().putExtra("key", 2)).setup().get();
    private final ShadowActivity shadow = shadowOf(page);

    @Test
    public void extrasWithoutKeyShowFirstText() {
        // The extras hold no key, so the page falls back to the first text, cc1.
        activity first = Robolectric.buildActivity(activity.class, new Intent().putExtra("other", 3)).setup().get();
        assertEquals(first.getString(R.string.cc1), ((TextView) first.findViewById(R.id.Showtext)).getText().toString());
    }

    @Test
    public void linksOpenOnlyWhenABrowserIsThere() {
        assertTrue(shadow.clickMenuItem(R.id.privacy));
        // With no activity able to handle the link, the privacy item still reports handled but
        // starts nothing.
        assertNull(shadow.getNextStartedActivity());

        ShadowPackageManager packages = shadowOf(page.getPackageManager());
        ComponentName browser = new ComponentName("org.browser", "org.browser.View");
        // Registers a browser that accepts VIEW intents with the https scheme in the default
        // category, which the link intents below need in order to resolve.
        packages.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        packages.addIntentFilterForActivity(browser, filter);

        assertTrue(shadow.clickMenuItem(R.id.privacy));
        // Each getNextStartedActivity call takes one intent, so the privacy and rate checks each
        // read their own intent in order.
        assertEquals("https://privacy.example/policy.html", shadow.getNextStartedActivity().getDataString());
        assertTrue(shadow.clickMenuItem(R.id.rateapp));
        assertEquals("https://play.google.com/store/apps/details?id=com.brabetec.newtipsmxtaktak",
                shadow.getNextStartedActivity().getDataString());
    }

    @Test
    public void shareOpensChooserAroundPlainText() {
        assertTrue(shadow.clickMenuItem(R.id.sharebutton));
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The send intent sits inside the chooser as its EXTRA_INTENT parcelable.
        Intent sharing = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sharing.getAction());
        assertEquals("text/plain", sharing.getType());
        assertEquals("Share app", sharing.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Share app", sharing.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void menuHoldsFourItemsAndBackFinishesPage() {
        // RoboMenu gives onCreateOptionsMenu a menu to inflate into without an action bar; items
        // are read by position, with Back first and Share fourth.
        Menu menu = new RoboMenu(page);
        assertTrue(page.onCreateOptionsMenu(menu));
        assertEquals("Back", menu.getItem(0).getTitle());
        assertEquals("Share", menu.getItem(3).getTitle());
        assertTrue(shadow.clickMenuItem(R.id.backbutton));
        // Back finishes the page, which shows as isFinishing while the page is not yet destroyed.
        assertTrue(page.isFinishing());
    }
}
