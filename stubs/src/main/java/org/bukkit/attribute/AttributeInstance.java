// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.attribute;

/** One attribute of one entity. */
public class AttributeInstance {

    /**
     * Only the base value is kept here; there are no modifiers and no getValue.
     */
    private double baseValue;

    public AttributeInstance(double baseValue) {
        this.baseValue = baseValue;
    }

    public double getBaseValue() {
        return baseValue;
    }

    public void setBaseValue(double baseValue) {
        this.baseValue = baseValue;
    }
}
