/*
 * Checks chat handling and join handling: the operator-only Halloween toggle, the date and event
 * queries, the join messages picked by rolls, their delayed follow-ups, the cake gift and the
 * Halloween notice. Join tests install plugin.random before server.join, and server.tick advances
 * time to reach messages sent later.
 */
package me.dalderix.testone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class ChatAndJoinTest extends PluginTestBase {

    private Player joinWith(String name, int... joinRolls) {
        // The rolls must be in place before joining, because the message is chosen while the
        // player joins.
        plugin.random = rolls(joinRolls);
        return server.join(name);
    }

    @Test
    void anOperatorTogglesHalloweenAndAnyoneAsksForTheDateAndEvent() {
        Player op = join("Steve", true);
        Player guest = join("Alex", false);
        // Only an operator with this exact capitalisation toggles the event; both the guest's
        // attempt and the lowercase attempt leave it off.
        server.chat(guest, "{Enable Spooky}");
        assertFalse(plugin.halloweenEvent);
        server.chat(op, "{enable spooky}");
        assertFalse(plugin.halloweenEvent);

        server.chat(op, "{Enable Spooky}");
        assertTrue(plugin.halloweenEvent);
        // The toggle is announced to the other players too.
        assertTrue(guest.getMessages().contains("\u00a76Halloween event enabled!"));
        server.chat(op, "{Disable Spooky}");
        assertFalse(plugin.halloweenEvent);
        assertTrue(guest.getMessages().contains("\u00a76Halloween event disabled!"));

        // The expected text is built from the current date, so it follows the clock rather than a
        // fixed value.
        LocalDate today = LocalDate.now();
        server.chat(guest, "?date");
        assertTrue(op.getMessages().contains("Server day: " + today.getDayOfMonth() + " Server month: " + today.getMonthValue()));
        server.chat(guest, "?event");
        assertTrue(op.getMessages().contains("Ongoing events: " + todaysEvent()));
    }

    @Test
    void eachJoinRollPicksItsMessage() {
        // Roll 4 gives a welcome, 2 a short greeting, 6 a nickname for that name, 1 the plain join
        // line, and 0 then 0 also lands on the plain line.
        assertEquals("\u00a7eWelcome Alex\u00a7e, say hi!", lastMessage(joinWith("Alex", 4)));
        assertEquals("\u00a7ewys Bob", lastMessage(joinWith("Bob", 2)));
        assertEquals("\u00a7eNickA joined the game", lastMessage(joinWith("ExampleUserA", 6)));
        assertEquals("\u00a7eKim\u00a7e joined the game", lastMessage(joinWith("Kim", 1)));
        assertEquals("\u00a7eKim2\u00a7e joined the game", lastMessage(joinWith("Kim2", 0, 0)));
    }

    @Test
    void delayedFollowUpsArriveOnTheirTicks() {
        // For this name, roll 1 first shows an altered name; a follow-up arrives ten ticks later.
        Player steve = joinWith("Steve", 1);
        assertEquals("\u00a7eStdvd\u00a7e joined the game", lastMessage(steve));
        server.tick(10);
        assertEquals("\u00a7eSteve\u00a7e*", lastMessage(steve));

        // Rolls 6 and 1 start a six-line series: the fifth line arrives at tick 199 and the sixth
        // one tick later.
        Player fan = joinWith("ExampleUserE", 6, 1);
        assertEquals("\u00a7eN-N-Nick-NickE joined...", lastMessage(fan));
        server.tick(199);
        assertEquals("\u00a7edigs those blocks", lastMessage(fan));
        server.tick(1);
        List<String> messages = fan.getMessages();
        assertEquals(List.of("\u00a7eomg", "\u00a7eim so", "\u00a7enervous rn", "\u00a7ethe way he", "\u00a7edigs those blocks", "\u00a7egosh"),
                messages.subList(messages.size() - 6, messages.size()));

        // Roll 5 shows a join line without the trailing digit, then the real name 40 ticks later.
        Player other = joinWith("Herobrine2", 5);
        assertEquals("\u00a7eHerobrine joined the game", lastMessage(other));
        server.tick(40);
        assertEquals("\u00a7eJust kidding it's only Herobrine2", lastMessage(other));
    }

    @Test
    void theCakeGiftGoesToTheInventoryOrDropsWhenItIsFull() {
        // Rolls 9 then 1 give the cake message and a cake in slot 0, whose first lore line names
        // the player.
        Player alex = joinWith("Alex", 9, 1);
        assertEquals("\u00a7eAlex\u00a7e joined the game. Here, have a cake!", lastMessage(alex));
        ItemStack cake = alex.getInventory().getItem(0);
        assertEquals(Material.CAKE, cake.getType());
        assertEquals("This cake was baked for Alex", cake.getItemMeta().getLore().get(0));

        plugin.random = rolls(9, 1);
        // This player is built directly, its 36 slots filled with stone, added online, and the
        // join event is fired by hand, so the inventory is full before the gift is given.
        Player full = new Player("Full", alex.getLocation());
        for (int slot = 0; slot < 36; slot++) {
            full.getInventory().setItem(slot, new ItemStack(Material.STONE, 64));
        }
        server.getOnlinePlayers().add(full);
        call(new org.bukkit.event.player.PlayerJoinEvent(full, null));
        // With no room left, the cake is dropped into the world.
        assertEquals(Material.CAKE, world.getDroppedItems().get(0).getType());
    }

    @Test
    void theHalloweenNoticeGreetsJoinersWhileTheEventIsOn() {
        plugin.halloweenEvent = true;
        assertEquals("\u00a76The Halloween event is live!", joinWith("Alex").getMessages().get(0));
        plugin.halloweenEvent = false;
        // With the flag off, the notice appears only if today's event is halloween.
        assertEquals(todaysEvent().equals("halloween"), joinWith("Bob").getMessages().contains("\u00a76The Halloween event is live!"));
    }
}
