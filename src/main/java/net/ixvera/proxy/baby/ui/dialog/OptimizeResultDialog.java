/*
 * Full-screen dialog that renders one BoostItem: an icon with its colour as background, the title,
 * and the percent as text such as "85%". The back button's clicks go to a DialogClickListener
 * built with this dialog and 1.
 */
package net.ixvera.proxy.baby.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.speedylink.vpn.free.taballa.R;

import net.ixvera.proxy.baby.app.AppCfg;
import net.ixvera.proxy.baby.pojo.BoostItem;
import net.ixvera.proxy.baby.ui.dialog.base.BaseDialog;

import unnamed.DialogClickListener;

/**
 * The result of a speed test, network fix or optimize.
 */
public class OptimizeResultDialog extends BaseDialog {
    /**
     * Taken from AppCfg when the dialog is constructed, the same activity the dialog is bound to.
     */
    public final Activity activity = AppCfg.get().getHoldActivity();
    public final BoostItem optimizeInfo;

    public OptimizeResultDialog(BoostItem optimizeInfo) {
        super(AppCfg.get().getHoldActivity());
        this.optimizeInfo = optimizeInfo;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_optimize_result);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ImageView icon = findViewById(R.id.icon);
        icon.setImageResource(optimizeInfo.iconRes);
        // parseColor throws IllegalArgumentException for a colour string it does not recognise, so
        // BoostItem.color must hold a valid one such as "#4CAF50".
        icon.setBackgroundColor(Color.parseColor(optimizeInfo.color));
        ((TextView) findViewById(R.id.title)).setText(optimizeInfo.titleRes);
        ((TextView) findViewById(R.id.msg)).setText(optimizeInfo.percent + "%");
        findViewById(R.id.back).setOnClickListener(new DialogClickListener(this, 1));
    }
}
