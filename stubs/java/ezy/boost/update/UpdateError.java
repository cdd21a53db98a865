// Stand-in for the ezy AppUpdater library (not served by any registry here): why an update check
// failed.
package ezy.boost.update;

public class UpdateError extends Throwable {
    public UpdateError(String message, Throwable cause) {
        super(message, cause);
    }
}
