/*
 * Builds a new instance of one type argument of an object's generic superclass by reflection.
 */
package com.test.jasonchen.mvvmtest.mvvm;

import java.lang.reflect.ParameterizedType;

public class TypeUtil {

    /**
     * Returns a new instance of type argument i of o's generic superclass, or null where that fails.
     */
    public static Object getInstance(Object o, int i) {
        // Every failure lands in the catch: no type arguments, an index out of range, or no
        // accessible no-arg constructor.
        try {
            // For MainActivity, index 0 gives MainViewModel and index 1 gives MainModel.
            ParameterizedType type = (ParameterizedType) o.getClass().getGenericSuperclass();
            return ((Class<?>) type.getActualTypeArguments()[i]).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
