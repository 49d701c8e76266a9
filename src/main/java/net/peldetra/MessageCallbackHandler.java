/*
 * Handler callback that drives the SlidingPanel carried in message.obj: code 0 closes it, and code
 * 1 moves it to position arg1.
 */
package net.peldetra;

import android.os.Handler;
import android.os.Message;

// 信息处理
final class MessageCallbackHandler implements Handler.Callback{

    MessageCallbackHandler() {
    }

    public boolean handleMessage(Message message) {
        boolean handled = true;
        SlidingPanel slidingpanel;

        switch(message.what) {
			case 0:
				slidingpanel = (SlidingPanel)message.obj;
				slidingpanel.close();
				break;
			case 1:
				slidingpanel = (SlidingPanel)message.obj;
            	slidingpanel.setPosition(message.arg1);
            	break;
			default:
				// Returning false lets the Handler fall back to its own handleMessage.
				handled = false;
				break;
        }

        return handled;
    }
}
