/*
 * Receives one asynchronous result of type T, as delivered by CallbackRunner.
 */
package net.peldetra;

public interface Callback<T> {
    
    void onResult(T result);
}
