/*
 * Lists installed apps in two groups, social and other, so the user can pick which ones trigger
 * notification flash. onResume sets the master toggle image from AppSettings and then rebuilds
 * both lists. Each row shows the app's icon and title and a picker marked selected when
 * NotificationStore contains the item's subtitle. Clicking a row goes to a
 * NotificationFavoriteListener that holds the item and that row's picker. Other classes can ask
 * for a rebuild through runRefreshLists.
 */
package com.melrinor.flashlight.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrinor.flashlight.R;

import java.util.ArrayList;

import net.peldetra.AppSettings;
import net.peldetra.BaseActivity;
import net.peldetra.DetailCloseClickListener;
import net.peldetra.DeviceUtils;
import net.peldetra.InstalledApps;
import net.peldetra.ListItem;
import net.peldetra.NotificationFavoriteListener;
import net.peldetra.NotificationStore;
import net.peldetra.NotificationToggleListener;

public class NotificationDetailActivity extends BaseActivity {

    private ImageView backButton;
    private ImageView toggleIcon;
    private LinearLayout socialAppsList;
    private LinearLayout otherAppsList;

    public static void runRefreshLists(NotificationDetailActivity activity) {
        activity.refreshLists();
    }

    public static ImageView getToggleIcon(NotificationDetailActivity activity) {
        return activity.toggleIcon;
    }

    private void bindViews() {
        backButton = findViewById(R.id.bt_back);
        toggleIcon = findViewById(R.id.imageview_type);
        socialAppsList = findViewById(R.id.layout_awhite);
        otherAppsList = findViewById(R.id.layout_ablack);
    }

    private void bindListeners() {
        backButton.setOnClickListener(new DetailCloseClickListener(this));
        toggleIcon.setOnClickListener(new NotificationToggleListener(this));
    }

    /**
     * Removes every row first, so repeated calls from onResume or runRefreshLists never duplicate
     * entries; an empty app list just leaves its section empty.
     */
    private void refreshLists() {
        socialAppsList.removeAllViews();
        otherAppsList.removeAllViews();
        ArrayList<ListItem> socialApps = InstalledApps.getSocialApps();
        for (int i = 0; i < socialApps.size(); i++) {
            ListItem item = socialApps.get(i);
            View row = View.inflate(this, R.layout.item_pa_detail, null);
            ImageView icon = row.findViewById(R.id.imageview_color);
            TextView title = row.findViewById(R.id.textview_color);
            ImageView picker = row.findViewById(R.id.imageview_type);
            // Selection is keyed on the item's subtitle, not its title, so the listener must use
            // the same key.
            if (NotificationStore.getInstance().contains(item.getSubtitle())) {
                picker.setImageResource(R.drawable.ic_select);
            } else {
                picker.setImageResource(R.drawable.ic_unselect);
            }
            icon.setImageDrawable(item.getIcon());
            title.setText(item.getTitle());
            // The listener gets this row's picker, so it can change the icon in place without a
            // full rebuild.
            row.setOnClickListener(new NotificationFavoriteListener(this, item, picker));
            // Rows are inflated with no parent, so their size comes from these params: full width
            // and 70 dp converted to pixels.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils.dpToPx(70f));
            socialAppsList.addView(row, params);
        }
        ArrayList<ListItem> nonSocialApps = InstalledApps.getNonSocialApps();
        for (int i = 0; i < nonSocialApps.size(); i++) {
            ListItem item = nonSocialApps.get(i);
            View row = View.inflate(this, R.layout.item_pa_detail, null);
            ImageView icon = row.findViewById(R.id.imageview_color);
            TextView title = row.findViewById(R.id.textview_color);
            ImageView picker = row.findViewById(R.id.imageview_type);
            // Same subtitle-keyed selection check as the social list.
            if (NotificationStore.getInstance().contains(item.getSubtitle())) {
                picker.setImageResource(R.drawable.ic_select);
            } else {
                picker.setImageResource(R.drawable.ic_unselect);
            }
            icon.setImageDrawable(item.getIcon());
            title.setText(item.getTitle());
            row.setOnClickListener(new NotificationFavoriteListener(this, item, picker));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils.dpToPx(70f));
            otherAppsList.addView(row, params);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pa_detail);
        bindViews();
        bindListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The master toggle image is refreshed before the rows are rebuilt, on every return to
        // this screen.
        if (AppSettings.getInstance().isAppNotificationFlashOn()) {
            toggleIcon.setImageResource(R.drawable.main_guide_turnon);
        } else {
            toggleIcon.setImageResource(R.drawable.main_guide_turnoff);
        }
        refreshLists();
    }
}
