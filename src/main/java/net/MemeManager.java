package net;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.lwjgl.opengl.GL11;

public final class MemeManager implements ProgressListener {
    private final Client client;
    private final List<BouncingSprite> textures = new ArrayList<>();
    private final List<BufferedImage> pendingImages = new ArrayList<>();
    public static int busyCount;

    public MemeManager(Client client) {
        this.client = client;
    }

    public void register() {
        this.client.commandManager.register(this);
        this.client.renderManager.addPostRenderer(this);
    }

    @Command2(
            description = "Downloads memes.",
            aliases = "getmemes"
    )
    public void downloadMemes(int fetchCount, int start, int pageNumber, int pageSize) {
        (new ProfileFetcher(this.client, this, fetchCount, start, pageNumber, pageSize)).start();
        this.client.addChatMessage(encodedStrings[1]);
    }

    @Command2(
            description = "Clears all memes.",
            aliases = "clearmemes"
    )
    public void clearMemes() {
        int busy = busyCount;
        Iterator<BouncingSprite> iterator = this.textures.iterator();

        boolean checkNext = busy == 0;

        while(true) {
            while(checkNext) {
                if (!iterator.hasNext()) {
                    this.textures.clear();
                    if (busy == 0) {
                        this.client.addChatMessage(encodedStrings[0]);
                    }

                    return;
                }

                iterator.next().delete();
                checkNext = true;
            }

            iterator.next().delete();
            checkNext = true;
        }
    }

    @Override
    public void render(float partialTicks) {
        int busy = busyCount;
        this.uploadPendingImages();

        boolean checkIndex = busy == 0;

        int index = 0;

        while(true) {
            while(checkIndex) {
                if (index >= this.textures.size()) {
                    return;
                }

                checkIndex = false;
            }

            BouncingSprite sprite = this.textures.get(index);
            // Sprites reporting true are moved to the end of the list
            if (sprite.update()) {
                this.textures.remove(index);
                this.textures.add(sprite);
            }

            ++index;
            checkIndex = true;
        }
    }

    public void uploadPendingImages() {
        int busy = busyCount;

        boolean checkIndex = busy == 0;

        int index = 0;

        while(true) {
            while(checkIndex) {
                if (index >= this.pendingImages.size()) {
                    return;
                }

                checkIndex = false;
            }

            BufferedImage image = this.pendingImages.get(index);
            int textureId = GlUtil.uploadImage(GlUtil.genTexture(), image, GL11.GL_NEAREST, GL11.GL_REPEAT);
            this.addTexture(new BouncingSprite(textureId, image.getWidth(), image.getHeight()));
            this.pendingImages.remove(index--);
            ++index;
            checkIndex = true;
        }
    }

    public void queueImage(BufferedImage image) {
        this.pendingImages.add(image);
    }

    public boolean addTexture(BouncingSprite sprite) {
        return this.textures.add(sprite);
    }

    public boolean removeTexture(BouncingSprite sprite) {
        return this.textures.remove(sprite);
    }

    // First step of decoding the string table: flips the first char of short inputs
    private static char[] toXorChars(String str) {
        char[] chars = str.toCharArray();
        if(chars.length == 1) {
            chars[0] = (char)(chars[0] ^ 102);
        }

        return chars;
    }

    // Second step of decoding the string table: xor with a repeating 5-char key
    private static String xorToString(char[] chars) {
        int length = chars.length;

        for(int i = 0; length > i; ++i) {
            char c = chars[i];
            switch(i % 5) {
                case 0:
                    chars[i] = (char)(c ^ 21);
                    break;
                case 1:
                    chars[i] = (char)(c ^ 41);
                    break;
                case 2:
                    chars[i] = (char)(c ^ 60);
                    break;
                case 3:
                    chars[i] = (char)(c ^ 115);
                    break;
                default:
                    chars[i] = (char)(c ^ 102);
            }
        }

        return (new String(chars)).intern();
    }

    private static final String[] encodedStrings = new String[]{xorToString(toXorChars("")), xorToString(toXorChars(""))};
}
