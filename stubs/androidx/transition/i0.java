// Stand-in for the AndroidX transition library's i0 (a view's window below API 18, by its window token): only the constructor b0.java uses.
package androidx.transition;

import android.os.IBinder;

class i0 implements k0 {

    private final IBinder a;  // null while the view is detached

    i0(IBinder token) {
        a = token;
    }
}
