/*
 * Builds the plugin's custom items as Bukkit ItemStacks and gives them to players through a chat
 * command. Every builder fills a lore list, a pair of enchantment lists, a tag list, a display
 * name and a number, then passes them to TestOne.generateCustomItem; some builders then add armour
 * colour and attribute modifiers. Builders that return void store their stack in a static field,
 * and init() must run before onCommand, because the command hands out those fields and they hold
 * null until then. Builders that return an ItemStack make a new stack, with a new random tag
 * suffix, on every call. onCommand maps one case-insensitive argument to one of these items for
 * operators and has a separate keyword path for one hard-coded player name.
 */
package me.dalderix.testone.commands;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import me.dalderix.testone.TestOne;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

/**
 * Acts as a static registry of prebuilt item stacks and as the CommandExecutor that gives them
 * out. Its state is kept in static fields, so every instance and every caller sees the same
 * stacks.
 */
public class givecustomitem implements CommandExecutor {

	// items

	public static Random random = new Random();

	/**
	 * Each field is written by exactly one void gen method and stays null until init runs it. The
	 * command passes these same objects to addItem, so a change to a builder takes effect only
	 * once init runs again and replaces the field.
	 */
	public static ItemStack copperHelmet, runedCopperHelmet, copperChestplate, runedCopperChestplate, copperLeggings, runedCopperLeggings, copperBoots, runedCopperBoots, runicEssence, runedCopperBar, resonanceFragment, witherBone, wandOfDarkWorship, rawBacon, cookedBacon, goldenBattleAxe, possessedWitherSkull, hingedNetheriteSword, goldenSythe, frostWand, iceCresent, blunt, kush, weedPlant, grinder, classic_bow, red_gemstone, cats_eye_emerald,gemstone_infused_netherite_pick ,cats_eye_infused_netherite_pick,sword_of_the_dragon_slayer,sculk_infested_sword,wither_infested_sword,gemstoneTotem,scorched_ancient_debris,scorched_netherite_ingot,scorched_netherite_pickaxe,dragons_tooth,withers_soul,wardens_heart,gemstone_infusion ,cats_eye_infusion,candy,spooky_pumpkin,sinister_star,sinister_sword,pumpkin_shovel;

