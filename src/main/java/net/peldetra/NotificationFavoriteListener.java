/*
 * Toggles one app's entry in the notification flash list from its row on the detail screen, and
 * keeps that row's check icon in step with the store.
 */
package net.peldetra;

import android.view.View;
import android.widget.ImageView;

import com.melrinor.flashlight.R;
import com.melrinor.flashlight.activity.NotificationDetailActivity;

/**
 * A row tap adds the app's package to NotificationStore or removes it, and sets the row's check
 * icon to match.
 */
public class NotificationFavoriteListener implements View.OnClickListener {

    final NotificationDetailActivity activity;
    final ListItem item;
    final ImageView picker;

    public NotificationFavoriteListener(NotificationDetailActivity activity, ListItem item, ImageView picker) {
        this.activity = activity;
        this.item = item;
        this.picker = picker;
    }

    @Override
    public void onClick(View view) {
        // The row's subtitle holds the package name, which is the key used in NotificationStore.
        String packageName = this.item.getSubtitle();
        // Each of contains, remove and add rereads the stored list, so the branch follows the
        // saved state and not a cached copy.
        if (NotificationStore.getInstance().contains(packageName)) {
            NotificationStore.getInstance().remove(packageName);
            this.picker.setImageResource(R.drawable.ic_unselect);
        } else {
            NotificationStore.getInstance().add(packageName);
            this.picker.setImageResource(R.drawable.ic_select);
        }
    }
}
