/*
 * Payment backend that charges an item through PayAgent using the code and price at that item's
 * index, and turns the agent's result into PayActivity success or failure messages.
 */
package org.cocos2dx.pay;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.qy.pay.listener.PayAgent;

import org.cocos2dx.cpp.PayActivity;

public class PayMM extends PayBase{

	//MM Info,priceList,payID must be match!!!
	String[] payCode = {
		"QY00029AA023",
		"QY00029AA024",
		"QY00029AA025",
		"QY00029AA026",
		"QY00029AA027",
		"QY00029AA028",
		"QY00029AA029",
		"QY00029AA030",
		"QY00029AA031",
		"QY00029AA032",
		"QY00029AA033"
	};
	/**
	 * Parallel to payCode: index i of both arrays describes the same item, so ids outside 0..10
	 * throw on lookup.
	 */
	int[] payPrice = {
			800,
			600,
			1600,
			600,
			1600,
			1600,
			1000,
			1000,
			800,
			1600,
			1000
	};

    @Override
    public void init(){
    	PayAgent.init(getActivity());
    }
	@Override
	@SuppressLint("HandlerLeak")
	public void pay(int _id){
		PayAgent.pay(getActivity(), new Handler(){
			@Override
			public void handleMessage(Message msg){
				Bundle b = msg.getData();
				if (b != null){
					// A missing code defaults to -1 and counts as failure; a null bundle sends no
					// message at all.
					int code = b.getInt("code", -1);
					if (code== 0){
						PayActivity.sendPaySuccess();
					}else{
						PayActivity.sendPayFailure();
					}
				}
			}
		},payCode[_id],payPrice[_id]);
	}

	@Override
	public boolean isJniMusic() {
		return true;
	}

	@Override
	public void exitGame() {
	}

	@Override
	public void moreGame() {
	}
}
