package androidx.activity;

public final class R {

    private R() {
    }

    public static final class Id {
        public static final int view_tree_on_back_pressed_dispatcher_owner = 2131364501;

        private Id() {
        }

    }
}
