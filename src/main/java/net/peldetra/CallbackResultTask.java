/*
 * Runnable that CallbackRunner posts to its handler, so the callback gets the result, possibly
 * null, on that handler's thread.
 */
package net.peldetra;

class CallbackResultTask implements Runnable {

    final CallbackRunner runner;
    final Object result;

    CallbackResultTask(CallbackRunner runner, Object result){
        this.runner = runner;
        this.result = result;

    }

    @Override
    public void run() {
        runner.callback.onResult(result);
    }
}
