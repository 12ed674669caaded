// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit;

/** The block and item kinds that the plugin names, with what it reads of them. */
public enum Material {
    ACACIA_FENCE(true),
    ACACIA_STAIRS(true),
    AIR,
    AMETHYST_CLUSTER,
    AMETHYST_SHARD,
    ANDESITE_STAIRS(true),
    APPLE,
    ARROW,
    AXOLOTL_BUCKET,
    BIRCH_FENCE(true),
    BIRCH_STAIRS(true),
    BLACKSTONE_STAIRS(true),
    BLACK_STAINED_GLASS,
    BLUE_STAINED_GLASS,
    BONE,
    BOWL,
    BREAD,
    BRICK,
    BRICK_STAIRS(true),
    BROWN_STAINED_GLASS,
    BUNDLE,
    CAKE(true),
    CARVED_PUMPKIN,
    CHAINMAIL_BOOTS,
    CHAINMAIL_CHESTPLATE,
    CHAINMAIL_LEGGINGS,
    CHEST(true),
    CHICKEN,
    CLAY,
    COBBLESTONE_STAIRS(true),
    COPPER_INGOT,
    CRIMSON_FENCE(true),
    CRIMSON_STAIRS(true),
    CYAN_STAINED_GLASS,
    DARK_OAK_FENCE(true),
    DARK_OAK_STAIRS(true),
    DARK_PRISMARINE_STAIRS(true),
    DEEPSLATE_EMERALD_ORE,
    DEEPSLATE_REDSTONE_ORE,
    DIAMOND_AXE,
    DIAMOND_BOOTS,
    DIAMOND_CHESTPLATE,
    DIAMOND_HELMET,
    DIAMOND_LEGGINGS,
    DIAMOND_PICKAXE,
    DIAMOND_SWORD,
    DIORITE_STAIRS(true),
    ECHO_SHARD,
    EMERALD,
    EMERALD_ORE,
    ENCHANTED_BOOK,
    ENDER_PEARL,
    END_STONE_BRICK_STAIRS(true),
    FERN,
    FURNACE(true),
    GILDED_BLACKSTONE,
    GLASS,
    GOLDEN_AXE,
    GOLD_NUGGET,
    GRANITE_STAIRS(true),
    GRASS_BLOCK,
    GRAY_STAINED_GLASS,
    GREEN_STAINED_GLASS,
    GUNPOWDER,
    IRON_AXE,
    IRON_BOOTS,
    IRON_CHESTPLATE,
    IRON_HELMET,
    IRON_INGOT,
    IRON_LEGGINGS,
    IRON_PICKAXE,
    IRON_SWORD,
    JACK_O_LANTERN,
    JUKEBOX(true),
    JUNGLE_FENCE(true),
    JUNGLE_STAIRS(true),
    LANTERN,
    LARGE_FERN,
    LEATHER,
    LEATHER_BOOTS(65),
    LEATHER_CHESTPLATE(80),
    LEATHER_HELMET(55),
    LEATHER_LEGGINGS(75),
    LIGHT_BLUE_STAINED_GLASS,
    LIGHT_GRAY_STAINED_GLASS,
    LIME_STAINED_GLASS,
    MAGENTA_STAINED_GLASS,
    MOSSY_COBBLESTONE_STAIRS(true),
    MOSSY_STONE_BRICK_STAIRS(true),
    MOVING_PISTON(true),
    MUSIC_DISC_STRAD,
    NETHERITE_BOOTS,
    NETHERITE_CHESTPLATE,
    NETHERITE_HELMET,
    NETHERITE_INGOT,
    NETHERITE_LEGGINGS,
    NETHERITE_PICKAXE,
    NETHERITE_SCRAP,
    NETHERITE_SHOVEL,
    NETHERITE_SWORD,
    NETHER_BRICK_FENCE(true),
    NETHER_BRICK_STAIRS(true),
    NETHER_STAR,
    OAK_FENCE(true),
    OAK_STAIRS(true),
    ORANGE_STAINED_GLASS,
    PAPER,
    PINK_STAINED_GLASS,
    PLAYER_HEAD,
    POLISHED_ANDESITE_STAIRS(true),
    POLISHED_BLACKSTONE_BRICK_STAIRS(true),
    POLISHED_BLACKSTONE_STAIRS(true),
    POLISHED_DIORITE_STAIRS(true),
    POLISHED_GRANITE_STAIRS(true),
    PRISMARINE_BRICK_STAIRS(true),
    PRISMARINE_STAIRS(true),
    PUMPKIN(true),
    PURPLE_STAINED_GLASS,
    PURPUR_STAIRS(true),
    QUARTZ_STAIRS(true),
    RABBIT_HIDE,
    REDSTONE_ORE(true),
    REDSTONE_WIRE(true),
    RED_NETHER_BRICK_STAIRS(true),
    RED_SANDSTONE_STAIRS(true),
    RED_STAINED_GLASS,
    SANDSTONE_STAIRS(true),
    SHEARS,
    SMOOTH_QUARTZ_STAIRS(true),
    SMOOTH_RED_SANDSTONE_STAIRS(true),
    SMOOTH_SANDSTONE_STAIRS(true),
    SPRUCE_FENCE(true),
    SPRUCE_STAIRS(true),
    STONE,
    STONE_AXE,
    STONE_BRICK_STAIRS(true),
    STONE_PICKAXE,
    STONE_STAIRS(true),
    STONE_SWORD,
    STRING,
    TINTED_GLASS,
    TNT,
    TOTEM_OF_UNDYING,
    WARPED_FENCE(true),
    WARPED_STAIRS(true),
    WHITE_STAINED_GLASS,
    WITHER_SKELETON_SKULL,
    WOODEN_SWORD,
    YELLOW_STAINED_GLASS;

    private final boolean interactable;
    private final short maxDurability;

    /**
     * Kinds made this way get durability 0, even swords, pickaxes and non-leather armour, which
     * have real durability in Bukkit.
     */
    Material() {
        this(false, 0);
    }

    Material(boolean interactable) {
        this(interactable, 0);
    }

    Material(int maxDurability) {
        this(false, maxDurability);
    }

    Material(boolean interactable, int maxDurability) {
        this.interactable = interactable;
        this.maxDurability = (short) maxDurability;
    }

    /** True for blocks that react to a right-click, such as chests and, as the game has it, stairs and fences. */
    public boolean isInteractable() {
        return interactable;
    }

    public short getMaxDurability() {
        return maxDurability;
    }
}
