// Stand-in for the AndroidX transition library's d0 (view utilities from API 21): nothing overridden, as c0 already does the work through SDK 35's View methods.
package androidx.transition;

class d0 extends c0 {
}
