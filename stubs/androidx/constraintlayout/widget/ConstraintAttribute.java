// Stand-in for ConstraintLayout's ConstraintAttribute: Key.java names it only as a type.
package androidx.constraintlayout.widget;

public class ConstraintAttribute {
}
