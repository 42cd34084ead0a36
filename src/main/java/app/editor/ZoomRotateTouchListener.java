/*
 * Moves, pinch-scales and optionally rotates the view it is attached to. Every event first goes to
 * MultiTouchDetector, which calls TransformListener for two-finger gestures. onTouch itself
 * handles one-finger drags by tracking one active pointer and its anchor point. Drags are skipped
 * while detector.inProgress is set, so pinch and drag do not move the view twice. When the last
 * finger lifts and a listener is set, onTouch also swaps the guide panels for the edit panel and
 * opens an instruction dialog. onTouch always returns true, so the view receives the whole
 * gesture.
 */
package app.editor;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

import com.eraser.app.screens.EraserPageHolder;
import com.eraser.app.gesture.MultiTouchDetector;
import com.eraser.app.gesture.RotationTracker;

import com.studio.backgrounderaser.R;

import java.util.Objects;

public class ZoomRotateTouchListener implements View.OnTouchListener
{

    /**
     * Only controls whether an angle is computed; the view turns only when rotationApplied is also
     * true, and that starts false.
     */
    public boolean rotationEnabled = true;
    public boolean rotationApplied = false;
    public boolean scaleEnabled = true;
    public boolean translationEnabled = true;
    /**
     * Bounds on the combined scale after each pinch step, applied to both axes alike.
     */
    public float maxScale = 8f;
    public float minScale = 0.5f;
    /**
     * Must be an EraserPageHolder whenever it is non-null, because ACTION_UP casts it.
     */
    public ActionListener listener = null;
    /**
     * Anchor point in the view's own coordinates. MOVE does not update it, because the touch
     * coordinates are local to the view, which moves with the finger, so the offset from the
     * anchor is the new movement.
     */
    public float lastX;
    public float lastY;
    public int activePointerId = MotionEvent.INVALID_POINTER_ID;
    public MultiTouchDetector detector = new MultiTouchDetector(new TransformListener());


    @Override
    public boolean onTouch(View view, MotionEvent event) {
        detector.onTouchEvent(view, event);

        if (translationEnabled) {
            final int action = event.getAction();
            // The AND with the masked action leaves just the action code without the pointer
            // index.
            switch(action & event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getX();
                    lastY = event.getY();
                    activePointerId = event.getPointerId(0);
                    break;
                case MotionEvent.ACTION_POINTER_UP:{
                    // For a pointer lifting while others stay down, the index of the lifting
                    // pointer is packed into the action bits.
                    final int index = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    final int pointerId = event.getPointerId(index);
                    if (pointerId == activePointerId) {
                        // If the tracked finger lifts, tracking moves to the other one (index 0
                        // lifting hands over to index 1, otherwise to index 0), and the anchor
                        // moves to that finger so the view does not jump.
                        final int newIndex = index == 0 ? 1 : 0;
                        lastX = event.getX(newIndex);
                        lastY = event.getY(newIndex);
                        activePointerId = event.getPointerId(newIndex);
                    }
                    break; }
                // Runs on every lift of the last finger, so each drag builds and shows a new
                // instruction dialog.
                case MotionEvent.ACTION_UP:
                    activePointerId = MotionEvent.INVALID_POINTER_ID;
                    if (listener != null) {
                        // Hide the guide and show the instruction dialog
                        EraserPageHolder holder = (EraserPageHolder) listener;
                        holder.activity.editPanel.setVisibility(View.VISIBLE);
                        holder.activity.guidePanel.setVisibility(View.GONE);
                        holder.activity.guideAnimView.setVisibility(View.GONE);
                        holder.activity.guideAnimView.clearAnimation();
                        Dialog dialog = new Dialog(holder.activity, android.R.style.Theme_Translucent_NoTitleBar);
                        dialog.setCancelable(true);
                        dialog.getActionBar();
                        dialog.setContentView(R.layout.dialog_instruction);
                        dialog.findViewById(R.id.instruction_done_text)
                                .setOnClickListener(v -> holder.onInstructionDone(dialog, v));
                        // Throws if the dialog has no window; the animation must be set before
                        // show.
                        Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = R.style.DialogAnimation;
                        dialog.show();
                    }
                    break;
                case MotionEvent.ACTION_MOVE: {
                    final int pointerIndex = event.findPointerIndex(activePointerId);
                    // -1 means the tracked pointer is not in this event, so the move is skipped.
                    if (pointerIndex == -1) break;
                    final float x = event.getX(pointerIndex);
                    final float y = event.getY(pointerIndex);
                    if (!detector.inProgress) {
                        translateView(view, x - lastX, y - lastY);
                    }
                    break;
                }
                case MotionEvent.ACTION_CANCEL:
                    activePointerId = MotionEvent.INVALID_POINTER_ID;
                    break;
            }
        }
        return true;
    }

