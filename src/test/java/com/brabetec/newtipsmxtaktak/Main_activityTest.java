/*
 * Checks the launcher screen under Robolectric: the five row titles, the banner and rate dialog
 * after setup, what tapping a row starts, and when the package check ends the process. pageText is
 * the shared tap path: it taps a row, runs the main looper, then builds the started page from the
 * captured intent.
 */
package com.brabetec.newtipsmxtaktak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class Main_activityTest {
    /**
     * JUnit makes a new instance for each test method, so these initialisers give every test a
     * freshly set-up screen.
     */
    private final Main_activity main = Robolectric.buildActivity(Main_activity.class).setup().get();
    private final ListView list = main.findViewById(R.id.listView);

    @Test
    public void opensWithTitlesBannerAndRateDialog() {
        ListAdapter rows = list.getAdapter();
        assertTrue(rows instanceof Main_activity.allinfoclass);
        String[] shown = new String[rows.getCount()];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = ((TextView) rows.getView(i, null, list).findViewById(R.id.rowll)).getText().toString();
        }
        assertEquals(Arrays.asList("What Is Mx Takatak?", "How To Join MX Takatak", "How To Use MX TakaTak",
                "Main Features", "How To Download And Use MX Taka Tak"), Arrays.asList(shown));
        // The banner is expected as the first child of banner_container; AdView's loadAd does
        // nothing here, so this checks only that one was added.
        assertTrue(((LinearLayout) main.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Setup under the real package name must not have ended the process.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void tappedRowOpensItsPageAndShowsItsInterstitial() {
        assertEquals(main.getString(R.string.cc1), pageText(0));
        assertEquals(main.getString(R.string.cc5), pageText(4));
        // pageText runs twice above, so a count of 2 means one displayed interstitial per tap; the
        // message must match exactly under the Main_activity tag.
        assertEquals(2, ShadowLog.getLogsForTag("Main_activity").stream()
                .filter(log -> log.msg.equals("Interstitial ad displayed.")).count());
    }

    private CharSequence pageText(int row) {
        ListAdapter rows = list.getAdapter();
        list.performItemClick(rows.getView(row, null, list), row, rows.getItemId(row));
        // Idling the main looper runs posted work, such as the onAdLoaded callback that
        // InterstitialAd.loadAd posts, before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(activity.class.getName(), intent.getComponent().getClassName());
        // The row index travels as the int extra key; -1 is the default, so a missing extra fails
        // against every row, including row 0.
        assertEquals(row, intent.getIntExtra("key", -1));
        activity page = Robolectric.buildActivity(activity.class, intent).setup().get();
        return ((TextView) page.findViewById(R.id.Showtext)).getText();
    }

    @Test
    public void packageGuardKillsOnlyUnderAnotherName() {
        // The mixed-case name must pass, so the check is expected to ignore case. The order
        // matters: once the process is marked killed, wasKilled stays true for the rest of the
        // test.
        assertFalse(killedUnder("Com.Brabetec.NewTipsMxTakTak"));
        assertTrue(killedUnder("com.other.tips"));
    }

    private boolean killedUnder(final String packageName) {
        // The anonymous subclass changes only getPackageName and is never built through
        // Robolectric, so protectmyapp runs on a bare instance that reports the given name.
        new Main_activity() {
            @Override
            public String getPackageName() {
                return packageName;
            }
        }.protectmyapp();
        return ShadowProcess.wasKilled(Process.myPid());
    }
}
