package com.quameza.security.components.view;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's screens: an AppCompat activity that carries its own log tag.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Simple name of the runtime subclass, so each screen logs under its own name.
     */
    public String TAG = getClass().getSimpleName();
}
