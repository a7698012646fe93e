/*
 * Holds the payment configuration (channel, free flag and backend) and exposes static entry points
 * that native code calls, each routed through PayActivity's message queue. init must run after the
 * activity instance exists. The static methods rely on the constructor having stored the
 * singleton.
 */
package org.cocos2dx.pay;

import android.util.Log;

import org.cocos2dx.cpp.PayActivity;

public class JNIPay {

	private static JNIPay sInstance = null;
	public final int Channel_ID_None	= 0;
	public final int Channel_ID_CM		= 1;
	public final int Channel_ID_MM		= 2;
	public final int Channel_ID_EGame	= 3;
	public final int Channel_ID_Unipay	= 4;
	private int mChannel				= Channel_ID_None;
	private PayBase mPay				= null;
	private boolean mBFree				= false;

	public static native void exitCancel();
	public static native void paySuccess(int _id);
	public static native void payFailure(int _id);

	public JNIPay(){
		sInstance = this;
	}
	//Init information by the channel type and free info.
	public void init(int _channel, boolean _free){
		// In free mode no backend is created, so mPay stays null; the static methods check mBFree
		// first and so do not reach it in that case.
		setFree(_free);
		if(!_free){
			setChannel(_channel);
			switch(mChannel){
			case Channel_ID_None:
				Log.i("ChannelSet", "Channel ID is Invilide!!!");
				break;
			case Channel_ID_MM:
				mPay = new PayMM();
				break;
			case Channel_ID_EGame:
				mPay = new PayEGame();
				break;
			case Channel_ID_Unipay:
				mPay = new PayUnipay();
				break;
			}
			mPay.setActivity(PayActivity.getInstance());
			mPay.init();
		}
	}
	public void setFree(boolean _free){
		mBFree = _free;
	}
	public boolean getFree(){
		return mBFree;
	}
	public void setChannel(int _channel){
		mChannel = _channel;
	}
	public int getChannel(){
		return mChannel;
	}
	public PayBase getPay(){
		return mPay;
	}
	//Jni interface for c++ to call...
	public static void pay(int _id){
		PayActivity.setPayID(_id);
		// Free mode reports success at once, with the id already stored for the native callback.
		if(sInstance.mBFree){
			PayActivity.sendPaySuccess();
		}else{
			PayActivity.sendPay();
		}
	}
	public static void gameAbout(){
		PayActivity.sendGameAbout();
	}
	public static void moreGame(){
		if(!sInstance.mBFree){
			PayActivity.sendMoreGame();
		}
	}
	public static void exitGame(){
		if(sInstance.mBFree){
			System.exit(0);
		}else{
			PayActivity.sendExitGame();
		}
	}
	public static boolean isJniMusic(){
		return sInstance.mBFree ? true : sInstance.mPay.isJniMusic();
	}
}
