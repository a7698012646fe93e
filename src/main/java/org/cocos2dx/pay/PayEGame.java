/*
 * Passes init and pay straight to EGamePay, and the shared handler reports its answer to the game.
 */
package org.cocos2dx.pay;

import cn.egame.pay.EGamePay;

//China Telecom's carrier channel.
public class PayEGame extends PayCarrier{

	@Override
	public void init(){
		EGamePay.init(getActivity());
	}
	@Override
	public void pay(int _id){
		EGamePay.pay(getActivity(), getPayHandler(), _id);
	}
}
