/*
 * Runs the launcher screen under Robolectric as a console program rather than a checking test:
 * nothing is asserted. Its output is the row titles, the dialog title and, when a row is chosen,
 * the text of the page that the row's intent builds.
 */
package com.brabetec.newtipsmxtaktak;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: Robolectric plays Android's part. It opens the launcher screen, prints its rows and
 * the rate dialog's title, and with -Drow=N taps that row and opens the page the app's intent names.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        // Sends Android log output to standard out so the app's own log lines appear among the
        // printed rows.
        ShadowLog.stream = System.out;
        Main_activity main = Robolectric.buildActivity(Main_activity.class).setup().get();
        ListView list = main.findViewById(R.id.listView);
        ListAdapter rows = list.getAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            // Each row is inflated fresh because no recycled view is passed, and the cast expects
            // the rowll view in the row layout to be a TextView.
            System.out.println(i + ": " + ((TextView) rows.getView(i, null, list).findViewById(R.id.rowll)).getText());
        }
        // Relies on the screen having shown its rate dialog during setup, since
        // getLatestAlertDialog reports the most recent dialog shown.
        System.out.println("Rate dialog: " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        String row = System.getProperty("row");
        if (row != null) {
            // For example, -Drow=2 taps the third row. A value that is not a number makes parseInt
            // throw, and an index outside 0 to count minus one makes getView fail.
            int i = Integer.parseInt(row);
            list.performItemClick(rows.getView(i, null, list), i, rows.getItemId(i));
            Intent intent = shadowOf(main).getNextStartedActivity();
            // The screen class is read from the captured intent rather than fixed, so whichever
            // screen the tap names is built, with that intent as its extras.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity page = Robolectric.buildActivity(screen, intent).setup().get();
            System.out.println(((TextView) page.findViewById(R.id.Showtext)).getText());
        }
    }
}
