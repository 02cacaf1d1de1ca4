/*
 * Handles JPush broadcasts by dispatching on the intent action, after first passing the extras
 * through printBundle. Registration ids, rich-push callbacks and connection changes are only
 * logged, and custom messages are handed to processCustomMessage. A received notification sets
 * "MSMQ" to 1 in the preferences held by Principal.instance and then sends an ordered
 * "MY_ACTION_SEND" broadcast. An opened notification starts First_PageActivity with the push
 * extras. Principal.instance must already exist when a notification arrives, since its preferences
 * are read without a check.
 */
package com.telteren.schoolmasterSide.Jpush;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.app.Principal;
import com.telteren.schoolmasterSide.ui.activity.First_PageActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器，处理 JPush 推送广播
 */
public class MyReceiver extends BroadcastReceiver {
	private static final String TAG = "MyReceiver";

	public static boolean isForeground = false;

	public static final String KEY_TITLE = "title";
	public static final String KEY_MESSAGE = "message";
	public static final String KEY_EXTRAS = "extras";

	public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";

	private PosMessage pos = new PosMessage();

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		printBundle(bundle);
		// Each test calls equals on the constant, so an intent with a null action reaches the
		// final branch and is logged instead of throwing.
		if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
			String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
			Log.e("2", "[MyReceiver] 接收Registration Id : " + regId);
		} else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
			Log.e("3", "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
			processCustomMessage(context, bundle);
		} else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
			Log.d("4", "[MyReceiver] 接收到推送下来的通知");
			int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
			Log.e("5", "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
			SharedPreferences sp=Principal.instance.sp;
			sp.getInt("MSMQ", 0);
			SharedPreferences.Editor edit = sp.edit();
			// commit writes synchronously before the broadcast below is sent, so any receiver of
			// MY_ACTION_SEND that then reads "MSMQ" from these preferences sees 1.
			edit.putInt("MSMQ", 1);
			edit.commit();

			Intent mIntent = new Intent();
			mIntent.setAction("MY_ACTION_SEND");//去向广播接收器的Action
			// An ordered broadcast reaches receivers one at a time by priority, and the null
			// permission lets any receiver get it.
			context.sendOrderedBroadcast(mIntent, null);
		} else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
			Log.e("6", "[MyReceiver] 用户点击打开了通知");
			Intent i = new Intent(context, First_PageActivity.class);  //自定义打开的界面
			i.putExtras(bundle);
			// NEW_TASK is required to start an activity from a receiver's context; CLEAR_TOP
			// returns to an existing First_PageActivity by finishing the activities above it.
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(i);
		} else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
			Log.e("7", "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
		} else if(JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
			boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
			Log.e("8", "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
		}else {
			Log.e("9", "[MyReceiver] Unhandled intent - " + intent.getAction());
		}
	}
  /**
   * Looks for the JPush extra key and, when its string is not empty, parses it as a JSON object; a
   * malformed string is caught and logged.
   */
  public void  Getpos(Bundle bundle ,Context context){
	  for (String key : bundle.keySet()) {
		  if (key.equals(JPushInterface.EXTRA_EXTRA)) {
			  if (bundle.getString(JPushInterface.EXTRA_EXTRA).isEmpty()) {}
			  else {
				  try {
					  JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));

				  }catch (JSONException e) {
					  Log.e("10", "异常了");
				  }
			  }

		  }
	  }
  }
	// 将 intent extra 数据拼接为字符串
	private static String printBundle(Bundle bundle) {
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
				// 跳过通知ID
			} else if(key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
				// 跳过连接状态
			} else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
				// An empty extras string is logged and skipped; a non-empty one is parsed as JSON
				// and its keys walked, with malformed JSON caught and logged below.
				if (bundle.getString(JPushInterface.EXTRA_EXTRA).isEmpty()) {
					Log.e("9", "This message has no Extra data");
					continue;
				}

				try {
					JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
					Iterator<String> it =  json.keys();

					while (it.hasNext()) {
						it.next().toString();
					}
				} catch (JSONException e) {
					Log.e("10", "Get message extra JSON error!");
				}

			} else {
				// Every other key's value is appended with a trailing comma, so values "a" and "b"
				// give "a,b,"; a non-String value comes back from getString as null and adds
				// "null,".
				sb.append(bundle.getString(key) + ",");
			}
		}
		return sb.toString();
	}

	private void processCustomMessage(Context context, Bundle bundle) {

	}
	private void showMessage(Context context) {
		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// 设置PendingIntent，即跳转
		Intent intent3 = new Intent(context, First_PageActivity.class);
		intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		intent3.addCategory(Intent.CATEGORY_LAUNCHER);
		PendingIntent pd3 = PendingIntent.getActivity(context, 0, intent3, 0);
		// 自定义Notification
		Notification.Builder builder = new Notification.Builder(context).setSmallIcon(R.drawable.logo)
				.setTicker("校长端:您有新的消息，请查看").setContentTitle("校长端")
				.setContentText("您有新的消息，请点击查看").setWhen(System.currentTimeMillis())
				.setContentIntent(pd3);
		Notification notify3 = builder.getNotification();
		SharedPreferences sp=Principal.instance.sp;
		sp.getInt("MSMQ", 0);
		SharedPreferences.Editor edit = sp.edit();
		edit.putInt("MSMQ", 1);
		edit.commit();
		// Auto-cancel removes the notification when the user taps it.
		notify3.flags |= Notification.FLAG_AUTO_CANCEL; // 点击后自动清除的通知
		// Posting with the fixed id 0 replaces any earlier notification from this method instead
		// of adding another.
		nm.notify(0, notify3);

		Intent mIntent = new Intent();
		mIntent.setAction("MY_ACTION_SEND");//去向广播接收器的Action
		context.sendOrderedBroadcast(mIntent, null);
	}
}
