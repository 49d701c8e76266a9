/*
 * Makes the main screen's tip layout visible; as a Runnable it can be posted to run later on the
 * UI thread.
 */
package net.peldetra;

import android.view.View;

import com.melrinor.flashlight.activity.MainActivity;

// 主界面
public class MainVisibilityRunnable implements Runnable
{

	public MainVisibilityRunnable(MainActivity mainactivity)
	{
		activity = mainactivity;
	}

	public void run()
	{
		MainActivity.getTipLayout(activity).setVisibility(View.VISIBLE);
	}

	final MainActivity activity;
}
