package net;

/** A chat command: its aliases, its usage text, and what it does with the typed line and its arguments. */
public abstract class Command {
    /**
     * INSTANCE exists from Client's class initialisation, so this is set for every command.
     */
    protected final Client client = Client.INSTANCE;
    private final String[] aliases;
    private final String usage;

    /**
     * Any alias runs the command; case is ignored when matching.
     */
    public Command(String[] aliases, String usage) {
        this.aliases = aliases;
        this.usage = usage;
    }

    public Command(String alias, String usage) {
        this(new String[]{alias}, usage);
    }

    public String[] getAliases() {
        return aliases;
    }

    public String getUsage() {
        return usage;
    }

    /** Prints how the command is used. */
    public void sendUsage() {
        // The usage text goes to chat as it is.
        client.addChatMessage(usage);
    }

    /**
     * @param input the typed line without the prefix
     * @param args the words after the alias, or null when there are none
     */
    protected abstract void execute(String input, String[] args) throws Exception;
}
