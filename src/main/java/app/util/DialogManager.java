package app.util;

import android.app.Dialog;

/**
 * Holds the choice sheet that is showing now, so static handlers can close it. Opening another
 * sheet replaces the reference.
 */
public class DialogManager {
    public static Dialog dialog;
}
