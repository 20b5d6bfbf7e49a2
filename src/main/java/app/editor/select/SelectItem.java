/*
 * Contract for a parcelable item that carries a mutable selected flag.
 */
package app.editor.select;

import android.os.Parcelable;

public interface SelectItem extends Parcelable {

    boolean isSelected();

    void setSelected(boolean t);
}
