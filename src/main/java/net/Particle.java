package net;

class Particle {
    float spin, posX, posY, velX, velY, gravity;
    final ParticleManager emitter;

    private Particle(ParticleManager outer, float x, float y, float scale, float initialY) {
        emitter = outer;
        posX = x;
        posY = y;
        velX = ParticleManager.getRandom(outer).nextFloat() * scale;
        velY = ParticleManager.getRandom(outer).nextFloat() * scale;
        if (ParticleManager.getRandom(outer).nextBoolean()) velX = -velX;
        if (ParticleManager.getRandom(outer).nextBoolean()) velY = -velY;
        spin = ParticleManager.lifetimeOf(outer);
        gravity = initialY;
    }

    private void advance() {
        posX += velX * 0.1F;
        posY += velY * 0.1F;
        velX *= 0.99F;
        velY *= 0.99F;
        posY += gravity * 0.1F;
    }

    private void jitter() {
        if (!ParticleManager.isFlipped(this.emitter)) {
            spin -= ParticleManager.getRandom(this.emitter).nextFloat() * 2.0F;
        } else if (ParticleManager.getRandom(this.emitter).nextBoolean()) {
            spin -= ParticleManager.getRandom(this.emitter).nextFloat() * 2.0F;
            if (ParticleManager.toggled) {
                spin -= ParticleManager.getRandom(this.emitter).nextFloat() * 2.0F;
            }
        }
    }

    static void advanceParticle(Particle particle) {
        particle.advance();
    }

    static void jitterParticle(Particle particle) {
        particle.jitter();
    }

    // Package-visible entry point to the private constructor; the last argument is ignored.
    Particle(ParticleManager outer, float x, float y, float scale, float initialY, Particle unused) {
        this(outer, x, y, scale, initialY);
    }
}
