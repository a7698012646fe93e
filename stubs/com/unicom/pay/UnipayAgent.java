// Stand-in for the billing SDK of China Unicom's carrier channel: no billing service is
// reached, and every purchase is answered unpaid (code 1).
package com.unicom.pay;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public class UnipayAgent {

	public static void init(Activity _activity){
	}
	public static void pay(Activity _activity, Handler _handler, int _id){
		Bundle _b = new Bundle();
		_b.putInt("code", 1);
		Message _msg = _handler.obtainMessage();
		_msg.setData(_b);
		_handler.sendMessage(_msg);
	}
}
