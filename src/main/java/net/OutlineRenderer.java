package net;

public class OutlineRenderer extends Module implements ProgressListener {

    private final BoxOutlineRenderer cubeOutline;
    private final BoxOutlineRenderer wideXOutline;
    private final BoxOutlineRenderer wideZOutline;

    private final BooleanSetting fillOption = new BooleanSetting(strings[6], strings[11]);
    private final BooleanSetting tracerOption = new BooleanSetting(strings[0], strings[1]);
    private final BooleanSetting fadeOption = new BooleanSetting(strings[10], strings[4]);
    private final BooleanSetting outlineOption = new BooleanSetting(strings[3], strings[8]);
    private final ChoiceSetting targetFilter = new ChoiceSetting(strings[9], strings[2]);

    public OutlineRenderer() {
        super(strings[5], strings[7], 21);
        setCategory(Category.VISUAL);

        cubeOutline = new BoxOutlineRenderer(new net.minecraft.dc.e(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D));
        wideXOutline = new BoxOutlineRenderer(new net.minecraft.dc.e(0.0D, 0.0D, 0.0D, 2.0D, 1.0D, 1.0D));
        wideZOutline = new BoxOutlineRenderer(new net.minecraft.dc.e(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 2.0D));

        addSettings(new ConfigNode[]{
            fillOption,
            outlineOption,
            tracerOption,
            fadeOption,
            targetFilter
        });

        fillOption.setEnabled(true);
        outlineOption.setEnabled(true);
        tracerOption.setEnabled(false);

        targetFilter.addChoice(new net.minecraft.e.oe(net.minecraft.gc.u.fb),
                new Class[]{net.minecraft.db.z.class}).setEnabled(true);
        targetFilter.addChoice(new net.minecraft.e.oe(net.minecraft.gc.u.Rc),
                new Class[]{net.minecraft.db.s.class});
        targetFilter.addChoice(new net.minecraft.e.oe(net.minecraft.gc.u.qd),
                new Class[]{net.minecraft.db.cb.class});
        targetFilter.addChoice(new net.minecraft.e.oe(net.minecraft.gc.u.A),
                new Class[]{net.minecraft.db.bb.class, net.minecraft.db.ab.class});
        targetFilter.addChoice(new net.minecraft.e.oe(net.minecraft.gc.u.mb),
                new Class[]{net.minecraft.db.x.class});
        targetFilter.addChoice(new net.minecraft.e.oe(net.minecraft.gc.u.Dc),
                new Class[]{net.minecraft.db.p.class});
        targetFilter.addChoice(new net.minecraft.e.oe(net.minecraft.gc.z.Pc),
                new Class[]{net.minecraft.db.w.class});

        if (net.minecraft.xc.d.Jb) {
            XRayModule.spareCounter++;
        }
    }

    @Override
    protected void onEnable() {
        client.renderManager.addPreRenderer(this);
    }

    @Override
    protected void onDisable() {
        client.renderManager.removePreRenderer(this);
    }

    private boolean matchesFilter(ToggleHolder holder, Object entity) {
        for (Class<?> clazz : (Class<?>[]) holder.getArgs()) {
            if (clazz.isInstance(entity)) {
                return true;
            }
        }
        return false;
    }