    /**
     * Builds every static item. No builder reads another builder's field, so the calls can run in
     * any order; the only requirement is that all of them finish before the first command, or the
     * command will pass null fields to addItem.
     */
    public static void init() {

		// gen all the items
    	genCopperBoots();
		genCopperChestplate();
		genCopperHelmet();
		genCopperLeggings();
		genRunicEssence();
		genRunedCopperBoots();
		genRunedCopperBar();
		genRunedCopperChestplate();
		genCopperLeggings();
		genRunedCopperLeggings();
		genRunedCopperHelmet();
		genDiscFragmentResonance();
		genWitherBone();
		genWandOfDarkWorship();
		genRawBacon();
		genCookedBacon();
		genGoldenBattleAxe();
		genPossessedWitherSkull();
		genHingedNetheriteSword();
		genGoldenSythe();
		genFrostWand();
		genIceCresent();
		genBlunt();
		genKush();
		genWeedPlant();
		genGrinder();
		genRolledJoint();
		genClassicBow();
		genRedGemstone();
		genCatsEyeEmerald();
		genGemstoneInfusedNetheritePick();
		genCatsEyeInfusedNetheritePick();
		genSwordOfTheDragonSlayer();
		genSculkInfestedSword();
		genWitherInfestedSword();
		genGemstoneTotem();
		genScorchedAncientDebris();
		genScorchedNetheriteIngot();
		genScorchedNetheritePickaxe();
		genDragonsTooth();
		genWithersSoul();
		genWardensHeart();
		genGemstoneInfusion();
		genCatsEyeInfusion();
		genCandy();
		genSpookyPumpkin();
		genSinisterStar();
		genSinisterSword();
		genPumpkinShovel();
    }
    /**
     * Builds the runed copper ingot on a gunpowder base, with no lore, no enchantments and no
     * tags.
     */
    public static void genRunedCopperBar(){
		// Collections.emptyList is immutable, so if generateCustomItem ever tried to add to any of
		// these lists it would throw UnsupportedOperationException rather than silently grow the
		// list.
		List<String> loreList = Collections.emptyList();
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Collections.emptyList();

		// translateAlternateColorCodes turns each '&' that is followed by a valid code character
		// into the section sign, so "&3" becomes the same colour code as a literal "§3".
		runedCopperBar = new ItemStack(TestOne.generateCustomItem(Material.GUNPOWDER,
                ChatColor.translateAlternateColorCodes('&', "&3Runed Copper Ingot"), loreList, enchantments, enchantmentLevels, false, 406, nbtTags));

    }
    /**
     * Builds the plain copper helmet. It gets the shared leather colour of the plain set and a
     * flat armour bonus that applies only in the head slot.
     */
    public static void genCopperHelmet(){
		List<String> loreList = Collections.emptyList();
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		// The tags give a piece id, a "v1" marker and "copper-gear". The last one is shared by all
		// eight copper pieces, plain and runed.
		List<String> nbtTags = Arrays.asList("copper-helmet","v1","copper-gear");

		copperHelmet = new ItemStack(TestOne.generateCustomItem(Material.LEATHER_HELMET,
                ChatColor.translateAlternateColorCodes('&', "&fCopper Helmet"), loreList, enchantments, enchantmentLevels, false, 400, nbtTags));
		// The cast works only while the stack carries leather armour meta, which ties it to the
		// LEATHER_HELMET material passed above. Giving the item any other base material would make
		// this line throw ClassCastException.
		LeatherArmorMeta leatherArmorMeta = (LeatherArmorMeta) copperHelmet.getItemMeta();
		// All four plain pieces pass this same RGB integer, so together they show as one matching
		// set.
		leatherArmorMeta.setColor(Color.fromRGB(14321989));
		// The colour is stored before the meta is read again on the next line, so the attribute
		// modifier is added to a meta that already has the colour and the second setItemMeta does
		// not drop it.
		copperHelmet.setItemMeta(leatherArmorMeta);
		ItemMeta itemMeta = copperHelmet.getItemMeta();
		// ADD_NUMBER adds the amount as it is. Across the plain set the helmet gives 2, the
		// chestplate 4, the leggings 3 and the boots 1, so a full set worn in the right slots adds
		// 10 armour.
		itemMeta.addAttributeModifier(Attribute.GENERIC_ARMOR, new AttributeModifier(UUID.randomUUID(), "generic.armor", 2, AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.HEAD));
		copperHelmet.setItemMeta(itemMeta);
    }
	/**
	 * Builds the runed copper helmet. It gets the same armour as the plain helmet, plus 1 armour
	 * toughness and an attack speed modifier, and uses the runed colour.
	 */
	public static void genRunedCopperHelmet(){
		// The empty first line puts a blank row in the lore above the set-bonus text. The '§'
		// codes are already section signs, so this lore is not passed through
		// translateAlternateColorCodes.
		List<String> loreList = Arrays.asList("","§7Set Bonus:","§9+5% Attack Speed");
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		// The runed pieces carry both "copper-gear" and "runed-copper-gear". Code that looks for
		// either tag will therefore match them.
		List<String> nbtTags = Arrays.asList("runed-copper-helmet","v1","copper-gear","runed-copper-gear");

		runedCopperHelmet = new ItemStack(TestOne.generateCustomItem(Material.LEATHER_HELMET,
                ChatColor.translateAlternateColorCodes('&', "&3Runed Copper Helmet"), loreList, enchantments, enchantmentLevels, false, 407, nbtTags));
		ItemMeta itemMeta = runedCopperHelmet.getItemMeta();
		EquipmentSlot slot = EquipmentSlot.HEAD;
		// ADD_SCALAR adds amount × base value. For example, on a base attack speed of 4.0 this
		// modifier adds 4.0 × 0.25 = 1.0 while the helmet is in the head slot.
		itemMeta.addAttributeModifier(Attribute.GENERIC_ATTACK_SPEED, new AttributeModifier(UUID.randomUUID(), "generic.attack_speed", 0.25D, AttributeModifier.Operation.ADD_SCALAR, slot));
		// A fresh random UUID is made for each modifier, so no two modifiers on one item share an
		// id. The ids also change every time init rebuilds the item.
		itemMeta.addAttributeModifier(Attribute.GENERIC_ARMOR, new AttributeModifier(UUID.randomUUID(), "generic.armor", 2, AttributeModifier.Operation.ADD_NUMBER, slot));
		itemMeta.addAttributeModifier(Attribute.GENERIC_ARMOR_TOUGHNESS, new AttributeModifier(UUID.randomUUID(), "generic.armor_toughness", 1, AttributeModifier.Operation.ADD_NUMBER, slot));
		// On the runed pieces the attributes are stored first and the meta is read again before
		// colouring, the reverse of the plain pieces. Either order works as long as each step
		// reads the meta after the previous setItemMeta.
		runedCopperHelmet.setItemMeta(itemMeta);

		LeatherArmorMeta leatherArmorMeta = (LeatherArmorMeta) runedCopperHelmet.getItemMeta();
		// All four runed pieces pass this one RGB integer, which differs from the plain set's
		// colour.
		leatherArmorMeta.setColor(Color.fromRGB(8769768));
		runedCopperHelmet.setItemMeta(leatherArmorMeta);
    }
    /**
     * Builds the plain copper chestplate: plain colour and a flat 4 armour in the chest slot, in
     * the same colour-then-attribute order as the helmet.
     */
    public static void genCopperChestplate(){
		List<String> loreList = Collections.emptyList();
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Arrays.asList("copper-chestplate","v1","copper-gear");

		copperChestplate = new ItemStack(TestOne.generateCustomItem(Material.LEATHER_CHESTPLATE,
                ChatColor.translateAlternateColorCodes('&', "&fCopper Chestplate"), loreList, enchantments, enchantmentLevels, false, 401, nbtTags));
		LeatherArmorMeta leatherArmorMeta = (LeatherArmorMeta) copperChestplate.getItemMeta();
		leatherArmorMeta.setColor(Color.fromRGB(14321989));
		copperChestplate.setItemMeta(leatherArmorMeta);
		ItemMeta itemMeta = copperChestplate.getItemMeta();
		itemMeta.addAttributeModifier(Attribute.GENERIC_ARMOR, new AttributeModifier(UUID.randomUUID(), "generic.armor", 4, AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.CHEST));
		copperChestplate.setItemMeta(itemMeta);
    }
	/**
	 * Builds the runed copper chestplate. It trades 4 maximum health for a scaled attack damage
	 * bonus, and adds the chest's armour and 1 toughness.
	 */
	public static void genRunedCopperChestplate(){
		List<String> loreList = Arrays.asList("","§7Set Bonus:","§9+5 Knockback Resistance");
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Arrays.asList("runed-copper-chestplate","v1","copper-gear","runed-copper-gear");

		runedCopperChestplate = new ItemStack(TestOne.generateCustomItem(Material.LEATHER_CHESTPLATE,
                ChatColor.translateAlternateColorCodes('&', "&3Runed Copper Chestplate"), loreList, enchantments, enchantmentLevels, false, 408, nbtTags));
		ItemMeta itemMeta = runedCopperChestplate.getItemMeta();
		EquipmentSlot slot = EquipmentSlot.CHEST;
		// A negative ADD_NUMBER amount lowers the stat. Maximum health drops by 4 points while the
		// chestplate is worn in the chest slot.
		itemMeta.addAttributeModifier(Attribute.GENERIC_MAX_HEALTH, new AttributeModifier(UUID.randomUUID(), "generic.max_health", -4, AttributeModifier.Operation.ADD_NUMBER, slot));
		// The float literal is widened to double for the constructor. With ADD_SCALAR on a base
		// attack damage of 1.0, the bonus is 1.0 × 0.15 = 0.15.
		itemMeta.addAttributeModifier(Attribute.GENERIC_ATTACK_DAMAGE, new AttributeModifier(UUID.randomUUID(), "generic.attack_damage", 0.15F, AttributeModifier.Operation.ADD_SCALAR, slot));
		itemMeta.addAttributeModifier(Attribute.GENERIC_ARMOR, new AttributeModifier(UUID.randomUUID(), "generic.armor", 4, AttributeModifier.Operation.ADD_NUMBER, slot));
		itemMeta.addAttributeModifier(Attribute.GENERIC_ARMOR_TOUGHNESS, new AttributeModifier(UUID.randomUUID(), "generic.armor_toughness", 1, AttributeModifier.Operation.ADD_NUMBER, slot));
		runedCopperChestplate.setItemMeta(itemMeta);

		LeatherArmorMeta leatherArmorMeta = (LeatherArmorMeta) runedCopperChestplate.getItemMeta();
		leatherArmorMeta.setColor(Color.fromRGB(8769768));
		runedCopperChestplate.setItemMeta(leatherArmorMeta);
    }
    /**
     * Builds the plain copper leggings: plain colour and a flat 3 armour in the legs slot.
     */
    public static void genCopperLeggings(){
		List<String> loreList = Collections.emptyList();
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Arrays.asList("copper-leggings","v1","copper-gear");

		copperLeggings = new ItemStack(TestOne.generateCustomItem(Material.LEATHER_LEGGINGS,
                ChatColor.translateAlternateColorCodes('&', "&fCopper Leggings"), loreList, enchantments, enchantmentLevels, false, 402, nbtTags));
		LeatherArmorMeta leatherArmorMeta = (LeatherArmorMeta) copperLeggings.getItemMeta();
		leatherArmorMeta.setColor(Color.fromRGB(14321989));
		copperLeggings.setItemMeta(leatherArmorMeta);
		ItemMeta itemMeta = copperLeggings.getItemMeta();
		itemMeta.addAttributeModifier(Attribute.GENERIC_ARMOR, new AttributeModifier(UUID.randomUUID(), "generic.armor", 3, AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.LEGS));
		copperLeggings.setItemMeta(itemMeta);
    }
	/**
	 * Builds the runed copper leggings: a scaled attack damage bonus, 3 armour and 1 toughness in
	 * the legs slot, and the runed colour.
	 */
	public static void genRunedCopperLeggings(){
		List<String> loreList = Arrays.asList("","§7Set Bonus:","§9+0.5 Attack Damage");
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Arrays.asList("runed-copper-leggings","v1","copper-gear","runed-copper-gear");

		runedCopperLeggings = new ItemStack(TestOne.generateCustomItem(Material.LEATHER_LEGGINGS,
                ChatColor.translateAlternateColorCodes('&', "&3Runed Copper Leggings"), loreList, enchantments, enchantmentLevels, false, 409, nbtTags));
		ItemMeta itemMeta = runedCopperLeggings.getItemMeta();
		EquipmentSlot slot = EquipmentSlot.LEGS;
		// 0.12 is applied as a scalar of the base, not as a flat amount; on a base of 1.0 it adds
		// 0.12.
		itemMeta.addAttributeModifier(Attribute.GENERIC_ATTACK_DAMAGE, new AttributeModifier(UUID.randomUUID(), "generic.attack_damage", 0.12F, AttributeModifier.Operation.ADD_SCALAR, slot));
		itemMeta.addAttributeModifier(Attribute.GENERIC_ARMOR, new AttributeModifier(UUID.randomUUID(), "generic.armor", 3, AttributeModifier.Operation.ADD_NUMBER, slot));
		itemMeta.addAttributeModifier(Attribute.GENERIC_ARMOR_TOUGHNESS, new AttributeModifier(UUID.randomUUID(), "generic.armor_toughness", 1, AttributeModifier.Operation.ADD_NUMBER, slot));
		runedCopperLeggings.setItemMeta(itemMeta);

		LeatherArmorMeta leatherArmorMeta = (LeatherArmorMeta) runedCopperLeggings.getItemMeta();
		leatherArmorMeta.setColor(Color.fromRGB(8769768));
		runedCopperLeggings.setItemMeta(leatherArmorMeta);
    }
    /**
     * Builds the plain copper boots: plain colour and a flat 1 armour in the feet slot.
     */
    public static void genCopperBoots(){
		List<String> loreList = Collections.emptyList();
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Arrays.asList("copper-boots","v1","copper-gear");

		copperBoots = new ItemStack(TestOne.generateCustomItem(Material.LEATHER_BOOTS,
                ChatColor.translateAlternateColorCodes('&', "&fCopper Boots"), loreList, enchantments, enchantmentLevels, false, 403, nbtTags));
		LeatherArmorMeta leatherArmorMeta = (LeatherArmorMeta) copperBoots.getItemMeta();
		leatherArmorMeta.setColor(Color.fromRGB(14321989));
		copperBoots.setItemMeta(leatherArmorMeta);
		ItemMeta itemMeta = copperBoots.getItemMeta();
		itemMeta.addAttributeModifier(Attribute.GENERIC_ARMOR, new AttributeModifier(UUID.randomUUID(), "generic.armor", 1, AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.FEET));
		copperBoots.setItemMeta(itemMeta);
    }
	/**
	 * Builds the runed copper boots: a scaled movement speed bonus, 1 armour and 1 toughness in
	 * the feet slot, and the runed colour.
	 */
	public static void genRunedCopperBoots(){
		List<String> loreList = Arrays.asList("","§7Set Bonus:","§9+10% Speed");
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Arrays.asList("runed-copper-boots","v1","copper-gear","runed-copper-gear");

		runedCopperBoots = new ItemStack(TestOne.generateCustomItem(Material.LEATHER_BOOTS,
                ChatColor.translateAlternateColorCodes('&', "&3Runed Copper Boots"), loreList, enchantments, enchantmentLevels, false, 410, nbtTags));
		ItemMeta itemMeta = runedCopperBoots.getItemMeta();
		EquipmentSlot slot = EquipmentSlot.FEET;
		// As a scalar of the base, 0.4 on a base movement speed of 0.1 adds 0.04 while the boots
		// are worn.
		itemMeta.addAttributeModifier(Attribute.GENERIC_MOVEMENT_SPEED, new AttributeModifier(UUID.randomUUID(), "generic.movement_speed", 0.4F, AttributeModifier.Operation.ADD_SCALAR, slot));
		// Summed over the four runed pieces, armour is again 2 + 4 + 3 + 1 = 10, and toughness is
		// 1 per piece, so 4 in total.
		itemMeta.addAttributeModifier(Attribute.GENERIC_ARMOR, new AttributeModifier(UUID.randomUUID(), "generic.armor", 1, AttributeModifier.Operation.ADD_NUMBER, slot));
		itemMeta.addAttributeModifier(Attribute.GENERIC_ARMOR_TOUGHNESS, new AttributeModifier(UUID.randomUUID(), "generic.armor_toughness", 1, AttributeModifier.Operation.ADD_NUMBER, slot));
		runedCopperBoots.setItemMeta(itemMeta);

		LeatherArmorMeta leatherArmorMeta = (LeatherArmorMeta) runedCopperBoots.getItemMeta();
		leatherArmorMeta.setColor(Color.fromRGB(8769768));
		runedCopperBoots.setItemMeta(leatherArmorMeta);
    }

