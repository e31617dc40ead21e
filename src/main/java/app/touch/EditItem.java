package app.touch;

import android.graphics.Bitmap;
import android.graphics.RectF;

/**
 * One bitmap on an ItemEditView, at its place on the view.
 */
class EditItem {
    static final float CLOSE_SIZE = 40f;

    final Bitmap bitmap;
    final RectF rect;

    EditItem(final Bitmap bitmap) {
        this.bitmap = bitmap;
        this.rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    /**
     * The close area: a small square on the item's top-right corner.
     */
    RectF getCloseRectF() {
        return new RectF(rect.right - CLOSE_SIZE, rect.top, rect.right, rect.top + CLOSE_SIZE);
    }
}