    private boolean isTargeted(Object entity) {
        for (ToggleHolder holder : targetFilter.getChoices()) {
            if (holder.isEnabled() && matchesFilter(holder, entity)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void render(float partialTicks) {
        for (net.minecraft.db.k entity : mc.w_2.e_2) {
            float dx = (float) (entity.g().a_3() - mc.sb().o);
            float dy = (float) (entity.g().b_4() - mc.sb().p);
            float dz = (float) (entity.g().c_3() - mc.sb().q);
            float fade = (float) mc.B.e(entity.g().a_3(), entity.g().b_4(), entity.g().c_3()) / 128.0F;
            float alpha = fade > 0.25F ? 0.25F : fade;

            if (!isTargeted(entity)) {
                continue;
            }

            if (entity instanceof net.minecraft.db.z) {
                net.minecraft.db.z target = (net.minecraft.db.z) entity;

                if (tracerOption.isEnabled()) {
                    client.renderManager.drawTracer(
                            dx + 0.5F, dy, dz + 0.5F,
                            1.0F,
                            target.h() == net.minecraft.gc.u.hd ? 0.0F : 1.0F,
                            0.0F,
                            alpha);
                }

                net.minecraft.client.s.rb.D();
                net.minecraft.client.s.rb.c(dx, dy, dz);

                // A connected neighbour widens the box along X or Z; a lone block gets a single cube
                if (target.p != null) {
                    if (fillOption.isEnabled()) {
                        setChestColor(target, alpha);
                        wideXOutline.setFilled(true);
                        wideXOutline.render();
                    }

                    if (outlineOption.isEnabled()) {
                        setChestColor(target, alpha);
                        wideXOutline.setFilled(false);
                        wideXOutline.render();
                    }
                } else if (target.r != null) {
                    if (fillOption.isEnabled()) {
                        setChestColor(target, alpha);
                        wideZOutline.setFilled(true);
                        wideZOutline.render();
                    }

                    if (outlineOption.isEnabled()) {
                        setChestColor(target, alpha);
                        wideZOutline.setFilled(false);
                        wideZOutline.render();
                    }
                } else if (target.p == null && target.r == null && target.q_2 == null && target.o == null) {
                    if (fillOption.isEnabled()) {
                        setChestColor(target, alpha);
                        cubeOutline.setFilled(true);
                        cubeOutline.render();
                    }

                    if (outlineOption.isEnabled()) {
                        setChestColor(target, alpha);
                        cubeOutline.setFilled(false);
                        cubeOutline.render();
                    }
                }

                net.minecraft.client.s.rb.E();
            }
            if (entity instanceof net.minecraft.db.s || entity instanceof net.minecraft.db.p) {
                renderOutline(entity, 1.0F, 0.1F, 1.0F);
            }
            if (entity instanceof net.minecraft.db.x) {
                renderOutline(entity, 0.25F, 0.25F, 0.25F);
            }
            if (entity instanceof net.minecraft.db.bb || entity instanceof net.minecraft.db.ab) {
                renderOutline(entity, 0.5F, 0.5F, 0.5F);
            }
            if (entity instanceof net.minecraft.db.cb || entity instanceof net.minecraft.db.w) {
                renderOutline(entity, 0.25F, 0.25F, 0.25F);
            }
        }
    }

    private void setChestColor(net.minecraft.db.z target, float alpha) {
        if (target.h() == net.minecraft.gc.u.hd) {
            GlUtil.setColor(1.0F, 0.0F, 0.0F, fadeOption.isEnabled() ? alpha : 0.25F);
        } else {
            GlUtil.setColor(1.0F, 1.0F, 0.0F, fadeOption.isEnabled() ? alpha : 0.25F);
        }
    }

    private void renderOutline(net.minecraft.db.k entity, float red, float green, float blue) {
        float fade = (float) mc.B.e(entity.g().a_3(), entity.g().b_4(), entity.g().c_3()) / 128.0F;
        float alpha = fade > 0.25F ? 0.25F : fade;
        float dx = (float) (entity.g().a_3() - mc.sb().o);
        float dy = (float) (entity.g().b_4() - mc.sb().p);
        float dz = (float) (entity.g().c_3() - mc.sb().q);

        if (tracerOption.isEnabled()) {
            client.renderManager.drawTracer(
                    dx + 0.5F, dy, dz + 0.5F,
                    red,
                    green,
                    blue,
                    fadeOption.isEnabled() ? alpha : 0.25F);
        }

        net.minecraft.client.s.rb.D();
        net.minecraft.client.s.rb.c(dx, dy, dz);

        if (fillOption.isEnabled()) {
            GlUtil.setColor(red, green, blue, fadeOption.isEnabled() ? alpha : 0.25F);
            cubeOutline.setFilled(true);
            cubeOutline.render();
        }

        if (outlineOption.isEnabled()) {
            GlUtil.setColor(red, green, blue, fadeOption.isEnabled() ? alpha : 0.25F);
            cubeOutline.setFilled(false);
            cubeOutline.render();
        }

        net.minecraft.client.s.rb.E();
    }

    // Single-character inputs get an extra XOR on their first char
    private static char[] xorChars(String text) {
        char[] result = text.toCharArray();
        if (result.length == 1) {
            result[0] ^= 0x73;
        }
        return result;
    }

    // XORs every char with a five-byte repeating key
    private static String decodeString(char[] input) {
        char[] current = input;

        for (int idx = 0; idx < current.length; idx++) {
            switch (idx % 5) {
                case 0:
                    current[idx] = (char) (current[idx] ^ 0x4B);
                    break;
                case 1:
                    current[idx] = (char) (current[idx] ^ 0x63);
                    break;
                case 2:
                    current[idx] = (char) (current[idx] ^ 0x17);
                    break;
                case 3:
                    current[idx] = (char) (current[idx] ^ 0x48);
                    break;
                default:
                    current[idx] = (char) (current[idx] ^ 0x73);
            }
        }

        return new String(current).intern();
    }

    private static final String[] strings = {
        decodeString(xorChars("")),
        decodeString(xorChars("")),
        decodeString(xorChars("")),
        decodeString(xorChars("")), decodeString(xorChars("")),
        decodeString(xorChars("")), decodeString(xorChars("")),
        decodeString(xorChars("")), decodeString(xorChars("")),
        decodeString(xorChars("")),
        decodeString(xorChars("")), decodeString(xorChars(""))
    };
}
