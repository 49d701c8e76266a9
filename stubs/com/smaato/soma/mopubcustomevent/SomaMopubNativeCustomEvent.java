// Stand-in for Smaato's MoPub native custom event (its log tag accessor).
package com.smaato.soma.mopubcustomevent;

public class SomaMopubNativeCustomEvent {
    public static String getLogTag() { return null; }
}
