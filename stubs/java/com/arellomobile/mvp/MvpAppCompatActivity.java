// Stand-in for com.arellomobile.mvp.MvpAppCompatActivity (Moxy): an AppCompatActivity that
// drives an MvpDelegate through its lifecycle.
// s0() = onSupportNavigateUp().
package com.arellomobile.mvp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MvpAppCompatActivity extends AppCompatActivity {
    private MvpDelegate<? extends MvpAppCompatActivity> mvpDelegate;
    private boolean stateSaved;

    public MvpDelegate<? extends MvpAppCompatActivity> getMvpDelegate() {
        if (mvpDelegate == null) mvpDelegate = new MvpDelegate<>(this);
        return mvpDelegate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMvpDelegate().onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        stateSaved = false;
        getMvpDelegate().onAttach();
    }

    @Override
    protected void onResume() {
        super.onResume();
        stateSaved = false;
        getMvpDelegate().onAttach();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        stateSaved = true;
        getMvpDelegate().onSaveInstanceState(outState);
        getMvpDelegate().onDetach();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getMvpDelegate().onDetach();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getMvpDelegate().onDetach();
        getMvpDelegate().onDestroyView();
        // Presenters outlive the activity only when it may come back with its saved state.
        if (isFinishing() || (!isChangingConfigurations() && !stateSaved)) {
            // Presenters are also destroyed when the activity goes away without finishing, saving
            // state or changing configuration; Moxy's own activity destroys them only when
            // isFinishing() is true.
            getMvpDelegate().onDestroy();
        }
    }

    @Override
    public boolean onSupportNavigateUp() { return s0(); }

    /** onSupportNavigateUp(). */
    public boolean s0() { return super.onSupportNavigateUp(); }
}
