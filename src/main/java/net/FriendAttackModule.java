/*
 * A misc module that starts enabled and invisible and toggles a name in the friend list. While
 * enabled it is registered with the event manager, and onAttack handles only tick events whose
 * value is 2. It acts when mc.U is non-null, its b equals ENTITY and its e is an fb.d. In that
 * case it removes the name returned by a_3() if it is already a friend and adds it otherwise.
 * Either branch posts a formatted chat message and saves the list.
 */
package net;

public class FriendAttackModule extends Module {
    public FriendAttackModule() {
        super(strings[0], strings[1]);
        setCategory(Category.MISC);
        setEnabled(true);
        setVisible(false);
    }

    @Override
    protected void onEnable() {
        // Registration is what routes tick events to onAttack; unregistering in onDisable stops
        // them.
        client.eventManager.register(this);
    }

    @Override
    protected void onDisable() {
        client.eventManager.unregister(this);
    }

    @MethodTag
    public void onAttack(TickEvent event) {
        // Every other tick value is ignored.
        if(event.value != 2)
            return;
        if(mc.U != null && mc.U.b == net.minecraft.dc.d.ENTITY) {
            if(mc.U.e instanceof net.minecraft.fb.d) {
                // The same a_3() value serves as the key for lookup, removal, addition and the
                // message, so each qualifying tick flips that name's status.
                if(client.friendManager.isFriend(mc.U.e.a_3())) {
                    // strings[3] is the format used on removal and strings[2] the one used on
                    // addition; each is formatted with the name.
                    client.addChatMessage(String.format(strings[3], mc.U.e.a_3()));
                    client.friendManager.removeFriend(mc.U.e.a_3());
                    // Saving after each change keeps the stored list in step with memory.
                    client.friendManager.save();
                } else {
                    client.friendManager.addFriend(mc.U.e.a_3());
                    client.addChatMessage(String.format(strings[2], mc.U.e.a_3()));
                    client.friendManager.save();
                }
            }
        }
    }

    private final static String[] strings = {xorDecode(xorChars("")), xorDecode(xorChars("")), xorDecode(xorChars("")), xorDecode(xorChars(""))};

    private static char[] xorChars(String input){
        char[] charArray = input.toCharArray();
        if(charArray.length == 1)
            charArray[0] = ((char) (charArray[0] ^ (char) 51));
        return charArray;
    }

    private static String xorDecode(char[] encoded){
        int length = encoded.length;
        for(int i = 0; length > i; ++i){
            char c = encoded[i];
            switch (i % 5) {
                case 0:
                    encoded[i] = ((char) (c ^ (char) 119));
                    break;
                case 1:
                    encoded[i] = ((char) (c ^ (char) 6));
                    break;
                case 2:
                    encoded[i] = ((char) (c ^ (char) 99));
                    break;
                case 3:
                    encoded[i] = ((char) (c ^ (char) 48));
                    break;
                default:
                    encoded[i] = ((char) (c ^ (char) 51));
                    break;
            }
        }
        return new String(encoded).intern();
    }
}
