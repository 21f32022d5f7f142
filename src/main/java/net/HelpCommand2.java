package net;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HelpCommand2 extends Command
{
    private static final String[] messages = {
            decryptString(toXorChars("")),
            decryptString(toXorChars("")),
            decryptString(toXorChars("")),
            decryptString(toXorChars("")),
            decryptString(toXorChars("")),
            decryptString(toXorChars("")),
            decryptString(toXorChars("")),
            decryptString(toXorChars("")),
            decryptString(toXorChars("")),
            decryptString(toXorChars("")),
            decryptString(toXorChars("")),
            decryptString(toXorChars("")),
            decryptString(toXorChars("")) };
    private final int PAGE_SIZE = 4;

    public HelpCommand2() {
        super(HelpCommand2.messages[5], HelpCommand2.messages[6]);
    }

    @Override
    protected void execute(final String input, final String[] args) {
        if (args != null) {
            if (StringUtils.isInteger(args[0])) {
                this.showPage(Integer.parseInt(args[0]));
                return;
            }
            final Command command = this.findCommand(args[0]);
            if (command != null) {
                this.client.addChatMessage(String.format(HelpCommand2.messages[12], net.minecraft.qc.a.GOLD, net.minecraft.qc.a.GRAY, net.minecraft.qc.a.GOLD, args[0], net.minecraft.qc.a.GRAY, net.minecraft.qc.a.GOLD));
                String aliasList = "";
                for (final String alias : command.getAliases()) {
                    aliasList = aliasList + alias + HelpCommand2.messages[9];
                }
                if (aliasList.length() > 0) {
                    aliasList = aliasList.substring(0, aliasList.length() - 2);
                }
                this.client.addChatMessage(String.format(HelpCommand2.messages[8], net.minecraft.qc.a.GOLD, net.minecraft.qc.a.GRAY, aliasList));
                this.client.addChatMessage(String.format(HelpCommand2.messages[7], net.minecraft.qc.a.GOLD, net.minecraft.qc.a.GRAY, command.getUsage()));
                this.client.addChatMessage(String.format(HelpCommand2.messages[10], net.minecraft.qc.a.GOLD));
                command.sendUsage();
                return;
            }
            this.client.addChatMessage(HelpCommand2.messages[11]);
            return;
        }
        this.showPage(1);
    }

    private Command findCommand(final String name) {
        final Iterator<Command> iterator = this.client.commandManager.getCommands().iterator();
        while (iterator.hasNext()) {
            final Command command = iterator.next();
            for (final String alias : command.getAliases()) {
                if (name.equalsIgnoreCase(alias)) {
                    return command;
                }
            }
        }
        return null;
    }

    public void showPage(final int page) {
        final int pageCount = this.getPageCount();
        final List<Command> commandsOnPage = this.getCommandsOnPage(page);
        if (!commandsOnPage.isEmpty() && page > 0) {
            net.minecraft.client.hb.P().S.c().a(this.createPageLink(page, pageCount));
            for (final Command command : commandsOnPage) {
                this.client.addChatMessage(String.format(HelpCommand2.messages[0], net.minecraft.qc.a.GOLD, command.getAliases()[0], net.minecraft.qc.a.GRAY, command.getUsage()));
            }
            return;
        }
        this.client.addChatMessage(String.format(HelpCommand2.messages[1], net.minecraft.qc.a.GRAY, net.minecraft.qc.a.GOLD, page, net.minecraft.qc.a.GRAY));
    }

    // Commands on the given page, four per page, leaving out this command
    private List<Command> getCommandsOnPage(final int page) {
        final ArrayList<Command> list = new ArrayList<Command>();
        int onPage = 0;
        int currentPage = 1;
        int index = 0;
        while (index < this.client.commandManager.getCommands().size()) {
            final Command command = (Command) this.client.commandManager.getCommands().get(index);
            if (command != this) {
                if (onPage >= PAGE_SIZE) {
                    ++currentPage;
                    onPage = 0;
                }
                if (currentPage == page) {
                    list.add(command);
                }
                ++onPage;
            }
            ++index;
        }
        return list;
    }

    private int getPageCount() {
        return net.minecraft.dc.m.f((this.client.commandManager.getCommands().size() - 1) / 4.0f);
    }

    private net.minecraft.qc.k createPageLink(final int page, final int pageCount) {
        final net.minecraft.qc.k link = new net.minecraft.qc.k(String.format(HelpCommand2.messages[4], net.minecraft.qc.a.GOLD, net.minecraft.qc.a.GRAY, page, pageCount, this.client.commandManager.getPrefix(), net.minecraft.qc.a.GOLD));
        // The link leads to the next page, wrapping to the first after the last
        final int nextPage = (page == this.getPageCount()) ? 1 : (page + 1);
        link.a().a(new net.minecraft.ib.d(net.minecraft.ib.b.SHOW_TEXT, new net.minecraft.qc.k(HelpCommand2.messages[3])));
        link.a().a(new net.minecraft.ib.c(net.minecraft.ib.a.RUN_COMMAND, String.format(HelpCommand2.messages[2], this.client.commandManager.getPrefix(), nextPage)));
        return link;
    }

    private static char[] toXorChars(final String s) {
        final char[] charArray = s.toCharArray();
        if (charArray.length == 1)
            charArray[0] ^= '_';
        return charArray;
    }

    private static String decryptString(char[] value) {
        for (int i = 0, length = value.length; i < length; ++i) {
            value[i] ^= (char) (i % 5 == 0 ? 30 : (i % 5 == 1 ? 60 : (i % 5 == 2 ? 101 : (i % 5 == 3 ? 19 : '_'))));
        }
        return new String(value).intern();
    }
}
