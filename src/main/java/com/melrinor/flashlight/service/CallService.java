/*
 * Sticky background service that registers CallStateReceiver for phone-state broadcasts in
 * onCreate and unregisters that same receiver in onDestroy. The receiver is given the service and
 * works through the static accessors, which expose the per-call fields and forward to the private
 * startBlinking and onCallIdle. startBlinking hands the service to a FlashBlinkTask on a new
 * thread, which is why two of the fields are volatile.
 */
package com.melrinor.flashlight.service;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.telephony.TelephonyManager;

import net.peldetra.AppSettings;
import net.peldetra.CallStateReceiver;
import net.peldetra.FlashBlinkTask;
import net.peldetra.OverlayManager;

/**
 * Watches the phone state through CallStateReceiver and holds the state of the current call:
 * the caller's number, whether flashing is allowed, and the blinking parameters.
 */
public class CallService extends Service {

    /**
     * Starts as an empty string rather than null, so getIncomingNumber returns a non-null value
     * until a setter changes it.
     */
    private String incomingNumber = "";
    private boolean flashAllowed;
    private long lastRingTime;
    /**
     * Bound to the main looper explicitly, so work posted through getHandler runs on the UI thread
     * whichever thread obtains the handler.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds a TelephonyManager CALL_STATE_* value; it starts at 0, the value of CALL_STATE_IDLE.
     */
    private int callState;
    // Read by the FlashBlinkTask thread.
    private volatile boolean offHook;
    private int blinkInterval;
    private int blinkDuration;
    /**
     * Volatile so a write on one thread is seen by reads on another without locking.
     */
    private volatile long blinkStartTime;
    private CallStateReceiver receiver;

    public static void setIncomingNumber(CallService s, String value) {
        s.incomingNumber = value;
    }

    public static String getIncomingNumber(CallService s) {
        return s.incomingNumber;
    }

    public static void setFlashAllowed(CallService s, boolean value) {
        s.flashAllowed = value;
    }

    public static long getLastRingTime(CallService s) {
        return s.lastRingTime;
    }

    public static void setLastRingTime(CallService s, long value) {
        s.lastRingTime = value;
    }

    public static Handler getHandler(CallService s) {
        return s.handler;
    }

    public static int getCallState(CallService s) {
        return s.callState;
    }

    public static void setCallState(CallService s, int value) {
        s.callState = value;
    }

    public static boolean isOffHook(CallService s) {
        return s.offHook;
    }

    public static void setOffHook(CallService s, boolean value) {
        s.offHook = value;
    }

    public static int getBlinkInterval(CallService s) {
        return s.blinkInterval;
    }

    public static void setBlinkInterval(CallService s, int value) {
        s.blinkInterval = value;
    }

    public static int getBlinkDuration(CallService s) {
        return s.blinkDuration;
    }

    public static void setBlinkDuration(CallService s, int value) {
        s.blinkDuration = value;
    }

    public static long getBlinkStartTime(CallService s) {
        return s.blinkStartTime;
    }

    public static void setBlinkStartTime(CallService s, long value) {
        s.blinkStartTime = value;
    }

    /**
     * These static bridges let classes outside this one call the private methods below.
     */
    public static void startBlinking(CallService s, int interval, int duration) {
        s.startBlinking(interval, duration);
    }

    public static void onCallIdle(CallService s) {
        s.onCallIdle();
    }

    /**
     * Blinks on its own thread, only when the call flash is on and the battery rule allows it.
     */
    private void startBlinking(int interval, int duration) {
        // Both conditions are checked at call time, and a false result drops the request with no
        // thread and no retry. Each passing call starts a new thread, so two calls give two
        // FlashBlinkTask runs at once.
        if (this.flashAllowed && AppSettings.getInstance().isCallFlashEnabled()) {
            new Thread(new FlashBlinkTask(this, interval, duration)).start();
        }
    }

    /**
     * The call is over: ends an untimed blink loop and removes the caller overlay.
     */
    private void onCallIdle() {
        this.offHook = true;
        // After this, getCallState reports idle even before another broadcast arrives.
        this.callState = TelephonyManager.CALL_STATE_IDLE;
        OverlayManager.getInstance().removeOverlay();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.receiver = new CallStateReceiver(this);
        // Registered from the service context, so broadcasts reach the receiver only while the
        // service lives.
        registerReceiver(this.receiver, new IntentFilter("android.intent.action.PHONE_STATE"));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed; the intent is
        // not read, so a second start changes nothing.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(this.receiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started.
        return null;
    }
}
