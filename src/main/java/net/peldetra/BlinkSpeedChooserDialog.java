/*
 * Dialog fragment that inflates the blink speed layout and preselects the stored speed. Row
 * listeners then change selectedSpeed and the check icons. The listener bound to cancelButton
 * writes the pending speed. onDismiss then calls the optional BlinkSpeedCallback, which lets the
 * opener refresh. onCreateView must run before any listener can fire, because it fills every view
 * field that updateIcons and the listeners use.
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
 * Full-screen picker for one of three blink speeds. Row taps change only the pending choice,
 * which ApplyBlinkSpeedListener stores.
 */
public class BlinkSpeedChooserDialog extends DialogFragment {

    /**
     * Package-private so the listeners, which each receive this dialog, can read and replace the
     * pending value. It is not stored until the apply listener runs.
     */
    String selectedSpeed;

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
    private BlinkSpeedCallback callback;

    private void bindListeners() {

        // The view held in cancelButton stores the pending speed through ApplyBlinkSpeedListener
        // and then closes.
        cancelButton.setOnClickListener(new ApplyBlinkSpeedListener(this));
        // updateIcons ties the first icon to SPEED_FAST, the second to SPEED_NORMAL and the third
        // to anything else. Each row's listener must therefore set the matching value, or the
        // check mark and the stored speed will disagree.
        firstRow.setOnClickListener(new SelectFastBlinkListener(this));
        secondRow.setOnClickListener(new SelectNormalBlinkListener(this));
        thirdRow.setOnClickListener(new SelectSlowBlinkListener(this));

    }

    private void initViews() {

        firstRow = rootView.findViewById(R.id.mode_first_row);
        firstIcon = rootView.findViewById(R.id.mode_first_icon);
        secondRow = rootView.findViewById(R.id.mode_second_row);
        secondIcon = rootView.findViewById(R.id.mode_second_icon);
        thirdRow = rootView.findViewById(R.id.mode_third_row);
        thirdIcon = rootView.findViewById(R.id.mode_third_icon);
        cancelButton = rootView.findViewById(R.id.cancel_button);

        // Starts from the stored blink speed, so the current setting appears checked on opening.
        selectedSpeed = AppSettings.getInstance().getBlinkSpeed();
        // For example, a stored SPEED_NORMAL checks only the second icon, while an unknown stored
        // string falls through to the third, slow, row.
        updateIcons(selectedSpeed);

    }

    /**
     * Checks exactly one of three icons. Anything other than SPEED_FAST or SPEED_NORMAL checks the
     * third, and a null speed throws.
     */
    void updateIcons(String speed) {
        if (speed.equals(Constants.SPEED_FAST)) {
            firstIcon.setImageResource(R.drawable.ic_check_box);
            secondIcon.setImageResource(R.drawable.ic_check_box_blank);
            thirdIcon.setImageResource(R.drawable.ic_check_box_blank);
        } else if (speed.equals(Constants.SPEED_NORMAL)) {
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
    public void setCallback(BlinkSpeedCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Must be requested before the dialog's content is set, which happens after this method
        // returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();

        // Inflated with the window content for layout params only. The fragment attaches the
        // returned view.
        rootView = inflater.inflate(R.layout.dialog_mode,
                (ViewGroup) window.findViewById(android.R.id.content), false);
        // Alpha 0x80 over black gives a half-transparent scrim; MATCH_PARENT stretches it over the
        // screen.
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
        // Runs after the base dismissal on every close path, so the apply button and any other way
        // of closing both notify the callback.
        if (callback != null) {
            callback.onDismissed();
        }
    }

}
