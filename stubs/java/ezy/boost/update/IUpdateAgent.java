// Stand-in for the ezy AppUpdater library (not served by any registry here): the found update and
// what a prompt can do with it.
package ezy.boost.update;

public interface IUpdateAgent {
    UpdateInfo getInfo();

    /** Gets the new version. */
    void update();

    /** Skips this version: later automatic checks do not prompt for it again. */
    void ignore();
}