    /**
     * Builds runic essence on a gunpowder base. Only its name and number set it apart from the
     * runed copper ingot, which uses the same base material.
     */
    public static void genRunicEssence(){
		List<String> loreList = Collections.emptyList();
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Collections.emptyList();

		runicEssence = new ItemStack(TestOne.generateCustomItem(Material.GUNPOWDER,
                ChatColor.translateAlternateColorCodes('&', "&3Runic Essence"), loreList, enchantments, enchantmentLevels, false, 405, nbtTags));
    }
	// gems
	public static void genRedGemstone(){

		// Builds the red gemstone on an emerald base. Like the other gem-line builders here, it
		// passes empty lore, no enchantments and no tags.
		List<String> loreList = Collections.emptyList();
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Collections.emptyList();

		red_gemstone = new ItemStack(TestOne.generateCustomItem(Material.EMERALD,
				ChatColor.translateAlternateColorCodes('&', "&6Red Gemstone"), loreList, enchantments, enchantmentLevels, false, 426, nbtTags));
	}
	// infusions
	public static void genGemstoneInfusion(){

		// Builds the gemstone infusion on an emerald base with no tags, stored in
		// gemstone_infusion.
		List<String> loreList = Collections.emptyList();
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Collections.emptyList();

		gemstone_infusion = new ItemStack(TestOne.generateCustomItem(Material.EMERALD,
				ChatColor.translateAlternateColorCodes('&', "&6Gemstone Infusion"), loreList, enchantments, enchantmentLevels, false, 440, nbtTags));
	}
	/**
	 * Builds the cats eye emerald. It is the second emerald-based gem and differs from the red
	 * gemstone only in name and number.
	 */
	public static void genCatsEyeEmerald(){

		List<String> loreList = Collections.emptyList();
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Collections.emptyList();

		cats_eye_emerald = new ItemStack(TestOne.generateCustomItem(Material.EMERALD,
				ChatColor.translateAlternateColorCodes('&', "&6Cats Eye Emerald"), loreList, enchantments, enchantmentLevels, false, 427, nbtTags));
	}

	/**
	 * Builds the cats eye infusion on an emerald base, with the number that comes right after the
	 * gemstone infusion's.
	 */
	public static void genCatsEyeInfusion(){

		List<String> loreList = Collections.emptyList();
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Collections.emptyList();

		cats_eye_infusion = new ItemStack(TestOne.generateCustomItem(Material.EMERALD,
				ChatColor.translateAlternateColorCodes('&', "&6Cats Eye Infusion"), loreList, enchantments, enchantmentLevels, false, 441, nbtTags));
	}


	/**
	 * Builds the gemstone-infused pickaxe on a netherite pickaxe base. No enchantments or
	 * attributes are added here, so any special behaviour must come from whatever reads the stack.
	 */
	public static void genGemstoneInfusedNetheritePick(){

		List<String> loreList = Collections.emptyList();
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Collections.emptyList();

		gemstone_infused_netherite_pick = new ItemStack(TestOne.generateCustomItem(Material.NETHERITE_PICKAXE,
				ChatColor.translateAlternateColorCodes('&', "&6Gemstone Infused Netherite Pickaxe"), loreList, enchantments, enchantmentLevels, false, 428, nbtTags));
	}

	public static void genCatsEyeInfusedNetheritePick(){

		List<String> loreList = Collections.emptyList();
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Collections.emptyList();

		cats_eye_infused_netherite_pick = new ItemStack(TestOne.generateCustomItem(Material.NETHERITE_PICKAXE,
				ChatColor.translateAlternateColorCodes('&', "&6Cats Eye Infused Netherite Pickaxe"), loreList, enchantments, enchantmentLevels, false, 429, nbtTags));
	}

	/**
	 * Builds the scorched netherite pickaxe, the third custom item on a netherite pickaxe base.
	 */
	public static void genScorchedNetheritePickaxe(){

		List<String> loreList = Collections.emptyList();
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Collections.emptyList();

		scorched_netherite_pickaxe = new ItemStack(TestOne.generateCustomItem(Material.NETHERITE_PICKAXE,
				ChatColor.translateAlternateColorCodes('&', "&6Scorched Netherite Pickaxe"), loreList, enchantments, enchantmentLevels, false, 434, nbtTags));
	}

	/**
	 * Builds an item on a netherite scrap base whose display name says "Scrap". It is stored in
	 * scorched_ancient_debris and given out under the key "scorched_ancient_debris".
	 */
	public static void genScorchedAncientDebris(){

		List<String> loreList = Collections.emptyList();
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Collections.emptyList();

		scorched_ancient_debris = new ItemStack(TestOne.generateCustomItem(Material.NETHERITE_SCRAP,
				ChatColor.translateAlternateColorCodes('&', "&6Scorched Netherite Scrap"), loreList, enchantments, enchantmentLevels, false, 435, nbtTags));
	}

	/**
	 * Builds the scorched netherite ingot on a gunpowder base, not on a netherite ingot.
	 */
	public static void genScorchedNetheriteIngot(){

		List<String> loreList = Collections.emptyList();
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Collections.emptyList();

		scorched_netherite_ingot = new ItemStack(TestOne.generateCustomItem(Material.GUNPOWDER,
				ChatColor.translateAlternateColorCodes('&', "&6Scorched Netherite Ingot"), loreList, enchantments, enchantmentLevels, false, 436, nbtTags));
	}


	/**
	 * Builds the dragon slayer sword, one of several custom items on a netherite sword base that
	 * differ only in name and number.
	 */
	public static void genSwordOfTheDragonSlayer(){

		List<String> loreList = Collections.emptyList();
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Collections.emptyList();

		sword_of_the_dragon_slayer = new ItemStack(TestOne.generateCustomItem(Material.NETHERITE_SWORD,
				ChatColor.translateAlternateColorCodes('&', "&6Sword Of The Dragon Slayer"), loreList, enchantments, enchantmentLevels, false, 430, nbtTags));
	}

	/**
	 * Builds the sculk infested sword on a netherite sword base, with no tags or extra meta.
	 */
	public static void genSculkInfestedSword(){

		List<String> loreList = Collections.emptyList();
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Collections.emptyList();

		sculk_infested_sword = new ItemStack(TestOne.generateCustomItem(Material.NETHERITE_SWORD,
				ChatColor.translateAlternateColorCodes('&', "&6Sculk Infested Sword"), loreList, enchantments, enchantmentLevels, false, 431, nbtTags));
	}

