/*
 * Stand-in for the JPush push-service client (cn.jpush.android.api), which no registry serves:
 * the callback that setAlias answers through.
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
