/*
 * Constants whose names serve as Intent extra keys; IntentFlowReader looks up PREMIUM_FLOW_TYPE by
 * its name().
 */
package app.common;

public enum ExtraKey {
    REQUEST_FROM_SOME_SCREEN,
    SELECT_ITEM_TYPE,
    SELECT_ITEM_EXCEPTIONS,
    SELECT_PHOTO_LIST,
    VIDEO_ITEM_LIST,
    VIDEO_PATH,
    SCREEN_AFTER_SKIP,
    SCREEN_ON_BACK,
    SCREEN_AFTER_LOAD,
    HAS_SALE,
    PUSH_NUMBER,
    PREMIUM_FLOW_TYPE,
    IS_SUCCESSFUL_ACTION
}
