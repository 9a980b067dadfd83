// Stand-in for the AndroidX transition library's c0 (view utilities from API 19): nothing overridden, as h0 already does the work through SDK 35's View methods.
package androidx.transition;

class c0 extends h0 {
}
