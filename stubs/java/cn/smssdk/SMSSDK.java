// Stand-in for the SMSSDK library (not served by any registry here). The SMS code service is not
// rebuilt: a code request is answered, to every registered handler, with a failed result whose
// Throwable message is the JSON error the app reads ({"status":..,"detail":..}).
package cn.smssdk;

import java.util.ArrayList;
import java.util.List;

public class SMSSDK {
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;
    public static final int EVENT_GET_SUPPORTED_COUNTRIES = 1;
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;

    private static final String UNAVAILABLE = "{\"status\":503,\"detail\":\"短信验证码服务不可用\"}";

    private static final List<EventHandler> HANDLERS = new ArrayList<>();

    public static synchronized void registerEventHandler(EventHandler handler) {
        if (handler != null && !HANDLERS.contains(handler)) {
            HANDLERS.add(handler);
        }
    }

    public static synchronized void unregisterEventHandler(EventHandler handler) {
        HANDLERS.remove(handler);
    }

    public static void getVerificationCode(String country, String phone) {
        List<EventHandler> handlers;
        synchronized (SMSSDK.class) {
            handlers = new ArrayList<>(HANDLERS);
        }
        // Handlers are called at once, on the calling thread, and no SMS is ever sent; SMSSDK
        // itself sends the code request and reports its outcome later.
        for (EventHandler handler : handlers) {
            handler.afterEvent(EVENT_GET_VERIFICATION_CODE, RESULT_ERROR, new Throwable(UNAVAILABLE));
        }
    }
}
