// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.inventory;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.Material;

/** What a mob wears and holds, each slot with the chance that it drops on death. */
public class EntityEquipment {

    private final Map<EquipmentSlot, ItemStack> items = new EnumMap<>(EquipmentSlot.class);
    private final Map<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);

    /** The item in the slot, air when it is empty. */
    public ItemStack getItem(EquipmentSlot slot) {
        ItemStack item = items.get(slot);
        // Returns the stored stack itself, so a change to it shows here; on a server the getter
        // returns a copy.
        return item == null ? new ItemStack(Material.AIR) : item;
    }

    private void set(EquipmentSlot slot, ItemStack item) {
        if (Inventory.isEmpty(item)) {
            items.remove(slot);
        } else {
            items.put(slot, new ItemStack(item));
        }
    }

    public float getDropChance(EquipmentSlot slot) {
        return dropChances.getOrDefault(slot, 0.085f);
    }

    public ItemStack getHelmet() {
        return getItem(EquipmentSlot.HEAD);
    }

    public void setHelmet(ItemStack item) {
        set(EquipmentSlot.HEAD, item);
    }

    public void setChestplate(ItemStack item) {
        set(EquipmentSlot.CHEST, item);
    }

    public void setLeggings(ItemStack item) {
        set(EquipmentSlot.LEGS, item);
    }

    public void setBoots(ItemStack item) {
        set(EquipmentSlot.FEET, item);
    }

    public void setItemInMainHand(ItemStack item) {
        set(EquipmentSlot.HAND, item);
    }

    public void setItemInOffHand(ItemStack item) {
        set(EquipmentSlot.OFF_HAND, item);
    }

    public void setHelmetDropChance(float chance) {
        dropChances.put(EquipmentSlot.HEAD, chance);
    }

    public void setChestplateDropChance(float chance) {
        dropChances.put(EquipmentSlot.CHEST, chance);
    }

    public void setLeggingsDropChance(float chance) {
        dropChances.put(EquipmentSlot.LEGS, chance);
    }

    public void setBootsDropChance(float chance) {
        dropChances.put(EquipmentSlot.FEET, chance);
    }

    public void setItemInMainHandDropChance(float chance) {
        dropChances.put(EquipmentSlot.HAND, chance);
    }

    public void setItemInOffHandDropChance(float chance) {
        dropChances.put(EquipmentSlot.OFF_HAND, chance);
    }
}
