/*
 * Button panel commands added on top of the list and item commands of AdapterView2.
 */
package app.ui.picker;

public interface ButtonPanelView extends AdapterView2 {

    void startSelectActivity();

    void setButtonActive();

    void setButtonInactive();

    void showButtonApply();

    void showButtonAdd();

    void triggerDismissClickListener();
}
