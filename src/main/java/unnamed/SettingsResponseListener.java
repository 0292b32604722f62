/*
 * Receives the body of the remote settings request, or its failure, and logs any problem. Either
 * way it posts exactly one UINotifyEvent of type 4, which carries true only when apply returned
 * without throwing.
 */
package unnamed;

import net.ixvera.proxy.baby.pojo.APPSetting;

import org.greenrobot.eventbus.EventBus;

/**
 * Applies the remote settings and tells the screens with UINotifyEvent 4 whether that worked. A
 * malformed answer leaves the settings as they were.
 */
public final class SettingsResponseListener implements NetRequest.Listener<String> {

    @Override
    public void onResponse(String body) {
        boolean success;
        try {
            APPSetting.get().apply(body);
            success = true;
        } catch (Exception e) {
            AppLogger.instance.log(e);
            success = false;
        }
        // The post comes after the try block, so subscribers hear back even when the body could
        // not be applied.
        EventBus.getDefault().post(new UINotifyEvent(4, success));
    }

    @Override
    public void onFailure(Exception error) {
        AppLogger.instance.log(error);
        EventBus.getDefault().post(new UINotifyEvent(4, false));
    }
}
