// Stands in for Minecraft's living entity (class_1309): alive while its health is above 0.
package net.minecraft;

public class class_1309 extends class_1297 {
    public float health;
    public float maxHealth;

    public class_1309(class_1937 world, class_243 pos, float height, float health, float maxHealth) {
        super(world, pos, height);
        this.health = health;
        this.maxHealth = maxHealth;
    }

    public boolean method_5805() {
        return health > 0.0F;
    }

    public float method_6063() {
        return maxHealth;
    }

    public float method_6032() {
        return health;
    }
}
