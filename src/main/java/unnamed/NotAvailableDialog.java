package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.speedylink.vpn.free.taballa.R;

/**
 * Its only action is the exit button; nothing here handles cancelling.
 */
public final class NotAvailableDialog extends BaseDialog2 {
    public NotAvailableDialog(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        setContentLayout(R.layout.dialog_not_available);
        create();
    }

    @Override
    public final void initViews() {
        findView(R.id.exit).setOnClickListener(new ExitClickListener());
    }
}
