/*
 * Wraps a view's existing accessibility delegate so that each click event is reported as a custom
 * event under a fixed event id. Every event, clicks included, is then forwarded to the wrapped
 * delegate, or to the default behaviour when there is none. Wrappers can form a chain, and the
 * constructor unlinks an earlier wrapper instead of stacking on top of it.
 */
package com.neusoft.sdk.codeless;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.view.View.AccessibilityDelegate;
import android.view.accessibility.AccessibilityEvent;

import com.neusoft.sdk.NeuService;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class TrackingAccessibilityDelegate extends AccessibilityDelegate {

    String meventId;
    private AccessibilityDelegate mRealDelegate;
    
    public TrackingAccessibilityDelegate(AccessibilityDelegate realDelegate, String name){
        mRealDelegate = realDelegate;
        meventId=name;
        // When wrapping another tracker, this splices it out so the new wrapper points at what the
        // old one wrapped: with tracker A wrapping D, new B(A) ends with B wrapping D directly.
        if (realDelegate instanceof TrackingAccessibilityDelegate){    
            removeFromDelegateChain(((TrackingAccessibilityDelegate) realDelegate)); 
        }
    }
    
    public AccessibilityDelegate getRealDelegate(){
        return mRealDelegate;
    }
    
    /**
     * Walks the chain recursively and unlinks the given wrapper by identity, replacing it with its
     * own wrapped delegate; if the wrapper is not in the chain, nothing changes.
     */
    public void removeFromDelegateChain(TrackingAccessibilityDelegate delegate){
        if (mRealDelegate == delegate){
            mRealDelegate = delegate.getRealDelegate();
        } else if (mRealDelegate instanceof TrackingAccessibilityDelegate){
            ((TrackingAccessibilityDelegate)mRealDelegate).removeFromDelegateChain(delegate);
        }
    }
    
    @Override
    public void sendAccessibilityEvent(View host, int eventType) {
        // Store the original delegate at this moment, in case the current thread is being
        // pre-empted while we are starting the current delegate
        if (eventType == AccessibilityEvent.TYPE_VIEW_CLICKED) {
            // Only clicks are reported, and the report happens before forwarding; all other event
            // types are only forwarded.
            NeuService.eventCustom(meventId);
        }
        AccessibilityDelegate realDelegate = mRealDelegate;
        if (realDelegate != null) {
            realDelegate.sendAccessibilityEvent(host, eventType);
        } else {
            // With no wrapped delegate, the base AccessibilityDelegate behaviour handles the
            // event.
            super.sendAccessibilityEvent(host, eventType);
        }
    }
}
