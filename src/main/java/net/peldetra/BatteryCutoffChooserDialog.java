/*
 * DialogFragment that inflates its own layout in onCreateView, makes its window full screen with a
 * translucent backdrop, loads the stored cut-off, and attaches one listener per row plus one to
 * the bottom button. The row listeners and the bottom listener receive the dialog and act on the
 * package-private selectedCutoff and updateIcons. onDismiss then notifies the callback given to
 * setCallback.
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
 * Full-screen picker for one of four battery cut-offs. A row tap changes only the pending choice,
 * which is saved when the bottom button is pressed.
 */
public class BatteryCutoffChooserDialog extends DialogFragment {

    /**
     * Package-private so listener classes in this package can read and change it; it starts as the
     * stored value loaded in initViews.
     */
    String selectedCutoff;

    private LinearLayout firstRow;
    private ImageView firstIcon;
    private LinearLayout secondRow;
    private ImageView secondIcon;
    private LinearLayout thirdRow;
    private ImageView thirdIcon;
    private LinearLayout fourthRow;
    private ImageView fourthIcon;
    private TextView cancelButton;

    /**
     * The inflated layout; initViews looks every view up in it, so it must be set first.
     */
    private View rootView;

    /**
     * Optional, and null means a dismissal notifies nobody. It is not saved with the fragment, so
     * a dialog the system recreates has no callback until one is set again.
     */
    private BatteryCutoffCallback callback;

    private void bindListeners() {

        // The view held in cancelButton saves the pending cut-off and then closes; it does not
        // discard the choice.
        cancelButton.setOnClickListener(new ApplyBatteryCutoffListener(this));
        firstRow.setOnClickListener(new SelectCutoff30Listener(this));
        secondRow.setOnClickListener(new SelectCutoff20Listener(this));
        thirdRow.setOnClickListener(new SelectCutoff10Listener(this));
        fourthRow.setOnClickListener(new SelectNoCutoffListener(this));

    }

    private void initViews() {

        // All nine lookups must match ids in dialog_style; a missing id leaves its field null, and
        // the later icon or listener call on it throws.
        firstRow = rootView.findViewById(R.id.first_row);
        firstIcon = rootView.findViewById(R.id.first_icon);
        secondRow = rootView.findViewById(R.id.second_row);
        secondIcon = rootView.findViewById(R.id.second_icon);
        thirdRow = rootView.findViewById(R.id.third_row);
        thirdIcon = rootView.findViewById(R.id.third_icon);
        fourthRow = rootView.findViewById(R.id.fourth_row);
        fourthIcon = rootView.findViewById(R.id.fourth_icon);
        cancelButton = rootView.findViewById(R.id.cancel_button);

        // Starts from the stored cut-off, so reopening the dialog shows the current setting
        // checked.
        selectedCutoff = AppSettings.getInstance().getBatteryCutoff();
        updateIcons(selectedCutoff);

    }

    /**
     * Checks exactly one of four icons. Any value other than the first three constants checks the
     * fourth, including an unrecognised one; a null cut-off throws.
     */
    void updateIcons(String cutoff) {
        // Worked example: after a stored CUTOFF_20, only secondIcon shows ic_check_box and the
        // other three show the blank box.
        if (cutoff.equals(Constants.CUTOFF_30)) {
            firstIcon.setImageResource(R.drawable.ic_check_box);
            secondIcon.setImageResource(R.drawable.ic_check_box_blank);
            thirdIcon.setImageResource(R.drawable.ic_check_box_blank);
            fourthIcon.setImageResource(R.drawable.ic_check_box_blank);
        } else if (cutoff.equals(Constants.CUTOFF_20)) {
            firstIcon.setImageResource(R.drawable.ic_check_box_blank);
            secondIcon.setImageResource(R.drawable.ic_check_box);
            thirdIcon.setImageResource(R.drawable.ic_check_box_blank);
            fourthIcon.setImageResource(R.drawable.ic_check_box_blank);
        } else if (cutoff.equals(Constants.CUTOFF_10)) {
            firstIcon.setImageResource(R.drawable.ic_check_box_blank);
            secondIcon.setImageResource(R.drawable.ic_check_box_blank);
            thirdIcon.setImageResource(R.drawable.ic_check_box);
            fourthIcon.setImageResource(R.drawable.ic_check_box_blank);
        } else {
            firstIcon.setImageResource(R.drawable.ic_check_box_blank);
            secondIcon.setImageResource(R.drawable.ic_check_box_blank);
            thirdIcon.setImageResource(R.drawable.ic_check_box_blank);
            fourthIcon.setImageResource(R.drawable.ic_check_box);
        }
    }

    public void setCallback(BatteryCutoffCallback callback) {
        // Replaces any earlier callback, so only one is notified.
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A window feature has to be requested before the dialog's content is set, which happens
        // only after this method returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog exists before onCreateView runs, so its window can be styled and resized
        // here.
        Window window = getDialog().getWindow();

        // The content view supplies layout params but the view is not attached here (false); the
        // fragment attaches the returned view itself.
        rootView = inflater.inflate(R.layout.dialog_style,
                (ViewGroup) window.findViewById(android.R.id.content), false);
        // Alpha 0x80 over black gives a roughly half-transparent scrim behind the rows.
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        // MATCH_PARENT on both axes lets the scrim cover the whole screen instead of the default
        // dialog size.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // initViews must run before bindListeners, because the listeners are set on the fields it
        // fills.
        initViews();
        bindListeners();

        // The returned view becomes the dialog's content.
        return rootView;

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // super runs first, so the callback fires after the fragment has handled the dismissal.
        super.onDismiss(dialog);
        if (callback != null) {
            callback.onDismissed();
        }
    }

}
