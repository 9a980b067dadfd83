package androidx.constraintlayout.motion.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintAttribute;

import java.util.HashMap;
import java.util.HashSet;

public abstract class Key {
    public static int UNSET = -1;
    HashMap<String, ConstraintAttribute> e;
    protected int d_3;
    int a_3;
    /**
     * Field initializers run in declaration order, so a_3 is set to UNSET first and b then takes
     * the same value, -1.
     */
    int b = this.a_3 = UNSET;
    String c_4 = null;

    public Key() {
    }

    // Checks the target against the stored pattern; false if either is missing.
    boolean a(String target) {
        if (this.c_4 == null || target == null) {
            return false;
        }
        // String.matches needs the whole target to match c_4 as a regular expression. A match on
        // only part of the target returns false.
        return target.matches(this.c_4);
    }

    public void setInterpolation(HashMap<String, Integer> interpolation) {
    }

    public abstract void addValues(HashMap<String, SplineSet> splines);

    abstract void getAttributeNames(HashSet<String> attributes);

    abstract void load(Context context, AttributeSet attrs);

    public abstract void setValue(String tag, Object value);

    // Converts a value to boolean, parsing its text if it is not a Boolean.
    boolean b(Object obj) {
        if((obj instanceof Boolean)) {
            return ((boolean)(Boolean)obj);
        }
        // Only the text "true", in any letter case, gives true; any other text gives false. A null
        // obj throws NullPointerException.
        return Boolean.parseBoolean(obj.toString());
    }

    // Converts a value to float, parsing its text if it is not a Float.
    float c(Object obj) {
        if((obj instanceof Float)) {
            return (float)(Float)obj;
        }
        // Text that is not a number throws NumberFormatException.
        return Float.parseFloat(obj.toString());
    }

    // Converts a value to int, parsing its text if it is not an Integer.
    int d(Object obj) {
        if((obj instanceof Integer)) {
            return (int)(Integer)obj;
        }
        // Decimal text such as "1.5" throws NumberFormatException here.
        return Integer.parseInt(obj.toString());
    }
}
