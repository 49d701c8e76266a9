// Stand-in for the ad-tracking SDK's service (com.rs.Tracker): nothing starts it; tracks nothing.
package com.rs;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import net.peldetra.ClientSettings;
import net.peldetra.EventData;
import net.peldetra.EventKey;

import java.util.Vector;

public class Tracker extends Service {
    @Override
    public IBinder onBind(Intent intent) { return null; }

    public static void refresh(Tracker tracker) { }
    public static ClientSettings getConfig() { return null; }
    public static boolean isCharging(Tracker tracker) { return false; }
    public static int batteryLevel(Tracker tracker) { return 0; }
    public static void setCharging(Tracker tracker, boolean charging) { }
    public static void setBatteryLevel(Tracker tracker, int level) { }
    public static Handler getHandler(Tracker tracker) { return null; }
    public static void setFlushInterval(Tracker tracker, long millis) { }

    public void enqueue(EventData data, Vector<EventKey> keys) { }
    public void handleIntent(Intent intent) { }
    public void flush() { }
    public void updateSessionId(String sessionId) { }
    public void scheduleFlush(long delayMillis) { }
}
