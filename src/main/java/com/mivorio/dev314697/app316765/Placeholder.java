/*
 * An empty final class that declares no fields, methods or behavior.
 */
package com.mivorio.dev314697.app316765;

public final class Placeholder {
}
