/*
 * Thread-safe through LazyValue's synchronized get, so concurrent first calls still build one
 * PrivateDatabase, which every later get returns.
 */
package unnamed;

import com.ssr.browser.github.database.PrivateDatabase;

import net.ixvera.proxy.baby.app.AppCfg;

/**
 * Opens the app's database on the application context the first time it is asked for.
 */
public final class DatabaseHolder extends LazyValue<PrivateDatabase> {
    @Override
    protected PrivateDatabase create() {
        return new PrivateDatabase(AppCfg.get().context);
    }
}
