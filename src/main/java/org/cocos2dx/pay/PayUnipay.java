/*
 * Passes init and pay straight to UnipayAgent, and the shared handler reports its answer to the
 * game.
 */
package org.cocos2dx.pay;

import com.unicom.pay.UnipayAgent;

//China Unicom's carrier channel.
public class PayUnipay extends PayCarrier{

	@Override
	public void init(){
		UnipayAgent.init(getActivity());
	}
	@Override
	public void pay(int _id){
		UnipayAgent.pay(getActivity(), getPayHandler(), _id);
	}
}
