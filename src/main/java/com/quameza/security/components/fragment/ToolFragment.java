/*
 * Shows the tools tab. The view is bound in onCreateView, which also starts an ad load at once.
 * After the activity is created, the toolbar is padded by the status bar height and the list of
 * apps is loaded. A cached JSON response stored under the API URL key is shown first when present,
 * then a network request is sent with a ToolRequestCallback holding the fragment. Before display,
 * every entry whose package is already installed is dropped. Four tool cards send clicks to a
 * shortcut request or to the notification, CPU and battery screens.
 */
package com.quameza.security.components.fragment;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ant.security.cleaner.junk.R;
import com.quameza.security.bean.ToolsItemInfo;
import com.quameza.security.components.adapter.ToolListAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AdLoader;
import unnamed.PrefUtils;
import unnamed.MemoryUtils;
import unnamed.HttpManager;
import unnamed.ShortcutUtils;
import unnamed.ToolListTypeToken;
import unnamed.ToolRequestCallback;
import unnamed.ToolAdLoadListener;
import unnamed.AppContext;
import unnamed.ActivityUtils;

public class ToolFragment extends BaseFragment {
    /**
     * Bound in onCreateView and released in onDestroyView.
     */
    public Unbinder unbinder;
    public RelativeLayout toolbarView;
    /**
     * Declared as ViewGroup; loadAd picks the ad size from this view's runtime class.
     */
    public ViewGroup mAdView;
    public RecyclerView mRvTools;

    // Lets the request callbacks hand a loaded list back to the fragment.
    public static void deliverTools(ToolFragment fragment, List list) {
        // showTools uses mRvTools, so the fragment's view must still be bound when this is called.
        fragment.showTools(list);
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    public int getStatusBarHeight(Context context) {
        // Stays 0 when the platform has no status_bar_height dimension.
        int result = 0;
        //获取状态栏高度的资源id
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is not found.
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public final void fetchToolList() {
        // The full URL is the base API address plus the endpoint, and it also serves as the
        // preferences key for the cached response.
        String toolApi = getString(R.string.api_url) + getString(R.string.ep_ad_app_list);

        String cacheContent = PrefUtils.getString(AppContext.get(), toolApi);

        // With no cache, nothing is shown until the request below returns.
        if (!TextUtils.isEmpty(cacheContent)) {
            // The type token supplies the generic List<ToolsItemInfo> type that Gson needs to
            // build typed elements.
            List<ToolsItemInfo> list = new Gson().fromJson(cacheContent, new ToolListTypeToken(this).getType());
            showTools(list);
        }

        Map<String, Object> params = new HashMap<>();
        // The request sends this app's package name, its version code and a type of 0.
        params.put("package", getActivity().getPackageName());
        params.put("version_code", MemoryUtils.getVersionCode(getContext()));
        params.put("type", 0);
        HttpManager.getInstance().request(toolApi, params, new ToolRequestCallback(this));
    }

    public void applyStatusBarPadding(View paddedView) {
        // Below KitKat the toolbar padding is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // setPadding replaces all four sides, so any left, right or bottom padding from the
            // layout becomes 0.
            paddedView.setPadding(0, getStatusBarHeight(getActivity()), 0, 0);
        }
    }

    public final void showTools(List<ToolsItemInfo> list) {
        // Installed apps are removed before the adapter sees the list.
        List<ToolsItemInfo> newList = filterInstalledTools(list);
        // Each call builds a new layout manager and adapter, so a later network result fully
        // replaces a list shown from cache.
        mRvTools.setLayoutManager(new LinearLayoutManager(getContext()));
        ToolListAdapter adapter = new ToolListAdapter(getActivity(), newList);
        mRvTools.setAdapter(adapter);
        mRvTools.setNestedScrollingEnabled(false);
        mRvTools.setHasFixedSize(true);
        mRvTools.setFocusable(false);
    }

    /**
     * Builds a map keyed by package name, then removes every key that is installed on the device.
     * Duplicate package names keep only the last entry. The result follows HashMap iteration
     * order, not input order. Example: input [a, b, a2 with package a] with b installed gives map
     * {a: a2}, so the result is [a2].
     */
    public final List<ToolsItemInfo> filterInstalledTools(List<ToolsItemInfo> tools) {
        List<String> packages = new ArrayList<>();
        Map<String, ToolsItemInfo> packagesMap = new HashMap<>();
        // tools must be non-null; an empty list yields an empty result.
        for (ToolsItemInfo tool : tools) {
            packages.add(tool.getPackageName());
            packagesMap.put(tool.getPackageName(), tool);
        }

        PackageManager packageManager = getContext().getPackageManager();
        // Flags 0 request basic package info only.
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String pkg = packageInfos.get(i).packageName;
                if (pkg != null) {
                    // contains is a linear scan of the tool list for each installed package.
                    if (packages.contains(pkg)) {
                        packagesMap.remove(pkg);
                    }
                }
            }
        }
        // The values are copied into a new list, so the map itself is not handed out.
        return new ArrayList<ToolsItemInfo>(packagesMap.values());
    }

    public final void applyToolbarPadding() {
        applyStatusBarPadding(toolbarView);
    }

    public final void loadAd() {
        // The default size is 320x100; if the bound ad container is a RelativeLayout, the size
        // becomes 300x250.
        int width = 320;
        int height = 100;
        if (mAdView instanceof RelativeLayout) {
            width = 300;
            height = 250;
        }
        AdLoader.loadAd(getActivity(), "30002", width,
                height, mAdView, R.layout.mega_tools_ad_layout, new ToolAdLoadListener(this));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Padding is applied before the list loads; both need the bound views from onCreateView.
        applyToolbarPadding();
        fetchToolList();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tool_card_item_one_boost_view:
                ShortcutUtils.addShortcut(getActivity(), "app boost shout cut");
                break;
            case R.id.tool_card_item_notify_view:
                ActivityUtils.openNotificationCleaner(getActivity());
                break;
            case R.id.tool_card_item_cpu_view:
                ActivityUtils.openCpuCooler(getActivity());
                break;
            case R.id.tool_card_item_battery_view:
                ActivityUtils.openBattery(getActivity());
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null root, the layout parameters of the layout's root element are not applied.
        View view = inflater.inflate(R.layout.fragment_layout_tools, null);
        unbinder = ButterKnife.bind(this, view);
        // Runs right after binding because loadAd reads mAdView.
        loadAd();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding throws if it is released twice.
        unbinder.unbind();
    }
}
