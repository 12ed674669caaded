// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.attribute;

import java.util.UUID;

import org.bukkit.inventory.EquipmentSlot;

/** A change to an attribute that an item makes while worn in a slot. */
public record AttributeModifier(UUID uuid, String name, double amount, Operation operation, EquipmentSlot slot) {

    public enum Operation {
        ADD_NUMBER, ADD_SCALAR
    }
}
