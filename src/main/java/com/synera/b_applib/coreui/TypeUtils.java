package com.synera.b_applib.coreui;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Creates an instance of one of the type arguments written where the object's class extends its
 * generic base class.
 */
public class TypeUtils {

    /**
     * Returns a new instance of the type argument at index of the direct generic superclass, made
     * with its no-argument constructor, or null when there is none or it cannot be made.
     */
    public static <T> T getInstance(Object o, int index) {
        Type type = o.getClass().getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        Type[] args = ((ParameterizedType) type).getActualTypeArguments();
        if (index >= args.length || !(args[index] instanceof Class)) {
            return null;
        }
        try {
            return (T) ((Class<?>) args[index]).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
