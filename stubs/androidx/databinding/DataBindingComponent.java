// Stand-in for the data-binding runtime (not served by any registry), written from the callers.
package androidx.databinding;

/**
 * Normally generated per app to carry binding adapters. This app has none, so it is used only as
 * a parameter type and is always null.
 */
public interface DataBindingComponent {
}
