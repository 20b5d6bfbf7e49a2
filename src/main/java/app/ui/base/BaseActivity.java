package app.ui.base;

import com.arellomobile.mvp.MvpAppCompatActivity;

public abstract class BaseActivity extends MvpAppCompatActivity implements BaseView {

    /**
     * Simulate a back press event, will always return `true`, meaning it has handled the event.
     */
    @Override
    public boolean s0() {
        // Runs the normal back handling; the true below is returned regardless.
        onBackPressed();

        return true;
    }
}
