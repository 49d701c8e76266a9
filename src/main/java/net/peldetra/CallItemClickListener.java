/*
 * Handles a tap on one call alert row. It saves that row's name as the chosen alert style, then
 * refreshes the detail screen and the list.
 */
package net.peldetra;

import android.view.View;

import com.melrinor.flashlight.activity.CallSelectDetailActivity;

// 每个提示选项的监听事件
class CallItemClickListener implements android.view.View.OnClickListener
{

	CallItemClickListener(CallListAdapter calllistadapter, SettingsRecord settingsrecord)
	{
		adapter = calllistadapter;
		item = settingsrecord;
	}

	public void onClick(View view)
	{
		// 存储修改配置信息
		AppSettings.getInstance().setCallAlertStyle(item.getName());
		
		// 刷新
		CallSelectDetailActivity.refresh(adapter.activity);
		PlaceholderUtils.spinRandom();
		// This runs after the save, so each rebound row reads the new style and the check mark
		// moves to this row.
		adapter.notifyDataSetChanged();
	}

	final SettingsRecord item;
	final CallListAdapter adapter;
}