	/**
	 * Builds the wither infested sword, with the number that comes after the sculk sword's.
	 */
	public static void genWitherInfestedSword(){

		List<String> loreList = Collections.emptyList();
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Collections.emptyList();

		wither_infested_sword = new ItemStack(TestOne.generateCustomItem(Material.NETHERITE_SWORD,
				ChatColor.translateAlternateColorCodes('&', "&6Wither Infested Sword"), loreList, enchantments, enchantmentLevels, false, 432, nbtTags));
	}

	/**
	 * Builds the gemstone totem on a totem of undying base. Its display name reads "Gemstone
	 * Infested", while the command key is "gemstone_totem".
	 */
	public static void genGemstoneTotem(){

		List<String> loreList = Collections.emptyList();
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Collections.emptyList();

		gemstoneTotem = new ItemStack(TestOne.generateCustomItem(Material.TOTEM_OF_UNDYING,
				ChatColor.translateAlternateColorCodes('&', "&6Gemstone Infested Totem Of Undying"), loreList, enchantments, enchantmentLevels, false, 433, nbtTags));
	}
	/**
	 * Builds the ice crescent on a gunpowder base with a white display name.
	 */
	public static void genIceCresent(){

		List<String> loreList = Collections.emptyList();
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Collections.emptyList();

		iceCresent = new ItemStack(TestOne.generateCustomItem(Material.GUNPOWDER,
				ChatColor.translateAlternateColorCodes('&', "&fIce Cresent"), loreList, enchantments, enchantmentLevels, false, 419, nbtTags));
	}

	/**
	 * Builds the withers soul on a brick base, the same base material used by kush.
	 */
	public static void genWithersSoul(){

		List<String> loreList = Collections.emptyList();
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Collections.emptyList();

		withers_soul = new ItemStack(TestOne.generateCustomItem(Material.BRICK,
				ChatColor.translateAlternateColorCodes('&', "&6Withers Soul"), loreList, enchantments, enchantmentLevels, false, 438, nbtTags));
	}

	/**
	 * Builds the wardens heart on a paper base.
	 */
	public static void genWardensHeart(){

		List<String> loreList = Collections.emptyList();
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Collections.emptyList();

		wardens_heart = new ItemStack(TestOne.generateCustomItem(Material.PAPER,
				ChatColor.translateAlternateColorCodes('&', "&6Wardens Heart"), loreList, enchantments, enchantmentLevels, false, 439, nbtTags));
	}
    /**
     * Builds the classic bow on a shears base, not a bow, with the single tag "cbow2". The grinder
     * shares this base material.
     */
    public static void genClassicBow(){

		List<String> loreList = Collections.emptyList();
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Arrays.asList("cbow2");

		classic_bow = new ItemStack(TestOne.generateCustomItem(Material.SHEARS,
                ChatColor.translateAlternateColorCodes('&', "&fClassic Bow"), loreList, enchantments, enchantmentLevels, false, 425, nbtTags));
    }


	/**
	 * Builds the blunt on a bowl base, the same base material as weed.
	 */
	public static void genBlunt(){
		List<String> loreList = Collections.emptyList();
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		// nextInt(999999) returns 0 to 998 thousand 998. Because it runs inside init, the blunt
		// field carries one random tag that every blunt given out by the command shares until init
		// runs again.
		List<String> nbtTags = Arrays.asList(String.valueOf(random.nextInt(999999)));

		blunt = new ItemStack(TestOne.generateCustomItem(Material.BOWL,
                ChatColor.translateAlternateColorCodes('&', "&fBlunt"), loreList, enchantments, enchantmentLevels, false, 420, nbtTags));
	}
	/**
	 * Builds kush on a brick base. It carries the tag "a", the same single tag weed carries.
	 */
	public static void genKush(){
		List<String> loreList = Collections.emptyList();
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Arrays.asList("a");

		kush = new ItemStack(TestOne.generateCustomItem(Material.BRICK,
                ChatColor.translateAlternateColorCodes('&', "&fKush"), loreList, enchantments, enchantmentLevels, false,421, nbtTags));
	}
	/**
	 * Builds weed on a bowl base with the tag "a". It differs from the blunt, which also uses a
	 * bowl, in name, number and tag.
	 */
	public static void genWeedPlant(){
		List<String> loreList = Collections.emptyList();
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Arrays.asList("a");

		weedPlant = new ItemStack(TestOne.generateCustomItem(Material.BOWL,
                ChatColor.translateAlternateColorCodes('&', "&fWeed"), loreList, enchantments, enchantmentLevels, false,422, nbtTags));
	}
	/**
	 * Builds the grinder on a shears base with no tags, unlike the classic bow, which carries
	 * "cbow2".
	 */
	public static void genGrinder(){
		List<String> loreList = Collections.emptyList();
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Collections.emptyList();

		grinder = new ItemStack(TestOne.generateCustomItem(Material.SHEARS,
                ChatColor.translateAlternateColorCodes('&', "&fGrinder"), loreList, enchantments, enchantmentLevels, false, 423, nbtTags));
	}
	/**
	 * Returns a new rolled joint on a chicken base on each call instead of storing it. This lets
	 * every stack the command gives out get its own random tag.
	 */
	public static ItemStack genRolledJoint(){
		List<String> loreList = Collections.emptyList();
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		// The suffix is drawn per call. For example, a draw of 42 gives the tag "unstackable42",
		// so two joints built by separate calls carry different tag strings unless both draws land
		// on the same number.
		List<String> nbtTags = Arrays.asList("unstackable"+ (String.valueOf(random.nextInt(999999))));


		return new ItemStack(TestOne.generateCustomItem(Material.CHICKEN,
                ChatColor.translateAlternateColorCodes('&', "&fRolled Joint"), loreList, enchantments, enchantmentLevels, false, 424, nbtTags));
	}

