/*
 * Keeps per-buffer vertex bookkeeping: a stack of 64-bit keys packed from block id, render type
 * and metadata, plus layout offsets read from the buffer's vertex format. Callers push a key
 * before emitting a block's vertices and pop it afterwards. When the stride is 14 ints,
 * writeStateToBuffer and copyStates stamp the top key into ints 12 and 13 of each vertex. Each
 * finished quad gets a flat normal, a tangent with handedness and the average texture coordinate
 * from computeVertexNormals. drawArrays binds the extra attributes for the matching 56-byte layout
 * around the GL draw.
 */
package goober;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL20;

public class VertexState
{
    /**
     * stride and the offsets are kept in 4-byte element units, matching FloatBuffer and IntBuffer
     * indexing; a stride of 14 here corresponds to the 56 bytes checked in drawArrays.
     */
    int stride;
    int normalOffset;
    int texCoordOffset;
    int uvOffset;
    boolean hasNormal;
    boolean normalsEnabled;
    boolean hasUv;
    boolean hasExtra;
    long[] stateStack;
    int stackTop;

    public VertexState()
    {
        // Slot 0 is a permanent zero key below any push, since push pre-increments; the ten slots
        // therefore allow nine nested pushes.
        this.stateStack = new long[10];
        this.stackTop = 0;
        this.stateStack[stackTop] = 0L;
    }

    public static void create(net.minecraft.client.s.kd buffer)
    {
        buffer.u = new VertexState();
    }

    public void push(long pack)
    {
        this.stateStack[++this.stackTop] = pack;
    }

    public void pop()
    {
        // The popped slot is cleared so a stale key is never read after the stack shrinks.
        this.stateStack[this.stackTop] = 0L;
        --this.stackTop;
    }

    public static void pushVertexKey(net.minecraft.m.k state, net.minecraft.dc.s pos, net.minecraft.a.u blockaccess, net.minecraft.client.s.kd buffer)
    {
        net.minecraft.re block = state.c_3();
        int blockId = net.minecraft.re.a(block);
        int renderType = block.n(block.q()).ordinal();
        int metadata = block.j(state);
        // The key packs blockId into bits 0-15, renderType into 16-31 and metadata into 32-47. For
        // example, id 1, type 3 and metadata 2 give 0x0002_0003_0001.
        buffer.u.push((((long)metadata & 0xFFFFl) << 32) + (((renderType & 0xFFFF) << 16) + (blockId & 0xFFFF)));
    }

    public static void popState(net.minecraft.client.s.kd buffer)
    {
        buffer.u.pop();
    }

    /**
     * Pops and hands back ret unchanged, so it can wrap the result of a boolean call that followed
     * the push.
     */
    public static boolean popAndReturn(boolean ret, net.minecraft.client.s.kd buffer)
    {
        buffer.u.pop();
        return ret;
    }

    public static void capture(net.minecraft.client.s.kd buffer)
    {
        VertexState vertexState = buffer.u;
        net.minecraft.client.b.e fmt = buffer.i();
        // Byte sizes and offsets from the format are divided by 4 into element indices. uvOffset
        // is fixed at 8, matching the literal index 8 used when writing center coordinates.
        vertexState.stride = fmt.h() / 4;
        vertexState.hasNormal = fmt.b();
        vertexState.normalsEnabled = vertexState.hasNormal;
        vertexState.hasUv = fmt.a(0);

        vertexState.normalOffset = vertexState.hasNormal ? fmt.c() / 4 : 0;
        vertexState.texCoordOffset = vertexState.hasUv ? fmt.b(0) / 4 : 0;
        vertexState.uvOffset = 2 * 4;
    }

    public static void captureIfNeeded(net.minecraft.client.s.kd buffer)
    {
        // Offsets are refreshed only when buffer.f is zero.
        if(buffer.f == 0)
            capture(buffer);
    }

