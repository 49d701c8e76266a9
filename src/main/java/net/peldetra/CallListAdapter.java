/*
 * Shows a list of call alert records in a RecyclerView, one vw_call_item row per record, and marks
 * the record whose name matches the stored call alert style. onCreateViewHolder builds each row as
 * a CallItemViewHolder. onBindViewHolder fills the row and gives it a click listener that holds
 * its record. setItems supplies the list, which the adapter reads in place; a list that was never
 * set counts as empty.
 */
package net.peldetra;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrinor.flashlight.R;
import com.melrinor.flashlight.activity.CallSelectDetailActivity;

import java.util.ArrayList;

public class CallListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

	private CallListAdapter(CallSelectDetailActivity callselectdetailactivity)
	{
		super();
		activity = callselectdetailactivity;
	}

	public CallListAdapter(CallSelectDetailActivity callselectdetailactivity, MediaCompletionListener ignored)
	{
		this(callselectdetailactivity);
	}

	/**
	 * Keeps the given reference as is and does not redraw; the caller must notify the adapter for
	 * the rows to change.
	 */
	public void setItems(ArrayList<SettingsRecord> arraylist)
	{
		items = arraylist;
	}

	public int getItemCount()
	{
		// A null list gives 0 rows, so the view shows nothing until setItems is called.
		return items != null ? items.size() : 0;
	}

	public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position)
	{

		CallItemViewHolder callitemviewholder = (CallItemViewHolder)viewholder;
		// The stored style must be non-null or binding throws. The row whose name equals it gets
		// the check mark, and all other rows hide it.
		String selectedName = AppSettings.getInstance().getCallAlertStyle();
		SettingsRecord settingsrecord = items.get(position); //每个选项
		
		PlaceholderUtils.spinRandom();
		if (selectedName.equals(settingsrecord.getName())) {
			callitemviewholder.selectedMark.setVisibility(View.VISIBLE);
		} else {
			callitemviewholder.selectedMark.setVisibility(View.GONE);
		}
		
		// The record's thumbnail id is the icon's drawable resource id.
		callitemviewholder.icon.setImageResource(settingsrecord.getThumbnailId());
		callitemviewholder.title.setText(settingsrecord.getName());
		// A new listener is made on every bind, so a recycled row always carries the record it now
		// shows.
		callitemviewholder.container.setOnClickListener(new CallItemClickListener(this, settingsrecord));
		
	}

	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int viewType)
	{
		
		PlaceholderUtils.spinRandom();
		
		View item_view = LayoutInflater.from(activity).inflate(R.layout.vw_call_item, viewgroup, false);
		
		return new CallItemViewHolder(this, item_view);
		
	}

	final CallSelectDetailActivity activity;
	private ArrayList<SettingsRecord> items;
}