    /**
     * Builds the wand of dark worship on a stone axe base with the tag "wodw".
     */
    public static void genWandOfDarkWorship(){
    	List<String> loreList = Collections.emptyList();
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Arrays.asList("wodw");

		wandOfDarkWorship = new ItemStack(TestOne.generateCustomItem(Material.STONE_AXE,
                ChatColor.translateAlternateColorCodes('&', "&bWand of Dark Worship"), loreList, enchantments, enchantmentLevels, false, 413, nbtTags));
    }
	/**
	 * Builds the frost wand, also on a stone axe base, with the tag "frostwand". It passes 0 as
	 * its number, which the possessed skull, the join cake and the space helmet also pass.
	 */
	public static void genFrostWand(){
    	List<String> loreList = Collections.emptyList();
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Arrays.asList("frostwand");

		frostWand = new ItemStack(TestOne.generateCustomItem(Material.STONE_AXE,
                ChatColor.translateAlternateColorCodes('&', "&bWand of Biting Cold"), loreList, enchantments, enchantmentLevels, false, 0, nbtTags));
    }
    /**
     * Builds raw bacon on an apple base with no tags.
     */
    public static void genRawBacon(){

    	List<String> loreList = Collections.emptyList();
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Collections.emptyList();

		rawBacon = new ItemStack(TestOne.generateCustomItem(Material.APPLE,
                ChatColor.translateAlternateColorCodes('&', "&fRaw Bacon"), loreList, enchantments, enchantmentLevels, false, 414, nbtTags));
    }
    /**
     * Builds cooked bacon, which differs from raw bacon only in name and number.
     */
    public static void genCookedBacon(){

    	List<String> loreList = Collections.emptyList();
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Collections.emptyList();

		cookedBacon = new ItemStack(TestOne.generateCustomItem(Material.APPLE,
                ChatColor.translateAlternateColorCodes('&', "&fCooked Bacon"), loreList, enchantments, enchantmentLevels, false, 415, nbtTags));
    }
    /**
     * Builds the wither bone on a bone base.
     */
    public static void genWitherBone(){

    	List<String> loreList = Collections.emptyList();
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Collections.emptyList();

		witherBone = new ItemStack(TestOne.generateCustomItem(Material.BONE,
                ChatColor.translateAlternateColorCodes('&', "&fWither Bone"), loreList, enchantments, enchantmentLevels, false, 412, nbtTags));
    }
	/**
	 * Builds the dragons tooth, also on a bone base, with a gold display name.
	 */
	public static void genDragonsTooth(){

		List<String> loreList = Collections.emptyList();
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Collections.emptyList();

		dragons_tooth = new ItemStack(TestOne.generateCustomItem(Material.BONE,
				ChatColor.translateAlternateColorCodes('&', "&6Dragons Tooth"), loreList, enchantments, enchantmentLevels, false, 437, nbtTags));
	}
    /**
     * Builds the disc fragment on a gunpowder base. Its one lore line names the disc it belongs
     * to, and it is stored in resonanceFragment.
     */
    public static void genDiscFragmentResonance(){
		List<String> loreList = Arrays.asList("§7Music Disc - Resonance");
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Collections.emptyList();

		resonanceFragment = new ItemStack(TestOne.generateCustomItem(Material.GUNPOWDER,
                ChatColor.translateAlternateColorCodes('&', "&fDisc Fragment"), loreList, enchantments, enchantmentLevels, false, 411, nbtTags));
    }
	/**
	 * Returns a new bursting amethyst shard on each call. It is the only amethyst builder, and it
	 * passes true for the boolean argument, as the join cake, every music disc, the space helmet
	 * and the spooky pumpkin also do.
	 */
	public static ItemStack genBAS(){
		List<String> loreList = Collections.emptyList();
		// The enchantment and level lists are matched by position. In every builder here both
		// lists are either empty or hold one entry, so Mending pairs with level 0.
		List<Enchantment> enchantments = Arrays.asList(Enchantment.MENDING);
		List<Integer> enchantmentLevels = Arrays.asList(0);
		// The first tag names the item; the second gets a new random suffix on each call, as the
		// rolled joint's does.
		List<String> nbtTags = Arrays.asList("bursting_amethyst_shard","unstackable"+ (String.valueOf(random.nextInt(999999))));


		return new ItemStack(TestOne.generateCustomItem(Material.AMETHYST_SHARD,
                ChatColor.translateAlternateColorCodes('&', "&eBursting Amethyst Shard"), loreList, enchantments, enchantmentLevels, true, 404, nbtTags));
	}
	/**
	 * Returns a new cake whose first lore line ends with the given name. For example, a name of
	 * "Alex" gives the line "This cake was baked for Alex". The command passes the sender's own
	 * name.
	 */
	public static ItemStack genJoinCake(String name) {
		List<String> loreList = Arrays.asList("This cake was baked for "+name,"as a warm welcome back to the server!");
		List<Enchantment> enchantments = Arrays.asList(Enchantment.MENDING);
		List<Integer> enchantmentLevels = Arrays.asList(0);
		List<String> nbtTags = Arrays.asList("jc1");


		return new ItemStack(TestOne.generateCustomItem(Material.CAKE,
				ChatColor.translateAlternateColorCodes('&', "&eCake"), loreList, enchantments, enchantmentLevels, true, 0, nbtTags));
	}
	/**
	 * Returns a new music disc on an emerald base. All sixteen disc builders share one layout: the
	 * display name "&bMusic Disc", one lore line naming the track (two lines in one case), and the
	 * numbers 500 to 515, one per disc.
	 */
	public static ItemStack genBMD()
	{
		List<String> loreList = Arrays.asList("§7The Caretaker - It's just a burning memory");
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		// The disc tags always come in the order "customdisc", a disc id, "3", and a random
		// "unstackable" suffix. Only the id and the suffix differ between discs.
		List<String> nbtTags = Arrays.asList("customdisc","burningmemorydisc","3","unstackable"+ (String.valueOf(random.nextInt(999999))));

		return new ItemStack(TestOne.generateCustomItem(Material.EMERALD,
                ChatColor.translateAlternateColorCodes('&', "&bMusic Disc"), loreList, enchantments, enchantmentLevels, true, 500, nbtTags));
	}
	/**
	 * Returns a new disc with the id "manydaysdisc" and number 501, given out under the key
	 * "many_days_disc".
	 */
	public static ItemStack genMDD()
	{
		List<String> loreList = Arrays.asList("§7The Caretaker - We Don't Have Many Days");
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Arrays.asList("customdisc","manydaysdisc","3","unstackable"+ (String.valueOf(random.nextInt(999999))));

		return new ItemStack(TestOne.generateCustomItem(Material.EMERALD,
                ChatColor.translateAlternateColorCodes('&', "&bMusic Disc"), loreList, enchantments, enchantmentLevels, true, 501, nbtTags));
	}
	/**
	 * Returns a new disc with the id "dswiidisc" and number 502, given out under the key
	 * "dswii_disc".
	 */
	public static ItemStack gendswiiD()
	{
		List<String> loreList = Arrays.asList("§7§kdswii");
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Arrays.asList("customdisc","dswiidisc","3","unstackable"+ (String.valueOf(random.nextInt(999999))));

		return new ItemStack(TestOne.generateCustomItem(Material.EMERALD,
                ChatColor.translateAlternateColorCodes('&', "&bMusic Disc"), loreList, enchantments, enchantmentLevels, true, 502, nbtTags));
	}
	/**
	 * Returns a new disc whose lore takes two lines, with "§7" repeated so the second line keeps
	 * the grey colour.
	 */
	public static ItemStack gendgyoumightdisc()
	{
		List<String> loreList = Arrays.asList("§7Death Grips - You might think he loves you for","§7your money but I know what he really loves you for...");
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Arrays.asList("customdisc","dgyoumightdisc","3","unstackable"+ (String.valueOf(random.nextInt(999999))));

		return new ItemStack(TestOne.generateCustomItem(Material.EMERALD,
				ChatColor.translateAlternateColorCodes('&', "&bMusic Disc"), loreList, enchantments, enchantmentLevels, true, 503, nbtTags));
	}
	/**
	 * Returns a new disc with the id "airwardisc" and number 504, given out under the key
	 * "air_war_disc".
	 */
	public static ItemStack genairwardisc()
	{
		List<String> loreList = Arrays.asList("§7Crystal Castles - Air War");
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Arrays.asList("customdisc","airwardisc","3","unstackable"+ (String.valueOf(random.nextInt(999999))));

		return new ItemStack(TestOne.generateCustomItem(Material.EMERALD,
				ChatColor.translateAlternateColorCodes('&', "&bMusic Disc"), loreList, enchantments, enchantmentLevels, true, 504, nbtTags));
	}
	/**
	 * Returns a new disc with the id "daredisc" and number 505, given out under the key
	 * "dare_disc".
	 */
	public static ItemStack gendaredisc()
	{
		List<String> loreList = Arrays.asList("§7Gorillaz - DARE");
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Arrays.asList("customdisc","daredisc","3","unstackable"+ (String.valueOf(random.nextInt(999999))));

		return new ItemStack(TestOne.generateCustomItem(Material.EMERALD,
				ChatColor.translateAlternateColorCodes('&', "&bMusic Disc"), loreList, enchantments, enchantmentLevels, true, 505, nbtTags));
	}
	/**
	 * Returns a new disc with the id "howtodisapeardisc". The command key "how_to_disapear_disc"
	 * keeps the same spelling.
	 */
	public static ItemStack genhowtodisapeardisc()
	{
		List<String> loreList = Arrays.asList("§7Radiohead - How to Disappear Completely");
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Arrays.asList("customdisc","howtodisapeardisc","3","unstackable"+ (String.valueOf(random.nextInt(999999))));

		return new ItemStack(TestOne.generateCustomItem(Material.EMERALD,
				ChatColor.translateAlternateColorCodes('&', "&bMusic Disc"), loreList, enchantments, enchantmentLevels, true, 506, nbtTags));
	}
	/**
	 * Returns a new disc with the id "padthaidisc" and number 507, given out under the key
	 * "pad_thai_disc".
	 */
	public static ItemStack genpadthaidisc()
	{
		List<String> loreList = Arrays.asList("§7Jack Stauber - Pad Thai");
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Arrays.asList("customdisc","padthaidisc","3","unstackable"+ (String.valueOf(random.nextInt(999999))));

		return new ItemStack(TestOne.generateCustomItem(Material.EMERALD,
				ChatColor.translateAlternateColorCodes('&', "&bMusic Disc"), loreList, enchantments, enchantmentLevels, true, 507, nbtTags));
	}
	/**
	 * Returns a new disc with the id "resonancedisc" and number 508. The static resonanceFragment
	 * is a separate gunpowder item and not this disc.
	 */
	public static ItemStack genresonancedisc()
	{
		List<String> loreList = Arrays.asList("§7HOME - Resonance");
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Arrays.asList("customdisc","resonancedisc","3","unstackable"+ (String.valueOf(random.nextInt(999999))));

		return new ItemStack(TestOne.generateCustomItem(Material.EMERALD,
				ChatColor.translateAlternateColorCodes('&', "&bMusic Disc"), loreList, enchantments, enchantmentLevels, true, 508, nbtTags));
	}
	/**
	 * Returns a new disc with the id "waywewontdisc" and number 509, given out under the key
	 * "way_we_wont_disc".
	 */
	public static ItemStack genwaywewontdisc()
	{
		List<String> loreList = Arrays.asList("§7Grandaddy - Way We Won't");
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Arrays.asList("customdisc","waywewontdisc","3","unstackable"+ (String.valueOf(random.nextInt(999999))));

		return new ItemStack(TestOne.generateCustomItem(Material.EMERALD,
				ChatColor.translateAlternateColorCodes('&', "&bMusic Disc"), loreList, enchantments, enchantmentLevels, true, 509, nbtTags));
	}
	/**
	 * Returns a new disc with the id "spacestationdisc" and number 510, given out under the key
	 * "space_station_disc".
	 */
	public static ItemStack genspacestationdisc()
	{
		List<String> loreList = Arrays.asList("§7Slowdive - Souvlaki Space Station");
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Arrays.asList("customdisc","spacestationdisc","3","unstackable"+ (String.valueOf(random.nextInt(999999))));

		return new ItemStack(TestOne.generateCustomItem(Material.EMERALD,
				ChatColor.translateAlternateColorCodes('&', "&bMusic Disc"), loreList, enchantments, enchantmentLevels, true, 510, nbtTags));
	}
	/**
	 * Returns a new disc with the id "athothagogodisc". Operators get it with "athothagogo_disc",
	 * and the named player also gets it through the keyword "AGOGO".
	 */
	public static ItemStack genathothagogodisc()
	{
		List<String> loreList = Arrays.asList("§7Machine Girl - Athoth a Go!! Go!!");
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Arrays.asList("customdisc","athothagogodisc","3","unstackable"+ (String.valueOf(random.nextInt(999999))));

		return new ItemStack(TestOne.generateCustomItem(Material.EMERALD,
				ChatColor.translateAlternateColorCodes('&', "&bMusic Disc"), loreList, enchantments, enchantmentLevels, true, 511, nbtTags));
	}
	/**
	 * Returns a new disc with the id "gerudovalleydisc". It is reachable through the operator key
	 * "gerudo_valley_disc" and through the named player's keyword "GOGOGO".
	 */
	public static ItemStack gengerudovalleydisc()
	{
		List<String> loreList = Arrays.asList("§7Gerudo Valley Remix - Super Smash Bros. Ultimate");
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Arrays.asList("customdisc","gerudovalleydisc","3","unstackable"+ (String.valueOf(random.nextInt(999999))));

		return new ItemStack(TestOne.generateCustomItem(Material.EMERALD,
				ChatColor.translateAlternateColorCodes('&', "&bMusic Disc"), loreList, enchantments, enchantmentLevels, true, 512, nbtTags));
	}
	/**
	 * Returns a new disc whose id is "chaddisc", not a name based on the builder. The named
	 * player's keyword "CHAD" also reaches it.
	 */
	public static ItemStack gencanyoufeelmyheartdisc()
	{
		List<String> loreList = Arrays.asList("§7Bring Me The Horizon - Can You Feel My Heart");
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Arrays.asList("customdisc","chaddisc","3","unstackable"+ (String.valueOf(random.nextInt(999999))));

		return new ItemStack(TestOne.generateCustomItem(Material.EMERALD,
				ChatColor.translateAlternateColorCodes('&', "&bMusic Disc"), loreList, enchantments, enchantmentLevels, true, 513, nbtTags));
	}
	/**
	 * Returns a new disc with the id "sandstormdisc". It is reachable through "sandstorm_disc" and
	 * through the named player's keyword "RAVE".
	 */
	public static ItemStack gensandstormdisc()
	{
		List<String> loreList = Arrays.asList("§7Darude - Sandstorm");
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Arrays.asList("customdisc","sandstormdisc","3","unstackable"+ (String.valueOf(random.nextInt(999999))));

		return new ItemStack(TestOne.generateCustomItem(Material.EMERALD,
				ChatColor.translateAlternateColorCodes('&', "&bMusic Disc"), loreList, enchantments, enchantmentLevels, true, 514, nbtTags));
	}
	/**
	 * Returns a new disc with the id "voodoodisc". It is reachable through "voodoo_disc" and
	 * through the named player's keyword "PRODIGY".
	 */
	public static ItemStack genvoodoodisc()
	{
		List<String> loreList = Arrays.asList("§7The Prodigy - Voodoo People (Pendulum Mix)");
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Arrays.asList("customdisc","voodoodisc","3","unstackable"+ (String.valueOf(random.nextInt(999999))));

		return new ItemStack(TestOne.generateCustomItem(Material.EMERALD,
				ChatColor.translateAlternateColorCodes('&', "&bMusic Disc"), loreList, enchantments, enchantmentLevels, true, 515, nbtTags));
	}
	/**
	 * Returns a new space helmet with Respiration (OXYGEN) at level 3. Each call rolls a glass
	 * block type and a matching name colour.
	 */
	public static ItemStack genSpaceHelmet(){

		List<String> loreList = Collections.emptyList();
		List<Enchantment> enchantments = Arrays.asList(Enchantment.OXYGEN);
		List<Integer> enchantmentLevels = Arrays.asList(3);
		List<String> nbtTags = Arrays.asList("spacehelmet","unstackable"+ (String.valueOf(random.nextInt(999999))));

		// AIR is only a starting value. Every roll from 0 to 19 matches a case that assigns a
		// glass block, so AIR never reaches generateCustomItem.
		Material spaceHelmet = Material.AIR;
		// nextInt(0, 20) includes 0 and excludes 20, so rolls fall in 0 to 19. Rolls 0, 18 and 19
		// all give plain glass, so plain glass comes up 3 times in 20.
		Integer color = random.nextInt(0, 20);
		// An empty prefix leaves only the bold code in the name, which is what the plain-glass
		// cases produce.
		String textColor = "";
		switch(color){
			case 0: spaceHelmet = Material.GLASS;
				break;
			case 1: spaceHelmet = Material.TINTED_GLASS;
				textColor = "§8";
				break;
			case 2: spaceHelmet = Material.WHITE_STAINED_GLASS;
				textColor = "§f";
				break;
			case 3: spaceHelmet = Material.ORANGE_STAINED_GLASS;
				textColor = "§6";
				break;
			case 4: spaceHelmet = Material.MAGENTA_STAINED_GLASS;
				textColor = "§5";
				break;
			case 5: spaceHelmet = Material.LIGHT_BLUE_STAINED_GLASS;
				textColor = "§b";
				break;
			case 6: spaceHelmet = Material.YELLOW_STAINED_GLASS;
				textColor = "§e";
				break;
			case 7: spaceHelmet = Material.LIME_STAINED_GLASS;
				textColor = "§a";
				break;
			case 8: spaceHelmet = Material.PINK_STAINED_GLASS;
				textColor = "§d";
				break;
			case 9: spaceHelmet = Material.GRAY_STAINED_GLASS;
				textColor = "§8";
				break;
			case 10: spaceHelmet = Material.LIGHT_GRAY_STAINED_GLASS;
				textColor = "§7";
				break;
			case 11: spaceHelmet = Material.CYAN_STAINED_GLASS;
				textColor = "§3";
				break;
			case 12: spaceHelmet = Material.PURPLE_STAINED_GLASS;
				textColor = "§5";
				break;
			case 13: spaceHelmet = Material.BLUE_STAINED_GLASS;
				textColor = "§9";
				break;
			case 14: spaceHelmet = Material.BROWN_STAINED_GLASS;
				textColor = "§6";
				break;
			case 15: spaceHelmet = Material.GREEN_STAINED_GLASS;
				textColor = "§2";
				break;
			case 16: spaceHelmet = Material.RED_STAINED_GLASS;
				textColor = "§c";
				break;
			case 17: spaceHelmet = Material.BLACK_STAINED_GLASS;
				textColor = "§8";
				break;
			case 18: spaceHelmet = Material.GLASS;
				break;
			case 19: spaceHelmet = Material.GLASS;
				break;
			case 20: spaceHelmet = Material.GLASS;
				break;
		}

		// The colour prefix goes before the bold code. For example, roll 5 gives light blue glass
		// named "§b§lSpace Helmet", and roll 0 gives "§lSpace Helmet".
		return new ItemStack(TestOne.generateCustomItem(spaceHelmet,
                ChatColor.translateAlternateColorCodes('&', textColor+"§lSpace Helmet"), loreList, enchantments, enchantmentLevels, true, 0, nbtTags));
	}

