/*
 * Abstract pay channel whose subclasses pass the Activity from getActivity to their SDKs; that
 * Activity stays null until setActivity runs.
 */
package org.cocos2dx.pay;

import android.app.Activity;

//The pay channel that JNIPay creates and PayActivity calls.
public abstract class PayBase {

	private Activity mActivity	= null;

	public abstract void init();
	public abstract void pay(int _id);
	public abstract boolean isJniMusic();
	public abstract void exitGame();
	public abstract void moreGame();

	public void setActivity(Activity _activity){
		mActivity = _activity;
	}
	public Activity getActivity(){
		return mActivity;
	}
}
