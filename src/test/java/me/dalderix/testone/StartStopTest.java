/*
 * Checks what the plugin does when the server enables and disables it. At start it adds its
 * recipes, sets the default weed locations and prints date lines. At stop it drops discs from
 * jukeboxes and grows the planted weeds. The saved weed locations must then be read back by a new
 * Server built over the same root folder, which acts as the restart.
 */
package me.dalderix.testone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.LocalDate;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import me.dalderix.testone.commands.givecustomitem;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.inventory.SmithingRecipe;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.Test;

class StartStopTest extends PluginTestBase {

    @Test
    void enablingPrintsTheBannerAndAddsTheRecipesAndTheDefaultWeedLocations() throws Exception {
        // addRecipe keeps the first recipe for a key and refuses the rest, so a repeated key would
        // lower this count below 30.
        assertEquals(30, server.getRecipes().size());
        // NamespacedKey.toString gives "namespace:key", and the namespace is the plugin name in
        // lower case, hence the "testone:" prefix.
        Set<String> keys = server.getRecipes().keySet().stream().map(Object::toString).collect(Collectors.toSet());
        assertTrue(keys.containsAll(Set.of("testone:runic_essence", "testone:runed_copper_ingot", "testone:copper_helmet1", "testone:pad_thai_disc", "testone:cookbacon", "testone:spooky_pumpkin")));
        assertTrue(server.getRecipes().values().stream().map(Object::getClass).collect(Collectors.toSet())
                .containsAll(Set.of(ShapedRecipe.class, ShapelessRecipe.class, FurnaceRecipe.class, SmithingRecipe.class)));
        assertEquals(List.of(new Vector(0, 0, 0)), plugin.weedLocations);

        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The new Server gets a null console, so its show() prints nothing. Any text caught here
        // was written straight to System.out, and the finally restores the stream even if loading
        // throws.
        System.setOut(new PrintStream(printed, true));
        try {
            // Constructing a Server points Bukkit.server at it, so the second enable runs against
            // this new server.
            new Server(root, null).loadPlugin(getClass().getClassLoader());
        } finally {
            System.setOut(out);
        }
        LocalDate today = LocalDate.now();
        // Day and month are printed without zero padding; for example, 5 March gives "Day: 5,
        // Month: 3".
        assertTrue(printed.toString().contains("[Testone]: Day: " + today.getDayOfMonth() + ", Month: " + today.getMonthValue()));
        assertTrue(printed.toString().contains("[Testone]: Current event: " + todaysEvent()));
    }

    @Test
    void stoppingDropsJukeboxDiscsGrowsThePlantsAndTheNextStartReadsThemBack() throws Exception {
        Player player = join("Steve", false);
        Block jukebox = world.getBlockAt(5, 64, 5);
        jukebox.setType(Material.JUKEBOX);
        player.getInventory().setItemInMainHand(givecustomitem.genBMD());
        // The interact event is how the custom disc gets into the jukebox; nothing is placed in
        // the jukebox directly.
        call(new PlayerInteractEvent(player, jukebox, EquipmentSlot.HAND));

        Block grass = world.getBlockAt(2, 63, 2);
        grass.setType(Material.GRASS_BLOCK);
        player.getInventory().setItemInMainHand(givecustomitem.weedPlant);
        // The grass is at y=63, so the weed is expected one block up at (2, 64, 2).
        call(new PlayerInteractEvent(player, grass, EquipmentSlot.HAND));

        // disablePlugin runs onDisable and then cancels the plugin's tasks, so the drop and the
        // growth must both happen inside onDisable itself.
        server.disablePlugin();
        // Exactly one dropped item is expected, and it must carry model data 500, the disc put in
        // the jukebox.
        assertEquals(List.of(500), droppedModelData());
        assertEquals(Material.LARGE_FERN, grass.getRelative(BlockFace.UP).getType());

        Server next = new Server(root, null);
        TestOne restarted = (TestOne) next.loadPlugin(getClass().getClassLoader());
        // The default origin comes first, followed by the saved planting spot, so the loaded list
        // keeps the defaults and appends what was stored.
        assertEquals(List.of(new Vector(0, 0, 0), new Vector(2, 64, 2)), restarted.weedLocations);
    }
}
