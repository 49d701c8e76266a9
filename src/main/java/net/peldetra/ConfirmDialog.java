/*
 * Shows a full-screen yes/no dialog and reports the choice through a ConfirmCallback. onCreateView
 * inflates the layout, then initViews finds the two buttons, and only after that can bindListeners
 * attach CancelListener and ConfirmListener to them. Each listener writes the package-private
 * confirmed flag and then dismisses. onDismiss then hands that flag to the callback set through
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
import android.widget.TextView;

import com.melrinor.flashlight.R;

public class ConfirmDialog extends DialogFragment {

    private TextView negativeButton;
    private TextView positiveButton;

    private View rootView;

    private ConfirmCallback callback;

    /**
     * Package-private so the button listeners can write it. It starts false, so a first dismissal
     * with no button pressed reports false.
     */
    boolean confirmed;

    private void bindListeners() {

        negativeButton.setOnClickListener(new CancelListener(this));
        positiveButton.setOnClickListener(new ConfirmListener(this));

    }

    private void initViews() {

        negativeButton = rootView.findViewById(R.id.negative_button);
        positiveButton = rootView.findViewById(R.id.positive_button);

    }

    public void setCallback(ConfirmCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();

        // With false as the last argument, the content view only supplies layout parameters; the
        // returned root is attached by the DialogFragment itself.
        rootView = inflater.inflate(R.layout.dialog_confirm,
                (ViewGroup) window.findViewById(android.R.id.content), false);
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        initViews();
        bindListeners();

        return rootView;

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The callback is optional; when none was set, the result is dropped.
        if (callback != null) {
            callback.onResult(confirmed);
        }
    }

}
