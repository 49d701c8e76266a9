// Trace points of the main screen; they log nothing.
package net.peldetra;

/**
 * Every method is static, takes no arguments and returns nothing, so a call placed anywhere in the
 * main screen's lifecycle changes no state.
 */
public class Tracer {
    public static void logUi() {
    }

    public static void logState() {
    }

    public static void logTorch() {
    }

    public static void logAd() {
    }

    public static void logIntent() {
    }

    public static void logResume() {
    }

    public static void logResumeEnd() {
    }

    public static void logCreateStart() {
    }

    public static void logCreate() {
    }
}
