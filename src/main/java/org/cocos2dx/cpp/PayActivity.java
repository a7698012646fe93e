/*
 * Bridges game requests to Android payment and dialog actions. Static send methods put an action
 * code in a Message and post it to the current activity's handler. The handler dispatches it to
 * the JNIPay backend, an about dialog, or native callbacks on the GL thread. onCreate must run
 * before any send method, since each reaches the handler through the static instance, and setPayID
 * must come before sendPay.
 */
package org.cocos2dx.cpp;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.pay.JNIPay;

public class PayActivity extends Cocos2dxActivity{

	/**
	 * Action codes carried in Message.arg1 and matched by the handler's switch, so each must be
	 * distinct.
	 */
	private static final int ID_PAY_SUCCESS	= 1;
	private static final int ID_PAY_FAILURE	= 2;
	private static final int ID_GAME_ABOUT	= 3;
	private static final int ID_MORE_GAME	= 4;
	private static final int ID_EXIT_GAME	= 5;
	private static final int ID_EXIT_CANCEL = 6;
	private static final int ID_PAY			= 0;

	private Handler mHandler		= null;

	private static PayActivity sInstance	= null;
	/**
	 * Item index shared by setPayID and the handler; it is read when a message is handled, so a
	 * later setPayID changes which id is charged or reported.
	 */
	private static int sPayID				= 0;

	private JNIPay mJniPay					= null;

	@Override
	protected void onCreate(Bundle _b){
		super.onCreate(_b);
		// Assigned before JNIPay.init runs, because init hands PayActivity.getInstance() to the
		// backend; reversing the order would pass null.
		sInstance		= this;
		mJniPay			= new JNIPay();
		// The MM channel; payment is not free.
		mJniPay.init(mJniPay.Channel_ID_MM, false);
		initHandle();
	}
	//The handler of pay or other operations.
	@SuppressLint("HandlerLeak")
	private void initHandle(){
		// Created without an explicit Looper, so it binds to the thread running onCreate, and
		// every action below runs there whichever thread posted it.
		mHandler = new Handler(){
			public void handleMessage(Message _msg){
				switch(_msg.arg1){
				case ID_PAY:
					mJniPay.getPay().pay(sPayID);
					break;
				case ID_PAY_SUCCESS:
					paySuccess();
					break;
				case ID_PAY_FAILURE:
					payFailure();
					break;
				case ID_GAME_ABOUT:
					gameAbout();
					break;
				case ID_MORE_GAME:
					moreGame();
					break;
				case ID_EXIT_GAME:
					exitGame();
					break;
				case ID_EXIT_CANCEL:
					exitCancel();
					break;
				}
			}
		};
	}
	private void paySuccess(){
		// Native callbacks are posted to the GL thread rather than run on the thread the handler
		// uses.
		PayActivity.this.runOnGLThread(new Runnable(){
			public void run() {
				JNIPay.paySuccess(sPayID);
			}
		});
	}
	private void payFailure(){
		PayActivity.this.runOnGLThread(new Runnable(){
			public void run() {
				JNIPay.payFailure(sPayID);
			}
		});
	}
	private void gameAbout(){
		AlertDialog.Builder _builder = new AlertDialog.Builder(sInstance);
		_builder.setMessage("游戏名称：保卫萝卜3新年版");
		_builder.setTitle("关于");
		_builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		_builder.create().show();
	}
	private void moreGame(){
		mJniPay.getPay().moreGame();
	}
	private void exitGame(){
		mJniPay.getPay().exitGame();
	}
	private void exitCancel(){
		PayActivity.this.runOnGLThread(new Runnable(){
			public void run() {
				JNIPay.exitCancel();
			}
		});
	}
	public static void sendMessage(Message _msg){
		sInstance.mHandler.sendMessage(_msg);
	}
	public static void sendPay(){
		Message _msg = new Message();
		_msg.arg1 = ID_PAY;
		sendMessage(_msg);
	}
	public static void sendPaySuccess(){
		Message _msg = new Message();
		_msg.arg1 = ID_PAY_SUCCESS;
		sendMessage(_msg);
	}
	public static void sendPayFailure(){
		Message _msg = new Message();
		_msg.arg1 = ID_PAY_FAILURE;
		sendMessage(_msg);
	}
	public static void sendGameAbout(){
		Message _msg = new Message();
		_msg.arg1 = ID_GAME_ABOUT;
		sendMessage(_msg);
	}
	public static void sendMoreGame(){
		Message _msg = new Message();
		_msg.arg1 = ID_MORE_GAME;
		sendMessage(_msg);
	}
	public static void sendExitGame(){
		Message _msg = new Message();
		_msg.arg1 = ID_EXIT_GAME;
		sendMessage(_msg);
	}
	public static void sendExitCancel(){
		Message _msg = new Message();
		_msg.arg1 = ID_EXIT_CANCEL;
		sendMessage(_msg);
	}
	public static PayActivity getInstance(){
		return sInstance;
	}
	public static void setPayID(int _id){
		sPayID = _id;
	}
}
