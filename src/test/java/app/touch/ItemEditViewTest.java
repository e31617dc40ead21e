/*
 * Drives ItemEditView with single-pointer touch events and checks selection, dragging, the close
 * square and the down click; each test starts from two 100x100 items at the top-left corner, the
 * second on top.
 */
package app.touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ItemEditViewTest {
    private ItemEditView view;

    @Before
    public void addTwoItems() {
        view = new ItemEditView(RuntimeEnvironment.getApplication());
        view.addItem(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        view.addItem(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
    }

    private void touch(int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void downSelectsTheTopmostItemAndMoveDragsIt() {
        EditItem first = view.items.get(0);
        EditItem second = view.items.get(1);
        touch(MotionEvent.ACTION_DOWN, 10, 10);
        assertSame(second, view.currentItem);
        // The move from 10,10 to 210,60 offsets the dragged item by 200,50, so its rect starts at
        // 200,50.
        touch(MotionEvent.ACTION_MOVE, 210, 60);
        touch(MotionEvent.ACTION_UP, 210, 60);
        assertEquals(200, second.rect.left, 0);
        assertEquals(50, second.rect.top, 0);

        // The second item now spans 200 to 300, so 10,10 hits only the first; 500,500 hits none
        // and clears the selection.
        touch(MotionEvent.ACTION_DOWN, 10, 10);
        assertSame(first, view.currentItem);
        touch(MotionEvent.ACTION_DOWN, 500, 500);
        assertNull(view.currentItem);
    }

    @Test
    public void downOnTheCloseAreaRemovesTheCurrentItemAndDragsNothing() {
        EditItem first = view.items.get(0);
        // 95,5 lies in the top item's close square, 60,0 to 100,40 from CLOSE_SIZE 40, so that
        // item goes and the first, also under the finger, becomes current.
        touch(MotionEvent.ACTION_DOWN, 95, 5);
        assertEquals(1, view.items.size());
        assertSame(first, view.currentItem);
        touch(MotionEvent.ACTION_MOVE, 150, 50);
        assertEquals(0, first.rect.left, 0);
        // Until the gesture ends, moves drag nothing; the cancel ends it, so the next down and
        // move drag the first item by 50.
        touch(MotionEvent.ACTION_CANCEL, 150, 50);
        touch(MotionEvent.ACTION_DOWN, 10, 10);
        touch(MotionEvent.ACTION_MOVE, 60, 10);
        assertEquals(50, first.rect.left, 0);
    }

    @Test
    public void downIsHandedToTheClickListenerWhenEnabled() {
        int[] clicks = {0};
        view.setOnClickListener(clicked -> clicks[0]++);
        touch(MotionEvent.ACTION_DOWN, 10, 10);
        assertEquals(0, clicks[0]);
        view.downCallbackEnabled = true;
        touch(MotionEvent.ACTION_DOWN, 10, 10);
        assertEquals(1, clicks[0]);
    }
}
