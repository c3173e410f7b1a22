/*
 * Keeps one enabled flag that three jobs consult. decodeSvg turns an SVG stream into a
 * PictureDrawable, sized from the root view box when enabled and from the document size otherwise.
 * asIterable serves as a NeighborSource over AccessNode children, unwrapping the node first when
 * enabled. isTouchExplorationEnabled returns false when disabled. enable and disable change the
 * flag under the instance lock, and enable wakes threads waiting on this instance.
 */
package render;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.PictureDrawable;
import android.view.accessibility.AccessibilityManager;

import collections.Defaults;

import graph.NeighborSource;

import node.AccessNode;

import svg.SvgDocument;

import svgdom.SvgElement;
import svgdom.SvgParseException;
import svgdom.ViewBox;

import java.io.ByteArrayInputStream;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class SvgDecoder implements NeighborSource {
    /**
     * Shared by all instances; filled on the first enabled call and never cleared.
     */
    public static Boolean touchExplorationCache;
    public boolean enabled;

    public SvgDecoder() {
        this.enabled = true;
    }

    public SvgDecoder(boolean enabled) {
        this.enabled = enabled;
    }

    public synchronized void disable() {
        this.enabled = false;
    }

    /**
     * Returns null when parsing throws SvgParseException; a document without a root element raises
     * IllegalArgumentException instead.
     */
    public PictureDrawable decodeSvg(ByteArrayInputStream source) {
        PictureDrawable drawable = null;
        try {
            SvgDocument series = SvgDocument.parse(source);
            Intrinsics.checkNotNullExpressionValue(series, "getFromInputStream(source)");
            SvgElement root = series.rootElement;
            if (root == null) {
                throw new IllegalArgumentException("SVG document is empty");
            }
            ViewBox viewBox = root.viewBox;
            // No view box means no bounds, which forces the document-size branch.
            RectF bounds = viewBox == null ? null : new RectF(viewBox.minX, viewBox.minY, viewBox.getMaxX(), viewBox.getMaxY());
            float width;
            float height;
            // Example: enabled with a view box from 0,0 to 100,50 gives width 100 and height 50.
            if (enabled && bounds != null) {
                width = bounds.width();
                height = bounds.height();
            } else {
                // Fall back to the document size when the view box is not used.
                if (series.rootElement == null) {
                    throw new IllegalArgumentException("SVG document is empty");
                }
                width = series.getDocumentSize().width;
                if (series.rootElement == null) {
                    throw new IllegalArgumentException("SVG document is empty");
                }
                height = series.getDocumentSize().height;
            }
            // With no view box and a positive size, the root gets one at the origin of that size
            // before rendering; zero or negative sizes leave it without one.
            if (bounds == null && width > 0.0f && height > 0.0f) {
                SvgElement r = series.rootElement;
                if (r == null) {
                    throw new IllegalArgumentException("SVG document is empty");
                }
                r.viewBox = new ViewBox(0.0f, 0.0f, width, height);
            }
            drawable = new PictureDrawable(series.renderPicture());
        } catch (SvgParseException e) {
        }
        return drawable;
    }

    @Override
    public Iterable asIterable(Object obj) {
        AccessNode node = (AccessNode) obj;
        Collection children = null;
        if (enabled) {
            node = node != null ? node.unwrap() : null;
        }
        if (node != null) {
            children = node.getChildren();
        }
        return children == null ? Defaults.EMPTY : (Iterable) children;
    }

    public boolean isTouchExplorationEnabled(Context context) {
        // A disabled instance answers false without reading or filling the shared cache.
        if (!enabled) {
            return false;
        }
        Boolean value = touchExplorationCache;
        if (value != null) {
            return value;
        }
        if (value == null) {
            // A missing or unexpected service is cached as false, so later calls never query it
            // again.
            Object svc = context.getSystemService("accessibility");
            AccessibilityManager acc;
            if (!(svc instanceof AccessibilityManager)) {
                acc = null;
            } else {
                acc = (AccessibilityManager) svc;
            }
            touchExplorationCache = acc != null ? Boolean.valueOf(acc.isTouchExplorationEnabled()) : Boolean.FALSE;
        }
        Boolean result = touchExplorationCache;
        Intrinsics.checkNotNull(result);
        return result;
    }

    /**
     * Returns true only when it actually switched from disabled to enabled; notifyAll wakes
     * threads waiting on this instance's monitor.
     */
    public synchronized boolean enable() {
        if (this.enabled) {
            return false;
        }
        this.enabled = true;
        notifyAll();
        return true;
    }

    /**
     * The argument is ignored, and enabled keeps its default of false.
     */
    public SvgDecoder(int i) {
    }
}
