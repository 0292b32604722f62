package unnamed;

import static org.junit.Assert.*;

import android.widget.TextView;

import com.speedylink.vpn.free.taballa.R;

import net.ixvera.proxy.baby.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        TextView state = activity.findViewById(R.id.state);
        assertEquals("Not connected", state.getText().toString());
        activity.findViewById(R.id.server).performClick();
        ShadowLooper.idleMainLooper();
    }
}
