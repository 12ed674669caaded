// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.inventory;

import java.util.Map;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SimpleItemMeta;

/** A stack of items: material, amount and meta. Meta goes in and out as copies. */
public class ItemStack {

    private static final SimpleItemMeta BLANK = new SimpleItemMeta();

    private Material type;
    private int amount;
    private SimpleItemMeta meta;

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    /** A copy of the stack, meta included. */
    public ItemStack(ItemStack stack) {
        this(stack.type, stack.amount);
        this.meta = stack.meta == null ? null : stack.meta.clone();
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /** A copy of the meta, a blank one where none was set; null for air. */
    public ItemMeta getItemMeta() {
        if (type == Material.AIR) {
            return null;
        }
        return meta == null ? new SimpleItemMeta() : meta.clone();
    }

    /** Stores a copy of the meta. */
    public boolean setItemMeta(ItemMeta itemMeta) {
        this.meta = itemMeta == null ? null : ((SimpleItemMeta) itemMeta).clone();
        // Always true; Bukkit returns false when the meta does not suit the material.
        return true;
    }

    public boolean hasItemMeta() {
        return meta != null && !meta.equals(BLANK);
    }

    public Map<Enchantment, Integer> getEnchantments() {
        return meta == null ? Map.of() : meta.getEnchants();
    }

    public void addEnchantments(Map<Enchantment, Integer> enchantments) {
        ItemMeta itemMeta = getItemMeta();
        // Applies every level unchecked; Bukkit's version throws on a level out of range or an
        // enchantment the item cannot take.
        enchantments.forEach((enchantment, level) -> itemMeta.addEnchant(enchantment, level, true));
        setItemMeta(itemMeta);
    }

    private SimpleItemMeta comparedMeta() {
        return hasItemMeta() ? meta : null;
    }

    /** Same material and meta, whatever the amounts. */
    public boolean isSimilar(ItemStack stack) {
        return stack != null && type == stack.type && Objects.equals(comparedMeta(), stack.comparedMeta());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ItemStack stack && isSimilar(stack) && amount == stack.amount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, amount, comparedMeta());
    }

    @Override
    public String toString() {
        return "ItemStack{" + type + " x " + amount + (hasItemMeta() ? ", " + meta.getDisplayName() : "") + "}";
    }
}
