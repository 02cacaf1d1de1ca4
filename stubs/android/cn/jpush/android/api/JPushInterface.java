/*
 * Stand-in for the JPush push-service client (cn.jpush.android.api), which no registry serves.
 * The push service itself is not rebuilt: this only carries the members the app calls and the
 * broadcast actions and extras its receiver (Jpush/MyReceiver) handles. A run or a test plays the
 * service by sending MyReceiver those broadcasts.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.api.ACTION_REGISTRATION_ID";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.api.ACTION_MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.api.ACTION_NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.api.ACTION_NOTIFICATION_OPENED";
    public static final String ACTION_RICHPUSH_CALLBACK = "cn.jpush.android.api.ACTION_RICHPUSH_CALLBACK";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.api.ACTION_CONNECTION_CHANGE";

    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.api.EXTRA_REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.api.EXTRA_MESSAGE";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.api.EXTRA_NOTIFICATION_ID";
    public static final String EXTRA_EXTRA = "cn.jpush.android.api.EXTRA_EXTRA";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.api.EXTRA_CONNECTION_CHANGE";

    /** No push connection is made here. */
    public static void init(Context context) {
    }

    public static void resumePush(Context context) {
    }

    /** Reports success (0) to the callback. */
    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        // Answers at once with 0; the real client answers later, after its server replies, and can
        // report a failure.
        callback.gotResult(0, alias, null);
    }
}
