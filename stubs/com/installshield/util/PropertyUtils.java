// Stand-in for the installer engine (com.installshield API): bean property value helpers.
package com.installshield.util;

import java.awt.Color;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PropertyUtils {
    /** Makes a colour from "r,g,b", "#rrggbb" or a decimal RGB value; the default when empty or unreadable. */
    public static Color createColor(String value, Color defaultColor) {
        if (StringUtils.isWhitespace(value)) {
            return defaultColor;
        }
        try {
            String[] parts = value.trim().split("\\s*,\\s*");
            if (parts.length == 3) {
                return new Color(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
            }
            return Color.decode(value.trim());
        } catch (RuntimeException e) {
            return defaultColor;
        }
    }

    /** The value of a JavaBean property (a dotted name reads nested properties). */
    public static Object getProperty(Object bean, String property) throws IntrospectionException,
        IllegalAccessException, InvocationTargetException {
        Object value = bean;
        for (String name : property.trim().split("\\.")) {
            if (value == null) {
                return null;
            }
            Method getter = descriptor(value, name).getReadMethod();
            if (getter == null) {
                throw new IntrospectionException("property " + name + " cannot be read on " + value.getClass().getName());
            }
            value = getter.invoke(value);
        }
        return value;
    }

    /** Sets a JavaBean property; a String value is converted to the property's type. */
    public static void setProperty(Object bean, String property, Object value) throws IntrospectionException,
        IllegalAccessException, InvocationTargetException {
        Method setter = descriptor(bean, property.trim()).getWriteMethod();
        if (setter == null) {
            throw new IntrospectionException("property " + property + " cannot be set on " + bean.getClass().getName());
        }
        Class<?> type = setter.getParameterTypes()[0];
        if (value instanceof String && type != String.class && type != Object.class) {
            value = convert((String) value, type);
        }
        setter.invoke(bean, value);
    }

    private static Object convert(String s, Class<?> type) {
        if (type == boolean.class || type == Boolean.class) {
            return Boolean.valueOf(s.trim());
        } else if (type == int.class || type == Integer.class) {
            return Integer.valueOf(s.trim());
        } else if (type == long.class || type == Long.class) {
            return Long.valueOf(s.trim());
        } else if (type == String[].class) {
            return s.length() == 0 ? new String[0] : s.split(",");
        }
        throw new IllegalArgumentException("cannot set a " + type.getName() + " from text");
    }

    private static PropertyDescriptor descriptor(Object bean, String name) throws IntrospectionException {
        for (PropertyDescriptor d : Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors()) {
            if (d.getName().equals(name)) {
                return d;
            }
        }
        throw new IntrospectionException("no property " + name + " on " + bean.getClass().getName());
    }
}
