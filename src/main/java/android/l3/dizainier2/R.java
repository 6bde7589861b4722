package android.l3.dizainier2;

public final class R {

    private R() {}

    public static final class color {
        private color() {}

        public static final int purple_200 = 0x7f05023b;
        public static final int purple_500 = 0x7f05023c;
        public static final int purple_700 = 0x7f05023d;
        public static final int teal_200 = 0x7f05024b;
        public static final int teal_700 = 0x7f05024c;
        public static final int white = 0x7f050252;
        public static final int black = 0x7f050021;
    }

    public static final class drawable {
        private drawable() {}

        public static final int ic_launcher_background = 0x7f070067;
        public static final int ic_launcher_foreground = 0x7f070068;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 0x7f0d0000;
        public static final int ic_launcher_round = 0x7f0d0001;
    }

    public static final class id {
        private id() {}

        public static final int minusButton = 0x7f080106;
        public static final int numberTextView = 0x7f080138;
        public static final int plusButton = 0x7f08014b;
        public static final int resetButton = 0x7f080153;
        public static final int seekBar = 0x7f08016f;
        public static final int tensNumberPicker = 0x7f0801a7;
        public static final int textView3 = 0x7f0801b3;
        public static final int textView6 = 0x7f0801b4;
        public static final int textView9 = 0x7f0801b5;
        public static final int toggleButton = 0x7f0801c4;
        public static final int unityNumberPicker = 0x7f0801d2;
    }

    public static final class string {
        private string() {}

        public static final int GeekModeText = 0x7f0f0000;
        public static final int app_name = 0x7f0f001d;
        public static final int minusText = 0x7f0f005a;
        public static final int noneText = 0x7f0f007f;
        public static final int offText = 0x7f0f0080;
        public static final int onText = 0x7f0f0081;
        public static final int oneText = 0x7f0f0082;
        public static final int plusText = 0x7f0f0088;
        public static final int resetText = 0x7f0f0089;
        public static final int tensText = 0x7f0f008c;
        public static final int unityText = 0x7f0f008d;
        public static final int zeroText = 0x7f0f008e;
    }

    public static final class style {
        private style() {}

        public static final int Theme_Dizainier2 = 0x7f1001f4;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_main = 0x7f0b001c;
    }
}
