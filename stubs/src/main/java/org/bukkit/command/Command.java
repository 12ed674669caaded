// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.command;

/** A command by name, with the usage text shown when its executor returns false. */
public class Command {

    private final String name;
    private final String usage;

    public Command(String name, String usage) {
        this.name = name;
        this.usage = usage;
    }

    public String getName() {
        return name;
    }

    public String getUsage() {
        return usage;
    }
}
