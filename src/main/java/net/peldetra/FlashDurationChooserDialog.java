/*
 * Dialog fragment that inflates the flash duration layout and preselects the stored duration. Row
 * listeners then change selectedDuration and the check icons. The listener bound to cancelButton
 * saves the pending value. onDismiss then calls the optional FlashDurationCallback. onCreateView
 * must run before any listener can fire, because it fills the view fields that updateIcons writes
 * to.
 */
package net.peldetra;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrinor.flashlight.R;

/**
 * Full-screen picker for one of three flash durations. Row taps change only the pending value,
 * which ApplyFlashDurationListener saves.
 */
public class FlashDurationChooserDialog extends DialogFragment {

    /**
     * Package-private so the listeners, which each receive this dialog, can read and replace the
     * pending duration. It is not stored until the apply listener runs.
     */
    String selectedDuration;

    private LinearLayout firstRow;
    private ImageView firstIcon;
    private LinearLayout secondRow;
    private ImageView secondIcon;
    private LinearLayout thirdRow;
    private ImageView thirdIcon;
    private TextView cancelButton;

    private View rootView;

    /**
     * Optional. While it is null, a dismissal notifies no one. Only the value held at dismissal
     * time is used.
     */
    private FlashDurationCallback callback;

    private void bindListeners() {

        // The view held in cancelButton saves the pending duration through
        // ApplyFlashDurationListener and then closes.
        cancelButton.setOnClickListener(new ApplyFlashDurationListener(this));
        // updateIcons ties the first icon to DURATION_5S, the second to DURATION_30S and the third
        // to anything else. Each row's listener must therefore set the matching value, or the
        // check mark and the saved duration will disagree.
        firstRow.setOnClickListener(new SelectFiveSecondsListener(this));
        secondRow.setOnClickListener(new SelectThirtySecondsListener(this));
        thirdRow.setOnClickListener(new SelectUntilAnsweredListener(this));

    }

    private void initViews() {

        firstRow = rootView.findViewById(R.id.screen_first_row);
        firstIcon = rootView.findViewById(R.id.screen_first_icon);
        secondRow = rootView.findViewById(R.id.screen_second_row);
        secondIcon = rootView.findViewById(R.id.screen_second_icon);
        thirdRow = rootView.findViewById(R.id.screen_third_row);
        thirdIcon = rootView.findViewById(R.id.screen_third_icon);
        cancelButton = rootView.findViewById(R.id.cancel_button);

        // Initial selection comes from the stored flash duration, so the saved option shows checked.
        selectedDuration = AppSettings.getInstance().getFlashDuration();
        // For example, a stored DURATION_30S checks only the second icon, and an unknown string
        // falls through to the third, until-answered, row.
        updateIcons(selectedDuration);

    }

    /**
     * Checks exactly one of three icons. Any value other than DURATION_5S or DURATION_30S checks the
     * third, and a null value throws.
     */
    void updateIcons(String duration) {
        if (duration.equals(Constants.DURATION_5S)) {
            firstIcon.setImageResource(R.drawable.ic_check_box);
            secondIcon.setImageResource(R.drawable.ic_check_box_blank);
            thirdIcon.setImageResource(R.drawable.ic_check_box_blank);
        } else if (duration.equals(Constants.DURATION_30S)) {
            firstIcon.setImageResource(R.drawable.ic_check_box_blank);
            secondIcon.setImageResource(R.drawable.ic_check_box);
            thirdIcon.setImageResource(R.drawable.ic_check_box_blank);
        } else {
            firstIcon.setImageResource(R.drawable.ic_check_box_blank);
            secondIcon.setImageResource(R.drawable.ic_check_box_blank);
            thirdIcon.setImageResource(R.drawable.ic_check_box);
        }
    }

    /**
     * The callback can be set before or after the dialog is shown, as long as it is set before the
     * dialog is dismissed.
     */
    public void setCallback(FlashDurationCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Must be requested before the dialog's content is set, which happens after this method
        // returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();

        // Inflated with the window content for layout params but left unattached; the fragment
        // attaches the returned view.
        rootView = inflater.inflate(R.layout.dialog_screen,
                (ViewGroup) window.findViewById(android.R.id.content), false);
        // Alpha 0x80 over black gives a half-transparent scrim, and MATCH_PARENT stretches it
        // across the screen.
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Views must be looked up before listeners are bound to them.
        initViews();
        bindListeners();

        return rootView;

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the base dismissal on every close path, so both the apply button and any
        // other way of closing notify the callback.
        if (callback != null) {
            callback.onDismissed();
        }
    }

}
