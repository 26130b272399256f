// Stands in for Minecraft's client (class_310): the running instance and what a frame reads from it.
package net.minecraft;

public final class class_310 {
    private static class_310 instance;
    public class_1937 field_1687;
    public class_315 field_1690 = new class_315();
    public class_1309 field_1724;
    public class_327 field_1772 = new class_327();
    public class_1297 cameraEntity;
    public class_9779 tickCounter;
    public class_898 renderDispatcher;

    // The newest client is the running one.
    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1297 method_1560() {
        return cameraEntity;
    }

    public class_9779 method_61966() {
        return tickCounter;
    }

    public class_898 method_1561() {
        return renderDispatcher;
    }
}
