// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

/** A smelting recipe: the input material, the experience given and the cooking time in ticks. */
public class FurnaceRecipe extends Recipe {

    private final Material input;
    private final float experience;
    private final int cookingTime;

    public FurnaceRecipe(NamespacedKey key, ItemStack result, Material input, float experience, int cookingTime) {
        super(key, result);
        this.input = input;
        this.experience = experience;
        this.cookingTime = cookingTime;
    }

    /**
     * Gives the material, where Bukkit's getInput gives an ItemStack.
     */
    public Material getInput() {
        return input;
    }

    public float getExperience() {
        return experience;
    }

    public int getCookingTime() {
        return cookingTime;
    }
}
