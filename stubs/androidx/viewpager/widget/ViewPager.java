package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's pager: it holds its pages as child views and shows only the
 * current one. Listeners hear of each page that setCurrentItem selects.
 */
public class ViewPager extends FrameLayout {
    private final List<f> listeners = new ArrayList<>();
    private int currentItem;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The page change listener: a(position, offset, offsetPixels), b(selected page), a(state). */
    public interface f {
        void a(int position, float offset, int offsetPixels);

        void b(int position);

        void a(int state);
    }

    public void addOnPageChangeListener(f listener) {
        listeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Unlike the library pager, item is not clamped, and listeners hear b on every call, even for
     * the current page, with no scroll callbacks.
     */
    public void setCurrentItem(int item) {
        currentItem = item;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == item ? VISIBLE : GONE);
        }
        for (f listener : listeners) {
            listener.b(item);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setVisibility(indexOfChild(child) == currentItem ? VISIBLE : GONE);
    }
}
