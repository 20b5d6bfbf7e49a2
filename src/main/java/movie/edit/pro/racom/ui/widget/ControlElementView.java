package movie.edit.pro.racom.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.editor.control.ControlElement;
import app.res.ViewIds;

import movie.edit.pro.racom.R;

/**
 * One button of a control bar: an icon, or a short text in its place, above a title. Active
 * elements (and those whose normal colour is white) use the white text, others the gray; only
 * active elements use the white icon, others the gray one (the white one when there is no gray).
 */
public final class ControlElementView extends FrameLayout {
    private static final int GRAY = 0xFFBDBDBD;

    private final ImageView ivIcon;
    private final TextView tvIconTitle;
    private final TextView tvTitle;

    public ControlElementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_control_element, this, true);
        ivIcon = findViewById(ViewIds.ivIcon);
        tvIconTitle = findViewById(ViewIds.tvIconTitle);
        tvTitle = findViewById(ViewIds.tvTitle);
    }

    public void setControlElement(ControlElement element) {
        boolean white = element.isActive || element.isNormalColorWhite;
        int color = white ? Color.WHITE : GRAY;
        tvTitle.setText(element.title);
        tvTitle.setTextColor(color);
        if (element.iconText != null) {
            ivIcon.setVisibility(View.GONE);
            tvIconTitle.setVisibility(View.VISIBLE);
            tvIconTitle.setText(element.iconText);
            tvIconTitle.setTextColor(color);
        } else {
            tvIconTitle.setVisibility(View.GONE);
            ivIcon.setVisibility(View.VISIBLE);
            Integer icon = element.isActive && element.whiteIconRes != null ? element.whiteIconRes : element.grayIconRes;
            if (icon == null) {
                icon = element.whiteIconRes;
            }
            if (icon != null) {
                ivIcon.setImageResource(icon);
            } else {
                ivIcon.setImageDrawable(null);
            }
        }
    }

    public void useSmallTextSize() {
        tvIconTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
    }
}
