/*
 * Receives the answer from the first-run permissions dialog. It requests permissions for the call
 * select screen only on confirm; a refusal does nothing.
 */
package net.peldetra;

class PermissionResultListener implements ConfirmCallback {
	// 权限结果的监听类

	PermissionResultListener(CallSelectToggleListener callselecttogglelistener)
	{
		toggleListener = callselecttogglelistener;
	}

	public void onResult(boolean confirmed)
	{
		if(confirmed)
			PermissionHelper.request(toggleListener.activity);
	}

	final CallSelectToggleListener toggleListener;
}
