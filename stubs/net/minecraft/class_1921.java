// Stands in for Minecraft's render layer (class_1921); its render state is not modelled.
package net.minecraft;

public final class class_1921 {
    public static class_1921 method_24049(String name, class_293 format, class_293.class_5596 mode, int bufferSize,
            boolean crumbling, boolean translucent, class_4688 parameters) {
        return new class_1921();
    }

    // Its own builder: each method takes one render phase.
    public static final class class_4688 {
        public static class_4688 method_23598() {
            return new class_4688();
        }

        public class_4688 method_34578(class_4668 program) { return this; }
        public class_4688 method_23615(class_4668 transparency) { return this; }
        public class_4688 method_23616(class_4668 cull) { return this; }
        public class_4688 method_23604(class_4668 depthTest) { return this; }
        public class_4688 method_23603(class_4668 writeMask) { return this; }
        public class_4688 method_23617(boolean outline) { return this; }
    }
}