    public static void writeStateToBuffer(net.minecraft.client.s.kd buffer)
    {
        VertexState vertexState = buffer.u;

        // Formats of any other stride have no slots 8-13 to write into, so they are left
        // untouched.
        if(vertexState.stride != 14) return;

        // compute normals if we just filled a quad.
        if(buffer.j == 7 && buffer.f % 4 == 0)
            vertexState.computeVertexNormals(buffer, buffer.b() - (4 * vertexState.stride));

        long vertexKey = vertexState.stateStack[vertexState.stackTop];
        // This index equals buffer.b() - 2, which is int 12 of a 14-int record ending at
        // buffer.b(). The low half of the key goes there and the high half, holding the metadata,
        // goes into the next int.
        int pos = buffer.b() - 14 + 12;
        buffer.c.put(pos, (int)vertexKey);
        buffer.c.put(pos + 1, (int)(vertexKey >> 32));
    }

    public static void copyStates(net.minecraft.client.s.kd buffer, int vertexData[])
    {
        if(buffer.f == 0)
            capture(buffer);

        VertexState vertexState = buffer.u;

        if(vertexState.stride != 14) return;

        long vertexKey = vertexState.stateStack[vertexState.stackTop];
        // The loop starts at int 12 and steps one 14-int record at a time; i + 1 < length skips a
        // trailing partial record. A 28-int array is written at 12, 13, 26 and 27.
        for(int i = 12; i + 1 < vertexData.length; i += 14) {
            vertexData[i] = (int)vertexKey;
            vertexData[i + 1] = (int)(vertexKey >> 32);
        }
    }

    public static void flushStates(net.minecraft.client.s.kd buffer)
    {
        VertexState vertexState = buffer.u;

        if(vertexState.stride != 14) return;

        // compute normals if we just filled a quad.
        if(buffer.j == 7 && buffer.f % 4 == 0)
            vertexState.computeVertexNormals(buffer, buffer.b() - (4 * vertexState.stride));
    }

