/*
 * Base for MainActivity's screens. onAttach casts the host context to Delegate, so the host must
 * implement Delegate or attaching throws a ClassCastException; onViewCreated then hands control to
 * the subclass.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * A screen of MainActivity. initView runs once the view exists; the activity is the delegate.
 */
public abstract class BaseFragment extends Fragment {
    public boolean initialized;
    public Delegate delegate;

    public interface Delegate {
        void onViewReady();

        void back();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        delegate = (Delegate) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public abstract void initView();
}
