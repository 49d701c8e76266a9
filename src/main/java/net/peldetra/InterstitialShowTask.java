/*
 * Holds a SomaMopubVideoAdapter. Running this task gives the adapter's handler an
 * InterstitialShowNotifier built with this task as argument, and returns null.
 */
package net.peldetra;

import com.smaato.soma.mopubcustomevent.SomaMopubVideoAdapter;

public class InterstitialShowTask extends DeferredTask<Void> {

    final SomaMopubVideoAdapter adapter;

    public InterstitialShowTask(SomaMopubVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Void execute() {
        // Defers the shown notification to InterstitialShowNotifier through post.
        SomaMopubVideoAdapter.getHandler(adapter).post(new InterstitialShowNotifier(this));
        return null;
    }
}
