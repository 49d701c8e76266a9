/*
 * On a ripple tap, opens the system screen for setting a new lock password.
 */
package net.peldetra;

import android.content.Intent;

import com.melrinor.flashlight.activity.LockSettingActivity;
import com.melrinor.flashlight.view.RippleView;

// 监听锁定的密码设置
public class LockSetPasswordListener implements RippleTapListener
{

	public LockSetPasswordListener(LockSettingActivity locksettingactivity)
	{
		activity = locksettingactivity;
	}

	public void onRippleTap(RippleView rippleview) {
    	
		try {
			
			Intent intent = new Intent("android.app.action.SET_NEW_PASSWORD");
			// NO_HISTORY keeps the password screen off the back stack once the user leaves it. Any
			// failure to launch it is ignored.
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			activity.startActivity(intent);
		}
		catch(Throwable throwable) { }
		
    }

	final LockSettingActivity activity;
}
