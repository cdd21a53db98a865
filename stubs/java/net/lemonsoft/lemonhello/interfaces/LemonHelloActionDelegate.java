/*
 * Stand-in for the LemonHello dialog library (net.lemonsoft.lemonhello, not served by any
 * registry here): what a dialog button does when tapped.
 */
package net.lemonsoft.lemonhello.interfaces;

import net.lemonsoft.lemonhello.LemonHelloAction;
import net.lemonsoft.lemonhello.LemonHelloInfo;
import net.lemonsoft.lemonhello.LemonHelloView;

public interface LemonHelloActionDelegate {
    /** helloView is the dialog showing (hide() closes it), helloInfo what it shows, helloAction the button. */
    void onClick(LemonHelloView helloView, LemonHelloInfo helloInfo, LemonHelloAction helloAction);
}
