/*
 * Orders strings by their natural lexicographic order through String.compareTo.
 */
package com.pririvel.library.utils.prefrence;

import java.util.Comparator;

public class ComparatorImpl implements Comparator<String> {
    public int compare(String s1, String s2) {
        return s1.compareTo(s2);
    }
}
