/*
 * Nine tab identifier strings. The four TAB_WHAT_APPRECIATE_ values are short words, such as
 * "home", which differs from TAB_WHAT_HOME's "homepage".
 */
package com.bigdata.disck.constant;

public interface TabSettings {

    String TAB_WHAT_STUDY = "study";

    String TAB_WHAT_HOME = "homepage";

    String TAB_WHAT_READ = "read";

    String TAB_WHAT_FIND = "find";

    String TAB_WHAT_MINE = "mine";

    String TAB_WHAT_APPRECIATE_TERRACE = "terrace";

    String TAB_WHAT_APPRECIATE_HOME = "home";

    String TAB_WHAT_APPRECIATE_ACTIVITY = "activity";

    String TAB_WHAT_APPRECIATE_NOTE = "note";
}
