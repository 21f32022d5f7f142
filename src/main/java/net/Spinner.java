package net;

import com.mojang.authlib.GameProfile;

public class Spinner extends Module {
  public static final Spinner INSTANCE;
  private final SliderSetting scale = new SliderSetting(strings[0], "", 0.1f, 1.0f, 10.0f, strings[1]);
  private net.minecraft.client.cb.b fakePlayer;
  public static int stage;
  private static final String[] strings = {decodeString(xorChars("")), decodeString(xorChars("")),
      decodeString(xorChars("")), decodeString(xorChars(""))};

  static
  {
    INSTANCE = new Spinner();
  }

  private Spinner() {
    super(strings[3], strings[2], 22);
    setCategory(Category.MOVEMENT);
    addSettings(new ConfigNode[]{this.scale});
  }

  @Override
  public void onTick() {
    super.onTick();
    if (mc.B == null) return;
    if (mc.w_2 == null) {
      return;
    }
    if (isEnabled()) {
      // spawn a copy of the player at its current position and rotation
      this.fakePlayer = new net.minecraft.client.cb.b(mc.w_2, new GameProfile(mc.B.vb(), mc.B.a_3()));
      this.fakePlayer.o(mc.B);
      this.fakePlayer.jd = mc.B.jd;
      this.fakePlayer.b(mc.B.o_2, mc.B.p_2, mc.B.q_2, mc.B.u_2, mc.B.v);
      this.fakePlayer.rc = mc.B.rc;
      mc.w_2.a(-69, this.fakePlayer);
      mc.B.Hd.b = true;
      return;
    }
    // move the player back to the copy and remove it again
    if ((this.fakePlayer != null) && mc.B != null) {
      mc.B.b(this.fakePlayer.o_2, this.fakePlayer.p_2, this.fakePlayer.q_2, this.fakePlayer.u_2, this.fakePlayer.v);
      mc.w_2.b_4(-69);
      mc.B.Hd.b = false; }
    if (mc.B != null) mc.B.Hd.b = false;
  }

  @Override
  public void onEnable() { client.eventManager.register(this); }

  @Override
  public void onDisable() {
    client.eventManager.unregister(this);
  }

  @MethodTag
  public void onPacket(PacketEvent event) {
    if (event.direction != PacketDirection.SENT) {
      return;
    }
    if ((event.getPacket() instanceof net.minecraft.x.u)) {
      event.setCancelled(true);
    }
    if ((event.getPacket() instanceof net.minecraft.x.q)) {
      net.minecraft.x.q clickPacket = (net.minecraft.x.q)event.getPacket();
      if (clickPacket.a() != net.minecraft.x.b.OPEN_INVENTORY) event.setCancelled(true);
    }

    mc.B.e(false);
    mc.B.xe += 200.0F;
    mc.B.we += 180.0F;
    mc.B.Hd.b = true;
    if (this.fakePlayer != null)
      this.fakePlayer.b(mc.B.z_3());
  }

  @MethodTag
  public void onPlayerMove(MotionEvent event)
  {
    event.setX(event.getX() * this.scale.getValue());
    event.setY(event.getY() * this.scale.getValue());
    event.setZ(event.getZ() * this.scale.getValue());
  }

  private static char[] xorChars(String s) {
    char[] chars = s.toCharArray();
    if (chars.length == 1) {
      chars[0] ^= 0x2a;
    }
    return chars;
  }

  // XOR-decodes the characters with a five-value rolling key
  private static String decodeString(char[] chars) {
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 39;
          break;
        case 1:
          key = 126;
          break;
        case 2:
          key = 8;
          break;
        case 3:
          key = 37;
          break;
        default:
          key = 42;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    return new String(chars).intern();
  }
}
