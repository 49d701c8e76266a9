/*
 * Holds the views of one call alert row. They are looked up once, when the row is inflated, so
 * binding can set them directly.
 */
package net.peldetra;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrinor.flashlight.R;

// 每个提示选项的视图处理
class CallItemViewHolder extends RecyclerView.ViewHolder
{

	public CallItemViewHolder(CallListAdapter calllistadapter, View view)
	{
		super(view);
		adapter = calllistadapter;
		
		PlaceholderUtils.spinRandom();
		container = view.findViewById(R.id.item_layout);
		
		selectedMark = view.findViewById(R.id.call_item_select);
		
		icon = view.findViewById(R.id.call_item_icon);
		title = view.findViewById(R.id.item_title);
	}

	final CallListAdapter adapter;
	RelativeLayout container;
	/**
	 * Check mark shown only on the row whose name matches the stored alert style.
	 */
	View selectedMark;
	ImageView icon;
	TextView title;
}
