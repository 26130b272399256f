// Stands in for Minecraft's world (class_1937): its entities and solid blocks.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class class_1937 {
    public final List<class_1297> entities = new ArrayList<>();
    // Each solid block by its x, y, z; it fills the unit cube from there.
    public final Set<List<Integer>> blocks = new HashSet<>();

    public Iterable<class_1297> method_18112() {
        return entities;
    }

    // Walks from start to end in thousandths of the way; the first point inside a solid block is the hit.
    public class_239 method_17742(class_3959 context) {
        for (int step = 0; step <= 1000; step++) {
            class_243 point = context.start().lerp(context.end(), step / 1000.0);
            if (blocks.contains(List.of((int) Math.floor(point.field_1352), (int) Math.floor(point.field_1351),
                    (int) Math.floor(point.field_1350)))) {
                return new class_239(class_239.class_240.BLOCK, point);
            }
        }
        return new class_239(class_239.class_240.field_1333, context.end());
    }
}
