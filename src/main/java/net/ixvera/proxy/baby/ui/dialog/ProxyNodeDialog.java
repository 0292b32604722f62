/*
 * Shows a full-window server list dialog on the held activity. show() registers the dialog on the
 * EventBus, wires the back button, fills the list from the shared ServerListStore and requests
 * ads. dismiss() unregisters it and destroys the native ad view. When the store has no servers, a
 * fetch is started through ServerHelper, and an EventBus event of type 4 with a true payload later
 * reloads the adapter from the store.
 */
package net.ixvera.proxy.baby.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.speedylink.vpn.free.taballa.R;

import java.util.ArrayList;

import net.ixvera.proxy.baby.app.AppCfg;
import net.ixvera.proxy.baby.common.monetize.ad.template.AdNativeView;
import net.ixvera.proxy.baby.pojo.APPSetting;
import net.ixvera.proxy.baby.ui.dialog.base.BaseDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdConfig;
import unnamed.AdHelper;
import unnamed.Analytics;
import unnamed.BackClickListener;
import unnamed.CheckerClickListener;
import unnamed.NativeAdLoader;
import unnamed.NodeCheckListener;
import unnamed.Prefs;
import unnamed.PresetNodes;
import unnamed.ProxyNodeAdapter;
import unnamed.ServerHelper;
import unnamed.ServerListStore;
import unnamed.UINotifyEvent;

public class ProxyNodeDialog extends BaseDialog {

    public static final int DEFAULT_MODE = 0;

    public final PresetNodes presetNodes;
    public ProxyNodeAdapter adapter;
    public ImageView checker;
    public AdNativeView adNativeView;

    public ProxyNodeDialog(PresetNodes presetNodes) {
        super(AppCfg.get().getHoldActivity());
        this.presetNodes = presetNodes;
    }

    /**
     * Runs from show() after super.show(), so the layout from onCreate exists. The adapter gets
     * the store's current list even when it is null or empty. The first entry is checked only when
     * at least one server exists.
     */
    public final void initList() {
        RecyclerView profileList = findViewById(R.id.profile_list);
        profileList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ProxyNodeAdapter();
        profileList.setAdapter(adapter);
        profileList.scheduleLayoutAnimation();
        // The store is created lazily here and in onUINotifyEvent, so both paths read the same
        // shared instance.
        if (ServerListStore.instance == null) {
            ServerListStore.instance = new ServerListStore();
        }
        ArrayList presetList = ServerListStore.instance.servers;
        if (presetList == null || presetList.isEmpty()) {
            ServerHelper.fetchServers();
        }
        adapter.setItems(presetList);
        adapter.refresh();
        // Views inside an item that report child clicks
        int[] childClickIds = {R.id.parent_container, R.id.checker_child};
        for (int childClickId : childClickIds) {
            adapter.childClickViewIds.add(childClickId);
        }
        if (presetList != null && presetList.size() > 0) {
            adapter.setChecked(0, true, true, null);
        }
        adapter.nodeCheckListener = new NodeCheckListener() {};
        checker = findViewById(R.id.checker);
        checker.setOnClickListener(new CheckerClickListener(this, 0));
        // The checker icon mirrors the saved "smart:clicked" flag; when it is unset, the default
        // is false and the icon is unselected.
        if (Prefs.getBoolean("smart:clicked", false)) {
            checker.setImageResource(R.drawable.ic_checkbox_selected);
        } else {
            checker.setImageResource(R.drawable.ic_checkbox_default);
        }
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Unregistering stops further server-list events from reaching this dialog's adapter. The
        // native ad view is only found in show(), hence the null check.
        EventBus.getDefault().unregister(this);
        if (adNativeView != null) {
            adNativeView.destroy();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_proxy_node);
        // The dialog fills the window.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUINotifyEvent(UINotifyEvent event) {
        switch (event.type) {
            case 4: {
                // The payload is unboxed to boolean, so a type-4 event must carry a non-null
                // Boolean. A false result leaves the current list in place.
                boolean success = (boolean) event.data;
                if (success) {
                    if (ServerListStore.instance == null) {
                        ServerListStore.instance = new ServerListStore();
                    }
                    adapter.setItems(ServerListStore.instance.servers);
                }
            }
            break;
        }
    }

    @Override
    public final void show() {
        // super.show() comes first because it creates the dialog and runs onCreate, so the layout
        // is set before any view is looked up. An exception in any later step is only printed,
        // leaving the dialog partly set up.
        super.show();
        try {
            EventBus.getDefault().register(this);
            Analytics.INSTANCE.logEvent("f_server_page");
            View ivBack = findViewById(com.ironsource.sdk.mediation.R.id.back);
            ivBack.setOnClickListener(new BackClickListener(this, 2));
            initList();
            adNativeView = findViewById(R.id.ad_native);
            // The native ad is requested only when native ads are enabled; otherwise its view is
            // set to GONE and takes no space.
            if (AdConfig.isNativeAdEnabled()) {
                NativeAdLoader.load(APPSetting.getUnits().getAdNativeId(), adNativeView, null);
            } else {
                adNativeView.setVisibility(View.GONE);
            }
            // A further ad request is made only when none is loaded yet.
            if(!AdHelper.isLoaded()) {
                AdHelper.load("ca-app-pub-0000000000000000/0000000000");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
