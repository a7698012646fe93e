/*
 * A Robolectric shadow that replaces JNIPay's native callbacks with methods that append one string
 * per call, such as "paySuccess 5", to the static sCalls list, which the tests then compare.
 */
package org.cocos2dx.pay;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

// Plays the C++ game: records each call that reaches JNIPay's native methods.
@Implements(JNIPay.class)
public class ShadowJNIPay {

	public static final List<String> sCalls = new ArrayList<>();

	@Implementation
	protected static void exitCancel(){
		sCalls.add("exitCancel");
	}
	@Implementation
	protected static void paySuccess(int _id){
		sCalls.add("paySuccess " + _id);
	}
	@Implementation
	protected static void payFailure(int _id){
		sCalls.add("payFailure " + _id);
	}
}
