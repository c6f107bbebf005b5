package media;

/**
 * The small-player mode the controller is put in by JSPlayer.setSmallMode; the controller keeps
 * it as given.
 */
public class SmallModeConfig {
}
