// Stands in for Fabric API's FabricDataGenerator: the data run.
package net.fabricmc.fabric.api.datagen.v1;

public final class FabricDataGenerator {
}
