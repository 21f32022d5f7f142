package net;

import java.nio.FloatBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL15;

public class VertexBuffer {
    protected int vboId;
    protected FloatBuffer buffer = null;
    protected int vertexCount = 0;
    protected int componentSize = 3;

    public VertexBuffer() {
        this.createBuffer();
    }

    public void createBuffer() {
        this.vboId = GlUtil.genBuffer();
    }

    public VertexBuffer setData(float[] data) {
        return this.setData(data, 3);
    }

    public VertexBuffer setData(float[] data, int componentSize) {
        this.buffer = BufferUtils.createFloatBuffer(data.length);
        float[] values = data;
        int length = data.length;

        for(int index = 0; index < length; ++index) {
            float f = values[index];
            this.buffer.put(f);
        }

        this.buffer.flip();
        this.componentSize = componentSize;
        this.vertexCount = data.length / componentSize;
        GL15.glBindBuffer(34962, this.vboId);
        GL15.glBufferData(34962, this.buffer, 35044);
        GL15.glBindBuffer(34962, 0);
        return this;
    }

    public void draw(int drawMode) {
        GL15.glBindBuffer(34962, this.vboId);
        GL11.glVertexPointer(this.componentSize, 5126, 0, 0L);
        GL11.glEnableClientState(32884);
        GL11.glDrawArrays(drawMode, 0, this.vertexCount);
        GL11.glDisableClientState(32884);
        GL15.glBindBuffer(34962, 0);
    }

    public int getVboId() {
        return this.vboId;
    }

    public FloatBuffer getBuffer() {
        return this.buffer;
    }

    public void setBuffer(FloatBuffer buffer) {
        this.buffer = buffer;
    }

    public void setVertexCount(int vertexCount) {
        this.vertexCount = vertexCount;
    }

    public void setComponentSize(int componentSize) {
        this.componentSize = componentSize;
    }

    public int getVertexCount() {
        return this.vertexCount;
    }

    public int getComponentSize() {
        return this.componentSize;
    }
}
