/*
 * Single-method callback: an implementer receives a changed string through Change.
 */
package com.telteren.schoolmasterSide.base;

public interface IfChangeCallback {
     void Change(String str);
}
