// Stand-in for the AndroidX transition library's f0 (view utilities from API 23): nothing overridden, as e0 already does the work through SDK 35's View methods.
package androidx.transition;

class f0 extends e0 {
}
