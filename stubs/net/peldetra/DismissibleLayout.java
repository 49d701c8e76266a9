// Stand-in for the snackbar-like panel's swipeable layout.
package net.peldetra;

import android.content.Context;
import android.view.View;

public class DismissibleLayout extends View {
    public DismissibleLayout(Context context) {
        super(context);
    }
}