	/**
	 * Builds the golden battle axe with the tag "battleaxe". Its name already uses '§', which
	 * translateAlternateColorCodes leaves alone because it only rewrites '&' codes.
	 */
	public static void genGoldenBattleAxe(){

		List<String> loreList = Collections.emptyList();
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Arrays.asList("battleaxe");

		goldenBattleAxe = new ItemStack(TestOne.generateCustomItem(Material.GOLDEN_AXE,
                ChatColor.translateAlternateColorCodes('&', "§6Golden Battle Axe"), loreList, enchantments, enchantmentLevels, false, 416, nbtTags));
	}
    /**
     * Builds the possessed skull on a player head base with the tag "possessedskull", and passes 0
     * as its number.
     */
    public static void genPossessedWitherSkull(){

		List<String> loreList = Collections.emptyList();
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Arrays.asList("possessedskull");

		possessedWitherSkull = new ItemStack(TestOne.generateCustomItem(Material.PLAYER_HEAD,
                ChatColor.translateAlternateColorCodes('&', "§4Possessed Wither Skeleton Skull"), loreList, enchantments, enchantmentLevels, false, 0, nbtTags));
	}
	/**
	 * Builds the hinged netherite sword with the tag "hinged". Among the netherite-sword items it
	 * is the only one that carries a tag.
	 */
	public static void genHingedNetheriteSword(){

		List<String> loreList = Collections.emptyList();
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Arrays.asList("hinged");

		hingedNetheriteSword = new ItemStack(TestOne.generateCustomItem(Material.NETHERITE_SWORD,
                ChatColor.translateAlternateColorCodes('&', "§6Hinged Netherite Sword"), loreList, enchantments, enchantmentLevels, false, 417, nbtTags));
	}

