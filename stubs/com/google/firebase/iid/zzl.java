/*
 * Stand-in for firebase-iid's MessengerCompat: a messenger around a binder.
 */
package com.google.firebase.iid;

import android.os.IBinder;

public class zzl {

    public final IBinder binder;

    public zzl(IBinder binder) {
        this.binder = binder;
    }
}
