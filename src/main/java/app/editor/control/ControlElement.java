/*
 * Holds what one editing control needs to draw and track itself: its kind, a non-null title,
 * optional gray and white icon resource ids, optional icon text, and three flags. The
 * nine-argument constructor takes a bit mask that picks which arguments to replace with defaults,
 * and the no-argument constructor uses it to start every field at its default. equals, hashCode
 * and toString all walk the same eight fields in the same order, so two elements are equal only
 * when every field matches.
 */
package app.editor.control;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 操作控制元素
 *
 * @param type 类型
 * @param grayIconRes Gray置灰显示
 * @param whiteIconRes 白色显示
 * @param isActive 是否已被激活
 */
public final class ControlElement {

    /**
     * Kinds of operation a control element can stand for; type may also be null.
     */
    public enum ControlType {
        ROTATE,
        CUT,
        FADE_IN_OUT,
        SILENCE,
        SPEED,
        REVERSE,
        CONCAT
        ;
    }

    public ControlType type;
    @NotNull
    public String title = "";
    @Nullable
    public Integer grayIconRes;
    @Nullable
    public Integer whiteIconRes;
    @Nullable
    public String iconText;
    public boolean isIconSmallTextSize;
    public boolean isActive;
    public boolean isNormalColorWhite;

    /**
     * 255 is 0xFF, which sets all eight mask bits, so every argument passed here, including the
     * null title, is replaced by its default and title ends up as "".
     */
    public ControlElement() {
        this(null, null, null, null, null, false,
                false, false, 255);
    }

    // defaultsMask 中每一位为 1 时，对应位置的参数改用默认值
    public ControlElement(ControlType type, @NotNull String title, @Nullable Integer grayIconRes,
                          @Nullable Integer whiteIconRes, @Nullable String iconText,
                          boolean isIconSmallTextSize, boolean isActive, boolean isNormalColorWhite,
                          int defaultsMask) {
        // Bits map to arguments in order: 1 type, 2 title, 4 grayIconRes, 8 whiteIconRes, 0x10
        // iconText, 0x20 isIconSmallTextSize, 0x40 isActive, 0x80 isNormalColorWhite. For example,
        // mask 0x42 resets title to "" and isActive to false and keeps the other six arguments as
        // passed.
        if ((defaultsMask & 1) != 0) {
            type = null;
        }
        if ((defaultsMask & 2) != 0) {
            title = "";
        }
        if ((defaultsMask & 4) != 0) {
            grayIconRes = null;
        }
        if ((defaultsMask & 8) != 0) {
            whiteIconRes = null;
        }
        if ((defaultsMask & 0x10) != 0) {
            iconText = null;
        }
        if ((defaultsMask & 0x20) != 0) {
            isIconSmallTextSize = false;
        }
        if ((defaultsMask & 0x40) != 0) {
            isActive = false;
        }
        if ((defaultsMask & 0x80) != 0) {
            isNormalColorWhite = false;
        }
        // Runs after the defaults are applied, so a null title is accepted only when bit 2 is set;
        // otherwise the Kotlin null check throws.
        if (title == null) {
            Intrinsics.checkNotNullParameter(title, "title");
        }
        this.type = type;
        this.title = title;
        this.grayIconRes = grayIconRes;
        this.whiteIconRes = whiteIconRes;
        this.iconText = iconText;
        this.isIconSmallTextSize = isIconSmallTextSize;
        this.isActive = isActive;
        this.isNormalColorWhite = isNormalColorWhite;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        boolean equals;
        if (this != obj) {
            if (obj instanceof ControlElement) {
                ControlElement controlElement = (ControlElement) obj;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so
                // null icons or text compare without a NullPointerException.
                if (Intrinsics.areEqual(this.type, controlElement.type) &&
                        Intrinsics.areEqual(this.title, controlElement.title) &&
                        Intrinsics.areEqual(this.grayIconRes, controlElement.grayIconRes) &&
                        Intrinsics.areEqual(this.whiteIconRes, controlElement.whiteIconRes) &&
                        Intrinsics.areEqual(this.iconText, controlElement.iconText) &&
                        this.isIconSmallTextSize == controlElement.isIconSmallTextSize &&
                        this.isActive == controlElement.isActive &&
                        this.isNormalColorWhite == controlElement.isNormalColorWhite) {
                    equals = true;
                } else {
                    equals = false;
                }
            } else {
                equals = false;
            }
        } else {
            equals = true;
        }

        return equals;
    }

    @Nullable
    public final Integer getGrayIconRes() {
        return this.grayIconRes;
    }

    public final boolean isNormalColorWhite() {
        return this.isNormalColorWhite;
    }

    @Override
    public int hashCode() {
        ControlType controlType = this.type;
        // Builds the hash in field order with a multiplier of 31, counting null as 0 and booleans
        // as 1 or 0. A default element (null type, empty title, no icons, all flags false) hashes
        // to 0, since every step adds 0.
        int result = (controlType != null ? controlType.hashCode() : 0) * 31;
        String title = this.title;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        Integer grayIcon = this.grayIconRes;
        result = (result + (grayIcon != null ? grayIcon.hashCode() : 0)) * 31;
        Integer whiteIcon = this.whiteIconRes;
        result = (result + (whiteIcon != null ? whiteIcon.hashCode() : 0)) * 31;
        String iconBoldTex = this.iconText;
        result = (result + (iconBoldTex != null ? iconBoldTex.hashCode() : 0)) * 31;
        boolean isIconSmall = this.isIconSmallTextSize;
        result = (result + (isIconSmall ? 1 : 0)) * 31;
        boolean isActive = this.isActive;
        result = (result + (isActive ? 1 : 0)) * 31;

        boolean isColor = this.isNormalColorWhite;

        return result + (isColor ? 1 : 0);
    }

    @NotNull
    public String toString() {
        return "ControlElement(type=" + this.type + ", title=" + this.title + ", grayIconRes=" +
                this.grayIconRes + ", whiteIconRes=" + this.whiteIconRes + ", iconText=" +
                this.iconText + ", isIconSmallTextSize=" + this.isIconSmallTextSize +
                ", isActive=" + this.isActive + ", isNormalColorWhite=" + this.isNormalColorWhite +
                ")";
    }
}
