/*
 * Settings screen. It inflates its layout, and shows a native ad or hides the ad slot according to
 * ad policy. Back, terms and privacy clicks go through its own onClick. It saves the notification
 * switch and shows the app version. Taps on the version label are counted in tapCount through
 * DialogClickListener. The native ad view is destroyed together with the fragment.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.speedylink.vpn.free.taballa.R;
import com.suke.widget.SwitchButton;

import net.ixvera.proxy.baby.common.monetize.ad.template.AdNativeView;
import net.ixvera.proxy.baby.pojo.APPSetting;
import net.ixvera.proxy.baby.ui.dialog.TermsOfServiceDialog;

public class SettingsFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Kept so onDestroy can release it; it stays null if initView never ran.
     */
    public AdNativeView adNativeView;
    /**
     * Set in onCreateView and read by initView, so initView must run after the view is created.
     */
    public View rootView;
    /**
     * DialogClickListener increments it on each tap of the version label.
     */
    public int tapCount = 0;

    @Override
    public final void initView() {
        // The fragment is marked ready and the delegate notified before any views are looked up.
        this.initialized = true;
        this.delegate.onViewReady();
        this.adNativeView = this.rootView.findViewById(R.id.ad_native);
        if (AdPolicy.adsEnabled()) {
            NativeAdLoader.load(APPSetting.getUnits().getAdNativeId(), this.adNativeView, null);
        } else {
            // The ad slot takes no space when ads are off.
            this.adNativeView.setVisibility(View.GONE);
        }
        // Terms and policy each have two views that share one dialog; onClick tells them apart by
        // id.
        this.rootView.findViewById(com.ironsource.sdk.mediation.R.id.back).setOnClickListener(this);
        this.rootView.findViewById(R.id.policy1).setOnClickListener(this);
        this.rootView.findViewById(R.id.policy2).setOnClickListener(this);
        this.rootView.findViewById(R.id.terms1).setOnClickListener(this);
        this.rootView.findViewById(R.id.terms2).setOnClickListener(this);
        SwitchButton switchButton = this.rootView.findViewById(R.id.pause_dialog_switch);
        // The switch defaults to on when the preference has never been written.
        switchButton.setChecked(Prefs.getBoolean("notification", true));
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Each toggle is written at once; there is no separate save step.
                Prefs.putBoolean("notification", isChecked);
            }
        });
        TextView textView = this.rootView.findViewById(R.id.version);
        // version_x is a format string whose single placeholder takes the version name.
        textView.setText(String.format(getString(net.ixvera.proxy.baby.common.R.string.version_x), AppVersion.name()));
        // Type 2 falls to the default branch of DialogClickListener, which treats this fragment as
        // the tap counter.
        textView.setOnClickListener(new DialogClickListener(this, 2));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AdNativeView adNativeView = this.adNativeView;
        if (adNativeView != null) {
            adNativeView.destroy();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.frg_setting, viewGroup, false);
        return this.rootView;
    }

    @Override
    public final void onClick(View view) {
        // The back id comes from the mediation library's R and the others from the app's own R;
        // clicks from any other id are ignored.
        switch (view.getId()) {
            case com.ironsource.sdk.mediation.R.id.back:
                this.delegate.back();
                return;
            case R.id.terms1:
            case R.id.terms2:
                new TermsOfServiceDialog(getContext(), net.ixvera.proxy.baby.common.R.string.terms_of_service).show();
                return;
            case R.id.policy1:
            case R.id.policy2:
                new TermsOfServiceDialog(getContext(), net.ixvera.proxy.baby.common.R.string.privacy_policy).show();
                return;
            default:
                return;
        }
    }
}
