/*
 * Covers two call-alert screens through their views. On CallSelectActivity, the first tap on
 * sound_toggle opens the tagged permissions dialog instead of flipping the switch. Confirming
 * requests the phone-state and contacts permissions and opens the overlay-permission settings for
 * this package; declining does neither. In both cases the next tap flips the caller-screen flag in
 * AppSettings. On CallSelectDetailActivity the list is laid out at a fixed size so that its four
 * rows exist as children, and each pick stores a style, moves the check mark and switches the
 * preview between the animation and a raw clip.
 */
package com.melrinor.flashlight.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrinor.flashlight.R;

import java.util.Arrays;

import net.peldetra.AppSettings;
import net.peldetra.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Call-alert screens: the caller-screen switch with its permission prompt,
 * and the style picker with its preview.
 */
@RunWith(RobolectricTestRunner.class)
public class CallSelectActivityTest {

    /**
     * Reads the resource id that the ImageView's current drawable was created from, so icon checks
     * compare resource ids.
     */
    private static int iconOf(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    /** Shows the tagged permission dialog and taps one of its buttons. */
    private static void answerPermissionDialog(CallSelectActivity activity, int buttonId) {
        // The tap is what shows the dialog. executePendingTransactions commits the fragment so
        // findFragmentByTag can find it, and the final idle runs whatever the button posted to the
        // main thread.
        activity.findViewById(R.id.sound_toggle).performClick();
        activity.getFragmentManager().executePendingTransactions();
        DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag("dialog_permissions");
        dialog.getDialog().findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void callerScreenSwitchAsksPermissionsOnceThenFlips() {
        CallSelectActivity activity = Robolectric.buildActivity(CallSelectActivity.class).setup().get();
        assertEquals(Constants.defaultCallAlertStyle, ((TextView) activity.findViewById(R.id.current_label)).getText().toString());
        View toggle = activity.findViewById(R.id.sound_toggle);
        assertEquals(R.drawable.off, iconOf(toggle));

        answerPermissionDialog(activity, R.id.positive_button);
        ShadowActivity shadow = shadowOf(activity);
        // Both permissions are asked for in one request, in this order.
        assertEquals(Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS),
                Arrays.asList(shadow.getLastRequestedPermission().requestedPermissions));
        Intent overlay = shadow.getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        // The settings intent targets this app through a package: URI.
        assertEquals("package:" + activity.getPackageName(), overlay.getDataString());
        // Confirming the dialog leaves the flag false; only the next tap on the toggle sets it.
        assertFalse(AppSettings.getInstance().isCallerScreenEnabled());

        // Later taps flip the flag and the icon, using the navigation switch drawables rather than
        // the off drawable shown at start.
        toggle.performClick();
        assertTrue(AppSettings.getInstance().isCallerScreenEnabled());
        assertEquals(R.drawable.navigation_icon_switch_on, iconOf(toggle));
        toggle.performClick();
        assertFalse(AppSettings.getInstance().isCallerScreenEnabled());
        assertEquals(R.drawable.navigation_icon_switch_off, iconOf(toggle));

        activity.findViewById(R.id.preview_layout).performClick();
        assertEquals(CallSelectDetailActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void decliningThePermissionDialogAsksNothingButEndsTheFirstRun() {
        CallSelectActivity activity = Robolectric.buildActivity(CallSelectActivity.class).setup().get();
        // Declining starts nothing and requests nothing, yet the dialog is not shown again: the
        // very next tap flips the flag at once.
        answerPermissionDialog(activity, R.id.negative_button);
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.sound_toggle).performClick();
        assertTrue(AppSettings.getInstance().isCallerScreenEnabled());
    }

    /**
     * Runs queued main-thread work, then measures and lays out the list at 2000 by 300 px. With
     * all four rows fitting, child index can stand for row position. It is called again after a
     * click so that the rebound rows are read.
     */
    private static RecyclerView layOut(CallSelectDetailActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.thumb_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 300);
        return list;
    }

    private static boolean checked(RecyclerView list, int position) {
        // A row counts as selected only when its call_item_select view is VISIBLE; INVISIBLE and
        // GONE both count as unselected.
        return list.getChildAt(position).findViewById(R.id.call_item_select).getVisibility() == View.VISIBLE;
    }

    private static String videoOf(CallSelectDetailActivity activity) {
        // Returns the URI string last set on the VideoView, as its shadow recorded it.
        return shadowOf((android.widget.VideoView) activity.findViewById(R.id.video_view)).getVideoURIString();
    }

    private static String clip(CallSelectDetailActivity activity, int rawId) {
        // Builds the android.resource URI of a raw resource from its numeric id, the form the
        // preview is expected to use.
        return "android.resource://" + activity.getPackageName() + "/" + rawId;
    }

    /** Rows: Ripple (animation), VIDEO_A, VIDEO_B, default. Each clip is the one the caller overlay plays. */
    @Test
    public void pickingAStyleStoresItMovesTheMarkAndPlaysThePreview() {
        CallSelectDetailActivity activity = Robolectric.buildActivity(CallSelectDetailActivity.class).setup().get();
        RecyclerView list = layOut(activity);
        // The default style is the last row, index 3, and its preview plays video_three.
        assertEquals(4, list.getChildCount());
        assertTrue(checked(list, 3));
        assertFalse(checked(list, 0));
        assertEquals(clip(activity, R.raw.video_three), videoOf(activity));

        // The click makes the adapter rebind, so the list is laid out again before the marks are
        // read.
        list.getChildAt(0).findViewById(R.id.item_layout).performClick();
        list = layOut(activity);
        assertEquals(Constants.STYLE_ANIMATED, AppSettings.getInstance().getCallAlertStyle());
        assertTrue(checked(list, 0));
        assertFalse(checked(list, 3));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.animation_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.video_view).getVisibility());

        // Rows 1 and 2 are clicked on the list laid out after row 0's click, with no new layout in
        // between, so only the stored style and the preview are checked for them, not the marks.
        list.getChildAt(1).findViewById(R.id.item_layout).performClick();
        assertEquals(Constants.STYLE_VIDEO_A, AppSettings.getInstance().getCallAlertStyle());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.video_view).getVisibility());
        assertEquals(clip(activity, R.raw.video_one), videoOf(activity));

        list.getChildAt(2).findViewById(R.id.item_layout).performClick();
        assertEquals(Constants.STYLE_VIDEO_B, AppSettings.getInstance().getCallAlertStyle());
        assertEquals(clip(activity, R.raw.video_two), videoOf(activity));
    }
}
