/*
 * Ends the tutorial step once its instruction dialog is done: onInstructionDone dismisses the
 * dialog and clears the activity's zoom listener's reference to this holder.
 */
package com.eraser.app.screens;

import android.app.Dialog;
import android.view.View;

import app.editor.ZoomRotateTouchListener;

import com.studio.backgrounderaser.activitys.PhotoEraserActivity;

/**
 * The eraser screen's tutorial step, set as its zoom listener's listener: the first finger lift
 * shows the instruction dialog, and its Done closes the dialog and ends the step.
 */
public class EraserPageHolder implements ZoomRotateTouchListener.ActionListener {

    public PhotoEraserActivity activity;

    public EraserPageHolder(PhotoEraserActivity activity) {
        this.activity = activity;
    }

    /**
     * After this the zoom listener holds no ActionListener, so this holder gets nothing more from
     * it.
     */
    public void onInstructionDone(Dialog dialog, View view) {
        dialog.dismiss();
        activity.zoomListener.listener = null;
    }
}
