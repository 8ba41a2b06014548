package com.google.android.normal.aio.view.ChargerView.window;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

/**
 * A page of a window that shows a dialog (made by onCreateDialog) while started; closing the
 * dialog removes the page from its manager.
 */
public class WindowDialogFragment extends WindowFragment implements DialogInterface.OnDismissListener {
    public Dialog dialog;
    /**
     * Set before any dismiss the page causes itself, so onDismiss does not queue a second removal.
     */
    public boolean removing;

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getContext());
    }

    public Dialog getDialog() {
        return dialog;
    }

    @Override
    public void performActivityCreated(Bundle savedInstanceState) {
        super.performActivityCreated(savedInstanceState);
        // Made after super, so onCreateDialog sees the context that isInWindow chooses.
        dialog = onCreateDialog(savedInstanceState);
        if (!(getContext() instanceof Activity) && dialog.getWindow() != null) {
            // Shown over the lock screen from the window's (application) context.
            dialog.getWindow().setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE);
        }
        dialog.setOnDismissListener(this);
    }

    @Override
    public void performStart() {
        super.performStart();
        // The dialog is shown on each start and hidden on each stop. The same object is kept until
        // the view is destroyed.
        dialog.show();
    }

    @Override
    public void performStop() {
        dialog.hide();
        super.performStop();
    }

    @Override
    public void performDestroyView() {
        // Must come before dismiss(), which calls onDismiss. Otherwise the page would queue its
        // own removal while it is being destroyed.
        removing = true;
        dialog.dismiss();
        dialog = null;
        super.performDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Only a dismiss the page did not cause gets past this. Outside a window manager nothing
        // is removed.
        if (!removing && fragmentManager != null) {
            removing = true;
            fragmentManager.beginTransaction().remove(this).commit();
        }
    }
}
