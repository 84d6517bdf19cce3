// Stand-in for the outside SDK class com.rae.swift.Rx; written from its callers.
package com.rae.swift;

import java.util.Collection;

public class Rx {
    public static int getCount(Collection<?> c) {
        return c == null ? 0 : c.size();
    }

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    /** 0 when the text is not an integer. */
    public static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
