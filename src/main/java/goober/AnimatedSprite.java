/*
 * Holds the pixels of a multi-frame sprite and copies one frame at a time into an existing GL
 * texture at (x, y). The constructor cuts imageData into frames of width*height*4 bytes and builds
 * a frame table from props, where each Vec3i keeps a source frame in x and a tick duration in y,
 * and counts ticks in z. upload() is meant to be called over and over: it advances the tick count
 * through advanceFrame and sends pixels only when the frame changes. On its first successful pass
 * it looks up the GL id through TextureUtil and moves data into a buffer, after which data is
 * null.
 */
package goober;

import java.nio.ByteBuffer;
import java.util.Properties;

import org.lwjgl.opengl.GL11;

public class AnimatedSprite
{
    private String name = null;
    private String path = null;
    net.minecraft.bb.uc location = null;
    private int glId = -1;
    private int x = 0;
    private int y = 0;
    private int width = 0;
    private int height = 0;
    private Vec3i[] frames = null;
    private int frameIndex = 0;
    byte[] data = null;
    private ByteBuffer buffer = null;
    private static final String[] strings = {
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars(""))
    };

    public AnimatedSprite(String name, byte[] imageData, String path, net.minecraft.bb.uc location, int x, int y, int width, int height, Properties props, int delay)
    {
        this.name = name;
        this.path = path;
        this.location = location;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        // Bytes per frame at 4 bytes per pixel, the RGBA layout upload() sends; a 16x16 sprite
        // gives 1024, so 4096 bytes of data make 4 frames.
        int imageLen = width * height * 4;

        // An uneven length only warns; the integer division below drops the trailing partial
        // frame.
        if (imageData.length % imageLen != 0)
        {
            Util.warn((new StringBuilder(strings[3])).append(imageData.length).append(strings[6]).append(width).append(strings[1]).append(height).toString());
        }

        this.data = imageData;
        int numFrames = imageData.length / imageLen;

        // With key strings[4] present, the count of consecutively numbered entries from 0 replaces
        // the count from the data, and a gap stops the count: keys 0, 1 and 3 give 2 frames. If
        // entry 0 is missing, the loop never runs and the data count stays.
        if (props.get(strings[4]) != null)
        {
            int count = 0;

            // Count the consecutively numbered frame entries
            while (props.get((new StringBuilder(strings[2])).append(count).toString()) != null)
            {
                ++count;
                numFrames = count;
            }
        }

        // A duration set in props applies to every frame, with delay passed to Util.parseInt as
        // the fallback.
        int defaultDuration = Util.parseInt((String)props.get(strings[5]), delay);
        this.frames = new Vec3i[numFrames];

        for (int f = 0; f < this.frames.length; ++f)
        {
            // Each frame's source index falls back to f, so without numbered entries the frames
            // play in data order.
            int idx = Util.parseInt((String)props.get((new StringBuilder(strings[2])).append(f).toString()), f);
            int duration = Util.parseInt((String)props.get((new StringBuilder(strings[0])).append(f).toString()), defaultDuration);
            this.frames[f] = new Vec3i(idx, duration);
        }
    }

    /**
     * Adds one tick to the current frame and returns true only when that frame's duration is used
     * up, moving to the next frame and wrapping to 0. With duration 3, the first two calls return
     * false and the third returns true and resets z. A duration of 0 or 1 returns true on every
     * call.
     */
    public boolean advanceFrame()
    {
        if (this.frames.length <= 0)
        {
            return false;
        }
        else
        {
            // Keeps frameIndex in range before the array read.
            if (this.frameIndex >= this.frames.length)
            {
                this.frameIndex = 0;
            }

            Vec3i frame = this.frames[this.frameIndex];
            ++frame.z;

            if (frame.z < frame.y)
            {
                return false;
            }
            else
            {
                frame.z = 0;
                ++this.frameIndex;

                if (this.frameIndex >= this.frames.length)
                {
                    this.frameIndex = 0;
                }

                return true;
            }
        }
    }

    /**
     * Returns the source frame stored in the current entry rather than frameIndex itself, or 0
     * when there are no frames.
     */
    public int getFrameIndex()
    {
        if (this.frames.length <= 0)
        {
            return 0;
        }
        else
        {
            if (this.frameIndex >= this.frames.length)
            {
                this.frameIndex = 0;
            }

            Vec3i frame = this.frames[this.frameIndex];
            return frame.x;
        }
    }

    public int getFrameCount()
    {
        return this.frames.length;
    }

    public boolean upload()
    {
        // The GL id is looked up once; while getTexture returns null, upload returns false before
        // any tick is counted, and it tries again on the next call.
        if (this.glId < 0)
        {
            net.minecraft.client.c.h tex = TextureUtil.getTexture(this.location);

            if (tex == null)
            {
                return false;
            }

            this.glId = tex.b();
        }

        if (this.buffer == null)
        {
            this.buffer = net.minecraft.client.s.qb.c(this.data.length);
            this.buffer.put(this.data);
            this.data = null;
        }

        // No pixels are sent on ticks where the frame stays the same.
        if (!this.advanceFrame())
        {
            return false;
        }
        else
        {
            int imageLen = this.width * this.height * 4;
            // With a 1024-byte frame and source frame 2, the offset is 2048.
            int offset = imageLen * this.getFrameIndex();

            // A source index from props that points past the data is skipped with false, but the
            // tick has already moved the frame on.
            if (offset + imageLen > this.buffer.capacity())
            {
                return false;
            }
            else
            {
                // glTexSubImage2D reads the frame starting at this buffer position.
                this.buffer.position(offset);
                net.minecraft.client.s.rb.k(this.glId);
                GL11.glTexSubImage2D(GL11.GL_TEXTURE_2D, 0, this.x, this.y, this.width, this.height, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, this.buffer);
                return true;
            }
        }
    }

    public String getName()
    {
        return this.name;
    }

    public String getPath()
    {
        return this.path;
    }

    public net.minecraft.bb.uc getLocation()
    {
        return this.location;
    }

    private static char[] toXorChars(String name)
    {
        char[] chars = name.toCharArray();

        // Short strings get an extra xor on their first char
        if (chars.length == 1)
        {
            int first = 0;
            chars[first] ^= '/';
        }

        return chars;
    }

    /**
     * Changes the array in place and returns the interned result.
     */
    private static String decodeChars(char[] chars)
    {
        int length = chars.length;
        int i = 0;

        // Xor each char with a key that repeats every five positions
        while (length > i)
        {
            char c1 = chars[i];
            int key;

            switch (i % 5)
            {
                case 0:
                    key = 63;
                    break;

                case 1:
                    key = 35;
                    break;

                case 2:
                    key = 40;
                    break;

                case 3:
                    key = 110;
                    break;

                default:
                    key = 47;
            }

            c1 = (char)(c1 ^ key);
            chars[i] = c1;
            ++i;
        }

        return (new String(chars)).intern();
    }
}
