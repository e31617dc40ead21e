package app.touch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows bitmaps as items that a touch selects, drags and closes; the last added is on top.
 */
public class ItemEditView extends View {
    final List<EditItem> items = new ArrayList<>();
    EditItem currentItem;
    boolean closeTouched;
    /** when set, a down is also handed on to the view's click listener */
    public boolean downCallbackEnabled;
    private final PointF lastPoint = new PointF();
    private final Paint closePaint = new Paint();

    public ItemEditView(final Context context) {
        this(context, null);
    }

    public ItemEditView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        closePaint.setColor(Color.RED);
        setOnTouchListener(new TouchListener(this));
    }

    /**
     * Puts the bitmap on the view, at its top-left corner, as the current item.
     */
    public void addItem(final Bitmap bitmap) {
        currentItem = new EditItem(bitmap);
        items.add(currentItem);
        invalidate();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        for (final EditItem item : items) {
            canvas.drawBitmap(item.bitmap, null, item.rect, null);
        }
        if (currentItem != null) {
            canvas.drawRect(currentItem.getCloseRectF(), closePaint);
        }
    }

    boolean isPointInRect(final PointF point, final RectF rect) {
        return rect.contains(point.x, point.y);
    }

    void onCloseTouched() {
        items.remove(currentItem);
        currentItem = null;
        invalidate();
    }

    /**
     * The topmost item under the finger becomes current, none when the finger is on no item.
     */
    void handleTouchDown(final MotionEvent event) {
        lastPoint.set(event.getX(), event.getY());
        currentItem = null;
        for (int n = items.size() - 1; n >= 0 && currentItem == null; n--) {
            if (isPointInRect(lastPoint, items.get(n).rect)) {
                currentItem = items.get(n);
            }
        }
        invalidate();
    }

    void handleTouchMove(final MotionEvent event) {
        if (currentItem == null || closeTouched) {
            return;
        }
        currentItem.rect.offset(event.getX() - lastPoint.x, event.getY() - lastPoint.y);
        lastPoint.set(event.getX(), event.getY());
        invalidate();
    }

    void onTouchEnd() {
        closeTouched = false;
    }

    void onTouchDownHandled() {
        performClick();
    }
}
