package net.peldetra;

import android.media.MediaPlayer;
import android.view.View;

import com.melrinor.flashlight.activity.CallSelectDetailActivity;

// 监听播放结束
public class MediaCompletionListener implements android.media.MediaPlayer.OnCompletionListener
{

	public MediaCompletionListener(CallSelectDetailActivity callselectdetailactivity)
	{
		activity = callselectdetailactivity;
	}

	/**
	 * Restarts the video when it ends, so it loops only while the view is visible. Errors
	 * are ignored.
	 */
	public void onCompletion(MediaPlayer mediaplayer)
	{
		try
		{
			if(CallSelectDetailActivity.getVideoView(activity).getVisibility() == View.VISIBLE)
				CallSelectDetailActivity.getVideoView(activity).start();
		}
		catch(Throwable throwable) { }
	}

	final CallSelectDetailActivity activity;
}
