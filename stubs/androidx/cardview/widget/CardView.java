package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the support library's card: a FrameLayout whose background takes the card colour.
 */
public class CardView extends FrameLayout {
    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Flat background only, without the library card's rounded corners.
     */
    public void setCardBackgroundColor(int color) {
        setBackgroundColor(color);
    }
}
