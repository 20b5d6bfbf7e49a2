// Stand-in for com.arellomobile.mvp.MvpView (Moxy): the marker of views.
package com.arellomobile.mvp;

public interface MvpView {
}
