/*
 * Finishes the lock setting screen when the view this listener is set on is tapped.
 */
package net.peldetra;

import android.view.View;

import com.melrinor.flashlight.activity.LockSettingActivity;

// 监听屏幕锁定返回
public class LockBackListener implements android.view.View.OnClickListener{
	
	public LockBackListener(LockSettingActivity locksettingactivity){
		activity = locksettingactivity;
	}

	public void onClick(View view){
		activity.finish();
	}
	
	final LockSettingActivity activity;
}
