package com.quameza.security.components.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ant.security.cleaner.junk.R;
import com.quameza.security.components.widget.CustomCardIconView;
import com.quameza.security.components.widget.CustomDeviceView;
import com.quameza.security.components.widget.CustomHomeIconView;

import unnamed.ActivityUtils;
import unnamed.DialogActionHelper;
import unnamed.HomeResourceTables;
import unnamed.MemoryUtils;

/**
 * The Home tab: memory in use (its button boosts), a status line that turns red when memory runs
 * high, and the cards that open junk clean, virus scan, boost, CPU cooler, battery saver and the
 * notification cleaner.
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener, CustomDeviceView.ClickListener {
    /** HomeResourceTables ids of the boost status line and of the six cards. */
    public static final int STATUS_BOOST = 1003;
    /**
     * CARD_FUNCS, CARD_VIEWS and CARD_TEXTS are parallel: entry i of each belongs to the same
     * card. They must keep the same length and order.
     */
    public static final int[] CARD_FUNCS = {2001, 2002, 2003, 2004, 2005, 2006};
    public static final int[] CARD_VIEWS = {R.id.home_card_junk, R.id.home_card_virus, R.id.home_card_boost,
            R.id.home_card_cpu, R.id.home_card_battery, R.id.home_card_notification};
    public static final int[] CARD_TEXTS = {R.string.home_card_junk, R.string.home_card_virus, R.string.home_card_boost,
            R.string.home_card_cpu, R.string.home_card_battery, R.string.home_card_notification};

    public CustomDeviceView deviceView;
    public CustomHomeIconView statusIconView;
    public TextView statusTextView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_layout_home, container, false);
        deviceView = view.findViewById(R.id.home_device_view);
        statusIconView = view.findViewById(R.id.home_status_icon);
        statusTextView = view.findViewById(R.id.home_status_text);
        deviceView.setDeviceClickListener(this);
        // Every id in CARD_VIEWS must exist in fragment_layout_home, or the card lookup returns
        // null.
        for (int i = 0; i < CARD_FUNCS.length; i++) {
            CustomCardIconView card = view.findViewById(CARD_VIEWS[i]);
            card.setView(CARD_FUNCS[i], 2, getString(CARD_TEXTS[i]));
            card.setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on each return to the tab, so memory freed on another screen shows at once.
        updateMemory();
    }

    /** Memory above the device view's threshold marks the status line as danger. */
    public final void updateMemory() {
        long total = MemoryUtils.getTotalMemory(getContext());
        long used = MemoryUtils.getUsedMemory(getContext());
        int percent = MemoryUtils.getPercent(used, total);
        deviceView.setView(percent, percent + "%", getString(R.string.home_device_used,
                Formatter.formatShortFileSize(getContext(), used), Formatter.formatShortFileSize(getContext(), total)), false);
        // Only a percent strictly above the threshold counts as danger (1). The level indexes both
        // the icon state and the STATUS_BOOST title ids.
        int level = percent > deviceView.threshold ? 1 : 0;
        statusIconView.setView(STATUS_BOOST, level, null);
        // The title array for STATUS_BOOST needs at least two entries, one for each level.
        statusTextView.setText(HomeResourceTables.getTitleTextIdsFor(STATUS_BOOST)[level]);
    }

    @Override
    public void onDeviceClick() {
        // Same action as the boost card.
        DialogActionHelper.runBoost(getActivity());
    }

    @Override
    public void onClick(View view) {
        // Handles only the cards; the device view reports through onDeviceClick. Any other id is
        // ignored.
        switch (view.getId()) {
            case R.id.home_card_junk:
                DialogActionHelper.runClean(getActivity());
                break;
            case R.id.home_card_virus:
                DialogActionHelper.runAntivirus(getActivity());
                break;
            case R.id.home_card_boost:
                DialogActionHelper.runBoost(getActivity());
                break;
            case R.id.home_card_cpu:
                ActivityUtils.openCpuCooler(getActivity());
                break;
            case R.id.home_card_battery:
                ActivityUtils.openBattery(getActivity());
                break;
            case R.id.home_card_notification:
                ActivityUtils.openNotificationCleaner(getActivity());
                break;
        }
    }
}
