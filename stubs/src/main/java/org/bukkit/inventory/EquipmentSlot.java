// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.inventory;

/** Where an entity holds or wears an item. */
public enum EquipmentSlot {
    HAND, OFF_HAND, FEET, LEGS, CHEST, HEAD
}
