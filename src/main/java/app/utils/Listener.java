package app.utils;

import java.util.ArrayList;

/** Told which of the asked permissions were granted, and whether all were (dialog.AlertDialogBuilder.show). */
public interface Listener {
    void onCaptureRequested(ArrayList granted, boolean all);
}
