/*
 * Adds custom items, bonus drops, recipes and gameplay mechanics to a Bukkit server, with one
 * class acting as both the plugin and the listener for every event it handles. onEnable loads
 * saved weed-plant coordinates from config, registers this class for events, and registers
 * crafting, smithing and furnace recipes built from item stacks held in static fields of
 * givecustomitem. onDisable drops any discs still in custom jukeboxes, force-grows the recorded
 * plants and writes the coordinates back. Between those two calls the handlers share the instance
 * fields: the list of occupied custom jukeboxes, the weed-plant coordinate list, one random source
 * and a manual Halloween flag. Custom items are told apart from vanilla ones by persistent-data
 * key names written through generateCustomItem and by custom model data numbers, and most rewards
 * hang on one random roll matched against a single value.
 */
package me.dalderix.testone;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import me.dalderix.testone.commands.givecustomitem;
import me.dalderix.testone.commands.vanillaplus;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.SoundCategory;
import org.bukkit.World;
import org.bukkit.attribute.Attribute;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Chest;
import org.bukkit.block.Furnace;
import org.bukkit.block.Jukebox;
import org.bukkit.block.data.Bisected;
import org.bukkit.block.data.BlockData;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.ExperienceOrb;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.LlamaSpit;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.WitherSkull;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.FurnaceBurnEvent;
import org.bukkit.event.inventory.FurnaceSmeltEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.event.inventory.PrepareSmithingEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.generator.structure.Structure;
import org.bukkit.inventory.AnvilInventory;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.RecipeChoice;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.inventory.SmithingInventory;
import org.bukkit.inventory.SmithingRecipe;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.StructureSearchResult;
import org.bukkit.util.Vector;

public final class TestOne extends JavaPlugin implements Listener {

    /**
     * Taken from JavaPlugin when the instance is built. onEnable adds a default to it and saves
     * it, and onDisable writes weedLocations into it before saving again, so the weed coordinates
     * survive restarts through this object.
     */
    public FileConfiguration config = getConfig();
    /**
     * Shared by every handler for drop and gear rolls. nextInt(a, b) draws from a inclusive to b
     * exclusive, which is how each chance figure in the comments below is counted; for example
     * nextInt(0, 25) has 25 possible values.
     */
    public Random random = new Random();
    /**
     * Jukeboxes currently playing a custom disc, kept only in memory. An entry is added when a
     * disc with a customdisc key is put in, and removed when that jukebox is clicked again or the
     * plugin disables; while an entry exists for a location, a second custom disc is refused
     * there.
     */
    public List<CustomJukeBox> customJukeBoxList = new ArrayList<>();
    /**
     * Song names recognised as persistent-data keys on custom discs. The matching key text doubles
     * as the resource-pack sound name played at the jukebox and later stopped for its listeners,
     * so each entry must match a sound name exactly, ignoring case only when matching keys.
     */
    public List<String> customMusicDiscNames = Arrays.asList("burningmemorydisc", "dswiidisc", "manydaysdisc", "dgyoumightdisc", "airwardisc", "daredisc", "howtodisapeardisc", "padthaidisc", "resonancedisc", "waywewontdisc", "spacestationdisc", "athothagogodisc", "gerudovalleydisc", "chaddisc", "sandstormdisc", "voodoodisc");
    /**
     * Self-reference passed as the owning plugin when tasks are scheduled from lambdas and
     * anonymous classes.
     */
    public TestOne plugin = this;
    /**
     * Block coordinates of planted weed ferns, compared by value through Vector equality with
     * integer block coordinates. Filled from config in onEnable, added to when a plant is placed,
     * removed when a fern at that spot is harvested, and saved in onDisable.
     */
    public List<Vector> weedLocations = new ArrayList<>();
    /**
     * Overwritten with a fresh Date every time GetServerDay or GetServerMonth runs, so it holds
     * the moment of the most recent date query.
     */
    public Date serverTime = new Date();
    /**
     * Operator override toggled from chat. Every Halloween check ORs it with the date-based
     * GetCurrentEvent result, so it can turn the event on outside the date window but cannot turn
     * it off inside that window. It is never saved, so it returns to false on each restart.
     */
    public Boolean halloweenEvent = false;

    @Override
    public void onEnable() {

        // Startup lines go to standard output; the second and third ask for the plugin's resource
        // pack to be set as the server's forced pack, which is what turns the custom model data
        // numbers used throughout this class into the intended models.
        System.out.println("[Testone]: plugin has started!");
        System.out.println("[Testone]: Please make sure to set this as the forced resource pack on the server in order for all custom content to be visualised as intended:");
        System.out.println("[Testone]: https://resourcepack.example/Testone%201.2.9.zip");

        // GetServerDay and GetServerMonth each read the clock again, so this reports the date at
        // startup and the event that date selects.
        System.out.println("[Testone]: Day: " + GetServerDay() + ", Month: " + GetServerMonth());
        System.out.println("[Testone]: Current event: " + GetCurrentEvent());

        // Registers this class as the listener for all its @EventHandler methods; without this
        // call none of the handlers below would ever run.
        getServer().getPluginManager().registerEvents(this, this);
        // Runs before any recipe is built, because every recipe registered below reads item stacks
        // from static fields or generator methods of givecustomitem.
        givecustomitem.init();

        // The command names must also be declared in the plugin's plugin.yml; otherwise getCommand
        // returns null and the setExecutor call throws during enable.
        getCommand("givecustomitem").setExecutor(new givecustomitem());
        getCommand("vanillaplus").setExecutor(new vanillaplus());

        // The default list holds a single vector at the origin so that the weedLocations key
        // exists in the config file after the very first start.
        List<Vector> defaultWeedLocations = new ArrayList<>();
        defaultWeedLocations.add(new Vector(0, 0, 0));

        config.addDefault("weedLocations", defaultWeedLocations);
        // copyDefaults copies only missing defaults into the live config before saveConfig writes
        // the file, so a list saved by an earlier onDisable is kept rather than replaced by the
        // default.
        config.options().copyDefaults(true);
        saveConfig();

        // Reads the saved list back into the shared field; Vector is configuration-serialisable in
        // Bukkit, so saved entries come back as Vector objects that the break and interact
        // handlers can compare by value.
        weedLocations = (List<Vector>) config.getObject("weedLocations", weedLocations.getClass());

        // Eight amethyst shards around one echo shard give two runic essence. The amount of two is
        // set on a new ItemStack built from the static essence item rather than on the static item
        // itself.
        ItemStack item = new ItemStack(givecustomitem.runicEssence);
        item.setAmount(2);
        ShapedRecipe recipeRunicEssence = new ShapedRecipe(new NamespacedKey(this, "runic_essence"), item);
        recipeRunicEssence.shape("EEE", "ESE", "EEE");
        recipeRunicEssence.setIngredient('E', Material.AMETHYST_SHARD);
        recipeRunicEssence.setIngredient('S', Material.ECHO_SHARD);
        Bukkit.addRecipe(recipeRunicEssence);

        // Runed copper ingot from eight runic essence around a copper ingot. ExactChoice only
        // accepts stacks matching the custom essence item, so plain items of the same base
        // material cannot be used in its place.
        ShapedRecipe recipeRunedCopperIngot = new ShapedRecipe(new NamespacedKey(this, "runed_copper_ingot"), givecustomitem.runedCopperBar);
        recipeRunedCopperIngot.shape("EEE", "ESE", "EEE");
        recipeRunedCopperIngot.setIngredient('E', new RecipeChoice.ExactChoice(givecustomitem.runicEssence));
        recipeRunedCopperIngot.setIngredient('S', Material.COPPER_INGOT);
        Bukkit.addRecipe(recipeRunedCopperIngot);

        // RECIPE FOR RUNED HELMET
        SmithingRecipe recipeRunedHelmet = new SmithingRecipe(
                new NamespacedKey(this, "runed_copper_helmet"),
                new ItemStack(givecustomitem.runedCopperHelmet),
                new RecipeChoice.ExactChoice(givecustomitem.copperHelmet),
                new RecipeChoice.ExactChoice(givecustomitem.runedCopperBar)
        );
        // Each smithing recipe lists the result, then the base item, then the addition.
        // onSmithingTableEvent also computes results for these same pairs and writes them into the
        // output slot, so a change to an upgrade has to be made in both places.
        Bukkit.addRecipe(recipeRunedHelmet);
        // RECIPE FOR RUNED CHESTPLATE
        SmithingRecipe recipeRunedChestplate = new SmithingRecipe(
                new NamespacedKey(this, "runed_copper_chestplate"),
                new ItemStack(givecustomitem.runedCopperChestplate),
                new RecipeChoice.ExactChoice(givecustomitem.copperChestplate),
                new RecipeChoice.ExactChoice(givecustomitem.runedCopperBar)
        );
        Bukkit.addRecipe(recipeRunedChestplate);
        // RECIPE FOR RUNED LEGGINGS
        SmithingRecipe recipeRunedLeggings = new SmithingRecipe(
                new NamespacedKey(this, "runed_copper_leggings"),
                new ItemStack(givecustomitem.runedCopperLeggings),
                new RecipeChoice.ExactChoice(givecustomitem.copperLeggings),
                new RecipeChoice.ExactChoice(givecustomitem.runedCopperBar)
        );
        Bukkit.addRecipe(recipeRunedLeggings);
        // RECIPE FOR RUNED BOOTS
        SmithingRecipe recipeRunedBoots = new SmithingRecipe(
                new NamespacedKey(this, "runed_copper_boots"),
                new ItemStack(givecustomitem.runedCopperBoots),
                new RecipeChoice.ExactChoice(givecustomitem.copperBoots),
                new RecipeChoice.ExactChoice(givecustomitem.runedCopperBar)
        );
        Bukkit.addRecipe(recipeRunedBoots);

        // Netherite pick upgrade
        SmithingRecipe recipeScorchedPickaxe = new SmithingRecipe(
                new NamespacedKey(this, "scorched_netherite_pickaxe"),
                new ItemStack(givecustomitem.scorched_netherite_pickaxe),
                new RecipeChoice.MaterialChoice(Material.NETHERITE_PICKAXE),
                new RecipeChoice.ExactChoice(givecustomitem.scorched_netherite_ingot)
        );
        // The netherite upgrades accept any netherite pickaxe or sword through MaterialChoice as
        // the base, with an exact custom item as the addition. Enchantments from the base are not
        // copied by the recipe itself; onSmithingTableEvent does that when it builds the result.
        Bukkit.addRecipe(recipeScorchedPickaxe);

        // Netherite sword upgrade - dragon
        SmithingRecipe recipeDragonSword = new SmithingRecipe(
                new NamespacedKey(this, "dragon_sword"),
                new ItemStack(givecustomitem.sword_of_the_dragon_slayer),
                new RecipeChoice.MaterialChoice(Material.NETHERITE_SWORD),
                new RecipeChoice.ExactChoice(givecustomitem.dragons_tooth)
        );
        // The dragon's tooth addition drops on every ender dragon death in onEntityDeath.
        Bukkit.addRecipe(recipeDragonSword);

        // Netherite sword upgrade - wither
        SmithingRecipe recipeWitherSword = new SmithingRecipe(
                new NamespacedKey(this, "wither_sword"),
                new ItemStack(givecustomitem.wither_infested_sword),
                new RecipeChoice.MaterialChoice(Material.NETHERITE_SWORD),
                new RecipeChoice.ExactChoice(givecustomitem.withers_soul)
        );
        // The wither's soul addition drops on every wither death in onEntityDeath.
        Bukkit.addRecipe(recipeWitherSword);

        // Netherite sword upgrade - warden
        SmithingRecipe recipeWardenSword = new SmithingRecipe(
                new NamespacedKey(this, "warden_sword"),
                new ItemStack(givecustomitem.sculk_infested_sword),
                new RecipeChoice.MaterialChoice(Material.NETHERITE_SWORD),
                new RecipeChoice.ExactChoice(givecustomitem.wardens_heart)
        );
        // The warden's heart addition drops only when a player kills a warden, as handled in
        // onEntityDeath.
        Bukkit.addRecipe(recipeWardenSword);

        // Gemstone infused pickaxe
        SmithingRecipe gemstonePick = new SmithingRecipe(
                new NamespacedKey(this, "gemstone_pick"),
                new ItemStack(givecustomitem.gemstone_infused_netherite_pick),
                new RecipeChoice.MaterialChoice(Material.NETHERITE_PICKAXE),
                new RecipeChoice.ExactChoice(givecustomitem.gemstone_infusion)
        );
        // The gemstone infusion is crafted from nine red gemstones, which come from redstone ore
        // in onBlockBreak.
        Bukkit.addRecipe(gemstonePick);

        // Emerald cats eye infused pick
        SmithingRecipe emeraldPick = new SmithingRecipe(
                new NamespacedKey(this, "emerald_pick"),
                new ItemStack(givecustomitem.cats_eye_infused_netherite_pick),
                new RecipeChoice.MaterialChoice(Material.NETHERITE_PICKAXE),
                new RecipeChoice.ExactChoice(givecustomitem.cats_eye_infusion)
        );
        // The cat's eye infusion is crafted from nine cat's eye emeralds, which come from emerald
        // ore in onBlockBreak.
        Bukkit.addRecipe(emeraldPick);

        // Same pattern for the sinister sword: any netherite sword plus the exact sinister star,
        // which drops when a wither is killed by a player wearing the spooky jack o'lantern.
        SmithingRecipe sinisterSword = new SmithingRecipe(
                new NamespacedKey(this, "sinister_sword"),
                new ItemStack(givecustomitem.sinister_sword),
                new RecipeChoice.MaterialChoice(Material.NETHERITE_SWORD),
                new RecipeChoice.ExactChoice(givecustomitem.sinister_star)
        );
        Bukkit.addRecipe(sinisterSword);

        // Recipe for copper boots
        ShapedRecipe recipeCopperBoots = new ShapedRecipe(new NamespacedKey(this, "copper_boots"), givecustomitem.copperBoots);
        // The boots pattern sits in the lower two rows; the alternative registered further down
        // puts the same pattern in the upper two rows under a separate key.
        recipeCopperBoots.shape("   ", "S S", "S S");
        recipeCopperBoots.setIngredient('S', Material.COPPER_INGOT);
        Bukkit.addRecipe(recipeCopperBoots);

        // Recipe for copper leggings
        ShapedRecipe recipeCopperLeggings = new ShapedRecipe(new NamespacedKey(this, "copper_leggings"), givecustomitem.copperLeggings);
        // Standard leggings shape of seven copper ingots, producing the plain copper leggings that
        // the smithing step can later upgrade with a runed copper ingot.
        recipeCopperLeggings.shape("SSS", "S S", "S S");
        recipeCopperLeggings.setIngredient('S', Material.COPPER_INGOT);
        Bukkit.addRecipe(recipeCopperLeggings);

        // Recipe for copper chestplate
        ShapedRecipe recipeCopperChestplate = new ShapedRecipe(new NamespacedKey(this, "copper_chestplate"), givecustomitem.copperChestplate);
        // Standard chestplate shape of eight copper ingots; the plain result carries the
        // copper-chestplate key that onSmithingTableEvent looks for.
        recipeCopperChestplate.shape("S S", "SSS", "SSS");
        recipeCopperChestplate.setIngredient('S', Material.COPPER_INGOT);
        Bukkit.addRecipe(recipeCopperChestplate);

        // Recipe for copper helmet
        ShapedRecipe recipeCopperHelmet = new ShapedRecipe(new NamespacedKey(this, "copper_helmet"), givecustomitem.copperHelmet);
        // Helmet pattern in the top two rows; the alternative below registers the same pattern
        // shifted down one row under the key copper_helmet1.
        recipeCopperHelmet.shape("SSS", "S S", "   ");
        recipeCopperHelmet.setIngredient('S', Material.COPPER_INGOT);
        Bukkit.addRecipe(recipeCopperHelmet);
        // alternative
        ShapedRecipe recipeCopperHelmetAlternative = new ShapedRecipe(new NamespacedKey(this, "copper_helmet1"), givecustomitem.copperHelmet);
        // Same five-ingot helmet shape one row lower, so the helmet can be crafted from either
        // position in the grid.
        recipeCopperHelmetAlternative.shape("   ", "SSS", "S S");
        recipeCopperHelmetAlternative.setIngredient('S', Material.COPPER_INGOT);
        Bukkit.addRecipe(recipeCopperHelmetAlternative);

        // alternative boot
        ShapedRecipe recipeCopperBootsAlternative = new ShapedRecipe(new NamespacedKey(this, "copper_boots1"), givecustomitem.copperBoots);
        // Boots pattern in the upper two rows, the counterpart of the lower-row boots recipe
        // above.
        recipeCopperBootsAlternative.shape("S S", "S S", "   ");
        recipeCopperBootsAlternative.setIngredient('S', Material.COPPER_INGOT);
        Bukkit.addRecipe(recipeCopperBootsAlternative);

        // Recipe for pad thai disc craft
        ShapedRecipe recipePadThaiDisc = new ShapedRecipe(new NamespacedKey(this, "pad_thai_disc"), givecustomitem.genpadthaidisc());
        // Eight clay around the vanilla Strad disc make the pad thai disc; its result comes from a
        // generator method of givecustomitem rather than a static field.
        recipePadThaiDisc.shape("SSS", "SES", "SSS");
        recipePadThaiDisc.setIngredient('S', Material.CLAY);
        recipePadThaiDisc.setIngredient('E', Material.MUSIC_DISC_STRAD);
        Bukkit.addRecipe(recipePadThaiDisc);

        // Recipe for resonance disc craft
        ShapedRecipe recipeResonanceDisc = new ShapedRecipe(new NamespacedKey(this, "resonancedisc"), givecustomitem.genresonancedisc());
        // Nine exact resonance fragments make the resonance disc; fragments come from the
        // one-in-a-thousand mob death roll in onEntityDeath.
        recipeResonanceDisc.shape("SSS", "SSS", "SSS");
        recipeResonanceDisc.setIngredient('S', new RecipeChoice.ExactChoice(givecustomitem.resonanceFragment));
        Bukkit.addRecipe(recipeResonanceDisc);

        // WAND OF DARK WORSHIP RECIPE
        ShapedRecipe recipeWandOfDarkWorship = new ShapedRecipe(new NamespacedKey(this, "wand_of_dark_worship"), givecustomitem.wandOfDarkWorship);
        // An ender pearl above two exact wither bones in the middle column; the bones drop from
        // wither skeletons in onEntityDeath.
        recipeWandOfDarkWorship.shape(" E ", " S ", " S ");
        recipeWandOfDarkWorship.setIngredient('S', new RecipeChoice.ExactChoice(givecustomitem.witherBone));
        recipeWandOfDarkWorship.setIngredient('E', Material.ENDER_PEARL);
        Bukkit.addRecipe(recipeWandOfDarkWorship);

        // CUSTOM BUNDLE RECIPE
        ShapedRecipe recipeCustomBundle = new ShapedRecipe(new NamespacedKey(this, "custom_bundle"), new ItemStack(Material.BUNDLE));
        // A vanilla bundle from string and rabbit hide, registered under this plugin's own
        // namespaced key.
        recipeCustomBundle.shape("SES", "E E", "EEE");
        recipeCustomBundle.setIngredient('S', Material.STRING);
        recipeCustomBundle.setIngredient('E', Material.RABBIT_HIDE);
        Bukkit.addRecipe(recipeCustomBundle);

        // Blunt from two sheets of paper
        ShapelessRecipe recipeBlunt = new ShapelessRecipe(new NamespacedKey(this,"blunt"), givecustomitem.blunt);
        // Shapeless, so the two sheets of paper can go in any two grid slots.
        recipeBlunt.addIngredient(Material.PAPER);
        recipeBlunt.addIngredient(Material.PAPER);
        Bukkit.addRecipe(recipeBlunt);

        // Grinder from iron and stone
        ShapelessRecipe recipeGrinder = new ShapelessRecipe(new NamespacedKey(this,"grinder"), givecustomitem.grinder);
        // Shapeless: two iron ingots and two stone in any slots make the grinder, which the
        // shears-based handler in onPlayerUse also deals with.
        recipeGrinder.addIngredient(Material.IRON_INGOT);
        recipeGrinder.addIngredient(Material.IRON_INGOT);
        recipeGrinder.addIngredient(Material.STONE);
        recipeGrinder.addIngredient(Material.STONE);
        Bukkit.addRecipe(recipeGrinder);

        // Cooking bacon
        // An apple input gives 1 experience after 60 ticks (three seconds). Plain apples are
        // blocked by the two furnace handlers below.
        FurnaceRecipe recipeCookBacon = new FurnaceRecipe(new NamespacedKey(this, "cookbacon"), givecustomitem.cookedBacon, Material.APPLE, 1f, 60);
        // Registered as a furnace recipe on plain APPLE, so furnaceSmeltEvent and furnaceCanceller
        // have to filter apples that are not raw bacon.
        Bukkit.addRecipe(recipeCookBacon);

        // Crafting scorched netherite ingot from scorched debris
        ShapedRecipe recipeScorchedNetheriteIngot = new ShapedRecipe(new NamespacedKey(this, "scorched_netherite_Ingot"), new ItemStack(givecustomitem.scorched_netherite_ingot));
        // Eight exact scorched ancient debris around a netherite ingot; the debris comes from
        // bastion and fortress chests opened in onPlayerUse.
        recipeScorchedNetheriteIngot.shape("SSS", "SES", "SSS");
        recipeScorchedNetheriteIngot.setIngredient('S', new RecipeChoice.ExactChoice(givecustomitem.scorched_ancient_debris));
        recipeScorchedNetheriteIngot.setIngredient('E', Material.NETHERITE_INGOT);
        Bukkit.addRecipe(recipeScorchedNetheriteIngot);

        // Gemstone infusion craft
        ShapedRecipe recipeGemstoneInfusion = new ShapedRecipe(new NamespacedKey(this, "gemstone_infuse"), new ItemStack(givecustomitem.gemstone_infusion));
        // Nine exact red gemstones fill the whole grid to make one gemstone infusion.
        recipeGemstoneInfusion.shape("SSS", "SSS", "SSS");
        recipeGemstoneInfusion.setIngredient('S', new RecipeChoice.ExactChoice(givecustomitem.red_gemstone));
        Bukkit.addRecipe(recipeGemstoneInfusion);

        // crafting cats eye infusion from cats eye emeralds
        ShapedRecipe recipeCatsEyeInfusion = new ShapedRecipe(new NamespacedKey(this, "emerald_infuse"), new ItemStack(givecustomitem.cats_eye_infusion));
        // Nine exact cat's eye emeralds fill the whole grid to make one cat's eye infusion.
        recipeCatsEyeInfusion.shape("SSS", "SSS", "SSS");
        recipeCatsEyeInfusion.setIngredient('S', new RecipeChoice.ExactChoice(givecustomitem.cats_eye_emerald));
        Bukkit.addRecipe(recipeCatsEyeInfusion);

        // crafting spooky pumpkin from candy
        ShapedRecipe recipeSpookyPumpkin = new ShapedRecipe(new NamespacedKey(this, "spooky_pumpkin"), new ItemStack(givecustomitem.spooky_pumpkin));
        // Eight exact candy around a carved pumpkin; candy drops from zombies wearing jack
        // o'lanterns while the Halloween event is on.
        recipeSpookyPumpkin.shape("SSS", "SES", "SSS");
        recipeSpookyPumpkin.setIngredient('S', new RecipeChoice.ExactChoice(givecustomitem.candy));
        recipeSpookyPumpkin.setIngredient('E', Material.CARVED_PUMPKIN);
        Bukkit.addRecipe(recipeSpookyPumpkin);

    }

