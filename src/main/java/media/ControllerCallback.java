package media;

/**
 * Given to the controller with its embedded (floating) mode; the owner of the floating window
 * passes what to do when that window is closed.
 */
public interface ControllerCallback {
    void onClose();
}
