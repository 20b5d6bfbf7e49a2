package app.validation;

/**
 * Checks the seconds-per-photo field of a slideshow: a whole number from 1 to 120.
 */
public final class DurationValidator {
    public boolean isValid(String text) {
        try {
            int seconds = Integer.parseInt(text);
            return seconds >= 1 && seconds <= 120;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
