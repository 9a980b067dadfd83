package androidx.appcompat.widget;

/** The key lookup that the string helpers' offsets, lengths and keys are computed through. */
public class _u6dfu6e7u6e3u6e8u6e4 {

    /** The key of a name: its String hash code. */
    public static int _۟ۡۢۦۥ_3(String name) {
        return name.hashCode();
    }

    /** The class of that name. */
    public static Class<?> _۟ۡۢۦۥ(String name) throws ClassNotFoundException {
        return Class.forName(name);
    }
}
