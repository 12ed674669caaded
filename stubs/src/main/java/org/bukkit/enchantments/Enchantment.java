// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.enchantments;

/** Enchantments that the plugin names. */
public enum Enchantment {
    BINDING_CURSE, LOOT_BONUS_BLOCKS, LOOT_BONUS_MOBS, MENDING, OXYGEN, SILK_TOUCH
}
