package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.arellomobile.mvp.MvpDelegate;

import androidx.fragment.app.Fragment;

/**
 * Base fragment that inflates its layout and forwards its lifecycle to the lifecycle helper.
 */
public abstract class BaseFragment extends Fragment implements BaseView {

    /**
     * Set on save, cleared by onStart or onResume; lets onDestroy skip the helper's teardown once.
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycleHelper().onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewGroup = inflater.inflate(getLayoutId(), container, false);

        // -1 is MATCH_PARENT, so width and height both fill the container.
        viewGroup.setLayoutParams(new ViewGroup.LayoutParams(-1, ViewGroup.LayoutParams.MATCH_PARENT));

        return viewGroup;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        getLifecycleHelper().onDetach();
        getLifecycleHelper().onDestroyView();
        setupViews();
    }

    @Override
    public void onResume() {
        super.onResume();

        isRestoring = false;

        getLifecycleHelper().onAttach();
    }

    @Override
    public void onStart() {
        super.onStart();

        isRestoring = false;

        getLifecycleHelper().onAttach();
    }

    @Override
    public void onStop() {
        super.onStop();

        getLifecycleHelper().onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // When the activity is finishing, the teardown below always runs.
        if (!getActivity().isFinishing()) {
            if (isRestoring) {
                isRestoring = false;

                // Destroyed right after saving state: the flag is consumed and teardown is skipped
                // this one time.
                return;
            }

            // Check whether any parent fragment is being removed.
            boolean isAlone = false;
            Fragment current = getParentFragment();

            // Walks up the parents until one reports isRemoving() or the root is passed.
            while (!isAlone && current != null) {
                isAlone = current.isRemoving();

                current = current.getParentFragment();
            }

            // Teardown runs only if this fragment or some ancestor reports isRemoving().
            if (!isRemoving() && !isAlone) {
                return;
            }
        }

        getLifecycleHelper().onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Set first, so the next onDestroy without an onStart or onResume between skips teardown.
        isRestoring = true;

        getLifecycleHelper().onSaveInstanceState(outState);
        getLifecycleHelper().onDetach();
    }
}
