/*
 * Turns a method marked with Command2 into a registered chat command. register checks for the
 * annotation and looks up a TypeParser for each parameter type in the shared static list. If any
 * parameter type has no parser, the method is skipped; otherwise the command is built from the
 * annotation's aliases and description. execute later parses each typed word with the matching
 * parser and calls the method by reflection on the stored target.
 */
package net;

import java.lang.reflect.Method;

public class AnnotatedCommand
extends Command {
    private final String[] aliases;
    private final String usage;
    private final String helpText;
    private final Object target;
    private final Method method;
    private final TypeParser[] parameters;
    /**
     * Loaded once for the class; findParser tries these in order, so the first parser that accepts
     * a type wins.
     */
    private static final TypeParser[] parsers = TypeParser.getAll();

    private AnnotatedCommand(Object target, Method method, TypeParser[] parameters, String usage, String[] aliases) {
        super(aliases, usage);
        this.target = target;
        this.method = method;
        this.parameters = parameters;
        this.usage = usage;
        this.aliases = aliases;
        // Built last in the constructor because buildHelp reads both aliases and parameters.
        this.helpText = this.buildHelp();
    }

    @Override
    public String[] getAliases() {
        return this.aliases;
    }

    @Override
    public void sendUsage() {
        Client.INSTANCE.addChatMessage(this.helpText);
    }

    @Override
    public String getUsage() {
        return this.usage;
    }

    @Override
    public void execute(String command, String[] args) throws Exception {
        // For a method with no parameters, the invoke call receives a null argument array.
        Object[] parsedArgs = this.parameters.length > 0 ? new Object[this.parameters.length] : null;
        // When fewer words are typed than there are parameters, nothing is parsed and every slot
        // stays null.
        if (args != null && args.length >= this.parameters.length) {
            for (int i = 0; i < this.parameters.length && i < args.length; ++i) {
                // Arguments that do not parse stay null
                if (this.parameters[i].isValid(args[i])) {
                    parsedArgs[i] = this.parameters[i].parse(args[i]);
                }
            }
        }
        this.method.invoke(this.target, parsedArgs);
    }

    public static void register(CommandRegistry registry, Object target, Method method) {
        if (!method.isAnnotationPresent(Command2.class)) return;
        boolean canRegister = true;
        Class[] paramTypes = method.getParameterTypes();
        TypeParser[] parsers = new TypeParser[paramTypes.length];
        int i = 0;
        while (i < paramTypes.length) {
            // A type that no parser accepts ends the loop and leaves canRegister false.
            TypeParser parser = AnnotatedCommand.findParser(paramTypes[i]);
            if (parser != null) {
                parsers[i] = parser;
                ++i;
                continue;
            }
            canRegister = false;
            break;
        }
        if (!canRegister) return;
        Command2 annotation = method.getAnnotation(Command2.class);
        // The annotation's description is passed in as the usage string.
        registry.register(new AnnotatedCommand(target, method, parsers, annotation.description(), annotation.aliases()));
    }

    private static TypeParser findParser(Class<?> type) {
        for (TypeParser parser : parsers) {
            if (parser.isAssignable(type)) {
                return parser;
            }
        }
        return null;
    }

    private String buildHelp() {
        // For example, aliases {"bind"} with parsers named "key" and "module" build "bind key
        // module "; the substring then drops the trailing space.
        String help = this.aliases[0] + " ";
        for (TypeParser param : this.parameters) {
            help = help + param.getName() + " ";
        }
        return help.substring(0, help.length() - 1);
    }
}
