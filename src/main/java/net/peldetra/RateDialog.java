/*
 * Full-screen dialog asking the user to rate the app, with a close button and a rate button.
 * onCreateView inflates dialog_rate over a translucent black window background. initViews then
 * finds the buttons, and bindListeners wires CloseRateListener and OpenStoreListener to them.
 * openStore is called by the rate listener before it dismisses, and it opens this package's store
 * page.
 */
package net.peldetra;

import android.app.DialogFragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.melrinor.flashlight.R;

public class RateDialog extends DialogFragment {

    private TextView closeButton;
    private TextView rateButton;

    private View rootView;

    private void bindListeners() {

        closeButton.setOnClickListener(new CloseRateListener(this));
        rateButton.setOnClickListener(new OpenStoreListener(this));

    }

    private void initViews() {

        closeButton = rootView.findViewById(R.id.close_button);
        rateButton = rootView.findViewById(R.id.rate_button);

    }

    final void openStore() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AppContext.getContext().getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + AppContext.getContext().getPackageName())));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();

        rootView = inflater.inflate(R.layout.dialog_rate,
                (ViewGroup) window.findViewById(android.R.id.content), false);
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        initViews();
        bindListeners();

        return rootView;

    }
}
