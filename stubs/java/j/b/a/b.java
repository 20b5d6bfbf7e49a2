// Stand-in for com.arellomobile.mvp.MvpAppCompatActivity (Moxy), under its obfuscated name:
// an AppCompatActivity that drives an MvpDelegate (j.b.a.c) through its lifecycle.
// s0() = onSupportNavigateUp().
package j.b.a;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class b extends AppCompatActivity {
    private c<? extends b> mvpDelegate;
    private boolean stateSaved;

    public c<? extends b> getMvpDelegate() {
        if (mvpDelegate == null) mvpDelegate = new c<>(this);
        return mvpDelegate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMvpDelegate().a(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        stateSaved = false;
        getMvpDelegate().a();
    }

    @Override
    protected void onResume() {
        super.onResume();
        stateSaved = false;
        getMvpDelegate().a();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        stateSaved = true;
        getMvpDelegate().b(outState);
        getMvpDelegate().d();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getMvpDelegate().d();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getMvpDelegate().d();
        getMvpDelegate().c();
        // Presenters outlive the activity only when it may come back with its saved state.
        if (isFinishing() || (!isChangingConfigurations() && !stateSaved)) {
            getMvpDelegate().b();
        }
    }

    @Override
    public boolean onSupportNavigateUp() { return s0(); }

    /** onSupportNavigateUp(). */
    public boolean s0() { return super.onSupportNavigateUp(); }
}
