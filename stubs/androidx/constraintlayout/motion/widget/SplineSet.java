// Stand-in for ConstraintLayout's SplineSet: Key.java names it only as a type.
package androidx.constraintlayout.motion.widget;

public class SplineSet {
}
