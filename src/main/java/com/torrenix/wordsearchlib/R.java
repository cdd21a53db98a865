package com.torrenix.wordsearchlib;

public final class R {
    public static final class id {
        public static final int scroll_view = 2131756177;
        public static final int tv_content = 2131756152;
        public static final int tv_copy = 2131756755;
        public static final int tv_search = 2131756756;
        public static final int tv_source = 2131756179;
        public static final int tv_title = 2131755088;
        public static final int web_view = 2131756178;
    }

    public static final class layout {
        public static final int dialog_word_search = 2130968774;
        public static final int layout_text_select_pop = 2130968961;
    }

    public static final class drawable {
        public static final int dialog_bg_rect_8rd = 2130837722;
    }
}
