/*
 * Builds vertex format layouts by adding elements one after another through a(...), so the order
 * of calls sets the layout. All four builders end with the same elements: a normal, one byte of
 * padding, two floats of padding and two groups of four shorts of padding.
 * createPositionColorFormat puts a second UV at index 1 where the others have two shorts of
 * padding. createUvFormat puts padding in the colour slot and supplies DEFAULT_FORMAT. applyFormat
 * refills an existing format with the same elements as createPaddedFormat.
 */
package goober;

/** Definitions of the extended vertex formats. */
public class VertexFormats
{
    public static final int SMALL = 8;

    public static final int MEDIUM = 10;

    public static final int LARGE = 12;

    public static final int TINY = 14;

    /**
     * Built once when the class loads, so every use of DEFAULT_FORMAT shares this one instance
     * with the padded-colour layout.
     */
    public static final net.minecraft.client.b.e DEFAULT_FORMAT = createUvFormat();

    /**
     * Creates a vertex format with position, colour, UV and a second UV in shorts.
     */
    public static net.minecraft.client.b.e createPositionColorFormat()
    {
        net.minecraft.client.b.e format =
            new net.minecraft.client.b.e();

        // Position comes first: three floats, or 12 bytes when a FLOAT counts as 4 bytes.
        format.a(
            new net.minecraft.client.b.g(0,
                net.minecraft.client.b.a.FLOAT, net.minecraft.client.b.b.POSITION, 3));
        format.a(
            new net.minecraft.client.b.g(0,
                net.minecraft.client.b.a.UBYTE, net.minecraft.client.b.b.COLOR, 4));
        format.a(
            new net.minecraft.client.b.g(0,
                net.minecraft.client.b.a.FLOAT, net.minecraft.client.b.b.UV, 2));
        // Index 1 marks a second UV set of two shorts. The other builders put two shorts of
        // padding at this point, so every layout keeps the same size and offsets.
        format.a(
            new net.minecraft.client.b.g(1, net.minecraft.client.b.a.SHORT,
                net.minecraft.client.b.b.UV, 2));

        // Three normal bytes plus the one padding byte after them make a four-byte block.
        format.a(
            new net.minecraft.client.b.g(0,
            net.minecraft.client.b.a.BYTE, net.minecraft.client.b.b.NORMAL, 3));
        format.a(new net.minecraft.client.b.g(0,
            net.minecraft.client.b.a.BYTE, net.minecraft.client.b.b.PADDING, 1));
        // The trailing padding of two floats and eight shorts adds 24 bytes. With the 32 bytes
        // before it (12 + 4 + 8 + 4 + 3 + 1), the layout totals 56 bytes.
        format.a(new net.minecraft.client.b.g(0,
            net.minecraft.client.b.a.FLOAT, net.minecraft.client.b.b.PADDING, 2));
        format.a(new net.minecraft.client.b.g(0,
            net.minecraft.client.b.a.SHORT, net.minecraft.client.b.b.PADDING, 4));
        format.a(new net.minecraft.client.b.g(0,
            net.minecraft.client.b.a.SHORT,
            net.minecraft.client.b.b.PADDING, 4));

        return format;
    }

    /**
     * Creates a vertex format with explicit padding.
     */
    public static net.minecraft.client.b.e createPaddedFormat()
    {
        net.minecraft.client.b.e format =
            new net.minecraft.client.b.e();

        format.a(
            new net.minecraft.client.b.g(0,
                net.minecraft.client.b.a.FLOAT, net.minecraft.client.b.b.POSITION, 3));
        format.a(
            new net.minecraft.client.b.g(0,
                net.minecraft.client.b.a.UBYTE, net.minecraft.client.b.b.COLOR, 4));
        format.a(
            new net.minecraft.client.b.g(0,
                net.minecraft.client.b.a.FLOAT, net.minecraft.client.b.b.UV, 2));
        // These two shorts of padding fill the slot that createPositionColorFormat gives to the
        // second UV.
        format.a(
            new net.minecraft.client.b.g(0, net.minecraft.client.b.a.SHORT,
                net.minecraft.client.b.b.PADDING, 2));

        format.a(
            new net.minecraft.client.b.g(0,
            net.minecraft.client.b.a.BYTE, net.minecraft.client.b.b.NORMAL, 3));
        format.a(new net.minecraft.client.b.g(0,
            net.minecraft.client.b.a.BYTE, net.minecraft.client.b.b.PADDING, 1));
        format.a(new net.minecraft.client.b.g(0,
            net.minecraft.client.b.a.FLOAT, net.minecraft.client.b.b.PADDING, 2));
        format.a(new net.minecraft.client.b.g(0,
            net.minecraft.client.b.a.SHORT, net.minecraft.client.b.b.PADDING, 4));
        format.a(new net.minecraft.client.b.g(0,
            net.minecraft.client.b.a.SHORT,
            net.minecraft.client.b.b.PADDING, 4));

        return format;
    }

