/*
 * Handles a config response. Status 0 triggers the finisher, and a session id updates the
 * tracker's session and sets its flush interval from the response delay. A flush is scheduled in
 * every case.
 */
package net.peldetra;

import com.rs.Tracker;

public class ConfigCallback implements Callback<ConfigResponse> {

    final Tracker tracker;
    final Finisher finisher;
    final long defaultDelay;

    public ConfigCallback(Tracker tracker, Finisher finisher, long defaultDelay){
        this.tracker = tracker;
        this.finisher = finisher;
        this.defaultDelay = defaultDelay;
    }

    @Override
    public void onResult(ConfigResponse response) {
        if(response != null && response.getStatus() == 0) finisher.finish();
        long delay = defaultDelay;
        if(response != null && response.getSessionId() != null){
            tracker.updateSessionId(response.getSessionId());
            // Delay seconds become milliseconds, so 30 gives 30000. With a null response or no
            // session id, defaultDelay is used as passed.
            delay = response.getDelaySeconds() * 1000L;
            Tracker.setFlushInterval(tracker, response.getDelaySeconds() * 1000L);
        }
        tracker.scheduleFlush(delay);
    }
}