    /**
     * Reads four consecutive vertices from baseOffset, taking position from elements 0-2 and
     * texture coordinates from texCoordOffset. It writes a packed normal at normalOffset, a
     * tangent at ints 10-11 and the center coordinates at floats 8-9 into every one of the four
     * vertices.
     */
    public void computeVertexNormals(net.minecraft.client.s.kd buffer, int baseOffset)
    {
        FloatBuffer vBuffer = buffer.e;
        IntBuffer iBuffer = buffer.c;
        buffer.b();

        float v1x, v1y, v1z, v1u, v1v;
        float v2x, v2y, v2z, v2u, v2v;
        float v3x, v3y, v3z, v3u, v3v;
        float v4x, v4y, v4z, v4u, v4v;

        v1x = vBuffer.get(baseOffset + 0 * stride + 0);
        v1y = vBuffer.get(baseOffset + 0 * stride + 1);
        v1z = vBuffer.get(baseOffset + 0 * stride + 2);
        v1u = vBuffer.get(baseOffset + 0 * stride + texCoordOffset);
        v1v = vBuffer.get(baseOffset + 0 * stride + texCoordOffset + 1);

        v2x = vBuffer.get(baseOffset + 1 * stride + 0);
        v2y = vBuffer.get(baseOffset + 1 * stride + 1);
        v2z = vBuffer.get(baseOffset + 1 * stride + 2);
        v2u = vBuffer.get(baseOffset + 1 * stride + texCoordOffset);
        v2v = vBuffer.get(baseOffset + 1 * stride + texCoordOffset + 1);

        v3x = vBuffer.get(baseOffset + 2 * stride + 0);
        v3y = vBuffer.get(baseOffset + 2 * stride + 1);
        v3z = vBuffer.get(baseOffset + 2 * stride + 2);
        v3u = vBuffer.get(baseOffset + 2 * stride + texCoordOffset);
        v3v = vBuffer.get(baseOffset + 2 * stride + texCoordOffset + 1);

        v4x = vBuffer.get(baseOffset + 3 * stride + 0);
        v4y = vBuffer.get(baseOffset + 3 * stride + 1);
        v4z = vBuffer.get(baseOffset + 3 * stride + 2);
        v4u = vBuffer.get(baseOffset + 3 * stride + texCoordOffset);
        v4v = vBuffer.get(baseOffset + 3 * stride + texCoordOffset + 1);

        // Averages each texture axis over the four corners; u values 0, 1, 1, 0 give 0.5.
        float center1 = (v1u + v2u + v3u + v4u) / 4.0f;
        float center2 = (v1v + v2v + v3v + v4v) / 4.0f;

        // The normal is the cross product of the two diagonals, 1 to 3 and 2 to 4, which gives one
        // normal per quad even when the quad is not planar.
        float e1x = v3x - v1x;
        float e1y = v3y - v1y;
        float e1z = v3z - v1z;
        float e2x = v4x - v2x;
        float e2y = v4y - v2y;
        float e2z = v4z - v2z;

        float anorX = e1y * e2z - e2y * e1z;
        float anorY = e1z * e2x - e2z * e1x;
        float anorZ = e1x * e2y - e2x * e1y;

        // Normalize it
        float normI = anorX * anorX + anorY * anorY + anorZ * anorZ;
        // A zero-length vector keeps a scale of 1, leaving a zero normal instead of NaN.
        if (normI != 0) {
            normI = (float)(1.0 / Math.sqrt(normI));
        } else {
            normI = 1.0f;
        }

        anorX *= normI;
        anorY *= normI;
        anorZ *= normI;

        // We have a normal! next step is to compute tangent //

        float dux1 = v2x - v1x;
        float dux2 = v3x - v1x;
        float dv1 = v2u - v1u;
        float dv2 = v3u - v1u;
        float dw1 = v2v - v1v;
        float dw2 = v3v - v1v;
        float duy1 = v2y - v1y;
        float duy2 = v3y - v1y;
        float duz1 = v2z - v1z;
        float duz2 = v3z - v1z;

        // This is the determinant of the 2x2 matrix of texture-coordinate deltas over the first
        // triangle. If all three corners share one coordinate it is zero, and 1 is used to avoid
        // division by zero.
        float det = dv1 * dw2 - dv2 * dw1;
        if (det != 0.0f)
            det = 1.0f / det;
        else
            det = 1.0f;

        float tx = (dw2 * dux1 - dw1 * dux2) * det;
        float ty = (dw2 * duy1 - dw1 * duy2) * det;
        float tz = (dw2 * duz1 - dw1 * duz2) * det;
        float bx = (dv1 * dux2 - dv2 * dux1) * det;
        float by = (dv1 * duy2 - dv2 * duy1) * det;
        float bz = (dv1 * duz2 - dv2 * duz1) * det;

        // Better normalize, sensible values are needed
        float normT = tx * tx + ty * ty + tz * tz;
        if (normT != 0.0f)
            normT = (float)(1.0 / Math.sqrt(normT));
        else
            normT = 1.0f;

        tx *= normT;
        ty *= normT;
        tz *= normT;

        // We have a tangent! Next step is the handedness of the bi-tangent //

        float normB = bx * bx + by * by + bz * bz;
        // Only the sign of the dot product below is used, so scaling by this positive factor
        // cannot change the result.
        if (normB != 0.0f)
            normB = (float)(1.0 / Math.sqrt(normB));
        else
            normB = 1.0f;

        // -1 when the bi-tangent points against the tangent x normal direction
        float handedness = bx * normB * (anorZ * ty - anorY * tz)
                + by * normB * (anorX * tz - anorZ * tx)
                + bz * normB * (anorY * tx - anorX * ty) < 0.0f ? -1.0f : 1.0f;

        // Write the normals back

        byte normalByte0 = (byte)(anorX * 127f);
        byte normalByte1 = (byte)(anorY * 127f);
        byte normalByte2 = (byte)(anorZ * 127f);

        // x, y and z become bytes scaled by 127 in bits 0-7, 8-15 and 16-23. For example, x of 1
        // gives 0x7F and x of -1 gives 0x81.
        int packedNormal = (normalByte2 &0xff) << 16 | (normalByte1 &0xff) << 8 | (normalByte0 &0xff);
        iBuffer.put(baseOffset + 0 * stride + normalOffset, packedNormal);
        iBuffer.put(baseOffset + 1 * stride + normalOffset, packedNormal);
        iBuffer.put(baseOffset + 2 * stride + normalOffset, packedNormal);
        iBuffer.put(baseOffset + 3 * stride + normalOffset, packedNormal);


        // Store tangent vector

        int packedTangent0 = (((int)(tx * 32767f)) & 0xFFFF) |
                ((((int)(ty * 32767f)) & 0xFFFF) << 16);
        // Each int carries two 16-bit components scaled by 32767; handedness of -1 becomes 0x8001
        // in the high half.
        int packedTangent1 = (((int)(tz * 32767f)) & 0xFFFF) |
                ((((int)(handedness * 32767f)) & 0xFFFF) << 16);

        // Ints 10-11 are fixed indices rather than format-derived ones; they match byte 40 in
        // drawArrays.
        iBuffer.put(baseOffset + 0 * stride + 10, packedTangent0);
        iBuffer.put(baseOffset + 0 * stride + 10 + 1, packedTangent1);
        iBuffer.put(baseOffset + 1 * stride + 10, packedTangent0);
        iBuffer.put(baseOffset + 1 * stride + 10 + 1, packedTangent1);
        iBuffer.put(baseOffset + 2 * stride + 10, packedTangent0);
        iBuffer.put(baseOffset + 2 * stride + 10 + 1, packedTangent1);
        iBuffer.put(baseOffset + 3 * stride + 10, packedTangent0);
        iBuffer.put(baseOffset + 3 * stride + 10 + 1, packedTangent1);

        // Floats 8-9 are byte 32 of a 56-byte vertex, where drawArrays binds the two-float
        // attribute.
        vBuffer.put(baseOffset + 0 * stride + 8, center1);
        vBuffer.put(baseOffset + 0 * stride + 8 + 1, center2);
        vBuffer.put(baseOffset + 1 * stride + 8, center1);
        vBuffer.put(baseOffset + 1 * stride + 8 + 1, center2);
        vBuffer.put(baseOffset + 2 * stride + 8, center1);
        vBuffer.put(baseOffset + 2 * stride + 8 + 1, center2);
        vBuffer.put(baseOffset + 3 * stride + 8, center1);
        vBuffer.put(baseOffset + 3 * stride + 8 + 1, center2);

    }

