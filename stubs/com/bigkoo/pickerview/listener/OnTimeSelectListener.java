// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView 4.x, not served by any
// registry): only what this app calls. Written from the app's callers.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Called with the picked time when the picker's submit button is tapped. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
