// Stand-in for the AndroidX transition library's k0 (the window a view is attached to): b0.java calls none of its members.
package androidx.transition;

interface k0 {
}
