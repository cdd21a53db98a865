// Stand-in for the ezy AppUpdater library (not served by any registry here): told when an update
// check fails.
package ezy.boost.update;

public interface OnFailureListener {
    void onFailure(UpdateError error);
}
