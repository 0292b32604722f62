/*
 * Server helpers: one starts the settings fetch by subscribing to an Rx Observable, and the other
 * decodes a flag image from the app's assets into an ImageView.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import io.reactivex.Observable;

import java.io.IOException;
import java.io.InputStream;

public final class ServerHelper {

    /**
     * Applies the bundled settings, then asks for the remote ones (answered by UINotifyEvent 4).
     */
    public static void fetchServers() {
        Observable.create(new MultiTypeFactory(0)).subscribe();
    }

    /**
     * Shows a flag from assets/flags.
     */
    public static void loadFlag(String name, ImageView view) {
        try (InputStream in = view.getContext().getAssets().open("flags/" + name)) {
            view.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            // A missing or unreadable flag file is only logged, and the view keeps whatever image
            // it had.
            AppLogger.instance.log(e);
        }
    }
}
