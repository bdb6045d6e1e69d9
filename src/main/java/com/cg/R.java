package com.cg;

public final class R {
    private R() {
    }
    public static final class drawable    {
        private drawable() {
        }

        public static final int app_icon = 2131099734;

    }


    public static final class string    {
        private string() {
        }

        public static final int app_name = 2131558436;
        public static final int game_view_content_description = 2131558438;

    }

    public static final class style {
        private style() {
        }

        public static final int BaseUnityTheme = 2131624099;

    }
}