	/**
	 * Builds the golden sythe with the tag "sythe", on the same golden axe base as the battle axe.
	 */
	public static void genGoldenSythe(){

		List<String> loreList = Collections.emptyList();
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Arrays.asList("sythe");

		goldenSythe = new ItemStack(TestOne.generateCustomItem(Material.GOLDEN_AXE,
                ChatColor.translateAlternateColorCodes('&', "§6Golden Sythe"), loreList, enchantments, enchantmentLevels, false, 418, nbtTags));
	}

	/**
	 * Builds candy on a bread base with no tags.
	 */
	public static void genCandy(){
		List<String> loreList = Collections.emptyList();
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Collections.emptyList();

		candy = new ItemStack(TestOne.generateCustomItem(Material.BREAD,
				ChatColor.translateAlternateColorCodes('&', "&fCandy"), loreList, enchantments, enchantmentLevels, false, 442, nbtTags));
	}

	/**
	 * Builds the spooky pumpkin on a jack o'lantern base with Curse of Binding at level 1. It is
	 * the only static field builder that passes true for the boolean argument, and the only item
	 * that passes 10 as its number.
	 */
	public static void genSpookyPumpkin(){
		List<String> loreList = Collections.emptyList();
		List<Enchantment> enchantments = Arrays.asList(Enchantment.BINDING_CURSE);
		List<Integer> enchantmentLevels = Arrays.asList(1);
		List<String> nbtTags = Arrays.asList("spooky");

		spooky_pumpkin = new ItemStack(TestOne.generateCustomItem(Material.JACK_O_LANTERN,
				ChatColor.translateAlternateColorCodes('&', "&fSpooky Pumpkin Mask"), loreList, enchantments, enchantmentLevels, true, 10, nbtTags));
	}

	/**
	 * Builds the sinister star on a nether star base.
	 */
	public static void genSinisterStar(){
		List<String> loreList = Collections.emptyList();
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Collections.emptyList();

		sinister_star = new ItemStack(TestOne.generateCustomItem(Material.NETHER_STAR,
				ChatColor.translateAlternateColorCodes('&', "&6Sinister Star"), loreList, enchantments, enchantmentLevels, false, 443, nbtTags));
	}

	/**
	 * Builds the sinister sword, the last of the netherite-sword items.
	 */
	public static void genSinisterSword(){
		List<String> loreList = Collections.emptyList();
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Collections.emptyList();

		sinister_sword = new ItemStack(TestOne.generateCustomItem(Material.NETHERITE_SWORD,
				ChatColor.translateAlternateColorCodes('&', "&6Sinister Sword"), loreList, enchantments, enchantmentLevels, false, 444, nbtTags));
	}

	/**
	 * Builds the pumpkin shovel on a netherite shovel base, with the highest number among the 4xx
	 * items.
	 */
	public static void genPumpkinShovel(){
		List<String> loreList = Collections.emptyList();
		List<Enchantment> enchantments = Collections.emptyList();
		List<Integer> enchantmentLevels = Collections.emptyList();
		List<String> nbtTags = Collections.emptyList();

		pumpkin_shovel = new ItemStack(TestOne.generateCustomItem(Material.NETHERITE_SHOVEL,
				ChatColor.translateAlternateColorCodes('&', "&6Pumpkin Shovel"), loreList, enchantments, enchantmentLevels, false, 445, nbtTags));
	}

