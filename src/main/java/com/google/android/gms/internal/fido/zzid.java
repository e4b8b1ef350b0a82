/*
 * Looks up SystemProperties by reflection once, at class load.
 */
package com.google.android.gms.internal.fido;

import java.lang.reflect.Method;

public final class zzid {
    // SystemProperties.get(String, String), or null if it cannot be resolved.
    public static final Method zza;

    static {
        Method method = null;
        try {
            Class cls = Class.forName("android.os.SystemProperties");
            method = cls.getMethod("get", new Class[]{String.class, String.class});
            // The int, long and boolean getters are only looked up, not kept; if any of them is
            // missing, the catch runs.
            cls.getMethod("getInt", new Class[]{String.class, Integer.TYPE});
            cls.getMethod("getLong", new Class[]{String.class, Long.TYPE});
            cls.getMethod("getBoolean", new Class[]{String.class, Boolean.TYPE});
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Assigned in finally, so zza is still set to whatever was found when a lookup throws.
            zza = method;
        }
    }
}
