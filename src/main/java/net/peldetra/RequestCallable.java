/*
 * Callable that sends one request through the shared ApiClient and returns the response, so it
 * fits the Callable that CallbackRunner takes.
 */
package net.peldetra;

import com.rs.Tracker;

import java.util.concurrent.Callable;

public class RequestCallable implements Callable {

    final Tracker tracker;
    final Request request;

    public RequestCallable(Tracker tracker, Request request){
        this.tracker = tracker;
        this.request = request;
    }

    public Request execute(){
        Request response = null;
        try{
            // The tracker is passed as the Context for getInstance. Any exception, including the
            // no-network one from checkNetwork, becomes a null response.
            response = ApiClient.getInstance(tracker).dispatch(request);
        }catch(Exception ex){
        }
        return response;
    }

    @Override
    public Object call() {
        return execute();
    }
}
