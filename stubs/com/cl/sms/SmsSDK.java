// Stand-in for the SMS payment SDK (billing is not rebuilt; it sells nothing): each call leaves a
// log line and nothing more.
package com.cl.sms;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class SmsSDK {
	public static void initSDK(Activity activity) {
		Log.i("SmsSDK", "initSDK " + activity);
	}

	public static void onPause(Context context) {
		Log.i("SmsSDK", "onPause " + context);
	}

	public static void onResume(Context context) {
		Log.i("SmsSDK", "onResume " + context);
	}
}
