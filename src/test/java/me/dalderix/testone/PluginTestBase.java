/*
 * Each test gets a new server rooted in a JUnit temporary folder, with the plugin loaded through
 * the test class loader and the world named "world" looked up. Helpers then join players, fire
 * events through the server's plugin manager, and read back messages, item meta and dropped items.
 * Randomness is always scripted: join resets plugin.random to rolls(), and a test assigns its own
 * rolls just before the event that should consume them.
 */
package me.dalderix.testone;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.time.LocalDate;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.Damageable;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the stand-in server in a fresh folder and enables the plugin from its plugin.yml, as a
 * server does, before each test.
 */
abstract class PluginTestBase {

    /**
     * JUnit supplies a new folder for each test, so nothing the plugin writes to disk carries over
     * from one test to the next.
     */
    @TempDir
    File root;
    Server server;
    TestOne plugin;
    World world;

    /**
     * Runs before every test, so fields such as plugin.halloweenEvent that one test sets never
     * reach another test.
     */
    @BeforeEach
    void startServer() throws Exception {
        server = new Server(root, null);
        plugin = (TestOne) server.loadPlugin(getClass().getClassLoader());
        world = server.getWorld("world");
    }

    /** A random source that answers nextInt(origin, bound) with the given rolls in turn, then bound - 1 (no luck). */
    static Random rolls(int... values) {
        // Values are handed out in order, one per call to the two-argument nextInt, whatever
        // bounds are passed and without checking them against those bounds; rolls(5) answers 5 and
        // then bound - 1 forever. Other Random methods keep their normal behaviour.
        Deque<Integer> queue = new ArrayDeque<>();
        for (int value : values) {
            queue.add(value);
        }
        return new Random() {
            @Override
            public int nextInt(int origin, int bound) {
                return queue.isEmpty() ? bound - 1 : queue.poll();
            }
        };
    }

    /** A player who joins with the plain join message, made an operator when asked. */
    Player join(String name, boolean op) {
        // Any roll made while the player joins answers bound - 1, so joins never hit a
        // chance-based outcome.
        plugin.random = rolls();
        Player player = server.join(name);
        player.setOp(op);
        return player;
    }

    /** A player who joins holding the item in the main hand. */
    Player holding(String name, ItemStack item) {
        Player player = join(name, false);
        player.getInventory().setItemInMainHand(item);
        return player;
    }

    /** A copy of the item with the given damage. */
    static ItemStack damaged(ItemStack item, int damage) {
        // The stack is copied first, so shared item templates passed in are left unchanged.
        ItemStack copy = new ItemStack(item);
        Damageable meta = (Damageable) copy.getItemMeta();
        meta.setDamage(damage);
        copy.setItemMeta(meta);
        return copy;
    }

    static int damage(ItemStack item) {
        return ((Damageable) item.getItemMeta()).getDamage();
    }

    /** The event that the plugin should name today, worked out from the clock. */
    static String todaysEvent() {
        LocalDate today = LocalDate.now();
        // Both ends of the window, which runs from late in month 10 into early month 11, are
        // inclusive; every other day gives "none".
        boolean halloween = (today.getMonthValue() == 10 && today.getDayOfMonth() >= 20) || (today.getMonthValue() == 11 && today.getDayOfMonth() <= 3);
        return halloween ? "halloween" : "none";
    }

    void call(Event event) {
        server.getPluginManager().callEvent(event);
    }

    /** Calls the event and fails when a handler threw (the server prints that to the error stream). */
    void callCleanly(Event event) {
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Any output printed to the error stream during the event fails the test, not just
        // exceptions. The original stream is restored in finally, so an exception that escapes
        // call does not leave the error stream redirected.
        System.setErr(new PrintStream(printed, true));
        try {
            call(event);
        } finally {
            System.setErr(err);
        }
        assertEquals("", printed.toString(), "a handler threw");
    }

    void command(Player player, String line) {
        server.dispatchCommand(player, line);
    }

    static String lastMessage(Player player) {
        // Throws when the player has received no messages yet.
        return player.getMessages().get(player.getMessages().size() - 1);
    }

    static Set<String> tags(ItemStack item) {
        // Keeps only each key's name and drops its namespace.
        return item.getItemMeta().getPersistentDataContainer().getKeys().stream().map(k -> k.getKey()).collect(Collectors.toSet());
    }

    static Integer modelData(ItemStack item) {
        // Returns null for an item without custom model data, which is why dropped plain items
        // show up as null entries.
        return item.getItemMeta().hasCustomModelData() ? item.getItemMeta().getCustomModelData() : null;
    }

    /** The model data of every item dropped in the world so far. */
    List<Integer> droppedModelData() {
        // Keeps the world's drop order, which die and arrowHit rely on when they slice from the
        // earlier count.
        return world.getDroppedItems().stream().map(PluginTestBase::modelData).toList();
    }
}
