/*
 * Only code in this package can create one, via the byte constructor; TokenHolder keeps the shared
 * instance.
 */
package com.mivorio.dev314697.app316765;

public final class ConstructorToken {
  private ConstructorToken() {
  }

  ConstructorToken(byte b) {
    this();
  }
}
