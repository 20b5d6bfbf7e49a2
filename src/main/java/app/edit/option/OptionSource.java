package app.edit.option;

import app.editor.control.ControlElement;

import java.util.ArrayList;

/**
 * An ordered list of control choices, with selection read and changed by index.
 */
public interface OptionSource {
    ArrayList<ControlElement> getOptions();

    void select(int index);

    ControlElement getSelected();

    int getSelectedIndex();

    ControlElement get(int index);

    /**
     * Default bodies: the selected option is the one whose isActive is set.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** The first active option, or null. */
        public static ControlElement getSelected(OptionSource source) {
            for (ControlElement option : source.getOptions()) {
                if (option.isActive) {
                    return option;
                }
            }
            return null;
        }

        /** Index of the first active option, or -1. */
        public static int getSelectedIndex(OptionSource source) {
            ArrayList<ControlElement> options = source.getOptions();
            for (int i = 0; i < options.size(); i++) {
                if (options.get(i).isActive) {
                    return i;
                }
            }
            return -1;
        }

        /** Only the option at index is active afterwards. */
        public static void select(OptionSource source, int index) {
            ArrayList<ControlElement> options = source.getOptions();
            for (int i = 0; i < options.size(); i++) {
                options.get(i).isActive = i == index;
            }
        }

        /** The option at index, or null when out of range. */
        public static ControlElement get(OptionSource source, int index) {
            ArrayList<ControlElement> options = source.getOptions();
            return index >= 0 && index < options.size() ? options.get(index) : null;
        }
    }
}
