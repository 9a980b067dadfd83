package app.util;

import java.net.URI;

public class UrlUtils {

    /** The redirect target location resolved against the current address. */
    public static String resolve(URI base, String location) {
        return base.resolve(location).toString();
    }
}
