// Stand-in for the game (not rebuilt here): a block state that knows its block id and metadata.
package net.minecraft.m;

public class b extends k {
    public b(net.minecraft.re block, int meta) {
        super(block, meta);
    }

    public int a_4() {
        return net.minecraft.re.a(block);
    }

    public int e_3() {
        return meta;
    }
}
