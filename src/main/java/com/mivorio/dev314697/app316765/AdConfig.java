/*
 * Fixed ad settings: isEnabled always reports false, and both values start at zero.
 */
package com.mivorio.dev314697.app316765;

public final class AdConfig {

    public static boolean isEnabled() {
        return false;
    }

    public static int primaryValue = 0;

    public static int secondaryValue = 0;
}
