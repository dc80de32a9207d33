// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), not served here: only what this app calls.
package me.hgj.jetpackmvvm.util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;

/**
 * Backgrounds drawn from data binding attributes. For the plain state and for each of the states
 * checked, checkable, enabled, focused, pressed and selected, the layout gives a shape (mode as in
 * GradientDrawable: 0 rectangle, 1 oval, 2 line, 3 ring), its fill, stroke, corner radii, gradient
 * (orientation in steps of 45 degrees from left-to-right, counter-clockwise), size, insets and ring
 * sizes; lengths are in dp. A state may instead be given a ready drawable. A state with nothing
 * set gets no drawable; the view's background becomes a StateListDrawable when any state other
 * than the plain one has one.
 */
public final class Drawables {

    private Drawables() {
    }

    private static final GradientDrawable.Orientation[] ORIENTATIONS = {
            GradientDrawable.Orientation.LEFT_RIGHT,
            GradientDrawable.Orientation.BL_TR,
            GradientDrawable.Orientation.BOTTOM_TOP,
            GradientDrawable.Orientation.BR_TL,
            GradientDrawable.Orientation.RIGHT_LEFT,
            GradientDrawable.Orientation.TR_BL,
            GradientDrawable.Orientation.TOP_BOTTOM,
            GradientDrawable.Orientation.TL_BR
    };

