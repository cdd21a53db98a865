// Stand-in for the ezy AppUpdater library (not served by any registry here): the buttons of an
// update prompt. Positive updates, neutral ignores this version, negative only closes.
package ezy.boost.update;

import android.content.DialogInterface;

public class DefaultPromptClickListener implements DialogInterface.OnClickListener {
    private final IUpdateAgent agent;
    private final boolean isAutoDismiss;

    public DefaultPromptClickListener(IUpdateAgent agent, boolean isAutoDismiss) {
        this.agent = agent;
        this.isAutoDismiss = isAutoDismiss;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            agent.update();
        } else if (which == DialogInterface.BUTTON_NEUTRAL) {
            agent.ignore();
        }
        if (isAutoDismiss) {
            dialog.dismiss();
        }
    }
}
