/*
 * A misc module that, while enabled and registered for events, watches incoming packets and sends
 * a burst of four packets at a matched point. An incoming sc packet whose a() is 90 and equals
 * mc.B.c_4() stores that value in state. A later ob packet whose a() equals state and whose c() is
 * non-zero then triggers resyncInventory and sets state to -420. Each stored value therefore
 * causes at most one resync. Events going in the other direction are ignored.
 */
package net;

public class InventoryResyncModule extends Module {

    public InventoryResyncModule() {
        super(strings[0], strings[1]);
        setCategory(Category.MISC);
    }

    /**
     * Holds the last matched value, or -420 after a resync; it starts at 0, so before any match
     * only an ob packet whose a() is 0 can pass the check.
     */
    private int state;

    @Override
    public void onEnable() {
        client.eventManager.register(this);
    }

    @Override
    public void onDisable() {
        client.eventManager.unregister(this);
    }

    @MethodTag
    public void onPacket(PacketEvent event) {
        if (event.direction != PacketDirection.READ)
            return;

        if (event.getPacket() instanceof net.minecraft.lb.sc) {
            net.minecraft.lb.sc packet = (net.minecraft.lb.sc) event.getPacket();
            // Both comparisons must hold, so 90 is the only value state is ever set to from here.
            if (packet.a() == 90) {
                if (packet.a() == mc.B.c_4()) {
                    state = packet.a();
                    // state is already stored at this point; the return only skips the ob check
                    // below.
                    if (!TimerHack.active) {
                        return;
                    }
                }
            }
        }
        if (event.getPacket() instanceof net.minecraft.lb.ob) {
            net.minecraft.lb.ob packet = (net.minecraft.lb.ob) event.getPacket();
            if (packet.a() != state)
                return;
            // A zero c() leaves state unchanged, so a later matching ob packet can still trigger.
            if (packet.c() != 0) {
                resyncInventory();
                // -420 never equals the value 90 stored above, so further ob packets are ignored
                // until a new sc packet matches.
                state = -420;
            }
        }
    }

    /**
     * Sends f and then ab, built with MAIN_HAND, twice through mc.K().a, reusing the same two
     * instances in both rounds.
     */
    private void resyncInventory() {
        net.minecraft.x.f closeWindowPacket = new net.minecraft.x.f();
        net.minecraft.x.ab clickWindowPacket = new net.minecraft.x.ab(net.minecraft.bb.k.MAIN_HAND);
        mc.K().a(closeWindowPacket);
        mc.K().a(clickWindowPacket);
        mc.K().a(closeWindowPacket);
        mc.K().a(clickWindowPacket);
    }

    private final static String[] strings = {xorDecode(xorChars("")), xorDecode(xorChars(""))};

    private static char[] xorChars(String input){
        char[] charArray = input.toCharArray();
        if(charArray.length == 1)
            charArray[0] = ((char) (charArray[0] ^ (char) 80));
        return charArray;
    }

    /**
     * Picks each key by the index modulo 5 and interns the result.
     */
    private static String xorDecode(char[] encoded){
        int length = encoded.length;
        for(int i = 0; length > i; ++i){
            char c = encoded[i];
            switch (i % 5) {
                case 0:
                    encoded[i] = ((char) (c ^ (char) 23));
                    break;
                case 1:
                    encoded[i] = ((char) (c ^ (char) 53));
                    break;
                case 2:
                    encoded[i] = ((char) (c ^ (char) 80));
                    break;
                case 3:
                    encoded[i] = ((char) (c ^ (char) 113));
                    break;
                default:
                    encoded[i] = ((char) (c ^ (char) 80));
                    break;
            }
        }
        return new String(encoded).intern();
    }
}
