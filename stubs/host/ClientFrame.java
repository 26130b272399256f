// Stands in for Fabric Loader starting a Minecraft client: it calls the entrypoints, then renders one world frame.
package host;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.*;

import org.joml.Quaternionf;

public final class ClientFrame {
    // Arguments: "H/M@x,y,z" a living entity with health H of max M at x,y,z; "#x,y,z" a solid block there.
    public static void main(String[] args) throws Exception {
        start();
        class_4588 drawn = new class_4588();
        WorldRenderEvents.AFTER_ENTITIES.invoker().afterEntities(frame(layer -> drawn, args));
        // Corners are relative to the camera.
        DecimalFormat format = new DecimalFormat("0.00");
        for (int i = 0; i < drawn.positions.size(); i += 4) {
            int color = drawn.colors.get(i);
            System.out.printf("quad %06x alpha %d corners", color & 0xFFFFFF, color >>> 24);
            drawn.positions.subList(i, i + 4).forEach(corner -> System.out.print(" " + corner.toString(format)));
            System.out.println();
        }
        for (class_327.Label label : class_310.method_1551().field_1772.labels) {
            System.out.printf("label \"%s\" %06x%n", label.text(), label.color() & 0xFFFFFF);
        }
    }

    // Creates each entrypoint that fabric.mod.json names, calls it as the host does and returns them.
    public static List<Object> start() throws Exception {
        List<Object> started = new ArrayList<>();
        String modJson = new String(ClientFrame.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        for (String key : List.of("main", "client", "fabric-datagen")) {
            Matcher entries = Pattern.compile("\"" + key + "\"\\s*:\\s*\\[([^\\]]*)]").matcher(modJson);
            Matcher names = Pattern.compile("\"([^\"]+)\"").matcher(entries.find() ? entries.group(1) : "");
            while (names.find()) {
                Object entrypoint = Class.forName(names.group(1)).getDeclaredConstructor().newInstance();
                started.add(entrypoint);
                switch (key) {
                    case "main" -> ((ModInitializer) entrypoint).onInitialize();
                    case "client" -> ((ClientModInitializer) entrypoint).onInitializeClient();
                    default -> ((DataGeneratorEntrypoint) entrypoint)
                            .onInitializeDataGenerator(new FabricDataGenerator());
                }
            }
        }
        return started;
    }

    // Builds the client and one frame: the player, 20/20 at the origin, is the camera entity in first person,
    // facing +z with the camera at its eye.
    public static WorldRenderContext frame(class_4597 consumers, String... args) {
        class_310 client = new class_310();
        class_1937 world = client.field_1687 = new class_1937();
        client.cameraEntity = client.field_1724 = new class_1309(world, new class_243(0, 0, 0), 1.8F, 20, 20);
        client.tickCounter = new class_9779(1.0F);
        // Facing +z turns the camera half a turn about Y.
        client.renderDispatcher = new class_898(new Quaternionf().rotationY((float) Math.PI));
        for (String arg : args) {
            String[] at = arg.split("[#@/,]");
            if (arg.startsWith("#")) {
                world.blocks.add(List.of(Integer.parseInt(at[1]), Integer.parseInt(at[2]), Integer.parseInt(at[3])));
            } else {
                new class_1309(world, new class_243(Double.parseDouble(at[2]), Double.parseDouble(at[3]),
                        Double.parseDouble(at[4])), 1.8F, Float.parseFloat(at[0]), Float.parseFloat(at[1]));
            }
        }
        class_243 eye = client.field_1724.method_5836(1.0F);
        return new WorldRenderContext(consumers, new class_4587(), new class_4184(eye),
                new class_4604(eye), client.tickCounter);
    }
}
