package com.mivorio.dev314697.app316765;

/**
 * Where a page places its add-ons; this build places none.
 */
public enum AddonPlacement {
    NONE
}
