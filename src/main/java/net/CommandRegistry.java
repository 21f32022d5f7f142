package net;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The client's commands, and the dispatcher of the chat lines typed with the prefix. */
public class CommandRegistry {
    private final List<Command> commands = new ArrayList<>();

    public String getPrefix() {
        // The prefix is always a full stop.
        return ".";
    }

    public List getCommands() {
        return commands;
    }

    public void register(Command command) {
        commands.add(command);
    }

    /** Registers each method of the object that is marked as a command. */
    public void register(Object target) {
        // getMethods gives every public method, inherited ones too; AnnotatedCommand decides which
        // it registers.
        for (Method method : target.getClass().getMethods()) {
            AnnotatedCommand.register(this, target, method);
        }
    }

    /** Runs the command whose alias is the line's first word; a command that fails prints its usage. */
    public void dispatch(String line) {
        // With limit -1 an empty line still yields one empty word, which can match an empty alias.
        String[] words = line.split(" ", -1);
        for (Command command : commands) {
            // The first registered command with a matching alias wins; a line no alias matches
            // does nothing.
            for (String alias : command.getAliases()) {
                if (alias.equalsIgnoreCase(words[0])) {
                    run(command, line);
                    return;
                }
            }
        }
    }

    public void run(Command command, String line) {
        // Without a limit trailing spaces add no arguments, but double spaces inside do. "add
        // bob" gives ["", "bob"].
        String[] words = line.split(" ");
        try {
            command.execute(line, words.length > 1 ? Arrays.copyOfRange(words, 1, words.length) : null);
        } catch (Exception exception) {
            command.sendUsage();
        }
    }
}
