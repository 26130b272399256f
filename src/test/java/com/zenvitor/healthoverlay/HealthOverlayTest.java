package com.zenvitor.healthoverlay;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenvitor.healthoverlay.client.render.HealthBarRenderer;

import host.ClientFrame;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_310;
import net.minecraft.class_327.Label;
import net.minecraft.class_4588;
import net.minecraft.class_5498;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class HealthOverlayTest {
    private static final Consumer<class_310> AS_BUILT = client -> { };

    // One frame of the example host's world, changed by setup, drawn straight through the renderer.
    private static class_4588 render(Consumer<class_310> setup, String... args) {
        class_4588 drawn = new class_4588();
        var context = ClientFrame.frame(layer -> drawn, args);
        setup.accept(class_310.method_1551());
        HealthBarRenderer.renderWorld(context);
        return drawn;
    }

    private static List<Label> labels() {
        return class_310.method_1551().field_1772.labels;
    }

    // The only test that starts the mod, since the event keeps its listeners.
    @Test
    void entrypointsRunAndTheClientOneDrawsAfterEntities() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            assertEquals(List.of(Healthoverlay.class, HealthoverlayClient.class, HealthoverlayDataGenerator.class),
                    ClientFrame.start().stream().map(Object::getClass).toList());
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString().contains("INFO healthoverlay - Hello Fabric world!")
                && log.toString().contains("INFO healthoverlay - Health Overlay client initialized"), log::toString);
        class_4588 drawn = new class_4588();
        WorldRenderEvents.AFTER_ENTITIES.invoker().afterEntities(ClientFrame.frame(layer -> drawn, "15/20@0,0,5"));
        assertEquals(8, drawn.positions.size());
    }

    // Each entity gets a backing quad, a fill 34 units times its ratio in its band colour and a label above it.
    @Test
    void eachLivingEntityGetsABarAndLabelAboveIt() {
        class_4588 drawn = render(AS_BUILT, "15/20@0,0,5", "4/20@2,0,6");
        assertEquals(List.of(0xA0000000, 0xDC41F089, 0xA0000000, 0xDCFF4C4C),
                List.of(drawn.colors.get(0), drawn.colors.get(4), drawn.colors.get(8), drawn.colors.get(12)));
        assertEquals(34 * 0.75 * 0.03, drawn.positions.get(4).x - drawn.positions.get(5).x, 1e-4);
        for (int i = 0; i < 16; i++) {
            // Corners are relative to the eye, 1.53 up.
            Vector3f corner = drawn.positions.get(i);
            assertTrue(corner.y + 1.53 > 1.8 && Math.abs(corner.x - (i < 8 ? 0 : 2)) < 0.55
                    && corner.z == (i < 8 ? 5 : 6));
        }
        assertEquals(List.of(new Label("15 / 20", 0xFF41F089), new Label("4 / 20", 0xFFFF4C4C)), labels());
    }

    // Bands start at 0.5 and 0.3; the label rounds up, and health above max is clamped.
    @Test
    void labelsRoundUpClampAndTakeTheBandColour() {
        render(AS_BUILT, "10/20@0,0,5", "9.8/20@1,0,5", "6/20@2,0,5", "5.8/20@3,0,5", "0.4/20@4,0,5", "25/20@5,0,5");
        assertEquals(List.of(new Label("10 / 20", 0xFF41F089), new Label("10 / 20", 0xFFF5E23E),
                new Label("6 / 20", 0xFFF5E23E), new Label("6 / 20", 0xFFFF4C4C), new Label("1 / 20", 0xFFFF4C4C),
                new Label("20 / 20", 0xFF41F089)), labels());
    }

    // In one frame: dead, behind the eye, out of the render dispatcher's view though its grown box is in the
    // frustum, max health 0, behind a block, invisible to the player, and the player itself in first person.
    @Test
    void hiddenEntitiesGetNoBar() {
        String[] hidden = {"0/20@0,0,5", "15/20@0,0,-5", "15/20@0,0,-0.5", "15/0@1,0,5", "15/20@-2,0,5", "#-2,1,3",
                "15/20@2,0,5"};
        assertTrue(render(client -> client.field_1687.entities.get(6).invisible = true, hidden).positions.isEmpty());
        assertTrue(render(client -> client.field_1690.field_1842 = true, "15/20@0,0,5").positions.isEmpty());
        // The player's own bar shows in third person; a block from the target back, first hit at the target, leaves it.
        assertEquals(8, render(client -> client.field_1690.perspective = class_5498.THIRD_PERSON).positions.size());
        assertEquals(8, render(AS_BUILT, "15/20@0,0,5", "#0,1,5").positions.size());
    }
}
