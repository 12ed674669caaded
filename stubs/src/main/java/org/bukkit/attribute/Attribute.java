// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.attribute;

/** Attributes, each with a player's default base value. */
public enum Attribute {
    GENERIC_ARMOR(0), GENERIC_ARMOR_TOUGHNESS(0), GENERIC_ATTACK_DAMAGE(1), GENERIC_ATTACK_SPEED(4),
    GENERIC_KNOCKBACK_RESISTANCE(0), GENERIC_MAX_HEALTH(20), GENERIC_MOVEMENT_SPEED(0.1);

    private final double defaultValue;

    Attribute(double defaultValue) {
        this.defaultValue = defaultValue;
    }

    public double getDefaultValue() {
        return defaultValue;
    }
}
