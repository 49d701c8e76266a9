/*
 * Full-screen dialog with an OK button that only closes it and a settings button that enables
 * shake and opens SettingActivity. onCreateView drops the title, inflates dialog_message without
 * attaching it, paints a translucent black window background and stretches the window over the
 * screen. initViews has to run before bindListeners, because the listeners are set on the views it
 * finds.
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
import android.widget.TextView;

import com.melrinor.flashlight.R;

public class MessageDialog extends DialogFragment {

    private TextView okButton;
    private TextView settingsButton;

    private View rootView;

    private void bindListeners() {

        okButton.setOnClickListener(new CloseMessageListener(this));
        settingsButton.setOnClickListener(new EnableSettingListener(this));

    }

    private void initViews() {

        okButton = rootView.findViewById(R.id.ok_button);
        settingsButton = rootView.findViewById(R.id.settings_button);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();

        // The false flag uses the content view only for layout parameters; the DialogFragment
        // attaches the returned root itself.
        rootView = inflater.inflate(R.layout.dialog_message,
                (ViewGroup) window.findViewById(android.R.id.content), false);
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        initViews();
        bindListeners();

        return rootView;

    }

}