    /**
     * Creates a vertex format in which the colour is replaced by padding.
     */
    public static net.minecraft.client.b.e createUvFormat()
    {
        net.minecraft.client.b.e format =
            new net.minecraft.client.b.e();

        format.a(
            new net.minecraft.client.b.g(0,
                net.minecraft.client.b.a.FLOAT, net.minecraft.client.b.b.POSITION, 3));
        // Four unsigned bytes of padding fill the colour slot, so every later element keeps the
        // offset it has in the formats that carry colour.
        format.a(
            new net.minecraft.client.b.g(0, net.minecraft.client.b.a.UBYTE,
                net.minecraft.client.b.b.PADDING, 4));
        format.a(
            new net.minecraft.client.b.g(0,
                net.minecraft.client.b.a.FLOAT, net.minecraft.client.b.b.UV, 2));
        format.a(
            new net.minecraft.client.b.g(0, net.minecraft.client.b.a.SHORT,
                net.minecraft.client.b.b.PADDING, 2));

        format.a(
            new net.minecraft.client.b.g(0,
            net.minecraft.client.b.a.BYTE, net.minecraft.client.b.b.NORMAL, 3));
        format.a(new net.minecraft.client.b.g(0,
            net.minecraft.client.b.a.BYTE, net.minecraft.client.b.b.PADDING, 1));
        format.a(new net.minecraft.client.b.g(0,
            net.minecraft.client.b.a.FLOAT, net.minecraft.client.b.b.PADDING, 2));
        format.a(new net.minecraft.client.b.g(0,
            net.minecraft.client.b.a.SHORT, net.minecraft.client.b.b.PADDING, 4));
        format.a(new net.minecraft.client.b.g(0,
            net.minecraft.client.b.a.SHORT,
            net.minecraft.client.b.b.PADDING, 4));

        return format;
    }

    /**
     * Clears the format and applies the layout with explicit padding to it.
     */
    public static void applyFormat(net.minecraft.client.b.e format)
    {
        // This runs before any element is added, so the refill starts from the cleared format.
        format.a();

        format.a(
            new net.minecraft.client.b.g(0,
                net.minecraft.client.b.a.FLOAT, net.minecraft.client.b.b.POSITION, 3));
        format.a(
            new net.minecraft.client.b.g(0,
                net.minecraft.client.b.a.UBYTE, net.minecraft.client.b.b.COLOR, 4));
        format.a(
            new net.minecraft.client.b.g(0,
                net.minecraft.client.b.a.FLOAT, net.minecraft.client.b.b.UV, 2));
        // Same sequence as createPaddedFormat. Changing one without the other makes a refilled
        // format differ from a freshly built one.
        format.a(
            new net.minecraft.client.b.g(0, net.minecraft.client.b.a.SHORT,
                net.minecraft.client.b.b.PADDING, 2));

        format.a(
            new net.minecraft.client.b.g(0,
            net.minecraft.client.b.a.BYTE, net.minecraft.client.b.b.NORMAL, 3));
        format.a(new net.minecraft.client.b.g(0,
            net.minecraft.client.b.a.BYTE, net.minecraft.client.b.b.PADDING, 1));
        format.a(new net.minecraft.client.b.g(0,
            net.minecraft.client.b.a.FLOAT, net.minecraft.client.b.b.PADDING, 2));
        format.a(new net.minecraft.client.b.g(0,
            net.minecraft.client.b.a.SHORT, net.minecraft.client.b.b.PADDING, 4));
        format.a(new net.minecraft.client.b.g(0,
            net.minecraft.client.b.a.SHORT,
            net.minecraft.client.b.b.PADDING, 4));
    }
}
