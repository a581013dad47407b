package com.mivorio.dev314697.app316765;

/**
 * The direction a shown ad slides away in.
 */
public enum AdAnimation {
    DOWN, UP
}
