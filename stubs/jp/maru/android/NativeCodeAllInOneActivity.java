// Stand-in for the base activity that hosts the native game (its engine's drawing surface and its
// ads); neither is rebuilt here, so it is a plain Activity.
package jp.maru.android;

import android.app.Activity;

public class NativeCodeAllInOneActivity extends Activity {
}