    public static void processVertices(net.minecraft.client.s.kd buffer)
    {
        // Nothing is done unless buffer.i().b() is true, buffer.j is 7 and buffer.f is a multiple
        // of 4.
        if(!buffer.i().b() || (buffer.j != 7 || (buffer.f % 4) != 0))
            return;

        VertexState vertexState = buffer.u;
        capture(buffer);
        // For example, buffer.f of 8 with a stride of 14 gives 112, so quads start at elements 0
        // and 56.
        int offset = buffer.f * vertexState.stride;

        for(int i = 0; i < offset; i += 4 * vertexState.stride)
            vertexState.computeVertexNormals(buffer, i);
    }

    public static void drawArrays(int mode, int first, int count, net.minecraft.client.s.kd buffer)
    {
        if (count != 0)
        {
            net.minecraft.client.b.e fmt = buffer.i();
            int stride = fmt.h();

            // 56 bytes is the 14-int layout written above; any other format is drawn with only its
            // standard attributes.
            if (stride == 56)
            {
                ByteBuffer buf = buffer.h();

                // Positions 32, 40 and 48 are ints 8, 10 and 12 times 4. They bind two center
                // floats, four shorts (tangent x, y, z and handedness), and three shorts covering
                // the low 48 bits of the vertex key.
                buf.position(32);
                GL20.glVertexAttribPointer(ShaderState.uvLocation, 2, GL11.GL_FLOAT, false, stride, buf);
                buf.position(40);
                GL20.glVertexAttribPointer(ShaderState.tangentLocation, 4, GL11.GL_SHORT, false, stride, buf);
                buf.position(48);
                GL20.glVertexAttribPointer(ShaderState.vertexKeyLocation, 3, GL11.GL_SHORT, false, stride, buf);
                // Position is reset to 0 so later users of the buffer see it from its start.
                buf.position(0);
                GL20.glEnableVertexAttribArray(ShaderState.uvLocation);
                GL20.glEnableVertexAttribArray(ShaderState.tangentLocation);
                GL20.glEnableVertexAttribArray(ShaderState.vertexKeyLocation);
                GL11.glDrawArrays(mode, first, count);
                // The extra arrays are disabled right after the draw so later draws do not read
                // them.
                GL20.glDisableVertexAttribArray(ShaderState.uvLocation);
                GL20.glDisableVertexAttribArray(ShaderState.tangentLocation);
                GL20.glDisableVertexAttribArray(ShaderState.vertexKeyLocation);
            }
            else {
                GL11.glDrawArrays(mode, first, count);
            }
        }
    }
}