    /**
     * The delta arrives in the view's local space, and mapVectors applies the view's scale and
     * rotation but not its translation, which turns it into a parent-space offset. At scale 2, a
     * 10 px drag adds 20 px of translationX.
     */
    public static void translateView(View view, float dx, float dy) {
        float[] transformVector = new float[] { dx, dy };
        view.getMatrix().mapVectors(transformVector);
        view.setTranslationX(view.getTranslationX() + transformVector[0]);
        view.setTranslationY(view.getTranslationY() + transformVector[1]);
    }

    public interface ActionListener {
    }
    
    public class TransformListener extends MultiTouchDetector.MultiTouchListener {

        public float pivotX;
        public float pivotY;
        /**
         * Built while both pivots are still 0; onScaleBegin resets its starting vector before it
         * is used.
         */
        public RotationTracker rotationTracker = new RotationTracker(pivotX, pivotY);

        @Override
        public boolean onScaleBegin(View view, MultiTouchDetector detector) {
            // The gesture focus becomes the pivot for the whole pinch, and the current span vector
            // becomes the zero angle for rotation.
            pivotX = detector.focusX;
            pivotY = detector.focusY;
            rotationTracker.set(detector.currentSpanVector);
            return true;
        }

        @Override
        public boolean onScale(View view, MultiTouchDetector detector) {
            float scale = scaleEnabled ? detector.getScaleFactor() : 1f;
            float rotation = rotationEnabled ? RotationTracker.getAngle(rotationTracker, detector.currentSpanVector) : 0f;
            // The drift of the focus from the pivot pans the view along with the pinch.
            float translationDeltaX = translationEnabled ? detector.focusX - pivotX : 0f;
            float translationDeltaY = translationEnabled ? detector.focusY - pivotY : 0f;
            // Move the pivot and compensate so the view stays in place on screen
            if (view.getPivotX() != pivotX || view.getPivotY() != pivotY) {
                // The view's local origin is mapped before and after the pivot change, and the gap
                // is subtracted from the translation. This cancels the jump that moving the pivot
                // would otherwise cause under the current scale and rotation.
                float[] beforeMatrix = new float[]{0.0f, 0.0f};
                view.getMatrix().mapPoints(beforeMatrix);
                view.setPivotX(pivotX);
                view.setPivotY(pivotY);

                float[] afterMatrix = new float[]{0.0f, 0.0f};
                view.getMatrix().mapPoints(afterMatrix);
                float distanceY = afterMatrix[1] - beforeMatrix[1];
                view.setTranslationX(view.getTranslationX() - (afterMatrix[0] - beforeMatrix[0]));
                view.setTranslationY(view.getTranslationY() - distanceY);
            }

            translateView(view, translationDeltaX, translationDeltaY);
            // The factor multiplies the current scale and is then clamped: at scale 7 with a
            // factor of 1.5, 10.5 becomes 8.
            float newScale = Math.max(minScale, Math.min(maxScale, scale * view.getScaleX()));
            view.setScaleX(newScale);
            view.setScaleY(newScale);

            if (rotationApplied) {
                float newRotation = view.getRotation() + rotation;
                // Keeps the angle within -180 to 180: for example, 170 plus 20 gives 190, which
                // wraps to -170.
                if (newRotation > 180)
                    newRotation -= 360;
                else if (newRotation < -180)
                    newRotation += 360;
                view.setRotation(newRotation);
            }
            return false;
        }

    }
}