    /**
     * Builds a custom item in one call and is static so callers elsewhere can use it without the
     * plugin instance. Enchantments and levels are paired by index, so itemEnchantmentLevels needs
     * at least as many entries as itemEnchantments. Passing true to addEnchant lets levels above
     * the vanilla maximum through. Each nbtTags entry becomes a persistent-data key in the bukkit
     * namespace holding integer 0; every handler in this class identifies items only by the key's
     * name, such as spooky, wodw or customdisc, and never reads the stored value.
     */
    public static ItemStack generateCustomItem(Material itemMaterial, String itemName, List<String> itemLore, List<Enchantment> itemEnchantments, List<Integer> itemEnchantmentLevels, Boolean hideEnchantment, Integer customModelDataID, List<String> nbtTags) {

        ItemStack item = new ItemStack(itemMaterial);
        ItemMeta itemMeta = item.getItemMeta();
        itemMeta.setDisplayName(itemName);
        // An empty lore list is skipped so the item ends up with no lore set at all.
        if (itemLore.size() > 0) {
            itemMeta.setLore(itemLore);
        }
        for (int i = 0; i < itemEnchantments.size(); i++) {
            itemMeta.addEnchant(itemEnchantments.get(i), itemEnchantmentLevels.get(i), true);
        }
        if (hideEnchantment) {
            itemMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        }
        // Custom model data picks the resource-pack model and is also what several handlers
        // compare against, for example 422 for the plantable bowl and 431, 432 and 444 for the
        // sword kill effects.
        itemMeta.setCustomModelData(customModelDataID);
        for (int i = 0; i < nbtTags.size(); i++) {

            NamespacedKey key = new NamespacedKey("bukkit", nbtTags.get(i));
            itemMeta.getPersistentDataContainer().set(key, PersistentDataType.INTEGER, 0);

        }

        // The meta is edited as a separate object and only takes effect once it is set back on the
        // stack here.
        item.setItemMeta(itemMeta);
        return item;
    }

    /**
     * Adds bonus drops to particular blocks on top of their normal drops, which are never
     * cancelled here. Each branch keys on the broken block's type, and most of them require the
     * main-hand tool to lack Silk Touch.
     */
    @EventHandler
    public void onBlockBreak(BlockBreakEvent event) {

        Block block = event.getBlock();

        // The world is read once so every drop and sound in the branches below spawns in the
        // broken block's world.
        World world = event.getBlock().getWorld();

        // Generating amethyst shards from budding amethyst clusters
        if (block.getType() == Material.AMETHYST_CLUSTER) {

            // getEnchantments().get returns null when Silk Touch is absent, so only non-silk
            // breaks qualify; an empty hand has no enchantments and also qualifies.
            if (event.getPlayer().getInventory().getItemInMainHand().getEnchantments().get(Enchantment.SILK_TOUCH) == null) {

                // nextInt(1, 6) returns 1 to 5, so matching 4 is a one-in-five (20%) chance.
                Integer dropChance = random.nextInt(1, 6);
                if (dropChance == 4) {

                    // The orb loop runs 5 to 11 times for a successful roll.
                    Integer xpAmount = random.nextInt(5, 12);
                    for (int x = 0; x < xpAmount; x++) {
                        ExperienceOrb xpOrb = (ExperienceOrb) world.spawnEntity(block.getLocation(), EntityType.EXPERIENCE_ORB);
                        xpOrb.setExperience(2);
                        world.spawn(block.getLocation(), ExperienceOrb.class);
                    }
                    // One generated item from givecustomitem drops per successful roll, after the
                    // orbs.
                    world.dropItemNaturally(block.getLocation(), givecustomitem.genBAS());
                }

            }

        } else if (block.getType() == Material.FERN) {

            // Only ferns at a recorded coordinate are weed plants; ordinary ferns keep vanilla
            // behaviour. The coordinate is removed after the drop so a later fern at the same spot
            // gives nothing extra.
            if (weedLocations.contains(new Vector(block.getLocation().getBlockX(), block.getLocation().getBlockY(), block.getLocation().getBlockZ()))) {

                world.dropItemNaturally(block.getLocation(), givecustomitem.weedPlant);
                weedLocations.remove(new Vector(block.getLocation().getBlockX(), block.getLocation().getBlockY(), block.getLocation().getBlockZ()));
            }

        } else if (block.getType() == Material.LARGE_FERN) {

            // A large fern broken at its recorded lower half drops two plants and its coordinate
            // is forgotten.
            if (weedLocations.contains(new Vector(block.getLocation().getBlockX(), block.getLocation().getBlockY(), block.getLocation().getBlockZ()))) {
                world.dropItemNaturally(block.getLocation(), givecustomitem.weedPlant);
                world.dropItemNaturally(block.getLocation(), givecustomitem.weedPlant);
                weedLocations.remove(new Vector(block.getLocation().getBlockX(), block.getLocation().getBlockY(), block.getLocation().getBlockZ()));
            } else if (weedLocations.contains(new Vector(block.getLocation().getBlockX(), block.getLocation().getBlockY() - 1, block.getLocation().getBlockZ()))) {

                // The top half was broken, so the recorded coordinate is one block down. One plant
                // drops, the lower block is reset to a fern and regrowth is scheduled; the
                // coordinate stays in weedLocations so the plant can be harvested again.
                world.dropItemNaturally(block.getLocation(), givecustomitem.weedPlant);
                world.getBlockAt(block.getLocation().getBlockX(), block.getLocation().getBlockY() - 1, block.getLocation().getBlockZ()).setType(Material.FERN);

                // 120 * 100 = 12000 ticks, ten minutes at 20 ticks per second. GrowWeedPlant only
                // acts if the block is still a fern by then, so breaking or replacing it in the
                // meantime cancels the growth.
                Bukkit.getServer().getScheduler().runTaskLater(plugin, () -> GrowWeedPlant(new Location(world, block.getLocation().getBlockX(), block.getLocation().getBlockY() - 1, block.getLocation().getBlockZ()), world), 120 * 100);
            }

        } else if (block.getType() == Material.REDSTONE_ORE || block.getType() == Material.DEEPSLATE_REDSTONE_ORE) {

            // Requires a held item that has meta and lacks Silk Touch; because of the hasItemMeta
            // check, an empty hand or an item with no meta gets no bonus.
            if (event.getPlayer() != null && event.getPlayer().getInventory().getItemInMainHand() != null && event.getPlayer().getInventory().getItemInMainHand().hasItemMeta() && (!event.getPlayer().getInventory().getItemInMainHand().getItemMeta().hasEnchant(Enchantment.SILK_TOUCH))) {

                // nextInt(0, 25) returns 0 to 24, so matching 10 is one in 25, a 4% chance per
                // ore.
                Integer Dice = random.nextInt(0, 25);
                if (Dice == 10) {

                    // The gemstone and two amethyst sounds mark the rare drop; the same sounds are
                    // used for the emerald branch below.
                    world.dropItemNaturally(block.getLocation(), givecustomitem.red_gemstone);
                    world.playSound(block.getLocation(), Sound.BLOCK_AMETHYST_BLOCK_STEP, 1f, 2f);
                    world.playSound(block.getLocation(), Sound.BLOCK_AMETHYST_BLOCK_CHIME, 5f, 1f);

                }

            }

        } else if (block.getType() == Material.EMERALD_ORE || block.getType() == Material.DEEPSLATE_EMERALD_ORE) {

            if (event.getPlayer() != null && event.getPlayer().getInventory().getItemInMainHand() != null && event.getPlayer().getInventory().getItemInMainHand().hasItemMeta() && (!event.getPlayer().getInventory().getItemInMainHand().getItemMeta().hasEnchant(Enchantment.SILK_TOUCH))) {

                // Same one-in-25 roll as redstone ore, giving a cat's eye emerald instead of a red
                // gemstone.
                Integer Dice = random.nextInt(0, 25);
                if (Dice == 10) {

                    world.dropItemNaturally(block.getLocation(), givecustomitem.cats_eye_emerald);
                    world.playSound(block.getLocation(), Sound.BLOCK_AMETHYST_BLOCK_STEP, 1f, 2f);
                    world.playSound(block.getLocation(), Sound.BLOCK_AMETHYST_BLOCK_CHIME, 5f, 1f);
                }
            }
        } else if (block.getType() == Material.GILDED_BLACKSTONE) {

            if (event.getPlayer() != null && event.getPlayer().getInventory().getItemInMainHand() != null && event.getPlayer().getInventory().getItemInMainHand().hasItemMeta() && (!event.getPlayer().getInventory().getItemInMainHand().getItemMeta().hasEnchant(Enchantment.SILK_TOUCH))) {

                // Gilded blackstone additionally needs Fortune on the held tool; without it
                // nothing extra drops.
                if (event.getPlayer().getInventory().getItemInMainHand().getItemMeta().hasEnchant(Enchantment.LOOT_BONUS_BLOCKS)) {

                    // nextInt(1, 20) returns 1 to 19, so matching 5 is a one-in-19 chance.
                    Integer dice = random.nextInt(1, 20);
                    if (dice == 5) {

                        // One stack of 45 to 63 nuggets is built once and the same stack is passed
                        // to each of the 1 to 4 drop calls below, so every drop in one roll
                        // carries the same nugget count.
                        ItemStack gold = new ItemStack(Material.GOLD_NUGGET, random.nextInt(45, 64));

                        Integer amount = random.nextInt(1, 5);
                        for (int x = 0; x < amount; x++) {

                            world.dropItemNaturally(block.getLocation(), gold);

                            // Three chain-break sounds at different pitches play for every drop in
                            // the loop.
                            world.playSound(block.getLocation(), Sound.BLOCK_CHAIN_BREAK, 1f, 0.75f);
                            world.playSound(block.getLocation(), Sound.BLOCK_CHAIN_BREAK, 1f, 0.5f);
                            world.playSound(block.getLocation(), Sound.BLOCK_CHAIN_BREAK, 1f, 1f);
                        }
                    }
                }

            }

        }
    }

