// Stand-in for the cocos2d-x engine's activity; the engine is not part of this project.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {

	// There is no GL thread without the engine, so the runnable runs at once.
	public void runOnGLThread(Runnable _runnable){
		// cocos2d-x instead queues the runnable on its GL surface view's event queue.
		_runnable.run();
	}
}
