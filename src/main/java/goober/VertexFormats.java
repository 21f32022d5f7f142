package goober;

/** Definizioni dei formati di vertice estesi. */
public class VertexFormats
{
    public static final int SMALL = 8;

    public static final int MEDIUM = 10;

    public static final int LARGE = 12;

    public static final int TINY = 14;

    public static final net.minecraft.client.b.e DEFAULT_FORMAT = createUvFormat();

    /**
     * Crea un formato di vertice con posizione, colore, UV e un secondo UV in short.
     */
    public static net.minecraft.client.b.e createPositionColorFormat()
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
        format.a(
            new net.minecraft.client.b.g(1, net.minecraft.client.b.a.SHORT,
                net.minecraft.client.b.b.UV, 2));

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
     * Crea un formato di vertice con padding esplicito.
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
     * Crea un formato di vertice in cui il colore e sostituito da padding.
     */
    public static net.minecraft.client.b.e createUvFormat()
    {
        net.minecraft.client.b.e format =
            new net.minecraft.client.b.e();

        format.a(
            new net.minecraft.client.b.g(0,
                net.minecraft.client.b.a.FLOAT, net.minecraft.client.b.b.POSITION, 3));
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
     * Svuota il formato e vi applica il layout con padding esplicito.
     */
    public static void applyFormat(net.minecraft.client.b.e format)
    {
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
