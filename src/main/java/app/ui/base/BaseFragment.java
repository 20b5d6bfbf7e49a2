package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.arellomobile.mvp.MvpDelegate;

/**
 * Base fragment that inflates its layout and forwards its lifecycle to the lifecycle helper.
 */
public abstract class BaseFragment extends h.k.a.e_2 implements BaseView {

    /**
     * Set when state is saved and cleared by I0 or J0; lets D0 skip the helper's teardown once.
     */
    public boolean isRestoring;
    /**
     * Created lazily; go through getLifecycleHelper, since this field stays null until then.
     */
    public MvpDelegate<? extends BaseFragment> lifecycleHelper;

    public MvpDelegate getLifecycleHelper() {
        if (lifecycleHelper == null) {
            lifecycleHelper = new MvpDelegate<>(this);
        }
        return lifecycleHelper;
    }

    /*
    ****************************************************************************
    ********************************   ABSTRACT    *************************************
    ****************************************************************************
    */
    public abstract int getLayoutId();

    public abstract void setupViews();

    /*
    ****************************************************************************
    ******************************      OVERRIDE         **********************************
    ****************************************************************************
    */
    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        getLifecycleHelper().onCreate(savedInstanceState);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewGroup = inflater.inflate(getLayoutId(), container, false);

        // -1 is MATCH_PARENT, so width and height both fill the container.
        viewGroup.setLayoutParams(new ViewGroup.LayoutParams(-1, ViewGroup.LayoutParams.MATCH_PARENT));

        return viewGroup;
    }

    @Override
    public void F0() {
        K = true;

        getLifecycleHelper().onDetach();
        getLifecycleHelper().onDestroyView();
        setupViews();
    }

    @Override
    public void I0() {
        K = true;

        isRestoring = false;

        getLifecycleHelper().onAttach();
    }

    @Override
    public void J0() {
        K = true;

        isRestoring = false;

        getLifecycleHelper().onAttach();
    }

    @Override
    public void K0() {
        K = true;

        getLifecycleHelper().onDetach();
    }

    @Override
    public void D0() {
        super.D0();

        // When the activity is finishing, the teardown below always runs.
        if (!j0().isFinishing()) {
            if (isRestoring) {
                isRestoring = false;

                // Destroyed right after saving state: the flag is consumed and teardown is skipped
                // this one time.
                return;
            }

            // Check whether any parent fragment is being removed.
            boolean isAlone = false;
            h.k.a.e_2 current = A;

            // Walks up the A chain until an ancestor reports B0() or the root is passed.
            while (!isAlone && current != null) {
                isAlone = current.B0();

                current = current.A;
            }

            // Teardown runs only if this fragment or some ancestor reports B0().
            if (!B0() && !isAlone) {
                return;
            }
        }

        getLifecycleHelper().onDestroy();
    }

    @Override
    public void d(Bundle outState) {
        // Set first, so the next D0 without an I0 or J0 in between skips teardown.
        isRestoring = true;

        getLifecycleHelper().onSaveInstanceState(outState);
        getLifecycleHelper().onDetach();
    }
}
