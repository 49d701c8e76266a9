/*
 * Runs a Callable on whatever thread calls run, then posts the result to the handler so the
 * callback fires on the handler's thread.
 */
package net.peldetra;

import android.os.Handler;

import java.util.concurrent.Callable;

public final class CallbackRunner implements Runnable {

    final Callable task;
    final Handler handler;
    final Callback callback;

    public CallbackRunner(Callable task, Handler handler, Callback callback){
        this.task = task;
        this.handler = handler;
        this.callback = callback;
    }

	@Override
	public void run() {
		Object result = null;
		try {
			result = task.call();
		} catch (Exception e) {
		}
        handler.post(new CallbackResultTask(this, result));
	}

}
