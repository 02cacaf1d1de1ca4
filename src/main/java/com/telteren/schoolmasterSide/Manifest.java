/*
 * Holds the app's custom JPush message permission name as a constant string.
 */
package com.telteren.schoolmasterSide;

/** Application manifest data. */
@SuppressWarnings("all")
public final class Manifest {
  public static final class permission {
    public static final java.lang.String JPUSH_MESSAGE = "com.telteren.schoolmasterSide.permission.JPUSH_MESSAGE";
  }
}
