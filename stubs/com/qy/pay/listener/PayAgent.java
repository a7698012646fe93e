// Stand-in for the billing SDK behind the MM channel: no billing service is reached. Every
// purchase is answered unpaid (code 1); only a test may set sCode to 0, paid.
package com.qy.pay.listener;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public class PayAgent {

	private static int sCode = 1;

	public static void init(Activity _activity){
	}
	public static void pay(Activity _activity, Handler _handler, String _payCode, int _price){
		Bundle _b = new Bundle();
		_b.putInt("code", sCode);
		Message _msg = _handler.obtainMessage();
		_msg.setData(_b);
		_handler.sendMessage(_msg);
	}
}
