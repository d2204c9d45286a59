/*
 * Runs the Cocos2d-x game activity, loads its native library, and passes onCreate, onPause and
 * onResume to the SMS SDK. The static methods use the context field set in onCreate, so they need
 * onCreate to have run first.
 */
package com.ralralor.magicstone.egame;

import android.os.Bundle;

import cn.play.dserv.CheckTool;
import cn.play.dserv.ExitCallBack;

import com.cl.sms.SmsSDK;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class test extends Cocos2dxActivity {
	static {
		System.loadLibrary("cocos2dcpp");
	}

	/**
	 * Holds the last created activity; it stays null until onCreate runs.
	 */
	public static test context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		SmsSDK.initSDK(this);//短信sdk初始化
	}

	public Cocos2dxGLSurfaceView onCreateView() {
		// The config asks for RGB565 colour, no alpha, a 16-bit depth buffer and an 8-bit stencil
		// buffer.
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// test should create stencil buffer
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

		return glSurfaceView;
	}

	public static boolean gameStart() {
		return false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		SmsSDK.onPause(context);//短信sdk生命周期
	}

	@Override
	protected void onResume() {
		super.onResume();
		SmsSDK.onResume(context);//短信sdk生命周期
	}

	public static void gameDetail() {
	}

	public static void gameShowBanner() {
	}

	public static void closeBanner() {
	}

	public static void moreGame() {
		// runOnUiThread runs the CheckTool call on the UI thread, whichever thread calls this
		// method.
		context.runOnUiThread(new Runnable() {
			public void run() {
				CheckTool.more(context);
			}
		});
	}

	public static void exitGame() {
		context.runOnUiThread(new Runnable() {
			public void run() {
				CheckTool.exit(context, new ExitCallBack() {
					@Override
					public void exit() {
						// finish closes the activity, and System.exit(0) then ends the process.
						context.finish();
						System.exit(0);
					}

					@Override
					public void cancel() {
					}
				});
			}
		});
	}
}
