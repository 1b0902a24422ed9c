/*
 * Null-or-empty checks for strings, objects, lists and sets: each returns true for null, and the
 * string and collection checks also return true for length or size zero.
 */
package com.lanvolia.bihu.util;

import java.util.List;
import java.util.Set;

/**
 * 判空操作
 */

public class EmptyOrNoneUtil {
    /**
     * 判断Str是否为空
     *
     * @param str
     * @return
     */
    public static boolean isEmptyStr(String str) {
        return null == str || 0 == str.length() || "".equals(str) ? true : false;
    }

    /**
     * 判断Object是否为空
     *
     * @param obj
     * @return
     */
    public static boolean isEmptyObject(Object obj) {
        // Only null counts, so an empty string or collection passed here returns false.
        return null == obj ? true : false;
    }

    /**
     * 判断List是否为空
     *
     * @param list
     * @return
     */
    public static boolean isEmptyList(List list){
        return null==list||0==list.size()?true:false;
    }

    public static boolean isEmptySet(Set set){
        return null==set||0==set.size()?true:false;
    }
}
