// Stands in for Minecraft's entity (class_1297): a box 0.6 wide standing at its position in its world.
package net.minecraft;

public class class_1297 {
    public final class_1937 world;
    public final float height;
    public class_243 pos;
    public boolean invisible;

    // The entity joins its world.
    public class_1297(class_1937 world, class_243 pos, float height) {
        this.world = world;
        this.height = height;
        this.pos = pos;
        world.entities.add(this);
    }

    public class_238 method_5829() {
        return new class_238(pos.field_1352 - 0.3, pos.field_1351, pos.field_1350 - 0.3,
                pos.field_1352 + 0.3, pos.field_1351 + height, pos.field_1350 + 0.3);
    }

    public float method_17682() {
        return height;
    }

    // Nothing moves between ticks here, so every tick delta gives the current position.
    public class_243 method_30950(float tickDelta) {
        return pos;
    }

    // The eye sits at 0.85 of the height.
    public class_243 method_5836(float tickDelta) {
        return method_30950(tickDelta).method_1031(0.0, height * 0.85, 0.0);
    }

    public class_1937 method_37908() {
        return world;
    }

    public boolean method_5756(class_1297 viewer) {
        return invisible;
    }
}
