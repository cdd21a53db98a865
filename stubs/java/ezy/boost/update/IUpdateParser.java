// Stand-in for the ezy AppUpdater library (not served by any registry here): turns the body the
// check URL answered into an UpdateInfo.
package ezy.boost.update;

public interface IUpdateParser {
    UpdateInfo parse(String source) throws Exception;
}
