/*
 * Treats null and zero length as empty for both strings and arrays; a string of spaces counts as
 * not empty.
 */
package com.zenranor.skaofe.library.util;

public class EmptyUtils {

    public static boolean isEmpty(String string) {
        return (null == string || 0 == string.length());
    }

    public static boolean isEmpty(Object[] objects) {
        return (null == objects || 0 == objects.length);
    }

}
