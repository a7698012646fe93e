/*
 * Common carrier behavior: pay hands the SDK a Handler from getPayHandler, which turns the
 * reported code into a success or failure sent to the game, and exitGame asks the player through a
 * modal dialog whether to quit.
 */
package org.cocos2dx.pay;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import org.cocos2dx.cpp.PayActivity;

//What the carrier channels share: the report of a purchase and the exit question.
public abstract class PayCarrier extends PayBase{

	//Gets the SDK's answer: code 0 is paid, anything else is a failure.
	@SuppressLint("HandlerLeak")
	protected Handler getPayHandler(){
		// The no-argument Handler uses the calling thread's Looper, so getPayHandler must run on a
		// thread that has one.
		return new Handler(){
			@Override
			public void handleMessage(Message msg){
				// A message without a code reads as -1 and counts as a failure.
				if (msg.getData().getInt("code", -1) == 0){
					PayActivity.sendPaySuccess();
				}else{
					PayActivity.sendPayFailure();
				}
			}
		};
	}

	@Override
	public boolean isJniMusic() {
		return true;
	}

	@Override
	public void exitGame() {
		AlertDialog.Builder _builder = new AlertDialog.Builder(getActivity());
		_builder.setMessage("确定退出游戏吗？");
		_builder.setTitle("退出");
		_builder.setCancelable(false);
		_builder.setPositiveButton("退出", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				System.exit(0);
			}
		});
		_builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				PayActivity.sendExitCancel();
			}
		});
		_builder.create().show();
	}

	@Override
	public void moreGame() {
	}
}
