/*
 * Each constant carries a distinct int code, one through six, read through the public code field
 * or getCode.
 */
package app.common;

public enum RequestCode {
    SELECT_ACTIVITY(1),
    IMAGE_CAPTURE(2),
    VIDEO_CAPTURE(3),
    PHOTO_ORDER_ACTIVITY(4),
    STORAGE_PERMISSION(5),
    PREMIUM_ACTIVITY(6);

    public final int code;

    RequestCode(int value) {
        code = value;
    }

    public final int getCode() {
        return code;
    }
}
