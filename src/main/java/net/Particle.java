package net;

/**
 * Single particle whose random source, starting life and flip flag come from its ParticleManager.
 * It starts at a given point with a random speed of up to the given speed on each axis and a
 * random sign per axis. Static helpers let the manager step the motion and decay the life from
 * outside the class.
 */
class Particle {
    float life, posX, posY, velX, velY, gravity;
    final ParticleManager emitter;

    private Particle(ParticleManager emitter, float x, float y, float speed, float gravity) {
        this.emitter = emitter;
        posX = x;
        posY = y;
        velX = ParticleManager.getRandom(emitter).nextFloat() * speed;
        velY = ParticleManager.getRandom(emitter).nextFloat() * speed;
        if (ParticleManager.getRandom(emitter).nextBoolean()) velX = -velX;
        if (ParticleManager.getRandom(emitter).nextBoolean()) velY = -velY;
        life = ParticleManager.lifetimeOf(emitter);
        this.gravity = gravity;
    }

    private void advance() {
        // Each step moves by a tenth of the velocity, damps the velocity by 1 percent, then adds a
        // tenth of gravity to Y: velY 10 and gravity 2 move posY by 1 + 0.2 and leave velY at 9.9.
        posX += velX * 0.1F;
        posY += velY * 0.1F;
        velX *= 0.99F;
        velY *= 0.99F;
        posY += gravity * 0.1F;
    }

    private void jitter() {
        // When not flipped, life drops by up to 2 on every call.
        if (!ParticleManager.isFlipped(this.emitter)) {
            life -= ParticleManager.getRandom(this.emitter).nextFloat() * 2.0F;
        } else if (ParticleManager.getRandom(this.emitter).nextBoolean()) {
            life -= ParticleManager.getRandom(this.emitter).nextFloat() * 2.0F;
            if (ParticleManager.toggled) {
                life -= ParticleManager.getRandom(this.emitter).nextFloat() * 2.0F;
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
    Particle(ParticleManager emitter, float x, float y, float speed, float gravity, Particle unused) {
        this(emitter, x, y, speed, gravity);
    }
}
