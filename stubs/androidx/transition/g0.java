// Stand-in for the AndroidX transition library's g0 (view utilities from API 29): nothing overridden, as f0 already does the work through SDK 35's View methods.
package androidx.transition;

class g0 extends f0 {
}
