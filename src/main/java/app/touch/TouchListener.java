/*
 * Forwards a view's touch events to its ItemEditView host. On a down event it first checks whether
 * the point lies in the current item's close rectangle, then lets the host handle the down. Move
 * events go to the host's move handler, and up or cancel end the gesture. It always returns true,
 * so the view keeps receiving the rest of each gesture.
 */
package app.touch;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

class TouchListener implements View.OnTouchListener {
    final ItemEditView host;

    TouchListener(final ItemEditView host) {
        this.host = host;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // a touch on the close area is remembered, the down event is still handled
                if (this.host.currentItem != null
                        && this.host.isPointInRect(new PointF(motionEvent.getX(), motionEvent.getY()), this.host.currentItem.getCloseRectF())) {
                    this.host.closeTouched = true;
                    this.host.onCloseTouched();
                }
                this.host.handleTouchDown(motionEvent);
                // The extra post-down callback runs only while the host's downCallbackEnabled flag
                // is set.
                if (this.host.downCallbackEnabled) {
                    this.host.onTouchDownHandled();
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                this.host.onTouchEnd();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                this.host.handleTouchMove(motionEvent);
                break;
            }
        }
        return true;
    }
}
