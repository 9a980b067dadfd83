// Stand-in for the AndroidX transition library's e0 (view utilities from API 22): nothing overridden, as d0 already does the work through SDK 35's View methods.
package androidx.transition;

class e0 extends d0 {
}
