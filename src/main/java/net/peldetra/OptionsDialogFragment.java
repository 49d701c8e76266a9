/*
 * Shows a full-screen dialog with no title, made of option rows, and binds each row to its own
 * click listener. onCreateView inflates the layout, styles the dialog window, then calls
 * bindListeners. Each listener is given this fragment so it can act on it.
 */
package net.peldetra;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.melrinor.flashlight.R;

/**
 * First-run options: each row opens one feature's screen, the last one just closes.
 */
public class OptionsDialogFragment extends DialogFragment {
    /**
     * Set in onCreateView; bindListeners reads it, so binding must come after inflation.
     */
    private View rootView;

    private void bindListeners() {
        rootView.findViewById(R.id.option_notification).setOnClickListener(new NotificationListener(this));
        rootView.findViewById(R.id.option_lock).setOnClickListener(new LockSettingListener(this));
        rootView.findViewById(R.id.option_settings).setOnClickListener(new SettingListener(this));
        rootView.findViewById(R.id.option_call).setOnClickListener(new CallSelectListener(this));
        rootView.findViewById(R.id.option_close).setOnClickListener(new CloseOptionsListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature has to be requested before the dialog's content is shown, so it is
        // the first step.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        // attachToRoot is false because the view is returned and the dialog adds it itself.
        rootView = inflater.inflate(R.layout.dialog_options,
                (ViewGroup) window.findViewById(android.R.id.content), false);
        // Half-transparent black behind the rows, with alpha 0x80, about 50%.
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        // Match-parent in both directions, so the dim covers the whole screen.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        bindListeners();
        return rootView;
    }
}
