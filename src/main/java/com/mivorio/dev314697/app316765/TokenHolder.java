package com.mivorio.dev314697.app316765;

/**
 * Holds the shared ConstructorToken instance.
 */
final class TokenHolder {
  /**
   * One shared token is created when the class loads. The 0 only selects the package-visible
   * constructor.
   */
  public static final ConstructorToken token = new ConstructorToken((byte) 0);
}
