// Stand-in for androidx.appcompat's AppCompatActivity: both screens use only what
// android.app.Activity already has, so it is a plain Activity.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
