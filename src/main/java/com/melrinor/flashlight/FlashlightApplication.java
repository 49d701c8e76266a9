/*
 * Application entry point: on process start it initialises AppContext with this application, then
 * starts CallService, which runs as a sticky service.
 */
package com.melrinor.flashlight;

import android.app.Application;
import android.content.Intent;

import com.melrinor.flashlight.service.CallService;

import net.peldetra.AppContext;

/**
 * Sets up the shared context before any screen or service runs and starts the call watcher.
 */
public class FlashlightApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this);
        startService(new Intent(this, CallService.class));
    }
}
