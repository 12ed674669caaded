// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.inventory;

import org.bukkit.Material;

/** What a recipe slot accepts: any item of a material, or items exactly like one. */
public interface RecipeChoice {

    /**
     * Holds one material; Bukkit's MaterialChoice holds a list.
     */
    record MaterialChoice(Material material) implements RecipeChoice {
    }

    record ExactChoice(ItemStack item) implements RecipeChoice {

        public ExactChoice {
            item = new ItemStack(item);
        }
    }
}
