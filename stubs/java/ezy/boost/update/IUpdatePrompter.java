// Stand-in for the ezy AppUpdater library (not served by any registry here): asks the user about
// a found update.
package ezy.boost.update;

public interface IUpdatePrompter {
    void prompt(IUpdateAgent agent);
}
