/*
 * Empty class with no members; MyReceiver keeps one instance.
 */
package com.telteren.schoolmasterSide.Jpush;

public class PosMessage {




}
