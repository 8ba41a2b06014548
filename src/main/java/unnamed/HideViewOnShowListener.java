package unnamed;

import android.content.DialogInterface;
import android.view.View;

public final class HideViewOnShowListener implements DialogInterface.OnShowListener {

    public final View view;

    /**
     * @param view The view to make {@link View#INVISIBLE} when the dialog is shown.
     */
    public HideViewOnShowListener(View view) {
        this.view = view;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // INVISIBLE keeps the view's layout space, so the surrounding views do not shift.
        view.setVisibility(View.INVISIBLE);
    }
}