    public static void setViewBackground(View view,
            int shapeMode,
            Integer solidColor,
            int strokeColor,
            float strokeWidth,
            float strokeDash,
            float strokeDashGap,
            float radius,
            float radiusLT,
            float radiusLB,
            float radiusRT,
            float radiusRB,
            Integer startColor,
            Integer centerColor,
            Integer endColor,
            int orientation,
            int gradientType,
            Float radialCenterX,
            Float radialCenterY,
            float radialRadius,
            float width,
            float height,
            float marginLeft,
            float marginTop,
            float marginRight,
            float marginBottom,
            float ringThickness,
            float ringThicknessRatio,
            float ringInnerRadius,
            float ringInnerRadiusRatio,
            int checkedShapeMode,
            Integer checkedSolidColor,
            int checkedStrokeColor,
            float checkedStrokeWidth,
            float checkedStrokeDash,
            float checkedStrokeDashGap,
            float checkedRadius,
            float checkedRadiusLT,
            float checkedRadiusLB,
            float checkedRadiusRT,
            float checkedRadiusRB,
            Integer checkedStartColor,
            Integer checkedCenterColor,
            Integer checkedEndColor,
            int checkedOrientation,
            int checkedGradientType,
            Float checkedRadialCenterX,
            Float checkedRadialCenterY,
            float checkedRadialRadius,
            float checkedWidth,
            float checkedHeight,
            float checkedMarginLeft,
            float checkedMarginTop,
            float checkedMarginRight,
            float checkedMarginBottom,
            float checkedRingThickness,
            float checkedRingThicknessRatio,
            float checkedRingInnerRadius,
            float checkedRingInnerRadiusRatio,
            int checkableShapeMode,
            Integer checkableSolidColor,
            int checkableStrokeColor,
            float checkableStrokeWidth,
            float checkableStrokeDash,
            float checkableStrokeDashGap,
            float checkableRadius,
            float checkableRadiusLT,
            float checkableRadiusLB,
            float checkableRadiusRT,
            float checkableRadiusRB,
            Integer checkableStartColor,
            Integer checkableCenterColor,
            Integer checkableEndColor,
            int checkableOrientation,
            int checkableGradientType,
            Float checkableRadialCenterX,
            Float checkableRadialCenterY,
            float checkableRadialRadius,
            float checkableWidth,
            float checkableHeight,
            float checkableMarginLeft,
            float checkableMarginTop,
            float checkableMarginRight,
            float checkableMarginBottom,
            float checkableRingThickness,
            float checkableRingThicknessRatio,
            float checkableRingInnerRadius,
            float checkableRingInnerRadiusRatio,
            int enabledShapeMode,
            Integer enabledSolidColor,
            int enabledStrokeColor,
            float enabledStrokeWidth,
            float enabledStrokeDash,
            float enabledStrokeDashGap,
            float enabledRadius,
            float enabledRadiusLT,
            float enabledRadiusLB,
            float enabledRadiusRT,
            float enabledRadiusRB,
            Integer enabledStartColor,
            Integer enabledCenterColor,
            Integer enabledEndColor,
            int enabledOrientation,
            int enabledGradientType,
            Float enabledRadialCenterX,
            Float enabledRadialCenterY,
            float enabledRadialRadius,
            float enabledWidth,
            float enabledHeight,
            float enabledMarginLeft,
            float enabledMarginTop,
            float enabledMarginRight,
            float enabledMarginBottom,
            float enabledRingThickness,
            float enabledRingThicknessRatio,
            float enabledRingInnerRadius,
            float enabledRingInnerRadiusRatio,
            int focusedShapeMode,
            Integer focusedSolidColor,
            int focusedStrokeColor,
            float focusedStrokeWidth,
            float focusedStrokeDash,
            float focusedStrokeDashGap,
            float focusedRadius,
            float focusedRadiusLT,
            float focusedRadiusLB,
            float focusedRadiusRT,
            float focusedRadiusRB,
            Integer focusedStartColor,
            Integer focusedCenterColor,
            Integer focusedEndColor,
            int focusedOrientation,
            int focusedGradientType,
            Float focusedRadialCenterX,
            Float focusedRadialCenterY,
            float focusedRadialRadius,
            float focusedWidth,
            float focusedHeight,
            float focusedMarginLeft,
            float focusedMarginTop,
            float focusedMarginRight,
            float focusedMarginBottom,
            float focusedRingThickness,
            float focusedRingThicknessRatio,
            float focusedRingInnerRadius,
            float focusedRingInnerRadiusRatio,
            int pressedShapeMode,
            Integer pressedSolidColor,
            int pressedStrokeColor,
            float pressedStrokeWidth,
            float pressedStrokeDash,
            float pressedStrokeDashGap,
            float pressedRadius,
            float pressedRadiusLT,
            float pressedRadiusLB,
            float pressedRadiusRT,
            float pressedRadiusRB,
            Integer pressedStartColor,
            Integer pressedCenterColor,
            Integer pressedEndColor,
            int pressedOrientation,
            int pressedGradientType,
            Float pressedRadialCenterX,
            Float pressedRadialCenterY,
            float pressedRadialRadius,
            float pressedWidth,
            float pressedHeight,
            float pressedMarginLeft,
            float pressedMarginTop,
            float pressedMarginRight,
            float pressedMarginBottom,
            float pressedRingThickness,
            float pressedRingThicknessRatio,
            float pressedRingInnerRadius,
            float pressedRingInnerRadiusRatio,
            int selectedShapeMode,
            Integer selectedSolidColor,
            int selectedStrokeColor,
            float selectedStrokeWidth,
            float selectedStrokeDash,
            float selectedStrokeDashGap,
            float selectedRadius,
            float selectedRadiusLT,
            float selectedRadiusLB,
            float selectedRadiusRT,
            float selectedRadiusRB,
            Integer selectedStartColor,
            Integer selectedCenterColor,
            Integer selectedEndColor,
            int selectedOrientation,
            int selectedGradientType,
            Float selectedRadialCenterX,
            Float selectedRadialCenterY,
            float selectedRadialRadius,
            float selectedWidth,
            float selectedHeight,
            float selectedMarginLeft,
            float selectedMarginTop,
            float selectedMarginRight,
            float selectedMarginBottom,
            float selectedRingThickness,
            float selectedRingThicknessRatio,
            float selectedRingInnerRadius,
            float selectedRingInnerRadiusRatio,
            Drawable normalDrawable,
            Drawable checkedDrawable,
            Drawable checkableDrawable,
            Drawable enabledDrawable,
            Drawable focusedDrawable,
            Drawable pressedDrawable,
            Drawable selectedDrawable) {
        Drawable normal = normalDrawable != null ? normalDrawable : shape(view, shapeMode, solidColor, strokeColor, strokeWidth, strokeDash, strokeDashGap, radius, radiusLT, radiusLB, radiusRT, radiusRB, startColor, centerColor, endColor, orientation, gradientType, radialCenterX, radialCenterY, radialRadius, width, height, marginLeft, marginTop, marginRight, marginBottom, ringThickness, ringThicknessRatio, ringInnerRadius, ringInnerRadiusRatio);
        Drawable checked = checkedDrawable != null ? checkedDrawable : shape(view, checkedShapeMode, checkedSolidColor, checkedStrokeColor, checkedStrokeWidth, checkedStrokeDash, checkedStrokeDashGap, checkedRadius, checkedRadiusLT, checkedRadiusLB, checkedRadiusRT, checkedRadiusRB, checkedStartColor, checkedCenterColor, checkedEndColor, checkedOrientation, checkedGradientType, checkedRadialCenterX, checkedRadialCenterY, checkedRadialRadius, checkedWidth, checkedHeight, checkedMarginLeft, checkedMarginTop, checkedMarginRight, checkedMarginBottom, checkedRingThickness, checkedRingThicknessRatio, checkedRingInnerRadius, checkedRingInnerRadiusRatio);
        Drawable checkable = checkableDrawable != null ? checkableDrawable : shape(view, checkableShapeMode, checkableSolidColor, checkableStrokeColor, checkableStrokeWidth, checkableStrokeDash, checkableStrokeDashGap, checkableRadius, checkableRadiusLT, checkableRadiusLB, checkableRadiusRT, checkableRadiusRB, checkableStartColor, checkableCenterColor, checkableEndColor, checkableOrientation, checkableGradientType, checkableRadialCenterX, checkableRadialCenterY, checkableRadialRadius, checkableWidth, checkableHeight, checkableMarginLeft, checkableMarginTop, checkableMarginRight, checkableMarginBottom, checkableRingThickness, checkableRingThicknessRatio, checkableRingInnerRadius, checkableRingInnerRadiusRatio);
        Drawable enabled = enabledDrawable != null ? enabledDrawable : shape(view, enabledShapeMode, enabledSolidColor, enabledStrokeColor, enabledStrokeWidth, enabledStrokeDash, enabledStrokeDashGap, enabledRadius, enabledRadiusLT, enabledRadiusLB, enabledRadiusRT, enabledRadiusRB, enabledStartColor, enabledCenterColor, enabledEndColor, enabledOrientation, enabledGradientType, enabledRadialCenterX, enabledRadialCenterY, enabledRadialRadius, enabledWidth, enabledHeight, enabledMarginLeft, enabledMarginTop, enabledMarginRight, enabledMarginBottom, enabledRingThickness, enabledRingThicknessRatio, enabledRingInnerRadius, enabledRingInnerRadiusRatio);
        Drawable focused = focusedDrawable != null ? focusedDrawable : shape(view, focusedShapeMode, focusedSolidColor, focusedStrokeColor, focusedStrokeWidth, focusedStrokeDash, focusedStrokeDashGap, focusedRadius, focusedRadiusLT, focusedRadiusLB, focusedRadiusRT, focusedRadiusRB, focusedStartColor, focusedCenterColor, focusedEndColor, focusedOrientation, focusedGradientType, focusedRadialCenterX, focusedRadialCenterY, focusedRadialRadius, focusedWidth, focusedHeight, focusedMarginLeft, focusedMarginTop, focusedMarginRight, focusedMarginBottom, focusedRingThickness, focusedRingThicknessRatio, focusedRingInnerRadius, focusedRingInnerRadiusRatio);
        Drawable pressed = pressedDrawable != null ? pressedDrawable : shape(view, pressedShapeMode, pressedSolidColor, pressedStrokeColor, pressedStrokeWidth, pressedStrokeDash, pressedStrokeDashGap, pressedRadius, pressedRadiusLT, pressedRadiusLB, pressedRadiusRT, pressedRadiusRB, pressedStartColor, pressedCenterColor, pressedEndColor, pressedOrientation, pressedGradientType, pressedRadialCenterX, pressedRadialCenterY, pressedRadialRadius, pressedWidth, pressedHeight, pressedMarginLeft, pressedMarginTop, pressedMarginRight, pressedMarginBottom, pressedRingThickness, pressedRingThicknessRatio, pressedRingInnerRadius, pressedRingInnerRadiusRatio);
        Drawable selected = selectedDrawable != null ? selectedDrawable : shape(view, selectedShapeMode, selectedSolidColor, selectedStrokeColor, selectedStrokeWidth, selectedStrokeDash, selectedStrokeDashGap, selectedRadius, selectedRadiusLT, selectedRadiusLB, selectedRadiusRT, selectedRadiusRB, selectedStartColor, selectedCenterColor, selectedEndColor, selectedOrientation, selectedGradientType, selectedRadialCenterX, selectedRadialCenterY, selectedRadialRadius, selectedWidth, selectedHeight, selectedMarginLeft, selectedMarginTop, selectedMarginRight, selectedMarginBottom, selectedRingThickness, selectedRingThicknessRatio, selectedRingInnerRadius, selectedRingInnerRadiusRatio);
        boolean anyState = checked != null || checkable != null || enabled != null || focused != null || pressed != null || selected != null;
        if (!anyState) {
            if (normal != null) {
                view.setBackground(normal);
            }
            return;
        }
        StateListDrawable list = new StateListDrawable();
        if (pressed != null) list.addState(new int[]{android.R.attr.state_pressed}, pressed);
        if (focused != null) list.addState(new int[]{android.R.attr.state_focused}, focused);
        if (selected != null) list.addState(new int[]{android.R.attr.state_selected}, selected);
        if (checked != null) list.addState(new int[]{android.R.attr.state_checked}, checked);
        if (checkable != null) list.addState(new int[]{android.R.attr.state_checkable}, checkable);
        if (enabled != null) list.addState(new int[]{android.R.attr.state_enabled}, enabled);
        if (normal != null) list.addState(new int[]{}, normal);
        view.setBackground(list);
    }

