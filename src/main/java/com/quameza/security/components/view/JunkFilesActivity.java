package com.quameza.security.components.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ant.security.cleaner.junk.R;
import com.quameza.security.manager.junk.type.BaseJunkInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.JunkCleanRunnable;
import unnamed.JunkListAdapter;
import unnamed.JunkScanRunnable;
import unnamed.Logger;
import unnamed.NavigationClickListener;
import unnamed.PrefUtils;

/**
 * Junk files: scans on a worker thread, lists the junk by type with sizes and the total, cleans the
 * checked entries and shows what was freed. Extra "from" names the opener.
 */
public class JunkFilesActivity extends BaseActivity implements Handler.Callback, View.OnClickListener {
    public static final int MSG_SCAN_DONE = 1;
    public static final int MSG_CLEAN_DONE = 2;

    public TextView totalText;
    public TextView cleanButton;
    public ListView listView;
    public JunkListAdapter adapter;
    public final List<BaseJunkInfo> items = new ArrayList<>();
    /**
     * Bound to the main looper, so results from the worker threads update views on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_junk_files);
        Logger.log(TAG, "from: " + getIntent().getStringExtra("from"));
        // The phone-optimizer push counts the hours since the user last opened this screen.
        PrefUtils.putLong(this, "pre_key_optimizer_last_time", System.currentTimeMillis());
        Toolbar toolbar = findViewById(R.id.id_toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_back);
        toolbar.setTitle(R.string.junk_title);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));

        totalText = findViewById(R.id.junk_total_text);
        cleanButton = findViewById(R.id.junk_clean_button);
        listView = findViewById(R.id.junk_list_view);
        adapter = new JunkListAdapter(this, items);
        listView.setAdapter(adapter);
        cleanButton.setOnClickListener(this);
        // Stays disabled until a scan finds something.
        cleanButton.setEnabled(false);

        new Thread(new JunkScanRunnable(this)).start();
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == MSG_SCAN_DONE) {
            // Replaces the list instead of appending to it.
            items.clear();
            items.addAll((List<BaseJunkInfo>) msg.obj);
            adapter.notifyDataSetChanged();
            long total = 0;
            for (BaseJunkInfo item : items) {
                // Negative sizes count as 0, so they cannot lower the total.
                total += Math.max(0, item.getSize());
            }
            totalText.setText(getString(R.string.junk_found, Formatter.formatFileSize(this, total)));
            cleanButton.setEnabled(!items.isEmpty());
        } else if (msg.what == MSG_CLEAN_DONE) {
            // Removes exactly the entries handed to the clean task; removeAll matches them with
            // equals.
            items.removeAll((List<BaseJunkInfo>) msg.obj);
            adapter.notifyDataSetChanged();
            // "freed" comes from the message data; Bundle.getLong gives 0 when it is missing.
            totalText.setText(getString(R.string.junk_freed, Formatter.formatFileSize(this, msg.getData().getLong("freed"))));
            cleanButton.setEnabled(!items.isEmpty());
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // The checked entries are copied on the UI thread, so the clean thread gets its own list.
        List<BaseJunkInfo> checked = new ArrayList<>();
        for (BaseJunkInfo item : items) {
            if (item.isChecked()) {
                checked.add(item);
            }
        }
        // With nothing checked the button stays enabled and no clean starts.
        if (checked.isEmpty()) {
            return;
        }
        // Blocks a second clean; MSG_CLEAN_DONE enables the button again if any items are left.
        cleanButton.setEnabled(false);
        new Thread(new JunkCleanRunnable(this, checked)).start();
    }
}
