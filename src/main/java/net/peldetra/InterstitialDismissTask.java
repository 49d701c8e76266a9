/*
 * Holds a SomaMopubVideoAdapter. Running this task gives the adapter's handler an
 * InterstitialDismissNotifier built with this task as its argument, and returns null.
 */
package net.peldetra;

import com.smaato.soma.mopubcustomevent.SomaMopubVideoAdapter;

public class InterstitialDismissTask extends DeferredTask<Void> {

    final SomaMopubVideoAdapter adapter;

    public InterstitialDismissTask(SomaMopubVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Void execute() {
        // Defers the dismissed notification to InterstitialDismissNotifier through post.
        SomaMopubVideoAdapter.getHandler(adapter).post(new InterstitialDismissNotifier(this));
        return null;
    }
}
