// Stand-in for the QR scanner library's camera screen: a plain Activity, as no camera can be had.
package cn.hugo.android.scanner;

import android.app.Activity;

public class CaptureActivity extends Activity {
}
