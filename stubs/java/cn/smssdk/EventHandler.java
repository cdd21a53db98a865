// Stand-in for the SMSSDK library (not served by any registry here): receives the results of SMS
// code requests.
package cn.smssdk;

public class EventHandler {
    /** data is a Throwable when the request failed. */
    public void afterEvent(int event, int result, Object data) {
    }
}
