/*
 * Process-wide holder for the application context. init must run before getContext; otherwise
 * getContext returns null when assertions are off.
 */
package net.peldetra;

import android.content.Context;

public class AppContext {
    private static Context context;

    private AppContext() {
    }

    public static final Context getContext() {
        assert context != null;
        return context;
    }

    public static final void init(Context newContext) {
        if (newContext != null) {
            // Keeping the application context rather than the one passed in means this static
            // field never holds an Activity.
            context = newContext.getApplicationContext();
        }
    }
}