    // give item command
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		// Senders that are not players, such as the console, get no item and no message, and the
		// method still returns true.
		if(sender instanceof Player)
		{
			Player player = (Player) sender;
			// Stays true only for the named player, and only when that player gave no argument,
			// more than one argument, or one of the five keywords. While it is true, the "does not
			// exist" and "not an operator" messages below are not sent.
			boolean cheeky = true;
			// The name match ignores case. This check does not look at operator status, so the
			// keywords work even for a non-operator account with this name.
			if (player.getName().equalsIgnoreCase("ExampleOwner")) {
				// Keywords count only as the single argument. With no arguments or two or more,
				// the flag keeps its true value.
				if (args.length == 1) {
					if (args[0].equalsIgnoreCase("GOGOGO")) {
						player.getInventory().addItem(gengerudovalleydisc());
						// A plain jukebox comes with each keyword disc, so the disc can be played
						// at once.
						player.getInventory().addItem(new ItemStack(Material.JUKEBOX));
						player.sendMessage("§a§l;)");
					} else if (args[0].equalsIgnoreCase("CHAD")) {
						player.getInventory().addItem(gencanyoufeelmyheartdisc());
						player.getInventory().addItem(new ItemStack(Material.JUKEBOX));
						player.sendMessage("§a§l;)");
					} else if (args[0].equalsIgnoreCase("RAVE")) {
						player.getInventory().addItem(gensandstormdisc());
						player.getInventory().addItem(new ItemStack(Material.JUKEBOX));
						player.sendMessage("§a§l;)");
					} else if (args[0].equalsIgnoreCase("PRODIGY")) {
						player.getInventory().addItem(genvoodoodisc());
						player.getInventory().addItem(new ItemStack(Material.JUKEBOX));
						player.sendMessage("§a§l;)");
					} else if (args[0].equalsIgnoreCase("AGOGO")) {
						player.getInventory().addItem(genathothagogodisc());
						player.getInventory().addItem(new ItemStack(Material.JUKEBOX));
						player.sendMessage("§a§l;)");
					} else {
						// A single argument that is not a keyword clears the flag, so the operator
						// chain below can report an unknown item as usual.
						cheeky = false;
					}
				}
			} else {
				// Every other player starts the operator checks with the flag cleared, so they
				// always get the error messages.
				cheeky = false;
			}

			// Operator status alone decides access to the item list. The named player also needs
			// to be an operator to use the keys below.
			if(player.isOp())
			{
				// Exactly one argument is needed. The keys are matched with equalsIgnoreCase in
				// order, and the first match wins.
				if(args.length == 1)
				{
					if(args[0].equalsIgnoreCase("bursting_amethyst_shard"))
					{
						player.getInventory().addItem(genBAS());
					}else if(args[0].equalsIgnoreCase("burning_memory_disc"))
					{
						player.getInventory().addItem(genBMD());
					}else if(args[0].equalsIgnoreCase("many_days_disc"))
					{
						player.getInventory().addItem(genMDD());
					}else if(args[0].equalsIgnoreCase("dswii_disc"))
					{
						player.getInventory().addItem(gendswiiD());
					}else if(args[0].equalsIgnoreCase("copper_helmet"))
					{
						// The prebuilt stack from the static field is passed here, while the disc
						// and amethyst keys above call builders that make a new stack each time.
						player.getInventory().addItem(copperHelmet);
					}else if(args[0].equalsIgnoreCase("copper_chestplate"))
					{
						player.getInventory().addItem(copperChestplate);
					}else if(args[0].equalsIgnoreCase("copper_leggings"))
					{
						player.getInventory().addItem(copperLeggings);
					}else if(args[0].equalsIgnoreCase("copper_boots"))
					{
						player.getInventory().addItem(copperBoots);
					}else if(args[0].equalsIgnoreCase("runic_essence"))
					{
						player.getInventory().addItem(runicEssence);
					}else if(args[0].equalsIgnoreCase("runed_copper_boots"))
					{
						player.getInventory().addItem(runedCopperBoots);
					}else if(args[0].equalsIgnoreCase("runed_copper_chestplate"))
					{
						player.getInventory().addItem(runedCopperChestplate);
					}else if(args[0].equalsIgnoreCase("runed_copper_leggings"))
					{
						player.getInventory().addItem(runedCopperLeggings);
					}else if(args[0].equalsIgnoreCase("runed_copper_helmet"))
					{
						player.getInventory().addItem(runedCopperHelmet);
					}else if(args[0].equalsIgnoreCase("runed_copper_ingot"))
					{
						player.getInventory().addItem(runedCopperBar);
					}else if(args[0].equalsIgnoreCase("dg_you_might_disc"))
					{
						player.getInventory().addItem(gendgyoumightdisc());
					}else if(args[0].equalsIgnoreCase("air_war_disc"))
					{
						player.getInventory().addItem(genairwardisc());
					}else if(args[0].equalsIgnoreCase("dare_disc"))
					{
						player.getInventory().addItem(gendaredisc());
					}else if(args[0].equalsIgnoreCase("how_to_disapear_disc"))
					{
						player.getInventory().addItem(genhowtodisapeardisc());
					}else if(args[0].equalsIgnoreCase("pad_thai_disc"))
					{
						player.getInventory().addItem(genpadthaidisc());
					}else if(args[0].equalsIgnoreCase("resonance_disc"))
					{
						player.getInventory().addItem(genresonancedisc());
					}else if(args[0].equalsIgnoreCase("way_we_wont_disc"))
					{
						player.getInventory().addItem(genwaywewontdisc());
					}else if(args[0].equalsIgnoreCase("space_station_disc"))
					{
						player.getInventory().addItem(genspacestationdisc());
					}else if(args[0].equalsIgnoreCase("athothagogo_disc"))
					{
						player.getInventory().addItem(genathothagogodisc());
					}else if(args[0].equalsIgnoreCase("resonance_fragment"))
					{
						player.getInventory().addItem(resonanceFragment);
					}else if(args[0].equalsIgnoreCase("wither_bone"))
					{
						player.getInventory().addItem(witherBone);
					}else if(args[0].equalsIgnoreCase("wand_of_dark_worship"))
					{
						player.getInventory().addItem(wandOfDarkWorship);
					}else if(args[0].equalsIgnoreCase("raw_bacon"))
					{
						player.getInventory().addItem(rawBacon);
					}else if(args[0].equalsIgnoreCase("cooked_bacon"))
					{
						player.getInventory().addItem(cookedBacon);
					}else if(args[0].equalsIgnoreCase("space_helmet"))
					{
						// Each request rolls a new glass type and colour, so repeated requests can
						// give different helmets.
						player.getInventory().addItem(genSpaceHelmet());
					}else if(args[0].equalsIgnoreCase("golden_battle_axe"))
					{
						player.getInventory().addItem(goldenBattleAxe);
					}else if(args[0].equalsIgnoreCase("golden_sythe"))
					{
						player.getInventory().addItem(goldenSythe);
					}else if(args[0].equalsIgnoreCase("hinged_netherite_sword"))
					{
						player.getInventory().addItem(hingedNetheriteSword);
					}else if(args[0].equalsIgnoreCase("gerudo_valley_disc"))
					{
						player.getInventory().addItem(gengerudovalleydisc());
					}else if(args[0].equalsIgnoreCase("can_you_feel_my_heart_disc"))
					{
						player.getInventory().addItem(gencanyoufeelmyheartdisc());
					}else if(args[0].equalsIgnoreCase("sandstorm_disc"))
					{
						player.getInventory().addItem(gensandstormdisc());
					}else if(args[0].equalsIgnoreCase("voodoo_disc"))
					{
						player.getInventory().addItem(genvoodoodisc());
					}else if(args[0].equalsIgnoreCase("ice_cresent"))
					{
						player.getInventory().addItem(iceCresent);
					}else if(args[0].equalsIgnoreCase("blunt"))
					{
						player.getInventory().addItem(blunt);
					}else if(args[0].equalsIgnoreCase("kush"))
					{
						player.getInventory().addItem(kush);
					}else if(args[0].equalsIgnoreCase("weed"))
					{
						player.getInventory().addItem(weedPlant);
					}else if(args[0].equalsIgnoreCase("grinder"))
					{
						player.getInventory().addItem(grinder);
					}else if(args[0].equalsIgnoreCase("rolled_joint"))
					{
						// Calls the builder instead of reading a field, so each joint gets a new
						// random tag.
						player.getInventory().addItem(genRolledJoint());
					}else if(args[0].equalsIgnoreCase("classic_bow"))
					{
						player.getInventory().addItem(classic_bow);
					}else if(args[0].equalsIgnoreCase("join_cake"))
					{
						// The cake's lore names the command sender, not any other player.
						player.getInventory().addItem(genJoinCake(player.getName()));
					}else if(args[0].equalsIgnoreCase("red_gemstone"))
					{
						player.getInventory().addItem(red_gemstone);
					}else if(args[0].equalsIgnoreCase("cats_eye_emerald"))
					{
						player.getInventory().addItem(cats_eye_emerald);
					}else if(args[0].equalsIgnoreCase("cats_eye_Infused_netherite_pickaxe"))
					{
						player.getInventory().addItem(cats_eye_infused_netherite_pick);
					}else if(args[0].equalsIgnoreCase("gemstone_Infused_netherite_pickaxe"))
					{
						player.getInventory().addItem(gemstone_infused_netherite_pick);
					}else if(args[0].equalsIgnoreCase("sword_of_the_dragon_slayer"))
					{
						player.getInventory().addItem(sword_of_the_dragon_slayer);
					}else if(args[0].equalsIgnoreCase("sculk_infested_sword"))
					{
						player.getInventory().addItem(sculk_infested_sword);
					} else if(args[0].equalsIgnoreCase("wither_infested_sword"))
					{
						player.getInventory().addItem(wither_infested_sword);
					} else if(args[0].equalsIgnoreCase("gemstone_totem"))
					{
						player.getInventory().addItem(gemstoneTotem);
					}else if(args[0].equalsIgnoreCase("scorched_netherite_ingot"))
					{
						player.getInventory().addItem(scorched_netherite_ingot);
					}else if(args[0].equalsIgnoreCase("scorched_ancient_debris"))
					{
						player.getInventory().addItem(scorched_ancient_debris);
					}else if(args[0].equalsIgnoreCase("scorched_netherite_pickaxe"))
					{
						player.getInventory().addItem(scorched_netherite_pickaxe);
					}else if(args[0].equalsIgnoreCase("dragons_tooth"))
					{
						player.getInventory().addItem(dragons_tooth);
					}else if(args[0].equalsIgnoreCase("withers_soul"))
					{
						player.getInventory().addItem(withers_soul);
					}else if(args[0].equalsIgnoreCase("wardens_heart"))
					{
						player.getInventory().addItem(wardens_heart);
					}else if(args[0].equalsIgnoreCase("gemstone_infusion"))
					{
						player.getInventory().addItem(gemstone_infusion);
					}else if(args[0].equalsIgnoreCase("cats_eye_infusion"))
					{
						player.getInventory().addItem(cats_eye_infusion);
					}else if(args[0].equalsIgnoreCase("candy"))
					{
						player.getInventory().addItem(candy);
					}else if(args[0].equalsIgnoreCase("spooky_pumpkin"))
					{
						player.getInventory().addItem(spooky_pumpkin);
					}else if(args[0].equalsIgnoreCase("sinister_star"))
					{
						player.getInventory().addItem(sinister_star);
					}else if(args[0].equalsIgnoreCase("sinister_sword"))
					{
						player.getInventory().addItem(sinister_sword);
					}else if(args[0].equalsIgnoreCase("pumpkin_shovel"))
					{
						player.getInventory().addItem(pumpkin_shovel);
					}else if(!cheeky)
					{
						player.sendMessage("§4That item does not exist!");
					}
				}else
				{
					// Operators who give no argument or more than one get this message, even the
					// named player. Only a keyword as the single argument reaches the path above
					// without an error.
					player.sendMessage("§4Incorrect arguments for command");
				}
			} else if(!cheeky)
			{
				// A non-operator who is the named player gets no message after a keyword, or when
				// the argument count is not one, because the flag is still true.
				player.sendMessage("§4You are not a server operator!");
			}
		}
        // Returning true on every path means Bukkit never shows the command's usage text, so all
        // feedback comes from the messages above.
        return true;
    }
}