    /**
     * Applies effects when custom consumables are eaten; the items are vanilla chicken and apples,
     * told apart from normal food by custom model data.
     */
    @EventHandler
    public void onPlayerEat(PlayerItemConsumeEvent event) {

        ItemStack itemConsumed = event.getItem();
        if (itemConsumed.getType() == Material.CHICKEN) {
            // Plain chicken has no custom model data and is left to vanilla behaviour.
            if (itemConsumed.getItemMeta().hasCustomModelData()) {

                // smoking a joint advances its model data until 426 (last stage)
                if (itemConsumed.getItemMeta().getCustomModelData() >= 424 && itemConsumed.getItemMeta().getCustomModelData() < 426) {

                    // The eaten stack's model data is advanced by one and the stack is written
                    // back to the main hand, so the item steps through its stages: 424 becomes
                    // 425, then 425 becomes 426.
                    ItemMeta itemMeta = itemConsumed.getItemMeta();
                    itemMeta.setCustomModelData(itemConsumed.getItemMeta().getCustomModelData() + 1);
                    itemConsumed.setItemMeta(itemMeta);

                    event.getPlayer().getInventory().setItemInMainHand(itemConsumed);
                    // 60 * 10 * 2 = 1200 ticks, one minute at 20 ticks per second, before the
                    // effects are applied; the last stage, 426, uses half that delay.
                    Bukkit.getServer().getScheduler().runTaskLater(plugin, () -> WeedUseEffects(event.getPlayer()), 60 * 10 * 2);
                } else if (itemConsumed.getItemMeta().getCustomModelData() == 426)
                    Bukkit.getServer().getScheduler().runTaskLater(plugin, () -> WeedUseEffects(event.getPlayer()), 60 * 10);

            }
        } else if (itemConsumed.getType() == Material.APPLE) {
            // Apples with model data 415 give Saturation for one tick at amplifier 1.
            if (itemConsumed.getItemMeta().hasCustomModelData() && itemConsumed.getItemMeta().getCustomModelData() == 415) {

                event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, 1, 1, false));

            }
        }
    }

    /**
     * Stacks three effects each time it runs: an effect already present is re-added with a longer
     * duration and a higher amplifier, otherwise a starting level is applied. Because each new
     * effect has a higher amplifier, it replaces the current one, and the amplifier checks that
     * follow read the effect just added.
     */
    public void WeedUseEffects(Player player) {

        if (player.hasPotionEffect(PotionEffectType.SLOW)) {

            // 1 minute = 1200 ticks
            if (player.getPotionEffect(PotionEffectType.SLOW).getAmplifier() < 5) {
                // Below amplifier 5 each use adds 1200 ticks and one level; for example Slowness
                // at amplifier 2 with 1000 ticks left becomes amplifier 3 with 2200 ticks.
                player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, player.getPotionEffect(PotionEffectType.SLOW).getDuration() + 20 * 60, player.getPotionEffect(PotionEffectType.SLOW).getAmplifier() + 1, false));
            }

            if (player.getPotionEffect(PotionEffectType.SLOW).getAmplifier() > 15) {  // any higher than x15
                player.addPotionEffect(new PotionEffect(PotionEffectType.DARKNESS, 1000, 1, false));
            }

        } else {
            // First time user, 2 minutes long, slowness 3 only
            player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 2400, 2, false));
        }

        if (player.hasPotionEffect(PotionEffectType.SLOW_DIGGING)) {

            // Mining Fatigue has no level cap here: each use adds 1250 ticks and one level, and
            // the first use gives 2750 ticks at amplifier 1.
            player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, player.getPotionEffect(PotionEffectType.SLOW_DIGGING).getDuration() + 1250, player.getPotionEffect(PotionEffectType.SLOW_DIGGING).getAmplifier() + 1, false));

        } else {

            player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 2750, 1, false));

        }

        if (player.hasPotionEffect(PotionEffectType.LUCK)) {
            // Luck gains 1500 ticks and one level per use. Starting from amplifier 1, the
            // sixteenth use in a row while Luck lasts is the first to reach amplifier 16, and
            // every use from then on also applies one tick of Instant Damage.
            player.addPotionEffect(new PotionEffect(PotionEffectType.LUCK, player.getPotionEffect(PotionEffectType.LUCK).getDuration() + 1500, player.getPotionEffect(PotionEffectType.LUCK).getAmplifier() + 1, false));

            if (player.getPotionEffect(PotionEffectType.LUCK).getAmplifier() > 15) {
                // instant damage
                player.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 1, 1, false));
            }

        } else {
            // Default to 2.5 mins of luck 2
            player.addPotionEffect(new PotionEffect(PotionEffectType.LUCK, 3000, 1, false));
        }
    }

    /**
     * Re-evaluates the closing player's base attributes whenever any inventory is closed; this is
     * the only place the armour set bonus is applied or removed, so a change of armour takes
     * effect at the next close.
     */
    @EventHandler
    public void onInventoryCloseEvent(InventoryCloseEvent event) {
        // The cast assumes the closing entity is a player.
        Player player = (Player) event.getPlayer();
        // no armour in the first slot falls back to the default attributes
        if (player.getInventory().getArmorContents()[0] != null) {
            // getArmorContents is ordered boots, leggings, chestplate, helmet. slot counts how
            // many pieces, from the boots upward, carry a runed-copper-gear key, stopping at the
            // first empty or unrunded piece. Example: runed boots and leggings with a plain
            // chestplate stop the count at 2.
            Integer slot = 0;
            while ((slot <= 3) && (player.getInventory().getArmorContents()[slot] != null)) {
                Set<NamespacedKey> keys = player.getInventory().getArmorContents()[slot].getItemMeta().getPersistentDataContainer().getKeys();
                NamespacedKey[] keysArray = keys.toArray(new NamespacedKey[0]);
                Boolean slotIsRuned = false;
                for (int a = 0; a < keysArray.length; a++) {
                    if (keysArray[a].getKey().equalsIgnoreCase("runed-copper-gear")) {
                        slot++;
                        slotIsRuned = true;
                        break;
                    }
                }
                if (!slotIsRuned) {
                    break;
                }
            }
            // all 4 slots are runed
            if (slot == 4) {
                // Full runed set only: movement speed 0.11, knockback resistance 0.5, attack
                // damage 1.5 and attack speed 4.2, against the 0.1, 0, 1 and 4 written by the
                // other branches. requireNonNull throws if the player lacks one of these
                // attributes.
                Objects.requireNonNull(player.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED)).setBaseValue(0.11);
                Objects.requireNonNull(player.getAttribute(Attribute.GENERIC_KNOCKBACK_RESISTANCE)).setBaseValue(0.5);
                Objects.requireNonNull(player.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE)).setBaseValue(1.5);
                Objects.requireNonNull(player.getAttribute(Attribute.GENERIC_ATTACK_SPEED)).setBaseValue(4.2);
            }
            // not all, default
            else {
                // Anything short of four runed pieces writes the plain values, which also removes
                // the bonus as soon as one piece is taken off.
                Objects.requireNonNull(player.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED)).setBaseValue(0.1);
                Objects.requireNonNull(player.getAttribute(Attribute.GENERIC_KNOCKBACK_RESISTANCE)).setBaseValue(0);
                Objects.requireNonNull(player.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE)).setBaseValue(1);
                Objects.requireNonNull(player.getAttribute(Attribute.GENERIC_ATTACK_SPEED)).setBaseValue(4);
            }
        } else {
            // Empty boots slot: the count cannot start, so the plain values are written directly.
            Objects.requireNonNull(player.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED)).setBaseValue(0.1);
            Objects.requireNonNull(player.getAttribute(Attribute.GENERIC_KNOCKBACK_RESISTANCE)).setBaseValue(0);
            Objects.requireNonNull(player.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE)).setBaseValue(1);
            Objects.requireNonNull(player.getAttribute(Attribute.GENERIC_ATTACK_SPEED)).setBaseValue(4);
        }
    }

    /**
     * Handles extra drops on mob death in two stages. First a global resonance fragment roll and
     * sword kill effects, both skipped for armour stands, effect clouds, boats and arrows; then
     * exactly one per-type branch for the dead entity.
     */
    @EventHandler
    public void onEntityDeath(EntityDeathEvent event) {

        Entity entity = event.getEntity();
        World world = entity.getWorld();

        if (!entity.getType().equals(EntityType.ARMOR_STAND) && (!entity.getType().equals(EntityType.AREA_EFFECT_CLOUD)) && (!entity.getType().equals(EntityType.BOAT)) && (!entity.getType().equals(EntityType.ARROW))) {

            // nextInt(0, 1000) returns 0 to 999, so matching 500 is one value in a thousand, a
            // 0.1% chance.
            Integer dice = random.nextInt(0, 1000);
            if (dice == 500) {  // 0.1% drop chance

                world.dropItemNaturally(entity.getLocation(), givecustomitem.resonanceFragment);

                // Players within 50 blocks of the dead entity on each axis are told about the
                // drop; the text names the killer and the killer's held item when known.
                ArrayList<Player> nearby = new ArrayList<>();
                final double range = 50;
                for (Entity e : entity.getNearbyEntities(range, range, range)) {
                    if (e instanceof Player) {
                        nearby.add((Player) e);
                    }
                }

                if (event.getEntity().getKiller() != null) {

                    if (event.getEntity().getKiller().getType().equals(EntityType.PLAYER)) {
                        Player player = event.getEntity().getKiller();

                        if (player.getInventory().getItemInMainHand() != null) {
                            if (player.getInventory().getItemInMainHand().getType() != null) {

                                for (int x = 0; x < nearby.size(); x++) {
                                    // An item's meta is null for air, which is how an empty hand
                                    // is detected here and reported as bare fists.
                                    if (player.getInventory().getItemInMainHand().getItemMeta() != null) {

                                        if (player.getInventory().getItemInMainHand().getItemMeta().hasDisplayName()) {
                                            // Named items appear as their display name in aqua
                                            // brackets, unnamed ones as the material name.
                                            nearby.get(x).sendMessage(entity.getName() + " was killed by " + player.getName() + " using \u00a7b[" + player.getInventory().getItemInMainHand().getItemMeta().getDisplayName() + "]\u00a7f and dropped a Resonance Disc Fragment");
                                        } else {
                                            nearby.get(x).sendMessage(entity.getName() + " was killed by " + player.getName() + " using [" + player.getInventory().getItemInMainHand().getType() + "] and dropped a Resonance Disc Fragment");
                                        }

                                    } else {
                                        nearby.get(x).sendMessage(entity.getName() + " was killed by " + player.getName() + " using their bare fists and dropped a Resonance Disc Fragment");
                                    }
                                }
                            } else {
                                for (int x = 0; x < nearby.size(); x++) {
                                    nearby.get(x).sendMessage(entity.getName() + " was killed by " + player.getName() + " using their bare fists and dropped a Resonance Disc Fragment");
                                }
                            }
                        } else {

                            for (int x = 0; x < nearby.size(); x++) {
                                nearby.get(x).sendMessage(entity.getName() + " was killed by " + player.getName() + " using their bare fists and dropped a Resonance Disc Fragment");
                            }
                        }
                    } else {

                        for (int x = 0; x < nearby.size(); x++) {
                            // A killer that is not a player is named by its entity name without
                            // any held item.
                            nearby.get(x).sendMessage(entity.getName() + " was killed by " + event.getEntity().getKiller().getName() + " and dropped a Resonance Disc Fragment");
                        }
                    }
                } else {
                    for (int x = 0; x < nearby.size(); x++) {
                        // No killer at all: only the dead entity and the drop are announced.
                        nearby.get(x).sendMessage(entity.getName() + " dropped a Resonance Disc Fragment");
                    }
                }
            }

            // Kill effects depend on the killer holding a netherite sword with custom model data:
            // 431 plays a sonic boom, 432 a soul particle with a wither hurt sound, and 444 six
            // smoke puffs with a resource-pack sound. Other model data values give no effect.
            if (event.getEntity().getKiller() != null) {
                if (event.getEntity().getKiller().getType().equals(EntityType.PLAYER)) {
                    Player player = event.getEntity().getKiller();
                    if (player.getInventory().getItemInMainHand() != null) {

                        if (player.getInventory().getItemInMainHand().getType() == Material.NETHERITE_SWORD) {

                            if (player.getInventory().getItemInMainHand().getItemMeta() != null) {
                                if (player.getInventory().getItemInMainHand().getItemMeta().hasCustomModelData()) {

                                    if (player.getInventory().getItemInMainHand().getItemMeta().getCustomModelData() == 431) {

                                        world.spawnParticle(Particle.SONIC_BOOM, event.getEntity().getLocation().getX(), event.getEntity().getLocation().getY() + 1d, event.getEntity().getLocation().getZ(), 1);
                                        world.playSound(event.getEntity().getLocation(), Sound.ENTITY_WARDEN_SONIC_BOOM, 0.4f, 1.5f);

                                    } else if (player.getInventory().getItemInMainHand().getItemMeta().getCustomModelData() == 432) {

                                        world.spawnParticle(Particle.SOUL, new Location(event.getEntity().getWorld(), event.getEntity().getLocation().getX(), event.getEntity().getLocation().getY() + 1d, event.getEntity().getLocation().getZ()), 1);
                                        world.playSound(event.getEntity().getLocation(), Sound.ENTITY_WITHER_HURT, 0.1f, 0.8f);

                                    } else if (player.getInventory().getItemInMainHand().getItemMeta().getCustomModelData() == 444) {

                                        for (int x = 0; x < 6; x++) {
                                            // Each puff is offset by up to half a block on each
                                            // axis from a point one block above the body.
                                            world.spawnParticle(Particle.SMOKE_LARGE, new Location(event.getEntity().getWorld(), event.getEntity().getLocation().getX() + random.nextFloat(-0.5f, 0.5f), event.getEntity().getLocation().getY() + 1d + random.nextFloat(-0.5f, 0.5f), event.getEntity().getLocation().getZ() + random.nextFloat(-0.5f, 0.5f)), 1);
                                        }

                                        // A string sound name plays a resource-pack sound; the
                                        // pitch is random between 0.49 and 0.91.
                                        world.playSound(event.getEntity().getLocation(), "sinister_strike", 0.4f, random.nextFloat(0.49f, 0.91f));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Bats killed by a projectile drop a disc at one in ten, chosen by the last damage cause
        // recorded on the entity.
        if (entity.getType().equals(EntityType.BAT)) {
            EntityDamageEvent.DamageCause deathCause = entity.getLastDamageCause().getCause();
            if (deathCause.equals(EntityDamageEvent.DamageCause.PROJECTILE)) {
                // nextInt(0, 10) returns 0 to 9, so matching 5 is one in ten.
                Integer d10 = random.nextInt(0, 10);
                if (d10 == 5) {
                    world.dropItemNaturally(entity.getLocation(), givecustomitem.gendgyoumightdisc());
                    world.playSound(entity.getLocation(), Sound.BLOCK_GLASS_BREAK, 1f, 1f);
                }
            }
            // halloween event exclusive gardening tools
            if ((GetCurrentEvent() == "halloween") || halloweenEvent) {
                // During the Halloween window or while the override is on, each bat death also has
                // a one-in-30 chance of the pumpkin shovel.
                Integer chance = random.nextInt(0, 30);
                if (chance == 10) {
                    world.dropItemNaturally(entity.getLocation(), givecustomitem.pumpkin_shovel);
                }
            }
        } else if (entity.getType().equals(EntityType.STRIDER)) {
            // Striders whose last damage was a falling block drop a disc at one in four.
            EntityDamageEvent.DamageCause deathCause = entity.getLastDamageCause().getCause();
            if (deathCause.equals(EntityDamageEvent.DamageCause.FALLING_BLOCK)) {
                Integer d4 = random.nextInt(0, 4);
                if (d4 == 3) {
                    world.dropItemNaturally(entity.getLocation(), givecustomitem.genathothagogodisc());
                    world.playSound(entity.getLocation(), "machinegirl", 1f, 1f);
                }
            }
        } else if (entity.getType().equals(EntityType.RAVAGER)) {
            // Ravagers drop their disc only if they die while invisible, checked through the
            // invisibility potion effect.
            LivingEntity livingEntity = (LivingEntity) entity;
            if (livingEntity.getPotionEffect(PotionEffectType.INVISIBILITY) != null) {
                world.dropItemNaturally(entity.getLocation(), givecustomitem.genhowtodisapeardisc());
                world.playSound(entity.getLocation(), Sound.AMBIENT_CAVE, 1f, 1f);
            }
        } else if (entity.getType().equals(EntityType.WANDERING_TRADER)) {
            // Wandering traders killed by lightning log the death location to standard output and
            // drop a disc 20 ticks (one second) later.
            EntityDamageEvent.DamageCause deathCause = entity.getLastDamageCause().getCause();
            if (deathCause.equals(EntityDamageEvent.DamageCause.LIGHTNING)) {
                System.out.println("Wandering trader was killed by lightning at " + entity.getLocation());
                new BukkitRunnable() {
                    @Override
                    public void run() {
                        // Runs later on the main thread and drops the disc at the trader's last
                        // location.
                        world.dropItemNaturally(entity.getLocation(), givecustomitem.gendaredisc());
                    }

                }.runTaskLater(this, 20);

                world.playSound(entity.getLocation(), "gorillazlaugh", 1f, 1f);
            }
        } else if (entity.getType().equals(EntityType.WITHER_SKELETON)) {

            // One in ten wither skeletons drop wither bones.
            Integer dice = random.nextInt(0, 10);
            if (dice == 5) {
                Integer dice1 = random.nextInt(1, 2);
                for (int x = 0; x < dice1; x++) {
                    world.dropItemNaturally(entity.getLocation(), givecustomitem.witherBone);
                }
            }

        } else if (entity.getType().equals(EntityType.WITHER)) {

            // Every wither death drops a wither's soul, whatever killed it.
            world.dropItemNaturally(entity.getLocation(), givecustomitem.withers_soul);

            if (event.getEntity().getKiller() != null) {
                if (event.getEntity().getKiller().getType().equals(EntityType.PLAYER)) {
                    Player player = event.getEntity().getKiller();

                    // A player killer wearing the spooky jack o'lantern has it taken off, the
                    // first normal drop removed and a sinister star dropped instead, which is how
                    // the curse from onPlayerUse ends. Only the first key in the set's iteration
                    // order is compared.
                    if (player.getInventory().getHelmet() != null) {
                        Set<NamespacedKey> keys = player.getInventory().getHelmet().getItemMeta().getPersistentDataContainer().getKeys();
                        NamespacedKey[] keysArray = keys.toArray(new NamespacedKey[0]);

                        if (keysArray.length > 0) {
                            if (keysArray[0].getKey().equalsIgnoreCase("spooky")) {
                                event.getDrops().remove(0);
                                world.dropItemNaturally(entity.getLocation(), givecustomitem.sinister_star);
                                player.getInventory().setHelmet(new ItemStack(Material.AIR));
                            }
                        }
                    }

                    // A player killer holding an item whose first persistent key is wodw also gets
                    // a disc.
                    if (player.getInventory().getItemInMainHand().getItemMeta() != null) {
                        Set<NamespacedKey> keys = player.getInventory().getItemInMainHand().getItemMeta().getPersistentDataContainer().getKeys();
                        NamespacedKey[] keysArray = keys.toArray(new NamespacedKey[0]);

                        if (keysArray.length > 0) {
                            if (keysArray[0].getKey().equalsIgnoreCase("wodw")) {
                                world.dropItemNaturally(entity.getLocation(), givecustomitem.genBMD());
                            }
                        }
                    }
                }
            }

        } else if (entity.getType().equals(EntityType.WARDEN)) {

            // Logs the killer to standard output; this prints null when no player killed the
            // warden.
            System.out.println(event.getEntity().getKiller() + " Killed the warden");
            if (event.getEntity().getKiller() != null) {

                if (event.getEntity().getKiller().getType().equals(EntityType.PLAYER)) {

                    // Only player kills drop the warden's heart used for the warden sword upgrade.
                    world.dropItemNaturally(entity.getLocation(), givecustomitem.wardens_heart);

                    Player player = event.getEntity().getKiller();
                    if (player.getInventory().getItemInMainHand().getItemMeta() != null) {
                        Set<NamespacedKey> keys = player.getInventory().getItemInMainHand().getItemMeta().getPersistentDataContainer().getKeys();
                        NamespacedKey[] keysArray = keys.toArray(new NamespacedKey[0]);

                        if (keysArray.length > 0) {
                            if (keysArray[0].getKey().equalsIgnoreCase("wodw")) {
                                world.dropItemNaturally(entity.getLocation(), givecustomitem.genMDD());
                            }
                        }
                    }

                }
            } else if (event.getEntity().getLastDamageCause() instanceof EntityDamageByEntityEvent) {
                // No player killer: if the last hit came from a wither or a wither skull, a disc
                // drops instead.
                EntityType damager = ((EntityDamageByEntityEvent) event.getEntity().getLastDamageCause()).getDamager().getType();
                if (damager.equals(EntityType.WITHER) || damager.equals(EntityType.WITHER_SKULL)) {
                    world.dropItemNaturally(event.getEntity().getLocation(), givecustomitem.genspacestationdisc());
                    world.playSound(event.getEntity().getLocation(), Sound.BLOCK_BEACON_POWER_SELECT, 1f, 1f);
                }
            }

        } else if (entity.getType().equals(EntityType.ENDER_DRAGON)) {

            // Every dragon death drops the dragon's tooth, the addition for the dragon sword
            // upgrade.
            world.dropItemNaturally(entity.getLocation(), givecustomitem.dragons_tooth);

            if (event.getEntity().getKiller() != null) {
                if (event.getEntity().getKiller().getType().equals(EntityType.PLAYER)) {

                    Player player = event.getEntity().getKiller();

                    // A player killer holding an item whose first persistent key is wodw also gets
                    // a disc.
                    if (player.getInventory().getItemInMainHand().getItemMeta() != null) {
                        Set<NamespacedKey> keys = player.getInventory().getItemInMainHand().getItemMeta().getPersistentDataContainer().getKeys();
                        NamespacedKey[] keysArray = keys.toArray(new NamespacedKey[0]);

                        if (keysArray.length > 0) {
                            if (keysArray[0].getKey().equalsIgnoreCase("wodw")) {
                                world.dropItemNaturally(entity.getLocation(), givecustomitem.gendswiiD());
                            }
                        }
                    }
                }
            }
        } else if (entity.getType().equals(EntityType.SHULKER)) {

            // nextInt(0, 33) returns 0 to 32, so matching 5 is one in 33.
            Integer dice = random.nextInt(0, 33);
            if (dice == 5) {
                world.dropItemNaturally(event.getEntity().getLocation(), givecustomitem.genspacestationdisc());
                world.playSound(event.getEntity().getLocation(), Sound.BLOCK_BEACON_POWER_SELECT, 1f, 1f);
            }

        } else if (entity.getType().equals(EntityType.CREEPER)) {

            // One creeper in 50 drops a TNT block with a priming sound.
            Integer dice = random.nextInt(0, 50);
            if (dice == 25) {
                world.dropItemNaturally(event.getEntity().getLocation(), new ItemStack(Material.TNT));
                world.playSound(event.getEntity().getLocation(), Sound.ENTITY_CREEPER_PRIMED, 1f, 1f);
            }

        } else if (entity.getType().equals(EntityType.ZOMBIE)) {

            // halloween event exclusive - candy from jack o lantern zombies
            if ((GetCurrentEvent() == "halloween") || halloweenEvent) {

                // Zombies only drop candy while wearing a jack o'lantern, which onCreatureSpawn
                // gives to some zombies during the event.
                LivingEntity livingEntity = (LivingEntity) entity;

                if (livingEntity.getEquipment().getHelmet().getType() == Material.JACK_O_LANTERN) {
                    world.dropItemNaturally(entity.getLocation(), givecustomitem.candy);
                }
            }
        } else if (entity.getType().equals(EntityType.PIG)) {
            // nextInt(0, 100) with <= 80 covers 81 of 100 values, an 81% chance, then 1 to 3 bacon
            // drop, cooked if the pig was on fire when it died.
            Integer dice = random.nextInt(0, 100);
            if (dice <= 80) {
                Integer amount = random.nextInt(1, 4);
                for (int x = 0; x < amount; x++) {
                    if (entity.getFireTicks() > 0) {
                        world.dropItemNaturally(event.getEntity().getLocation(), givecustomitem.cookedBacon);
                    } else {
                        world.dropItemNaturally(event.getEntity().getLocation(), givecustomitem.rawBacon);
                    }
                }
            }

            // Looting adds one more bacon per enchantment level on top of the roll, cooked or raw
            // by the same fire test; Looting III adds three.
            if (event.getEntity().getKiller() != null) {
                if (event.getEntity().getKiller().getType().equals(EntityType.PLAYER)) {
                    Player player = event.getEntity().getKiller();
                    if (player.getInventory().getItemInMainHand().getItemMeta() != null) {
                        if (player.getInventory().getItemInMainHand().getItemMeta().hasEnchants()) {
                            if (player.getInventory().getItemInMainHand().getItemMeta().hasEnchant(Enchantment.LOOT_BONUS_MOBS)) {
                                Integer amount = player.getInventory().getItemInMainHand().getItemMeta().getEnchantLevel(Enchantment.LOOT_BONUS_MOBS);
                                for (int x = 0; x < amount; x++) {
                                    if (entity.getFireTicks() > 0) {
                                        world.dropItemNaturally(event.getEntity().getLocation(), givecustomitem.cookedBacon);
                                    } else {
                                        world.dropItemNaturally(event.getEntity().getLocation(), givecustomitem.rawBacon);
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Runs before damage is applied, so the health values read here are the victim's health before
     * this hit lands.
     */
    @EventHandler
    public void entityAttackEntity(EntityDamageByEntityEvent event) {

        // the entity that is being hit
        Entity entityAttacked = event.getEntity();

        // the entity dealing the damage
        Entity entityAttacker = event.getDamager();

        World world = entityAttacked.getWorld();

        // if the skeleton is the one being attacked
        if (entityAttacked.getType().equals(EntityType.SKELETON)) {

            // if the skeleton's attacker was an arrow
            if (entityAttacker.getType().equals(EntityType.ARROW)) {

                // The arrow's shooter is checked so only skeleton-on-skeleton shots count.
                Arrow arrow = (Arrow) entityAttacker;

                // is the arrows shooter an entity
                if (arrow.getShooter() instanceof Entity) {

                    Entity entity = (Entity) arrow.getShooter();

                    // if the entity that shot the arrow was another skeleton
                    if (entity.getType().equals(EntityType.SKELETON)) {

                        Skeleton skeleton = (Skeleton) entityAttacked;

                        // if the skeleton's health that is being hit is below or equal to 4f (2 hearts) and the height is 300y or greater
                        if (skeleton.getHealth() <= 4f && entityAttacked.getLocation().getBlockY() >= 300) {

                            // The struck skeleton must have 4 health or less and stand at Y 300 or
                            // above; a match then has a one-in-ten chance of the disc.
                            Integer dropChance = random.nextInt(0, 10);
                            if (dropChance == 5) {

                                world.dropItemNaturally(entityAttacked.getLocation(), givecustomitem.genairwardisc());
                                world.playSound(entityAttacked.getLocation(), Sound.BLOCK_NOTE_BLOCK_BASS, 1f, 1f);

                            }
                        }
                    }
                }
            }
        } else if (!entityAttacked.getType().equals(EntityType.PLAYER)) {

            // if the entity that is being damaged is a creeper
            if (entityAttacked.getType().equals(EntityType.CREEPER)) {

                // cast entity to creeper
                Creeper creeper = (Creeper) entityAttacked;

                // if the creeper is charged
                if (creeper.isPowered()) {

                    // if the attacker was an arrow
                    if (entityAttacker.getType().equals(EntityType.ARROW)) {

                        // A charged creeper hit by a skeleton's arrow while at 4 health or less
                        // drops the disc with no random roll, and does so on every such hit.
                        Arrow arrow = (Arrow) entityAttacker;

                        // if the arrows shooter is an entity
                        if (arrow.getShooter() instanceof Entity) {

                            Entity entity = (Entity) arrow.getShooter();

                            if (entity.getType().equals(EntityType.SKELETON)) {

                                if (creeper.getHealth() <= 4.0) {

                                    world.dropItemNaturally(entityAttacked.getLocation(), givecustomitem.genwaywewontdisc());
                                    world.playSound(entityAttacked.getLocation(), Sound.BLOCK_NOTE_BLOCK_BIT, 1f, 0.1f);

                                }
                            }
                        }
                    }
                }
            }
        }


    }

    /**
     * Main-hand interaction hub. The first block handles the clicked block (custom jukebox
     * removal, chest loot), the second dispatches on the held item's material; both can run for
     * the same click. Off-hand events are ignored so each click is handled once.
     */
    @EventHandler
    public void onPlayerUse(PlayerInteractEvent event) {
        Player player = event.getPlayer();
        if (event.getHand() == EquipmentSlot.HAND) {
            if (event.getClickedBlock() != null) {
                // removing the record and stopping music when clicking the custom juke box
                if (event.getClickedBlock().getType() == Material.JUKEBOX) {
                    // Clicking a tracked jukebox returns its disc and stops the song for each
                    // recorded listener who is still online.
                    for (int x = 0; x < customJukeBoxList.size(); x++) {
                        if (event.getClickedBlock().getLocation().equals(customJukeBoxList.get(x).jukeBoxBlock.getLocation())) {
                            World world = player.getWorld();
                            world.dropItemNaturally(event.getClickedBlock().getLocation(), customJukeBoxList.get(x).jukeBoxItem);
                            for (int y = 0; y < customJukeBoxList.get(x).playersListening.size(); y++) {
                                // This stops the named song for every player recorded when the
                                // disc was inserted who is still online.
                                if (getServer().getPlayer(customJukeBoxList.get(x).playersListening.get(y)) != null) {
                                    getServer().getPlayer(customJukeBoxList.get(x).playersListening.get(y)).stopSound(customJukeBoxList.get(x).jukeBoxSongName, SoundCategory.RECORDS);
                                }
                            }
                            // The entry is removed inside the index loop; only one entry can match
                            // a location because a disc is refused where an entry already exists.
                            customJukeBoxList.remove(x);
                        }
                    }
                } // opening bastion and village chests for custom loot tables
                else if (event.getClickedBlock().getType() == Material.CHEST) {
                    // A chest that still reports a loot table has not had its vanilla loot
                    // generated yet. The rolls below run on every main-hand interaction with it
                    // while that stays true.
                    Chest chest = (Chest) event.getClickedBlock().getState();
                    World world = player.getWorld();

                    if (chest.getLootTable() != null) {

                        // 0 to 99 with <= 25 covers 26 values, a 26% roll.
                        Integer weedLootTable = random.nextInt(0, 100);
                        if (weedLootTable <= 25) {

                            // Finds the nearest plains village and accepts the chest only when it
                            // is strictly within 75 blocks of the structure's reported location on
                            // both X and Z; Y is not checked.
                            StructureSearchResult structureSearchResult = world.locateNearestStructure(chest.getLocation(), Structure.VILLAGE_PLAINS, 50, false);
                            if (structureSearchResult != null) {

                                Location structureLocation = structureSearchResult.getLocation();
                                // enter here if chest is in range of 75 blocks in x and z of the center of the structure
                                if ((chest.getLocation().getBlockZ() > structureLocation.getBlockZ() - 75) && (chest.getLocation().getBlockZ() < structureLocation.getBlockZ() + 75) && (chest.getLocation().getBlockX() > structureLocation.getBlockX() - 75) && (chest.getLocation().getBlockX() < structureLocation.getBlockX() + 75)) {
                                    // Sent to the clicking player every time this loot is added.
                                    player.sendMessage("within boundaries");
                                    // One plant, 0 to 6 kush, 0 or 1 blunt and a one-in-five
                                    // grinder: 1 to 9 items in total, which fits the slot limit
                                    // PopulateLootTable needs.
                                    ArrayList<ItemStack> items = new ArrayList<>();
                                    items.add(givecustomitem.weedPlant);
                                    Integer kushAmount = random.nextInt(0, 7);
                                    for (int i = 0; i < kushAmount; i++) {
                                        items.add(givecustomitem.kush);
                                    }
                                    Integer bluntAmount = random.nextInt(0, 2);
                                    for (int i = 0; i < bluntAmount; i++) {
                                        items.add(givecustomitem.blunt);
                                    }
                                    Integer grinderChance = random.nextInt(0, 5);
                                    if (grinderChance == 2) {
                                        items.add(givecustomitem.grinder);
                                    }
                                    Inventory chestInv = chest.getBlockInventory();
                                    PopulateLootTable(chestInv, items);
                                }
                            }
                        }

                        // classic bow
                        Integer classicBowLootTable = random.nextInt(0, 100);
                        // 0 to 99 with <= 5 covers six values, a 6% roll for a bastion chest to
                        // get the classic bow.
                        if (classicBowLootTable <= 5) {

                            StructureSearchResult structureSearchResult = world.locateNearestStructure(chest.getLocation(), Structure.BASTION_REMNANT, 75, false);
                            if (structureSearchResult != null) {

                                Location structureLocation = structureSearchResult.getLocation();
                                // enter here if chest is in range of 75 blocks in x and z of the center of the structure
                                if ((chest.getLocation().getBlockZ() > structureLocation.getBlockZ() - 75) && (chest.getLocation().getBlockZ() < structureLocation.getBlockZ() + 75) && (chest.getLocation().getBlockX() > structureLocation.getBlockX() - 75) && (chest.getLocation().getBlockX() < structureLocation.getBlockX() + 75)) {

                                    ArrayList<ItemStack> items = new ArrayList<>();
                                    items.add(givecustomitem.classic_bow);
                                    Inventory chestInv = chest.getBlockInventory();
                                    PopulateLootTable(chestInv, items);
                                }
                            }
                        }

                        // scorched debris parts
                        Integer scorched_scrap = random.nextInt(0, 100);
                        // 0-15 is 16% chance
                        if (scorched_scrap <= 15) {

                            // The 0 to 15 band (16%) looks for a bastion within 75 blocks; the
                            // separate 90 to 99 band (10%) below looks for a fortress within 125
                            // blocks, so one roll can pick at most one of them.
                            StructureSearchResult structureSearchResult = world.locateNearestStructure(chest.getLocation(), Structure.BASTION_REMNANT, 75, false);
                            if (structureSearchResult != null) {

                                Location structureLocation = structureSearchResult.getLocation();
                                // enter here if within 75 blocks from the bastion
                                if ((chest.getLocation().getBlockZ() > structureLocation.getBlockZ() - 75) && (chest.getLocation().getBlockZ() < structureLocation.getBlockZ() + 75) && (chest.getLocation().getBlockX() > structureLocation.getBlockX() - 75) && (chest.getLocation().getBlockX() < structureLocation.getBlockX() + 75)) {

                                    ArrayList<ItemStack> items = new ArrayList<>();

                                    // small chance for a couple of repair items
                                    Integer dicee = random.nextInt(1, 100);
                                    // One debris always goes in. dicee is 1 to 99, so 10 of its
                                    // values add a second piece, 5 a third and 1 a fourth; for
                                    // example dicee 4 gives three pieces.
                                    items.add(givecustomitem.scorched_ancient_debris);
                                    if (dicee <= 10) {
                                        items.add(givecustomitem.scorched_ancient_debris);
                                        if (dicee <= 5) {
                                            items.add(givecustomitem.scorched_ancient_debris);
                                            if (dicee <= 1) {
                                                items.add(givecustomitem.scorched_ancient_debris);
                                            }
                                        }
                                    }

                                    Inventory chestInv = chest.getBlockInventory();
                                    PopulateLootTable(chestInv, items);

                                }
                            }
                        } else if (scorched_scrap >= 90) {

                            // Fortress chests use a wider 125-block box but the same one-to-four
                            // debris count as the bastion band.
                            StructureSearchResult structureSearchResult = world.locateNearestStructure(chest.getLocation(), Structure.FORTRESS, 125, false);
                            if (structureSearchResult != null) {

                                Location structureLocation = structureSearchResult.getLocation();
                                // enter here if within 125 blocks from the fortress
                                if ((chest.getLocation().getBlockZ() > structureLocation.getBlockZ() - 125) && (chest.getLocation().getBlockZ() < structureLocation.getBlockZ() + 125) && (chest.getLocation().getBlockX() > structureLocation.getBlockX() - 125) && (chest.getLocation().getBlockX() < structureLocation.getBlockX() + 125)) {

                                    ArrayList<ItemStack> items = new ArrayList<>();

                                    // small chance for a couple of repair items
                                    Integer dicee = random.nextInt(1, 100);
                                    items.add(givecustomitem.scorched_ancient_debris);
                                    if (dicee <= 10) {
                                        items.add(givecustomitem.scorched_ancient_debris);
                                        if (dicee <= 5) {
                                            items.add(givecustomitem.scorched_ancient_debris);
                                            if (dicee <= 1) {
                                                items.add(givecustomitem.scorched_ancient_debris);
                                            }
                                        }
                                    }
                                    Inventory chestInv = chest.getBlockInventory();
                                    PopulateLootTable(chestInv, items);

                                }
                            }
                        }
                    }
                }
            }
            // Held-item dispatch: the material checks are exclusive, and within each branch custom
            // variants are picked out by persistent key or custom model data.
            if (player.getInventory().getItemInMainHand() != null) {
                // bursting amethyst shard used in main hand
                if (player.getInventory().getItemInMainHand().getType() == Material.AMETHYST_SHARD) {

                    // check to make sure the clicked block is not interactable (chests/anvils), otherwise using a chest with a shard would also use the effect
                    if (canUseItem(event)) {

                        // Any key named bursting_amethyst_shard marks the shard; plain amethyst
                        // shards carry no keys and do nothing here.
                        Set<NamespacedKey> keys = player.getInventory().getItemInMainHand().getItemMeta().getPersistentDataContainer().getKeys();
                        NamespacedKey[] keysArray = keys.toArray(new NamespacedKey[0]);
                        boolean itemContainsNBT = false;

                        for (int y = 0; y < keysArray.length; y++) {
                            if (keysArray[y].getKey().equalsIgnoreCase("bursting_amethyst_shard")) {
                                itemContainsNBT = true;
                            }
                        }
                        if (itemContainsNBT) {

                            World world = player.getWorld();
                            // Each shard gives 1 to 7 experience points.
                            player.giveExp(random.nextInt(1, 8));
                            // Health Boost starts at amplifier 0 for 2400 ticks. If it is already
                            // active with under 6000 ticks left, the new duration is the remaining
                            // time plus 2400, and below amplifier 4 the level also rises by one.
                            // Example: amplifier 1 with 3000 ticks left becomes amplifier 2 with
                            // 5400 ticks.
                            int amplifier = 0;
                            int duration = 2400;
                            if (player.getPotionEffect(PotionEffectType.HEALTH_BOOST) != null) {
                                PotionEffect effect = player.getPotionEffect(PotionEffectType.HEALTH_BOOST);
                                if (effect.getDuration() < (60 * 5 * 20)) {
                                    duration = effect.getDuration() + 60 * 2 * 20;
                                }
                                if (effect.getAmplifier() < 4) {
                                    player.spawnParticle(Particle.HEART, new Location(world, player.getLocation().getX(), player.getLocation().getY() + 2d, player.getLocation().getZ()), 2);
                                    amplifier = effect.getAmplifier() + 1;
                                } else {
                                    // At amplifier 4 or more, the shard adds 600 ticks of Slowness
                                    // one level above any current Slowness, shown with angry
                                    // particles.
                                    int slowAmplifier = 0;
                                    if (player.getPotionEffect(PotionEffectType.SLOW) != null) {
                                        PotionEffect slowEffect = player.getPotionEffect(PotionEffectType.SLOW);
                                        slowAmplifier = slowEffect.getAmplifier() + 1;

                                    }
                                    player.spawnParticle(Particle.VILLAGER_ANGRY, new Location(world, player.getLocation().getX(), player.getLocation().getY() + 2d, player.getLocation().getZ()), 2);
                                    player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 60 * 10, slowAmplifier));

                                }
                            }
                            player.addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST, duration, amplifier));

                            world.playSound(player.getLocation(), Sound.BLOCK_AMETHYST_BLOCK_BREAK, SoundCategory.MASTER, 1f, 1f);
                            // One shard is used per successful click.
                            player.getInventory().getItemInMainHand().setAmount(player.getInventory().getItemInMainHand().getAmount() - 1);
                        }
                    }
                } else if (player.getInventory().getItemInMainHand().getType() == Material.EMERALD) {
                    // Custom discs are emeralds carrying a customdisc key; using one on a jukebox
                    // plays its song.
                    if (event.getClickedBlock() != null) {
                        // If player has a custom music disc in main hand and right clicks a jukebox
                        if (event.getClickedBlock().getType() == Material.JUKEBOX) {

                            Set<NamespacedKey> keys = player.getInventory().getItemInMainHand().getItemMeta().getPersistentDataContainer().getKeys();
                            NamespacedKey[] keysArray = keys.toArray(new NamespacedKey[0]);
                            boolean itemContainsNBT = false;

                            for (int y = 0; y < keysArray.length; y++) {
                                if (keysArray[y].getKey().equalsIgnoreCase("customdisc")) {
                                    itemContainsNBT = true;
                                }
                            }
                            if (itemContainsNBT) {

                                // A jukebox already holding a custom disc is skipped, so a disc
                                // cannot be pushed in over another.
                                Boolean blockDoesntHaveCDisc = true;
                                for (int g = 0; g < customJukeBoxList.size(); g++) {
                                    if (event.getClickedBlock().getLocation().equals(customJukeBoxList.get(g).jukeBoxBlock.getLocation())) {
                                        blockDoesntHaveCDisc = false;
                                    }
                                }

                                if (blockDoesntHaveCDisc) {

                                    Block block = event.getClickedBlock();
                                    Jukebox jukeBox = (Jukebox) block.getState();
                                    // if music isn't playing on this juke box
                                    if (!jukeBox.isPlaying()) {
                                        // The held stack is kept as the item returned when the
                                        // jukebox is clicked again or the plugin disables.
                                        CustomJukeBox customJukeBox = new CustomJukeBox();
                                        customJukeBox.setJukeBoxBlock(block);
                                        customJukeBox.setJukeBoxItem(player.getInventory().getItemInMainHand());

                                        // The last key that matches a known song name wins; if
                                        // none matches, the song name stays empty.
                                        String songName = "";
                                        for (int k = 0; k < keysArray.length; k++) {
                                            for (int l = 0; l < customMusicDiscNames.size(); l++) {
                                                if (keysArray[k].getKey().equalsIgnoreCase(customMusicDiscNames.get(l))) {
                                                    songName = customMusicDiscNames.get(l);
                                                }
                                            }
                                        }

                                        customJukeBox.setJukeBoxSongName(songName);
                                        List<String> playersInRange = new ArrayList<>();

                                        // play the sound to each online player
                                        for (Player online : Bukkit.getServer().getOnlinePlayers()) {
                                            // Every online player, wherever they are, is recorded
                                            // as a listener so their copy of the sound can be
                                            // stopped later. A volume above 1 extends how far from
                                            // the jukebox the song is heard.
                                            playersInRange.add(online.getName());
                                            online.playSound(jukeBox.getLocation(), customJukeBox.jukeBoxSongName, SoundCategory.RECORDS, 5, 1);

                                        }
                                        customJukeBox.playersListening = playersInRange;

                                        customJukeBoxList.add(customJukeBox);
                                        // The whole held stack leaves the hand, not a single disc.
                                        player.getInventory().setItemInMainHand(null);
                                    }
                                }
                            }
                        }
                    }
                } else if ((player.getInventory().getItemInMainHand().getType() == Material.COPPER_INGOT) && player.isSneaking()) {
                    // Sneak-using a copper ingot repairs each worn runed-copper piece by 15 damage
                    // points, floored at zero, and uses one ingot only if at least one piece was
                    // actually repaired. Examples: damage 40 becomes 25, damage 10 becomes 0.
                    Boolean copperWasUsed = false;
                    for (int y = 0; y < player.getInventory().getArmorContents().length; y++) {
                        if (player.getInventory().getArmorContents()[y] != null) {
                            Boolean isRunedCopper = false;
                            Set<NamespacedKey> keys = player.getInventory().getArmorContents()[y].getItemMeta().getPersistentDataContainer().getKeys();
                            NamespacedKey[] keysArray = keys.toArray(new NamespacedKey[0]);
                            for (int x = 0; x < keysArray.length; x++) {
                                if (keysArray[x].getKey().equalsIgnoreCase("runed-copper-gear")) {
                                    isRunedCopper = true;
                                    break;
                                }
                            }
                            if (isRunedCopper) {
                                Damageable damageable = (Damageable) player.getInventory().getArmorContents()[y].getItemMeta();
                                Integer increaseAmount = 15;
                                if (damageable.getDamage() == 0) {
                                    // An undamaged piece only plays a low note and does not count
                                    // as a repair.
                                    player.playSound(player.getLocation(), Sound.BLOCK_NOTE_BLOCK_BASS, 0.5f, 0.25f);
                                } else {
                                    if ((damageable.getDamage() - increaseAmount) > 0) {
                                        damageable.setDamage(damageable.getDamage() - increaseAmount);
                                    } else {
                                        damageable.setDamage(0);
                                    }
                                    copperWasUsed = true;
                                    player.playSound(player.getLocation(), Sound.BLOCK_ANVIL_LAND, 0.25f, 1.5f);
                                }
                                player.getInventory().getArmorContents()[y].setItemMeta(damageable);
                            }
                        }
                    }
                    if (copperWasUsed) {
                        player.getInventory().getItemInMainHand().setAmount(player.getInventory().getItemInMainHand().getAmount() - 1);
                    }
                } else if (player.getInventory().getItemInMainHand().getType().name().contains("GLASS")) {
                    // A glass-type item with a spacehelmet key is worn as a helmet when the helmet
                    // slot (armour index 3) is empty; the whole hand stack moves to the head.
                    Set<NamespacedKey> keys = player.getInventory().getItemInMainHand().getItemMeta().getPersistentDataContainer().getKeys();
                    NamespacedKey[] keysArray = keys.toArray(new NamespacedKey[0]);
                    for (int y = 0; y < keysArray.length; y++) {
                        if (keysArray[y].getKey().equalsIgnoreCase("spacehelmet")) {
                            if (player.getInventory().getArmorContents()[3] == null) {
                                player.getInventory().setHelmet(player.getInventory().getItemInMainHand());
                                player.getInventory().getItemInMainHand().setAmount(0);
                                player.playSound(player.getLocation(), Sound.ITEM_ARMOR_EQUIP_GOLD, 1f, 1f);
                            }
                        }
                    }

                } else if (player.getInventory().getItemInMainHand().getType() == Material.JACK_O_LANTERN) {
                    // The spooky jack o'lantern puts exactly one on the head and curses the player
                    // with 100 ticks of Darkness and a title; the curse ends when the player kills
                    // a wither, as handled in onEntityDeath.
                    Set<NamespacedKey> keys = player.getInventory().getItemInMainHand().getItemMeta().getPersistentDataContainer().getKeys();
                    NamespacedKey[] keysArray = keys.toArray(new NamespacedKey[0]);
                    for (int y = 0; y < keysArray.length; y++) {
                        if (keysArray[y].getKey().equalsIgnoreCase("spooky")) {
                            if (player.getInventory().getArmorContents()[3] == null) {
                                ItemStack itemStack = new ItemStack(player.getInventory().getItemInMainHand());
                                itemStack.setAmount(1);
                                player.getInventory().setHelmet(itemStack);
                                player.getInventory().getItemInMainHand().setAmount(player.getInventory().getItemInMainHand().getAmount() - 1);
                                player.playSound(player.getLocation(), Sound.BLOCK_PUMPKIN_CARVE, 1f, 1f);
                                player.addPotionEffect(new PotionEffect(PotionEffectType.DARKNESS, 100, 1, false));
                                player.playSound(player.getLocation(), "sinister_strike", 2f, 0.25f);
                                player.sendTitle("§4YOU HAVE BEEN CURSED", "§7Slay the wither to remove the sinister curse", 10, 80, 10);
                            }
                        }
                    }

                } else if (player.getInventory().getItemInMainHand().getType() == Material.STONE_AXE) {

                    Set<NamespacedKey> keys = player.getInventory().getItemInMainHand().getItemMeta().getPersistentDataContainer().getKeys();
                    NamespacedKey[] keysArray = keys.toArray(new NamespacedKey[0]);

                    // summoning a wither skull (requires one to be in inventory)
                    if (player.isSneaking() && keysArray.length > 0 && keysArray[0].getKey().equalsIgnoreCase("wodw") && player.getCooldown(Material.STONE_AXE) <= 0) {

                        // Sneaking with a wodw-keyed stone axe and no cooldown fires a wither
                        // skull at half the look direction, sets a 30-tick cooldown and uses one
                        // skull from inventory. Only the first persistent key is compared.
                        if (player.getInventory().contains(Material.WITHER_SKELETON_SKULL)) {
                            WitherSkull fireball = player.launchProjectile(WitherSkull.class);
                            fireball.setVelocity(player.getEyeLocation().getDirection().multiply(0.5d));
                            player.setCooldown(Material.STONE_AXE, 30);
                            player.getWorld().playSound(player.getLocation(), Sound.ENTITY_WITHER_SHOOT, 1f, 1f);

                            // loop through inventory for wither skull item
                            for (int i = 0; i < 36; i++) {
                                // The skull is taken from the first matching slot between 0 and
                                // 35.
                                if (player.getInventory().getItem(i) != null) {
                                    if (player.getInventory().getItem(i).getType().equals(Material.WITHER_SKELETON_SKULL)) {
                                        player.getInventory().getItem(i).setAmount(player.getInventory().getItem(i).getAmount() - 1);
                                        break;
                                    }
                                }
                            }
                        } else {
                            // set a cooldown to spam-proof attempted wither skull summoning attempts
                            player.getWorld().playSound(player.getLocation(), Sound.ENTITY_WITHER_HURT, 1f, 1f);
                            // Without a skull, a shorter 20-tick cooldown and a hurt sound follow
                            // the failed attempt.
                            player.setCooldown(Material.STONE_AXE, 20);
                        }
                    }

                    // A frostwand-keyed stone axe fires llama spit on every click, at five times
                    // the look direction, with no cooldown or cost.
                    if (keysArray.length > 0 && keysArray[0].getKey().equalsIgnoreCase("frostwand")) {
                        LlamaSpit llamaSpit = player.launchProjectile(LlamaSpit.class);
                        llamaSpit.setVelocity(player.getEyeLocation().getDirection().multiply(5d));
                    }

                } else if ((player.getInventory().getItemInMainHand().getType() == Material.SHEARS)) {
                    // Shears with model 423 act as the grinder: one bowl of model 422 from slots 0
                    // to 35 becomes four kush, costing 1 to 3 durability. A free slot is required
                    // so the kush has room.
                    ItemStack grinder = player.getInventory().getItemInMainHand();
                    if (grinder.getItemMeta().hasCustomModelData()) {
                        if (grinder.getItemMeta().getCustomModelData() == 423) {
                            Inventory inventory = player.getInventory();
                            // if player has a bowl and empty slot to receive kush
                            if (inventory.contains(Material.BOWL) && inventory.firstEmpty() != -1) {
                                for (int i = 0; i <= 35; i++) {
                                    if (inventory.getItem(i) != null && inventory.getItem(i).getType().equals(Material.BOWL)) {
                                        if (inventory.getItem(i).getItemMeta().hasCustomModelData()) {
                                            if (inventory.getItem(i).getItemMeta().getCustomModelData() == 422) {
                                                inventory.getItem(i).setAmount(player.getInventory().getItem(i).getAmount() - 1);

                                                player.playSound(player.getLocation(), Sound.ENTITY_SHEEP_SHEAR, 1f, 1f);

                                                for (int x = 1; x <= 4; x++) {
                                                    inventory.addItem(givecustomitem.kush);
                                                }

                                                Damageable damageable = (Damageable) player.getInventory().getItemInMainHand().getItemMeta();
                                                damageable.setDamage(damageable.getDamage() + random.nextInt(1, 4));
                                                player.getInventory().getItemInMainHand().setItemMeta(damageable);

                                                // 238 is the vanilla shears durability, so the item
                                                // is removed once its damage reaches that value.
                                                if (damageable.getDamage() >= 238) {
                                                    player.getInventory().getItemInMainHand().setAmount(0);
                                                    player.playSound(player.getLocation(), Sound.ITEM_SHIELD_BREAK, 1f, 1.5f);
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Shears with model 425 fire one arrow from the first arrow slot at three
                    // times the look direction and take 3 damage per shot.
                    if (player.getInventory().getItemInMainHand().getItemMeta().hasCustomModelData()) {
                        if (player.getInventory().getItemInMainHand().getItemMeta().getCustomModelData() == 425) {
                            if (player.getInventory().contains(Material.ARROW)) {
                                // loop through the inventory for arrows to shoot
                                Inventory inventory = player.getInventory();
                                for (int i = 0; i <= 35; i++) {
                                    if (inventory.getItem(i) != null && inventory.getItem(i).getType().equals(Material.ARROW)) {
                                        inventory.getItem(i).setAmount(player.getInventory().getItem(i).getAmount() - 1);
                                        Arrow arrow = player.launchProjectile(Arrow.class);
                                        arrow.setVelocity(player.getEyeLocation().getDirection().multiply(3d));

                                        // shears were used to fire an arrow so add 3 damage to shears
                                        Damageable damageable = (Damageable) player.getInventory().getItemInMainHand().getItemMeta();
                                        damageable.setDamage(damageable.getDamage() + 3);
                                        player.getInventory().getItemInMainHand().setItemMeta(damageable);

                                        if (damageable.getDamage() >= 238) {
                                            player.getInventory().getItemInMainHand().setAmount(0);
                                            player.playSound(player.getLocation(), Sound.ITEM_SHIELD_BREAK, 1f, 1.5f);
                                        }
                                        player.getWorld().playSound(player.getLocation(), "old_shoot", SoundCategory.MASTER, 1f, 1f);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } else if (player.getInventory().getItemInMainHand().getType() == Material.BOWL) {
                    // A bowl with model 420 in hand plus a model 421 brick from slots 0 to 35
                    // yields a rolled joint; one of each input is used, and a free slot is
                    // required.
                    ItemStack blunt = player.getInventory().getItemInMainHand();
                    if (blunt.getItemMeta().hasCustomModelData()) {
                        if (blunt.getItemMeta().getCustomModelData() == 420) {
                            Inventory inventory = player.getInventory();
                            // if player has a brick and empty slot to receive rolled joint
                            if (inventory.contains(Material.BRICK) && inventory.firstEmpty() != -1) {
                                for (int i = 0; i <= 35; i++) {
                                    if (inventory.getItem(i) != null && inventory.getItem(i).getType().equals(Material.BRICK)) {
                                        if (inventory.getItem(i).getItemMeta().hasCustomModelData()) {
                                            if (inventory.getItem(i).getItemMeta().getCustomModelData() == 421) {
                                                inventory.getItem(i).setAmount(player.getInventory().getItem(i).getAmount() - 1);

                                                player.playSound(player.getLocation(), Sound.BLOCK_AZALEA_LEAVES_HIT, 1f, 1f);

                                                player.getInventory().getItemInMainHand().setAmount(player.getInventory().getItemInMainHand().getAmount() - 1);

                                                player.getInventory().addItem(givecustomitem.genRolledJoint());
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // A model 422 bowl used on grass with air above plants a fern there, records
                    // its coordinate and schedules growth into a large fern after 12000 ticks (ten
                    // minutes).
                    if (player.getInventory().getItemInMainHand().getItemMeta().hasCustomModelData()) {
                        if (player.getInventory().getItemInMainHand().getItemMeta().getCustomModelData() == 422) {
                            // planting a weed plant on a grass block
                            if (event.getClickedBlock() != null) {
                                if (event.getClickedBlock().getType() == Material.GRASS_BLOCK) {
                                    Block blockClicked = event.getClickedBlock();
                                    Block placeLocation = blockClicked.getRelative(BlockFace.UP);
                                    if (placeLocation.getType() == Material.AIR) {
                                        placeLocation.setType(Material.FERN);

                                        Vector vector = new Vector(placeLocation.getLocation().getBlockX(), placeLocation.getLocation().getBlockY(), placeLocation.getLocation().getBlockZ());
                                        weedLocations.add(vector);

                                        Bukkit.getServer().getScheduler().runTaskLater(plugin, () -> GrowWeedPlant(placeLocation.getLocation(), placeLocation.getWorld()), 120 * 100);

                                        player.getInventory().getItemInMainHand().setAmount(player.getInventory().getItemInMainHand().getAmount() - 1);
                                        player.getWorld().playSound(placeLocation.getLocation(), Sound.ITEM_CROP_PLANT, 1f, 1f);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Formats the current date as dd-MM and parses the first two characters: 31 October gives
     * 31-10 and day 31. The JVM's default time zone decides the date.
     */
    public Integer GetServerDay() {
        serverTime = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM");
        String stringDate = dateFormat.format(serverTime);
        return Integer.parseInt(stringDate.substring(0, 2));
    }

    /**
     * Parses characters 3 and 4 of the same dd-MM text, so 31-10 gives month 10.
     */
    public Integer GetServerMonth() {
        serverTime = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM");
        String stringDate = dateFormat.format(serverTime);
        return Integer.parseInt(stringDate.substring(3, 5));
    }

    /**
     * Collects players inside a box reaching 75 blocks from the block on each axis, not a sphere.
     */
    public ArrayList<Player> getNearbyPlayers(Block block) {
        ArrayList<Player> nearby = new ArrayList<>();
        final double range = 75;
        for (Entity e : block.getWorld().getNearbyEntities(block.getLocation(), range, range, range)) {
            if (e instanceof Player) {
                nearby.add((Player) e);
            }
        }
        return nearby;
    }

    /**
     * Cached once because an enum's values() call builds a new array each time.
     */
    private static final Sound[] SOUNDS = Sound.values();

    /**
     * Stops each of the fifteen listed vanilla music disc sounds in the records category for one
     * player; any sound outside that list, including the custom jukebox songs, keeps playing.
     */
    public void stopAllDiscSounds(Player player) {
        for (Sound sound : SOUNDS) {
            List<Sound> discSounds = Arrays.asList(Sound.MUSIC_DISC_5, Sound.MUSIC_DISC_11, Sound.MUSIC_DISC_13, Sound.MUSIC_DISC_BLOCKS, Sound.MUSIC_DISC_CAT, Sound.MUSIC_DISC_CHIRP, Sound.MUSIC_DISC_FAR, Sound.MUSIC_DISC_MALL, Sound.MUSIC_DISC_MELLOHI, Sound.MUSIC_DISC_OTHERSIDE, Sound.MUSIC_DISC_PIGSTEP, Sound.MUSIC_DISC_STAL, Sound.MUSIC_DISC_STRAD, Sound.MUSIC_DISC_WAIT, Sound.MUSIC_DISC_WARD);
            for (int x = 0; x < discSounds.size(); x++) {
                if (sound == discSounds.get(x)) {
                    player.stopSound(sound, SoundCategory.RECORDS);
                }
            }
        }
    }

    /**
     * Puts each item into a distinct random slot, overwriting whatever was in it. The item list
     * must be no longer than the inventory, or the slot search never finds a free slot; three
     * items in a 27-slot chest take three different slots.
     */
    public void PopulateLootTable(Inventory chest, ArrayList<ItemStack> items) {
        // A new Random per call, separate from the shared field.
        Random random = new Random();
        boolean[] chosen = new boolean[chest.getSize()];

        for (int i = 0; i < items.size(); i++) {

            int slot;
            do {
                slot = random.nextInt(chest.getSize());
            } while (chosen[slot]);

            chosen[slot] = true;
            chest.setItem(slot, items.get(i));
        }
    }

    /**
     * Returns false when the click hit a block that Material.isInteractable reports, so using an
     * item on a chest or similar block keeps its vanilla interaction.
     */
    public Boolean canUseItem(PlayerInteractEvent interactionEvent) {

        Boolean canUse = true;

        // If they're trying to use an interactable block (e.g. open a chest), return false
        if (interactionEvent.getClickedBlock() != null && interactionEvent.getClickedBlock().getType().isInteractable()) {
            canUse = false;
        }
        return canUse;
    }

    /**
     * Commands are matched against the whole message, case-sensitive; the message still goes to
     * chat as usual.
     */
    @EventHandler
    public void onPlayerChat(AsyncPlayerChatEvent event) {

        Player player = event.getPlayer();
        // Only operators can toggle the Halloween override, and the state is broadcast to all
        // players.
        if (player.isOp()) {

            // Enabling and disabling the halloween event
            if (event.getMessage().equals("{Enable Spooky}")) {
                halloweenEvent = true;
                getServer().broadcastMessage("§6Halloween event enabled!");
            }
            else if (event.getMessage().equals("{Disable Spooky}")) {
                halloweenEvent = false;
                getServer().broadcastMessage("§6Halloween event disabled!");
            }

        }

        // Anyone can ask for the date or the current event; the answer is broadcast to every
        // player.
        if (event.getMessage().equals("?date")) {
            getServer().broadcastMessage("Server day: " + GetServerDay() + " Server month: " + GetServerMonth());
        }
        else if (event.getMessage().equals("?event")) {
            getServer().broadcastMessage("Ongoing events: " + GetCurrentEvent());
        }
    }

    /**
     * Replaces the join message from a 0 to 9 roll; 0, 8 and 9 fall through to a second one-in-25
     * roll for rarer messages. Delayed follow-ups are scheduled in ticks, 20 per second.
     */
    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        // goofy custom join messages
        if (GetCurrentEvent() != "none" || halloweenEvent) {
            if ((GetCurrentEvent() == "halloween") || halloweenEvent) {
                event.getPlayer().sendMessage("§6The Halloween event is live!");
            }
        }
        // 5 shows a fake notice under another name, corrected 40 ticks later with the real display
        // name.
        int d10 = random.nextInt(0, 10);
        if (d10 == 5) {
            event.setJoinMessage("§eHerobrine joined the game");
            new BukkitRunnable() {
                @Override
                public void run() {
                    getServer().broadcastMessage("§eJust kidding it's only " + event.getPlayer().getDisplayName());
                }

            }.runTaskLater(this, 40);
        } else if (d10 == 4) {
            event.setJoinMessage("§eWelcome " + event.getPlayer().getDisplayName() + "§e, say hi!");
        } else if (d10 == 3) {
            event.setJoinMessage("§eGreat to see you " + event.getPlayer().getDisplayName() + "§e, hope you have a lovely day");
        } else if (d10 == 2) {
            event.setJoinMessage("§ewys " + event.getPlayer().getDisplayName());
        } else if (d10 == 1) {
            // Names containing e are shown with each e replaced by d, then corrected 10 ticks
            // later with the real name.
            if (event.getPlayer().getName().contains("e")) {

                String name = event.getPlayer().getName();
                String newName = name.replace("e", "d");

                event.setJoinMessage("§e" + newName + "§e joined the game");
                new BukkitRunnable() {
                    @Override
                    public void run() {
                        getServer().broadcastMessage("§e" + event.getPlayer().getName() + "§e*");
                    }

                }.runTaskLater(this, 10);

            } else {
                event.setJoinMessage("§e" + event.getPlayer().getDisplayName() + "§e joined the game");
            }
        } else if (d10 == 6) {

            // A few fixed account names get nicknames; anyone else gets the standard message.
            if (event.getPlayer().getName().equals("ExampleUserA")) {
                event.setJoinMessage("§eNickA joined the game");
            } else if (event.getPlayer().getName().equals("ExampleUserB")) {
                event.setJoinMessage("§eNickB joined the game");
            } else if (event.getPlayer().getName().equals("ExampleUserC")) {
                event.setJoinMessage("§eNickC joined the game");
            } else if (event.getPlayer().getName().equals("ExampleUserD")) {
                event.setJoinMessage("§eNickD's here");
            } else if (event.getPlayer().getName().equals("ExampleUserE")) {

                // Custom join message with delays
                event.setJoinMessage("§eN-N-Nick-NickE joined...");
                // Timed lines at 20, 30 and 40 ticks, then either two more at 160 and 170 or three
                // at 160, 170 and 200, picked by a coin flip.
                new BukkitRunnable() {
                    @Override
                    public void run() {
                        getServer().broadcastMessage("§eomg");
                    }

                }.runTaskLater(this, 20);

                new BukkitRunnable() {
                    @Override
                    public void run() {
                        getServer().broadcastMessage("§eim so");
                    }

                }.runTaskLater(this, 30);

                new BukkitRunnable() {
                    @Override
                    public void run() {
                        getServer().broadcastMessage("§enervous rn");
                    }

                }.runTaskLater(this, 40);

                Integer nextStep = random.nextInt(0, 2);
                if (nextStep == 0) {

                    new BukkitRunnable() {
                        @Override
                        public void run() {
                            getServer().broadcastMessage("§eomg i see him digging his chunk");
                        }

                    }.runTaskLater(this, 160);

                    new BukkitRunnable() {
                        @Override
                        public void run() {
                            getServer().broadcastMessage("§e>.<");
                        }

                    }.runTaskLater(this, 170);

                } else if (nextStep == 1) {

                    new BukkitRunnable() {
                        @Override
                        public void run() {
                            getServer().broadcastMessage("§ethe way he");
                        }

                    }.runTaskLater(this, 160);

                    new BukkitRunnable() {
                        @Override
                        public void run() {
                            getServer().broadcastMessage("§edigs those blocks");
                        }

                    }.runTaskLater(this, 170);

                    new BukkitRunnable() {
                        @Override
                        public void run() {
                            getServer().broadcastMessage("§egosh");
                        }

                    }.runTaskLater(this, 200);

                }
            } else {
                event.setJoinMessage("§e" + event.getPlayer().getDisplayName() + "§e joined the game");
            }
        } else if (d10 == 7) {
            event.setJoinMessage("§e" + event.getPlayer().getDisplayName() + "§e has established a new connection to the Minecraft server. I wish for the most enjoyment this session.");
        } else {
            // if none of the previous join messages, a low chance that players get a different join message (4% each)
            Integer d25 = random.nextInt(0, 25);

            // Values 1, 2 and 3 of 0 to 24 each have a 4% chance here, so each shows on 3 in 10
            // times 1 in 25, 1.2% of joins.
            if (d25 == 1) {
                event.setJoinMessage("§e" + event.getPlayer().getDisplayName() + "§e joined the game. Here, have a cake!");
                // A full inventory (firstEmpty is -1) gets the cake dropped at the player instead
                // of added.
                if (event.getPlayer().getInventory().firstEmpty() == -1) {
                    event.getPlayer().getWorld().dropItemNaturally(event.getPlayer().getLocation(), givecustomitem.genJoinCake(event.getPlayer().getName()));
                } else {
                    event.getPlayer().getInventory().addItem(givecustomitem.genJoinCake(event.getPlayer().getName()));
                }
                event.getPlayer().getWorld().playSound(event.getPlayer().getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 1f, 1f);
            } else if (d25 == 2) {
                event.setJoinMessage("§ePopbob joined the game");
                new BukkitRunnable() {
                    @Override
                    public void run() {
                        getServer().broadcastMessage("§eJust kidding it's only " + event.getPlayer().getDisplayName());
                    }

                }.runTaskLater(this, 40);
            } else if (d25 == 3) {
                // A fake restart notice, followed by a correction at 40 ticks and the real join
                // line at 50.
                event.setJoinMessage("[Server] Server restarting in 5 seconds. . .");
                new BukkitRunnable() {
                    @Override
                    public void run() {
                        getServer().broadcastMessage("§eOops, wrong message");
                    }

                }.runTaskLater(this, 40);
                new BukkitRunnable() {
                    @Override
                    public void run() {
                        getServer().broadcastMessage("§e" + event.getPlayer().getDisplayName() + "§e joined the game");
                    }

                }.runTaskLater(this, 50);
            } else {
                event.setJoinMessage("§e" + event.getPlayer().getDisplayName() + "§e joined the game");
            }
        }
    }

    /**
     * Keeps wearable items from being placed as blocks by setting the placed block back to air. If
     * the helmet slot is already occupied, one copy of the held item is dropped where the block
     * went.
     */
    @EventHandler
    public void onBlockPlace(BlockPlaceEvent event) {
        Block placedBlock = event.getBlockPlaced();
        // a glass block was placed; space helmets must not be placed
        if (placedBlock.getType().name().contains("GLASS")) {

            // Keys come from the main-hand item, so a block placed from the off hand is judged by
            // whatever is in the main hand.
            Set<NamespacedKey> keys = event.getPlayer().getInventory().getItemInMainHand().getItemMeta().getPersistentDataContainer().getKeys();
            NamespacedKey[] keysArray = keys.toArray(new NamespacedKey[0]);

            for (int y = 0; y < keysArray.length; y++) {
                if (keysArray[y].getKey().equalsIgnoreCase("spacehelmet")) {
                    placedBlock.setType(Material.AIR);
                    if (event.getPlayer().getInventory().getArmorContents()[3] != null) {
                        ItemStack itemInHand = event.getItemInHand();
                        itemInHand.setAmount(1);
                        placedBlock.getWorld().dropItemNaturally(placedBlock.getLocation(), itemInHand);
                    }
                }
            }
        } else if (placedBlock.getType() == Material.JACK_O_LANTERN) {

            Set<NamespacedKey> keys = event.getPlayer().getInventory().getItemInMainHand().getItemMeta().getPersistentDataContainer().getKeys();
            NamespacedKey[] keysArray = keys.toArray(new NamespacedKey[0]);

            for (int y = 0; y < keysArray.length; y++) {
                if (keysArray[y].getKey().equalsIgnoreCase("spooky")) {
                    placedBlock.setType(Material.AIR);
                    if (event.getPlayer().getInventory().getArmorContents()[3] != null) {
                        // This branch copies the held stack before setting its amount to one.
                        ItemStack itemInHand = new ItemStack(event.getItemInHand());
                        itemInHand.setAmount(1);
                        placedBlock.getWorld().dropItemNaturally(placedBlock.getLocation(), itemInHand);
                    }
                }
            }
        }
    }

    /**
     * Turns a recorded fern into a two-block large fern only if it is still a fern; anything else
     * at the spot means nothing changes. The block above is overwritten whatever it holds.
     */
    public void GrowWeedPlant(Location location, World world) {

        if (location.getBlock().getType().equals(Material.FERN)) {

            Location upperPart = new Location(world, location.getBlockX(), location.getBlockY() + 1, location.getBlockZ());

            // Both halves are written explicitly, upper first, each with its Bisected half set, so
            // the two blocks form one plant.
            upperPart.getBlock().setType(Material.LARGE_FERN);
            Block upperBlock = upperPart.getBlock();
            BlockData blockDataUpper = upperBlock.getBlockData();
            ((Bisected) blockDataUpper).setHalf(Bisected.Half.TOP);
            upperBlock.setBlockData(blockDataUpper);

            location.getBlock().setType(Material.LARGE_FERN);
            Block lowerBlock = location.getBlock();
            BlockData blockDataLower = lowerBlock.getBlockData();
            ((Bisected) blockDataLower).setHalf(Bisected.Half.BOTTOM);
            lowerBlock.setBlockData(blockDataLower);

            world.playSound(location, Sound.BLOCK_MOSS_PLACE, 1f, 0.5f);

        }
    }

    /**
     * Sets the block at loc to its top or bottom half; the block's data must be Bisected or the
     * cast throws.
     */
    public void SetHalf(Location loc, boolean is_upper) {
        Block block = loc.getBlock();

        Bisected blockData = (Bisected) block.getBlockData();
        if (is_upper) {
            blockData.setHalf(Bisected.Half.TOP);
        } else {
            blockData.setHalf(Bisected.Half.BOTTOM);
        }
        block.setBlockData(blockData);
    }

    /**
     * Every click in any inventory schedules a refresh for all its viewers, not only clicks in
     * crafting grids.
     */
    @EventHandler
    public void onCraftingEvent(InventoryClickEvent event) {
        delayedInventoryRefresh(event.getViewers());
    }

    /**
     * Resends each viewer's inventory 5 ticks later, once the click has been processed, and logs
     * each refresh to standard output. Every viewer is cast to Player.
     */
    public void delayedInventoryRefresh(List<HumanEntity> viewers) {
        // the inventory update is scheduled a few ticks later
        Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
            @Override
            public void run() {
                System.out.println("inventory refreshed!");
                viewers.forEach(humanEntity -> {
                    ((Player) humanEntity).updateInventory();
                });
            }
        }, 5);
    }

    /**
     * Equips naturally spawned zombies and skeletons below Y 50 using depth-weighted rolls, and
     * gives strays a rare scythe. Mobs from spawners are left untouched.
     */
    @EventHandler
    public void onCreatureSpawn(CreatureSpawnEvent event) {
        if (!event.getSpawnReason().equals(CreatureSpawnEvent.SpawnReason.SPAWNER)) { // not including spawners
            if (event.getEntity().getType().equals(EntityType.ZOMBIE) || event.getEntity().getType().equals(EntityType.SKELETON)) {
                LivingEntity livingEntity = event.getEntity();
                if (livingEntity != null) {
                    if (livingEntity.getLocation().getBlockY() < 50) {
                        // the roll range shrinks the deeper they are
                        Integer armourTypeMax = 250;
                        // armourTypeMax = 250 - (144 - (y + 64)) = 170 + y, so the range shrinks
                        // with depth and the low rare values grow likelier: 0 to 169 at Y 0, 0 to
                        // 105 at Y -64. A result of zero or less would make nextInt throw.
                        armourTypeMax -= (144 - (livingEntity.getLocation().getBlockY() + 64));

                        // Bands: 0 to 2 netherite, 3 to 10 diamond, 11 to 25 iron, 26 to 55 chain,
                        // 69 runed copper, 70 to 73 plain copper; other values give no armour. At
                        // Y 0 netherite is 3 in 170.
                        Integer armourType = random.nextInt(0, armourTypeMax);

                        // Netherite armour - 2
                        if (armourType <= 2) {
                            // Each vanilla tier gives a chestplate, then leggings at 51%, boots at
                            // 26% and a helmet at 16% from the same 0 to 99 roll, so a helmet only
                            // ever comes with all three other pieces.
                            Integer armourAmount = random.nextInt(0, 100);
                            livingEntity.getEquipment().setChestplate(new ItemStack(Material.NETHERITE_CHESTPLATE));
                            if (armourAmount <= 50) {
                                livingEntity.getEquipment().setLeggings(new ItemStack(Material.NETHERITE_LEGGINGS));
                            }
                            if (armourAmount <= 25) {
                                livingEntity.getEquipment().setBoots(new ItemStack(Material.NETHERITE_BOOTS));
                            }
                            if (armourAmount <= 15) {
                                livingEntity.getEquipment().setHelmet(new ItemStack(Material.NETHERITE_HELMET));
                            }
                        }
                        // Diamond armour - 10
                        else if (armourType > 2 && armourType <= 10) {
                            Integer armourAmount = random.nextInt(0, 100);
                            livingEntity.getEquipment().setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE));
                            if (armourAmount <= 50) {
                                livingEntity.getEquipment().setLeggings(new ItemStack(Material.DIAMOND_LEGGINGS));
                            }
                            if (armourAmount <= 25) {
                                livingEntity.getEquipment().setBoots(new ItemStack(Material.DIAMOND_BOOTS));
                            }
                            if (armourAmount <= 15) {
                                livingEntity.getEquipment().setHelmet(new ItemStack(Material.DIAMOND_HELMET));
                            }
                        }
                        // Iron armour - 25
                        else if (armourType > 10 && armourType <= 25) {
                            Integer armourAmount = random.nextInt(0, 100);
                            livingEntity.getEquipment().setChestplate(new ItemStack(Material.IRON_CHESTPLATE));
                            if (armourAmount <= 50) {
                                livingEntity.getEquipment().setLeggings(new ItemStack(Material.IRON_LEGGINGS));
                            }
                            if (armourAmount <= 25) {
                                livingEntity.getEquipment().setBoots(new ItemStack(Material.IRON_BOOTS));
                            }
                            if (armourAmount <= 15) {
                                livingEntity.getEquipment().setHelmet(new ItemStack(Material.IRON_HELMET));
                            }
                        }
                        // Chain armour - 55
                        else if (armourType > 25 && armourType <= 55) {
                            Integer armourAmount = random.nextInt(0, 100);
                            livingEntity.getEquipment().setChestplate(new ItemStack(Material.CHAINMAIL_CHESTPLATE));
                            if (armourAmount <= 50) {
                                livingEntity.getEquipment().setLeggings(new ItemStack(Material.CHAINMAIL_LEGGINGS));
                            }
                            if (armourAmount <= 25) {
                                livingEntity.getEquipment().setBoots(new ItemStack(Material.CHAINMAIL_BOOTS));
                            }
                            if (armourAmount <= 15) {
                                // The chain tier uses an iron helmet because the chain helmet is
                                // not set here.
                                livingEntity.getEquipment().setHelmet(new ItemStack(Material.IRON_HELMET));
                            }
                        }
                        else if (armourType == 69) {
                            // Runed copper reverses the order: boots always, then leggings,
                            // chestplate and helmet on the same thresholds, each with a 10% drop
                            // chance.
                            Integer armourAmount = random.nextInt(0, 100);
                            livingEntity.getEquipment().setBoots(givecustomitem.runedCopperBoots);
                            livingEntity.getEquipment().setBootsDropChance(0.1f);
                            if (armourAmount <= 50) {
                                livingEntity.getEquipment().setLeggings(givecustomitem.runedCopperLeggings);
                                livingEntity.getEquipment().setLeggingsDropChance(0.1f);
                            }
                            if (armourAmount <= 25) {
                                livingEntity.getEquipment().setChestplate(givecustomitem.runedCopperChestplate);
                                livingEntity.getEquipment().setChestplateDropChance(0.1f);
                            }
                            if (armourAmount <= 15) {
                                livingEntity.getEquipment().setHelmet(givecustomitem.runedCopperHelmet);
                                livingEntity.getEquipment().setHelmetDropChance(0.1f);
                            }
                        } else if (armourType > 69 && armourType <= 73) {
                            Integer armourAmount = random.nextInt(0, 100);
                            livingEntity.getEquipment().setChestplate(givecustomitem.copperChestplate);

                            if (armourAmount <= 50) {
                                livingEntity.getEquipment().setLeggings(givecustomitem.copperLeggings);
                            }
                            if (armourAmount <= 25) {
                                livingEntity.getEquipment().setBoots(givecustomitem.copperBoots);
                            }
                            if (armourAmount <= 15) {
                                livingEntity.getEquipment().setHelmet(givecustomitem.copperHelmet);
                            }
                        }

                        // very rare space helmet
                        Integer hasSpaceHelmet = random.nextInt(0, 125);
                        // One in 125 get a space helmet that always drops; it replaces any helmet
                        // set above.
                        if (hasSpaceHelmet == 50) {
                            livingEntity.getEquipment().setHelmet(givecustomitem.genSpaceHelmet());
                            livingEntity.getEquipment().setHelmetDropChance(1f);
                        }

                        Integer weaponTypeMax = 250;
                        // The same 170 + y range, doubled for skeletons to 212 values at Y -64,
                        // which halves the chance of each fixed weapon band for them.
                        weaponTypeMax -= (144 - (livingEntity.getLocation().getBlockY() + 64));
                        // skeletons get a wider weapon roll
                        if (livingEntity.getType().equals(EntityType.SKELETON)) {
                            weaponTypeMax *= 2;
                        }
                        Integer weaponType = random.nextInt(0, weaponTypeMax);

                        // decides between swords/axes and pickaxe gear
                        Integer swordOrPick = random.nextInt(0, 11);

                        // 6 to 10 (5 of 11 values) roll weapons; 0 to 5 go to miner gear, which
                        // only skeletons receive.
                        if (swordOrPick > 5) {

                            // stone sword - 20
                            if (weaponType <= 20) {
                                livingEntity.getEquipment().setItemInMainHand(new ItemStack(Material.STONE_SWORD));
                                // The off hand gets a matching weapon at 26%, from 0 to 25 of a 0
                                // to 99 roll; the same rule applies to each weapon band.
                                Integer otherHand = random.nextInt(0, 100);
                                if (otherHand <= 25) {
                                    livingEntity.getEquipment().setItemInOffHand(new ItemStack(Material.STONE_SWORD));
                                }
                            }
                            // stone axe - 40
                            else if (weaponType > 20 && weaponType <= 40) {
                                livingEntity.getEquipment().setItemInMainHand(new ItemStack(Material.STONE_AXE));
                                Integer otherHand = random.nextInt(0, 100);
                                if (otherHand <= 25) {
                                    livingEntity.getEquipment().setItemInOffHand(new ItemStack(Material.STONE_AXE));
                                }
                            }
                            // Iron axe - 55
                            else if (weaponType > 40 && weaponType <= 55 && livingEntity.getLocation().getBlockY() < -10) {
                                // Better weapons also need depth: iron below Y -10, diamond below
                                // -25, netherite below -40. A roll in a band whose depth test
                                // fails gives no weapon.
                                livingEntity.getEquipment().setItemInMainHand(new ItemStack(Material.IRON_AXE));
                                Integer otherHand = random.nextInt(0, 100);
                                if (otherHand <= 25) {
                                    livingEntity.getEquipment().setItemInOffHand(new ItemStack(Material.IRON_AXE));
                                }
                            }
                            // iron sword - 70
                            else if (weaponType > 55 && weaponType <= 70 && livingEntity.getLocation().getBlockY() < -10) {
                                livingEntity.getEquipment().setItemInMainHand(new ItemStack(Material.IRON_SWORD));
                                Integer otherHand = random.nextInt(0, 100);
                                if (otherHand <= 25) {
                                    livingEntity.getEquipment().setItemInOffHand(new ItemStack(Material.IRON_SWORD));
                                }
                            }
                            // Diamond axe - 74
                            else if (weaponType > 70 && weaponType <= 74 && livingEntity.getLocation().getBlockY() < -25) {
                                livingEntity.getEquipment().setItemInMainHand(new ItemStack(Material.DIAMOND_AXE));
                                Integer otherHand = random.nextInt(0, 100);
                                if (otherHand <= 25) {
                                    livingEntity.getEquipment().setItemInOffHand(new ItemStack(Material.DIAMOND_AXE));
                                }
                            }
                            // Diamond sword - 80
                            else if (weaponType > 74 && weaponType <= 80 && livingEntity.getLocation().getBlockY() < -25) {
                                livingEntity.getEquipment().setItemInMainHand(new ItemStack(Material.DIAMOND_SWORD));
                                Integer otherHand = random.nextInt(0, 100);
                                if (otherHand <= 25) {
                                    livingEntity.getEquipment().setItemInOffHand(new ItemStack(Material.DIAMOND_SWORD));
                                }
                            }
                            // Netherite sword - 82
                            else if (weaponType > 80 && weaponType <= 82 && livingEntity.getLocation().getBlockY() < -40) {
                                livingEntity.getEquipment().setItemInMainHand(new ItemStack(Material.NETHERITE_SWORD));
                                Integer otherHand = random.nextInt(0, 100);
                                if (otherHand <= 25) {
                                    livingEntity.getEquipment().setItemInOffHand(new ItemStack(Material.NETHERITE_SWORD));
                                }
                            }
                        }
                        // otherwise roll for miner gear
                        else {
                            // only for skeletons
                            if (livingEntity.getType().equals(EntityType.SKELETON)) {

                                // Netherite pick (deep) - 10
                                if (weaponType <= 10 && livingEntity.getLocation().getBlockY() < -40) {
                                    // Pickaxe bands: 0 to 10 netherite below Y -40, 11 to 25
                                    // diamond below -25, 26 to 75 iron below -10, 76 to 125 stone
                                    // at any depth.
                                    livingEntity.getEquipment().setItemInMainHand(new ItemStack(Material.NETHERITE_PICKAXE));
                                }
                                // Diamond pick (deep) - 25
                                else if (weaponType > 10 && weaponType <= 25 && livingEntity.getLocation().getBlockY() < -25) {
                                    livingEntity.getEquipment().setItemInMainHand(new ItemStack(Material.DIAMOND_PICKAXE));
                                }
                                // iron pickaxe - 75
                                else if (weaponType > 25 && weaponType <= 75 && livingEntity.getLocation().getBlockY() < -10) {
                                    livingEntity.getEquipment().setItemInMainHand(new ItemStack(Material.IRON_PICKAXE));
                                }
                                // stone pickaxe - 125
                                else if (weaponType > 75 && weaponType <= 125){
                                    livingEntity.getEquipment().setItemInMainHand(new ItemStack(Material.STONE_PICKAXE));
                                }


                                // SPAWNING WITH A LANTERN
                                if (weaponType <= 125) {
                                    // Any skeleton whose weapon roll is 125 or less counts as a
                                    // miner: a one-in-three lantern in the off hand, leggings and
                                    // boots removed, and a 75% chance of losing the chestplate in
                                    // favour of a miner's helmet.
                                    Integer lanternChance = random.nextInt(0, 3);
                                    if (lanternChance == 2) {
                                        livingEntity.getEquipment().setItemInOffHand(new ItemStack(Material.LANTERN));
                                    }
                                }

                                // miner gear
                                if (weaponType <= 125) {

                                    // removing leggings and boots
                                    livingEntity.getEquipment().setLeggings(new ItemStack(Material.AIR));
                                    livingEntity.getEquipment().setBoots(new ItemStack(Material.AIR));

                                    Integer helmetMiner = random.nextInt(0, 100);
                                    // 75% chance to have miner/copper gear
                                    if (helmetMiner < 75) {
                                        // removing chestplate
                                        livingEntity.getEquipment().setChestplate(new ItemStack(Material.AIR));

                                        // Helmet bands from 0 to 99: 0 to 3 netherite, 4 to 15
                                        // diamond, 69 runed copper, 70 to 75 plain copper, and
                                        // every other value iron.
                                        Integer helmetType = random.nextInt(0, 100);

                                        // netherite helmet
                                        if (helmetType <= 3) {
                                            livingEntity.getEquipment().setHelmet(new ItemStack(Material.NETHERITE_HELMET));
                                        }
                                        // diamond helmet
                                        else if (helmetType > 3 && helmetType <= 15) {
                                            livingEntity.getEquipment().setHelmet(new ItemStack(Material.DIAMOND_HELMET));
                                        }
                                        // runed copper helmet
                                        else if (helmetType == 69) {
                                            livingEntity.getEquipment().setHelmet(givecustomitem.runedCopperHelmet);
                                            livingEntity.getEquipment().setHelmetDropChance(0.15f);
                                        }
                                        // basic copper helmet
                                        else if (helmetType > 69 && helmetType <= 75) {
                                            livingEntity.getEquipment().setHelmet(givecustomitem.copperHelmet);
                                        }
                                        // iron helmet
                                        else {
                                            livingEntity.getEquipment().setHelmet(new ItemStack(Material.IRON_HELMET));
                                        }
                                    }
                                }
                            }
                        }

                        // GOLDEN BATTLE AXE spawns (rare chance)
                        if (livingEntity.getType().equals(EntityType.SKELETON)) {
                            // One skeleton in 175 gets the golden battle axe with a certain drop;
                            // 26% of those also hold a second in the off hand with a 33% drop
                            // chance. This replaces any main-hand item rolled above.
                            Integer chance = random.nextInt(0, 175);
                            if (chance == 20) {
                                livingEntity.getEquipment().setItemInMainHand(givecustomitem.goldenBattleAxe);
                                livingEntity.getEquipment().setItemInMainHandDropChance(1f);
                                // slight chance to have both
                                Integer doubleItem = random.nextInt(0, 100);
                                if (doubleItem <= 25) {
                                    livingEntity.getEquipment().setItemInOffHand(givecustomitem.goldenBattleAxe);
                                    livingEntity.getEquipment().setItemInOffHandDropChance(0.33f);
                                }
                            }
                        }
                        // ZOMBIES
                        else if (livingEntity.getType().equals(EntityType.ZOMBIE)) {

                            // hinged netherite swords (rare chance)
                            Integer chance = random.nextInt(0, 250);
                            // One zombie in 250 gets the hinged netherite sword with a certain
                            // drop, and 26% of those a second in the off hand.
                            if (chance == 20) {
                                livingEntity.getEquipment().setItemInMainHand(givecustomitem.hingedNetheriteSword);
                                livingEntity.getEquipment().setItemInMainHandDropChance(1f);
                                // slight chance to have both
                                Integer doubleItem = random.nextInt(0, 100);
                                if (doubleItem <= 25) {
                                    livingEntity.getEquipment().setItemInOffHand(givecustomitem.hingedNetheriteSword);
                                    livingEntity.getEquipment().setItemInOffHandDropChance(0.33f);
                                }
                            }

                            // halloween event - rare chance for jack o lantern
                            Integer pumpkinChance = random.nextInt(0, 10);
                            // During the Halloween event one zombie in ten wears a jack o'lantern
                            // with a 25% drop chance; onEntityDeath turns such zombies into candy
                            // drops.
                            if (pumpkinChance == 5) {
                                if ((GetCurrentEvent() == "halloween") || halloweenEvent) {
                                    livingEntity.getEquipment().setHelmet(new ItemStack(Material.JACK_O_LANTERN));
                                    livingEntity.getEquipment().setHelmetDropChance(0.25f);
                                }
                            }
                        }
                    }
                }
            }
            // Runs for every spawn not from a spawner, outside the depth test and the zombie and
            // skeleton check.
            LivingEntity livingEntity = event.getEntity();
            if (livingEntity != null) {
                // STRAY SPAWN WITH SCYTHES
                if (livingEntity.getType().equals(EntityType.STRAY)) {
                    // One stray in 30 gets the scythe with a certain drop.
                    Integer chance = random.nextInt(0, 30);
                    if (chance == 20) {
                        livingEntity.getEquipment().setItemInMainHand(givecustomitem.goldenSythe);
                        livingEntity.getEquipment().setItemInMainHandDropChance(1f);
                    }
                }
            }
        }
    }

    /**
     * Returns halloween from 20 October through 3 November inclusive and none otherwise; 2
     * November gives month 11 and day 2, which is at most 3, so halloween.
     */
    public String GetCurrentEvent() {
        if (GetServerMonth() == 10) {
            if (GetServerDay() >= 20) {
                return "halloween";
            }
        } else if (GetServerMonth() == 11) {
            if (GetServerDay() <= 3) {
                return "halloween";
            }
        }
        return "none";
    }

    /**
     * Plays a sand placing sound to everyone viewing the crafting inventory when the crafted
     * result has model data 507.
     */
    @EventHandler
    public void onCraftingTableEvent(CraftItemEvent event) {

        if (event.getInventory().getResult().getItemMeta().hasCustomModelData()) {
            if (event.getInventory().getResult().getItemMeta().getCustomModelData() == 507) {
                List<HumanEntity> viewers = event.getViewers();
                viewers.forEach(humanEntity -> {
                    ((Player) humanEntity).playSound(humanEntity.getLocation(), Sound.BLOCK_SAND_PLACE, 1f, 1f);
                });
            }
        }

    }

    /**
     * The apple furnace recipe from onEnable would otherwise cook any apple; this cancels smelting
     * unless the source matches raw bacon, with isSimilar ignoring stack size.
     */
    @EventHandler
    void furnaceSmeltEvent(FurnaceSmeltEvent event) {

        // Custom recipe for raw bacon | only raw bacon may be smelted from apples
        if (event.getSource() != null && event.getSource().getType() == Material.APPLE && !event.getSource().isSimilar(givecustomitem.rawBacon)) {
            event.setCancelled(true);
        }
    }

    /**
     * Cancelling the burn event keeps fuel from being used for an apple that is not raw bacon.
     */
    @EventHandler
    void furnaceCanceller(FurnaceBurnEvent event) {

        // stops fuel burning for apples that are not raw bacon
        Furnace furnace = (Furnace) event.getBlock().getState();

        if (furnace != null) {
            if (furnace.getInventory() != null) {
                if (furnace.getInventory().getSmelting() != null) {
                    if (furnace.getInventory().getSmelting().getType() == Material.APPLE && !furnace.getInventory().getSmelting().isSimilar(givecustomitem.rawBacon)) {
                        event.setCancelled(true);
                    }
                }
            }
        }
    }

    /**
     * Computes the smithing result by hand. Slot 0 holds the base item and slot 1 the addition;
     * toolID names the upgrade found and pass records that one was found. While pass stays false,
     * the result is left as it was.
     */
    @EventHandler
    public void onSmithingTableEvent(PrepareSmithingEvent event) {
        SmithingInventory smithingInventory = event.getInventory();
        ItemStack tool = smithingInventory.getItem(0);
        ItemStack modifier = smithingInventory.getItem(1);
        ItemStack resultTool = null;
        String toolID = "";
        Boolean pass = false;

        if (tool != null) {
            if (modifier != null) {
                // Copper armour pieces are recognised by persistent key here; whether the addition
                // is a runed copper ingot is checked further down.
                Set<NamespacedKey> keys = tool.getItemMeta().getPersistentDataContainer().getKeys();
                NamespacedKey[] keysArray = keys.toArray(new NamespacedKey[0]);
                for (int y = 0; y < keysArray.length; y++) {

                    switch (keysArray[y].getKey()) {
                        case "copper-helmet" -> {
                            toolID = "copper-helmet";
                            pass = true;
                        }
                        case "copper-chestplate" -> {
                            toolID = "copper-chestplate";
                            pass = true;
                        }
                        case "copper-leggings" -> {
                            toolID = "copper-leggings";
                            pass = true;
                        }
                        case "copper-boots" -> {
                            toolID = "copper-boots";
                            pass = true;
                        }
                    }
                }

                // UPGRADE MATERIALS
                if (tool.getType() == Material.NETHERITE_PICKAXE) {
                    if (modifier.getType() == Material.GUNPOWDER && modifier.hasItemMeta()) {
                        if (modifier.getItemMeta().hasCustomModelData()) {
                            if (modifier.getItemMeta().getCustomModelData() == 436) {
                                toolID = "scorched-pick";
                                pass = true;
                            }
                        }
                    }
                }

                if (tool.getType() == Material.NETHERITE_SWORD) {
                    if (modifier.getType() == Material.BONE && modifier.hasItemMeta()) {
                        if (modifier.getItemMeta().hasCustomModelData()) {
                            if (modifier.getItemMeta().getCustomModelData() == 437) {
                                toolID = "dragon-sword";
                                pass = true;
                            }
                        }
                    }
                }

                if (tool.getType() == Material.NETHERITE_SWORD) {
                    if (modifier.getType() == Material.BRICK && modifier.hasItemMeta()) {
                        if (modifier.getItemMeta().hasCustomModelData()) {
                            if (modifier.getItemMeta().getCustomModelData() == 438) {
                                toolID = "wither-sword";
                                pass = true;
                            }
                        }
                    }
                }

                if (tool.getType() == Material.NETHERITE_SWORD) {
                    if (modifier.getType() == Material.PAPER && modifier.hasItemMeta()) {
                        if (modifier.getItemMeta().hasCustomModelData()) {
                            if (modifier.getItemMeta().getCustomModelData() == 439) {
                                toolID = "warden-sword";
                                pass = true;
                            }
                        }
                    }
                }

                if (tool.getType() == Material.NETHERITE_PICKAXE) {
                    if (modifier.getType() == Material.EMERALD && modifier.hasItemMeta()) {
                        if (modifier.getItemMeta().hasCustomModelData()) {
                            if (modifier.getItemMeta().getCustomModelData() == 440) {
                                toolID = "gemstone-pick";
                                pass = true;
                            } else if (modifier.getItemMeta().getCustomModelData() == 441) {
                                toolID = "emerald-pick";
                                pass = true;
                            }
                        }
                    }
                }

                if (tool.getType() == Material.NETHERITE_SWORD) {
                    if (modifier.getType() == Material.NETHER_STAR && modifier.hasItemMeta()) {
                        if (modifier.getItemMeta().hasCustomModelData()) {
                            if (modifier.getItemMeta().getCustomModelData() == 443) {
                                toolID = "sinister-sword";
                                pass = true;
                            }
                        }
                    }
                }
            }
            // A copper piece with the wrong addition, or any other unmatched case, gets air, which
            // empties the output slot.
            if (pass) {
                // If there's both a tool and a modifier
                if (tool != null && modifier != null) {
                    // isSimilar ignores the amount, so a stack of runed ingots works too.
                    if (toolID.equalsIgnoreCase("copper-helmet") && modifier.isSimilar(givecustomitem.runedCopperBar)) {
                        resultTool = new ItemStack(givecustomitem.runedCopperHelmet);
                    } else if (toolID.equalsIgnoreCase("copper-chestplate") && modifier.isSimilar(givecustomitem.runedCopperBar)) {
                        resultTool = new ItemStack(givecustomitem.runedCopperChestplate);
                    } else if (toolID.equalsIgnoreCase("copper-leggings") && modifier.isSimilar(givecustomitem.runedCopperBar)) {
                        resultTool = new ItemStack(givecustomitem.runedCopperLeggings);
                    } else if (toolID.equalsIgnoreCase("copper-boots") && modifier.isSimilar(givecustomitem.runedCopperBar)) {
                        resultTool = new ItemStack(givecustomitem.runedCopperBoots);
                    }
                    // SCORCHED NETHERITE
                    else if (toolID.equalsIgnoreCase("scorched-pick")) {
                        resultTool = new ItemStack(givecustomitem.scorched_netherite_pickaxe);
                        if (tool.hasItemMeta()) {
                            if (tool.getItemMeta().hasEnchants()) {
                                // The original tool's enchantments are carried onto a new copy of
                                // the upgraded item; nothing else from the original tool's meta is
                                // carried over.
                                resultTool.addEnchantments(tool.getEnchantments());
                            }
                        }
                    }
                    else if (toolID.equalsIgnoreCase("dragon-sword")) {
                        resultTool = new ItemStack(givecustomitem.sword_of_the_dragon_slayer);
                        if (tool.hasItemMeta()) {
                            if (tool.getItemMeta().hasEnchants()) {
                                resultTool.addEnchantments(tool.getEnchantments());
                            }
                        }
                    } else if (toolID.equalsIgnoreCase("wither-sword")) {
                        resultTool = new ItemStack(givecustomitem.wither_infested_sword);
                        if (tool.hasItemMeta()) {
                            if (tool.getItemMeta().hasEnchants()) {
                                resultTool.addEnchantments(tool.getEnchantments());
                            }
                        }
                    } else if (toolID.equalsIgnoreCase("warden-sword")) {
                        resultTool = new ItemStack(givecustomitem.sculk_infested_sword);
                        if (tool.hasItemMeta()) {
                            if (tool.getItemMeta().hasEnchants()) {
                                resultTool.addEnchantments(tool.getEnchantments());
                            }
                        }
                    } else if (toolID.equalsIgnoreCase("gemstone-pick")) {
                        resultTool = new ItemStack(givecustomitem.gemstone_infused_netherite_pick);
                        if (tool.hasItemMeta()) {
                            if (tool.getItemMeta().hasEnchants()) {
                                resultTool.addEnchantments(tool.getEnchantments());
                            }
                        }
                    } else if (toolID.equalsIgnoreCase("emerald-pick")) {
                        resultTool = new ItemStack(givecustomitem.cats_eye_infused_netherite_pick);
                        if (tool.hasItemMeta()) {
                            if (tool.getItemMeta().hasEnchants()) {
                                resultTool.addEnchantments(tool.getEnchantments());
                            }
                        }
                    } else if (toolID.equalsIgnoreCase("sinister-sword")) {
                        resultTool = new ItemStack(givecustomitem.sinister_sword);
                        if (tool.hasItemMeta()) {
                            if (tool.getItemMeta().hasEnchants()) {
                                resultTool.addEnchantments(tool.getEnchantments());
                            }
                        }
                    } else {
                        resultTool = new ItemStack(Material.AIR);
                    }
                } else {
                    resultTool = new ItemStack(Material.AIR);
                }
                event.setResult(resultTool);

                // Each viewer is sent their inventory so the client shows the new result.
                List<HumanEntity> viewers = event.getViewers();
                viewers.forEach(humanEntity -> {
                    ((Player) humanEntity).updateInventory();
                });
            }
        }
    }

    /**
     * Controls anvil use on copper gear, meaning a first item with a copper-gear key. A copper
     * ingot yields an instruction item instead of a repair, leather and most other additions are
     * priced at 998 levels, and only runed copper gear or an enchanted book keep vanilla pricing.
     */
    @EventHandler
    public void onAnvilEvent(PrepareAnvilEvent event) {

        AnvilInventory anvilInventory = event.getInventory();
        if (anvilInventory.getItem(0) != null && anvilInventory.getItem(1) != null) {
            Set<NamespacedKey> keys = anvilInventory.getItem(0).getItemMeta().getPersistentDataContainer().getKeys();
            NamespacedKey[] keysArray = keys.toArray(new NamespacedKey[0]);

            for (int y = 0; y < keysArray.length; y++) {
                if (keysArray[y].getKey().equalsIgnoreCase("copper-gear")) {

                    if (anvilInventory.getItem(1).getType().equals(Material.COPPER_INGOT)) {

                        ItemMeta itemMeta = anvilInventory.getItem(0).getItemMeta();
                        Damageable damageable = (Damageable) itemMeta;

                        if (damageable.hasDamage()) {

                            // Damage is raised and capped at the material's maximum durability: 20
                            // points for runed pieces, 60 for plain ones, so plain gear at damage
                            // 100 becomes 160 unless that passes the cap.
                            Boolean isRuned = false;
                            for (int z = 0; z < keysArray.length; z++) {
                                if (keysArray[z].getKey().equalsIgnoreCase("runed-copper-gear")) {
                                    // cap the added damage at the max durability
                                    if ((damageable.getDamage() + 20) > (anvilInventory.getItem(0).getType().getMaxDurability())) {
                                        damageable.setDamage(anvilInventory.getItem(0).getType().getMaxDurability());
                                    } else {
                                        damageable.setDamage(damageable.getDamage() + 20);
                                    }
                                    isRuned = true;
                                }
                            }
                            if (!isRuned) {
                                // cap the added damage at the max durability
                                if ((damageable.getDamage() + 60) > (anvilInventory.getItem(0).getType().getMaxDurability())) {
                                    damageable.setDamage(anvilInventory.getItem(0).getType().getMaxDurability());
                                } else {
                                    damageable.setDamage(damageable.getDamage() + 60);
                                }
                            }
                        }
                        ItemStack newItem = new ItemStack(anvilInventory.getItem(0));
                        newItem.setItemMeta(damageable);

                        // The result slot shows a named placeholder pointing to the sneak-click
                        // ingot repair in onPlayerUse.
                        ItemStack result = new ItemStack(Material.AXOLOTL_BUCKET);
                        ItemMeta resultMeta = result.getItemMeta();

                        resultMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&d&lDont use an anvil!"));
                        List<String> loreList = Arrays.asList("Right click a copper ingot whilst crouching to repair!");
                        resultMeta.setLore(loreList);
                        result.setItemMeta(resultMeta);
                        event.setResult(result);
                    } else if (anvilInventory.getItem(1).getType().equals(Material.LEATHER)) {
                        // The cap is raised to 999 and both the level cost and the repair cost
                        // amount are set to 998.
                        anvilInventory.setMaximumRepairCost(999);
                        anvilInventory.setRepairCost(998);
                        anvilInventory.setRepairCostAmount(998);
                    } else {

                        Set<NamespacedKey> keys1 = anvilInventory.getItem(1).getItemMeta().getPersistentDataContainer().getKeys();
                        NamespacedKey[] keysArray1 = keys1.toArray(new NamespacedKey[0]);
                        boolean isValidAnvil = false;

                        for (int z = 0; z < keysArray1.length; z++) {
                            if (keysArray1[z].getKey().equalsIgnoreCase("runed-copper-gear")) {
                                isValidAnvil = true;
                            }
                        }
                        // An enchanted book is always allowed, as is another runed copper piece.
                        if (anvilInventory.getItem(1).getType().equals(Material.ENCHANTED_BOOK)) {
                            isValidAnvil = true;
                        }
                        if (!isValidAnvil) {
                            anvilInventory.setMaximumRepairCost(999);
                            anvilInventory.setRepairCost(998);
                            anvilInventory.setRepairCostAmount(998);
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds one wooden sword to the target's inventory; when the inventory is full, addItem leaves
     * it out.
     */
    public void giveItem(Player targetPlayer) {
        ItemStack item = new ItemStack(Material.WOODEN_SWORD);
        targetPlayer.getInventory().addItem(item);
    }

    /**
     * Narrows Material.isInteractable: the listed stairs, fences, moving piston, pumpkin, redstone
     * ore and redstone wire return false here even when Material reports them interactable, and
     * every other interactable type returns true.
     */
    public static boolean isInteractable(Block block) {
        Material type = block.getType();
        boolean interactable = type.isInteractable();
        if (!interactable) {
            return false;
        }
        switch (type) {
            case ACACIA_STAIRS:
            case ANDESITE_STAIRS:
            case BIRCH_STAIRS:
            case BLACKSTONE_STAIRS:
            case BRICK_STAIRS:
            case COBBLESTONE_STAIRS:
            case CRIMSON_STAIRS:
            case DARK_OAK_STAIRS:
            case DARK_PRISMARINE_STAIRS:
            case DIORITE_STAIRS:
            case END_STONE_BRICK_STAIRS:
            case GRANITE_STAIRS:
            case JUNGLE_STAIRS:
            case MOSSY_COBBLESTONE_STAIRS:
            case MOSSY_STONE_BRICK_STAIRS:
            case NETHER_BRICK_STAIRS:
            case OAK_STAIRS:
            case POLISHED_ANDESITE_STAIRS:
            case POLISHED_BLACKSTONE_BRICK_STAIRS:
            case POLISHED_BLACKSTONE_STAIRS:
            case POLISHED_DIORITE_STAIRS:
            case POLISHED_GRANITE_STAIRS:
            case PRISMARINE_BRICK_STAIRS:
            case PRISMARINE_STAIRS:
            case PURPUR_STAIRS:
            case QUARTZ_STAIRS:
            case RED_NETHER_BRICK_STAIRS:
            case RED_SANDSTONE_STAIRS:
            case SANDSTONE_STAIRS:
            case SMOOTH_QUARTZ_STAIRS:
            case SMOOTH_RED_SANDSTONE_STAIRS:
            case SMOOTH_SANDSTONE_STAIRS:
            case SPRUCE_STAIRS:
            case STONE_BRICK_STAIRS:
            case STONE_STAIRS:
            case WARPED_STAIRS:
            case ACACIA_FENCE:
            case BIRCH_FENCE:
            case CRIMSON_FENCE:
            case DARK_OAK_FENCE:
            case JUNGLE_FENCE:
            case MOVING_PISTON:
            case NETHER_BRICK_FENCE:
            case OAK_FENCE:
            case PUMPKIN:
            case REDSTONE_ORE:
            case REDSTONE_WIRE:
            case SPRUCE_FENCE:
            case WARPED_FENCE:
                return false;
        }
        return true;
    }

    @Override
    public void onDisable() {

        // Each disc still in a custom jukebox is dropped at that jukebox, because the in-memory
        // list does not survive a restart; x-- keeps the index in step after each removal.
        for (int x = 0; x < customJukeBoxList.size(); x++) {
            World world = customJukeBoxList.get(x).jukeBoxBlock.getWorld();
            world.dropItemNaturally(customJukeBoxList.get(x).jukeBoxBlock.getLocation(), customJukeBoxList.get(x).jukeBoxItem);
            customJukeBoxList.remove(x);
            x--;
        }

        // Weed plants are looked up in the world named world. Every recorded fern grows at once,
        // and coordinates that no longer hold a fern are left as they are.
        World overWorld = getServer().getWorld("world");
        for (int x = 0; x < weedLocations.size(); x++) {
            GrowWeedPlant(overWorld.getBlockAt(weedLocations.get(x).getBlockX(), weedLocations.get(x).getBlockY(), weedLocations.get(x).getBlockZ()).getLocation(), overWorld);
        }

        // The coordinates are kept rather than cleared, so the grown plants still give weed drops
        // when broken after a restart.
        config.set("weedLocations", weedLocations);
        saveConfig();
        System.out.println("[Testone]: Saved weed locations: " + weedLocations);

        System.out.println("[Testone]: plugin has ended!");

    }
}
