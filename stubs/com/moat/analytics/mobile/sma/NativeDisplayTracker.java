// Stand-in for the Moat analytics SDK's native display tracker (its interaction types).
package com.moat.analytics.mobile.sma;

public class NativeDisplayTracker {
    /** Kinds of user interaction. */
    public enum MoatUserInteractionType { CLICK, TOUCH }
}