    /** One state's shape, or null when none of its attributes is set. */
    private static Drawable shape(View view, int shapeMode, Integer solidColor, int strokeColor, float strokeWidth, float strokeDash, float strokeDashGap, float radius, float radiusLT, float radiusLB, float radiusRT, float radiusRB, Integer startColor, Integer centerColor, Integer endColor, int orientation, int gradientType, Float radialCenterX, Float radialCenterY, float radialRadius, float width, float height, float marginLeft, float marginTop, float marginRight, float marginBottom, float ringThickness, float ringThicknessRatio, float ringInnerRadius, float ringInnerRadiusRatio) {
        boolean hasGradient = startColor != null || centerColor != null || endColor != null;
        boolean hasCorners = radiusLT > 0 || radiusLB > 0 || radiusRT > 0 || radiusRB > 0;
        boolean hasMargins = marginLeft > 0 || marginTop > 0 || marginRight > 0 || marginBottom > 0;
        if (shapeMode == 0 && solidColor == null && strokeWidth <= 0 && radius <= 0 && !hasCorners
                && !hasGradient && width <= 0 && height <= 0 && !hasMargins) {
            return null;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shapeMode);
        if (solidColor != null) {
            drawable.setColor(solidColor);
        }
        if (strokeWidth > 0) {
            drawable.setStroke(dp(view, strokeWidth), strokeColor, dpf(view, strokeDash), dpf(view, strokeDashGap));
        }
        if (hasCorners) {
            float lt = dpf(view, radiusLT > 0 ? radiusLT : radius);
            float rt = dpf(view, radiusRT > 0 ? radiusRT : radius);
            float rb = dpf(view, radiusRB > 0 ? radiusRB : radius);
            float lb = dpf(view, radiusLB > 0 ? radiusLB : radius);
            drawable.setCornerRadii(new float[]{lt, lt, rt, rt, rb, rb, lb, lb});
        } else if (radius > 0) {
            drawable.setCornerRadius(dpf(view, radius));
        }
        if (hasGradient) {
            int start = startColor != null ? startColor : (solidColor != null ? solidColor : 0);
            int end = endColor != null ? endColor : start;
            drawable.setColors(centerColor != null ? new int[]{start, centerColor, end} : new int[]{start, end});
            drawable.setOrientation(ORIENTATIONS[((orientation % 8) + 8) % 8]);
            drawable.setGradientType(gradientType);
            if (radialCenterX != null || radialCenterY != null) {
                drawable.setGradientCenter(radialCenterX != null ? radialCenterX : 0.5f,
                        radialCenterY != null ? radialCenterY : 0.5f);
            }
            if (radialRadius > 0) {
                drawable.setGradientRadius(dpf(view, radialRadius));
            }
        }
        if (width > 0 || height > 0) {
            drawable.setSize(width > 0 ? dp(view, width) : -1, height > 0 ? dp(view, height) : -1);
        }
        if (shapeMode == GradientDrawable.RING && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ringThickness > 0) drawable.setThickness(dp(view, ringThickness));
            if (ringThicknessRatio > 0) drawable.setThicknessRatio(ringThicknessRatio);
            if (ringInnerRadius > 0) drawable.setInnerRadius(dp(view, ringInnerRadius));
            if (ringInnerRadiusRatio > 0) drawable.setInnerRadiusRatio(ringInnerRadiusRatio);
        }
        if (hasMargins) {
            return new InsetDrawable(drawable, dp(view, marginLeft), dp(view, marginTop),
                    dp(view, marginRight), dp(view, marginBottom));
        }
        return drawable;
    }

    private static float dpf(View view, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                view.getResources().getDisplayMetrics());
    }

    private static int dp(View view, float value) {
        return Math.round(dpf(view, value));
    }
}
