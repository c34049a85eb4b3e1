/*
 * Resource id constants grouped by resource type in nested classes, so code can refer to
 * drawables, the launcher icon, a raw file and themes by integer id. Each nested class has a
 * private constructor and only static fields, so none is ever instantiated.
 */
package com.evremex.evremex_app;

public final class Resources {
    private Resources() {}

    public static final class drawable {
        public static int android12splash = 2131165265;
        public static int background = 2131165266;
        public static int dualnet_logo = 2131165294;
        public static int ic_stat_notify = 2131165305;
        public static int launch_background = 2131165306;
        public static int splash = 2131165321;

        private drawable() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;

        private mipmap() {}
    }

    public static final class raw {
        public static int keep = 2131623936;

        private raw() {}
    }

    public static final class style {
        public static int LaunchTheme = 2131755172;
        public static int NormalTheme = 2131755173;

        private style() {}
    }
}
