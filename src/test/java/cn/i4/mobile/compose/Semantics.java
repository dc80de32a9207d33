package cn.i4.mobile.compose;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;


import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * What a Compose screen shows, read from its semantics tree (the texts on it), and a tap on the
 * node that shows a text, as a user taps it. Dialogs drawn by Compose sit in their own window and
 * are searched too.
 */
public final class Semantics {

    private Semantics() {
    }

    private static void roots(View v, List<RootForTest> out) {
        if (v instanceof RootForTest) out.add((RootForTest) v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) roots(g.getChildAt(i), out);
        }
    }

    private static List<SemanticsNode> nodes(View window) {
        List<RootForTest> roots = new ArrayList<>();
        roots(window, roots);
        // the other windows on screen: Compose dialogs and popups
        for (View w : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            boolean activityWindow = w.getLayoutParams() instanceof android.view.WindowManager.LayoutParams
                    && ((android.view.WindowManager.LayoutParams) w.getLayoutParams()).type
                    == android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
            if (w != window.getRootView() && !activityWindow) roots(w, roots);
        }
        List<SemanticsNode> out = new ArrayList<>();
        for (RootForTest r : roots) collect(r.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    /**
     * clickDelay keeps the time of the last tap let through in a static; Robolectric's clock starts
     * again at each test, so that time is cleared first (a user's taps are seconds apart).
     */
    private static void tap(AccessibilityAction<Function0<Boolean>> action) {
        try {
            java.lang.reflect.Field f = Class.forName("cn.i4.mobile.compose.component.custom.ModifierExpandKt")
                    .getDeclaredField("lastExecuteDateTime");
            f.setAccessible(true);
            f.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        action.getAction().invoke();
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }

    private static String text(SemanticsNode node) {
        SemanticsConfiguration config = node.getConfig();
        StringBuilder sb = new StringBuilder();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString s : config.get(SemanticsProperties.INSTANCE.getText())) sb.append(s.getText());
        }
        return sb.toString();
    }

    /** The texts on the screen (and its Compose dialogs), one a line. */
    public static String texts(View window) {
        StringBuilder sb = new StringBuilder();
        for (SemanticsNode n : nodes(window)) {
            String t = text(n);
            if (!t.isEmpty()) sb.append(t).append('\n');
        }
        return sb.toString();
    }

    /** Taps the tappable node on the same line to the right of the one showing {@code text} (an icon button). */
    @SuppressWarnings("unchecked")
    public static void clickBeside(View window, String text) {
        List<SemanticsNode> all = nodes(window);
        for (SemanticsNode n : all) {
            if (!text.equals(text(n))) continue;
            androidx.compose.ui.geometry.Rect at = n.getBoundsInRoot();
            float middle = (at.getTop() + at.getBottom()) / 2;
            SemanticsNode best = null;
            for (SemanticsNode c : all) {
                if (!c.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) continue;
                androidx.compose.ui.geometry.Rect b = c.getBoundsInRoot();
                if (b.getLeft() >= at.getRight() && b.getTop() <= middle && b.getBottom() >= middle
                        && (best == null || b.getLeft() < best.getBoundsInRoot().getLeft())) best = c;
            }
            if (best != null) {
                AccessibilityAction<Function0<Boolean>> action = best.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
                tap(action);
                return;
            }
        }
        throw new AssertionError("nothing to tap beside \"" + text + "\" in:\n" + texts(window));
    }

    /** Taps the node showing {@code text}, or the nearest clickable node around it. */
    @SuppressWarnings("unchecked")
    public static void click(View window, String text) {
        for (SemanticsNode n : nodes(window)) {
            if (!text.equals(text(n))) continue;
            for (SemanticsNode at = n; at != null; at = at.getParent()) {
                if (at.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    AccessibilityAction<Function0<Boolean>> action = at.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
                    tap(action);
                    return;
                }
            }
        }
        StringBuilder windows = new StringBuilder();
        for (View w : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            windows.append(w.getClass().getSimpleName()).append(' ').append(w.getLayoutParams()).append('\n');
        }
        throw new AssertionError("nothing to tap showing \"" + text + "\" in:\n" + texts(window) + "windows:\n" + windows);
    }
}
