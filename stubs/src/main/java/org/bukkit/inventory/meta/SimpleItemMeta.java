// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.persistence.PersistentDataContainer;

/** The one meta class of the stand-in: it holds every kind of meta, so the casts between them all work. */
public class SimpleItemMeta implements Damageable, LeatherArmorMeta {

    private String displayName;
    private List<String> lore;
    private Map<Enchantment, Integer> enchants = new LinkedHashMap<>();
    private Set<ItemFlag> flags = new LinkedHashSet<>();
    private Integer customModelData;
    private PersistentDataContainer container = new PersistentDataContainer();
    private List<Object> attributeModifiers = new ArrayList<>();
    private int damage;
    private org.bukkit.Color color;

    @Override
    public boolean hasDisplayName() {
        return displayName != null;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public void setDisplayName(String name) {
        this.displayName = name;
    }

    @Override
    public List<String> getLore() {
        return lore == null ? null : new ArrayList<>(lore);
    }

    @Override
    public void setLore(List<String> lore) {
        this.lore = lore == null ? null : new ArrayList<>(lore);
    }

    @Override
    public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        // The restriction flag is ignored, so any level is stored; Bukkit returns false for a
        // level outside the enchantment's range unless that flag is true.
        return !Objects.equals(enchants.put(enchantment, level), level);
    }

    @Override
    public Map<Enchantment, Integer> getEnchants() {
        // A mutable copy; Bukkit's map is immutable.
        return new LinkedHashMap<>(enchants);
    }

    @Override
    public boolean hasEnchants() {
        return !enchants.isEmpty();
    }

    @Override
    public boolean hasEnchant(Enchantment enchantment) {
        return enchants.containsKey(enchantment);
    }

    @Override
    public int getEnchantLevel(Enchantment enchantment) {
        return enchants.getOrDefault(enchantment, 0);
    }

    @Override
    public void addItemFlags(ItemFlag... itemFlags) {
        flags.addAll(List.of(itemFlags));
    }

    @Override
    public boolean hasItemFlag(ItemFlag flag) {
        return flags.contains(flag);
    }

    @Override
    public boolean hasCustomModelData() {
        return customModelData != null;
    }

    @Override
    public int getCustomModelData() {
        return customModelData;
    }

    @Override
    public void setCustomModelData(Integer data) {
        this.customModelData = data;
    }

    @Override
    public PersistentDataContainer getPersistentDataContainer() {
        return container;
    }

    @Override
    public boolean addAttributeModifier(Attribute attribute, AttributeModifier modifier) {
        // Always adds and returns true; Bukkit throws when that modifier is already applied.
        return attributeModifiers.add(List.of(attribute, modifier));
    }

    @Override
    public boolean hasDamage() {
        return damage > 0;
    }

    @Override
    public int getDamage() {
        return damage;
    }

    @Override
    public void setDamage(int damage) {
        this.damage = damage;
    }

    @Override
    public org.bukkit.Color getColor() {
        // Null when no colour was set; Bukkit returns the default leather colour instead.
        return color;
    }

    @Override
    public void setColor(org.bukkit.Color color) {
        this.color = color;
    }

    /** A deep copy. */
    @Override
    public SimpleItemMeta clone() {
        SimpleItemMeta copy = new SimpleItemMeta();
        copy.displayName = displayName;
        copy.setLore(lore);
        copy.enchants = new LinkedHashMap<>(enchants);
        copy.flags = new LinkedHashSet<>(flags);
        copy.customModelData = customModelData;
        copy.container = container.copy();
        copy.attributeModifiers = new ArrayList<>(attributeModifiers);
        copy.damage = damage;
        copy.color = color;
        return copy;
    }

    private List<Object> fields() {
        return java.util.Arrays.asList(displayName, lore, enchants, flags, customModelData, container, attributeModifiers, damage, color);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SimpleItemMeta m && fields().equals(m.fields());
    }

    @Override
    public int hashCode() {
        return fields().hashCode();
    }
}
